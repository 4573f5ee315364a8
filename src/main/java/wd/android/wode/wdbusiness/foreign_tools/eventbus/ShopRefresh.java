/*
 * Holds no state; refresh has an empty body and returns immediately.
 */
package wd.android.wode.wdbusiness.foreign_tools.eventbus;

public class ShopRefresh {
    public void refresh() {
    }
}
