/*
 * Holds a scan result under data, as the other BasePlatInfo subclasses do, with an id, a title and
 * an int credit5. When credit5 is never set it reads 0, so a 0 from getCredit5() does not by
 * itself show the value was present.
 */
package wd.android.wode.wdbusiness.request.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class Scan2PayInfo extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private int credit5;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCredit5() {
            return credit5;
        }

        public void setCredit5(int credit5) {
            this.credit5 = credit5;
        }
    }
}
