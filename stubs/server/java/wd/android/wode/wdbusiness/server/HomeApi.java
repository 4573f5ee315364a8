/*
 * Part of the stand-in for the shop's server: the endpoints of home and browsing (issue 9).
 */
package wd.android.wode.wdbusiness.server;

class HomeApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
