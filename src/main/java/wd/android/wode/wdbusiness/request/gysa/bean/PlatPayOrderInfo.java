package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Order to pay. order_amount and wallet are cents held as text; orderDueTime is the seconds left
 * to pay.
 */
public class PlatPayOrderInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String order_sn;
        private String order_amount;
        private String wallet;
        private int orderDueTime;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        public int getOrderDueTime() {
            return orderDueTime;
        }

        public void setOrderDueTime(int orderDueTime) {
            this.orderDueTime = orderDueTime;
        }
    }
}
