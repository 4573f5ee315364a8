/*
 * Plain bean for the share state. Unlike most replies here it does not extend BasePlatInfo, so it
 * carries only data, whose Sponsor holds the starter's avatar and mobile as text.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Share state of a red packet: who started it and whether the member already helped.
 */
public class ShareBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * An int, not a boolean. It stays 0 when absent, so a missing value reads the same as a
         * sent 0.
         */
        private int is_help_cut;
        private Sponsor sponsor;

        public int getIs_help_cut() {
            return is_help_cut;
        }

        public void setIs_help_cut(int is_help_cut) {
            this.is_help_cut = is_help_cut;
        }

        public Sponsor getSponsor() {
            return sponsor;
        }

        public void setSponsor(Sponsor sponsor) {
            this.sponsor = sponsor;
        }

        /**
         * Null when the reply has no sponsor, so check getSponsor() before reading avatar or
         * mobile.
         */
        public static class Sponsor {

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
    }
}
