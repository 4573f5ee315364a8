/* Stand-in for Geetest's listener (the captcha service is not to be had). */
package com.geetest.sdk;

public class GT3GeetestListener {
    public boolean gt3SetIsCustom() {
        return false;
    }

    public void gt3GetDialogResult(boolean result, String message) {
    }

    public void gt3DialogOnError(String error) {
    }
}
