/*
 * Part of the stand-in for the shop's server: the endpoints of confirm, pay, addresses and coupons (issue 13).
 */
package wd.android.wode.wdbusiness.server;

class PayApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
