/*
 * Holds the reply to placing an order: code and msg come from BasePlatInfo, and data carries the
 * order's id and its two serial numbers. Each of these fields stays null until it is set.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to placing an order. Callers pay parent_sn, or order_sn when parent_sn is "0".
 */
public class AddOrderInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String order_id;
        private String order_sn;
        /**
         * A String, so a test against "0" must use equals rather than ==, and the value is null
         * when the reply omits it.
         */
        private String parent_sn;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getParent_sn() {
            return parent_sn;
        }

        public void setParent_sn(String parent_sn) {
            this.parent_sn = parent_sn;
        }
    }
}
