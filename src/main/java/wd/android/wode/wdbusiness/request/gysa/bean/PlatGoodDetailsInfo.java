/*
 * Holds one goods record as a Data with scalar fields, three price blocks and a list of comments.
 * Data and every class nested in it implement Serializable, so a Data can be written whole with
 * Java serialization as long as each non-null object it reaches is serializable too. No getter
 * computes or validates anything; fields are returned as set, unset ints read as 0 and unset
 * references as null.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Goods details. Prices are in cents. bargaining_sponsor, seckillInfo and teambuyInfo may be null.
 */
public class PlatGoodDetailsInfo extends BasePlatInfo {

    /**
     * null until setData; getData on a fresh object returns null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field or non-private method changes it, and bytes written under the
     * old shape then fail to read with InvalidClassException.
     */
    public static class Data implements Serializable {

        private int id;
        private String title;
        private String logo;
        /**
         * Holds several image strings beside the single logo string; it may be null or empty, and
         * the list instance set is the one returned.
         */
        private ArrayList<String> image;
        private String detail;
        /**
         * price, market_price and brand_price are three independent int-cent values; price 9900
         * beside market_price 12900 differ by 3000 cents, or 30.00, and nothing here keeps one
         * below another.
         */
        private int price;
        private int market_price;
        private int brand_price;
        private String brand;
        private String brand_logo;
        private int merchant_id;
        private int category_id;
        /**
         * A plain int; zero or negative values pass through unchanged because no setter checks
         * ranges.
         */
        private int store_count;
        /**
         * sales, salesreal and salesfalse are stored separately; sales is kept as given and is not
         * summed from the other two here.
         */
        private int sales;
        private int salesreal;
        private int salesfalse;
        private int click_count;
        /**
         * A String while the other counts are ints, so arithmetic on it needs parsing first.
         */
        private String red_num;
        private int cart;
        /**
         * cart, isFocus, is_zero_buy, bargaining_status and withdraw_status are ints, not
         * booleans; no allowed values are enforced, and 0 is also what an unset field reads as.
         */
        private int isFocus;
        private int level;
        private int channel;
        private int diamond_knife;
        private int sponsor_count;
        private int is_zero_buy;
        private int bargaining_status;
        private int withdraw_status;
        /**
         * Java serialization writes a null reference without touching its type, so an absent block
         * costs nothing; a present one is written through its own Serializable class below.
         */
        private BargainingSponsor bargaining_sponsor;
        private SeckillInfo seckillInfo;
        private TeambuyInfo teambuyInfo;
        /**
         * Comments items keep the same fields as a page item in PlatEstimateMoreInfo but form a
         * distinct Serializable type; the list may be null or empty.
         */
        private ArrayList<Comments> comments;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public ArrayList<String> getImage() {
            return image;
        }

