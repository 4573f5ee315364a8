/*
 * Carries one Data of six int totals behind the base response fields; each value is stored and
 * returned exactly as set, with no sums or checks between them.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Distribution centre figures. Money is in cents.
 */
public class PlatFxzxMainInfo extends BasePlatInfo {

    /**
     * null until setData, so reading getData().getCommission() on a fresh object throws
     * NullPointerException.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Money fields are int cents: commission 12345 reads as 123.45, and the int range caps
         * each at 21,474,836.47. commission, commission_may and order_commission are independent;
         * none is derived from another here.
         */
        private int commission;
        private int commission_may;
        private int order_commission;
        private int order_price;
        private int order_total;
        /**
         * Like every field here, an unset team reads as 0, which cannot be told apart from a real
         * zero.
         */
        private int team;

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public int getCommission_may() {
            return commission_may;
        }

        public void setCommission_may(int commission_may) {
            this.commission_may = commission_may;
        }

        public int getOrder_commission() {
            return order_commission;
        }

        public void setOrder_commission(int order_commission) {
            this.order_commission = order_commission;
        }

        public int getOrder_price() {
            return order_price;
        }

        public void setOrder_price(int order_price) {
            this.order_price = order_price;
        }

        public int getOrder_total() {
            return order_total;
        }

        public void setOrder_total(int order_total) {
            this.order_total = order_total;
        }

        public int getTeam() {
            return team;
        }

        public void setTeam(int team) {
            this.team = team;
        }
    }
}
