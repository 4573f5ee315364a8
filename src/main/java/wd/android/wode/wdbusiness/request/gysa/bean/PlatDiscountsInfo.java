/*
 * Holds one decoded sale session as a tree of plain objects: the outer object wraps one Data,
 * which carries three times, one Banner and one Goods page whose list holds the per-item records.
 * Nothing is computed or checked here; each getter returns the field as last set, and each setter
 * stores the reference it is given, so a list passed in stays shared with whoever passed it. Unset
 * int and long fields read as 0 and unset object fields as null, so a walk such as
 * getData().getGoods().getData() must test every step for null.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One session of the time-limited sale: its banner, times and one page of goods. Times are Unix
 * times in seconds and prices are in cents.
 */
public class PlatDiscountsInfo extends BasePlatInfo {

    /**
     * The only state declared beyond BasePlatInfo; it is null until setData is called, so getData
     * on a fresh object returns null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Case matters for the nested types: this Data and the lowercase data inside Goods are
     * distinct classes, and inside Goods the bare name in ArrayList<data> resolves to Goods.data,
     * not to this class.
     */
    public static class Data {

        /**
         * starttime, endtime and nowtime share one unit, so a difference between two of them is a
         * span in seconds; for example, an endtime 5400 above nowtime leaves 90 minutes. Because
         * the fields are long, multiplying one by 1000 into milliseconds stays exact:
         * 1,500,000,000 becomes 1,500,000,000,000, which int arithmetic would overflow past
         * 2,147,483,647.
         */
        private long starttime;
        private long endtime;
        /**
         * Set like the other two times; nothing here compares it with starttime, endtime or the
         * device clock, so any check that starttime <= nowtime <= endtime is left to the reader of
         * these values.
         */
        private long nowtime;
        /**
         * Banner and Goods are independent references; either can be null while the other is set.
         */
        private Banner banner;
        private Goods goods;

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public long getNowtime() {
            return nowtime;
        }

        public void setNowtime(long nowtime) {
            this.nowtime = nowtime;
        }

        public Banner getBanner() {
            return banner;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }

        /**
         * Pairs two image strings with the ids of one goods entry. Its goods_spec_price_id matches
         * spec_price_id in Goods.data only by name; no code here links a banner to an item in the
         * list.
         */
        public static class Banner {

            private String banner1;
            private String banner2;
            /**
             * Every id here is an int, so an id missing from the input reads as 0, the same as an
             * id whose real value is 0.
             */
            private int goods_id;
            private int goods_spec_price_id;
            private int productActivityType;
            private int act_id;
            private int brand_id;

            public String getBanner1() {
                return banner1;
            }

            public void setBanner1(String banner1) {
                this.banner1 = banner1;
            }

            public String getBanner2() {
                return banner2;
            }

            public void setBanner2(String banner2) {
                this.banner2 = banner2;
            }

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

            public int getProductActivityType() {
                return productActivityType;
            }

            public void setProductActivityType(int productActivityType) {
                this.productActivityType = productActivityType;
            }

            public int getAct_id() {
                return act_id;
            }

            public void setAct_id(int act_id) {
                this.act_id = act_id;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }
        }

        /**
         * One page of items: current_page gives its number and data its rows. No total or
         * last-page value is kept, so this object alone cannot tell whether more pages exist.
         */
        public static class Goods {

            private int current_page;
            /**
             * May be null or empty. The list set is the list returned, not a copy, so changes made
             * through getData show up for every holder of this Goods.
             */
            private ArrayList<data> data;

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public ArrayList<data> getData() {
                return data;
            }

            public void setData(ArrayList<data> data) {
                this.data = data;
            }

            /**
             * One sale item. Prices are int cents, so 1990 reads as 19.90, and the largest int,
             * 2,147,483,647, caps a price at 21,474,836.47.
             */
            public static class data {

                private int goods_id;
                private int spec_price_id;
                private int productActivityType;
                private int act_id;
                private String activeType;
                private String goods_name;
                private String logo;
                /**
                 * Stored beside original_price with no rule tying the two; nothing here keeps
                 * sec_kill_price at or below original_price, and a saving such as 2990 - 1990 =
                 * 1000 cents is not stored.
                 */
                private int sec_kill_price;
                private int original_price;
                /**
                 * A plain int passed through unchanged; zero and negative values are accepted as
                 * given.
                 */
                private int inventory;
                /**
                 * Kept as a String rather than a number, so using it as a figure needs parsing,
                 * which throws NumberFormatException on text that is not numeric.
                 */
                private String percentage;
                /**
                 * A list of strings with no further structure defined here; it is null until
                 * setGet is called.
                 */
                private ArrayList<String> get;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public int getSpec_price_id() {
                    return spec_price_id;
                }

                public void setSpec_price_id(int spec_price_id) {
                    this.spec_price_id = spec_price_id;
                }

                public int getProductActivityType() {
                    return productActivityType;
                }

                public void setProductActivityType(int productActivityType) {
                    this.productActivityType = productActivityType;
                }

                public int getAct_id() {
                    return act_id;
                }

                public void setAct_id(int act_id) {
                    this.act_id = act_id;
                }

                public String getActiveType() {
                    return activeType;
                }

                public void setActiveType(String activeType) {
                    this.activeType = activeType;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public int getSec_kill_price() {
                    return sec_kill_price;
                }

                public void setSec_kill_price(int sec_kill_price) {
                    this.sec_kill_price = sec_kill_price;
                }

                public int getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(int original_price) {
                    this.original_price = original_price;
                }

                public int getInventory() {
                    return inventory;
                }

                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }

                public String getPercentage() {
                    return percentage;
                }

                public void setPercentage(String percentage) {
                    this.percentage = percentage;
                }

                public ArrayList<String> getGet() {
                    return get;
                }

                public void setGet(ArrayList<String> get) {
                    this.get = get;
                }
            }
        }
    }
}
