/*
 * Holds one page of withdrawals as plain beans: Data carries current_page, total and the item
 * list, and each item holds a status, a price and a creation time.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of the seller's withdrawals. price is in cents.
 */
public class PlatWithdrawDetailInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int current_page;
        /**
         * total and current_page stay 0 when absent. A page count derived from total needs the
         * page size, which this class does not hold.
         */
        private int total;
        private ArrayList<data> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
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

            private int status;
            private int price;
            /**
             * Text here, whereas PlatWaitCommissionDetailInfo keeps create_time as a long. Code
             * that handles both must parse this one first and cannot share one getter type.
             */
            private String create_time;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
