/*
 * Carries a single DataBean on top of BasePlatInfo, holding an int code, a content text and a
 * facilitator_mobile string. This code sits inside data, so reading it needs getData() to be
 * non-null first.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class O2oIsAuthBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Starts at 0 until set, so a missing code reads the same as a code of 0.
         */
        private int code;
        private String content;
        private String facilitator_mobile;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFacilitator_mobile() {
            return facilitator_mobile;
        }

        public void setFacilitator_mobile(String facilitator_mobile) {
            this.facilitator_mobile = facilitator_mobile;
        }
    }
}
