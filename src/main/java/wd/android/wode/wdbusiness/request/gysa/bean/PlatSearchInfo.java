/*
 * Models one page of search or filter results. The response holds a Data with paging numbers and a
 * list of goods entries. The paging fields let a reader decide whether to ask for more, and each
 * entry carries the ids needed to open that goods along with its display and sales figures. These
 * are plain holders, and the getters return the stored objects themselves.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of goods found by a search or a filter. price is in cents.
 */
public class PlatSearchInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * More pages remain while current_page < last_page; page 2 of 5 leaves 3 more. When the
         * two are equal, this is the final page. Both read 0 if absent, which also makes the test
         * false.
         */
        private int current_page;
        private int last_page;
        /**
         * total is its own field and is not checked against the size of the list here.
         */
        private int total;
        private ArrayList<data> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        public static class data {

            /**
             * goods_id, spec_price_id, act_id and productActivityType are ints here, while act_id
             * and productActivityType are Strings in the brand page's ParamBean. Passing a value
             * from one to the other needs String.valueOf or Integer.parseInt.
             */
            private int goods_id;
            private int spec_price_id;
            private int act_id;
            private int productActivityType;
            /**
             * activeType is text while productActivityType is an int; they are separate fields,
             * and nothing here links them.
             */
            private String activeType;
            private String title;
            private String logo;
            /**
             * An int, so 1999 becomes 19.99 when divided by 100.0, while plain int division by 100
             * would drop the fraction and give 19.
             */
            private int price;
            /**
             * red_num is a String, unlike the int counts below, so it is null when absent rather
             * than 0.
             */
            private String red_num;
            private int sold;
            /**
             * salesfalse and click_count are ints that read 0 when absent.
             */
            private int salesfalse;
            private int click_count;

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

            public String getRed_num() {
                return red_num;
            }

            public void setRed_num(String red_num) {
                this.red_num = red_num;
            }

            public int getSold() {
                return sold;
            }

            public void setSold(int sold) {
                this.sold = sold;
            }

            public int getSalesfalse() {
                return salesfalse;
            }

            public void setSalesfalse(int salesfalse) {
                this.salesfalse = salesfalse;
            }

            public int getClick_count() {
                return click_count;
            }

            public void setClick_count(int click_count) {
                this.click_count = click_count;
            }
        }
    }
}
