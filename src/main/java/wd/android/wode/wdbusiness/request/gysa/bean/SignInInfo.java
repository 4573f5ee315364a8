/*
 * Holds the sign in reply as plain fields in a nested Data; whether msg or price applies depends
 * on type.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to signing in. type 0 means already signed in (msg says so), 1 a reward of price cents.
 */
public class SignInInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Stays 0 if absent, which reads the same as the already signed in case.
         */
        private int type;
        private String msg;
        /**
         * Divide by 100.0 to show it, e.g. 50 gives 0.50; dividing by the int 100 gives 0 and
         * drops the fraction.
         */
        private int price;
        private String url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
