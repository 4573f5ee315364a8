/*
 * Holds one goods row as eight strings (id, goodsid, title, thumb, marketprice, productprice,
 * total and count) with plain getters and setters and no checks. It implements Serializable, and
 * because every field is a String the whole object can be written by Java serialization.
 */
package wd.android.wode.wdbusiness.request.bean;

import java.io.Serializable;

public class GoodListInfo implements Serializable {
    private String id;
    private String goodsid;
    private String title;
    private String thumb;
    /**
     * Prices, total and count are kept as strings, so any arithmetic needs the caller to parse
     * them. Integer.parseInt or a similar call throws on null or non-numeric text.
     */
    private String marketprice;
    private String productprice;
    private String total;
    private String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getProductprice() {
        return productprice;
    }

    public void setProductprice(String productprice) {
        this.productprice = productprice;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
