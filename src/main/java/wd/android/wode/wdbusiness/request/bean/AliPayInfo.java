/*
 * Holds a response with an inherited integer status and a nested Result carrying one string,
 * alipay_sdk, which callers read through getResult().getAlipay_sdk().
 */
package wd.android.wode.wdbusiness.request.bean;

public class AliPayInfo extends BaseInfo {
    /**
     * Stays null until setResult runs, so a bean that was never filled has no Result to read.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String alipay_sdk;

        public String getAlipay_sdk() {
            return alipay_sdk;
        }

        public void setAlipay_sdk(String alipay_sdk) {
            this.alipay_sdk = alipay_sdk;
        }
    }
}
