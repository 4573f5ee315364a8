/*
 * Turns screen input into request parameter maps for the older shop requests. Every builder first
 * calls base(), which resets the one static map to hold only openid, then adds its own keys and
 * hands back that same map object. A result is valid only until the next builder call anywhere in
 * the app, so a caller must send or copy the map before building another. openid is cached in a
 * static field and is read from storage again only when refreshOpenId() runs.
 */
package wd.android.wode.wdbusiness.request.volley;

import java.util.HashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.utils.SPUtil;

/**
 * Builds the parameter maps for the older shop requests. Like PlatReqParam, every builder clears one
 * shared map and returns it; each map also carries the member's "openid", read from SPUtil by
 * refreshOpenId() (on first use, and again whenever a caller stores a new one).
 */
public class ReqParam {

    /**
     * One map serves every builder, and callers receive this same instance. Keeping the map from
     * one builder and then calling another changes the first result too, so copy it with new
     * HashMap<>(map) if it must outlive the next call.
     */
    private static Map<String, String> map = new HashMap<>();
    /**
     * Null only before the first refresh. Once refreshOpenId runs it is never null, because
     * String.valueOf always returns a string.
     */
    private static String openid;

    /**
     * Reads storage on every call and overwrites the cache. Call it after the stored openid
     * changes, or later maps keep sending the old one.
     */
    public static void refreshOpenId() {
        openid = String.valueOf(SPUtil.get("openid", ""));
    }

    private static Map<String, String> base() {
        // A lazy first read: once openid is set this check fails, so the stored value is not
        // looked up again here.
        if (openid == null) {
            refreshOpenId();
        }
        // Clearing first keeps the previous builder's keys out of this request. For example, after
        // goodSearchParam put page, keywords and op, avatarParam would otherwise also send
        // keywords.
        map.clear();
        // Put after the clear so every map holds openid; a builder that put its own openid key
        // would replace it.
        map.put("openid", openid);
        return map;
    }

    //扫码注册
    public static Map<String, String> scanToParam(String mobile, String password) {
        // The return value of base() is ignored because it is the same static map this method
        // fills next.
        base();
        map.put("mobile", mobile);
        // Values go in as given. HashMap keeps null values, so a null argument leaves its key
        // present with a null value rather than absent.
        map.put("password", password);
        return map;
    }

    //售后信息
    public static Map<String, String> refundReasonParam(String op, String orderid) {
        base();
        map.put("op", op);
        map.put("orderid", orderid);
        return map;
    }

    //限时秒杀 / 拼单商品
    public static Map<String, String> xsmsParam(String page) {
        base();
        // page is a String, so callers convert their page number first, e.g. String.valueOf(2)
        // gives "2".
        map.put("page", page);
        return map;
    }

    //分类商品
    public static Map<String, String> goodsTypeParam(String page, String type) {
        base();
        map.put("page", page);
        map.put("type", type);
        return map;
    }

    //搜索店铺
    public static Map<String, String> storeSearchParam(String op, String keywords) {
        base();
        map.put("op", op);
        map.put("keywords", keywords);
        return map;
    }

    //搜索商品
    public static Map<String, String> goodSearchParam(String page, String keywords, String op) {
        base();
        map.put("page", page);
        map.put("keywords", keywords);
        // HashMap keeps no insertion order, so nothing here can rely on page, keywords and op
        // leaving in this order.
        map.put("op", op);
        return map;
    }

    //删除足迹
    public static Map<String, String> delMyFootParam(String op, String ids) {
        base();
        map.put("op", op);
        // ids is one string passed through unchanged; whatever format the caller builds is what
        // gets sent.
        map.put("ids", ids);
        return map;
    }

    //修改头像
    public static Map<String, String> avatarParam(String avatar) {
        base();
        map.put("avatar", avatar);
        return map;
    }

    //个人中心
    public static Map<String, String> personalParam(String id) {
        base();
        map.put("id", id);
        return map;
    }

    //七牛上传凭证
    public static Map<String, String> qiniuTokenParam(String type) {
        base();
        map.put("type", type);
        return map;
    }

