/*
 * Carries the data of a details reply: a company name and full address, a detail text, an image
 * string and a position given as latitude and longitude strings. getData yields null until setData
 * is called, so readers check it before reaching the inner fields.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class DetailsBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String company_name;
        private String complete_address;
        private String detail;
        private String image;
        /**
         * Coordinates are kept as text, not numbers; a caller needing doubles parses them itself,
         * for example with Double.parseDouble, and must handle null or empty text first.
         */
        private String latitude;
        private String longitude;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getComplete_address() {
            return complete_address;
        }

        public void setComplete_address(String complete_address) {
            this.complete_address = complete_address;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
