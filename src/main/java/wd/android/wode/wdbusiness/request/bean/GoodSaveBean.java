/*
 * Extends BasePlatInfo with a DataBeanX wrapper whose data field holds the list of DataBean
 * records, so a caller reaches one record with getData().getData().get(i). Each record holds seven
 * integer ids and flags, a title, a logo string and an integer price. Only DataBean implements
 * Serializable here, and DataBeanX does not, so single records can go through Java serialization
 * but the wrapper cannot.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.io.Serializable;
import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class GoodSaveBean extends BasePlatInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * The setter keeps the list passed in and the getter returns that same instance; it is
         * null until set.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Serializable works here because every field is an int or a String. Adding a field of a
         * type that is not Serializable would make writing a record throw
         * NotSerializableException.
         */
        public static class DataBean implements Serializable {
            private int mgf_id;
            private int goods_id;
            private int goods_spec_price_id;
            private int act_id;
            private int type;
            private int category_id;
            /**
             * Held as an int rather than a boolean, so it reads 0 when never set.
             */
            private int is_due;
            private String title;
            private String logo;
            /**
             * Kept as an int, unlike the string prices in other beans of this package, so it reads
             * 0 when unset.
             */
            private int price;

            public int getMgf_id() {
                return mgf_id;
            }

            public void setMgf_id(int mgf_id) {
                this.mgf_id = mgf_id;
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

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public int getIs_due() {
                return is_due;
            }

            public void setIs_due(int is_due) {
                this.is_due = is_due;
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
        }
    }
}
