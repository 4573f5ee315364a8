/*
 * Holds the details of one mission for display: the outer object extends BasePlatInfo and keeps
 * its payload in data rather than result. MissionDetailBean carries text fields for image, link
 * and naming, plus numeric coordinates, a distance, a time window and two knife counters. Values
 * are stored and returned as given, with no validation or conversion between fields.
 */
package wd.android.wode.wdbusiness.request.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class MyMissionDetailInfo extends BasePlatInfo {
    /**
     * Null until set; getData returns this same instance, so changes made through it are seen by
     * every holder of this object.
     */
    private MissionDetailBean data;

    public MissionDetailBean getData() {
        return data;
    }

    public void setData(MissionDetailBean data) {
        this.data = data;
    }

    public static class MissionDetailBean {
        private String image;
        private String url;
        private String attr_name;
        private String district;
        private String unit_name;
        /**
         * Coordinates are doubles and default to 0.0 when never set, so an unset location reads as
         * 0,0 rather than as missing.
         */
        private double latitude;
        private double longitude;
        private int distance;
        /**
         * The time fields are int and default to 0; an int tops out at 2147483647, so any value
         * stored here must fit below that.
         */
        private int start_time;
        private int end_time;
        /**
         * knife and knife_num are separate ints with no link enforced between them, and each
         * defaults to 0.
         */
        private int knife;
        private int knife_num;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getStart_time() {
            return start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public int getKnife() {
            return knife;
        }

        public void setKnife(int knife) {
            this.knife = knife;
        }

        public int getKnife_num() {
            return knife_num;
        }

        public void setKnife_num(int knife_num) {
            this.knife_num = knife_num;
        }
    }
}
