/*
 * Holds one page of a paged list reply. data wraps last_page, the page's records as DataBean rows,
 * and a type_name list of labelled types, each with an image. DataBean and TypeNameBean both carry
 * an int type, but any lookup from one to the other is left to the caller. All members are plain
 * fields with getters and setters.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class MultiplexBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The X suffix separates this page wrapper from the row class DataBean. Its field data is the
     * row list, so a full read is getData().getData(), and either step may return null.
     */
    public static class DataBeanX {
        /**
         * last_page bounds the page numbers. An absent key gives 0, which a paging loop must not
         * take as a real last page.
         */
        private int last_page;
        private List<DataBean> data;
        private List<TypeNameBean> type_name;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<TypeNameBean> getType_name() {
            return type_name;
        }

        public void setType_name(List<TypeNameBean> type_name) {
            this.type_name = type_name;
        }

        /**
         * Each row mixes types: type and recommend_id are ints, create_time is a long, and price,
         * port_num, target_type, recommend_level, contact, audit and facilitator_name are Strings.
         * Numeric-looking values such as price and port_num need parsing before arithmetic.
         */
        public static class DataBean {
            private int type;
            private String target_type;
            private String price;
            private String port_num;
            private String facilitator_name;
            private int recommend_id;
            private String recommend_level;
            private String contact;
            private String audit;
            /**
             * create_time is a long with no unit fixed in this class, so any conversion to a date
             * must match the unit the server sends.
             */
            private long create_time;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTarget_type() {
                return target_type;
            }

            public void setTarget_type(String target_type) {
                this.target_type = target_type;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPort_num() {
                return port_num;
            }

            public void setPort_num(String port_num) {
                this.port_num = port_num;
            }

            public String getFacilitator_name() {
                return facilitator_name;
            }

            public void setFacilitator_name(String facilitator_name) {
                this.facilitator_name = facilitator_name;
            }

            public int getRecommend_id() {
                return recommend_id;
            }

            public void setRecommend_id(int recommend_id) {
                this.recommend_id = recommend_id;
            }

            public String getRecommend_level() {
                return recommend_level;
            }

            public void setRecommend_level(String recommend_level) {
                this.recommend_level = recommend_level;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getAudit() {
                return audit;
            }

            public void setAudit(String audit) {
                this.audit = audit;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }
        }

        /**
         * Each type label has an int type, a name and an ImageBean whose only field is img_2x.
         * image is null when the key is absent.
         */
        public static class TypeNameBean {
            private int type;
            private String name;
            private ImageBean image;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ImageBean getImage() {
                return image;
            }

            public void setImage(ImageBean image) {
                this.image = image;
            }

            public static class ImageBean {
                private String img_2x;

                public String getImg_2x() {
                    return img_2x;
                }

                public void setImg_2x(String img_2x) {
                    this.img_2x = img_2x;
                }
            }
        }
    }
}
