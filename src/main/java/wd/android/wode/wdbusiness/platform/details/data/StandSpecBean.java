/*
 * Holds the reply for one chosen spec of a goods item. Besides what BasePlatInfo carries, it has a
 * single data object with a top-level price and stock count, the matching SpecPriceBean row and a
 * named group of linked goods. Nothing is computed here: every accessor just stores or returns its
 * field. An absent int therefore reads as 0 and an absent object or list as null, so callers must
 * check for null before walking data, spec_price or goods_group.
 */
package wd.android.wode.wdbusiness.platform.details.data;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class StandSpecBean extends BasePlatInfo {
    /**
     * The whole payload is this one object, so getData() returns null until it has been set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * price and store_count sit at this level and again inside spec_price. Both pairs are plain
     * ints and nothing here keeps them equal, so reading one pair says nothing about the other.
     */
    public static class DataBean {
        private int price;
        private int store_count;
        private SpecPriceBean spec_price;
        /**
         * The same key name goods_group appears at two depths: here it holds one GoodsGroupBeanX,
         * and inside that class it holds the list of GoodsGroupBean. The X suffix is what tells
         * the two classes apart.
         */
        private GoodsGroupBeanX goods_group;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }

        public SpecPriceBean getSpec_price() {
            return spec_price;
        }

        public void setSpec_price(SpecPriceBean spec_price) {
            this.spec_price = spec_price;
        }

        public GoodsGroupBeanX getGoods_group() {
            return goods_group;
        }

        public void setGoods_group(GoodsGroupBeanX goods_group) {
            this.goods_group = goods_group;
        }

        /**
         * One group_name heading plus its list of entries; a null or empty goods_group list means
         * the group has no entries.
         */
        public static class GoodsGroupBeanX {
            private String group_name;
            private List<GoodsGroupBean> goods_group;

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public List<GoodsGroupBean> getGoods_group() {
                return goods_group;
            }

            public void setGoods_group(List<GoodsGroupBean> goods_group) {
                this.goods_group = goods_group;
            }

            /**
             * Each entry carries two int ids, goods_id and goods_spec_id, and a String title. An
             * unset id reads 0, the same as a real zero.
             */
            public static class GoodsGroupBean {
                private int goods_id;
                private int goods_spec_id;
                private String goods_group_title;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_spec_id() {
                    return goods_spec_id;
                }

                public void setGoods_spec_id(int goods_spec_id) {
                    this.goods_spec_id = goods_spec_id;
                }

                public String getGoods_group_title() {
                    return goods_group_title;
                }

                public void setGoods_group_title(String goods_group_title) {
                    this.goods_group_title = goods_group_title;
                }
            }
        }

        /**
         * Ten fields of plain storage: seven ints (id, price, market_price, store_count, prom_id,
         * prom_type and red_num) and three Strings (key, key_name and goods_sn). Money fields are
         * ints here, unlike the float prices in FacilitatorUploadBean, so fractional amounts
         * cannot be held.
         */
        public static class SpecPriceBean {
            private int id;
            private String key;
            private String key_name;
            private String goods_sn;
            private int price;
            private int market_price;
            private int store_count;
            /**
             * prom_id and prom_type are kept as separate ints. 0 is also what they read when the
             * key was never set, so a real 0 cannot be told apart from an absent one.
             */
            private int prom_id;
            private int prom_type;
            private int red_num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getMarket_price() {
                return market_price;
            }

            public void setMarket_price(int market_price) {
                this.market_price = market_price;
            }

            public int getStore_count() {
                return store_count;
            }

            public void setStore_count(int store_count) {
                this.store_count = store_count;
            }

            public int getProm_id() {
                return prom_id;
            }

            public void setProm_id(int prom_id) {
                this.prom_id = prom_id;
            }

            public int getProm_type() {
                return prom_type;
            }

            public void setProm_type(int prom_type) {
                this.prom_type = prom_type;
            }

            public int getRed_num() {
                return red_num;
            }

            public void setRed_num(int red_num) {
                this.red_num = red_num;
            }
        }
    }
}
