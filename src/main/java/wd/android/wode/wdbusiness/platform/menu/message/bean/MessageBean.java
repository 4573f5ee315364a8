/*
 * Describes a message list in three nested levels on top of BasePlatInfo. DataBeanX holds
 * last_page, time and the item list. Each DataBean item holds id, type, status, title, content,
 * logo, two times and a ParamBeanX, and ParamBeanX holds a url and a further ParamBean of target
 * values. An item's target values are reached through
 * bean.getData().getData().get(i).getParam().getParam(), and each step can be null until set.
 */
package wd.android.wode.wdbusiness.platform.menu.message.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class MessageBean extends BasePlatInfo {
    /**
     * This data is a DataBeanX object, while DataBeanX's own data is the list of items, so the
     * list is reached with two getData() calls.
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
         * last_page and time are stored as given; nothing here compares a page number with
         * last_page.
         */
        private int last_page;
        private int time;
        /**
         * Returned by reference and null until set, so check it before iterating or calling
         * size().
         */
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            /**
             * type and status are plain ints that start at 0; nothing in this class gives their
             * values a meaning.
             */
            private int type;
            private int status;
            private String title;
            private String content;
            private String logo;
            /**
             * create_time is a long while end_time is an int. A value above 2147483647 fits only
             * create_time, and comparing the two widens end_time to long first.
             */
            private long create_time;
            private int end_time;
            /**
             * This param holds a ParamBeanX, whose own param holds a ParamBean. Because the same
             * name appears at two levels, getParam() must be called twice to reach the target
             * fields.
             */
            private ParamBeanX param;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getEnd_time() {
                return end_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public ParamBeanX getParam() {
                return param;
            }

            public void setParam(ParamBeanX param) {
                this.param = param;
            }

            public static class ParamBeanX {
                /**
                 * url sits beside the nested ParamBean, so an item can carry an address, target
                 * values, both or neither.
                 */
                private String url;
                private ParamBean param;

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
                 * Holds most of IntentBean's field names. act_id, productActivityType and
                 * goods_spec_price_id are Strings here but ints there, while id is a String in
                 * both.
                 */
                public static class ParamBean {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    /**
                     * The int fields start at 0 until set and the String ones start at null, so a
                     * missing value reads differently depending on its type.
                     */
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    /**
                     * Held as text, so a value such as "12" stays a string; turning it into
                     * IntentBean's int needs parsing first.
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
        }
    }
}
