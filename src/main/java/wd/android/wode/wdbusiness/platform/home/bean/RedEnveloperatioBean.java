/*
 * Holds a parsed response as a tree of getter/setter beans. The top object carries data, which
 * splits into a banner list and a recoData block. Each banner reaches its image, url and type
 * through one jump_model, whose param bean carries further ids, and recoData pairs last_page with
 * a list of item beans. Nothing here computes anything: the fields are set only through the
 * setters, so a JSON binder that maps by bean property names fills them, and readers use the
 * getters. Underscored setter names such as setJump_model give property names spelled the same
 * way, so renaming a setter changes which key it binds.
 */
package wd.android.wode.wdbusiness.platform.home.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class RedEnveloperatioBean extends BasePlatInfo {
    /**
     * The one field this class adds beside what BasePlatInfo declares; it stays null when the
     * payload has no such object, so check it before reading banner or recoData.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Groups two independent parts of the payload: banner and recoData are set separately, so
     * either can be null while the other is filled.
     */
    public static class DataBeanX {
        private List<BannerBean> banner;
        private RecoDataBean recoData;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public RecoDataBean getRecoData() {
            return recoData;
        }

        public void setRecoData(RecoDataBean recoData) {
            this.recoData = recoData;
        }

        /**
         * A banner entry holds nothing but jump_model, so its picture is read as
         * getJump_model().getImage(), and a missing jump_model leaves the entry with no usable
         * fields.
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
                 * An int, so an absent key and a sent 0 both read as 0; this type is separate from
                 * ParamBean's own type field one level below.
                 */
                private int type;
                private String url;
                /**
                 * Stays null when the jump model carries no param object, and then every id below
                 * is unreachable rather than 0.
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
                 * Ten int fields and two String fields (id and messageType); ints default to 0 and
                 * Strings to null when their keys are missing, so a 0 does not prove the key was
                 * sent.
                 */
                public static class ParamBean {
                    /**
                     * id is a String while the other ids here are ints, so comparing it with
                     * act_id or goods_spec_price_id needs a conversion.
                     */
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    /**
                     * order_statu is spelled as setOrder_statu spells it; ChopperBean's ParamBean
                     * uses order_status, so one key does not fill both classes.
                     */
                    private int order_statu;
                    private int order_type;
                    /**
                     * act_id, productActivityType and goods_spec_price_id are ints here, matching
                     * DataBean below, whereas ChopperBean's ParamBean declares the same three as
                     * Strings.
                     */
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;
                    /**
                     * messageType appears in this ParamBean alone; ChopperBean's ParamBean has no
                     * such field.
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
         * Paging block: last_page sits beside the item list, and both stay at their defaults (0
         * and null) if recoData arrives without them.
         */
        public static class RecoDataBean {
            private int last_page;
            /**
             * The list is stored as handed to setData, not copied, so later changes to that list
             * show through getData.
             */
            private List<DataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One recommended item; its ids are plain ints, so they can be copied into ParamBean
             * fields of the same names without conversion.
             */
            public static class DataBean {
                private int goods_id;
                private int goods_spec_price_id;
                private int act_id;
                private int productActivityType;
                /**
                 * activeType is a String and productActivityType an int; they are two separate
                 * fields bound from two separate keys.
                 */
                private String activeType;
                private String title;
                private String logo;
                /**
                 * price and activity_price are both ints, and nothing in this class derives one
                 * from the other.
                 */
                private int price;
                private int activity_price;
                private int click_count;
                /**
                 * salesfalse is kept under this name by its getter and setter, so the bound
                 * property is salesfalse.
                 */
                private int salesfalse;
                /**
                 * The getter getGet and setter setGet give this list the property name get; it is
                 * null when absent, not empty.
                 */
                private List<String> get;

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

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getActivity_price() {
                    return activity_price;
                }

                public void setActivity_price(int activity_price) {
                    this.activity_price = activity_price;
                }

                public int getClick_count() {
                    return click_count;
                }

                public void setClick_count(int click_count) {
                    this.click_count = click_count;
                }

                public int getSalesfalse() {
                    return salesfalse;
                }

                public void setSalesfalse(int salesfalse) {
                    this.salesfalse = salesfalse;
                }

                public List<String> getGet() {
                    return get;
                }

                public void setGet(List<String> get) {
                    this.get = get;
                }
            }
        }
    }
}
