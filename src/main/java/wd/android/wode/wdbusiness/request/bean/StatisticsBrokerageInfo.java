/*
 * Holds six commission values as Strings under getResult().getMember(): ok, pay, total, apply,
 * check and lock. The class stores them separately and derives none from another, so any sum or
 * balance is computed by the caller after parsing. For example, new BigDecimal(text) throws
 * NumberFormatException on text that is not a number. Checking result and member for null first
 * avoids a NullPointerException on the chained calls.
 */
package wd.android.wode.wdbusiness.request.bean;

public class StatisticsBrokerageInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private Member member;

        public Member getMember() {
            return member;
        }

        public void setMember(Member member) {
            this.member = member;
        }

        /**
         * Member reuses the names commission_ok, commission_pay and commission_total found on
         * other beans in this package, but each class keeps its own copy, and filling one does not
         * fill the others.
         */
        public static class Member {
            private String commission_ok;
            private String commission_pay;
            private String commission_total;
            private String commission_apply;
            private String commission_check;
            private String commission_lock;

            public String getCommission_ok() {
                return commission_ok;
            }

            public void setCommission_ok(String commission_ok) {
                this.commission_ok = commission_ok;
            }

            public String getCommission_pay() {
                return commission_pay;
            }

            public void setCommission_pay(String commission_pay) {
                this.commission_pay = commission_pay;
            }

            public String getCommission_total() {
                return commission_total;
            }

            public void setCommission_total(String commission_total) {
                this.commission_total = commission_total;
            }

            public String getCommission_apply() {
                return commission_apply;
            }

            public void setCommission_apply(String commission_apply) {
                this.commission_apply = commission_apply;
            }

            public String getCommission_check() {
                return commission_check;
            }

            public void setCommission_check(String commission_check) {
                this.commission_check = commission_check;
            }

            public String getCommission_lock() {
                return commission_lock;
            }

            public void setCommission_lock(String commission_lock) {
                this.commission_lock = commission_lock;
            }
        }
    }
}
