/*
 * Holds a single DataBean payload under data, as the other BasePlatInfo subclasses here do.
 * DataBean carries an int type plus seven text fields for a url, logo, avatar, mobile, consignee,
 * promote text and project name, all stored and returned unchanged.
 */
package wd.android.wode.wdbusiness.request.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class PlatKanjiaShareInfo extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int that defaults to 0 when never set, so a caller branching on it cannot tell a
         * stored 0 from a missing value.
         */
        private int type;
        /**
         * url, logo and avatar are plain strings; nothing here checks their form, so loading them
         * as links or images must handle null and malformed text.
         */
        private String url;
        private String logo;
        private String avatar;
        private String mobile;
        private String consignee;
        private String promote;
        private String project_name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPromote() {
            return promote;
        }

        public void setPromote(String promote) {
            this.promote = promote;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }
    }
}
