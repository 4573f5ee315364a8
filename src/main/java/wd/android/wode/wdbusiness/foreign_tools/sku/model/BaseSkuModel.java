package wd.android.wode.wdbusiness.foreign_tools.sku.model;

/**
 * Price, stock, spec price id and key name of one spec combination.
 */
public class BaseSkuModel {
    private int price;
    private int stock;
    private int id;
    private String keyName;

    public BaseSkuModel() {
    }

    public BaseSkuModel(int price, int stock, int id, String keyName) {
        this.price = price;
        this.stock = stock;
        this.id = id;
        this.keyName = keyName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }
}
