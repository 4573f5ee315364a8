/*
 * Holds what a payment step reads back: Result pairs a Credit with a current value as text and an
 * Order with id, number and price as text, and the getters return them unchanged.
 */
package wd.android.wode.wdbusiness.request.bean;

public class PayOrderInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Both members are null until set, so a caller must check each before reading its fields.
         */
        private Credit credit;
        private Order order;

        public Credit getCredit() {
            return credit;
        }

        public void setCredit(Credit credit) {
            this.credit = credit;
        }

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public static class Credit {
            /**
             * Text, so comparing it with the order price needs both parsed first; compared as
             * strings they order by characters, so "9.00" sorts after "10.00".
             */
            private String current;

            public String getCurrent() {
                return current;
            }

            public void setCurrent(String current) {
                this.current = current;
            }
        }

        public static class Order {
            private String id;
            private String ordersn;
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
