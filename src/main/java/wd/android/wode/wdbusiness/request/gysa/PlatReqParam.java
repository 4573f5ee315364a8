/*
 * Builds String-to-String parameter maps keyed by fixed field names such as mobile, page or
 * order_sn. Each builder method first calls clearGather to empty one static HashMap, then puts its
 * arguments under its keys and returns that same map object. Because every builder and clearGather
 * reuse this single instance, the next builder call anywhere in the process empties and refills a
 * map a caller still holds. A caller must therefore send or copy the result before another builder
 * runs. Arguments are stored as given, while int, double and a few String arguments are first
 * turned into text by concatenation.
 */
package wd.android.wode.wdbusiness.request.gysa;

import java.util.HashMap;
import java.util.Map;

/**
 * Every declared member is static, so callers use the builders directly on the class and all of
 * them share the one map below.
 */
public class PlatReqParam {

    /**
     * The one map that every builder returns; HashMap accepts null values and keeps no insertion
     * order, and callers on any thread all write into this same instance.
     */
    private static Map<String, String> map = new HashMap<>();

    /**
     * Empties the shared map in place; since builders hand out this very object, calling it also
     * empties any map a caller kept from an earlier builder.
     */
    public static void clearGather() {
        map.clear();
    }

    //登录
    public static Map<String, String> loginParam(String mobile, String pw, String deviceId) {
        // Clearing first drops keys left by the previous builder, e.g. the page and pagesize from
        // mainParam, so exactly mobile, password and device_id remain.
        clearGather();
        map.put("mobile", mobile);
        map.put("password", pw);
        map.put("device_id", deviceId);
        return map;
    }

    //注册
    public static Map<String, String> registerParam(String mobile, String password, String code, String invite, String token, String deviceId) {
        // Arguments come as mobile, password, code, invite but are put in a different order, which
        // is harmless because a HashMap keeps no order; only the key name ties each value to its
        // field.
        clearGather();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("invite", invite);
        map.put("code", code);
        map.put("token", token);
        map.put("device_id", deviceId);
        return map;
    }