    //提交售后
    public static Map<String, String> refundReasonCommitParam(String op, String orderid, String refundid, String reason, String content, String price) {
        base();
        map.put("op", op);
        map.put("orderid", orderid);
        map.put("refundid", refundid);
        map.put("reason", reason);
        map.put("content", content);
        // price is text, so it goes out exactly as the caller formatted it; no conversion to cents
        // happens here.
        map.put("price", price);
        return map;
    }

    //查看物流
    public static Map<String, String> checkLogisticsParam(String id, String op, String express, String expresssn) {
        base();
        map.put("id", id);
        map.put("op", op);
        map.put("express", express);
        map.put("expresssn", expresssn);
        return map;
    }

    //订单列表
    public static Map<String, String> orderListParam(String status, String page, String keywords) {
        base();
        map.put("status", status);
        map.put("page", page);
        // keywords is put even when empty or null, so this builder always fills the same set of
        // keys.
        map.put("keywords", keywords);
        return map;
    }

    //取消订单
    public static Map<String, String> cancelOrderParam(String op, String orderid, String reason) {
        base();
        map.put("op", op);
        map.put("orderid", orderid);
        map.put("reason", reason);
        return map;
    }

    //确认收货
    public static Map<String, String> receivedParam(String op, String orderid) {
        base();
        map.put("op", op);
        // receivedParam and delOrderParam fill the identical keys op and orderid, so their maps
        // differ only in the values passed in.
        map.put("orderid", orderid);
        return map;
    }

    //删除订单
    public static Map<String, String> delOrderParam(String op, String orderid) {
        base();
        map.put("op", op);
        map.put("orderid", orderid);
        return map;
    }

    //取消售后
    public static Map<String, String> refundCancelParam(String op, String refundcancel, String orderid) {
        base();
        map.put("op", op);
        map.put("refundcancel", refundcancel);
        map.put("orderid", orderid);
        return map;
    }

    //订单详情
    public static Map<String, String> orderDetailParam(String id) {
        base();
        map.put("id", id);
        return map;
    }

    //评价页
    public static Map<String, String> commentParam(String orderid) {
        base();
        map.put("orderid", orderid);
        return map;
    }

    //提交评价
    public static Map<String, String> commentCommitParam(String orderid, String goodsid, String level, String content, String images) {
        base();
        map.put("orderid", orderid);
        map.put("goodsid", goodsid);
        map.put("level", level);
        map.put("content", content);
        // images is one string, and this builder does not split or encode it.
        map.put("images", images);
        return map;
    }

    //修改个人资料
    public static Map<String, String> myInfoChangeParam(String realname, String mobile, String weixin, String gender, String birthyear, String birthmonth, String birthday, String province, String alipay, String city, String alipayname) {
        base();
        map.put("realname", realname);
        map.put("mobile", mobile);
        map.put("weixin", weixin);
        map.put("gender", gender);
        map.put("birthyear", birthyear);
        map.put("birthmonth", birthmonth);
        map.put("birthday", birthday);
        map.put("province", province);
        map.put("alipay", alipay);
        map.put("city", city);
        map.put("alipayname", alipayname);
        // Counting openid, this map holds twelve entries; a caller that leaves an optional field
        // null still sends that key.
        return map;
    }

    //收藏列表
    public static Map<String, String> collectListParam(String page) {
        base();
        map.put("page", page);
        return map;
    }

    //取消收藏
    public static Map<String, String> collectDelParam(String op, String id) {
        base();
        map.put("op", op);
        map.put("id", id);
        return map;
    }

    //检查版本
    public static Map<String, String> checkVersParam(String type) {
        base();
        map.put("type", type);
        return map;
    }

    //绑定手机验证码
    public static Map<String, String> bindCodeParam(String op, String mobile) {
        base();
        map.put("op", op);
        map.put("mobile", mobile);
        return map;
    }

    //绑定手机
    public static Map<String, String> bindMobileParam(String mobile, String code) {
        base();
        map.put("mobile", mobile);
        // code goes in as text, so a code with a leading zero such as "0123" keeps it.
        map.put("code", code);
        return map;
    }

