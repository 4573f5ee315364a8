/*
 * Holds a list of records: the outer data field is a Data object whose own data field is an
 * ArrayList of ItemData, so reaching the records takes getData().getData().
 */
package wd.android.wode.wdbusiness.request.bean;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class PocketDetailInfo extends BasePlatInfo {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set and returned without copying, so a loop over it must guard against null,
         * and edits through the getter change this Data.
         */
        private ArrayList<ItemData> data;

        public ArrayList<ItemData> getData() {
            return data;
        }

        public void setData(ArrayList<ItemData> data) {
            this.data = data;
        }

        public static class ItemData {
            private String target_type;
            private String status;
            /**
             * create_time is a long while price is an int; price defaults to 0 and an int caps at
             * 2147483647, and status and target_type are text left for the caller to compare.
             */
            private long create_time;
            private int price;

            public String getTarget_type() {
                return target_type;
            }

            public void setTarget_type(String target_type) {
                this.target_type = target_type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
