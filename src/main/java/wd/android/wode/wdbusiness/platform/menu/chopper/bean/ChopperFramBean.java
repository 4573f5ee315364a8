/*
 * Holds a parsed paged response in the same outer shape as ChopperBean, with last_page, a banner
 * list and an item list inside data, but with simpler banners and different item fields. Banners
 * carry name, image, type, target_id and url, with no param bean. Each item mixes eleven int
 * fields with three Strings: order_sn, title and logo. Nothing is computed; the setters are filled
 * by a binder that maps by bean property names, and the getters read the values back.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ChopperFramBean extends BasePlatInfo {
    /**
     * Null when the payload has no data object.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Reads 0 when last_page is absent, the same as a sent 0.
         */
        private int last_page;
        private List<BannerBean> banner;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Unlike ChopperBean's banner, this one has no param field, so a param object in the
         * payload has no setter to land in here.
         */
        public static class BannerBean {
            private String name;
            private String image;
            private int type;
            private int target_id;
            private String url;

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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * These items carry price, knife and quantity counters rather than the address, msg and
         * location of ChopperBean's items; the two DataBean classes share only title, distance and
         * sales_volume.
         */
        public static class DataBean {
            /**
             * id, advertiser_id, filtrate_template_id, type and type_status match
             * ChopperMsgBean.DataBean's first five fields in name and type, so values can be
             * copied across without conversion.
             */
            private int id;
            private int advertiser_id;
            private int filtrate_template_id;
            private int type;
            private int type_status;
            /**
             * order_sn is a String and is null, not empty, when absent.
             */
            private String order_sn;
            private String title;
            private String logo;
            /**
             * price is an int here, like price in ChopperMsgBean.
             */
            private int price;
            /**
             * knife and knife_num are two separate ints; nothing in this class derives one from
             * the other.
             */
            private int knife;
            private int knife_num;
            /**
             * quantity appears in this item bean but not in ChopperMsgBean.DataBean.
             */
            private int quantity;
            private int distance;
            private int sales_volume;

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

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public int getSales_volume() {
                return sales_volume;
            }

            public void setSales_volume(int sales_volume) {
                this.sales_volume = sales_volume;
            }
        }
    }
}
