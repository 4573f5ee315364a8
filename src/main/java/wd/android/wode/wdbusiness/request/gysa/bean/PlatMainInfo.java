/*
 * Holds the whole home page reply as one tree of plain fields. An outer object wraps Data, which
 * groups banners, a set of act strings, seckill goods, knife goods, brands with their time
 * windows, open team groups, team buy goods and a goods list. No method computes anything: each
 * getter returns the stored field as it is, so a branch never set reads as null and an unset int
 * or long reads as 0. The class extends no class, so data is the only field it declares.
 */
package wd.android.wode.wdbusiness.request.gysa.bean;

import java.util.ArrayList;

/**
 * Home page content. Prices are in cents and times are Unix times in seconds.
 */
public class PlatMainInfo {

    /**
     * Null until setData is called; read getData() once and check it before walking the branches.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each branch is set on its own, so one list can be null while its siblings are filled. Check
     * each branch before use.
     */
    public static class Data {

        /**
         * Same shape as PlatMenuCommonInfo.Data.Banner but a different type, so a list of one
         * cannot be assigned to a list of the other.
         */
        private ArrayList<Banner> banner;
        /**
         * A single object, not a list like banner, so there is nothing to iterate.
         */
        private Act act;
        /**
         * Seckill wraps its own goods list. Its element type is Seckill.Goods, not the Data.Goods
         * used by the goods field below.
         */
        private Seckill seckill;
        private ArrayList<Knife> knife;
        private ArrayList<Brand> brand;
        private ArrayList<Team_buy_groups> team_buy_groups;
        private ArrayList<Teambuy> teambuy;
        /**
         * Data.Goods, a wrapper around a list; this is not Seckill.Goods.
         */
        private Goods goods;

        public ArrayList<Banner> getBanner() {
            return banner;
        }

        public void setBanner(ArrayList<Banner> banner) {
            this.banner = banner;
        }

        public Act getAct() {
            return act;
        }

        public void setAct(Act act) {
            this.act = act;
        }

        public Seckill getSeckill() {
            return seckill;
        }

        public void setSeckill(Seckill seckill) {
            this.seckill = seckill;
        }

        public ArrayList<Knife> getKnife() {
            return knife;
        }

        public void setKnife(ArrayList<Knife> knife) {
            this.knife = knife;
        }

        public ArrayList<Brand> getBrand() {
            return brand;
        }

        public void setBrand(ArrayList<Brand> brand) {
            this.brand = brand;
        }

        public ArrayList<Team_buy_groups> getTeam_buy_groups() {
            return team_buy_groups;
        }

        public void setTeam_buy_groups(ArrayList<Team_buy_groups> team_buy_groups) {
            this.team_buy_groups = team_buy_groups;
        }

        public ArrayList<Teambuy> getTeambuy() {
            return teambuy;
        }

        public void setTeambuy(ArrayList<Teambuy> teambuy) {
            this.teambuy = teambuy;
        }

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }

        /**
         * type and target_id are ints, and this class defines no values for them, so a caller that
         * switches on type must supply its own cases.
         */
        public static class Banner {

            private String image;
            private String url;
            private int type;
            private int target_id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }
        }

        /**
         * All six fields are Strings and none is parsed here, so a numeric text such as "12" must
         * be converted by the caller.
         */
        public static class Act {

            private String commission;
            private String hott;
            private String kill;
            private String knife;
            private String hot;
            private String team;

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getHott() {
                return hott;
            }

            public void setHott(String hott) {
                this.hott = hott;
            }

            public String getKill() {
                return kill;
            }

            public void setKill(String kill) {
                this.kill = kill;
            }

            public String getKnife() {
                return knife;
            }

            public void setKnife(String knife) {
                this.knife = knife;
            }

            public String getHot() {
                return hot;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public String getTeam() {
                return team;
            }

            public void setTeam(String team) {
                this.team = team;
            }
        }

        /**
         * Inside this class the name Goods resolves to the nested Seckill.Goods, which shadows
         * Data.Goods. Renaming or moving either class changes which type ArrayList<Goods> here
         * refers to.
         */
        public static class Seckill {

            private ArrayList<Goods> goods;

            public ArrayList<Goods> getGoods() {
                return goods;
            }

            public void setGoods(ArrayList<Goods> goods) {
                this.goods = goods;
            }

            /**
             * sec_kill_price is in cents, so 990 means 9.90. nums is a plain int with no unit
             * stated.
             */
            public static class Goods {

                private int goods_id;
                private String goods_name;
                private String logo;
                private int sec_kill_price;
                private int nums;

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

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public int getSec_kill_price() {
                    return sec_kill_price;
                }

                public void setSec_kill_price(int sec_kill_price) {
                    this.sec_kill_price = sec_kill_price;
                }

                public int getNums() {
                    return nums;
                }

                public void setNums(int nums) {
                    this.nums = nums;
                }
            }
        }

        /**
         * Has only title, logo and price, with price in cents. There is no id field, so this class
         * alone cannot match an entry to a goods id.
         */
        public static class Knife {

            private String title;
            private String logo;
            private int price;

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

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }

        /**
         * time and end_time are Unix seconds held in longs. Multiply them by 1000 to get the
         * milliseconds that java.util.Date and System.currentTimeMillis use; for example, 1000
         * seconds becomes 1000000 milliseconds.
         */
        public static class Brand {

            private long time;
            private long end_time;
            /**
             * Brand.data is its own lowercase class with id and logo; it is unrelated to
             * Goods.data and to the outer Data.
             */
            private ArrayList<data> data;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public ArrayList<data> getData() {
                return data;
            }

            public void setData(ArrayList<data> data) {
                this.data = data;
            }

            public static class data {

                private int id;
                private String logo;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }
        }

        /**
         * endtime and nowtime are both Unix seconds, so endtime minus nowtime gives the seconds
         * between them. For example, 5000 - 3200 = 1800, which is 30 minutes. A negative result
         * means endtime lies before nowtime.
         */
        public static class Team_buy_groups {

            private int goods_id;
            private String goods_name;
            private String avatar;
            private String nickname;
            private int need;
            private long endtime;
            private long nowtime;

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

            public int getNeed() {
                return need;
            }

            public void setNeed(int need) {
                this.need = need;
            }

            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public long getNowtime() {
                return nowtime;
            }

            public void setNowtime(long nowtime) {
                this.nowtime = nowtime;
            }
        }

        /**
         * team_buy_price is in cents like the other prices, so 4500 shows as 45.00. goods_id is an
         * int, while PlatKjActiveInfo keeps its id as a String, so comparing ids across them needs
         * a conversion.
         */
        public static class Teambuy {

            private int goods_id;
            private String title;
            private String logo;
            private int team_buy_price;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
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

            public int getTeam_buy_price() {
                return team_buy_price;
            }

            public void setTeam_buy_price(int team_buy_price) {
                this.team_buy_price = team_buy_price;
            }
        }

        /**
         * A wrapper holding only a list, so getGoods().getData() can be null even when getGoods()
         * is not.
         */
        public static class Goods {

            private ArrayList<data> data;

            public ArrayList<data> getData() {
                return data;
            }

            public void setData(ArrayList<data> data) {
                this.data = data;
            }

            /**
             * price is in cents. salesreal and salesfalse are two separate int fields, and nothing
             * in this class combines them.
             */
            public static class data {

                private int id;
                private String title;
                private String logo;
                private int price;
                private int salesreal;
                private int salesfalse;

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

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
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
            }
        }
    }
}
