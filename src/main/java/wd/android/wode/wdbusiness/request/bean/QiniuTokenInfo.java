/*
 * Carries a single String as result, not a nested object like most beans in this package.
 */
package wd.android.wode.wdbusiness.request.bean;

public class QiniuTokenInfo extends BaseInfo {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
