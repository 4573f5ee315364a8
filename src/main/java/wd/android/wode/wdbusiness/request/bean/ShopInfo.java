/*
 * Holds a list of GoodListInfo entries, reached through getResult().getList(), reusing that type
 * rather than declaring a nested entry class.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class ShopInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private ArrayList<GoodListInfo> list;

        public ArrayList<GoodListInfo> getList() {
            return list;
        }

        public void setList(ArrayList<GoodListInfo> list) {
            this.list = list;
        }
    }
}