    //首页参数
    public static Map<String, String> mainParam(String page, String pagesize) {
        // page and pagesize are stored as strings without parsing, so any text, including null,
        // goes into the map unchanged.
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    // 热点信息
    public static Map<String, String> getGoodsFocusList(String page) {
        // Only page is put; unlike mainParam, no pagesize key is sent, so the map has exactly one
        // entry.
        clearGather();
        map.put("page", page);
        return map;
    }

    //忘记密码
    public static Map<String, String> forgotParam(String mobile, String password, String code) {
        // The password argument is stored under new_password, not under the password key that
        // loginParam uses.
        clearGather();
        map.put("mobile", mobile);
        map.put("new_password", password);
        map.put("code", code);
        return map;
    }

    //修改密码
    public static Map<String, String> changeParam(String old_password, String new_password) {
        // Both passwords go in as plain strings; nothing here compares them or checks that they
        // differ.
        clearGather();
        map.put("old_password", old_password);
        map.put("new_password", new_password);
        return map;
    }

    //修改手机号
    public static Map<String, String> changeMobileParam(String mobile, String code) {
        clearGather();
        map.put("mobile", mobile);
        map.put("code", code);
        return map;
    }

    //我的消息
    public static Map<String, String> platMsgParam(String pagesize, String page) {
        // Parameter order is pagesize then page, the reverse of mainParam, so positional callers
        // must follow this signature and not the other one.
        clearGather();
        map.put("pagesize", pagesize);
        map.put("page", page);
        return map;
    }

    //修改头像
    public static Map<String, String> avatarParam(String avatar) {
        clearGather();
        map.put("avatar", avatar);
        return map;
    }

    //我的收藏
    public static Map<String, String> markListParam(String page, String pagesize) {
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //个人信息编辑
    public static Map<String, String> myInfoChangeParam(String realname, String nickname, String email, String sex
            , String wechat, String alipay, String alipay_name, String province, String city, String area, String born) {
        // All eleven profile keys are put on every call, so a field the caller leaves null is
        // still present as a key with a null value rather than being left out.
        clearGather();
        map.put("realname", realname);
        map.put("nickname", nickname);
        map.put("email", email);
        map.put("sex", sex);
        map.put("wechat", wechat);
        map.put("alipay", alipay);
        map.put("alipay_name", alipay_name);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("born", born);
        return map;
    }

    //分类商品列表
    public static Map<String, String> goodsbycategoryParam(String id, String pagesize, String page) {
        clearGather();
        map.put("id", id);
        map.put("pagesize", pagesize);
        map.put("page", page);
        return map;
    }

    //商品阅读
    public static Map<String, String> goodsReadParam(String id) {
        // Builds the same single id map as goodReadParam below; the two methods differ only in
        // name.
        clearGather();
        map.put("id", id);
        return map;
    }

    //商品搜索过滤
    public static Map<String, String> goodsfliterParam(String keyword, String category_id, String brand_id,
                                                       String type, String sort, String direc, String page, String pagesize, String act_type) {
        // All nine filter keys are always present; an unused filter is sent as whatever the caller
        // passes, such as null or an empty string, because nothing is skipped.
        clearGather();
        map.put("keyword", keyword);
        map.put("category_id", category_id);
        map.put("brand_id", brand_id);
        map.put("type", type);
        map.put("sort", sort);
        map.put("direc", direc);
        map.put("pagesize", pagesize);
        map.put("page", page);
        map.put("act_type", act_type);
        return map;
    }

    //商品详情
    public static Map<String, String> goodReadParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    /**
     * Same page and pagesize pair as mainParam and markListParam, taking page first.
     */
    public static Map<String, String> productPypParam(String page, String pagesize) {
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //商品详情拼团列表
    public static Map<String, String> productDetailsPinDanPeoplesParam(String goods_id, String page, String pagesize) {
        // goods_id selects the list and page with pagesize page through it; all three are stored
        // unchanged.
        clearGather();
        map.put("goods_id", goods_id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //品牌阅读
    public static Map<String, String> brandReadParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //品牌特色街和商品页
    public static Map<String, String> brandReadO2oParam(String id, String type) {
        // Adds a type key to the single id key that brandReadParam builds.
        clearGather();
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    //购物车修购买数量
    public static Map<String, String> cartUpdateParam(String id, String total) {
        clearGather();
        map.put("id", id);
        map.put("total", total);
        return map;
    }

    public static Map<String, String> getShopCarSpec(String goods_id, String prom_type) {
        clearGather();
        map.put("goods_id", goods_id);
        map.put("prom_type", prom_type);
        return map;
    }

    //购物车产品数量改动
    public static Map<String, String> shopcarUpdateCount(String id, String total, String goods_spec_price_id) {
        // Differs from cartUpdateParam only by the extra goods_spec_price_id key.
        clearGather();
        map.put("id", id);
        map.put("total", total);
        map.put("goods_spec_price_id", goods_spec_price_id);
        return map;
    }

    //购物车切换规格
    public static Map<String, String> shopcarUpdateSpec(String goods_spec_price_id, String id, String total) {
        // Same three keys as shopcarUpdateCount, but goods_spec_price_id is the first argument, so
        // switching between the two builders needs the arguments reordered.
        clearGather();
        map.put("goods_spec_price_id", goods_spec_price_id);
        map.put("id", id);
        map.put("total", total);
        return map;
    }

    //购物车添加
    public static Map<String, String> cartAddParam(String goods_id, String goods_total, String goods_spec_id, String prom_type) {
        // Quantity goes under goods_total; cartSave puts these same four keys plus prom_id.
        clearGather();
        map.put("goods_id", goods_id);
        map.put("goods_total", goods_total);
        map.put("goods_spec_id", goods_spec_id);
        map.put("prom_type", prom_type);
        return map;
    }

    //购物车删除
    public static Map<String, String> cartDelParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //购物车移入保存
    public static Map<String, String> shopMoveToSave(String id) {
        // Builds the same single id map as cartDelParam; only the method name differs.
        clearGather();
        map.put("id", id);
        return map;
    }

    //订单列表
    public static Map<String, String> orderListParam(String pagesize, String page, String order_status) {
        // order_status is stored as given; the builder does not limit it to any set of values.
        clearGather();
        map.put("pagesize", pagesize);
        map.put("page", page);
        map.put("order_status", order_status);
        return map;
    }

    //订单详情
    public static Map<String, String> orderDetailParam(String id, String order_type) {
        clearGather();
        map.put("id", id);
        map.put("order_type", order_type);
        return map;
    }

    // 取消订单
    public static Map<String, String> cancelOrderParam(String order_id) {
        // Uses the order_id key, whereas remindDeliverParam sends its identifier as id.
        clearGather();
        map.put("order_id", order_id);
        return map;
    }

    //订单退换
    public static Map<String, String> recordRefundOrderParam(String id, String type, String refund_deposit,
                                                             String reason, String describe, String order_id, String goods_id, String spec_key, String img, String order_type) {
        // The img argument is stored under the plural key imgs, and all ten keys are put even when
        // some arguments are null.
        clearGather();
        map.put("id", id);
        map.put("type", type);
        map.put("refund_deposit", refund_deposit);
        map.put("reason", reason);
        map.put("describe", describe);
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        map.put("spec_key", spec_key);
        map.put("imgs", img);
        map.put("order_type", order_type);
        return map;
    }

    //收货
    public static Map<String, String> receivedParam(String order_id) {
        clearGather();
        map.put("order_id", order_id);
        return map;
    }

    //提醒发货
    public static Map<String, String> remindDeliverParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //退换货列表
    public static Map<String, String> returnGoodsListParam(String pagesize, String page) {
        clearGather();
        map.put("pagesize", pagesize);
        map.put("page", page);
        return map;
    }

    //删除订单
    public static Map<String, String> delOrderParam(String order_id) {
        clearGather();
        map.put("order_id", order_id);
        return map;
    }

    //收藏与取消收藏
    public static Map<String, String> goodCollectParam(String goods_id, String act_type) {
        // The same two keys serve both collecting and uncollecting; which one happens rests on the
        // act_type value the caller passes.
        clearGather();
        map.put("goods_id", goods_id);
        map.put("act_type", act_type);
        return map;
    }

    //我的收藏产品
    public static Map<String, String> goodCollectListParam(String page, String pagesize) {
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //修改收货地址
    public static Map<String, String> editAddressParam(String id, String mobile, String consignee, String province,
                                                       String city, String area, String address, String postcode, String isDefault) {
        // Same eight address keys as addAddressParam plus id; isDefault keeps its camel-case key.
        clearGather();
        map.put("id", id);
        map.put("mobile", mobile);
        map.put("consignee", consignee);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        map.put("postcode", postcode);
        map.put("isDefault", isDefault);
        return map;
    }

    //添加收货地址
    public static Map<String, String> addAddressParam(String isDefault, String mobile, String consignee, String province,
                                                      String city, String area, String address, String postcode) {
        // Has no id key, unlike editAddressParam, and isDefault is the first argument here but the
        // last in editAddressParam.
        clearGather();
        map.put("isDefault", isDefault);
        map.put("mobile", mobile);
        map.put("consignee", consignee);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        map.put("postcode", postcode);

        return map;
    }

    //删除收货地址
    public static Map<String, String> delAddressParam(String id) {
        clearGather();
        map.put("id", id);

        return map;
    }

    //默认地址
    public static Map<String, String> defaultAddressParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //七牛
    public static Map<String, String> qiniuTokenParam(String bucket) {
        // bucket is the only key; the map carries nothing else.
        clearGather();
        map.put("bucket", bucket);
        return map;
    }

    //二维码
    public static Map<String, String> rqCodeParam(String inviteCode) {
        clearGather();
        map.put("inviteCode", inviteCode);
        return map;
    }

    //拼团结果
    public static Map<String, String> orderInfoParam(String order_sn, String type) {
        // Builds the same order_sn and type pair as weicatPayParam.
        clearGather();
        map.put("order_sn", order_sn);
        map.put("type", type);
        return map;
    }

    public static Map<String, String> orderInfoKanParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //微信
    public static Map<String, String> weicatPayParam(String order_sn, String type) {
        clearGather();
        map.put("order_sn", order_sn);
        map.put("type", type);
        return map;
    }

    //阿里支付
    public static Map<String, String> aliPayParam(String order_sn, String hb_fq_num, String type) {
        // Puts hb_fq_num between order_sn and type; it is stored as a string with no range check.
        clearGather();
        map.put("order_sn", order_sn);
        map.put("hb_fq_num", hb_fq_num);
        map.put("type", type);
        return map;
    }

    //砍价付款
    public static Map<String, String> kanPayParam(String id, String type) {
        clearGather();
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    //提交订单
    public static Map<String, String> toOrderParam(String address_id, String invoice_title, String coupon_id,
                                                   String couponCode, String user_money, String user_note, String goods_id, String act, String bis_id) {
        // Nine keys that toOrderParams repeats exactly before adding id.
        clearGather();
        map.put("address_id", address_id);
        map.put("invoice_title", invoice_title);
        map.put("coupon_id", coupon_id);
        map.put("couponCode", couponCode);
        map.put("user_money", user_money);
        map.put("user_note", user_note);
        map.put("goods_id", goods_id);
        map.put("act", act);
        map.put("bis_id", bis_id);
        return map;
    }

    public static Map<String, String> toOrderParams(String address_id, String invoice_title, String coupon_id,
                                                    String couponCode, String user_money, String user_note, String goods_id, String act, String bis_id, String id) {
        // Identical to toOrderParam except for the trailing id argument, which is stored under id.
        clearGather();
        map.put("address_id", address_id);
        map.put("invoice_title", invoice_title);
        map.put("coupon_id", coupon_id);
        map.put("couponCode", couponCode);
        map.put("user_money", user_money);
        map.put("user_note", user_note);
        map.put("goods_id", goods_id);
        map.put("act", act);
        map.put("bis_id", bis_id);
        map.put("id", id);
        return map;
    }

    //提交砍价订单
    public static Map<String, String> toOrderKanParam(String address_id, String id) {
        clearGather();
        map.put("address_id", address_id);
        map.put("id", id);
        return map;
    }

    public static Map<String, String> purchaseOrderParam(String address_id, String invoice_title, String coupon_id,
                                                         String couponCode, String user_note, String goods_id, String bis_id, String goods_type,
                                                         String goods_spec_id, String goods_num, String group_id) {
        // The goods_type argument is stored under prom_type, so this key and the parameter name
        // differ.
        clearGather();
        map.put("address_id", address_id);
        map.put("invoice_title", invoice_title);
        map.put("coupon_id", coupon_id);
        map.put("couponCode", couponCode);
        map.put("user_note", user_note);
        map.put("goods_id", goods_id);
        map.put("bis_id", bis_id);
        map.put("prom_type", goods_type);
        map.put("goods_spec_id", goods_spec_id);
        map.put("goods_num", goods_num);
        map.put("group_id", group_id);
        return map;
    }

    public static Map<String, String> purchaseOrderParams(
            String goods_id, String address_id, String invoice_title, String
            coupon_id, String couponCode,
            String user_note, String goods_num, String goods_spec_id, String
                    bis_id, String prom_type, String group_id, String prom_id, String good_name, String spec_key_name, String market_price, String goods_sn, String spe_key) {
        // Arguments start with goods_id rather than address_id as in purchaseOrderParam, so the
        // two are not interchangeable by position; good_name is stored under goods_name, spe_key
        // keeps its own spelling, and all seventeen keys are put.
        clearGather();
        map.put("address_id", address_id);
        map.put("invoice_title", invoice_title);
        map.put("coupon_id", coupon_id);
        map.put("couponCode", couponCode);
        map.put("user_note", user_note);
        map.put("goods_id", goods_id);
        map.put("bis_id", bis_id);
        map.put("goods_spec_id", goods_spec_id);
        map.put("goods_num", goods_num);
        map.put("group_id", group_id);
        map.put("prom_type", prom_type);
        map.put("prom_id", prom_id);
        map.put("goods_name", good_name);
        map.put("spec_key_name", spec_key_name);
        map.put("market_price", market_price);
        map.put("goods_sn", goods_sn);
        map.put("spe_key", spe_key);

        return map;
    }

    //消息中心
    public static Map<String, String> platMsgListParam(String page, String type, String category) {
        clearGather();
        map.put("page", page);
        map.put("type", type);
        map.put("category", category);
        return map;
    }

    //秒杀活动商品列表
    public static Map<String, String> platSyGoodsParam(String id, String page, String pagesize) {
        // The id argument is stored under sec_kill_id, not id.
        clearGather();
        map.put("sec_kill_id", id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    public static Map<String, String> platSyListParam(String pagesize, String page, String status) {
        clearGather();
        map.put("pagesize", pagesize);
        map.put("page", page);
        map.put("status", status);
        return map;
    }

    //加入立即试用
    public static Map<String, String> platJoinTryParam(String id, String address_id) {
        // Builds the same id and address_id pair as toOrderKanParam and bargainingActiveParam.
        clearGather();
        map.put("id", id);
        map.put("address_id", address_id);
        return map;
    }

    //品牌搜索
    public static Map<String, String> platSearchBrandParam(String id, String page, String pagesize) {
        clearGather();
        map.put("id", id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    public static Map<String, String> platSearchBrandParamNew(String id, String search, String page, String pagesize) {
        // Adds a search key to the id, page and pagesize keys of platSearchBrandParam.
        clearGather();
        map.put("id", id);
        map.put("search", search);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //删除收藏
    public static Map<String, String> platDelCollectParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //团队列表
    public static Map<String, String> platfxTeamParam(String level, String page, String pagesize) {
        // level is stored as a string with no check on its value.
        clearGather();
        map.put("level", level);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //钱包明细
    public static Map<String, String> sellDetailParam(String page, String pagesize, String status) {
        // Yields the same three keys as sellOrderParam; only the put order differs, which a
        // HashMap ignores.
        clearGather();
        map.put("status", status);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //设置支付密码
    public static Map<String, String> sellDetailParam(String password, String token) {
        // Overloads sellDetailParam by argument count: two arguments pick this password and token
        // map, three pick the page, pagesize and status map above.
        clearGather();
        map.put("password", password);
        map.put("token", token);
        return map;
    }

    //提现
    public static Map<String, String> withDrawOutParam(String password, String type, String token) {
        clearGather();
        map.put("password", password);
        map.put("type", type);
        map.put("token", token);
        return map;
    }

    public static Map<String, String> withDrawOutParam2(String password, String type, String token) {
        // Builds exactly the same three keys from the same arguments as withDrawOutParam.
        clearGather();
        map.put("password", password);
        map.put("type", type);
        map.put("token", token);
        return map;
    }

    public static Map<String, String> withdrawStatusParam(String type) {
        clearGather();
        map.put("type", type);
        return map;
    }

    //查看物流状态
    public static Map<String, String> checkLogisticsParam(String number) {
        // Uses the number key, whereas expressMsg sends its value as num.
        clearGather();
        map.put("number", number);
        return map;
    }

    //钱包记录
    public static Map<String, String> sellOrderParam(String page, String pagesize, String status) {
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("status", status);
        return map;
    }

    //加评论
    public static Map<String, String> addCommentParam(String order_goods_id, String content, String star, String pics, String anonymous) {
        // star and anonymous are passed through as strings, so any allowed range, such as a star
        // count, is left to the caller.
        clearGather();
        map.put("order_goods_id", order_goods_id);
        map.put("content", content);
        map.put("star", star);
        map.put("pics", pics);
        map.put("anonymous", anonymous);
        return map;
    }

    //删除足迹
    public static Map<String, String> delMyFootParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    /*失效商品*/
    public static Map<String, String> platRemainParam(String page, String pagesize, String start_time) {
        // start_time is stored as given; no date format is checked or applied here.
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("start_time", start_time);
        return map;
    }

    //意见反馈
    public static Map<String, String> platFeedbackParam(String content, String mobile, String pic) {
        // pic is a single string that the caller formats; it is stored as is.
        clearGather();
        map.put("content", content);
        map.put("mobile", mobile);
        map.put("pic", pic);
        return map;
    }

    //撤销退款申请
    public static Map<String, String> refundCancelParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //退货发货
    public static Map<String, String> dispatchParam(String id, String invoice_no, String imgs
    ) {
        // Same id and imgs keys as the refund builders, plus invoice_no.
        clearGather();
        map.put("id", id);
        map.put("invoice_no", invoice_no);
        map.put("imgs", imgs);
        return map;
    }

    //版本
    public static Map<String, String> versionParam(String type) {
        clearGather();
        map.put("type", type);
        return map;
    }

    //评论列表
    public static Map<String, String> commentListParam(String goods_id) {
        clearGather();
        map.put("goods_id", goods_id);
        return map;
    }

    //退换申请
    public static Map<String, String> refundReasonParam(String id, String rec_id, String type, String order_sn,
                                                        String goods_num, String is_receive, String reason, String describe,
                                                        String order_id, String goods_id, String spec_key, String img) {
        // Twelve keys; like recordRefundOrderParam it stores img under imgs, but it adds rec_id,
        // order_sn, goods_num and is_receive and leaves out refund_deposit and order_type.
        clearGather();
        map.put("id", id);
        map.put("rec_id", rec_id);
        map.put("type", type);
        map.put("order_sn", order_sn);
        map.put("goods_num", goods_num);
        map.put("is_receive", is_receive);
        map.put("reason", reason);
        map.put("describe", describe);
        map.put("order_id", order_id);
        map.put("goods_id", goods_id);
        map.put("spec_key", spec_key);
        map.put("imgs", img);
        return map;
    }

    //砍价帮助列表
    public static Map<String, String> bargainingListParam(String channel, String page, String pagesize) {
        // Argument order is channel, page, pagesize, so channel comes first when calling, even
        // though its put is last.
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("channel", channel);
        return map;
    }

    //帮忙砍价
    public static Map<String, String> bargainingHelpParam(String id, String knife) {
        // knife is stored as given, with no numeric check.
        clearGather();
        map.put("id", id);
        map.put("knife", knife);
        return map;
    }

    //发起砍价
    public static Map<String, String> bargainingActiveParam(String id, String address_id) {
        clearGather();
        map.put("address_id", address_id);
        map.put("id", id);
        return map;
    }

    //下一刀
    public static Map<String, String> nextKnifeParam(String id) {
        // Single id key, the same shape as shareInfoParam and bargainingLogisticsParam.
        clearGather();
        map.put("id", id);
        return map;
    }

    //我的砍价
    public static Map<String, String> sponsorMeParam(String status, String page, String pagesize) {
        clearGather();
        map.put("status", status);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //我的砍价
    public static Map<String, String> sponsorMe2Param(String page, String pagesize) {
        // Same as sponsorMeParam without the status key.
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //余额页面数据
    public static Map<String, String> balanceParam(String page, String pagesize) {
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //邀请砍价开启信息
    public static Map<String, String> shareInfoParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //砍价分享接口
    public static Map<String, String> shareParam(String id, String type) {
        clearGather();
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    //我的砍价详情
    public static Map<String, String> takeKanParam(String id, String page, String pagesize) {
        clearGather();
        map.put("id", id);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    public static Map<String, String> takeKanParam(String id, String page) {
        // This overload leaves out pagesize entirely rather than putting a default value.
        clearGather();
        map.put("id", id);
        map.put("page", page);
        return map;
    }

    //佣金明细记录
    public static Map<String, String> commissionDetailParam(String status, String page, String pagesize) {
        clearGather();
        map.put("status", status);
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    //砍价物流
    public static Map<String, String> bargainingLogisticsParam(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    //提成充值
    public static Map<String, String> topupParam(String price, String type) {
        // price is a string, so any number formatting or rounding is done by the caller.
        clearGather();
        map.put("price", price);
        map.put("type", type);
        return map;
    }

    //更多砍价
    public static Map<String, String> moreKanJia(String page
    ) {
        clearGather();
        map.put("page", page);
        return map;
    }

    // 钱包支付
    public static Map<String, String> walletPayParam(String order_sn, String type, String password, String token) {
        // Combines the order_sn and type pair of weicatPayParam with password and token.
        clearGather();
        map.put("order_sn", order_sn);
        map.put("type", type);
        map.put("password", password);
        map.put("token", token);
        return map;
    }

    //我的任务
    public static Map<String, String> myTask(String page, String pageSize, String orderStatus) {
        // Uses the camel-case key pageSize, unlike the pagesize key elsewhere, and stores
        // orderStatus under order_status.
        clearGather();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("order_status", orderStatus);
        return map;
    }

    public static Map<String, String> myTaskDetail(String type, String advertisers_id, String items_id, String order_sn, String location) {
        // location is taken as ready text, unlike consumeParam, which builds it from doubles.
        clearGather();
        map.put("type", type);
        map.put("advertisers_id", advertisers_id);
        map.put("items_id", items_id);
        map.put("order_sn", order_sn);
        map.put("location", location);
        return map;
    }

    public static Map<String, String> consumeParam(String page, double[] mdoubles) {
        // Joins the first two array entries with a comma using Java double-to-text conversion,
        // e.g. {30.5, 114.25} gives 30.5,114.25 and {30, 114} gives 30.0,114.0; a null or
        // one-element array throws after page is already put, and entries after the second are
        // ignored.
        clearGather();
        map.put("page", page);
        map.put("location", mdoubles[0] + "," + mdoubles[1]);
        return map;
    }

    public static Map<String, String> consumeParamLong(String page, String location) {
        // Takes location already formatted, so the caller controls its text instead of relying on
        // the double conversion in consumeParam.
        clearGather();
        map.put("page", page);
        map.put("location", location);
        return map;
    }

    public static Map<String, String> questionParam(String filtrateTemplateId) {
        // The camel-case argument is stored under the key filtrate_template_id.
        clearGather();
        map.put("filtrate_template_id", filtrateTemplateId);
        return map;
    }

    public static Map<String, String> questionProgressParam(int id, int type, String order, String answer,String status) {
        // The int id and type become decimal text by concatenation, e.g. 12 gives 12 and -3 gives
        // -3, and order is stored under order_sn.
        clearGather();
        map.put("filtrate_template_id", id + "");
        map.put("type", type + "");
        map.put("order_sn", order);
        map.put("answer", answer);
        map.put("status", status);
        return map;
    }

    public static Map<String, String> ManagerFinancialParam(String page, String pagesize) {
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    /**
     * Builds location the same way as consumeParam, so the array needs at least two entries, and
     * advertisers_id and type are already in the map if it throws.
     */
    public static Map<String, String> itemsDetailsParam(String advertisers_id, String type, double[] location) {
        clearGather();
        map.put("advertisers_id", advertisers_id);
        map.put("type", type);
        map.put("location", location[0] + "," + location[1]);
        return map;
    }

    /**
     * All five ints become decimal text, and the key order differs from the argument order, where
     * price comes first.
     */
    public static Map<String, String> OrderParam(int price, int advertisers_id, int items_id, int type, int filtrate_id) {
        clearGather();
        map.put("advertisers_id", advertisers_id + "");
        map.put("type", type + "");
        map.put("filtrate_id", filtrate_id + "");
        map.put("price", price + "");
        map.put("items_id", items_id + "");

        return map;
    }

    public static Map<String, String> businessCurrency(String page, String pagesize) {
        clearGather();
        map.put("page", page);
        map.put("pagesize", pagesize);
        return map;
    }

    public static Map<String, String> checkUrl(String url) {
        clearGather();
        map.put("url", url);
        return map;
    }

    /**
     * Keyed by id and price; orderPay sends order_sn and orderType in their place with the same
     * type, credit, token and password keys.
     */
    public static Map<String, String> pay(String id, String price, String type, String credit, String token, String password) {
        clearGather();
        map.put("id", id);
        map.put("price", price);
        map.put("type", type);
        map.put("credit", credit);
        map.put("token", token);
        map.put("password", password);
        return map;
    }

    public static Map<String, String> taskParam(String order_sn, String spec_id, String type) {
        clearGather();
        map.put("order_sn", order_sn);
        // Concatenating an empty string turns a null type into the four-letter text null, while a
        // null order_sn or spec_id stays a null value.
        map.put("type", type + "");
        map.put("spec_id", spec_id);
        return map;
    }

    /**
     * The int id becomes decimal text, e.g. 5 gives 5.
     */
    public static Map<String, String> DetailsParam(int id) {
        clearGather();
        map.put("id", id + "");
        return map;
    }

    public static Map<String, String> tokenParam(String token) {
        clearGather();
        // A null token is stored as the text null, not as a null value, because of the
        // empty-string concatenation.
        map.put("token", token + "");
        return map;
    }

    public static Map<String, String> buyPort(String id) {
        clearGather();
        map.put("id", id + "");
        return map;
    }

    public static Map<String, String> topUpPort(String type, String port_num) {
        clearGather();
        map.put("type", type + "");
        // Both values pass through empty-string concatenation, so null arguments become the text
        // null.
        map.put("port_num", port_num + "");
        return map;
    }

    public static Map<String, String> withDraw(String type, String password, String token) {
        // Same keys as withDrawOutParam, but type comes first and is concatenated with an empty
        // string, so a null type becomes the text null while password and token stay as given.
        clearGather();
        map.put("type", type + "");
        map.put("password", password);
        map.put("token", token);
        return map;
    }

    public static Map<String, String> uerlyParam(String page, String facilitator_id) {
        clearGather();
        map.put("facilitator_id", facilitator_id);
        map.put("page", page);
        return map;
    }

    /**
     * Same shape as uerlyParam, but the identifier goes under id instead of facilitator_id.
     */
    public static Map<String, String> uerlyExParam(String page, String id) {
        clearGather();
        map.put("id", id);
        map.put("page", page);
        return map;
    }

    public static Map<String, String> multiplexParam(String page) {
        // Builds the same page-only map as reqPage and moreKanJia.
        clearGather();
        map.put("page", page);
        return map;
    }

    public static Map<String, String> storeSalesDetailsParam(String id, String start, String finish, String page) {
        // start and finish are stored as given, with no ordering or format check; salesVolumeParam
        // differs only by using facilitator_id for the identifier.
        clearGather();
        map.put("id", id);
        map.put("start", start);
        map.put("finish", finish);
        map.put("page", page);
        return map;
    }

    public static Map<String, String> serviceDetailParam(String id, String page) {
        clearGather();
        map.put("id", id);
        map.put("page", page);
        return map;
    }

    public static Map<String, String> salesVolumeParam(String facilitator_id, String start, String finish, String page) {
        clearGather();
        map.put("facilitator_id", facilitator_id);
        map.put("start", start);
        map.put("finish", finish);
        map.put("page", page);
        return map;
    }

    public static Map<String, String> authorization(String recommend_level, String contact_mobile, String contact, String recommend_id) {
        // Four keys stored unchanged; recommend_level is a string, so its allowed values are left
        // to the caller.
        clearGather();
        map.put("recommend_level", recommend_level);
        map.put("contact_mobile", contact_mobile);
        map.put("contact", contact);
        map.put("recommend_id", recommend_id);

        return map;
    }

    public static Map<String, String> portAccreditCheck(String id, String type) {
        clearGather();
        map.put("id", id);
        map.put("type", type);
        return map;
    }


    public static Map<String, String> getO2oKnifePrice(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    public static Map<String, String> o2oWithdraw(String id, String password, String token) {
        // Builds exactly the same three keys as onlinewithdraw.
        clearGather();
        map.put("id", id);
        map.put("password", password);
        map.put("token", token);
        return map;
    }

    public static Map<String, String> getO2oPayMsg(String id) {
        // The id argument is stored under o2o_order_id.
        clearGather();
        map.put("o2o_order_id", id);
        return map;
    }

    public static Map<String, String> saveO2o(String company_name, String category_id, String
            province, String city, String area, String company_address, String contact, String contact_mobile, String
                                                      latitude, String longitude, String alipay, String alipay_name, String type, String business_brand,String complete_address) {
        // latitude and longitude arrive as separate strings and are stored under separate keys,
        // not joined the way consumeParam joins a location; fifteen keys in all.
        clearGather();
        map.put("company_name", company_name);
        map.put("category_id", category_id);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("company_address", company_address);
        map.put("contact", contact);
        map.put("contact_mobile", contact_mobile);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("alipay", alipay);
        map.put("alipay_name", alipay_name);
        map.put("type", type);
        map.put("business_brand",business_brand);
        map.put("complete_address",complete_address);
        return map;
    }

    public static Map<String, String> savePhoto(String photo, String logo, String image, String type) {
        // The photo argument is stored under detail_image.
        clearGather();
        map.put("detail_image", photo);
        map.put("logo", logo);
        map.put("image", image);
        map.put("type", type);
        return map;
    }

    public static Map<String, String> facilitySMS(String mobile) {
        clearGather();
        map.put("mobile", mobile);
        return map;
    }

    public static Map<String, String> facility(String mobile, String code, String deviceId) {
        // Same keys as loginParam, with code in place of password.
        clearGather();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("device_id", deviceId);
        return map;
    }

    public static Map<String, String> facilitatoruppay(String id, String type) {
        clearGather();
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    public static Map<String, String> getpaydetails(String id) {
        // The id argument is stored under order_id.
        clearGather();
        map.put("order_id", id);
        return map;
    }

    public static Map<String, String> getfacilitatorupprice(String facilitator_level) {
        clearGather();
        map.put("facilitator_level", facilitator_level);
        return map;
    }

    public static Map<String, String> facilitatoruporder(String name, String mobile, String province, String city,
                                                         String area, String address, String facilitator_level, String identity_card_ceil,
                                                         String identity_card_floor, String identity_card_num) {
        // Ten keys, including both sides of the identity card and its number, all stored
        // unchanged.
        clearGather();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        map.put("facilitator_level", facilitator_level);
        map.put("identity_card_ceil", identity_card_ceil);
        map.put("identity_card_floor", identity_card_floor);
        map.put("identity_card_num", identity_card_num);
        return map;
    }

    public static Map<String, String> compact(String img) {
        clearGather();
        map.put("img", img);
        return map;
    }

    public static Map<String, String> push(String type, String page
    ) {
        clearGather();
        // type and page are stored as given; type is not checked against any set of values.
        map.put("type", type);
        map.put("page", page);
        return map;
    }

    public static Map<String, String> promotionTitle(String id
    ) {
        clearGather();
        map.put("id", id);
        return map;
    }

    public static Map<String, String> expressMsg(String num) {
        // Uses the num key, whereas checkLogisticsParam uses number.
        clearGather();
        map.put("num", num);
        return map;
    }

    public static Map<String, String> getSeek(String mobile) {
        clearGather();
        map.put("mobile", mobile);
        return map;
    }

    public static Map<String, String> pdf(String pdf,String contract_img) {
        // Two keys, pdf and contract_img, both strings passed through.
        clearGather();
        map.put("pdf", pdf);
        map.put("contract_img",contract_img);
        return map;
    }

    public static Map<String, String> portO2oCheck(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    public static Map<String, String> onlineprice(String id) {
        clearGather();
        map.put("id", id);
        return map;
    }

    public static Map<String, String> onlinewithdraw(String id,String password,String token) {
        clearGather();
        map.put("id", id);
        map.put("password", password);
        map.put("token", token);
        return map;
    }

    public static Map<String, String> getPayMsg(String parent_sn,String order_sn) {
        clearGather();
        map.put("parent_sn", parent_sn);
        map.put("order_sn", order_sn);
        return map;
    }

    public static Map<String, String> onLineChoose(String parent_sn,String order_sn,String type) {
        // Builds exactly the same three keys as onLineZeroBuy; getPayMsg is this map without type.
        clearGather();
        map.put("parent_sn", parent_sn);
        map.put("order_sn", order_sn);
        map.put("type",type);
        return map;
    }

    public static Map<String, String> onLineZeroBuy(String parent_sn,String order_sn,String type) {
        clearGather();
        map.put("parent_sn", parent_sn);
        map.put("order_sn", order_sn);
        map.put("type",type);
        return map;
    }

    public static Map<String, String> getGoodsCommentList(String type,String page) {
        clearGather();
        map.put("type",type);
        map.put("page", page);
        return map;
    }

    public static Map<String, String> readGoodsComment(String id) {
        clearGather();
        map.put("id",id);
        return map;
    }

    public static Map<String, String> evaluateShop(String id) {
        clearGather();
        map.put("id",id);
        return map;
    }

    public static Map<String, String> orderPay(String order_sn,String orderType,String type,String credit,String token,String password) {
        // Six keys; orderType keeps its camel-case key name while the others match their
        // parameters.
        clearGather();
        map.put("order_sn",order_sn);
        map.put("orderType",orderType);
        map.put("type",type);
        map.put("credit",credit);
        map.put("token",token);
        map.put("password",password);
        return map;
    }

    public static Map<String, String> getGoodsCommentListAll(String id,String type,String page) {
        // Adds an id key to the type and page keys that getGoodsCommentList sends.
        clearGather();
        map.put("id",id);
        map.put("type",type);
        map.put("page",page);
        return map;
    }

    public static Map<String, String> activityHeader(String type) {
        clearGather();
        map.put("type",type);
        return map;
    }

    public static Map<String, String> activityShopDetails(String type,String id,String search,String page) {
        // activityNewProduct builds these keys without id.
        clearGather();
        map.put("type",type);
        map.put("id",id);
        map.put("search",search);
        map.put("page",page);
        return map;
    }

    public static Map<String, String> reqPage(String page) {
        clearGather();
        map.put("page",page);
        return map;
    }

    public static Map<String, String> activityNewProduct(String type,String search,String page) {
        clearGather();
        map.put("type",type);
        map.put("search",search);
        map.put("page",page);
        return map;
    }

    public static Map<String, String> readGoodsInfo(String id,String gsp_id,String type,String act_id) {
        // membersShare puts the same four keys but takes type second and gsp_id third, so calls
        // must follow each method's own argument order.
        clearGather();
        map.put("id",id);
        map.put("gsp_id",gsp_id);
        map.put("type",type);
        map.put("act_id",act_id);
        return map;
    }

    public static Map<String, String> saveGoodsDelete(String id) {
        clearGather();
        map.put("id",id);
        return map;
    }

    public static Map<String, String> cartSave(String goods_id,String goods_total,String goods_spec_id,String prom_type,String prom_id) {
        // Same keys as cartAddParam plus prom_id.
        clearGather();
        map.put("goods_id",goods_id);
        map.put("goods_total",goods_total);
        map.put("goods_spec_id",goods_spec_id);
        map.put("prom_type",prom_type);
        map.put("prom_id",prom_id);
        return map;
    }

    public static Map<String, String> goodsFocus(String goods_id,String act_id,String goods_spec_price_id,String act_type,String market_price) {
        // Five keys; the four-argument overload below leaves out act_id and takes act_type as its
        // second argument.
        clearGather();
        map.put("goods_id",goods_id);
        map.put("act_id",act_id);
        map.put("goods_spec_price_id",goods_spec_price_id);
        map.put("act_type",act_type);
        map.put("market_price",market_price);
        return map;
    }

    public static Map<String, String> membersShare(String id,String type,String gsp_id,String act_id) {
        clearGather();
        map.put("id",id);
        map.put("type",type);
        map.put("gsp_id",gsp_id);
        map.put("act_id",act_id);
        return map;
    }

    public static Map<String, String> goodsFocus(String goods_id,String act_type,String goods_spec_price_id,String market_price) {
        // Picking this overload by argument count also moves act_type to the second position,
        // where the five-argument version expects act_id.
        clearGather();
        map.put("goods_id",goods_id);
        map.put("act_type",act_type);
        map.put("goods_spec_price_id",goods_spec_price_id);
        map.put("market_price",market_price);
        return map;
    }
}
