/*
 * Holds a parsed paged response as getter/setter beans: data carries last_page, a banner list and
 * an item list side by side. Each banner holds name, image, type, target_id, url and an optional
 * param bean, and each item holds a title, image, address, msg, distance, sales volume and a
 * location list. The shape differs from RedEnveloperatioBean: there is no recoData level and no
 * jump_model wrapper, so paging and banner fields are read one level higher. Nothing is computed;
 * a binder that maps by bean property names fills the fields through the setters.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ChopperBean extends BasePlatInfo {
    /**
     * Null when the payload lacks it; read banner or the item list only after checking it.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * last_page sits directly in DataBeanX here, beside the lists, and reads 0 when the key is
         * absent.
         */
        private int last_page;
        /**
         * banner and data are set independently; either may be null while the other is filled, and
         * neither is replaced by an empty list.
         */
        private List<BannerBean> banner;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Banner fields are flat here, with image, url and type on the banner itself, unlike the
         * jump_model wrapper in RedEnveloperatioBean.
         */
        public static class BannerBean {
            private String name;
            private String image;
            private int type;
            /**
             * target_id is an int; an absent key reads as 0, the same as a sent 0.
             */
            private int target_id;
            private String url;
            /**
             * param stays null for banners that carry none.
             */
            private ParamBean param;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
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
             * Eleven fields: id, act_id, productActivityType and goods_spec_price_id are Strings,
             * and the other seven are ints.
             */
            public static class ParamBean {
                private String id;
                private int bargaining_goods_id;
                private int chanel;
                private int member_id;
                private int sponsor_id;
                private int type;
                /**
                 * Spelled order_status here, whereas RedEnveloperatioBean's ParamBean uses
                 * order_statu, so code that copies between the two must map the names by hand.
                 */
                private int order_status;
                private int order_type;
                /**
                 * act_id, productActivityType and goods_spec_price_id are Strings here but ints in
                 * RedEnveloperatioBean, so passing them between the two needs parsing or
                 * formatting.
                 */
                private String act_id;
                private String productActivityType;
                private String goods_spec_price_id;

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

                public int getOrder_status() {
                    return order_status;
                }

                public void setOrder_status(int order_status) {
                    this.order_status = order_status;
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
            }
        }

        /**
         * One list item: o2o_id, distance and sales_volume are ints, title, image, address and msg
         * are Strings, and location is a list of Doubles.
         */
        public static class DataBean {
            private int o2o_id;
            private String title;
            private String image;
            private String address;
            private String msg;
            /**
             * distance is an int, so it can hold no fractional part.
             */
            private int distance;
            private int sales_volume;
            /**
             * location is a list rather than two named fields; this class does not say which index
             * holds which coordinate, and it is null when absent.
             */
            private List<Double> location;

            public int getO2o_id() {
                return o2o_id;
            }

            public void setO2o_id(int o2o_id) {
                this.o2o_id = o2o_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public int getSales_volume() {
                return sales_volume;
            }

            public void setSales_volume(int sales_volume) {
                this.sales_volume = sales_volume;
            }

            public List<Double> getLocation() {
                return location;
            }

            public void setLocation(List<Double> location) {
                this.location = location;
            }
        }
    }
}
