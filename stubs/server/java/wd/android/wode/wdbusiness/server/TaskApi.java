/*
 * Part of the stand-in for the shop's server: the endpoints of tasks and membership (issue 17).
 */
package wd.android.wode.wdbusiness.server;

class TaskApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
    }
}
