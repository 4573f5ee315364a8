/*
 * Holds a reply whose data is a flat set of four values: num, price and surplus_port as ints and
 * tip as a String. price is an int here, unlike the float prices of FacilitatorUploadBean, so no
 * fraction of a unit can be carried.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class PortBuyPriceBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int num;
        private int price;
        private int surplus_port;
        private String tip;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getSurplus_port() {
            return surplus_port;
        }

        public void setSurplus_port(int surplus_port) {
            this.surplus_port = surplus_port;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
