/*
 * Holds a parsed response whose data is a plain list of detail beans, with no paging or banner
 * level. Each detail carries ids, descriptive Strings, prices and counters, plus two lists. The
 * spec list has entries that each name a group of dataBean options, and the spec_price list holds
 * rows of key, key_name, price and store_count. DataBean and all three nested types implement
 * Serializable, so a detail can go through Java serialization, for example as an Intent extra,
 * provided the list objects set into it are serializable too.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

import java.io.Serializable;
import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ChopperMsgBean extends BasePlatInfo {
    /**
     * A list directly, not a DataBeanX wrapper as in the paged beans; null when absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping fields makes instances serialized before the change fail to read back.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int advertiser_id;
        private int filtrate_template_id;
        private int type;
        private int type_status;
        /**
         * order_sn through end_time are Strings and read null when absent; the ints below read 0.
         */
        private String order_sn;
        private String name;
        private String image;
        private String logo;
        private String details;
        private String district;
        /**
         * latitude and longitude are held as Strings, unlike ChopperBean's List<Double> location,
         * so numeric use needs parsing.
         */
        private String latitude;
        private String longitude;
        /**
         * start_time and end_time are kept as raw Strings; nothing here parses or compares them.
         */
        private String start_time;
        private String end_time;
        private int price;
        private int knife;
        private int knife_num;
        /**
         * distance is an int here, as in the other chopper beans.
         */
        private int distance;
        /**
         * spec and spec_price are separate lists; this class does not link a spec option to a
         * spec_price row.
         */
        private List<SpecBean> spec;
        private List<SpecPriceBean> spec_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAdvertiser_id() {
            return advertiser_id;
        }

        public void setAdvertiser_id(int advertiser_id) {
            this.advertiser_id = advertiser_id;
        }

        public int getFiltrate_template_id() {
            return filtrate_template_id;
        }

        public void setFiltrate_template_id(int filtrate_template_id) {
            this.filtrate_template_id = filtrate_template_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType_status() {
            return type_status;
        }

        public void setType_status(int type_status) {
            this.type_status = type_status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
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

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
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

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public List<SpecPriceBean> getSpec_price() {
            return spec_price;
        }

        public void setSpec_price(List<SpecPriceBean> spec_price) {
            this.spec_price = spec_price;
        }

        /**
         * One spec group: a name and its options, typed with the lowercase dataBean class below.
         */
        public static class SpecBean implements Serializable {
            private String name;
            /**
             * Null, not empty, when the group has no data key.
             */
            private List<dataBean> data;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<dataBean> getData() {
                return data;
            }

            public void setData(List<dataBean> data) {
                this.data = data;
            }
        }

        /**
         * One priced combination: key and key_name are Strings, while price and store_count are
         * ints that read 0 when absent, so zero stock and a missing key look the same.
         */
        public static class SpecPriceBean implements Serializable {
            private int id;
            private String key;
            private String key_name;
            private int price;
            private int store_count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getStore_count() {
                return store_count;
            }

            public void setStore_count(int store_count) {
                this.store_count = store_count;
            }
        }

        /**
         * dataBean with a lowercase d is its own class, distinct from DataBean; Java names are
         * case-sensitive, so references must keep the case.
         */
        public static class dataBean implements Serializable {
            private int id;
            private String item;
            /**
             * groudid is kept under this spelling by its getter and setter.
             */
            private int groudid;
            /**
             * isEnable and setEnable give the property name enable; it reads false when the key is
             * absent.
             */
            private boolean enable;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public int getGroudid() {
                return groudid;
            }

            public void setGroudid(int groudid) {
                this.groudid = groudid;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }
        }
    }
}
