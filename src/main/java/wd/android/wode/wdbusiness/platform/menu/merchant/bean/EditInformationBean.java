/*
 * Wraps one DataBean of merchant profile values on top of BasePlatInfo: company name and
 * addresses, business category and brand, commission, place codes and place names, contact and
 * payment account details, map coordinates and images. Every field is a plain stored value with
 * its own getter and setter. No method checks, converts or links one field to another.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class EditInformationBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Int fields start at 0 and the other fields at null until set. A caller reading a fresh or
     * partly filled instance must therefore treat 0 as possibly missing rather than as a real
     * code.
     */
    public static class DataBean {
        private String company_name;
        private String company_address;
        private String complete_address;
        /**
         * The category is held twice: once as the business_category text and once as the
         * category_id number. Setting one leaves the other as it was, so an edit that changes the
         * category must set both.
         */
        private String business_category;
        private String business_brand;
        private int category_id;
        /**
         * Kept as a String, so no rounding or number parsing happens here. A caller doing
         * arithmetic on it must parse it and handle text that is not a number.
         */
        private String commission;
        /**
         * The province, city and area codes and the provinceName, cityName and areaName strings
         * are six separate fields. After a new place is chosen, all six need setting, or the codes
         * and names will disagree.
         */
        private int province;
        private int city;
        private int area;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String contact;
        private String contact_mobile;
        private String alipay;
        private String alipay_name;
        /**
         * Longitude and latitude are Strings and are never parsed here. Turning them into numbers
         * with Double.parseDouble throws NumberFormatException on text that is not a number and
         * NullPointerException on null.
         */
        private String longitude;
        private String latitude;
        private String logo;
        private String image;
        /**
         * The extra pictures are a list, unlike logo and image, which are single strings.
         * getDetail_image returns the stored list itself, so changes made through it alter this
         * bean.
         */
        private List<String> detail_image;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getComplete_address() {
            return complete_address;
        }

        public void setComplete_address(String complete_address) {
            this.complete_address = complete_address;
        }

        public String getBusiness_category() {
            return business_category;
        }

        public void setBusiness_category(String business_category) {
            this.business_category = business_category;
        }

        public String getBusiness_brand() {
            return business_brand;
        }

        public void setBusiness_brand(String business_brand) {
            this.business_brand = business_brand;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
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

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getDetail_image() {
            return detail_image;
        }

        public void setDetail_image(List<String> detail_image) {
            this.detail_image = detail_image;
        }
    }
}
