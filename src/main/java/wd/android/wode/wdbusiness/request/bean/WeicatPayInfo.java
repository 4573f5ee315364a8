/*
 * Carries six String values, appid, partnerid, prepayid, noncestr, timestamp and sign, nested
 * three objects deep under result, wechatpay_sdk and datas. Callers read them with
 * getResult().getWechatpay_sdk().getDatas() and must check each level for null, since unset object
 * fields stay null. The class only stores the values and does not build, check or recompute sign
 * from the others.
 */
package wd.android.wode.wdbusiness.request.bean;

public class WeicatPayInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private Wechatpay_sdk wechatpay_sdk;

        public Wechatpay_sdk getWechatpay_sdk() {
            return wechatpay_sdk;
        }

        public void setWechatpay_sdk(Wechatpay_sdk wechatpay_sdk) {
            this.wechatpay_sdk = wechatpay_sdk;
        }

        /**
         * Wechatpay_sdk holds nothing but datas, so it only adds a nesting level between Result
         * and Datas.
         */
        public static class Wechatpay_sdk {
            private Datas datas;

            public Datas getDatas() {
                return datas;
            }

            public void setDatas(Datas datas) {
                this.datas = datas;
            }

            public static class Datas {
                private String appid;
                private String partnerid;
                private String prepayid;
                private String noncestr;
                /**
                 * timestamp is a String, not a number, and is passed on unchanged; any numeric use
                 * needs parsing by the caller.
                 */
                private String timestamp;
                private String sign;

                public String getAppid() {
                    return appid;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public String getPartnerid() {
                    return partnerid;
                }

                public void setPartnerid(String partnerid) {
                    this.partnerid = partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public void setPrepayid(String prepayid) {
                    this.prepayid = prepayid;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public void setNoncestr(String noncestr) {
                    this.noncestr = noncestr;
                }

                public String getTimestamp() {
                    return timestamp;
                }

                public void setTimestamp(String timestamp) {
                    this.timestamp = timestamp;
                }

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }
            }
        }
    }
}
