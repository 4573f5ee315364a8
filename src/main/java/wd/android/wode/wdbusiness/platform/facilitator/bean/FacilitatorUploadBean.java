/*
 * Holds a reply with two parts: text, one TextBean describing the current account, and price, a
 * list of PriceBean options that each name a level, a port count and a float price. Both parts are
 * plain fields; nothing pairs an option to the account or checks the order of the list.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class FacilitatorUploadBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private TextBean text;
        private List<PriceBean> price;

        public TextBean getText() {
            return text;
        }

        public void setText(TextBean text) {
            this.text = text;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }

        public static class TextBean {
            private int id;
            private String name;
            private String avatar;
            /**
             * facilitator_level is a String here, whereas PriceBean.level is an int, so comparing
             * the current level with an option needs a conversion.
             */
            private String facilitator_level;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getFacilitator_level() {
                return facilitator_level;
            }

            public void setFacilitator_level(String facilitator_level) {
                this.facilitator_level = facilitator_level;
            }
        }

        /**
         * facilitator_id, name, level and port are plain values; port is an int count that reads 0
         * both for a real zero and for an absent key.
         */
        public static class PriceBean {
            private int facilitator_id;
            private String name;
            private int level;
            private int port;
            /**
             * price is a float, so a value like 0.1 is stored only approximately and should be
             * formatted before display rather than printed raw.
             */
            private float price;

            public int getFacilitator_id() {
                return facilitator_id;
            }

            public void setFacilitator_id(int facilitator_id) {
                this.facilitator_id = facilitator_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getPort() {
                return port;
            }

            public void setPort(int port) {
                this.port = port;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }
        }
    }
}
