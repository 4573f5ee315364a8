/*
 * Carries a platform reply whose data part holds two integer values and a service charge;
 * everything else comes from BasePlatInfo, which this type extends.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class WithdrawCheckBean extends BasePlatInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int credit4;
        private int alipay;

        public int getCredit4() {
            return credit4;
        }

        public void setCredit4(int credit4) {
            this.credit4 = credit4;
        }

        public int getAlipay() {
            return alipay;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }

        /**
         * Stored as a String, not a number, so the charge stays as text exactly as it was set and
         * any arithmetic on it needs a parse first.
         */
        private String service_charge;//服务费

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }
    }
}
