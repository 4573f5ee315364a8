/*
 * Inherits the integer status from BaseInfo and adds a Result with two parts: an Advtime holding
 * one string, timenow, and an ArrayList of goods rows. Each row keeps seven strings, including
 * promoteprice and timeend beside the usual id, title, thumb and prices. This class does not
 * relate timenow to any row's timeend or compare them.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class HomeToGoodsListBean extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Is null until setAdvtime runs, independently of goodslist, so either part can be missing
         * while the other is set.
         */
        private Advtime advtime;
        private ArrayList<Goodslist> goodslist;

        public Advtime getAdvtime() {
            return advtime;
        }

        public void setAdvtime(Advtime advtime) {
            this.advtime = advtime;
        }

        public ArrayList<Goodslist> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(ArrayList<Goodslist> goodslist) {
            this.goodslist = goodslist;
        }

        public static class Advtime {
            /**
             * Kept as a string, so a caller treating it as a time must parse it, and parsing fails
             * on null.
             */
            private String timenow;

            public String getTimenow() {
                return timenow;
            }

            public void setTimenow(String timenow) {
                this.timenow = timenow;
            }
        }

        /**
         * A separate class from HomeInfo.Goodslist: it has promoteprice and timeend where that one
         * has total and unit, so the two row types are not interchangeable.
         */
        public static class Goodslist {
            private String id;
            private String title;
            private String thumb;
            private String marketprice;
            private String productprice;
            private String promoteprice;
            /**
             * Stored as a string with no parsing, like timenow.
             */
            private String timeend;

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

            public String getPromoteprice() {
                return promoteprice;
            }

            public void setPromoteprice(String promoteprice) {
                this.promoteprice = promoteprice;
            }

            public String getTimeend() {
                return timeend;
            }

            public void setTimeend(String timeend) {
                this.timeend = timeend;
            }
        }
    }
}
