/*
 * Holds one page of viewed goods. Data carries the page number and a list of entries, each with
 * several int ids, a title, a logo and a price in cents.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of the goods the member looked at. price is in cents.
 */
public class PlatMarkInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Reads as 0 when never set, the same as a missing value.
         */
        private int current_page;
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
         * id and goods_id are two separate int fields that may hold different values, so one
         * cannot stand in for the other when looking an entry up.
         */
        public static class data {

            private int id;
            private int goods_id;
            private int gsp_id;
            private int act_id;
            /**
             * An int whose values this class does not define; callers that branch on it must
             * supply their own cases.
             */
            private int act_type;
            private String title;
            private String logo;
            /**
             * In cents, so 2580 reads as 25.80.
             */
            private int price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getGsp_id() {
                return gsp_id;
            }

            public void setGsp_id(int gsp_id) {
                this.gsp_id = gsp_id;
            }

            public int getAct_id() {
                return act_id;
            }

            public void setAct_id(int act_id) {
                this.act_id = act_id;
            }

            public int getAct_type() {
                return act_type;
            }

            public void setAct_type(int act_type) {
                this.act_type = act_type;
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
        }
    }
}
