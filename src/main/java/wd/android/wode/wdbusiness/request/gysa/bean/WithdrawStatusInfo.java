/*
 * Plain bean holding a code and an Alipay account string inside Data.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * The Alipay account that withdrawals go to.
 */
public class WithdrawStatusInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * This code sits inside data, apart from anything the outer class holds, and stays 0 when
         * absent.
         */
        private int code;
        private String alipay;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }
    }
}
