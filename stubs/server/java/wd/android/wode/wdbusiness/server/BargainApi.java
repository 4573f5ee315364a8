/*
 * Part of the stand-in for the shop's server: the endpoints of bargain and group buy (issue 16).
 */
package wd.android.wode.wdbusiness.server;

class BargainApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
