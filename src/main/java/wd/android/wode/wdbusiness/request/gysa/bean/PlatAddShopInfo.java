package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to adding goods to the cart; data is the new number of goods in the cart.
 */
public class PlatAddShopInfo extends BasePlatInfo {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
