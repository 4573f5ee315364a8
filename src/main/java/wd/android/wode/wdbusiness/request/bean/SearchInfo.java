/*
 * Holds search hits as a list of id and title pairs, reached through getResult().getList().
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class SearchInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        /**
         * Inside Result the name List means this nested class, not java.util.List, so
         * ArrayList<List> holds these entries; code outside the class must name it
         * SearchInfo.Result.List.
         */
        public static class List {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
