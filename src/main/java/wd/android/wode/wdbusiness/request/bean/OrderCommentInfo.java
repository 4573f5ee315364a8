/*
 * Holds the data a comment screen for one order reads: Result pairs the order's id with a list of
 * Goods, each carrying an id and a thumb string, all stored as text.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class OrderCommentInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private Order order;
        /**
         * Null until setGoods runs; getGoods hands back this list itself, so adding or removing
         * items through it changes this Result.
         */
        private ArrayList<Goods> goods;

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public ArrayList<Goods> getGoods() {
            return goods;
        }

        public void setGoods(ArrayList<Goods> goods) {
            this.goods = goods;
        }

        public static class Order {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * A separate class from the Goods types in the other beans, even though they share the
         * simple name.
         */
        public static class Goods {
            private String id;
            private String thumb;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
