/*
 * Holds a paged list under data. DataBeanX carries last_page, three int price fields, three int
 * experience sale fields and a list of DataBean rows; each row has an int id, four strings, a
 * string month_price and an int surplus_port. There are only accessors and no logic, so nothing
 * keeps the sums consistent with the rows. Unset ints read 0 and unset references read null.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class UerlyBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int last_page;
        private int total_price;
        /**
         * month_price is an int here but a String in the row class DataBean below, so moving a
         * value between them needs a conversion, and a row's value may be any text, including
         * empty or non-numeric.
         */
        private int month_price;
        private int today_price;
        /**
         * The experience fields mirror the price fields with the same total, month and today
         * split; each of the six is set on its own and none is derived from another.
         */
        private int experienceTotalSaleroom;
        private int experienceMonthSaleroom;
        private int experienceTodaySaleroom;
        /**
         * Rows are read at getData().getData(); the returned list is the held one, so edits to it
         * show in this bean.
         */
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getTotal_price() {
            return total_price;
        }

        public void setTotal_price(int total_price) {
            this.total_price = total_price;
        }

        public int getMonth_price() {
            return month_price;
        }

        public void setMonth_price(int month_price) {
            this.month_price = month_price;
        }

        public int getToday_price() {
            return today_price;
        }

        public void setToday_price(int today_price) {
            this.today_price = today_price;
        }

        public int getExperienceTotalSaleroom() {
            return experienceTotalSaleroom;
        }

        public void setExperienceTotalSaleroom(int experienceTotalSaleroom) {
            this.experienceTotalSaleroom = experienceTotalSaleroom;
        }

        public int getExperienceMonthSaleroom() {
            return experienceMonthSaleroom;
        }

        public void setExperienceMonthSaleroom(int experienceMonthSaleroom) {
            this.experienceMonthSaleroom = experienceMonthSaleroom;
        }

        public int getExperienceTodaySaleroom() {
            return experienceTodaySaleroom;
        }

        public void setExperienceTodaySaleroom(int experienceTodaySaleroom) {
            this.experienceTodaySaleroom = experienceTodaySaleroom;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * DataBean nested in UerlyBean.DataBeanX, a separate type from the same-named classes in
         * the other beans.
         */
        public static class DataBean {
            private int id;
            private String name;
            private String avatar;
            private String image;
            private String company_name;
            private String month_price;
            /**
             * surplus_port is an int with no range check; a zero or negative value is kept as
             * given.
             */
            private int surplus_port;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getMonth_price() {
                return month_price;
            }

            public void setMonth_price(String month_price) {
                this.month_price = month_price;
            }

            public int getSurplus_port() {
                return surplus_port;
            }

            public void setSurplus_port(int surplus_port) {
                this.surplus_port = surplus_port;
            }
        }
    }
}
