/*
 * Holds a list of DataBean records, each with three strings, an int type code and three
 * whole-number prices, in a subclass of BasePlatInfo. getData returns the stored list itself
 * rather than a copy, and setData replaces it outright. A caller that edits the returned list
 * therefore edits the bean.
 */
package wd.android.wode.wdbusiness.platform.home.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class BarrageBean extends BasePlatInfo {
    /**
     * Null until setData runs, so a reader must check for null before iterating; an empty list is
     * a separate, valid state.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;
        private String mobile;
        private String describe;
        /**
         * This int and the three price ints below read 0 when never set, so a stored zero cannot
         * be told apart from an unset field.
         */
        private int type;
        private int price;
        /**
         * Whole numbers only: a value such as 1999 is kept exactly, and no fractional part can be
         * held in an int.
         */
        private int bargaining_price;
        private int knife_price;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getBargaining_price() {
            return bargaining_price;
        }

        public void setBargaining_price(int bargaining_price) {
            this.bargaining_price = bargaining_price;
        }

        public int getKnife_price() {
            return knife_price;
        }

        public void setKnife_price(int knife_price) {
            this.knife_price = knife_price;
        }
    }
}
