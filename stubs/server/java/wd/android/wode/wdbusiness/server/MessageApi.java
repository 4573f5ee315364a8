/*
 * Part of the stand-in for the shop's server: the endpoints of messages, push and customer service (issue 20).
 */
package wd.android.wode.wdbusiness.server;

class MessageApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
