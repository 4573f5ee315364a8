/*
 * Holds a data list of objects that each carry only a logo string, plus the code and message
 * fields inherited from BasePlatInfo; the list is null when the reply has none.
 */
package wd.android.wode.wdbusiness.platform.comment.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class MakeCommentBean extends BasePlatInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
