/*
 * Reads a reply whose data holds a single int id; data is null until set and the id reads 0, so
 * callers check data before the id.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class OnLineZeroBuyBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
