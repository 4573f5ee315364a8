/*
 * Inherits the integer status from BaseInfo and adds a Result with one boolean, isfavorite.
 */
package wd.android.wode.wdbusiness.request.bean;

public class CollectInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private boolean isfavorite;

        /**
         * Returns false when the value was never set, since that is the boolean default.
         */
        public boolean isfavorite() {
            return isfavorite;
        }

        public void setIsfavorite(boolean isfavorite) {
            this.isfavorite = isfavorite;
        }
    }
}