        public void setImage(ArrayList<String> image) {
            this.image = image;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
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

        public int getBrand_price() {
            return brand_price;
        }

        public void setBrand_price(int brand_price) {
            this.brand_price = brand_price;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getSalesreal() {
            return salesreal;
        }

        public void setSalesreal(int salesreal) {
            this.salesreal = salesreal;
        }

        public int getSalesfalse() {
            return salesfalse;
        }

        public void setSalesfalse(int salesfalse) {
            this.salesfalse = salesfalse;
        }

        public int getClick_count() {
            return click_count;
        }

        public void setClick_count(int click_count) {
            this.click_count = click_count;
        }

        public String getRed_num() {
            return red_num;
        }

        public void setRed_num(String red_num) {
            this.red_num = red_num;
        }

        public int getCart() {
            return cart;
        }

        public void setCart(int cart) {
            this.cart = cart;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getDiamond_knife() {
            return diamond_knife;
        }

        public void setDiamond_knife(int diamond_knife) {
            this.diamond_knife = diamond_knife;
        }

        public int getSponsor_count() {
            return sponsor_count;
        }

        public void setSponsor_count(int sponsor_count) {
            this.sponsor_count = sponsor_count;
        }

        public int getIs_zero_buy() {
            return is_zero_buy;
        }

        public void setIs_zero_buy(int is_zero_buy) {
            this.is_zero_buy = is_zero_buy;
        }

        public int getBargaining_status() {
            return bargaining_status;
        }

        public void setBargaining_status(int bargaining_status) {
            this.bargaining_status = bargaining_status;
        }

        public int getWithdraw_status() {
            return withdraw_status;
        }

        public void setWithdraw_status(int withdraw_status) {
            this.withdraw_status = withdraw_status;
        }

        public BargainingSponsor getBargaining_sponsor() {
            return bargaining_sponsor;
        }

        public void setBargaining_sponsor(BargainingSponsor bargaining_sponsor) {
            this.bargaining_sponsor = bargaining_sponsor;
        }

        public SeckillInfo getSeckillInfo() {
            return seckillInfo;
        }

        public void setSeckillInfo(SeckillInfo seckillInfo) {
            this.seckillInfo = seckillInfo;
        }

        public TeambuyInfo getTeambuyInfo() {
            return teambuyInfo;
        }

        public void setTeambuyInfo(TeambuyInfo teambuyInfo) {
            this.teambuyInfo = teambuyInfo;
        }

        public ArrayList<Comments> getComments() {
            return comments;
        }

        public void setComments(ArrayList<Comments> comments) {
            this.comments = comments;
        }

        /**
         * Pairs totals with remainders: bargaining_price with bargaining_price_residue in int
         * cents, and bargaining_knife with bargaining_knife_residue. Nothing here keeps a
         * remainder at or below its total, and the difference, such as 5000 - 1200 = 3800, is not
         * stored.
         */
        public static class BargainingSponsor implements Serializable {

            private int id;
            /**
             * member_id and address_id are plain ids; an unset one reads as 0.
             */
            private int member_id;
            private int address_id;
            private int bargaining_price;
            private int bargaining_price_residue;
            private int bargaining_knife;
            private int bargaining_knife_residue;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public int getAddress_id() {
                return address_id;
            }

            public void setAddress_id(int address_id) {
                this.address_id = address_id;
            }

            public int getBargaining_price() {
                return bargaining_price;
            }

            public void setBargaining_price(int bargaining_price) {
                this.bargaining_price = bargaining_price;
            }

            public int getBargaining_price_residue() {
                return bargaining_price_residue;
            }

            public void setBargaining_price_residue(int bargaining_price_residue) {
                this.bargaining_price_residue = bargaining_price_residue;
            }

            public int getBargaining_knife() {
                return bargaining_knife;
            }

            public void setBargaining_knife(int bargaining_knife) {
                this.bargaining_knife = bargaining_knife;
            }

            public int getBargaining_knife_residue() {
                return bargaining_knife_residue;
            }

            public void setBargaining_knife_residue(int bargaining_knife_residue) {
                this.bargaining_knife_residue = bargaining_knife_residue;
            }
        }

        /**
         * If the block is present but a price is unset, that price reads 0, so a zero here does
         * not mean the block is missing; a missing block is a null seckillInfo.
         */
        public static class SeckillInfo implements Serializable {

            private int sec_kill_price;
            private int original_price;

            public int getSec_kill_price() {
                return sec_kill_price;
            }

            public void setSec_kill_price(int sec_kill_price) {
                this.sec_kill_price = sec_kill_price;
            }

            public int getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(int original_price) {
                this.original_price = original_price;
            }
        }

        /**
         * A TeambuyInfo whose team_buy_price is 0 is still a non-null block, distinct from a null
         * teambuyInfo.
         */
        public static class TeambuyInfo implements Serializable {

            private int team_buy_price;

            public int getTeam_buy_price() {
                return team_buy_price;
            }

            public void setTeam_buy_price(int team_buy_price) {
                this.team_buy_price = team_buy_price;
            }
        }

        /**
         * Serializing a Comments writes pics too; a non-empty pics succeeds only if
         * EstimateImgsInfo is serializable, which is decided in that class, and otherwise fails
         * with NotSerializableException.
         */
        public static class Comments implements Serializable {

            private String avatar;
            private String nickname;
            private String content;
            private String createtime;
            private float star;
            private ArrayList<EstimateImgsInfo> pics;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public float getStar() {
                return star;
            }

            public void setStar(float star) {
                this.star = star;
            }

            public ArrayList<EstimateImgsInfo> getPics() {
                return pics;
            }

            public void setPics(ArrayList<EstimateImgsInfo> pics) {
                this.pics = pics;
            }
        }
    }
}
