package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to an Alipay payment request; data is the order string for the Alipay SDK.
 */
public class PlatPayAliInfo extends BasePlatInfo {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
