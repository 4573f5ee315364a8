/*
 * Carries one refund record nested as result, then refund, each level its own static class.
 * Callers reach the values with getResult().getRefund() and must check each step for null, since
 * unset object fields stay null. All five refund values are plain Strings, price included, so any
 * numeric handling is left to the caller.
 */
package wd.android.wode.wdbusiness.request.bean;

public class RefundReasonInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private Refund refund;

        public Refund getRefund() {
            return refund;
        }

        public void setRefund(Refund refund) {
            this.refund = refund;
        }

        public static class Refund {
            private String rtype;
            private String reason;
            private String content;
            private String price;
            /**
             * images is one String, not a list; this class does not split or check it.
             */
            private String images;

            public String getRtype() {
                return rtype;
            }

            public void setRtype(String rtype) {
                this.rtype = rtype;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }
    }
}
