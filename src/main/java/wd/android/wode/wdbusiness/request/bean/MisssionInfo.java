/*
 * Extends BasePlatInfo with a page of records: data holds current_page and a list of MissionBean
 * entries, so a caller reaches one entry with getData().getData().get(i). Each entry carries nine
 * integers and four strings with plain getters and setters. Nothing here computes on the values;
 * for instance, knife and knife_num are stored side by side without any check that relates them.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class MisssionInfo extends BasePlatInfo {
    private MissionListData data;

    public MissionListData getData() {
        return data;
    }

    public void setData(MissionListData data) {
        this.data = data;
    }

    public static class MissionListData {
        /**
         * An int that reads 0 when never set, so this field alone cannot tell 0 apart from a
         * missing page number.
         */
        private int current_page;
        /**
         * Shares its name with the outer data field but sits one level down and holds the list
         * itself; the setter keeps the reference passed and the getter returns it.
         */
        private List<MissionBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public List<MissionBean> getData() {
            return data;
        }

        public void setData(List<MissionBean> data) {
            this.data = data;
        }

        /**
         * Does not implement Serializable, unlike the record classes in GoodSaveBean and
         * GoodListInfo, so it cannot be written by Java serialization as it stands.
         */
        public static class MissionBean {
            private int id;
            private int advertiser_id;
            private int filtrate_template_id;
            private int type;
            private String order_sn;
            private String title;
            private String image;
            private String attr_name;
            /**
             * start_time and end_time are int, not long as create_time is in
             * BussinessCurrencyInfo, so a value above 2147483647 cannot be stored in them.
             */
            private int start_time;
            private int end_time;
            /**
             * knife and knife_num are independent ints, and each reads 0 until its setter runs.
             */
            private int knife;
            private int knife_num;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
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
}
