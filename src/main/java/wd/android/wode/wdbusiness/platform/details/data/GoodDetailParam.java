/*
 * Plain holder of two ints, goodId and status, with no JSON base class; both stay 0 until set.
 */
package wd.android.wode.wdbusiness.platform.details.data;

public class GoodDetailParam {
    private int goodId;
    private int status;

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
