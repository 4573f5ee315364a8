/*
 * Holds the merchant home reply: code and msg come from BasePlatInfo, and data holds a nickname, a
 * logo and two int amounts, price_total and actual_price.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Merchant home page figures. Prices are in cents.
 */
public class ManageMainInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String nickname;
        private String logo;
        /**
         * Both amounts are ints that stay 0 until set and cannot exceed 2,147,483,647. To show two
         * decimals, divide by 100.0, since 1999 / 100 in int math gives 19, not 19.99.
         */
        private int price_total;
        private int actual_price;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getPrice_total() {
            return price_total;
        }

        public void setPrice_total(int price_total) {
            this.price_total = price_total;
        }

        public int getActual_price() {
            return actual_price;
        }

        public void setActual_price(int actual_price) {
            this.actual_price = actual_price;
        }
    }
}
