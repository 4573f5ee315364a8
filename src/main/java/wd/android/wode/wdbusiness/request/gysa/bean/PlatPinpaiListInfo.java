/*
 * Models the brand page response as a tree. The response holds a Data, and Data holds two lists:
 * banners and brand sessions. Each banner may carry a jump model with its own block of parameters,
 * and each session carries its own list of brand entries. Every class is a plain holder of getters
 * and setters, so the only order needed is to read a parent before its children. Object fields and
 * lists start as null, and int fields start at 0.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Brand page: banners and the brand sessions with their times (Unix times in seconds, as text).
 */
public class PlatPinpaiListInfo extends BasePlatInfo {

    /**
     * Null until set; both lists below hang off it, so a missing Data means no banners and no
     * brands at all.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The getters hand back this same ArrayList object, not a copy, so adding or removing
         * through them changes what this Data holds.
         */
        private ArrayList<Banner> banner;
        private ArrayList<Brand> brand;

        public ArrayList<Banner> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<Banner> banner) {
            this.banner = banner;
        }

        public ArrayList<Brand> getBrand() {
            return brand;
        }

        public void setBrand(ArrayList<Brand> brand) {
            this.brand = brand;
        }

        public static class Banner {

            private String image;
            private String url;
            /**
             * type and target_id are plain ints; a missing value reads as 0.
             */
            private int type;
            private int target_id;
            /**
             * Null unless set, so check it before calling getParam() on it.
             */
            private JumpModelBena jump_model;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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

            public JumpModelBena getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBena jump_model) {
                this.jump_model = jump_model;
            }

            /**
             * Carries its own type next to a block of parameters. This type is a separate field
             * from the banner's type, and the two may hold different values.
             */
            public static class JumpModelBena {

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

                /**
                 * Int fields that are not used stay 0 and String fields that are not used stay
                 * null, so 0 and null here mean not set.
                 */
                public static class ParamBean {

                    /**
                     * id, act_id, productActivityType and goods_spec_price_id are Strings, while
                     * the other ids are ints. Turning a String into a number with Integer.parseInt
                     * throws NumberFormatException on null, empty or non-digit text.
                     */
                    private String id;
                    private int type;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int order_status;
                    private int order_type;
                    private String act_id;
                    private String productActivityType;
                    private String goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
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
        }

        public static class Brand {

            /**
             * time and end_time are numbers held as text, so they need parsing before any
             * arithmetic. Long.parseLong("1500000000") gives 1500000000 seconds, and times 1000
             * that is 1500000000000 for APIs that take milliseconds. Parsing null or empty text
             * throws NumberFormatException.
             */
            private String time;
            private String end_time;
            /**
             * Typed with the lowercase nested class data below, not with the outer Data. The field
             * and the class share one name, and Java tells them apart by where each is used.
             */
            private ArrayList<data> data;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public ArrayList<data> getData() {
                return data;
            }

            public void setData(ArrayList<data> data) {
                this.data = data;
            }

            /**
             * Each entry is one brand in the session: an int id that reads 0 when absent, and a
             * logo string that is null when absent.
             */
            public static class data {

                private int id;
                private String logo;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }
        }
    }
}
