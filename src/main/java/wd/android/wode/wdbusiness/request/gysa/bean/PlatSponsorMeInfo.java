/*
 * Holds one page of the member's started red packets as plain mutable fields with getters and
 * setters and no logic. The reply nests three levels: the outer object's data is a Data holding
 * paging and a time value, and that Data's own data is a list of items of the lower-case class
 * data. Nothing is checked or copied. Ints and longs that are never set stay 0, and strings and
 * lists stay null, so readers should check for both.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of the red packets the member started. Money is in cents and times are Unix times in
 * seconds.
 */
public class PlatSponsorMeInfo extends BasePlatInfo {

    /**
     * Null until set, so every reader must check it before reaching last_page or the item list.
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
         * Stays 0 when never set, so a pager that keeps asking while its page is below last_page
         * will fetch nothing more.
         */
        private int last_page;
        /**
         * Being a long, multiplying it by 1000 for milliseconds stays within long range, e.g.
         * 1700000000 becomes 1700000000000.
         */
        private long time;
        /**
         * The type and the field share the name data. Java keeps type names and variable names
         * apart, so here data as a type means the nested class below and data as a value means
         * this field.
         */
        private ArrayList<data> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        /**
         * Not Serializable, unlike the item class in PlatSyInfo, so these items cannot go through
         * Java serialization as they are.
         */
        public static class data {

            private int id;
            private int type;
            private int bargaining_goods_id;
            private int address_id;
            private String bargaining_title;
            private String logo;
            /**
             * An int of cents: 1999 means 19.99, and the largest value, 2147483647, is about 21.47
             * million units.
             */
            private int bargaining_price;
            private int bargaining_price_residue;
            private int bargaining_knife;
            private int bargaining_knife_residue;
            /**
             * Compare it with System.currentTimeMillis() / 1000, not the millisecond value; e.g.
             * 1700000000 against a current 1700000005 means 5 seconds past.
             */
            private long bargaining_time_end;
            private long bargaining_order_time;
            /**
             * Kept as an int, not a boolean, so it holds whatever number the reply sends, and a
             * field never set reads as 0.
             */
            private int is_zero_buy;
            private int is_show_time;
            /**
             * A raw status code with no mapping here. An absent status reads as 0, the same as a
             * sent 0, so the two cannot be told apart.
             */
            private int order_status;
            private int withdraw_status;
            private String remarks;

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

            public int getBargaining_goods_id() {
                return bargaining_goods_id;
            }

            public void setBargaining_goods_id(int bargaining_goods_id) {
                this.bargaining_goods_id = bargaining_goods_id;
            }

            public int getAddress_id() {
                return address_id;
            }

            public void setAddress_id(int address_id) {
                this.address_id = address_id;
            }

            public String getBargaining_title() {
                return bargaining_title;
            }

            public void setBargaining_title(String bargaining_title) {
                this.bargaining_title = bargaining_title;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getBargaining_price() {
                return bargaining_price;
            }

            public void setBargaining_price(int bargaining_price) {
                this.bargaining_price = bargaining_price;
            }

            public int getBargaining_price_residue() {
                return bargaining_price_residue;
            }

            public void setBargaining_price_residue(int bargaining_price_residue) {
                this.bargaining_price_residue = bargaining_price_residue;
            }

            public int getBargaining_knife() {
                return bargaining_knife;
            }

            public void setBargaining_knife(int bargaining_knife) {
                this.bargaining_knife = bargaining_knife;
            }

            public int getBargaining_knife_residue() {
                return bargaining_knife_residue;
            }

            public void setBargaining_knife_residue(int bargaining_knife_residue) {
                this.bargaining_knife_residue = bargaining_knife_residue;
            }

            public long getBargaining_time_end() {
                return bargaining_time_end;
            }

            public void setBargaining_time_end(long bargaining_time_end) {
                this.bargaining_time_end = bargaining_time_end;
            }

            public long getBargaining_order_time() {
                return bargaining_order_time;
            }

            public void setBargaining_order_time(long bargaining_order_time) {
                this.bargaining_order_time = bargaining_order_time;
            }

            public int getIs_zero_buy() {
                return is_zero_buy;
            }

            public void setIs_zero_buy(int is_zero_buy) {
                this.is_zero_buy = is_zero_buy;
            }

            public int getIs_show_time() {
                return is_show_time;
            }

            public void setIs_show_time(int is_show_time) {
                this.is_show_time = is_show_time;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getWithdraw_status() {
                return withdraw_status;
            }

            public void setWithdraw_status(int withdraw_status) {
                this.withdraw_status = withdraw_status;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
