/*
 * Part of the stand-in for the shop's server: the endpoints of money and wallet. Each member's
 * money moves are entries of the seed's "ledger" ({member_id, account: credit1 balance / credit4 wallet /
 * credit5 red packets, target_type, price in cents, days_ago; a withdrawal also has way and status}).
 * Withdrawals take the whole balance of the account, as the app sends no amount. Top-ups and scan payments
 * by Alipay or WeChat stay unpaid: no payment service can tell this server that they were paid.
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

import static wd.android.wode.wdbusiness.server.ShopApi.answer;
import static wd.android.wode.wdbusiness.server.ShopApi.ok;

class MoneyApi {
    static final String PAYEE_PATH = "index.php/api/o2o/payee?id=";
    /** The answer to a guest: these callers take any code but 0 for success. */
    static final JSONObject LOG_IN = answer(0, "请先登录", null);
    static final String[] WITHDRAW_STATUS = {"审核失败", "审核中", "审核通过", "打款成功"};

    static void register(ShopServer s) {
        ShopData d = s.data;
        long now = ShopData.now();
        for (String k : new String[]{"ledger", "topups", "o2o_orders"}) {
            for (Object o : list(d, k)) {
                JSONObject e = (JSONObject) o;
                if (!e.containsKey("create_time")) e.put("create_time", now - e.getIntValue("days_ago") * 86400L);
            }
        }
        s.route("api/members/credit1Detail", c -> ledger(d, c, "credit1"));
        s.route("api/Ucenter/walletDetail", c -> ledger(d, c, "credit4"));
        s.route("api/Advertisers/businessCurrency", c -> ledger(d, c, "credit5"));
        s.route("api/Ucenter/credit1Detail", c -> withdrawals(d, c));
        s.route("api/ucenter/withdrawStatus", c -> withdrawStatus(d, c, c.num("type", 0)));
        s.route("api/ucenter/withdraw4Status", c -> withdrawStatus(d, c, 0));
        s.route("api/ucenter/verify", c -> verify(d, c));
        s.route("api/members/verifyIdcardInfo", c -> verifyIdcard(d, c));
        s.route("api/Ucenter/withdraw", c -> withdraw(d, c, "credit1", c.num("type", 0)));
        s.route("api/Ucenter/walletWithdraw", c -> withdraw(d, c, "credit4", 5));
        s.route("api/lines/topUp", c -> topUp(d, c));
        s.route("api/lines", c -> topUps(d, c));
        s.route("api/check/checkUrl", c -> checkUrl(d, c));
        s.route("api/o2o/payee", c -> payee(d, c));
        s.route("api/o2o/pay", c -> o2oPay(d, c));
        s.route("api/o2o/getO2oPayMsg", c -> o2oPayMsg(d, c));
    }

    /** The seed's list of that key, made empty when the seed has none. */
    static JSONArray list(ShopData d, String key) {
        JSONArray a = d.seed.getJSONArray(key);
        if (a == null) d.seed.put(key, a = new JSONArray());
        return a;
    }

    static List<JSONObject> of(ShopData d, String key, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(d, key)) {
            if (((JSONObject) o).getIntValue("member_id") == m.getIntValue("id")) out.add((JSONObject) o);
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return out;
    }

    static JSONObject add(ShopData d, JSONObject m, String account, String targetType, int price) {
        JSONObject e = new JSONObject();
        e.put("id", d.newId());
        e.put("member_id", m.getIntValue("id"));
        e.put("account", account);
        e.put("target_type", targetType);
        e.put("price", price);
        e.put("create_time", ShopData.now());
        list(d, "ledger").add(e);
        m.put(account, m.getIntValue(account) + price);
        return e;
    }

    /** Yuan as the user typed them ("5", "12.5") in cents; -1 when it is no amount. */
    static int cents(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).intValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static JSONObject paged(List<?> rows, int page) {
        JSONObject data = new JSONObject();
        data.put("current_page", page);
        data.put("data", rows);
        return ok(data);
    }

    /** members/credit1Detail, Ucenter/walletDetail, Advertisers/businessCurrency: one account's moves. */
    static JSONObject ledger(ShopData d, Call c, String account) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : of(d, "ledger", m)) {
            if (!account.equals(e.getString("account"))) continue;
            JSONObject r = new JSONObject();
            r.put("target_type", e.getString("target_type"));
            r.put("price", e.getIntValue("price"));
            r.put("create_time", e.getLongValue("create_time"));
            r.put("status", e.containsKey("way") ? WITHDRAW_STATUS[e.getIntValue("status") + 1] : "");
            rows.add(r);
        }
        int page = c.num("page", 1);
        return paged(ShopApi.page(rows, page, c.num("pagesize", 1000)), page);
    }

    /** Ucenter/credit1Detail (PlatRemainInfo): the withdrawals of the last start_time months (1 when empty). */
    static JSONObject withdrawals(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        long since = ShopData.now() - c.num("start_time", 1) * 30 * 86400L;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : of(d, "ledger", m)) {
            if (!e.containsKey("way") || e.getLongValue("create_time") < since) continue;
            JSONObject r = new JSONObject();
            r.put("type", e.getIntValue("way"));
            r.put("status", e.getIntValue("status"));
            r.put("price", -e.getIntValue("price"));
            r.put("create_time", e.getLongValue("create_time"));
            rows.add(r);
        }
        int page = c.num("page", 1);
        return paged(ShopApi.page(rows, page, c.num("pagesize", 15)), page);
    }

    static String alipay(ShopData d, JSONObject m) {
        JSONObject a = ShopData.find(list(d, "alipay_accounts"), "member_id", m.getIntValue("id"));
        return a == null ? "" : a.getString("account");
    }

    /** ucenter/withdrawStatus, withdraw4Status (WithdrawStatusInfo): data.code 1 when the channel has an account. */
    static JSONObject withdrawStatus(ShopData d, Call c, int type) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        JSONObject data = new JSONObject();
        data.put("alipay", alipay(d, m));
        data.put("code", type == 4 || !alipay(d, m).isEmpty() ? 1 : 0);
        return ok(data);
    }

    static boolean verified(ShopData d, JSONObject m) {
        return list(d, "verified").contains(m.getIntValue("id"));
    }

    /** ucenter/verify (VerifyInfo): whether the member's identity is verified, and the daily limit in cents. */
    static JSONObject verify(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        JSONObject data = new JSONObject();
        data.put("verify", verified(d, m) ? 1 : 0);
        data.put("max", "500000");
        return ok(data);
    }

    /** members/verifyIdcardInfo: name, id_no, card_no (a bank card of 16 to 19 digits), phone_no. */
    static JSONObject verifyIdcard(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        if (c.str("name", "").isEmpty() || !c.str("id_no", "").matches("\\d{15}|\\d{17}[\\dXx]")
                || !c.str("phone_no", "").matches("1\\d{10}")) return answer(0, "身份信息不符", null);
        if (!c.str("card_no", "").matches("\\d{16,19}")) return answer(0, "银行卡号有误，请重新验证", null);
        if (!verified(d, m)) list(d, "verified").add(m.getIntValue("id"));
        return answer(1, "验证成功", null);
    }

    /** Ucenter/withdraw (way 0 Alipay, 4 into the wallet), Ucenter/walletWithdraw (way 5): the whole balance. */
    static JSONObject withdraw(ShopData d, Call c, String account, int way) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        if (!m.getString("password").equals(c.str("password", ""))) return answer(0, "密码错误", null);
        int amount = m.getIntValue(account);
        if (amount <= 0) return answer(0, "余额不足", null);
        if (way != 4 && alipay(d, m).isEmpty()) return answer(0, "请先填写支付宝账号", null);
        JSONObject e = add(d, m, account, account.equals("credit1") ? "余额提现" : "钱包提现", -amount);
        e.put("way", way);
        e.put("status", way == 4 ? 2 : 0);
        if (way == 4) add(d, m, "credit4", "余额转入", amount);
        return answer(1, way == 4 ? "已转入钱包" : "提现申请已提交", null);
    }

    /** lines/topUp: an unpaid top-up of the free-review quota; type 0 Alipay (order string), 1 WeChat. */
    static JSONObject topUp(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        int price = cents(c.str("price", ""));
        if (price <= 0) return answer(0, "请输入正确的充值金额", null);
        JSONObject t = new JSONObject();
        t.put("id", d.newId());
        t.put("member_id", m.getIntValue("id"));
        t.put("price", price);
        t.put("paid", false);
        t.put("create_time", ShopData.now());
        list(d, "topups").add(t);
        return ok(payRequest(c.num("type", 1), "TU" + t.getIntValue("id"), price, "免审额度充值"));
    }

    /** What the app hands to the payment service: Alipay's order string, or WeChat's pay request. */
    static Object payRequest(int type, String orderNo, int price, String subject) {
        if (type == 0) return "out_trade_no=" + orderNo + "&total_amount=" + new BigDecimal(price).movePointLeft(2) + "&subject=" + subject;
        JSONObject w = new JSONObject();
        w.put("appid", "wx_shop");
        w.put("partnerid", "shop");
        w.put("prepayid", orderNo);
        w.put("noncestr", orderNo);
        w.put("timestamp", String.valueOf(ShopData.now()));
        w.put("sign", Integer.toHexString((orderNo + price).hashCode()));
        return w;
    }

    /** lines (RechargeDetailInfo): the member's paid top-ups. */
    static JSONObject topUps(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : of(d, "topups", m)) {
            if (!t.getBooleanValue("paid")) continue;
            JSONObject r = new JSONObject();
            r.put("price", t.getIntValue("price"));
            r.put("create_time", t.getLongValue("create_time"));
            rows.add(r);
        }
        return paged(rows, 1);
    }

    static JSONObject payeeOf(ShopData d, String url) {
        int at = url == null ? -1 : url.indexOf(PAYEE_PATH);
        if (at < 0) return null;
        return ShopData.find(list(d, "payees"), "id", url.substring(at + PAYEE_PATH.length()));
    }

    /** check/checkUrl (CommonScanBean): type 1 for a merchant's payment code; code 0 for a code it doesn't know. */
    static JSONObject checkUrl(ShopData d, Call c) {
        if (payeeOf(d, c.str("url", null)) == null) return answer(0, "无法识别的二维码", null);
        JSONObject data = new JSONObject();
        data.put("type", 1);
        return ok(data);
    }

    /** o2o/payee (Scan2PayInfo): the merchant of a payment code, and the member's red packets. */
    static JSONObject payee(ShopData d, Call c) {
        JSONObject p = ShopData.find(list(d, "payees"), "id", c.str("id", ""));
        if (p == null) return answer(0, "商家不存在", null);
        JSONObject m = c.member(), data = new JSONObject();
        data.put("id", p.getString("id"));
        data.put("title", p.getString("title"));
        data.put("credit5", m == null ? 0 : m.getIntValue("credit5"));
        return answer(1, "succeed", data);
    }

    /**
     * o2o/pay (PlatPayAliInfos / PlatResultWeicatInfos): pays a merchant. With credit 1 and a password the
     * red packets pay it all at once; otherwise an unpaid order is handed to Alipay (type 0) or WeChat (1).
     */
    static JSONObject o2oPay(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        JSONObject p = ShopData.find(list(d, "payees"), "id", c.str("id", ""));
        int price = cents(c.str("price", ""));
        if (p == null || price <= 0) return answer(0, "请输入正确金额", null);
        boolean byCredit = c.num("credit", 0) == 1 && !c.str("password", "").isEmpty();
        if (byCredit && !m.getString("password").equals(c.str("password", ""))) return answer(0, "密码错误", null);
        if (byCredit && m.getIntValue("credit5") < price) return answer(0, "钱包余额不足", null);
        JSONObject o = new JSONObject();
        o.put("id", d.newId());
        o.put("member_id", m.getIntValue("id"));
        o.put("payee_id", p.getIntValue("id"));
        o.put("price", price);
        o.put("paid", byCredit);
        o.put("pay_type", byCredit ? "钱包支付" : c.num("type", 0) == 0 ? "支付宝支付" : "微信支付");
        o.put("create_time", ShopData.now());
        list(d, "o2o_orders").add(o);
        JSONObject data = new JSONObject();
        data.put("o2o_order_id", o.getString("id"));
        if (byCredit) {
            add(d, m, "credit5", "扫码付款：" + p.getString("title"), -price);
            data.put("pay_msg", "");
            return answer(1, "支付成功", data);
        }
        data.put("pay_msg", payRequest(c.num("type", 0), "SP" + o.getIntValue("id"), price, p.getString("title")));
        return ok(data);
    }

    /** o2o/getO2oPayMsg (ConsumeSuccessBean): a paid order of the member. */
    static JSONObject o2oPayMsg(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return LOG_IN;
        JSONObject o = ShopData.find(list(d, "o2o_orders"), "id", c.str("o2o_order_id", ""));
        if (o == null || o.getIntValue("member_id") != m.getIntValue("id") || !o.getBooleanValue("paid")) {
            return answer(0, "订单不存在", null);
        }
        JSONObject data = new JSONObject();
        data.put("payee", ShopData.find(list(d, "payees"), "id", o.getIntValue("payee_id")).getString("title"));
        data.put("price_total", o.getIntValue("price"));
        data.put("pay_type", o.getString("pay_type"));
        data.put("id", 0);
        return ok(data);
    }
}
