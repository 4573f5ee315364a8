/*
 * Holds under data one page header: lists of BannerBean and TitleBean, one RecoTitleBean and a
 * list of RecoDataBean items. Each banner wraps its image, int type, url and ParamBean in a
 * JumpModelBean, one level deeper than BannerShowJumpBean.BannerBean, which carries the same four
 * fields directly. There is no logic beyond accessors, so unset lists and objects read null and
 * unset ints read 0. Getters hand back the held lists, so callers that edit them edit this bean.
 */
package wd.android.wode.wdbusiness.platform.home.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ActivityHeadBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The four parts are independent, and any of them may be null while the others are set, so a
     * reader needs a null check for each part, not one for data alone.
     */
    public static class DataBean {
        private List<BannerBean> banner;
        private List<TitleBean> title;
        private RecoTitleBean recoTitle;
        private List<RecoDataBean> recoData;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<TitleBean> getTitle() {
            return title;
        }

        public void setTitle(List<TitleBean> title) {
            this.title = title;
        }

        public RecoTitleBean getRecoTitle() {
            return recoTitle;
        }

        public void setRecoTitle(RecoTitleBean recoTitle) {
            this.recoTitle = recoTitle;
        }

        public List<RecoDataBean> getRecoData() {
            return recoData;
        }

        public void setRecoData(List<RecoDataBean> recoData) {
            this.recoData = recoData;
        }

        /**
         * A banner's only field is jump_model, so reaching its image takes
         * getJump_model().getImage(), and a null jump_model breaks that chain.
         */
        public static class BannerBean {
            private JumpModelBean jump_model;

            public JumpModelBean getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBean jump_model) {
                this.jump_model = jump_model;
            }

            public static class JumpModelBean {
                private String image;
                /**
                 * type is an int with no named values in this class; 0 is both the unset default
                 * and an ordinary value.
                 */
                private int type;
                private String url;
                /**
                 * param groups the ids that go with type and url; it is null when not set, while
                 * its int fields read 0.
                 */
                private ParamBean param;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                /**
                 * It has the same twelve fields, names and types as BannerShowJumpBean.ParamBean,
                 * which adds only url; the two are separate classes, so moving values from one to
                 * the other means copying field by field.
                 */
                public static class ParamBean {
                    /**
                     * id is a String while the other ids here are ints, so it can hold non-numeric
                     * text and is null, not 0, when unset.
                     */
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    /**
                     * This type is separate from JumpModelBean.type one level up; each is set on
                     * its own.
                     */
                    private int type;
                    private int order_statu;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;
                    /**
                     * messageType is text, not an int code like type, so comparing it needs equals
                     * rather than ==.
                     */
                    private String messageType;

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

                    public String getMessageType() {
                        return messageType;
                    }

                    public void setMessageType(String messageType) {
                        this.messageType = messageType;
                    }
                }
            }
        }

        /**
         * Pairs an int id with a title string; a List does not reject duplicates, so two entries
         * may share an id.
         */
        public static class TitleBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds two strings, title and english, as a single object rather than a list.
         */
        public static class RecoTitleBean {
            private String title;
            private String english;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getEnglish() {
                return english;
            }

            public void setEnglish(String english) {
                this.english = english;
            }
        }

        /**
         * Shares goods_spec_price_id, act_id and productActivityType with ParamBean, and adds
         * goods_id, activeType, title, logo and two prices.
         */
        public static class RecoDataBean {
            private int goods_id;
            private int goods_spec_price_id;
            private int act_id;
            private int productActivityType;
            /**
             * activeType is a String while productActivityType is an int; each is set on its own,
             * and nothing here keeps them in step.
             */
            private String activeType;
            private String title;
            private String logo;
            /**
             * Both prices are ints, so they carry no fraction, and nothing checks activity_price
             * against market_price: 50 against 80 and 90 against 80 are both kept as given.
             */
            private int activity_price;
            private int market_price;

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

            public int getActivity_price() {
                return activity_price;
            }

            public void setActivity_price(int activity_price) {
                this.activity_price = activity_price;
            }

            public int getMarket_price() {
                return market_price;
            }

            public void setMarket_price(int market_price) {
                this.market_price = market_price;
            }
        }
    }
}
