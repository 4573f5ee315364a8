/*
 * Holds a reply whose data has surplus_port as an int, a tip_arr text, and data_arr, a list of
 * DataArrBean rows each with a name, a type and a num. Despite the _arr suffix, tip_arr is a
 * single String, not a list.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class PortAccreditBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int surplus_port;
        private String tip_arr;
        private List<DataArrBean> data_arr;

        public int getSurplus_port() {
            return surplus_port;
        }

        public void setSurplus_port(int surplus_port) {
            this.surplus_port = surplus_port;
        }

        public String getTip_arr() {
            return tip_arr;
        }

        public void setTip_arr(String tip_arr) {
            this.tip_arr = tip_arr;
        }

        public List<DataArrBean> getData_arr() {
            return data_arr;
        }

        public void setData_arr(List<DataArrBean> data_arr) {
            this.data_arr = data_arr;
        }

        /**
         * type and num are ints, so an absent key reads 0 and cannot be told from a real zero
         * count; data_arr itself may be null or empty.
         */
        public static class DataArrBean {
            private String name;
            private int type;
            private int num;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
