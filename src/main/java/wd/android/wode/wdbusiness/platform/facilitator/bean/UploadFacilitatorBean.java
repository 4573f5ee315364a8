/*
 * Holds under data a record with an int type and the strings mobile and com, on top of what
 * BasePlatInfo carries. Accessors only read and write, so an unset type reads 0 and an unset data
 * or string reads null.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class UploadFacilitatorBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int type;
        private String mobile;
        private String com;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }
    }
}
