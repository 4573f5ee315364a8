/*
 * Holds the share reply read by GoodsShareActivity: code and message come from BasePlatInfo, and
 * data holds brand, title, url and logo strings. That activity reads logo, title and url, and
 * treats a null data as failure.
 */
package wd.android.wode.wdbusiness.platform.details.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ShareBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String brand;
        private String title;
        /**
         * GoodsShareActivity passes this value unchanged to
         * RecommendQrCodeDialogFragments.showQrCode.
         */
        private String url;
        private String logo;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }
}
