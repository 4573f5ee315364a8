package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to an Alipay scan payment: the order string and the new order's id.
 */
public class PlatPayAliInfos extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String o2o_order_id;
        private String pay_msg;

        public String getO2o_order_id() {
            return o2o_order_id;
        }

        public void setO2o_order_id(String o2o_order_id) {
            this.o2o_order_id = o2o_order_id;
        }

        public String getPay_msg() {
            return pay_msg;
        }

        public void setPay_msg(String pay_msg) {
            this.pay_msg = pay_msg;
        }
    }
}
