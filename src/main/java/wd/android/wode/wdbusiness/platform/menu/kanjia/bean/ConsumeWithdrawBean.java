/*
 * Reads a reply whose data holds one int price; getData is null until set, so callers check it
 * before reading the price, which otherwise reads 0.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class ConsumeWithdrawBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int price;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
