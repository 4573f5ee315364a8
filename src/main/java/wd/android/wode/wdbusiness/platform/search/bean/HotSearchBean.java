/*
 * Nested static beans mirror the shape of a hot-search response. data holds dataArr; each entry
 * holds a title, an intentType and jump_model; jump_model holds a type and a param bag. The class
 * adds no logic: each getter returns what its setter stored, unset objects and strings are null,
 * and unset ints are 0. It extends BasePlatInfo, so it also carries the code and message that
 * other screens read through getCode and getMsg.
 */
package wd.android.wode.wdbusiness.platform.search.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class HotSearchBean extends BasePlatInfo {
    /**
     * Null until set, so a caller reaching entries through getData().getDataArr() has two levels
     * that can be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Keeps the entries in the order they were set; it is null, not empty, when nothing was
         * set.
         */
        private List<DataArrBean> dataArr;

        public List<DataArrBean> getDataArr() {
            return dataArr;
        }

        public void setDataArr(List<DataArrBean> dataArr) {
            this.dataArr = dataArr;
        }

        public static class DataArrBean {
            private String title;
            /**
             * A plain int with no check against any set of values; 0 when never set.
             */
            private int intentType;
            /**
             * The underscore is kept in the field and in its getter and setter names.
             */
            private JumpModelBean jump_model;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIntentType() {
                return intentType;
            }

            public void setIntentType(int intentType) {
                this.intentType = intentType;
            }

            public JumpModelBean getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBean jump_model) {
                this.jump_model = jump_model;
            }

            public static class JumpModelBean {
                /**
                 * A separate field from ParamBean.type, even though both are called type.
                 */
                private int type;
                private ParamBean param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                public static class ParamBean {
                    /**
                     * id is a String here, while the other ids in this bean are ints.
                     */
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_statu;
                    private int order_type;
                    /**
                     * act_id and goods_spec_price_id are Strings here but ints in ShopCarBean's
                     * recommend and cart beans, so values moving between them need conversion.
                     */
                    private String act_id;
                    private String productActivityType;
                    private String goods_spec_price_id;
                    private String url;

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

                    public String getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(String act_id) {
                        this.act_id = act_id;
                    }

                    public String getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(String productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public String getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(String goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}
