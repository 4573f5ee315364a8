/*
 * Inherits the integer status from BaseInfo and adds a Result holding an ArrayList of rows, each
 * made of five strings: id, title, thumb, marketprice and productprice. A caller walks
 * getResult().getList() and reads each row's getters.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class CollectionListInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * The setter keeps the list passed in and the getter returns that same instance, so
         * changes a caller makes to it show up in this bean.
         */
        private ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        /**
         * Inside Result the simple name List means this nested class and shadows java.util.List,
         * so ArrayList<List> is a list of these rows. Code here that needs java.util.List must
         * write it fully qualified.
         */
        public static class List {
            private String id;
            private String title;
            private String thumb;
            private String marketprice;
            private String productprice;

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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getProductprice() {
                return productprice;
            }

            public void setProductprice(String productprice) {
                this.productprice = productprice;
            }
        }
    }
}
