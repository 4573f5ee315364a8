/*
 * Carries one trial goods reply as plain mutable beans with no logic: a Data holding a start time,
 * the page number and three lists of banner, brand and data items. Only the data item class is
 * Serializable, so a single item can be written out on its own while the wrapper and the other
 * item classes cannot. Unset strings and lists stay null and unset ints stay 0.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Trial goods page: banners, brands and one page of goods. start_time is a Unix time in seconds,
 * as text.
 */
public class PlatSyInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Text, not a number, so read it with Long.parseLong. That throws NumberFormatException on
         * null, empty or non-digit text, so check first; e.g. "1700000000" parses to 1700000000
         * seconds.
         */
        private String start_time;
        private int current_page;
        /**
         * Any of the three lists may be null when omitted, so check each before iterating; an
         * omitted list is not turned into an empty one here.
         */
        private ArrayList<banner> banner;
        private ArrayList<brand> brand;
        private ArrayList<data> data;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public ArrayList<banner> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<banner> banner) {
            this.banner = banner;
        }

        public ArrayList<brand> getBrand() {
            return brand;
        }

        public void setBrand(ArrayList<brand> brand) {
            this.brand = brand;
        }

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        /**
         * Has the same fields as PlatTypeGridInfo.Data.Banner but is a separate class, so neither
         * can be assigned to the other; moving a banner between them means copying its four
         * fields.
         */
        public static class banner {

            private String image;
            private String url;
            private int type;
            private int target_id;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }
        }

        /**
         * Holds only an id and the text ad. Neither is checked here, so id reads 0 when missing.
         */
        public static class brand {

            private int id;
            private String ad;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAd() {
                return ad;
            }

            public void setAd(String ad) {
                this.ad = ad;
            }
        }

        /**
         * Implements Serializable so an item can be written with Java serialization by itself.
         * Every field is an int or a String, both serializable. A new field of a non-serializable
         * type would make writing an item throw NotSerializableException.
         */
        public static class data implements Serializable {

            private int id;
            private int goods_id;
            private String title;
            private String logo;
            private int price;
            private int total;
            /**
             * Held as text, unlike the int fields around it. Integer.parseInt on it throws
             * NumberFormatException for null or non-digit text.
             */
            private String applyed;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getApplyed() {
                return applyed;
            }

            public void setApplyed(String applyed) {
                this.applyed = applyed;
            }
        }
    }
}
