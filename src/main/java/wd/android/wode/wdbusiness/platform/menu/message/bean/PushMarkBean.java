/*
 * Carries a single int status inside data, on top of BasePlatInfo's fields. status reads 0 both
 * when it is set to 0 and when it is never set, so the two cases look alike.
 */
package wd.android.wode.wdbusiness.platform.menu.message.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class PushMarkBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
