/*
 * Holds the member's address list: code and msg come from BasePlatInfo, and the list holds data
 * entries. Each entry carries a consignee and a mobile, the province, city and area as names,
 * provinceId, cityId and areaId as ints, a street address and is_default. The entry class
 * implements Serializable, and BasePlatInfo and ArrayList are Serializable too, so either the
 * whole reply or a single entry can be written by Java serialization.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The member's delivery addresses. is_default is "1" for the default one.
 */
public class PlatAddressInfo extends BasePlatInfo {

    private ArrayList<data> data;

    public ArrayList<data> getData() {
        return data;
    }

    public void setData(ArrayList<data> data) {
        this.data = data;
    }

    public static class data implements Serializable {

        private int id;
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * The ids sit beside the names, and nothing here keeps them in step: setting province does
         * not change provinceId, so an edit must set both.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        /**
         * A String, not a boolean or an int, so a test for the default entry must use equals; it
         * is null when the reply omits it.
         */
        private String is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
