/*
 * Models one page of a seller's distribution orders. The response holds a Data with the page
 * number and a list of entries, each holding an order number, a status, a commission and the time
 * it was added.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of the seller's distribution orders. commission is in cents and add_time is a Unix time
 * in seconds.
 */
public class PlatSellerOrderInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * No last page or total is given, so this page alone does not tell whether more pages
         * follow.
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

        public static class data {

            /**
             * order_sn is a String, so leading zeros and long values survive that an int would
             * lose.
             */
            private String order_sn;
            private int order_status;
            /**
             * An int, so a commission of 250 reads as 2.50 after dividing by 100.0.
             */
            private int commission;
            /**
             * Held as long; multiply by 1000 before passing it to APIs that take milliseconds.
             */
            private long add_time;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getCommission() {
                return commission;
            }

            public void setCommission(int commission) {
                this.commission = commission;
            }

            public long getAdd_time() {
                return add_time;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
            }
        }
    }
}
