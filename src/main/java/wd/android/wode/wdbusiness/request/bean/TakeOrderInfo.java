/*
 * Describes the shape of a response body through static classes nested under Result: Goods for
 * line items, Set with its Ordercolumns, Member for the buyer account, Address for delivery, plus
 * the empty Order_all and Saleset. Every field is private with no accessors, and no field of
 * Result refers to any nested type, so these classes only declare structure. The field names copy
 * the response keys, including snake_case ones, and the trailing comments echo sample key/value
 * pairs from that response.
 */
package wd.android.wode.wdbusiness.request.bean;

/**
 * The outer class declares no fields of its own beyond what BaseInfo provides; its content is the
 * nested Result type.
 */
public class TakeOrderInfo extends  BaseInfo {

    /**
     * Static, so a Result or any of its inner types can be created without an enclosing
     * TakeOrderInfo instance.
     */
    public static class Result{

        /**
         * Declares no members, so an instance carries no data.
         */
        public static class Order_all {



        }


        /**
         * Every field is a String even where the sample shows a number (total 1, dispatchid 1) or
         * a boolean (isnodiscount false); a caller needing arithmetic must parse, e.g.
         * Double.parseDouble("10.00") on marketprice gives 10.0, and a null or empty value throws
         * instead.
         */
        public static class Goods {
            private String total;//":1,
            private String goodsid;//":261,
            private String optionid;//":0,
            private String title;//":"小类目ꔷ配置简介",
            private String isnodiscount;//":false,
            private String thumb;//":"image/1/2016/12/122o2u4o2HfgUZWNDghxxa5c2HnrEn.png",
            private String maxbuy;//":0,
            private String usermaxbuy;//":0,
            private String totalmaxbuy;//":0,
            private String storeids;//":"",
            private String dispatchprice;//":"0.00",
            private String dispatchid;//":1,
            private String marketprice;//":"10.00",
            private String ggprice;//":0,
            private String discounttype;//":2,
            private String discountway;//":0
            /**
             * The samples for discounts and discounts2 open with "[", i.e. an array value, yet
             * both are declared as single Strings.
             */
            private String discounts;//":[

            private String discounts2;//":[

            private String deduct;//":0,
            private String deduct2;//":0,
            private String virtual;//":0,
            private String yunbi_deduct;//":"",
            private String isverify;//":0,
            private String type;//":1,
            private String issendfree;//":0,
            private String weight;//":0,
            private String stock;//":"952",
            private String deposit;//":0,
            private String ednum;//":0,
            private String edmoney;//":"0.00",
            private String diyformtype;//":0,
            private String diyformid;//":1,
            private String diymode;//":1,

            private String supplier_uid;//":"0"

            private String isverifysend;//": 1

            private String edareas;//":"",

            private String discount;//": 0,

            private String dispatchsend;//": 0,

            private String dispatchtype;
        }

        /**
         * Groups display settings as text; Ordercolumns describes one column by field key, title,
         * subtitle and width, all kept as Strings.
         */
        public static class Set {
            public static class Ordercolumns {

                private String field;
                private String subtitle;
                private String title;
                private String width;

            }


            private String img;
            private String signimg;
            private String credit;
            private String credit1;
            private String copyright;
            private String ishotel;
            private String logo;
            private String cservice;
            private String isreferrer;
            private String term;
            private String name;
            private String award;
            private String term_time;
            private String term_unit;
            private String diycode;
            private String levelurl;
            private String leveltype;
            private String levelname;
            private String isbindmobile_1;
            private String isbindmobile;
        }

