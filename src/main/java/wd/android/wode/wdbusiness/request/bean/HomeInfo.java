/*
 * Holds a response made of four lists inside one Result: banners, goods list rows, PdGoods rows
 * and Product rows. Each row type is a flat set of strings, except Product, whose id is an int.
 * The outer class extends no base bean, so it has no status field. Only Banner implements
 * Serializable, so a banner can be written by Java serialization while the other row types cannot.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeInfo {
    /**
     * Is null until setResult runs, and callers reach each list through getResult().
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * The four lists are independent. Each setter stores the reference passed and each getter
         * returns that same instance, so a list that was never set is null, and one list may be
         * filled while the others stay null.
         */
        private ArrayList<Banner> banner;
        private ArrayList<Goodslist> goodslist;
        private ArrayList<PdGoods> pdGoods;
        private ArrayList<Product> product;

        public ArrayList<Banner> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<Banner> banner) {
            this.banner = banner;
        }

        public ArrayList<Goodslist> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(ArrayList<Goodslist> goodslist) {
            this.goodslist = goodslist;
        }

        public ArrayList<PdGoods> getPdGoods() {
            return pdGoods;
        }

        public void setPdGoods(ArrayList<PdGoods> pdGoods) {
            this.pdGoods = pdGoods;
        }

        public ArrayList<Product> getProduct() {
            return product;
        }

        public void setProduct(ArrayList<Product> product) {
            this.product = product;
        }

        /**
         * Implements Serializable with only String fields, so a Banner can be written by Java
         * serialization; the enclosing Result and the other row types do not implement it.
         */
        public static class Banner implements Serializable {
            /**
             * thumb and link are stored as given, and nothing here checks their format.
             */
            private String thumb;
            private String link;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Same shape as PdGoods for id, title, thumb and marketprice, but adds productprice, total
         * and unit instead of promoteprice.
         */
        public static class Goodslist {
            private String id;
            private String title;
            private String thumb;
            /**
             * Prices and total are strings, so a caller doing arithmetic must parse them and
             * handle null or non-numeric text.
             */
            private String marketprice;
            private String productprice;
            private String total;
            private String unit;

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

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * Shares id, title, thumb and marketprice with Goodslist and adds promoteprice; all fields
         * are strings and read null until set.
         */
        public static class PdGoods {
            private String id;
            private String title;
            private String thumb;
            private String marketprice;
            private String promoteprice;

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

            public String getPromoteprice() {
                return promoteprice;
            }

            public void setPromoteprice(String promoteprice) {
                this.promoteprice = promoteprice;
            }
        }

        /**
         * Differs from the other row types by keeping id as an int, which reads 0 when unset,
         * while sales and marketprice stay strings.
         */
        public static class Product {
            /**
             * Comparing this id with the string ids of the other rows needs a conversion; for
             * example, String.valueOf(42) gives "42".
             */
            private int id;
            private String title;
            private String thumb;
            private String marketprice;
            private String sales;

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

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }
        }
    }
}
