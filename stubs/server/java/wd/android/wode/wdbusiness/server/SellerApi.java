/*
 * Part of the stand-in for the shop's server: the endpoints of distribution and merchants (issue 18).
 */
package wd.android.wode.wdbusiness.server;

class SellerApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
