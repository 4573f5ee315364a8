/*
 * Wraps the cart reply as a list of per-shop entries; the setter stores and the getter returns
 * that same list, uncopied.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * The cart, one entry per shop.
 */
public class PlatShopInfo extends BasePlatInfo {

    private ArrayList<PlatShopChildInfo> data;

    public ArrayList<PlatShopChildInfo> getData() {
        return data;
    }

    public void setData(ArrayList<PlatShopChildInfo> data) {
        this.data = data;
    }
}
