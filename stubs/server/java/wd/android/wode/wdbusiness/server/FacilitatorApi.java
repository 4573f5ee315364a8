/*
 * Part of the stand-in for the shop's server: the endpoints of service providers (issue 19).
 */
package wd.android.wode.wdbusiness.server;

class FacilitatorApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
