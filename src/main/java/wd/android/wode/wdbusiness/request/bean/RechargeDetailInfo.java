/*
 * Wraps a list of recharge records under data, the payload field the BasePlatInfo subclasses here
 * use in place of result. The list sits one level deeper, so callers reach it through
 * getData().getData(), each ItemData giving a long create_time and an int price.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class RechargeDetailInfo extends BasePlatInfo {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * This field has the same name as the outer data field; a null outer Data makes the
         * chained getData().getData() throw NullPointerException.
         */
        private ArrayList<ItemData> data;

        public ArrayList<ItemData> getData() {
            return data;
        }

        public void setData(ArrayList<ItemData> data) {
            this.data = data;
        }

        public static class ItemData {
            private long create_time;
            private int price;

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
