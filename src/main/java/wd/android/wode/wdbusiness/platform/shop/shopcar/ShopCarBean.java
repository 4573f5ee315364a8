/*
 * Response model for the shopping cart; it extends BasePlatInfo for the code and message. data
 * holds two lists: list, the cart grouped into GroupBean entries each holding its ChildBean lines,
 * and recommend, a separate list of RecommendBean items. GroupBean and ChildBean implement
 * Serializable, so a group can be put into an Intent or Bundle as long as the list object holding
 * its lines is serializable too; RecommendBean does not. Groups and lines each carry their own
 * selected flag, and nothing here links them.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ShopCarBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Declared as ArrayList, so callers get a concrete list type that is itself Serializable.
         */
        private ArrayList<GroupBean> list;
        /**
         * A plain List of beans that are not Serializable.
         */
        private List<RecommendBean> recommend;

        public ArrayList<GroupBean> getList() {
            return list;
        }

        public void setList(ArrayList<GroupBean> list) {
            this.list = list;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        public static class GroupBean implements Serializable {
            private int id;
            private String name;
            private String note;
            /**
             * Stored apart from each ChildBean.selected; setting it changes none of the group's
             * lines, so callers must keep the two levels consistent.
             */
            private boolean selected;
            /**
             * Null until set, so callers must check it before iterating.
             */
            private List<ChildBean> child;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public static class ChildBean implements Serializable {
                private int id;
                private int goods_id;
                /**
                 * An int here, while HotSearchBean's param holds the same name as a String.
                 */
                private int goods_spec_price_id;
                private int bis_id;
                private int category_id;
                private int goods_brand_id;
                private String brand_name;
                private String title;
                private String logo;
                private String goods_sn;
                private String key_name;
                private String spec_key;
                /**
                 * Prices are plain ints with no scale applied in this class; a line total such as
                 * 1999 × 3 = 5997 keeps the same unit.
                 */
                private int goods_price;
                private int market_price;
                /**
                 * goods_total and count are independent ints; nothing in this class keeps one
                 * within the other.
                 */
                private int goods_total;
                private int count;
                private int prom_id;
                private int prom_type;
                /**
                 * An int rather than a boolean; it reads 0 when never set.
                 */
                private int is_lose_efficacy;
                /**
                 * This line's own flag, false until set and independent of the group's flag.
                 */
                private boolean selected;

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

                public int getGoods_spec_price_id() {
                    return goods_spec_price_id;
                }

                public void setGoods_spec_price_id(int goods_spec_price_id) {
                    this.goods_spec_price_id = goods_spec_price_id;
                }

                public int getBis_id() {
                    return bis_id;
                }

                public void setBis_id(int bis_id) {
                    this.bis_id = bis_id;
                }

                public int getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public int getGoods_brand_id() {
                    return goods_brand_id;
                }

                public void setGoods_brand_id(int goods_brand_id) {
                    this.goods_brand_id = goods_brand_id;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getGoods_sn() {
                    return goods_sn;
                }

                public void setGoods_sn(String goods_sn) {
                    this.goods_sn = goods_sn;
                }

                public String getKey_name() {
                    return key_name;
                }

                public void setKey_name(String key_name) {
                    this.key_name = key_name;
                }

                public String getSpec_key() {
                    return spec_key;
                }

                public void setSpec_key(String spec_key) {
                    this.spec_key = spec_key;
                }

                public int getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(int goods_price) {
                    this.goods_price = goods_price;
                }

                public int getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(int market_price) {
                    this.market_price = market_price;
                }

                public int getGoods_total() {
                    return goods_total;
                }

                public void setGoods_total(int goods_total) {
                    this.goods_total = goods_total;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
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

                public int getIs_lose_efficacy() {
                    return is_lose_efficacy;
                }

                public void setIs_lose_efficacy(int is_lose_efficacy) {
                    this.is_lose_efficacy = is_lose_efficacy;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * Unlike the cart beans above, recommendation items do not implement Serializable.
         */
        public static class RecommendBean {
            private int id;
            private int goods_spec_price_id;
            private int act_id;
            /**
             * An int here but a String in HotSearchBean's param, so values moving between the two
             * need conversion.
             */
            private int productActivityType;
            private String activeType;
            private String title;
            private String logo;
            /**
             * Also a plain int, like goods_price in the cart lines.
             */
            private int price;
            private int click_count;
            private int salesfalse;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoods_spec_price_id() {
                return goods_spec_price_id;
            }

            public void setGoods_spec_price_id(int goods_spec_price_id) {
                this.goods_spec_price_id = goods_spec_price_id;
            }

            public int getAct_id() {
                return act_id;
            }

            public void setAct_id(int act_id) {
                this.act_id = act_id;
            }

            public int getProductActivityType() {
                return productActivityType;
            }

            public void setProductActivityType(int productActivityType) {
                this.productActivityType = productActivityType;
            }

            public String getActiveType() {
                return activeType;
            }

            public void setActiveType(String activeType) {
                this.activeType = activeType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getClick_count() {
                return click_count;
            }

            public void setClick_count(int click_count) {
                this.click_count = click_count;
            }

            public int getSalesfalse() {
                return salesfalse;
            }

            public void setSalesfalse(int salesfalse) {
                this.salesfalse = salesfalse;
            }
        }
    }
}
