/*
 * Groups cart goods by shop. Each instance is one shop, with its id, its name, a selection flag
 * and a list of Child items, each one goods line. Unlike the response classes, it extends no base
 * class. It implements Serializable along with Child, so a whole shop with its items can be
 * written by Java serialization. Neither class declares a serialVersionUID, so changing a field
 * breaks the reading of earlier copies.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One shop in the cart with its goods; also built by hand for a direct order. selected is kept on
 * the client only. goods_price is in cents.
 */
public class PlatShopChildInfo implements Serializable {

    private int id;
    private String name;
    /**
     * The shop flag and each Child flag are separate fields. Nothing here keeps them in step, so
     * selecting a shop leaves its items as they were.
     */
    private boolean selected;
    /**
     * Null until set. The getter returns this same list, so changes made through it change the
     * shop.
     */
    private ArrayList<Child> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<Child> getChild() {
        return child;
    }

    public void setChild(ArrayList<Child> child) {
        this.child = child;
    }

    public static class Child implements Serializable {

        /**
         * id and goods_id are separate ints, and one does not stand for the other.
         */
        private int id;
        private int goods_id;
        private int bis_id;
        private String title;
        private String logo;
        private int goods_price;
        private int goods_total;
        /**
         * Multiplying goods_price by count in int overflows past 2147483647, as 1000000 × 3000
         * does, so widen to long before multiplying.
         */
        private int count;
        /**
         * prom_type and prom_id are ints that read 0 when unset, so an order built by hand can
         * leave them untouched.
         */
        private int prom_type;
        private int prom_id;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getBis_id() {
            return bis_id;
        }

        public void setBis_id(int bis_id) {
            this.bis_id = bis_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(int goods_price) {
            this.goods_price = goods_price;
        }

        public int getGoods_total() {
            return goods_total;
        }

        public void setGoods_total(int goods_total) {
            this.goods_total = goods_total;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getProm_type() {
            return prom_type;
        }

        public void setProm_type(int prom_type) {
            this.prom_type = prom_type;
        }

        public int getProm_id() {
            return prom_id;
        }

        public void setProm_id(int prom_id) {
            this.prom_id = prom_id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
