/*
 * Holds one parsed page of logistics messages. MessageLogisticsFragment fills it from a response
 * with fastjson. It reads last_page to decide whether load-more may ask for another page, and
 * appends the outer data list, one element per row, to its own list.
 */
package wd.android.wode.wdbusiness.platform.menu.message.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

/**
 * One page of logistics messages, grouped: each inner list holds the entries of one shipment.
 */
public class MessageLogistBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Highest page number. The fragment requests another page only while its own page is below
         * this, so a value of 0, which is also what an unset int reads, stops load-more at once.
         */
        private int last_page;
        private List<List<DataBean>> data;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<List<DataBean>> getData() {
            return data;
        }

        public void setData(List<List<DataBean>> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * create_time and is_read are primitives, so a key that is never set reads as 0 rather
             * than null.
             */
            private long create_time;
            private int is_read;
            private String order_status;
            private String shipping_name;

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getShipping_name() {
                return shipping_name;
            }

            public void setShipping_name(String shipping_name) {
                this.shipping_name = shipping_name;
            }
        }
    }
}
