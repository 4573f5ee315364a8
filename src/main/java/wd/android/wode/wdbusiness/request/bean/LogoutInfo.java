/*
 * Same shape as CodeImgInfo: the inherited integer status plus a Result holding one string, msg,
 * read as getResult().getMsg().
 */
package wd.android.wode.wdbusiness.request.bean;

public class LogoutInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
