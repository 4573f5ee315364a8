/* Stand-in for the captcha SDK's event type (the SDK is not to be had): the name of an event its page sends. */
package com.obrevo.mobile.captcha;

public final class DXCaptchaEvent {
    private final String name;

    private DXCaptchaEvent(String name) {
        this.name = name;
    }

    public static DXCaptchaEvent fromString(String name) {
        return new DXCaptchaEvent(name == null ? "" : name);
    }

    @Override
    public String toString() {
        return name;
    }
}
