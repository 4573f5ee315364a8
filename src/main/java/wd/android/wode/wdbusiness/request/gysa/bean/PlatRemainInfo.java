/*
 * Models one page of withdrawal records. The response holds a Data with the page number and the
 * entries of that page, each holding a type, a status, an amount and a creation time. These are
 * plain holders, and the getters return the stored objects themselves.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of withdrawals. price is in cents and create_time is a Unix time in seconds.
 */
public class PlatRemainInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Only the current page is given, with no last page or total, so the end of the list
         * cannot be known from this object.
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
             * type and status are ints that read 0 when absent.
             */
            private int type;
            private int status;
            private int price;
            /**
             * Held as long. Multiplied by 1000 it becomes milliseconds, so 1600000000 gives
             * 1600000000000, which is what java.util.Date expects.
             */
            private long create_time;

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

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }
        }
    }
}
