/*
 * Holds a logo and a list of items of the lowercase data class, each with an int id, a title, a
 * logo and an int price. It does not extend BasePlatInfo, so no code or msg comes with it; Data
 * and data differ only by case and are distinct types.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Gifts on offer to diamond members. price is in cents.
 */
public class PlatDiamondInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Data has its own logo, and so does each item; the two are separate fields, so setting
         * one leaves the other as it was.
         */
        private String logo;
        private ArrayList<data> data;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        public static class data {

            private int id;
            private String title;
            private String logo;
            private int price;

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
        }
    }
}
