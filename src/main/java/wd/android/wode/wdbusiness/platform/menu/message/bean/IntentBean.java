/*
 * Plain holder of id, url and messageType as strings, plus int fields for type, member, sponsor,
 * bargaining goods, chanel, order status and type, act, product activity type and goods spec
 * price. It implements neither Serializable nor Parcelable, so it cannot go into an Intent extra
 * as one object, and its fields must be passed one by one.
 */
package wd.android.wode.wdbusiness.platform.menu.message.bean;

public class IntentBean {
    private String id;
    /**
     * Every int field reads 0 until set, so an absent value and a real 0 look the same.
     */
    private int type;
    private String url;
    private String messageType;
    private int member_id;
    private int sponsor_id;
    private int bargaining_goods_id;
    private int chanel;
    private int order_status;
    private int order_type;
    /**
     * act_id, productActivityType and goods_spec_price_id are ints here but Strings in
     * MessageBean's ParamBean. Copying from there needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private int act_id;
    private int productActivityType;
    private int goods_spec_price_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getSponsor_id() {
        return sponsor_id;
    }

    public void setSponsor_id(int sponsor_id) {
        this.sponsor_id = sponsor_id;
    }

    public int getBargaining_goods_id() {
        return bargaining_goods_id;
    }

    public void setBargaining_goods_id(int bargaining_goods_id) {
        this.bargaining_goods_id = bargaining_goods_id;
    }

    public int getChanel() {
        return chanel;
    }

    public void setChanel(int chanel) {
        this.chanel = chanel;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public int getProductActivityType() {
        return productActivityType;
    }

    public void setProductActivityType(int productActivityType) {
        this.productActivityType = productActivityType;
    }

    public int getGoods_spec_price_id() {
        return goods_spec_price_id;
    }

    public void setGoods_spec_price_id(int goods_spec_price_id) {
        this.goods_spec_price_id = goods_spec_price_id;
    }
}
