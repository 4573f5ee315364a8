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

    private static Map<String, String> map = new HashMap<>();
    private static String openid;

    public static void refreshOpenId() {
        openid = String.valueOf(SPUtil.get("openid", ""));
    }

    private static Map<String, String> base() {
        if (openid == null) {
            refreshOpenId();
        }
        map.clear();
        map.put("openid", openid);
        return map;
    }

    //扫码注册
    public static Map<String, String> scanToParam(String mobile, String password) {
        base();
        map.put("mobile", mobile);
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
}
