/*
 * Wraps a response whose data is one token string rather than a nested object; it is null until
 * set.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Upload token for Qiniu.
 */
public class PlatQiniuTokenInfo extends BasePlatInfo {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
