package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Details of one order. Money is in cents and times are Unix times in seconds.
 */
public class PlatOrderDetailsInfo {

    private data data;

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public static class data implements Serializable {

        private orderInfo orderInfo;

        public orderInfo getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(orderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public static class orderInfo implements Serializable {

            private int id;
            private String order_sn;
            private int order_status;
            private int zero_buy;
            private int is_comment;
            private int is_lose_efficacy;
            private int orderDueTime;
            private String brand_name;
            private String consignee;
            private String mobile;
            private String rArea;
            private String address;
            private String note;
            private int order_amount;
            private int total_amount;
            private int shipping_price;
            private int practical_pay;
            private int credit4;
            private String pay_name;
            private String invoice_no;
            private long add_time;
            private long pay_time;
            private long shipping_time;
            private long confirm_time;
            private ArrayList<goods_list> goods_list;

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

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getrArea() {
                return rArea;
            }

            public void setrArea(String rArea) {
                this.rArea = rArea;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public int getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(int order_amount) {
                this.order_amount = order_amount;
            }

            public int getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(int total_amount) {
                this.total_amount = total_amount;
            }

            public int getShipping_price() {
                return shipping_price;
            }

            public void setShipping_price(int shipping_price) {
                this.shipping_price = shipping_price;
            }

            public int getPractical_pay() {
                return practical_pay;
            }

            public void setPractical_pay(int practical_pay) {
                this.practical_pay = practical_pay;
            }

            public int getCredit4() {
                return credit4;
            }

            public void setCredit4(int credit4) {
                this.credit4 = credit4;
            }

            public String getPay_name() {
                return pay_name;
            }

            public void setPay_name(String pay_name) {
                this.pay_name = pay_name;
            }

            public String getInvoice_no() {
                return invoice_no;
            }

            public void setInvoice_no(String invoice_no) {
                this.invoice_no = invoice_no;
            }

            public long getAdd_time() {
                return add_time;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
            }

            public long getPay_time() {
                return pay_time;
            }

            public void setPay_time(long pay_time) {
                this.pay_time = pay_time;
            }

            public long getShipping_time() {
                return shipping_time;
            }

            public void setShipping_time(long shipping_time) {
                this.shipping_time = shipping_time;
            }

            public long getConfirm_time() {
                return confirm_time;
            }

            public void setConfirm_time(long confirm_time) {
                this.confirm_time = confirm_time;
            }

            public ArrayList<goods_list> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(ArrayList<goods_list> goods_list) {
                this.goods_list = goods_list;
            }

            public static class goods_list implements Serializable {

                private int id;
                private int goods_id;
                private String goods_name;
                private String spec_key_name;
                private String logo;
                private int goods_price;
                private int goods_num;
                private int is_lose_efficacy;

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

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getSpec_key_name() {
                    return spec_key_name;
                }

                public void setSpec_key_name(String spec_key_name) {
                    this.spec_key_name = spec_key_name;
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

                public int getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }

                public int getIs_lose_efficacy() {
                    return is_lose_efficacy;
                }

                public void setIs_lose_efficacy(int is_lose_efficacy) {
                    this.is_lose_efficacy = is_lose_efficacy;
                }
            }
        }
    }
}
