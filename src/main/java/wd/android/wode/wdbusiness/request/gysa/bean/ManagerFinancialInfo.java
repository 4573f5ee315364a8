/*
 * Holds one page of order records: code and msg come from BasePlatInfo, then data of the lowercase
 * data type, which carries current_page and a list of Data rows. Each row holds an order_sn, a
 * member_id, two int amounts and a long pay_time. The outer class data and the inner class Data
 * differ only by case. The field data shares the name of its type, which Java allows because
 * fields and types live in separate namespaces.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of a merchant's paid orders. Prices are in cents and pay_time is a Unix time in
 * seconds.
 */
public class ManagerFinancialInfo extends BasePlatInfo {

    private data data;

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public static class data {

        private int current_page;
        /**
         * Inside class data, Data names the nested row class, so this list holds rows, not more
         * pages.
         */
        private ArrayList<Data> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public ArrayList<Data> getData() {
            return data;
        }

        public void setData(ArrayList<Data> data) {
            this.data = data;
        }

        public static class Data {

            private String order_sn;
            private String member_id;
            private int pay_price;
            private int actual_price;
            /**
             * Held as a long rather than an int, so values beyond 2,147,483,647 still fit.
             */
            private long pay_time;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public int getPay_price() {
                return pay_price;
            }

            public void setPay_price(int pay_price) {
                this.pay_price = pay_price;
            }

            public int getActual_price() {
                return actual_price;
            }

            public void setActual_price(int actual_price) {
                this.actual_price = actual_price;
            }

            public long getPay_time() {
                return pay_time;
            }

            public void setPay_time(long pay_time) {
                this.pay_time = pay_time;
            }
        }
    }
}