    //修改地址
    public static Map<String, String> editAddressParam(String op, String id, String realname, String mobile, String address, String province, String city, String area) {
        base();
        map.put("op", op);
        map.put("id", id);
        map.put("realname", realname);
        map.put("mobile", mobile);
        map.put("address", address);
        map.put("province", province);
        map.put("city", city);
        // editAddressParam fills the same keys as addAddressParam plus id, so their key sets
        // differ only by id.
        map.put("area", area);
        return map;
    }

    //新增地址
    public static Map<String, String> addAddressParam(String op, String realname, String mobile, String province, String city, String area, String address) {
        base();
        map.put("op", op);
        map.put("realname", realname);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        return map;
    }

    //地址列表
    public static Map<String, String> addressListParam(String id, String op, String page) {
        base();
        map.put("id", id);
        map.put("op", op);
        map.put("page", page);
        return map;
    }

    //下单
    public static Map<String, String> toOrderParam(String goods, String op, String is_pd, String pdid) {
        base();
        map.put("goods", goods);
        map.put("op", op);
        map.put("is_pd", is_pd);
        // is_pd and pdid are put unconditionally, so a null pdid still creates the key.
        map.put("pdid", pdid);
        return map;
    }

    //支付页
    public static Map<String, String> payPageParam(String op, String orderid) {
        base();
        map.put("op", op);
        map.put("orderid", orderid);
        return map;
    }

    //微信支付
    public static Map<String, String> weicatPayParam(String orderid) {
        base();
        map.put("orderid", orderid);
        return map;
    }

    //支付宝支付
    public static Map<String, String> aliPayParam(String op, String orderid) {
        base();
        map.put("op", op);
        map.put("orderid", orderid);
        return map;
    }

    //余额支付
    public static Map<String, String> yeParam(String op, String orderid, String type) {
        base();
        map.put("op", op);
        map.put("orderid", orderid);
        map.put("type", type);
        return map;
    }

    //我的小店
    public static Map<String, String> myStoreParam(String mid) {
        base();
        map.put("mid", mid);
        return map;
    }

    //首页
    public static Map<String, String> homeParam(String i) {
        base();
        map.put("i", i);
        return map;
    }

    //移入收藏
    public static Map<String, String> moveCollectParam(String op, String ids) {
        base();
        map.put("op", op);
        map.put("ids", ids);
        return map;
    }

    //购物车
    public static Map<String, String> shopParam(String op, String i) {
        base();
        map.put("op", op);
        map.put("i", i);
        return map;
    }

    //删除购物车商品
    public static Map<String, String> delShopParam(String op, String ids) {
        base();
        map.put("op", op);
        map.put("ids", ids);
        return map;
    }

    //修改购物车数量
    public static Map<String, String> updateShopParam(String op, String id, String goodsid, String total) {
        base();
        map.put("op", op);
        map.put("id", id);
        map.put("goodsid", goodsid);
        // total is text, so a quantity must be turned into a String first, e.g. String.valueOf(3).
        map.put("total", total);
        return map;
    }

    //我的团队
    public static Map<String, String> myTeamParam(String page, String level) {
        base();
        map.put("page", page);
        map.put("level", level);
        return map;
    }

    //分销订单
    public static Map<String, String> sellOrderParam(String status, String page) {
        base();
        map.put("status", status);
        map.put("page", page);
        return map;
    }

    //佣金明细
    public static Map<String, String> sellDetailParam(String status, String page) {
        base();
        map.put("status", status);
        map.put("page", page);
        return map;
    }

    //提现
    public static Map<String, String> withdrawalParam(String type) {
        base();
        map.put("type", type);
        return map;
    }

    //商品详情
    public static Map<String, String> productDetailsParam(String id) {
        base();
        map.put("id", id);
        return map;
    }

    //拼单人员
    public static Map<String, String> productDetailsPinDanPeoplesParam(String id, String op) {
        base();
        map.put("id", id);
        map.put("op", op);
        return map;
    }

    //收藏商品
    public static Map<String, String> collectParam(String op, String id) {
        base();
        map.put("op", op);
        map.put("id", id);
        return map;
    }

    //加入购物车
    public static Map<String, String> addShopParam(String op, String id, String total) {
        base();
        map.put("op", op);
        map.put("id", id);
        // Like every builder, this returns the shared map, so the cart request must be sent before
        // any other builder runs.
        map.put("total", total);
        return map;
    }
}
