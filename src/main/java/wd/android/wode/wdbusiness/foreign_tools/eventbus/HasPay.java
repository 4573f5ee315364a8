/*
 * Carries no data; its only method, refresh, does nothing when called.
 */
package wd.android.wode.wdbusiness.foreign_tools.eventbus;

/**
 * 付款完成
 */

public class HasPay {
    public void refresh() {
    }
}
