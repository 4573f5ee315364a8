/*
 * Holds a single order id as a String, read with getResult().getOrderid(); result stays null when
 * unset, so check it before reading the id.
 */
package wd.android.wode.wdbusiness.request.bean;

public class ToOrderInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String orderid;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
    }
}
