/*
 * Holds one page of entries: code and msg come from BasePlatInfo, then Data with last_page and a
 * list of entries of the lowercase data class. Each entry holds bargaining_id and
 * bargaining_sponsor_id, a title, a logo and a mobile, an int type, bargaining_knife and
 * bargaining_knife_residue, a member_commission and a long create_time. Data and data differ only
 * by case and are distinct types.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of the red packets the member took part in. Prices are in cents and create_time is a
 * Unix time in seconds.
 */
public class PlatBargainingKnifeInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * An int that stays 0 when the reply omits it, so a loop that runs while page <= last_page
         * would fetch nothing, because 1 <= 0 is false.
         */
        private int last_page;
        private ArrayList<data> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        public static class data {

            private int bargaining_id;
            private int bargaining_sponsor_id;
            private String title;
            private String logo;
            private String mobile;
            private int type;
            /**
             * bargaining_knife and bargaining_knife_residue are stored separately, and nothing
             * here relates them, so any figure built from both, such as their difference, falls to
             * the caller; 10 and 4 give 6.
             */
            private int bargaining_knife;
            private int bargaining_knife_residue;
            /**
             * An int that stays 0 until set. Integer division drops the remainder, so 150 / 100
             * gives 1, while 150 / 100.0 gives 1.5.
             */
            private int member_commission;
            /**
             * Held as a long rather than an int, so values beyond 2,147,483,647 still fit; it is 0
             * when the reply omits it.
             */
            private long create_time;

            public int getBargaining_id() {
                return bargaining_id;
            }

            public void setBargaining_id(int bargaining_id) {
                this.bargaining_id = bargaining_id;
            }

            public int getBargaining_sponsor_id() {
                return bargaining_sponsor_id;
            }

            public void setBargaining_sponsor_id(int bargaining_sponsor_id) {
                this.bargaining_sponsor_id = bargaining_sponsor_id;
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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
