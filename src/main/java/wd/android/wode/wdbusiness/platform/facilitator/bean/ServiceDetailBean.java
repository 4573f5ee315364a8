/*
 * Holds a reply describing one member. It carries profile strings, facilitator_level as text,
 * port_number and surplus_port counts, a nested GoldBean, and arr, a list of titled sections each
 * holding name and num pairs. GoldBean repeats every profile and port field of DataBean and adds
 * three sales totals, so the same values can appear at two levels. All members are plain fields;
 * nothing copies or checks values between the levels.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ServiceDetailBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int member_id;
        private String name;
        private String nickname;
        private String mobile;
        private String avatar;
        /**
         * facilitator_level is a String in this class, but FacilitatorBean keeps a field of the
         * same name as an int, so moving the value between the two needs a conversion.
         */
        private String facilitator_level;
        /**
         * port_number and surplus_port are separate ints, and nothing here keeps surplus_port at
         * or below port_number.
         */
        private int port_number;
        private int surplus_port;
        /**
         * gold is null when the reply has no such object, so read it only after a null check.
         */
        private GoldBean gold;
        /**
         * arr is two levels deep: a list of ArrBeanX sections, each with a title and its own arr
         * of ArrBean entries. For example, arr.get(0).getArr().get(0) is the first entry of the
         * first section.
         */
        private List<ArrBeanX> arr;

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getFacilitator_level() {
            return facilitator_level;
        }

        public void setFacilitator_level(String facilitator_level) {
            this.facilitator_level = facilitator_level;
        }

        public int getPort_number() {
            return port_number;
        }

        public void setPort_number(int port_number) {
            this.port_number = port_number;
        }

        public int getSurplus_port() {
            return surplus_port;
        }

        public void setSurplus_port(int surplus_port) {
            this.surplus_port = surplus_port;
        }

        public GoldBean getGold() {
            return gold;
        }

        public void setGold(GoldBean gold) {
            this.gold = gold;
        }

        public List<ArrBeanX> getArr() {
            return arr;
        }

        public void setArr(List<ArrBeanX> arr) {
            this.arr = arr;
        }

        /**
         * GoldBean holds eleven fields: the eight DataBean fields other than gold and arr, plus
         * totalSaleroom, monthSaleroom and todaySaleroom as ints.
         */
        public static class GoldBean {
            private int member_id;
            private String name;
            private String nickname;
            private String mobile;
            private String avatar;
            private String facilitator_level;
            private int port_number;
            private int surplus_port;
            /**
             * The three sales totals are ints, so fractional amounts cannot be carried and a total
             * above Integer.MAX_VALUE, 2147483647, would not fit.
             */
            private int totalSaleroom;
            private int monthSaleroom;
            private int todaySaleroom;

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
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

            public String getFacilitator_level() {
                return facilitator_level;
            }

            public void setFacilitator_level(String facilitator_level) {
                this.facilitator_level = facilitator_level;
            }

            public int getPort_number() {
                return port_number;
            }

            public void setPort_number(int port_number) {
                this.port_number = port_number;
            }

            public int getSurplus_port() {
                return surplus_port;
            }

            public void setSurplus_port(int surplus_port) {
                this.surplus_port = surplus_port;
            }

            public int getTotalSaleroom() {
                return totalSaleroom;
            }

            public void setTotalSaleroom(int totalSaleroom) {
                this.totalSaleroom = totalSaleroom;
            }

            public int getMonthSaleroom() {
                return monthSaleroom;
            }

            public void setMonthSaleroom(int monthSaleroom) {
                this.monthSaleroom = monthSaleroom;
            }

            public int getTodaySaleroom() {
                return todaySaleroom;
            }

            public void setTodaySaleroom(int todaySaleroom) {
                this.todaySaleroom = todaySaleroom;
            }
        }

        public static class ArrBeanX {
            private String title;
            private List<ArrBean> arr;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ArrBean> getArr() {
                return arr;
            }

            public void setArr(List<ArrBean> arr) {
                this.arr = arr;
            }

            /**
             * num is a String, not an int, so a value shown as a count needs parsing before
             * arithmetic and may hold non-numeric text.
             */
            public static class ArrBean {
                private String name;
                private String num;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }
        }
    }
}
