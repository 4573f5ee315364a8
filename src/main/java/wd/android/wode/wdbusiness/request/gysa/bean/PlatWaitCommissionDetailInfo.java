/*
 * Wraps the unpaid commission records in two layers: the outer data holds a Data, whose own data
 * is the item list. The classes only store values.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Commission records not yet paid out. price is in cents and create_time is a Unix time in
 * seconds.
 */
public class PlatWaitCommissionDetailInfo extends BasePlatInfo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The list's element type data is the nested class below; Java reads the same name as a
         * type here and as this field when it is used as a value.
         */
        private ArrayList<data> data;

        public ArrayList<data> getData() {
            return data;
        }

        public void setData(ArrayList<data> data) {
            this.data = data;
        }

        public static class data {

            private int target_type;
            private int price;
            /**
             * A long, so multiplying it by 1000 for milliseconds cannot overflow, e.g. 1700000000
             * gives 1700000000000.
             */
            private long create_time;

            public int getTarget_type() {
                return target_type;
            }

            public void setTarget_type(int target_type) {
                this.target_type = target_type;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }
        }
    }
}
