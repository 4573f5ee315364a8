/*
 * Holds a reply whose data describes one account. It carries ids and contact strings for the
 * account, an agent and a facilitator; counts such as facilitator_level, port_number and remain; a
 * service_charge kept as text; and a two-level rank list. All members are plain fields with
 * getters and setters, so unset ints read 0 and unset strings and lists read null.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class FacilitatorBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is the only numeric key of the account itself; name, mobile and avatar are free text
         * with no format checks.
         */
        private int id;
        private String name;
        private String mobile;
        private String avatar;
        private String agent_name;
        private String agent_mobile;
        private String facilitator_name;
        /**
         * facilitator_level, port_number and remain are ints, while service_charge is a String.
         * Any arithmetic on the charge needs parsing first and can fail on non-numeric text.
         */
        private int facilitator_level;
        private int port_number;
        private int remain;
        private String service_charge;
        /**
         * rank is a list of lists: the outer list groups rows and each inner list holds RankBean
         * entries. Reaching one entry needs two indexes, e.g. rank.get(0).get(1) for the second
         * entry of the first group, and either level may be empty or null.
         */
        private List<List<RankBean>> rank;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgent_mobile() {
            return agent_mobile;
        }

        public void setAgent_mobile(String agent_mobile) {
            this.agent_mobile = agent_mobile;
        }

        public String getFacilitator_name() {
            return facilitator_name;
        }

        public void setFacilitator_name(String facilitator_name) {
            this.facilitator_name = facilitator_name;
        }

        public int getFacilitator_level() {
            return facilitator_level;
        }

        public void setFacilitator_level(int facilitator_level) {
            this.facilitator_level = facilitator_level;
        }

        public int getPort_number() {
            return port_number;
        }

        public void setPort_number(int port_number) {
            this.port_number = port_number;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public List<List<RankBean>> getRank() {
            return rank;
        }

        public void setRank(List<List<RankBean>> rank) {
            this.rank = rank;
        }

        /**
         * Each rank entry carries a name, three ints (level, type and count) and an ImgBean. img
         * can be null, so img_2x must be read only after a null check.
         */
        public static class RankBean {
            private String name;
            private int level;
            private int type;
            private int count;
            private ImgBean img;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public ImgBean getImg() {
                return img;
            }

            public void setImg(ImgBean img) {
                this.img = img;
            }

            /**
             * Only img_2x is held; a reply without that key leaves it null.
             */
            public static class ImgBean {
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
