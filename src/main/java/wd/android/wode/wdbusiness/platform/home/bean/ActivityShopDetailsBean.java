/*
 * Holds one page of goods under data. DataBeanX pairs an int last_page with a list of DataBean
 * rows; each row carries ids, text, a cover, a video flag, two int prices, two counts and a list
 * of strings named get. Only accessors exist, so no paging or price rule is enforced. Unset ints
 * read 0, unset strings and lists read null, and the lists returned are the held ones.
 */
package wd.android.wode.wdbusiness.platform.home.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ActivityShopDetailsBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * last_page is kept as given and never checked against the size of data; an unset value
         * reads 0.
         */
        private int last_page;
        private List<DataBean> data;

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
         * This row class is separate from the other DataBean classes in the package despite the
         * shared name, and it has goods_price where ActivityHeadBean's RecoDataBean has
         * market_price.
         */
        public static class DataBean {
            private int goods_id;
            private int goods_spec_price_id;
            private int act_id;
            private int productActivityType;
            private String activeType;
            private String title;
            private String logo;
            private String cover;
            /**
             * is_video is an int, not a boolean, so any value can be stored; nothing here limits
             * it to 0 and 1.
             */
            private int is_video;
            private int activity_price;
            private int goods_price;
            private int click_count;
            /**
             * salesfalse is an int like click_count, and both read 0 when unset.
             */
            private int salesfalse;
            /**
             * get is a list of strings read through getGet(); it is null when unset, which is
             * different from an empty list.
             */
            private List<String> get;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getIs_video() {
                return is_video;
            }

            public void setIs_video(int is_video) {
                this.is_video = is_video;
            }

            public int getActivity_price() {
                return activity_price;
            }

            public void setActivity_price(int activity_price) {
                this.activity_price = activity_price;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(int goods_price) {
                this.goods_price = goods_price;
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

            public List<String> getGet() {
                return get;
            }

            public void setGet(List<String> get) {
                this.get = get;
            }
        }
    }
}
