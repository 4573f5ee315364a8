/*
 * Holds a member's profile as the platform returns it. The response keeps one Data holder, and its
 * string fields and one int field are read and written only through plain getters and setters. No
 * method checks or converts anything, so every value comes back exactly as it was set.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * The member's basic data.
 */
public class PlatPersonalInfo extends BasePlatInfo {

    /**
     * Stays null until setData is called, so check getData() for null before reading any of its
     * fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String nickname;
        private String mobile;
        private String wechat;
        private String alipay;
        private String alipay_name;
        /**
         * born is kept as text, not as a date type, so any date parsing, and its failure on bad or
         * null input, is left to callers.
         */
        private String born;
        private String province;
        private String city;
        /**
         * An int, so a missing value reads as 0, which cannot be told apart from a real 0.
         */
        private int sex;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public String getBorn() {
            return born;
        }

        public void setBorn(String born) {
            this.born = born;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
