/*
 * Holds one page of a sales reply. data gives last_page, a total_price int and the page's rows,
 * each with company_name, actual_price as an int and pay_time as a long. total_price is a separate
 * field, not computed from the rows, so it need not equal the sum of actual_price on one page.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class SalesVolumeBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * As in MultiplexBean, the X suffix marks the page wrapper, and getData().getData() reaches
     * the row list, which may be null or empty.
     */
    public static class DataBeanX {
        private int last_page;
        private int total_price;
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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String company_name;
            private int actual_price;
            private long pay_time;

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public int getActual_price() {
                return actual_price;
            }

            public void setActual_price(int actual_price) {
                this.actual_price = actual_price;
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
