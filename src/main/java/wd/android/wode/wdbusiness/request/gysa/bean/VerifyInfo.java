/*
 * Plain bean with a verify code and a max amount inside Data.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Identity check state and the daily withdraw limit (cents, as text).
 */
public class VerifyInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int verify;
        /**
         * Parse before comparing: Integer.parseInt("5000") gives 5000, that is 50.00, and it
         * throws NumberFormatException on null or non-digit text.
         */
        private String max;

        public int getVerify() {
            return verify;
        }

        public void setVerify(int verify) {
            this.verify = verify;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}
