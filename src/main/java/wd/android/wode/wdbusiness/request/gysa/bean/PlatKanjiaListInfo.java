/*
 * Holds one page of the red packet goods list as plain fields. An outer object wraps a Data
 * object, which carries the page number, a list of goods entries and a list of top sponsors.
 * Nothing here computes anything: callers read getData() and then getData() or getTop() on the
 * result, and each level is null until it is set. The class extends no class, so data is the only
 * field it declares and nothing from BasePlatInfo is available on it.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * One page of the free goods on offer for red packets, with the top sponsors. Prices are in cents.
 */
public class PlatKanjiaListInfo {

    /**
     * Stays null until setData is called, so any caller of getData() must check for null before
     * reading the page.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Page wrapper. Its field named data holds instances of the lowercase nested class data, which
     * is a different type from this Data because Java names are case-sensitive and field names and
     * type names do not clash.
     */
    public static class Data {

        /**
         * Defaults to 0 when never set, so a 0 here cannot be told apart from a missing page
         * number.
         */
        private int current_page;
        /**
         * ArrayList<data> resolves to the nested Data.data below, not to the outer Data. The
         * getter returns this same list object, so any change a caller makes to it shows in the
         * bean.
         */
        private ArrayList<data> data;
        /**
         * Top sponsor rows; this is null, not an empty list, if it was never set.
         */
        private ArrayList<Top> top;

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

        public ArrayList<Top> getTop() {
            return top;
        }

        public void setTop(ArrayList<Top> top) {
            this.top = top;
        }

        /**
         * Has the same four fields as the banners in PlatMainInfo and PlatMenuCommonInfo, but it
         * is a distinct type, so its instances cannot be passed where those classes are expected.
         */
        public static class Banner {

            private String image;
            private String url;
            private int type;
            private int target_id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }
        }

        /**
         * One sponsor row. Every number is an int, and price is in cents, so 1999 reads as 19.99.
         */
        public static class Top {

            private int id;
            private int type;
            private int rank;
            /**
             * An int, not a boolean, so callers compare it with a number rather than test it as
             * true or false.
             */
            private int is_cut;
            private String avatar;
            private String mobile;
            private int price;
            private int bargaining_knife_residue;
            private int bargaining_price_residue;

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

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getIs_cut() {
                return is_cut;
            }

            public void setIs_cut(int is_cut) {
                this.is_cut = is_cut;
            }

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

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getBargaining_knife_residue() {
                return bargaining_knife_residue;
            }

            public void setBargaining_knife_residue(int bargaining_knife_residue) {
                this.bargaining_knife_residue = bargaining_knife_residue;
            }

            public int getBargaining_price_residue() {
                return bargaining_price_residue;
            }

            public void setBargaining_price_residue(int bargaining_price_residue) {
                this.bargaining_price_residue = bargaining_price_residue;
            }
        }

        /**
         * One goods entry on the page. Its price is in cents, so 12900 means 129.00. sponsor and
         * sponsor_count are separate ints, and this class does nothing to relate one to the other.
         */
        public static class data {

            private int id;
            private String title;
            private String logo;
            private int price;
            private int diamond_knife;
            private int sponsor;
            private int sponsor_count;
            private int store_count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getDiamond_knife() {
                return diamond_knife;
            }

            public void setDiamond_knife(int diamond_knife) {
                this.diamond_knife = diamond_knife;
            }

            public int getSponsor() {
                return sponsor;
            }

            public void setSponsor(int sponsor) {
                this.sponsor = sponsor;
            }

            public int getSponsor_count() {
                return sponsor_count;
            }

            public void setSponsor_count(int sponsor_count) {
                this.sponsor_count = sponsor_count;
            }

            public int getStore_count() {
                return store_count;
            }

            public void setStore_count(int store_count) {
                this.store_count = store_count;
            }
        }
    }
}
