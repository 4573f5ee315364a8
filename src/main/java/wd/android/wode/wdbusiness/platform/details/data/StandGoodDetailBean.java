/*
 * Holds a goods detail reply. data is one object that mixes flat goods fields with the nested
 * blocks brandGoodsInfo, comments, activityInfo, seckillInfo and promotionGoodsInfo, plus three
 * lists: attribute, spec and spec_price. Nothing here computes or validates. Every value is
 * whatever the binder set, so objects and lists are null and numbers 0 when the reply omits them.
 * Property names mix snake_case such as brand_logo with camelCase such as isFocus. A name-based
 * JSON binder matches each key by that exact spelling, so renaming a field and its accessors
 * changes which key fills it.
 */
package wd.android.wode.wdbusiness.platform.details.data;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class StandGoodDetailBean extends BasePlatInfo {
    /**
     * When the reply has no data key, this stays null, so check it before any getData() chain.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat fields come first, then the nested blocks and lists; each nested getter may return null
     * independently of the others.
     */
    public static class DataBean {
        private String title;
        private String brand;
        private String brand_logo;
        /**
         * All three ids are ints; 0 is also what a missing key produces.
         */
        private int brand_id;
        private int merchant_id;
        private int category_id;
        /**
         * goods_sn is a String, not an int like the ids above, so leading zeros or letters survive
         * as given.
         */
        private String goods_sn;
        private String logo;
        private String cover;
        /**
         * cover and video are stored as strings with no format check; null when the reply has
         * none.
         */
        private String video;
        /**
         * detail is one String, so any markup in it is kept whole for whatever view displays it.
         */
        private String detail;
        /**
         * Strings in reply order; setImage keeps the caller's list rather than copying it.
         */
        private List<String> image;
        /**
         * Every price field in this class is an int, so it holds whole numbers only; any scaling
         * or formatting for display happens outside this class.
         */
        private int price;
        private int market_price;
        /**
         * min_price and max_price are independent ints; nothing here checks that min_price <=
         * max_price.
         */
        private int min_price;
        private int max_price;
        /**
         * The top-level store_count is a separate field from the store_count in each SpecPriceBean
         * row; neither is derived from the other here.
         */
        private int store_count;
        private int total_sku;
        /**
         * salesfalse and click_count are ints that read 0 when missing, the same as a real zero.
         */
        private int salesfalse;
        private int click_count;
        /**
         * red_num is an int while red_str is a String; they are stored separately, and nothing
         * keeps them consistent.
         */
        private int red_num;
        private String red_str;
        /**
         * isFocus and is_relation are ints, not booleans, so callers compare them to numbers; each
         * spelling binds only to its own key.
         */
        private int isFocus;
        private int is_relation;
        /**
         * server_time is a long, so values above 2147483647 fit; start_time and end_time in the
         * seckill block are long too, so the three compare without narrowing.
         */
        private long server_time;
        /**
         * Each of the next five blocks is null when the reply omits it; for example,
         * getSeckillInfo().getSold() needs a null check on getSeckillInfo() first.
         */
        private BrandGoodsInfoBean brandGoodsInfo;
        /**
         * A CommentsBeanX wrapper whose own comments field is the list, so the rows sit at
         * getData().getComments().getComments().
         */
        private CommentsBeanX comments;
        private ActivityInfoBean activityInfo;
        private SeckillInfoBean seckillInfo;
        private PromotionGoodsInfoBean promotionGoodsInfo;
        /**
         * Each of the three lists may be null, and an empty list is a different case from a
         * missing one.
         */
        private List<AttributeBean> attribute;
        private List<SpecBean> spec;
        private List<SpecPriceBean> spec_price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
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

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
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

        public int getMin_price() {
            return min_price;
        }

        public void setMin_price(int min_price) {
            this.min_price = min_price;
        }

        public int getMax_price() {
            return max_price;
        }

        public void setMax_price(int max_price) {
            this.max_price = max_price;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }

        public int getTotal_sku() {
            return total_sku;
        }

        public void setTotal_sku(int total_sku) {
            this.total_sku = total_sku;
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

        public int getRed_num() {
            return red_num;
        }

        public void setRed_num(int red_num) {
            this.red_num = red_num;
        }

        public String getRed_str() {
            return red_str;
        }

        public void setRed_str(String red_str) {
            this.red_str = red_str;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public int getIs_relation() {
            return is_relation;
        }

        public void setIs_relation(int is_relation) {
            this.is_relation = is_relation;
        }

        public long getServer_time() {
            return server_time;
        }

        public void setServer_time(long server_time) {
            this.server_time = server_time;
        }

        public BrandGoodsInfoBean getBrandGoodsInfo() {
            return brandGoodsInfo;
        }

        public void setBrandGoodsInfo(BrandGoodsInfoBean brandGoodsInfo) {
            this.brandGoodsInfo = brandGoodsInfo;
        }

        public CommentsBeanX getComments() {
            return comments;
        }

        public void setComments(CommentsBeanX comments) {
            this.comments = comments;
        }

        public ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        public void setActivityInfo(ActivityInfoBean activityInfo) {
            this.activityInfo = activityInfo;
        }

        public SeckillInfoBean getSeckillInfo() {
            return seckillInfo;
        }

        public void setSeckillInfo(SeckillInfoBean seckillInfo) {
            this.seckillInfo = seckillInfo;
        }

        public PromotionGoodsInfoBean getPromotionGoodsInfo() {
            return promotionGoodsInfo;
        }

        public void setPromotionGoodsInfo(PromotionGoodsInfoBean promotionGoodsInfo) {
            this.promotionGoodsInfo = promotionGoodsInfo;
        }

        public List<AttributeBean> getAttribute() {
            return attribute;
        }

        public void setAttribute(List<AttributeBean> attribute) {
            this.attribute = attribute;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        /**
         * Returns the stored list itself, so sorting the result or removing rows from it changes
         * this bean's content.
         */
        public List<SpecPriceBean> getSpec_price() {
            return spec_price;
        }

        public void setSpec_price(List<SpecPriceBean> spec_price) {
            this.spec_price = spec_price;
        }

        /**
         * Holds only total, an int that reads 0 when absent.
         */
        public static class BrandGoodsInfoBean {
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Wrapper with an int total, good_rep as a String, and a list of CommentsBean; total is
         * not derived from the list's size, so the two can differ.
         */
        public static class CommentsBeanX {
            private int total;
            /**
             * good_rep is text, so using it as a number requires parsing it and handling a null or
             * non-numeric value.
             */
            private String good_rep;
            private List<CommentsBean> comments;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getGood_rep() {
                return good_rep;
            }

            public void setGood_rep(String good_rep) {
                this.good_rep = good_rep;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            public void setComments(List<CommentsBean> comments) {
                this.comments = comments;
            }

            /**
             * One entry with avatar, nickname and content strings and an int star that reads 0
             * when missing.
             */
            public static class CommentsBean {
                private String avatar;
                private String nickname;
                private String content;
                private int star;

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

                public int getStar() {
                    return star;
                }

                public void setStar(int star) {
                    this.star = star;
                }
            }
        }

        /**
         * A title with an int activity_num and an int activity_price; both ints read 0 when
         * absent.
         */
        public static class ActivityInfoBean {
            private String title;
            private int activity_num;
            private int activity_price;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getActivity_num() {
                return activity_num;
            }

            public void setActivity_num(int activity_num) {
                this.activity_num = activity_num;
            }

            public int getActivity_price() {
                return activity_price;
            }

            public void setActivity_price(int activity_price) {
                this.activity_price = activity_price;
            }
        }

        /**
         * Prices, sold and inventory are ints, and start_time and end_time are longs; nothing here
         * checks that start_time <= end_time or compares sold against inventory.
         */
        public static class SeckillInfoBean {
            /**
             * sec_kill_price and original_price are separate ints; no difference between them is
             * computed here, so 80 and 100 stay as stored, and the caller works out any gap.
             */
            private int sec_kill_price;
            private int original_price;
            private int sold;
            private int inventory;
            /**
             * A long, so a value such as 3000000000 fits where an int, capped at 2147483647, would
             * overflow.
             */
            private long start_time;
            private long end_time;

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

            public int getSold() {
                return sold;
            }

            public void setSold(int sold) {
                this.sold = sold;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public long getStart_time() {
                return start_time;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }
        }

        /**
         * A title with an int promotion_price and an int promotion_sum, each null or 0 when
         * missing.
         */
        public static class PromotionGoodsInfoBean {
            private String title;
            private int promotion_price;
            private int promotion_sum;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getPromotion_price() {
                return promotion_price;
            }

            public void setPromotion_price(int promotion_price) {
                this.promotion_price = promotion_price;
            }

            public int getPromotion_sum() {
                return promotion_sum;
            }

            public void setPromotion_sum(int promotion_sum) {
                this.promotion_sum = promotion_sum;
            }
        }

        /**
         * One name and value pair of strings; the list keeps reply order, so display order follows
         * the reply.
         */
        public static class AttributeBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * A spec group: spec_name plus its spec_item list, which may be null for a group the reply
         * sends without items.
         */
        public static class SpecBean {
            private String spec_name;
            private List<SpecItemBean> spec_item;

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public List<SpecItemBean> getSpec_item() {
                return spec_item;
            }

            public void setSpec_item(List<SpecItemBean> spec_item) {
                this.spec_item = spec_item;
            }

            /**
             * One option in a group: an int id, its item text and an int groudid.
             */
            public static class SpecItemBean {
                private int id;
                private String item;
                private int groudid;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getItem() {
                    return item;
                }

                public void setItem(String item) {
                    this.item = item;
                }

                public int getGroudid() {
                    return groudid;
                }

                public void setGroudid(int groudid) {
                    this.groudid = groudid;
                }
            }
        }

        /**
         * One row of spec_price. Nothing in this class links key or key_name to any SpecItemBean
         * id, so matching a row to a chosen option is left to the caller.
         */
        public static class SpecPriceBean {
            private int id;
            /**
             * Stored per row apart from the outer goods fields; nothing here checks that it
             * matches them.
             */
            private int goods_id;
            /**
             * key is a String, so comparisons must use equals rather than ==.
             */
            private String key;
            private String key_name;
            private String goods_sn;
            private int price;
            private int market_price;
            private int store_count;
            private int prom_id;
            /**
             * prom_id and prom_type are plain ints; this class gives their values no meaning, and
             * an absent key reads as 0.
             */
            private int prom_type;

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

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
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

            public int getStore_count() {
                return store_count;
            }

            public void setStore_count(int store_count) {
                this.store_count = store_count;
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
        }
    }
}
