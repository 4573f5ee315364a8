/*
 * Models a payload whose data gathers ten sections under one DataBeanXXXX. These are a module key
 * list, function entries, a single banner, a banner image list, a grid, and five goods sections
 * named plant, bargaining, kill, handpick and clearance. Sections pair display strings with entry
 * lists and one or two jump models, and each jump model is an int type code plus a parameter bag.
 * The bags are near copies of one another but each is declared separately, so each is a distinct
 * type even where the fields match. All nested classes are static, store references without
 * copying or checking, and read null or 0 until set.
 */
package wd.android.wode.wdbusiness.platform.home.bean;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

public class HomeIndexCacheBean extends BasePlatInfo {
    /**
     * The names DataBean, DataBeanX, DataBeanXX and DataBeanXXX belong to goods entry classes
     * nested in the sections below, so each suffix marks a separate class with its own fields.
     */
    private DataBeanXXXX data;

    public DataBeanXXXX getData() {
        return data;
    }

    public void setData(DataBeanXXXX data) {
        this.data = data;
    }

    /**
     * Holds ten sections, four of them lists and six single objects; any of them can be null
     * independently, so a reader must check each section before using it.
     */
    public static class DataBeanXXXX {
        /**
         * The underscore and capital A are part of the field name, and the accessors follow it as
         * getModule_Array and setModule_Array.
         */
        private List<ModuleArrayBean> module_Array;
        private List<FuncBean> func;
        private BannerBean banner;
        private List<BannerImgBean> bannerImg;
        private PlantBean plant;
        private List<GridBean> grid;
        private BargainingBean bargaining;
        private KillBean kill;
        private HandpickBean handpick;
        private ClearanceBean clearance;

        /**
         * Returns the list object itself, so adding or removing entries through it changes this
         * bean; neither the getter nor the setter takes a copy.
         */
        public List<ModuleArrayBean> getModule_Array() {
            return module_Array;
        }

        public void setModule_Array(List<ModuleArrayBean> module_Array) {
            this.module_Array = module_Array;
        }

        public List<FuncBean> getFunc() {
            return func;
        }

