package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Posted on RxBus when the slide captcha passes; carries its token to RegisterActivity.
 */
public class Choose {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
