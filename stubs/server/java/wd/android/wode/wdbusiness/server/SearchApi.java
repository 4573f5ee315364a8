/*
 * Part of the stand-in for the shop's server: the endpoints of search, cart, favourites and footprints (issues 10, 12).
 */
package wd.android.wode.wdbusiness.server;

class SearchApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
