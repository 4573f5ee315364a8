package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the member's orders. Money is in cents.
 */
public class PlatOrderListInfo {

    private data data;

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public static class data implements Serializable {

        private ArrayList<Data> data;

        public ArrayList<Data> getData() {
            return data;
        }

        public void setData(ArrayList<Data> data) {
            this.data = data;
        }

        public static class Data implements Serializable {

            private int id;
            private String order_sn;
            private String parent_sn;
            private int order_type;
            private int order_status;
            private int zero_buy;
            private int bargaining_id;
            private int is_comment;
            private int is_lose_efficacy;
            private int orderDueTime;
            private int order_amount;
            private int total_goods_num;
            private String supplier_name;
            private String supplier_code;
            private String invoice_no;
            private ArrayList<order_goods> order_goods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getParent_sn() {
                return parent_sn;
            }

            public void setParent_sn(String parent_sn) {
                this.parent_sn = parent_sn;
            }

            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getZero_buy() {
                return zero_buy;
            }

            public void setZero_buy(int zero_buy) {
                this.zero_buy = zero_buy;
            }

            public int getBargaining_id() {
                return bargaining_id;
            }

            public void setBargaining_id(int bargaining_id) {
                this.bargaining_id = bargaining_id;
            }

            public int getIs_comment() {
                return is_comment;
            }

            public void setIs_comment(int is_comment) {
                this.is_comment = is_comment;
            }

            public int getIs_lose_efficacy() {
                return is_lose_efficacy;
            }

            public void setIs_lose_efficacy(int is_lose_efficacy) {
                this.is_lose_efficacy = is_lose_efficacy;
            }

            public int getOrderDueTime() {
                return orderDueTime;
            }

            public void setOrderDueTime(int orderDueTime) {
                this.orderDueTime = orderDueTime;
            }

            public int getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(int order_amount) {
                this.order_amount = order_amount;
            }

            public int getTotal_goods_num() {
                return total_goods_num;
            }

            public void setTotal_goods_num(int total_goods_num) {
                this.total_goods_num = total_goods_num;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getSupplier_code() {
                return supplier_code;
            }

            public void setSupplier_code(String supplier_code) {
                this.supplier_code = supplier_code;
            }

            public String getInvoice_no() {
                return invoice_no;
            }

            public void setInvoice_no(String invoice_no) {
                this.invoice_no = invoice_no;
            }

            public ArrayList<order_goods> getOrder_goods() {
                return order_goods;
            }

            public void setOrder_goods(ArrayList<order_goods> order_goods) {
                this.order_goods = order_goods;
            }

            public static class order_goods implements Serializable {

                private int id;
                private int goods_id;
                private int rg_id;
                private String title;
                private String logo;
                private String spec_key_name;
                private int price;
                private int goods_num;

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

                public int getRg_id() {
                    return rg_id;
                }

                public void setRg_id(int rg_id) {
                    this.rg_id = rg_id;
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

                public String getSpec_key_name() {
                    return spec_key_name;
                }

                public void setSpec_key_name(String spec_key_name) {
                    this.spec_key_name = spec_key_name;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }
            }
        }
    }
}
