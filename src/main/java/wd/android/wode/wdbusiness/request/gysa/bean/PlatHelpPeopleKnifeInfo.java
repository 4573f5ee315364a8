/*
 * Wraps one page of entries as a Data: a total and last_page, one Sponsor with two strings, and an
 * ArrayList of data entries, each carrying int-cent amounts, an int type and a long creation time.
 * Data and both nested types are Serializable, so a page can be written whole with Java
 * serialization. Fields are returned as set; nothing here checks or derives them.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the people who took the sponsor's red packets. Money is in cents.
 */
public class PlatHelpPeopleKnifeInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing
     * the fields makes bytes written under the old shape fail to read with InvalidClassException.
     */
    public static class Data implements Serializable {

        /**
         * total and last_page describe the whole result rather than this page; no current page
         * number is kept, unlike Goods and DataBeanX beside it, so which page the list holds is
         * known only to the code that asked for it.
         */
        private int total;
        private int last_page;
        private Sponsor sponsor;
        /**
         * The bare name in ArrayList<data> is the lowercase nested class below, not Data; it may
         * be null or empty when total is 0.
         */
        private ArrayList<data> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public Sponsor getSponsor() {
            return sponsor;
        }

        public void setSponsor(Sponsor sponsor) {
            this.sponsor = sponsor;
        }

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        /**
         * Holds only two strings; a null sponsor and a sponsor with null fields are both possible.
         */
        public static class Sponsor implements Serializable {

            private String avatar;
            private String mobile;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        public static class data implements Serializable {

            private String avatar;
            private String mobile;
            /**
             * knife_price and member_commission are int cents, so 88 reads as 0.88; knife_type is
             * a plain int whose values are not constrained here.
             */
            private int knife_price;
            private int knife_type;
            private int member_commission;
            /**
             * A long number, unlike the String createtime of the comment types, so it needs no
             * parsing, but this file states no unit for it.
             */
            private long create_time;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getKnife_price() {
                return knife_price;
            }

            public void setKnife_price(int knife_price) {
                this.knife_price = knife_price;
            }

            public int getKnife_type() {
                return knife_type;
            }

            public void setKnife_type(int knife_type) {
                this.knife_type = knife_type;
            }

            public int getMember_commission() {
                return member_commission;
            }

            public void setMember_commission(int member_commission) {
                this.member_commission = member_commission;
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
