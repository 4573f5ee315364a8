/*
 * Holds one paged result under data: a DataBeanX with a last_page number, four int sales totals,
 * one O2oBean of company and contact strings, and a list of DataBean rows, each with a name, an
 * int price_total and a long pay_time. No method computes or checks anything, so the totals are
 * whatever was set and nothing ties them to the rows. Getters return the held objects, so changing
 * a returned list changes this bean.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class StoreDetailBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Every amount here is an int, so amounts carry no fraction, and an unset total reads as 0,
     * the same as a real zero; this class gives no way to tell the two apart.
     */
    public static class DataBeanX {
        /**
         * last_page is stored as set; nothing here compares it with the size of data.
         */
        private int last_page;
        private int totalPrice;
        private int totalSaleroom;
        private int monthSaleroom;
        private int todaySaleroom;
        private O2oBean o2o;
        /**
         * A field named data inside a class that is itself reached through a field named data: the
         * rows are at getData().getData(), and the list is null until set.
         */
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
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

        public O2oBean getO2o() {
            return o2o;
        }

        public void setO2o(O2oBean o2o) {
            this.o2o = o2o;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Five strings, each null until set; a null o2o makes any call through getO2o() fail
         * before these are reached.
         */
        public static class O2oBean {
            private String logo;
            private String company_name;
            private String contact;
            private String contact_mobile;
            private String complete_address;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public void setContact_mobile(String contact_mobile) {
                this.contact_mobile = contact_mobile;
            }

            public String getComplete_address() {
                return complete_address;
            }

            public void setComplete_address(String complete_address) {
                this.complete_address = complete_address;
            }
        }

        /**
         * This DataBean is nested in StoreDetailBean.DataBeanX and is a different type from the
         * DataBean classes in the other beans of this package, despite the same simple name.
         */
        public static class DataBean {
            private String o2o_name;
            private int price_total;
            /**
             * pay_time is a long, unlike the int fields, so it holds values beyond the int limit
             * of 2147483647; this class does not fix its unit.
             */
            private long pay_time;

            public String getO2o_name() {
                return o2o_name;
            }

            public void setO2o_name(String o2o_name) {
                this.o2o_name = o2o_name;
            }

            public int getPrice_total() {
                return price_total;
            }

            public void setPrice_total(int price_total) {
                this.price_total = price_total;
            }

            public long getPay_time() {
                return pay_time;
            }

            public void setPay_time(long pay_time) {
                this.pay_time = pay_time;
            }
        }
    }
}
