/*
 * Carries a list of category entries on top of BasePlatInfo, each with an int id, a name and a
 * commission. The list is returned by reference and is null until set.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class O2oCategoryBean extends BasePlatInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * The commission is kept as text, so it is shown or sent exactly as given and must be
         * parsed before any arithmetic.
         */
        private String commission;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }
    }
}
