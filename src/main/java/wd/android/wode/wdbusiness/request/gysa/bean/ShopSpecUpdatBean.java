package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to changing the spec of goods in the cart.
 */
public class ShopSpecUpdatBean extends BasePlatInfo {
}
