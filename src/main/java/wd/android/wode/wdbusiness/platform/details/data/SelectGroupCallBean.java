/*
 * Plain pair of ints, goods_id and goods_spec_id, each 0 until set; unlike the reply beans here,
 * it does not extend BasePlatInfo.
 */
package wd.android.wode.wdbusiness.platform.details.data;

public class SelectGroupCallBean {
    private int goods_id;
    private int goods_spec_id;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_spec_id() {
        return goods_spec_id;
    }

    public void setGoods_spec_id(int goods_spec_id) {
        this.goods_spec_id = goods_spec_id;
    }
}
