/*
 * Part of the stand-in for the shop's server: the endpoints of start and account (issue 8).
 */
package wd.android.wode.wdbusiness.server;

class AccountApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
