package wd.android.wode.wdbusiness.request.bean;

public class AddShopInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String cartcount;
        private String msg;

        public String getCartcount() {
            return cartcount;
        }

        public void setCartcount(String cartcount) {
            this.cartcount = cartcount;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
