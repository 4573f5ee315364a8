/*
 * Wraps a list of records under two data levels, so a caller reaches one record with
 * getData().getData().get(i) and then reads its target_type, create_time and price.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class BussinessCurrencyInfo extends BasePlatInfo {
    private CurrencyBean data;

    public CurrencyBean getData() {
        return data;
    }

    public void setData(CurrencyBean data) {
        this.data = data;
    }

    public static class CurrencyBean {
        /**
         * This inner data field shares its name with the outer one but holds the list itself. The
         * setter keeps the list reference passed in, and the getter returns that same list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String target_type;
            /**
             * Held as a long, unlike price, which is an int; both read 0 when never set.
             */
            private long create_time;
            private int price;

            public String getTarget_type() {
                return target_type;
            }

            public void setTarget_type(String target_type) {
                this.target_type = target_type;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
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
