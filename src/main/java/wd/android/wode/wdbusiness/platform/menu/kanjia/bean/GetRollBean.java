/*
 * Models a reply whose data is a list of entries rather than one object; each entry holds a type
 * code, a mobile string, a description and three int amounts named price, knife_price and
 * bargaining_price.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class GetRollBean extends BasePlatInfo {
    /**
     * Null until set, and it can hold any count including zero, so callers check both before
     * reading entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int code that reads 0 when unset, the same as a real 0.
         */
        private int type;
        private String mobile;
        private String describe;
        /**
         * The three amounts are ints, so only whole numbers fit.
         */
        private int price;
        private int knife_price;
        private int bargaining_price;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getKnife_price() {
            return knife_price;
        }

        public void setKnife_price(int knife_price) {
            this.knife_price = knife_price;
        }

        public int getBargaining_price() {
            return bargaining_price;
        }

        public void setBargaining_price(int bargaining_price) {
            this.bargaining_price = bargaining_price;
        }
    }
}
