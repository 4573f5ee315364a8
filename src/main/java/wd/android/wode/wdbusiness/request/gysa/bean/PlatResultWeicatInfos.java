/*
 * Carries the result of starting a scan payment. The response holds a DataBean with the new order
 * id and a PayMsgBean of pay request values. A reader goes from getData to getPay_msg, and the
 * order id sits beside the pay values, not inside them.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * WeChat scan payment: the new order's id and the pay request parameters.
 */
public class PlatResultWeicatInfos extends BasePlatInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The order id is a String, so any numeric use needs parsing, and it stays null if absent.
         */
        private String o2o_order_id;
        /**
         * Null until set, so check it before reading the pay values.
         */
        private PayMsgBean pay_msg;

        public String getO2o_order_id() {
            return o2o_order_id;
        }

        public void setO2o_order_id(String o2o_order_id) {
            this.o2o_order_id = o2o_order_id;
        }

        public PayMsgBean getPay_msg() {
            return pay_msg;
        }

        public void setPay_msg(PayMsgBean pay_msg) {
            this.pay_msg = pay_msg;
        }

        /**
         * Has the same six String fields as the data class in PlatResultWeicatInfo, but it is a
         * separate type, so code written for one does not accept the other. sign covers the other
         * values, so they must be passed on unchanged.
         */
        public static class PayMsgBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
