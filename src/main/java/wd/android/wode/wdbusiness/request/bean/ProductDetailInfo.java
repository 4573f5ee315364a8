/*
 * Holds everything one product page reads. Result carries cart and goods counts as text, a Goods
 * block with the product's text fields and prices, a Detail block with shop logo and name, a list
 * of picture strings, a list of Comment entries, a list of History items and a favorite flag. Only
 * isfavorite is a boolean, and every price, count and time in Goods is text, so arithmetic needs
 * parsing first. Each nested object and list is null until set, and the list getters return the
 * stored list itself.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

public class ProductDetailInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * cartcount and goodscount are text, so showing them as they are needs no conversion but
         * arithmetic needs a parse.
         */
        private String cartcount;
        private String goodscount;
        private Goods goods;
        private Detail detail;
        /**
         * pics is a list of strings while comment and history hold typed entries; all three lists
         * are returned as stored, so changes made through a getter affect this Result.
         */
        private ArrayList<String> pics;
        private ArrayList<Comment> comment;
        private ArrayList<History> history;
        /**
         * A primitive boolean, so it reads false when never set; the accessor is isfavorite()
         * while the setter is setIsfavorite, so a rename has to cover both spellings.
         */
        private boolean isfavorite;

        public boolean isfavorite() {
            return isfavorite;
        }

        public void setIsfavorite(boolean isfavorite) {
            this.isfavorite = isfavorite;
        }

        public String getCartcount() {
            return cartcount;
        }

        public void setCartcount(String cartcount) {
            this.cartcount = cartcount;
        }

        public String getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(String goodscount) {
            this.goodscount = goodscount;
        }

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }

        public Detail getDetail() {
            return detail;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public void setPics(ArrayList<String> pics) {
            this.pics = pics;
        }

        public ArrayList<Comment> getComment() {
            return comment;
        }

        public void setComment(ArrayList<Comment> comment) {
            this.comment = comment;
        }

        public ArrayList<History> getHistory() {
            return history;
        }

        public void setHistory(ArrayList<History> history) {
            this.history = history;
        }

        public static class Goods {
            private String id;
            private String title;
            private String thumb;
            private String content;
            /**
             * marketprice, productprice and promoteprice are three separate text prices with no
             * relation enforced; comparing them needs parsing, since as strings "100" sorts before
             * "99".
             */
            private String marketprice;
            private String productprice;
            private String promoteprice;
            /**
             * sales and total are text, so Integer.parseInt is needed before comparing them.
             */
            private String sales;
            private String total;
            /**
             * timeend and timenow are both text; the gap between them needs each parsed, for
             * example 1000 and 400 give 600, and a null or non-numeric value throws
             * NumberFormatException on parse.
             */
            private String timeend;
            private String timenow;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getTimeend() {
                return timeend;
            }

            public void setTimeend(String timeend) {
                this.timeend = timeend;
            }

            public String getTimenow() {
                return timenow;
            }

            public void setTimenow(String timenow) {
                this.timenow = timenow;
            }
        }

        /**
         * Carries only the shop logo and name, and is null until setDetail runs.
         */
        public static class Detail {
            private String logo;
            private String shopname;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }
        }

        /**
         * Each comment keeps level as text beside nickname, headimgurl, content and createtime,
         * and none of them is parsed here.
         */
        public static class Comment {
            private String nickname;
            private String headimgurl;
            private String content;
            private String createtime;
            private String level;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }
        }

        public static class History {
            /**
             * History's id is an int while the id in Goods is text, so comparing the two needs one
             * side converted; for example String.valueOf(5) equals "5".
             */
            private int id;
            private String title;
            private String thumb;
            private String marketprice;
            private String productprice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
