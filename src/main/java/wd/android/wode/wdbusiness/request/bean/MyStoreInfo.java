/*
 * Holds a shop summary: Result pairs a goods count, kept as text, with a Shop holding a name and a
 * logo string, and the getters return the stored values unchanged.
 */
package wd.android.wode.wdbusiness.request.bean;

public class MyStoreInfo extends BaseInfo {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Text, not a number, so showing it needs no conversion but counting with it requires
         * parsing first.
         */
        private String goodscount;
        private Shop shop;

        public String getGoodscount() {
            return goodscount;
        }

        public void setGoodscount(String goodscount) {
            this.goodscount = goodscount;
        }

        public Shop getShop() {
            return shop;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }

        /**
         * Null until setShop runs, so a caller reading getShop().getName() must check it first.
         */
        public static class Shop {
            private String name;
            private String logo;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
