/*
 * A stateless type whose only method, refresh, has an empty body.
 */
package wd.android.wode.wdbusiness.eventbus;

public class OrderCommonRefresh {

    public void refresh() {

    }
}
