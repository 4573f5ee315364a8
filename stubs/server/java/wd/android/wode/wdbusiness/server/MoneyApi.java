/*
 * Part of the stand-in for the shop's server: the endpoints of money and wallet (issue 15).
 */
package wd.android.wode.wdbusiness.server;

class MoneyApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
