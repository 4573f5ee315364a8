/*
 * Holds a reply whose data has three values: type and text as Strings and price as a float. The
 * accessors only store and return them, so an absent price reads 0.0 and absent strings read null.
 */
package wd.android.wode.wdbusiness.platform.facilitator.bean;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class FacilitatorUploadSuccessBean extends BasePlatInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private String text;
        private float price;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }
    }
}
