/*
 * Describes a product's specifications under data. spec lists named spec groups, each holding its
 * items, and spec_price lists priced entries with key, key_name, stock and promotion fields. The
 * two lists are independent: the class stores no link from a SpecItemBean to a SpecPriceBean, so
 * any mapping from chosen items to a price entry is done outside this class. Here List is the
 * imported java.util.List, unlike the nested List classes in other beans of this package.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ShopSpecBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Example path: getData().getSpec().get(0).getSpec_item().get(1).getItem() reads the
         * second item of the first group. A null at any level throws NullPointerException, and an
         * index past the list size throws IndexOutOfBoundsException.
         */
        private List<SpecBean> spec;
        private List<SpecPriceBean> spec_price;

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public List<SpecPriceBean> getSpec_price() {
            return spec_price;
        }

        public void setSpec_price(List<SpecPriceBean> spec_price) {
            this.spec_price = spec_price;
        }

        public static class SpecBean {
            private String spec_name;
            private List<SpecItemBean> spec_item;

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public List<SpecItemBean> getSpec_item() {
                return spec_item;
            }

            public void setSpec_item(List<SpecItemBean> spec_item) {
                this.spec_item = spec_item;
            }

            public static class SpecItemBean {
                private int id;
                private String item;
                /**
                 * groudid is an int stored as given; nothing here checks it against any spec
                 * group.
                 */
                private int groudid;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getItem() {
                    return item;
                }

                public void setItem(String item) {
                    this.item = item;
                }

                public int getGroudid() {
                    return groudid;
                }

                public void setGroudid(int groudid) {
                    this.groudid = groudid;
                }
            }
        }

        public static class SpecPriceBean {
            private int id;
            private int goods_id;
            /**
             * key and key_name are kept as raw Strings; this class neither parses them nor checks
             * their format.
             */
            private String key;
            private String key_name;
            /**
             * price and market_price are ints, so they hold whole numbers only and read 0 when
             * unset, the same as a real zero.
             */
            private int price;
            private int market_price;
            /**
             * store_count also defaults to 0 when never set, so an unset count and a count of zero
             * cannot be told apart.
             */
            private int store_count;
            private int prom_id;
            private int prom_type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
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
        }
    }
}
