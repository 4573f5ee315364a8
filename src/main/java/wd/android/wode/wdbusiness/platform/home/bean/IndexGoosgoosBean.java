/*
 * Holds a nested tree of plain values. The top object wraps one DataBeanX, which wraps one
 * GoodGoodsBean with a title, a last_page number and a list of DataBean entries, and each entry
 * may carry a list of HotWordBean names. Every member is a private field with a getter and setter
 * and no other logic, so values are only read back as they were stored. Nothing is validated or
 * defaulted, so an unset object or list field reads as null and an unset int field reads as 0.
 */
package wd.android.wode.wdbusiness.platform.home.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

/**
 * Adds only the data field to whatever BasePlatInfo already declares.
 */
public class IndexGoosgoosBean extends BasePlatInfo {
    /**
     * Stays null until setData is called, so a chain such as getData().getGoodGoods().getData()
     * needs a null check at each level.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private GoodGoodsBean goodGoods;

        public GoodGoodsBean getGoodGoods() {
            return goodGoods;
        }

        public void setGoodGoods(GoodGoodsBean goodGoods) {
            this.goodGoods = goodGoods;
        }

        /**
         * Groups a title, a last_page number and the entry list in one object so they travel
         * together.
         */
        public static class GoodGoodsBean {
            private String title;
            private int last_page;
            /**
             * The list reference is stored and returned as is, with no copy, so adding or removing
             * items through getData changes this object's contents too.
             */
            private List<DataBean> data;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Describes one entry of the list. Its int fields hold 0 when never set, and a caller
             * cannot tell that apart from a stored 0.
             */
            public static class DataBean {
                private int goods_id;
                private int goods_spec_price_id;
                private int act_id;
                private int type;
                private String title;
                private String logo;
                private String label;
                /**
                 * Held as an int, so a fractional amount cannot be stored here.
                 */
                private int price;
                private int click_count;
                private int salesfalse;
                /**
                 * May be null or empty, since no setter or constructor fills it.
                 */
                private List<HotWordBean> hotWord;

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

                public int getAct_id() {
                    return act_id;
                }

                public void setAct_id(int act_id) {
                    this.act_id = act_id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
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

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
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

                public List<HotWordBean> getHotWord() {
                    return hotWord;
                }

                public void setHotWord(List<HotWordBean> hotWord) {
                    this.hotWord = hotWord;
                }

                /**
                 * Carries only a name string. Nothing checks the list it sits in, so duplicate or
                 * null names pass through unchanged.
                 */
                public static class HotWordBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
