/*
 * Holds a key and its key name, a stock count, a price and market price, a goods id and goods
 * serial, and a promotion id and type, all set and read through plain accessors. It extends
 * nothing, unlike the reply beans here that extend BasePlatInfo, so it carries no inherited reply
 * fields.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.bean;

public class ItemClickBean {
    private String keyName;
    private int storeCount;
    /**
     * Prices are int fields, so only whole numbers fit; an amount such as 9.5 can't be stored, and
     * every numeric field reads 0 until set.
     */
    private int price;
    private int market_price;
    private int goods_id;
    private int prom_id;
    private int prom_type;
    private String goods_sn;
    private String key;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMarket_price() {
        return market_price;
    }

    public void setMarket_price(int market_price) {
        this.market_price = market_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getProm_id() {
        return prom_id;
    }

    public void setProm_id(int prom_id) {
        this.prom_id = prom_id;
    }

    public int getProm_type() {
        return prom_type;
    }

    public void setProm_type(int prom_type) {
        this.prom_type = prom_type;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