        public void setFunc(List<FuncBean> func) {
            this.func = func;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public List<BannerImgBean> getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(List<BannerImgBean> bannerImg) {
            this.bannerImg = bannerImg;
        }

        public PlantBean getPlant() {
            return plant;
        }

        public void setPlant(PlantBean plant) {
            this.plant = plant;
        }

        public List<GridBean> getGrid() {
            return grid;
        }

        public void setGrid(List<GridBean> grid) {
            this.grid = grid;
        }

        public BargainingBean getBargaining() {
            return bargaining;
        }

        public void setBargaining(BargainingBean bargaining) {
            this.bargaining = bargaining;
        }

        public KillBean getKill() {
            return kill;
        }

        public void setKill(KillBean kill) {
            this.kill = kill;
        }

        public HandpickBean getHandpick() {
            return handpick;
        }

        public void setHandpick(HandpickBean handpick) {
            this.handpick = handpick;
        }

        public ClearanceBean getClearance() {
            return clearance;
        }

        public void setClearance(ClearanceBean clearance) {
            this.clearance = clearance;
        }

        /**
         * Carries only a key string; this class maps no key to any sibling section and does not
         * check keys for duplicates.
         */
        public static class ModuleArrayBean {
            private String key;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }

        /**
         * A named entry with an int type code and one image wrapper; the image string sits a level
         * down in ImgBean.
         */
        public static class FuncBean {
            private String name;
            private int type;
            /**
             * Null until set, and getImg().getImg_3x() throws NullPointerException when img is
             * null, so the wrapper needs checking before its string is read.
             */
            private ImgBean img;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public ImgBean getImg() {
                return img;
            }

            public void setImg(ImgBean img) {
                this.img = img;
            }

            /**
             * This ImgBean holds only img_3x and is unrelated to ClearanceBean.ImgBean, which has
             * logo and jump_model instead; the simple name resolves to whichever class is nested
             * nearest.
             */
            public static class ImgBean {
                private String img_3x;

                public String getImg_3x() {
                    return img_3x;
                }

                public void setImg_3x(String img_3x) {
                    this.img_3x = img_3x;
                }
            }
        }

        /**
         * A single object with just a logo string, separate from the bannerImg list, whose entries
         * carry their own logo, url and jump model.
         */
        public static class BannerBean {
            private String logo;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Each entry carries both a url string and a jump_model, and nothing here chooses between
         * them; both, either or neither may be set.
         */
        public static class BannerImgBean {
            private String logo;
            private String url;
            /**
             * Null until set; getJump_model().getType() throws NullPointerException in that case,
             * whereas a set jump model with no type simply reads 0.
             */
            private JumpModelBean jump_model;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public JumpModelBean getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBean jump_model) {
                this.jump_model = jump_model;
            }

            /**
             * Unlike FoodStreetBean's jump model, this one has no image or url of its own; those
             * values sit on the enclosing BannerImgBean.
             */
            public static class JumpModelBean {
                private int type;
                private ParamBean param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                /**
                 * The fullest bag in this file, with twelve fields including messageType and the
                 * status spelled order_statu. Among the bags declared in this file, only this one
                 * has messageType. The plant, bargaining, kill, handpick and clearance bags spell
                 * the status order_status.
                 */
                public static class ParamBean {
                    /**
                     * A String id among int ids, so it compares with the int fields only after one
                     * side is converted.
                     */
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_statu;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;
                    private String messageType;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_statu() {
                        return order_statu;
                    }

                    public void setOrder_statu(int order_statu) {
                        this.order_statu = order_statu;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }

                    public String getMessageType() {
                        return messageType;
                    }

                    public void setMessageType(String messageType) {
                        this.messageType = messageType;
                    }
                }
            }
        }

        /**
         * Pairs an ImageBean holding img_3x with a jump model, and has no logo or url field of its
         * own.
         */
        public static class GridBean {
            private ImageBean image;
            /**
             * Typed JumpModelBeanXXXXXXX, whose bag differs in field types from every other jump
             * model's bag in this file.
             */
            private JumpModelBeanXXXXXXX jump_model;

            public ImageBean getImage() {
                return image;
            }

            public void setImage(ImageBean image) {
                this.image = image;
            }

            public JumpModelBeanXXXXXXX getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBeanXXXXXXX jump_model) {
                this.jump_model = jump_model;
            }

            /**
             * Shaped like FuncBean.ImgBean, a single img_3x string, but declared separately, so a
             * value of one cannot be assigned to the other.
             */
            public static class ImageBean {
                private String img_3x;

                public String getImg_3x() {
                    return img_3x;
                }

                public void setImg_3x(String img_3x) {
                    this.img_3x = img_3x;
                }
            }

            /**
             * Same outline as the other jump models, an int type plus a param bag; the differences
             * all lie inside the bag.
             */
            public static class JumpModelBeanXXXXXXX {
                private int type;
                private ParamBean param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                /**
                 * Differs from every other bag in this file: act_id, productActivityType and
                 * goods_spec_price_id are Strings here, not ints. Their getters therefore return
                 * null rather than 0 when unset. A value such as "12" needs parsing before it can
                 * be compared with an int id elsewhere. The bag also keeps the order_statu
                 * spelling and has no messageType.
                 */
                public static class ParamBean {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_statu;
                    private int order_type;
                    private String act_id;
                    private String productActivityType;
                    private String goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_statu() {
                        return order_statu;
                    }

                    public void setOrder_statu(int order_statu) {
                        this.order_statu = order_statu;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public String getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(String act_id) {
                        this.act_id = act_id;
                    }

                    public String getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(String productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public String getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(String goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }
        }

        /**
         * A goods section with a logo, a more_logo, an entry list and two separate jump models,
         * jump_model and more_jump_model. Each jump model has its own type code and param bag.
         */
        public static class PlantBean {
            private String logo;
            private String more_logo;
            /**
             * Entries of DataBeanXXX; the list can be null or empty independently of the logos and
             * jump models around it.
             */
            private List<DataBeanXXX> data;
            /**
             * The two jump models are independent fields, so setting one never touches the other,
             * and either can be null while the other is set.
             */
            private JumpModelBeanXXXXXX jump_model;
            private MoreJumpModelBeanXX more_jump_model;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getMore_logo() {
                return more_logo;
            }

            public void setMore_logo(String more_logo) {
                this.more_logo = more_logo;
            }

            public List<DataBeanXXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXXX> data) {
                this.data = data;
            }

            public JumpModelBeanXXXXXX getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBeanXXXXXX jump_model) {
                this.jump_model = jump_model;
            }

            public MoreJumpModelBeanXX getMore_jump_model() {
                return more_jump_model;
            }

            public void setMore_jump_model(MoreJumpModelBeanXX more_jump_model) {
                this.more_jump_model = more_jump_model;
            }

            /**
             * A goods entry with eight fields: four int ids and codes, three strings and an int
             * price. KillBean's DataBeanXX has these same eight plus market_price.
             */
            public static class DataBeanXXX {
                private int goods_id;
                private int goods_spec_price_id;
                private int act_id;
                private int type;
                private String title;
                private String logo;
                private String label;
                /**
                 * Whole-number price; for example 2599 stays 2599, and an unset price reads 0,
                 * which a reader cannot tell from a stored zero.
                 */
                private int price;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_spec_price_id() {
                    return goods_spec_price_id;
                }

                public void setGoods_spec_price_id(int goods_spec_price_id) {
                    this.goods_spec_price_id = goods_spec_price_id;
                }

                public int getAct_id() {
                    return act_id;
                }

                public void setAct_id(int act_id) {
                    this.act_id = act_id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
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

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }
            }

            /**
             * The section's main jump model; its ParamBean has the same eleven fields as the bag
             * under more_jump_model.
             */
            public static class JumpModelBeanXXXXXX {
                private int type;
                private ParamBean param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                /**
                 * Eleven fields, with id as a String and the other ten as ints; the status is
                 * spelled order_status here, unlike the order_statu used by the banner image and
                 * grid bags.
                 */
                public static class ParamBean {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_status() {
                        return order_status;
                    }

                    public void setOrder_status(int order_status) {
                        this.order_status = order_status;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }

            /**
             * Its bag type is named ParamBeanXXXXXXXX; the suffix only keeps the name apart from
             * ParamBean beside it.
             */
            public static class MoreJumpModelBeanXX {
                private int type;
                private ParamBeanXXXXXXXX param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBeanXXXXXXXX getParam() {
                    return param;
                }

                public void setParam(ParamBeanXXXXXXXX param) {
                    this.param = param;
                }

                /**
                 * Field for field the same as the ParamBean beside it, but declared separately, so
                 * one cannot stand in for the other without copying each field.
                 */
                public static class ParamBeanXXXXXXXX {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_status() {
                        return order_status;
                    }

                    public void setOrder_status(int order_status) {
                        this.order_status = order_status;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }
        }

        /**
         * Same outline as PlantBean, with a logo, a more_logo, a list and two jump models. Its
         * entries are the leaner DataBean, which has no goods_spec_price_id, act_id or type.
         */
        public static class BargainingBean {
            private String logo;
            private String more_logo;
            /**
             * Inside this class the simple name DataBean means the entry class nested here, not
             * any other DataBean in the package.
             */
            private List<DataBean> data;
            private JumpModelBeanX jump_model;
            private MoreJumpModelBean more_jump_model;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getMore_logo() {
                return more_logo;
            }

            public void setMore_logo(String more_logo) {
                this.more_logo = more_logo;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public JumpModelBeanX getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBeanX jump_model) {
                this.jump_model = jump_model;
            }

            public MoreJumpModelBean getMore_jump_model() {
                return more_jump_model;
            }

            public void setMore_jump_model(MoreJumpModelBean more_jump_model) {
                this.more_jump_model = more_jump_model;
            }

            /**
             * Five fields only: an int goods_id, three strings and an int price; these entries
             * carry no spec or activity id of their own.
             */
            public static class DataBean {
                private int goods_id;
                private String title;
                private String logo;
                private String label;
                private int price;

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

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }
            }

            /**
             * Inside this jump model the simple name ParamBean refers to its own nested class, not
             * to the ParamBean under PlantBean's jump model, even though the fields match.
             */
            public static class JumpModelBeanX {
                private int type;
                private ParamBean param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                public static class ParamBean {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_status() {
                        return order_status;
                    }

                    public void setOrder_status(int order_status) {
                        this.order_status = order_status;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }

            /**
             * Second jump model for this section; its bag is named ParamBeanX and has the same
             * eleven fields as the bag under jump_model.
             */
            public static class MoreJumpModelBean {
                private int type;
                private ParamBeanX param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBeanX getParam() {
                    return param;
                }

                public void setParam(ParamBeanX param) {
                    this.param = param;
                }

                public static class ParamBeanX {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_status() {
                        return order_status;
                    }

                    public void setOrder_status(int order_status) {
                        this.order_status = order_status;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }
        }

        /**
         * Adds two long fields, endTime and nowTime, to the outline shared with PlantBean and
         * BargainingBean. Nothing in this class compares or updates them, so they keep whatever
         * values were last set.
         */
        public static class KillBean {
            private String logo;
            private String more_logo;
            /**
             * A long rather than an int, so values above 2147483647 fit; for example 5000000000 is
             * out of int range but holds here.
             */
            private long endTime;
            /**
             * Set independently of endTime; this class does not keep nowTime below endTime or
             * derive one from the other, so any ordering between them comes only from the values
             * passed in.
             */
            private long nowTime;
            private List<DataBeanXX> data;
            private JumpModelBeanXXX jump_model;
            private MoreJumpModelBeanX more_jump_model;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getMore_logo() {
                return more_logo;
            }

            public void setMore_logo(String more_logo) {
                this.more_logo = more_logo;
            }

            /**
             * Returns the stored value unchanged; no clock is read and no unit conversion happens
             * here.
             */
            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public long getNowTime() {
                return nowTime;
            }

            public void setNowTime(long nowTime) {
                this.nowTime = nowTime;
            }

            public List<DataBeanXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXX> data) {
                this.data = data;
            }

            public JumpModelBeanXXX getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBeanXXX jump_model) {
                this.jump_model = jump_model;
            }

            public MoreJumpModelBeanX getMore_jump_model() {
                return more_jump_model;
            }

            public void setMore_jump_model(MoreJumpModelBeanX more_jump_model) {
                this.more_jump_model = more_jump_model;
            }

            /**
             * Among the section entry types in this file, only this one has market_price next to
             * price.
             */
            public static class DataBeanXX {
                private int goods_id;
                private int goods_spec_price_id;
                private int act_id;
                private int type;
                private String title;
                private String logo;
                private String label;
                private int price;
                /**
                 * Stored independently of price; nothing here keeps one above the other, and both
                 * read 0 until set.
                 */
                private int market_price;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_spec_price_id() {
                    return goods_spec_price_id;
                }

                public void setGoods_spec_price_id(int goods_spec_price_id) {
                    this.goods_spec_price_id = goods_spec_price_id;
                }

                public int getAct_id() {
                    return act_id;
                }

                public void setAct_id(int act_id) {
                    this.act_id = act_id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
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

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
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
            }

            /**
             * The section's main jump model; its bag has the same eleven fields as PlantBean's,
             * with id a String and the rest ints.
             */
            public static class JumpModelBeanXXX {
                private int type;
                private ParamBean param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                public static class ParamBean {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_status() {
                        return order_status;
                    }

                    public void setOrder_status(int order_status) {
                        this.order_status = order_status;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }

            /**
             * Its bag is named ParamBeanXXXX, not ParamBeanX as in BargainingBean; the suffixes
             * only keep the names apart, and the fields are the same eleven.
             */
            public static class MoreJumpModelBeanX {
                private int type;
                private ParamBeanXXXX param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBeanXXXX getParam() {
                    return param;
                }

                public void setParam(ParamBeanXXXX param) {
                    this.param = param;
                }

                public static class ParamBeanXXXX {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_status() {
                        return order_status;
                    }

                    public void setOrder_status(int order_status) {
                        this.order_status = order_status;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }
        }

        /**
         * Has one logo, one list and a single jump model, with no more_logo or more_jump_model,
         * unlike the plant, bargaining and kill sections.
         */
        public static class HandpickBean {
            private String logo;
            /**
             * Entries of DataBeanX, the richest entry type in this file; null until set.
             */
            private List<DataBeanX> data;
            private JumpModelBeanXX jump_model;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            public JumpModelBeanXX getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBeanXX jump_model) {
                this.jump_model = jump_model;
            }

            /**
             * Carries the eight fields of PlantBean's entries plus click_count, salesreal,
             * is_video and a nested hotWord list.
             */
            public static class DataBeanX {
                private int goods_id;
                private int goods_spec_price_id;
                private int act_id;
                private int type;
                private String title;
                private String logo;
                private String label;
                private int price;
                /**
                 * click_count and salesreal are plain int counters that read 0 when unset;
                 * salesreal is a different field name from the salesfalse of FoodStreetInfoBean's
                 * sale entries.
                 */
                private int click_count;
                private int salesreal;
                /**
                 * An int, not a boolean, so any int value can be stored; nothing here limits it to
                 * 0 or 1.
                 */
                private int is_video;
                /**
                 * Each element is a HotWordBean holding one name string; the list, any element and
                 * any element's name may each be null.
                 */
                private List<HotWordBean> hotWord;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public int getGoods_spec_price_id() {
                    return goods_spec_price_id;
                }

                public void setGoods_spec_price_id(int goods_spec_price_id) {
                    this.goods_spec_price_id = goods_spec_price_id;
                }

                public int getAct_id() {
                    return act_id;
                }

                public void setAct_id(int act_id) {
                    this.act_id = act_id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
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

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getClick_count() {
                    return click_count;
                }

                public void setClick_count(int click_count) {
                    this.click_count = click_count;
                }

                public int getSalesreal() {
                    return salesreal;
                }

                public void setSalesreal(int salesreal) {
                    this.salesreal = salesreal;
                }

                public int getIs_video() {
                    return is_video;
                }

                public void setIs_video(int is_video) {
                    this.is_video = is_video;
                }

                public List<HotWordBean> getHotWord() {
                    return hotWord;
                }

                public void setHotWord(List<HotWordBean> hotWord) {
                    this.hotWord = hotWord;
                }

                public static class HotWordBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * The only jump model in this section; its ParamBean has the same eleven fields as the
             * other section bags.
             */
            public static class JumpModelBeanXX {
                private int type;
                private ParamBean param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                public static class ParamBean {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_status() {
                        return order_status;
                    }

                    public void setOrder_status(int order_status) {
                        this.order_status = order_status;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }
        }

        /**
         * Keeps no goods list, unlike the other sections. It holds a logo, a list of image entries
         * each with its own jump model, and one jump model of its own.
         */
        public static class ClearanceBean {
            private String logo;
            /**
             * Null until set; each ImgBean in it carries its own jump model, so an image list of
             * three entries holds three separate jump models besides the section's.
             */
            private List<ImgBean> img;
            private JumpModelBeanXXXX jump_model;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            public JumpModelBeanXXXX getJump_model() {
                return jump_model;
            }

            public void setJump_model(JumpModelBeanXXXX jump_model) {
                this.jump_model = jump_model;
            }

            /**
             * Distinct from FuncBean.ImgBean despite the shared simple name: this one has a logo
             * and a jump model, and no img_3x.
             */
            public static class ImgBean {
                private String logo;
                /**
                 * Separate from the section's jump_model, so each image entry can carry its own
                 * type code and parameters, or none.
                 */
                private JumpModelBeanXXXXX jump_model;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public JumpModelBeanXXXXX getJump_model() {
                    return jump_model;
                }

                public void setJump_model(JumpModelBeanXXXXX jump_model) {
                    this.jump_model = jump_model;
                }

                /**
                 * Per-image jump model whose bag type is ParamBeanXXXXXX; the suffix only keeps
                 * the name apart from the other bags.
                 */
                public static class JumpModelBeanXXXXX {
                    private int type;
                    private ParamBeanXXXXXX param;

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public ParamBeanXXXXXX getParam() {
                        return param;
                    }

                    public void setParam(ParamBeanXXXXXX param) {
                        this.param = param;
                    }

                    /**
                     * Same eleven fields as the section bag, nested one level deeper under each
                     * image entry.
                     */
                    public static class ParamBeanXXXXXX {
                        private String id;
                        private int bargaining_goods_id;
                        private int chanel;
                        private int member_id;
                        private int sponsor_id;
                        private int type;
                        private int order_status;
                        private int order_type;
                        private int act_id;
                        private int productActivityType;
                        private int goods_spec_price_id;

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public int getBargaining_goods_id() {
                            return bargaining_goods_id;
                        }

                        public void setBargaining_goods_id(int bargaining_goods_id) {
                            this.bargaining_goods_id = bargaining_goods_id;
                        }

                        public int getChanel() {
                            return chanel;
                        }

                        public void setChanel(int chanel) {
                            this.chanel = chanel;
                        }

                        public int getMember_id() {
                            return member_id;
                        }

                        public void setMember_id(int member_id) {
                            this.member_id = member_id;
                        }

                        public int getSponsor_id() {
                            return sponsor_id;
                        }

                        public void setSponsor_id(int sponsor_id) {
                            this.sponsor_id = sponsor_id;
                        }

                        public int getType() {
                            return type;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }

                        public int getOrder_status() {
                            return order_status;
                        }

                        public void setOrder_status(int order_status) {
                            this.order_status = order_status;
                        }

                        public int getOrder_type() {
                            return order_type;
                        }

                        public void setOrder_type(int order_type) {
                            this.order_type = order_type;
                        }

                        public int getAct_id() {
                            return act_id;
                        }

                        public void setAct_id(int act_id) {
                            this.act_id = act_id;
                        }

                        public int getProductActivityType() {
                            return productActivityType;
                        }

                        public void setProductActivityType(int productActivityType) {
                            this.productActivityType = productActivityType;
                        }

                        public int getGoods_spec_price_id() {
                            return goods_spec_price_id;
                        }

                        public void setGoods_spec_price_id(int goods_spec_price_id) {
                            this.goods_spec_price_id = goods_spec_price_id;
                        }
                    }
                }
            }

            /**
             * The section-level jump model; it and each image entry's jump model are read and set
             * separately, and neither refers to the other.
             */
            public static class JumpModelBeanXXXX {
                private int type;
                private ParamBean param;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public ParamBean getParam() {
                    return param;
                }

                public void setParam(ParamBean param) {
                    this.param = param;
                }

                /**
                 * Eleven fields with order_status and no messageType, matching the plant,
                 * bargaining, kill and handpick bags.
                 */
                public static class ParamBean {
                    private String id;
                    private int bargaining_goods_id;
                    private int chanel;
                    private int member_id;
                    private int sponsor_id;
                    private int type;
                    private int order_status;
                    private int order_type;
                    private int act_id;
                    private int productActivityType;
                    private int goods_spec_price_id;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getBargaining_goods_id() {
                        return bargaining_goods_id;
                    }

                    public void setBargaining_goods_id(int bargaining_goods_id) {
                        this.bargaining_goods_id = bargaining_goods_id;
                    }

                    public int getChanel() {
                        return chanel;
                    }

                    public void setChanel(int chanel) {
                        this.chanel = chanel;
                    }

                    public int getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(int member_id) {
                        this.member_id = member_id;
                    }

                    public int getSponsor_id() {
                        return sponsor_id;
                    }

                    public void setSponsor_id(int sponsor_id) {
                        this.sponsor_id = sponsor_id;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getOrder_status() {
                        return order_status;
                    }

                    public void setOrder_status(int order_status) {
                        this.order_status = order_status;
                    }

                    public int getOrder_type() {
                        return order_type;
                    }

                    public void setOrder_type(int order_type) {
                        this.order_type = order_type;
                    }

                    public int getAct_id() {
                        return act_id;
                    }

                    public void setAct_id(int act_id) {
                        this.act_id = act_id;
                    }

                    public int getProductActivityType() {
                        return productActivityType;
                    }

                    public void setProductActivityType(int productActivityType) {
                        this.productActivityType = productActivityType;
                    }

                    public int getGoods_spec_price_id() {
                        return goods_spec_price_id;
                    }

                    public void setGoods_spec_price_id(int goods_spec_price_id) {
                        this.goods_spec_price_id = goods_spec_price_id;
                    }
                }
            }
        }
    }
}
