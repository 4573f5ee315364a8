/*
 * Holds the data part of an order reply, an order number string and an int item id, next to the
 * fields BasePlatInfo adds.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ChopperOrder extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String order_sn;
        /**
         * Being an int, items_id reads 0 when never set, so 0 can't be told apart from an absent
         * id.
         */
        private int items_id;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getItems_id() {
            return items_id;
        }

        public void setItems_id(int items_id) {
            this.items_id = items_id;
        }
    }
}
