/*
 * Part of the stand-in for the shop's server: the endpoints of goods detail and comments (issue 11).
 */
package wd.android.wode.wdbusiness.server;

class DetailApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
