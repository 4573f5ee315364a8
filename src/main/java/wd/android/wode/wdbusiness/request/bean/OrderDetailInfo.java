/*
 * Holds the full detail of one order: Result bundles a delivery address, the order header with its
 * amounts and shipping fields, a list of goods lines and an untyped set value. Every amount and
 * status is text, so any total or comparison needs parsing by the caller. Each nested object stays
 * null until its setter runs, so a screen reading a deep path such as
 * getResult().getOrder().getPrice() must guard each step.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class OrderDetailInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * The field's type is the nested class address, written lowercase; the same word also
         * names a String field inside that class, and Java tells them apart because a type name
         * and a field name are resolved by context.
         */
        private address address;
        private Order order;
        private ArrayList<Goods> goods;
        /**
         * Typed Object, so it can hold any value; callers must check its runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object set;

        public address getAddress() {
            return address;
        }

        public void setAddress(address address) {
            this.address = address;
        }

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public ArrayList<Goods> getGoods() {
            return goods;
        }

        public void setGoods(ArrayList<Goods> goods) {
            this.goods = goods;
        }

        public Object getSet() {
            return set;
        }

        public void setSet(Object set) {
            this.set = set;
        }

        /**
         * Six text fields make up a postal address; joining province, city, area and address into
         * one display line is left to the caller, and any of them is null if never set.
         */
        public static class address {
            private String realname;
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        public static class Order {
            private String id;
            private String ordersn;
            private String status;
            /**
             * price, goodsprice, dispatchprice and olddispatchprice are all text with no relation
             * enforced here; adding "12.50" and "3.00" as strings gives "12.503.00", while parsing
             * both first gives 15.5.
             */
            private String price;
            private String goodsprice;
            private String dispatchprice;
            private String olddispatchprice;
            /**
             * express and expresssn are kept side by side as text; either returns null on an order
             * where it was never set.
             */
            private String express;
            private String expresssn;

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getDispatchprice() {
                return dispatchprice;
            }

            public void setDispatchprice(String dispatchprice) {
                this.dispatchprice = dispatchprice;
            }

            public String getOlddispatchprice() {
                return olddispatchprice;
            }

            public void setOlddispatchprice(String olddispatchprice) {
                this.olddispatchprice = olddispatchprice;
            }

            public String getExpress() {
                return express;
            }

            public void setExpress(String express) {
                this.express = express;
            }

            public String getExpresssn() {
                return expresssn;
            }

            public void setExpresssn(String expresssn) {
                this.expresssn = expresssn;
            }
        }

        /**
         * Each goods line holds title, thumb, price and total as text; no line amount is stored,
         * so one must be computed by parsing price and total.
         */
        public static class Goods {
            private String title;
            private String thumb;
            private String price;
            private String total;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