        /**
         * All fields are Strings, including balances with fractions such as credit1 "403071.34"
         * and credit20 10048.5, so rounding and comparison happen only after the caller parses
         * them.
         */
        public static class Member {
            private String bonuslevel;//":"0",
            private String clickcount;//":0,
            private String uniacid;//":1,
            private String uid;//":0,
            private String nickname;
            private String mobile;
            private String pwd;
            private String weixin;//":"",
            private String groupid;//":0,
            private String level;//":0,
            private String createtime;//":1483176662,
            private String childtime;//":"0",
            private String channeltime;//":"0",
            private String ischannel;//":"0",
            private String isagent;//":0,
            private String inviter;//":-1,
            private String status;//":1,
            private String isjumpbind;//":0,
            private String openid;
            private String last_money;//":"	2017-02-16",
            private String regtype;//":1,
            private String alipay;//":"",
            private String isbindmobile;//":1,
            private String bindapp;//":"",
            private String alipayname;//":"",
            private String realname;//":"1",
            private String gender;//":0,
            private String birthyear;
            private String birthmonth;
            private String birthday;
            private String province;
            private String city;
            private String street;//": "",
            private String bank;//":"",
            private String bank_num;//":0,
            /**
             * The sample for check_imgs is the boolean false, while the field is declared as a
             * String.
             */
            private String check_imgs;//": false

            private String updatetime;//":1483449050,
            private String upgradeleveltime;//": 1483451223,
            private String noticeset;//":"a:0:{}",
            private String credit1;//":"403071.34",
            private String credit2;//":"10048.50",
            private String credit20;//":10048.5,
            private String isagency;//":0,
            private String isblack;//":0,
            private String membermobile;
            private String fixagentid;//":0,

            private String avatar;//"image/1/2016/12/l3b3lLvktD6SlSS66DmWsVrsisAloh.png",
            private String id;//":284,//

            private String content;//":"",

            private String referralsn;//":"",


            private String diymemberfields;//":"a:0:{}",
            /**
             * The sample here is false rather than a string, although the field is declared as a
             * String.
             */
            private String diymemberdata;// false,
            private String diymemberdataid;//":0,
            private String diymemberid;

            private String agentid;
            private String agentlevel;//":3,
            private String agenttime;//":1483071488,
            private String agentnotupgrade;//":0,
            private String agentselectgoods;//":0,
            private String agentblack;//":0,
            private String diycommissionfields;//":"a:0:{}",
            private String diycommissiondata;//": "",
            private String diycommissiondataid;//":0,
            private String diycommissionid;

            private String channel_level;//": 4,

            private String bonus_area;//": 4,
            private String bonus_status;//": 1,

            private String bonus_city;//bonus_city: 5,
            private String bonus_area_commission;//bonus_area_commission: 6
            private String bonus_province;//bonus_province: 3,

            private String bonus_district;
            private String bonus_street;
            private String area;
            private String virtual_currency;
            private String virtual_temporary;
            private String virtual_temporary_total;
        }

        /**
         * Holds the region names plus the recipient name, phone and street address, all as text
         * with no format checks.
         */
        public static class Address {

            private String id;
            private String province;
            private String city;
            private String area;
            private String realname; //收货人
            private String mobile; //电话
            private String address; //详细地址

        }

        /**
         * Declares no members, so an instance carries no data.
         */
        public static class Saleset {
        }

        /**
         * Result mixes types: isverify, isvirtual, changenum and dispatch_list are booleans
         * matching their true/false samples, while has, total, fromcart and haslevel stay Strings
         * despite numeric samples.
         */
        private boolean isverify;//":false,
        private String has;//":1,
        private boolean isvirtual;//":false,
        private String total;//":1,
        private String fromcart;//":"1",
        private String haslevel;//":2,
        /**
         * totalprice and goodsprice are both "10.00" in the sample and are held as text, so any
         * comparison or sum between them needs parsing first.
         */
        private String totalprice;//":"10.00",
        private String goodsprice;//":"10.00",
        private String weight;  //商品重量
        private String deductmoney;//":"0.00",


        private String deductcredit2;//":0,

        private String isverifysend;//": 0

        private String dispatchsend;

        private boolean changenum;//": true

        private String realprice_total;//": 0,

        private String discount;//": 1,

        private String discountprice;//": 0,
        private boolean dispatch_list;//": true,

        /**
         * No samples are recorded for the carrier fields; both are plain Strings that stay null
         * when never assigned.
         */
        private String carrier;
        private String carrier_send;

    }
}
