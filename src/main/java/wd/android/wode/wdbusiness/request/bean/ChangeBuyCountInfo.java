/*
 * Holds the parameters of an order-change request as plain String fields, each with a getter and a
 * setter that read or write the value unchanged. Nothing here validates, converts or links fields:
 * numeric-looking values such as the dispatch type or the coin amount travel as text, and any
 * field never set stays null.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.io.Serializable;

/**
 * Implements Serializable without an explicit serialVersionUID, so the JVM derives one from the
 * class structure; adding, removing or retyping a field changes that id and stops older serialized
 * instances from being read back.
 */
public class ChangeBuyCountInfo implements Serializable {

    public String getSupplier_uid() {
        return supplier_uid;
    }

    public void setSupplier_uid(String supplier_uid) {
        this.supplier_uid = supplier_uid;
    }

    private String supplier_uid; //订单包含的商家id

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    private String goods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id; //商品ID

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    private String gdid; // 规格参数

    public String getDiydata() {
        return diydata;
    }

    public void setDiydata(String diydata) {
        this.diydata = diydata;
    }

    private String diydata; // diy装备

    public String getDispatchtype() {
        return dispatchtype;
    }

    public void setDispatchtype(String dispatchtype) {
        this.dispatchtype = dispatchtype;
    }

    /**
     * Held as text, so the two modes are the strings "1" and "0"; any other value passes through
     * unchecked.
     */
    private String dispatchtype; // 配送方式 (1为快递,0为自提)

    public String getFromcart() {
        return fromcart;
    }

    public void setFromcart(String fromcart) {
        this.fromcart = fromcart;
    }

    public String getCartids() {
        return cartids;
    }

    public void setCartids(String cartids) {
        this.cartids = cartids;
    }

    /**
     * The cart flag and the cart ids are independent Strings; nothing here keeps them consistent,
     * so the caller must set both together.
     */
    private String fromcart;

    private String cartids; //  购物车ID

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public String getDeduct() {
        return deduct;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }

    private String deduct; //使用积分抵扣

    public String getYunbi() {
        return yunbi;
    }

    public void setYunbi(String yunbi) {
        this.yunbi = yunbi;
    }

    private String yunbi; // 选择使用的云币


    public String getDeduct2() {
        return deduct2;
    }

    public void setDeduct2(String deduct2) {
        this.deduct2 = deduct2;
    }

    private String deduct2;


    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }


    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    private String addressid;
    private String couponid;

}
