/*
 * Nests an id string two levels deep, read as getResult().getInfo().getId(). Both result and info
 * are null until set, and the class extends no base bean, so it carries no status.
 */
package wd.android.wode.wdbusiness.request.bean;

public class LoginInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private Info info;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public static class Info {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
