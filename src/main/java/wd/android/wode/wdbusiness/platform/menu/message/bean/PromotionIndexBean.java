/*
 * Models a promotion index payload as nested plain holders. DataBeanX carries a title and a logo,
 * plus two lists: jump_param and shop_title. Each jump_param entry pairs a type, url and image
 * with a ParamBean of ids. Each shop_title section holds an ActivityBean whose data list is the
 * goods under that title. The classes only store and return what their setters receive, with no
 * checks and no derived values, so each getter hands back the same object or list that was set, or
 * null if none was.
 */
package wd.android.wode.wdbusiness.platform.menu.message.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

/**
 * data is the only field added over BasePlatInfo's own. It stays null until setData is called, so
 * callers must check it before walking down the tree.
 */
public class PromotionIndexBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Top level of the payload. title, logo and both lists are set independently, so either list
     * may be null while the other is filled, and each needs its own check before iteration.
     */
    public static class DataBeanX {
        private String title;
        private String logo;
        /**
         * Each entry is a separate jump target. The list keeps whatever order and duplicates it
         * was set with, since nothing here sorts or filters it.
         */
        private List<JumpParamBean> jump_param;
        private List<ShopTitleBean> shop_title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<JumpParamBean> getJump_param() {
            return jump_param;
        }

        public void setJump_param(List<JumpParamBean> jump_param) {
            this.jump_param = jump_param;
        }

        public List<ShopTitleBean> getShop_title() {
            return shop_title;
        }

        public void setShop_title(List<ShopTitleBean> shop_title) {
            this.shop_title = shop_title;
        }

        /**
         * One jump target. Its type is a String, unlike the int type inside ParamBean and inside
         * PromotionTimeBean's ParamBeanX, so comparing or copying between them needs a conversion.
         */
        public static class JumpParamBean {
            private String type;
            private String url;
            private String shop_image;
            /**
             * The nested ids for this jump. It can be null even when type and url are set, because
             * each field has its own setter.
             */
            private ParamBean param;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getShop_image() {
                return shop_image;
            }

            public void setShop_image(String shop_image) {
                this.shop_image = shop_image;
            }

            public ParamBean getParam() {
                return param;
            }

            public void setParam(ParamBean param) {
                this.param = param;
            }

            /**
             * All fields except id are primitive ints, so an absent value reads as 0 and cannot be
             * told apart from a real 0. id alone is a String and reads as null when it was never
             * set.
             */
            public static class ParamBean {
                private String id;
                private int bargaining_goods_id;
                private int chanel;
                private int member_id;
                private int sponsor_id;
                private int type;
                /**
                 * The property here is order_statu, while PromotionTimeBean's ParamBean uses
                 * order_status. Renaming either field together with its getter and setter changes
                 * the property name these classes expose.
                 */
                private int order_statu;
                private int order_type;
                /**
                 * act_id, productActivityType and goods_spec_price_id are ints here but Strings in
                 * PromotionTimeBean's ParamBean. Moving a value across needs a conversion; for
                 * example, Integer.parseInt("15") gives 15, and String.valueOf(15) goes back to
                 * "15".
                 */
                private int act_id;
                private int productActivityType;
                private int goods_spec_price_id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getBargaining_goods_id() {
                    return bargaining_goods_id;
                }

                public void setBargaining_goods_id(int bargaining_goods_id) {
                    this.bargaining_goods_id = bargaining_goods_id;
                }

                public int getChanel() {
                    return chanel;
                }

                public void setChanel(int chanel) {
                    this.chanel = chanel;
                }

                public int getMember_id() {
                    return member_id;
                }

                public void setMember_id(int member_id) {
                    this.member_id = member_id;
                }

                public int getSponsor_id() {
                    return sponsor_id;
                }

                public void setSponsor_id(int sponsor_id) {
                    this.sponsor_id = sponsor_id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getOrder_statu() {
                    return order_statu;
                }

                public void setOrder_statu(int order_statu) {
                    this.order_statu = order_statu;
                }

                public int getOrder_type() {
                    return order_type;
                }

                public void setOrder_type(int order_type) {
                    this.order_type = order_type;
                }

                public int getAct_id() {
                    return act_id;
                }

                public void setAct_id(int act_id) {
                    this.act_id = act_id;
                }

                public int getProductActivityType() {
                    return productActivityType;
                }

                public void setProductActivityType(int productActivityType) {
                    this.productActivityType = productActivityType;
                }

                public int getGoods_spec_price_id() {
                    return goods_spec_price_id;
                }

                public void setGoods_spec_price_id(int goods_spec_price_id) {
                    this.goods_spec_price_id = goods_spec_price_id;
                }
            }
        }

        /**
         * One titled section. The goods sit two levels down, under activity and then its data
         * list. A section with no goods may therefore have a null activity, a null data list, or
         * an empty one.
         */
        public static class ShopTitleBean {
            private String title;
            private ActivityBean activity;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public ActivityBean getActivity() {
                return activity;
            }

            public void setActivity(ActivityBean activity) {
                this.activity = activity;
            }

            /**
             * A wrapper object around the goods list. In PromotionTimeBean, by contrast, activity
             * is a bare list with no wrapper.
             */
            public static class ActivityBean {
                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                /**
                 * One goods item in a section. Its ids and numbers are ints reading 0 when unset,
                 * while activeType, goods_title and logo read null.
                 */
                public static class DataBean {
                    private int goods_id;
                    private int goods_spec_price_id;
                    private int act_id;
                    private int productActivityType;
                    /**
                     * activeType is a String while productActivityType is an int. The two are
                     * stored side by side, and neither is derived from the other here.
                     */
                    private String activeType;
                    private String goods_title;
                    private String logo;
                    /**
                     * promotion_price and salesreal are stored exactly as set, with no scale,
                     * rounding or formatting applied in this class.
                     */
                    private int promotion_price;
                    private int salesreal;

                    public int getGoods_id() {
                        return goods_id;
                    }

                    public void setGoods_id(int goods_id) {
                        this.goods_id = goods_id;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public String getActiveType() {
                        return activeType;
                    }

                    public void setActiveType(String activeType) {
                        this.activeType = activeType;
                    }

                    public String getGoods_title() {
                        return goods_title;
                    }

                    public void setGoods_title(String goods_title) {
                        this.goods_title = goods_title;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }

                    public int getPromotion_price() {
                        return promotion_price;
                    }

                    public void setPromotion_price(int promotion_price) {
                        this.promotion_price = promotion_price;
                    }

                    public int getSalesreal() {
                        return salesreal;
                    }

                    public void setSalesreal(int salesreal) {
                        this.salesreal = salesreal;
                    }
                }
            }
        }
    }
}
