/*
 * Holds one page of orders: Result carries page and total as text plus an ArrayList of List
 * entries. Each entry holds an order's id, number, status, price, goods count, shipping and refund
 * fields, along with its own list of Goods lines. The data is nested two lists deep, so rendering
 * walks result.list and then each entry's goods, checking each list for null first.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class OrderListInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * page and total are text, so comparing them needs parsing; Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String page;
        private String total;
        /**
         * The simple name List resolves to the nested class below, so java.util.List needs its
         * full name anywhere inside Result.
         */
        private ArrayList<List> list;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        public static class List {
            private String id;
            private String ordersn;
            private String status;
            private String price;
            private String goodscount;
            private String express;
            private String expresssn;
            /**
             * refundid and refundstate start as null like the other fields, so an order never
             * given refund data returns null from both getters.
             */
            private String refundid;
            private String refundstate;
            /**
             * Each order entry owns its own goods list; getGoods returns that list itself, and it
             * may be null or empty, so a loop over it must handle both.
             */
            private ArrayList<Goods> goods;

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

            public String getGoodscount() {
                return goodscount;
            }

            public void setGoodscount(String goodscount) {
                this.goodscount = goodscount;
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

            public String getRefundid() {
                return refundid;
            }

            public void setRefundid(String refundid) {
                this.refundid = refundid;
            }

            public String getRefundstate() {
                return refundstate;
            }

            public void setRefundstate(String refundstate) {
                this.refundstate = refundstate;
            }

            public ArrayList<Goods> getGoods() {
                return goods;
            }

            public void setGoods(ArrayList<Goods> goods) {
                this.goods = goods;
            }

            /**
             * Nested inside List, so outside this class it is named
             * OrderListInfo.Result.List.Goods, distinct from the same-named classes in the other
             * beans.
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
}
