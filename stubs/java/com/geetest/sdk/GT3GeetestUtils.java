/* Stand-in for Geetest's GT3GeetestUtils (the captcha service is not to be had): remembers the
 * listener; the captcha button passes the check and hands it the three geetest values. */
package com.geetest.sdk;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public class GT3GeetestUtils {
    private static GT3GeetestUtils instance;
    private GT3GeetestListener listener;
    private GT3GeetestButton button;

    public static synchronized GT3GeetestUtils getInstance(Context context) {
        if (instance == null) instance = new GT3GeetestUtils();
        return instance;
    }

    static synchronized GT3GeetestUtils current() {
        return instance;
    }

    public void getGeetest(String captchaUrl, String validateUrl, Map<String, String> params, GT3GeetestListener listener) {
        this.listener = listener;
    }

    void verify(GT3GeetestButton button) {
        this.button = button;
        if (listener == null) return;
        String id = UUID.randomUUID().toString().replace("-", "");
        listener.gt3GetDialogResult(true, "{\"geetest_challenge\":\"" + id + "\",\"geetest_validate\":\"" + id
                + "\",\"geetest_seccode\":\"" + id + "\"}");
    }

    public void gt3TestFinish() {
        if (button != null) button.setText("验证成功");
    }

    public void gt3CloseButton() {
        if (button != null) button.setText("点击验证");
    }
}
