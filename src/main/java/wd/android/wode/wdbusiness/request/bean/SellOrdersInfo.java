/*
 * Holds one page of sell orders: count and page as ints, plus a list of entries that each carry an
 * order number, a creation time, a commission and a status, all Strings. The list is reached with
 * getResult().getList(), and count and page sit beside it on the same Result.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class SellOrdersInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * count and page are ints here, while SellerDetailsInfo keeps the same two names as
         * Strings, so code shared between the two classes cannot treat these fields alike.
         */
        private int count;
        private int page;
        private ArrayList<List> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        /**
         * As in SearchInfo, List here shadows java.util.List within Result; outside code refers to
         * it as SellOrdersInfo.Result.List.
         */
        public static class List {
            private String ordersn;
            private String createtime;
            private String commission;
            private String status;

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
