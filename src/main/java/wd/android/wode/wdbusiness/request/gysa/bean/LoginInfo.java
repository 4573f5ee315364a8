/*
 * Holds the login reply: code and msg come from BasePlatInfo, and data holds the member's int id,
 * token, mobile and invite_code. Each String stays null and id stays 0 until set.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to logging in; data identifies the member and holds the token for later requests.
 */
public class LoginInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int id;
        /**
         * Kept as given; nothing here checks it, so a reply without a token leaves it null.
         */
        private String token;
        private String mobile;
        private String invite_code;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }
    }
}
