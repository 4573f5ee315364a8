/*
 * Holds one page of records with count, page and a list. Each record gives an apply number,
 * commission and commission_pay amounts, a deduction, a realmoney value, a deal time and a status
 * string. Every value, the paging fields included, is a String, and the class neither converts nor
 * relates them.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class SellerDetailsInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * count and page are Strings here, though SellOrdersInfo keeps them as ints. Parse with
         * Integer.parseInt before paging arithmetic; it throws NumberFormatException on null or
         * non-numeric text.
         */
        private String count;
        private String page;
        private ArrayList<List> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        /**
         * List shadows java.util.List within Result; outside code names this type
         * SellerDetailsInfo.Result.List.
         */
        public static class List {
            private String applyno;
            private String commission;
            private String commission_pay;
            /**
             * realmoney is not computed from commission and deductionmoney here; all three are
             * stored as given, so agreement between them rests on whoever sets them.
             */
            private String deductionmoney;
            private String realmoney;
            private String dealtime;
            private String statusstr;

            public String getApplyno() {
                return applyno;
            }

            public void setApplyno(String applyno) {
                this.applyno = applyno;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getCommission_pay() {
                return commission_pay;
            }

            public void setCommission_pay(String commission_pay) {
                this.commission_pay = commission_pay;
            }

            public String getDeductionmoney() {
                return deductionmoney;
            }

            public void setDeductionmoney(String deductionmoney) {
                this.deductionmoney = deductionmoney;
            }

            public String getRealmoney() {
                return realmoney;
            }

            public void setRealmoney(String realmoney) {
                this.realmoney = realmoney;
            }

            public String getDealtime() {
                return dealtime;
            }

            public void setDealtime(String dealtime) {
                this.dealtime = dealtime;
            }

            public String getStatusstr() {
                return statusstr;
            }

            public void setStatusstr(String statusstr) {
                this.statusstr = statusstr;
            }
        }
    }
}
