package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Merchant invitation; data is the text of the QR code.
 */
public class o2oManageInviteBean extends BasePlatInfo {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
