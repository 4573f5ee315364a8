/*
 * Part of the stand-in for the shop's server: the endpoints of my orders (issue 14).
 */
package wd.android.wode.wdbusiness.server;

class OrdersApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
