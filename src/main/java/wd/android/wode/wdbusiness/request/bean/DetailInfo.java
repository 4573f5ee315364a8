/*
 * Extends BasePlatInfo with a data object holding two strings, title and detail, reached through
 * getData(); both are stored and returned exactly as given.
 */
package wd.android.wode.wdbusiness.request.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class DetailInfo extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A fresh DataBean returns null for both strings until their setters run.
     */
    public static class DataBean {
        private String title;
        private String detail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
