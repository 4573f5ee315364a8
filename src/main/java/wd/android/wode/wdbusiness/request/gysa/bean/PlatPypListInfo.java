/*
 * Models the group buying page response. The response holds a Data with a list of banners and one
 * Goods block, and Goods holds the page number plus the entries of that page. All classes are
 * plain holders whose getters return the stored objects themselves. A reader therefore walks data,
 * then goods, then its list, checking each step for null.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Group buying page: banners and one page of goods. team_buy_price is in cents.
 */
public class PlatPypListInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private ArrayList<Banner> banner;
        /**
         * A single object, not a list, since it wraps the page number together with the entries of
         * that page.
         */
        private Goods goods;

        public ArrayList<Banner> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<Banner> banner) {
            this.banner = banner;
        }

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }

        public static class Banner {

            /**
             * Here the image sits in a field named banner, not image as on the brand page. The two
             * Banner classes are distinct types and cannot be swapped, even though both sit under
             * a Data.
             */
            private String banner;
            private int type;
            private int target_id;

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }
        }

        public static class Goods {

            /**
             * Only the current page number comes back, with no last page or total, so this object
             * alone cannot tell whether more pages exist.
             */
            private int current_page;
            private ArrayList<data> data;

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public ArrayList<data> getData() {
                return data;
            }

            public void setData(ArrayList<data> data) {
                this.data = data;
            }

            public static class data {

                private int goods_id;
                private String goods_name;
                private String logo;
                /**
                 * An int, so it holds at most 2147483647. A value such as 1999 shows as 19.99 when
                 * divided by 100.0.
                 */
                private int team_buy_price;
                private int sold;
                /**
                 * A list of avatar strings that may be empty or null; each entry is stored as-is,
                 * with no check here.
                 */
                private ArrayList<String> avatar;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public int getTeam_buy_price() {
                    return team_buy_price;
                }

                public void setTeam_buy_price(int team_buy_price) {
                    this.team_buy_price = team_buy_price;
                }

                public int getSold() {
                    return sold;
                }

                public void setSold(int sold) {
                    this.sold = sold;
                }

                public ArrayList<String> getAvatar() {
                    return avatar;
                }

                public void setAvatar(ArrayList<String> avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
