/*
 * Carries the member's level and three credit amounts in one Data object; all are plain ints that
 * default to 0 when not set.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Member level and the credits that starting a red packet needs; credit5 is money in cents.
 */
public class PlatKjConditionInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int member_level;
        private int credit2;
        private int credit3;
        /**
         * In cents, so a value of 500 is 5.00. credit2 and credit3 are plain ints with no unit
         * stated in this class.
         */
        private int credit5;

        public int getMember_level() {
            return member_level;
        }

        public void setMember_level(int member_level) {
            this.member_level = member_level;
        }

        public int getCredit2() {
            return credit2;
        }

        public void setCredit2(int credit2) {
            this.credit2 = credit2;
        }

        public int getCredit3() {
            return credit3;
        }

        public void setCredit3(int credit3) {
            this.credit3 = credit3;
        }

        public int getCredit5() {
            return credit5;
        }

        public void setCredit5(int credit5) {
            this.credit5 = credit5;
        }
    }
}
