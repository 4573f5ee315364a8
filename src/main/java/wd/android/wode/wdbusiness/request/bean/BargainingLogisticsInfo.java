/*
 * Pairs a BasePlatInfo base with a data object carrying two strings, address and delivery_sn,
 * which are stored and returned exactly as given, with no checks.
 */
package wd.android.wode.wdbusiness.request.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class BargainingLogisticsInfo extends BasePlatInfo {
    /**
     * Stays null until setData is called, so callers must check it before reading address or
     * delivery_sn.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String address;
        private String delivery_sn;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDelivery_sn() {
            return delivery_sn;
        }

        public void setDelivery_sn(String delivery_sn) {
            this.delivery_sn = delivery_sn;
        }
    }
}
