/*
 * Part of the stand-in for the shop's server: the endpoints of my orders: the order lists,
 * an order's detail and its actions, after-sale requests and the return's waybill, tracking, and the
 * comments on shops and goods.
 * Order statuses: -1 cancelled, 0 unpaid, 1 paid, 2 sent, 3 received, 4 after-sale requested, 5 after-sale done.
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

class OrdersApi {
    /** An unpaid order may be paid within this many seconds of its creation. */
    static final long PAY_WITHIN = 86400L;
    static final int PAGE = 10;

    static void register(ShopServer s) {
        ShopData d = s.data;
        s.route("api/order/orderList", c -> orderList(d, c));
        s.route("api/order/returnGoodsList", c -> returnGoodsList(d, c));
        s.route("api/order/orderDetail", c -> detail(d, c));
        s.route("api/order/cancelOrder", c -> change(d, c, c.num("order_id", 0), 0, -1, "订单已取消"));
        s.route("api/order/orderConfirm", c -> change(d, c, c.num("order_id", 0), 2, 3, "确认收货成功"));
        s.route("api/order/deleteOrder", c -> delete(d, c));
        s.route("api/order/remind", c -> remind(d, c));
        s.route("api/order/returnGoods", c -> returnGoods(d, c));
        s.route("api/order/cancelRG", c -> cancelRefund(d, c));
        s.route("api/order/dispatch", c -> dispatch(d, c));
        s.route("api/order/kuaidi", c -> kuaidi(d, c));
        s.route("api/order/evaluateShop", c -> evaluateShop(d, c));
        s.route("api/order/getEvaluateShop", c -> evaluateGoods(d, c));
        s.route("api/members/addGoodsComment", c -> addComment(d, c));
        s.route("api/members/readGoodsComment", c -> readComment(d, c));
        s.route("api/members/getGoodsCommentList", c -> commentList(d, c));
    }

    static JSONArray list(ShopData d, String key) {
        JSONArray a = d.seed.getJSONArray(key);
        if (a == null) d.seed.put(key, a = new JSONArray());
        return a;
    }

    /** The member's order of that id, or null. */
    static JSONObject order(ShopData d, JSONObject m, int id) {
        JSONObject o = ShopData.find(d.orders, "id", id);
        return o == null || m == null || o.getIntValue("member_id") != m.getIntValue("id") ? null : o;
    }

    static long addTime(JSONObject o) {
        if (!o.containsKey("add_time")) o.put("add_time", ShopData.now() - o.getIntValue("days_ago") * 86400L);
        return o.getLongValue("add_time");
    }

    /** The seconds left to pay an unpaid order (0 once it has lapsed). */
    static long dueTime(JSONObject o) {
        return Math.max(0, addTime(o) + PAY_WITHIN - ShopData.now());
    }

    static List<JSONObject> lines(JSONObject o) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray goods = o.getJSONArray("goods");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            JSONObject line = goods.getJSONObject(i);
            if (!line.containsKey("id")) line.put("id", o.getIntValue("id") * 10 + i + 1);
            out.add(line);
        }
        return out;
    }

    static int amount(JSONObject o) {
        int sum = 0;
        for (JSONObject line : lines(o)) sum += line.getIntValue("price") * line.getIntValue("num");
        return sum;
    }

    static JSONObject waybill(ShopData d, JSONObject o) {
        return ShopData.find(list(d, "waybills"), "order_id", o.getIntValue("id"));
    }

    static JSONObject comment(ShopData d, int orderGoodsId) {
        return ShopData.find(list(d, "comments"), "order_goods_id", orderGoodsId);
    }

    /** 1 when each goods of the order has its comment. */
    static int commented(ShopData d, JSONObject o) {
        for (JSONObject line : lines(o)) if (comment(d, line.getIntValue("id")) == null) return 0;
        return 1;
    }

    /** The order and its goods line of an order goods id, among the member's orders. */
    static JSONObject[] orderLine(ShopData d, JSONObject m, int orderGoodsId) {
        for (JSONObject o : d.ordersOf(m.getIntValue("id"))) {
            for (JSONObject line : lines(o)) if (line.getIntValue("id") == orderGoodsId) return new JSONObject[]{o, line};
        }
        return null;
    }

    static JSONObject refundOf(ShopData d, JSONObject o) {
        JSONObject r = null;
        for (Object x : list(d, "refunds")) if (((JSONObject) x).getIntValue("order_id") == o.getIntValue("id")) r = (JSONObject) x;
        return r;
    }

    /** An order as the order list reads it (PlatOrderListInfo). */
    static JSONObject listItem(ShopData d, JSONObject o) {
        JSONObject shop = d.shop(o.getIntValue("shop_id")), bill = waybill(d, o), refund = refundOf(d, o);
        JSONObject item = new JSONObject();
        item.put("id", o.getIntValue("id"));
        item.put("order_sn", o.getString("order_sn"));
        item.put("parent_sn", o.getString("order_sn"));
        item.put("order_type", o.getIntValue("order_type"));
        item.put("order_status", o.getIntValue("order_status"));
        item.put("zero_buy", o.containsKey("zero_buy") ? o.getIntValue("zero_buy") : 2);
        item.put("bargaining_id", 0);
        item.put("is_comment", commented(d, o));
        item.put("is_lose_efficacy", o.getIntValue("order_status") != 0 || dueTime(o) > 0 ? 1 : 0);
        item.put("orderDueTime", dueTime(o));
        item.put("order_amount", amount(o));
        int num = 0;
        JSONArray goods = new JSONArray();
        for (JSONObject line : lines(o)) {
            JSONObject g = d.goods(line.getIntValue("goods_id")), spec = g == null ? null : d.spec(g, line.getIntValue("spec_id"));
            JSONObject og = new JSONObject();
            og.put("id", line.getIntValue("id"));
            og.put("goods_id", line.getIntValue("goods_id"));
            og.put("rg_id", refund == null ? 0 : refund.getIntValue("id"));
            og.put("title", g == null ? "" : g.getString("title"));
            og.put("logo", g == null ? "" : d.img(g.getString("logo")));
            og.put("spec_key_name", spec == null ? "0" : spec.getString("key_name"));
            og.put("price", line.getIntValue("price"));
            og.put("goods_num", line.getIntValue("num"));
            goods.add(og);
            num += line.getIntValue("num");
        }
        item.put("total_goods_num", num);
        item.put("supplier_name", shop == null ? "" : shop.getString("name"));
        item.put("supplier_code", bill == null ? "" : bill.getString("com"));
        item.put("invoice_no", bill == null ? "" : bill.getString("number"));
        item.put("order_goods", goods);
        return item;
    }

    static JSONObject page(ShopData d, Call c, List<JSONObject> all) {
        JSONArray items = new JSONArray();
        int size = c.num("pagesize", PAGE);
        for (JSONObject o : ShopApi.page(all, c.num("page", 1), size)) items.add(listItem(d, o));
        JSONObject data = new JSONObject();
        data.put("last_page", ShopApi.lastPage(all.size(), size));
        data.put("data", items);
        return ShopApi.ok(data);
    }

    /** order/orderList: the member's orders of a status (99 all), newest first. */
    static JSONObject orderList(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        int status = c.num("order_status", 99);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject o : d.ordersOf(m.getIntValue("id"))) {
            if (status == 99 || o.getIntValue("order_status") == status) all.add(o);
        }
        all.sort((x, y) -> addTime(x) != addTime(y) ? Long.compare(addTime(y), addTime(x)) : y.getIntValue("id") - x.getIntValue("id"));
        return page(d, c, all);
    }

    /** order/returnGoodsList: the member's orders with an after-sale request open. */
    static JSONObject returnGoodsList(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject o : d.ordersOf(m.getIntValue("id"))) if (o.getIntValue("order_status") == 4) all.add(0, o);
        return page(d, c, all);
    }

    /** order/orderDetail (PlatOrderDetailsInfo). */
    static JSONObject detail(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject o = order(d, m, c.num("id", 0));
        if (o == null) return ShopApi.answer(0, "订单不存在", null);
        JSONObject item = listItem(d, o), info = new JSONObject();
        for (String k : new String[]{"id", "order_sn", "order_status", "zero_buy", "is_comment", "is_lose_efficacy",
                "orderDueTime", "order_amount", "invoice_no"}) info.put(k, item.get(k));
        JSONObject a = null;
        for (Object x : d.addresses) {
            JSONObject ad = (JSONObject) x;
            if (ad.getIntValue("member_id") == m.getIntValue("id") && (a == null || ad.getIntValue("is_default") == 1)) a = ad;
        }
        info.put("brand_name", item.getString("supplier_name"));
        info.put("consignee", a == null ? "" : a.getString("name"));
        info.put("mobile", a == null ? "" : a.getString("mobile"));
        info.put("rArea", a == null ? "" : a.getString("province") + a.getString("city") + a.getString("area"));
        info.put("address", a == null ? "" : a.getString("address"));
        info.put("note", o.getString("note") == null ? "" : o.getString("note"));
        info.put("total_amount", item.getIntValue("order_amount"));
        info.put("shipping_price", 0);
        info.put("practical_pay", item.getIntValue("order_amount"));
        info.put("credit4", 0);
        int status = o.getIntValue("order_status");
        long t = addTime(o);
        info.put("add_time", t);
        info.put("pay_name", status > 0 ? "余额支付" : "");
        info.put("pay_time", status > 0 ? t + 600 : 0);
        info.put("shipping_time", status >= 2 ? t + 86400 : 0);
        info.put("confirm_time", o.containsKey("confirm_time") ? o.getLongValue("confirm_time") : status == 3 ? t + 3 * 86400 : 0);
        JSONArray goods = new JSONArray();
        for (Object x : item.getJSONArray("order_goods")) {
            JSONObject og = (JSONObject) x, line = new JSONObject();
            line.put("id", og.get("id"));
            line.put("goods_id", og.get("goods_id"));
            line.put("goods_name", og.get("title"));
            line.put("spec_key_name", og.get("spec_key_name"));
            line.put("logo", og.get("logo"));
            line.put("goods_price", og.get("price"));
            line.put("goods_num", og.get("goods_num"));
            JSONObject g = d.goods(og.getIntValue("goods_id"));
            line.put("is_lose_efficacy", g != null && g.getIntValue("on_sale") == 1 ? 1 : 0);
            goods.add(line);
        }
        info.put("goods_list", goods);
        JSONObject data = new JSONObject();
        data.put("orderInfo", info);
        return ShopApi.ok(data);
    }

    /** Moves the member's order from one status to the next; refuses any other status. */
    static JSONObject change(ShopData d, Call c, int id, int from, int to, String done) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject o = order(d, m, id);
        if (o == null) return ShopApi.answer(0, "订单不存在", null);
        if (o.getIntValue("order_status") != from) return ShopApi.answer(0, "订单状态已改变，请刷新", null);
        o.put("order_status", to);
        if (to == 3) o.put("confirm_time", ShopData.now());
        return ShopApi.answer(1, done, null);
    }

    /** order/deleteOrder: only a cancelled, lapsed or received order may go. */
    static JSONObject delete(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject o = order(d, m, c.num("order_id", 0));
        if (o == null) return ShopApi.answer(0, "订单不存在", null);
        int s = o.getIntValue("order_status");
        if (!(s == -1 || s == 3 || s == 6 || s == 0 && dueTime(o) == 0)) return ShopApi.answer(0, "该订单不能删除", null);
        d.orders.remove(o);
        return ShopApi.answer(1, "删除订单成功", null);
    }

    /** order/remind: once per paid order. */
    static JSONObject remind(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject o = order(d, m, c.num("id", 0));
        if (o == null || o.getIntValue("order_status") != 1) return ShopApi.answer(0, "该订单无需提醒发货", null);
        if (o.getBooleanValue("reminded")) return ShopApi.answer(0, "您已提醒过卖家发货，请耐心等待", null);
        o.put("reminded", true);
        return ShopApi.answer(1, "已提醒卖家尽快发货", null);
    }

    /** order/returnGoods: an after-sale request for a paid order; type 0 refund only, 1 return and refund, 2 exchange. */
    static JSONObject returnGoods(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject o = order(d, m, c.num("order_id", 0));
        if (o == null) return ShopApi.answer(0, "订单不存在", null);
        int s = o.getIntValue("order_status"), type = c.num("type", -1);
        if (s < 1 || s > 3) return ShopApi.answer(0, "该订单不能申请售后", null);
        boolean inOrder = false;
        for (JSONObject line : lines(o)) inOrder |= String.valueOf(line.getIntValue("goods_id")).equals(c.str("goods_id", ""));
        if (!inOrder) return ShopApi.answer(0, "商品不在该订单中", null);
        if (type < 0 || type > 2) return ShopApi.answer(0, "请选择售后类型", null);
        if (c.str("describe", "").trim().isEmpty()) return ShopApi.answer(0, "请填写售后说明", null);
        int cents = 0;
        if (type != 2) {
            try {
                cents = new BigDecimal(c.str("refund_deposit", "").trim()).movePointRight(2).intValueExact();
            } catch (Exception e) {
                return ShopApi.answer(0, "请填写正确的退款金额", null);
            }
            if (cents <= 0 || cents > amount(o)) return ShopApi.answer(0, "退款金额不能超过实付金额", null);
        }
        JSONObject r = new JSONObject();
        r.put("id", d.newId());
        r.put("order_id", o.getIntValue("id"));
        r.put("goods_id", c.num("goods_id", 0));
        r.put("type", type);
        r.put("amount", cents);
        r.put("describe", c.str("describe", ""));
        r.put("imgs", c.str("imgs", ""));
        r.put("old_status", s);
        list(d, "refunds").add(r);
        o.put("order_status", 4);
        return ShopApi.answer(1, "申请成功", null);
    }

    /** order/cancelRG (id = the order): withdraws the open after-sale request. */
    static JSONObject cancelRefund(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject o = order(d, m, c.num("id", 0));
        JSONObject r = o == null || o.getIntValue("order_status") != 4 ? null : refundOf(d, o);
        if (r == null) return ShopApi.answer(0, "没有可取消的售后申请", null);
        list(d, "refunds").remove(r);
        o.put("order_status", r.getIntValue("old_status"));
        return ShopApi.answer(1, "已取消售后申请", null);
    }

    /** order/dispatch (id = the after-sale request): the waybill of the returned goods. */
    static JSONObject dispatch(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject r = ShopData.find(list(d, "refunds"), "id", c.num("id", 0));
        if (r == null || order(d, m, r.getIntValue("order_id")) == null) return ShopApi.answer(0, "售后申请不存在", null);
        if (c.str("invoice_no", "").trim().isEmpty()) return ShopApi.answer(0, "运单号不能为空", null);
        r.put("invoice_no", c.str("invoice_no", "").trim());
        return ShopApi.answer(1, "退货单号已提交", null);
    }

    /** order/kuaidi (PlatLogisticsInfo): a waybill's tracking steps, newest first. */
    static JSONObject kuaidi(ShopData d, Call c) {
        JSONObject b = ShopData.find(list(d, "waybills"), "number", c.str("number", ""));
        if (b == null) return ShopApi.answer(0, "查询不到该运单", null);
        JSONArray steps = new JSONArray();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (Object x : b.getJSONArray("steps")) {
            JSONObject step = (JSONObject) x, out = new JSONObject();
            out.put("time", f.format(new java.util.Date((ShopData.now() - step.getIntValue("hours_ago") * 3600L) * 1000L)));
            out.put("context", step.getString("context"));
            steps.add(0, out);
        }
        JSONObject data = new JSONObject();
        data.put("com", b.getString("com"));
        data.put("nu", b.getString("number"));
        data.put("ischeck", b.getString("ischeck"));
        data.put("data", steps);
        return ShopApi.ok(data);
    }

    static JSONObject goodsLine(ShopData d, JSONObject line) {
        JSONObject g = d.goods(line.getIntValue("goods_id")), spec = g == null ? null : d.spec(g, line.getIntValue("spec_id"));
        JSONObject o = new JSONObject();
        o.put("id", line.getIntValue("id"));
        o.put("order_goods", line.getIntValue("id"));
        o.put("goods_name", g == null ? "" : g.getString("title"));
        o.put("logo", g == null ? "" : d.img(g.getString("logo")));
        o.put("spec_key_name", spec == null ? "0" : spec.getString("key_name"));
        o.put("is_commet", comment(d, line.getIntValue("id")) == null ? 0 : 1);
        return o;
    }

    /** order/evaluateShop (OrderCommentBean): the goods of a received order and whether each has its comment. */
    static JSONObject evaluateShop(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject o = order(d, m, c.num("id", 0));
        if (o == null || o.getIntValue("order_status") != 3) return ShopApi.answer(0, "订单尚未完成", null);
        JSONArray out = new JSONArray();
        for (JSONObject line : lines(o)) out.add(goodsLine(d, line));
        return ShopApi.ok(out);
    }

    /** order/getEvaluateShop (MakeCommentBean): the goods of an order goods id, to comment on. */
    static JSONObject evaluateGoods(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject[] ol = orderLine(d, m, c.num("id", 0));
        if (ol == null) return DetailApi.evaluateShop(d, c); // a goods, from its own page
        JSONArray out = new JSONArray();
        out.add(goodsLine(d, ol[1]));
        return ShopApi.ok(out);
    }

    /** members/addGoodsComment: one comment per goods of a received order; star 1 to 5, text required. */
    static JSONObject addComment(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject[] ol = orderLine(d, m, c.num("order_goods_id", 0));
        if (ol == null) return DetailApi.addComment(d, c); // written from the goods' own page
        if (ol[0].getIntValue("order_status") != 3) return ShopApi.answer(0, "只能评价已完成订单的商品", null);
        if (comment(d, ol[1].getIntValue("id")) != null) return ShopApi.answer(0, "该商品已评价", null);
        float star;
        try {
            star = Float.parseFloat(c.str("star", ""));
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (star < 1 || star > 5) return ShopApi.answer(0, "请先评论星级", null);
        if (c.str("content", "").trim().isEmpty()) return ShopApi.answer(0, "请输入评论内容", null);
        String pics = c.str("pics", "");
        JSONArray img = new JSONArray();
        if (pics.startsWith("[")) img = JSON.parseArray(pics);
        else for (String p : pics.split(",")) if (!p.trim().isEmpty()) img.add(p.trim());
        JSONObject cm = new JSONObject();
        cm.put("order_goods_id", ol[1].getIntValue("id"));
        cm.put("member_id", m.getIntValue("id"));
        cm.put("star", Math.round(star));
        cm.put("content", c.str("content", "").trim());
        cm.put("pics", img);
        cm.put("anonymous", c.num("anonymous", 0));
        cm.put("createtime", ShopData.now());
        list(d, "comments").add(cm);
        DetailApi.showOnGoods(d, m, ol[1], Math.round(star), cm.getString("content"), img, cm.getIntValue("anonymous"));
        return ShopApi.answer(1, "评价成功", null);
    }

    /** members/readGoodsComment (ReadGoodsCommentBean): the comment on an order goods id. */
    static JSONObject readComment(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject[] ol = orderLine(d, m, c.num("id", 0));
        JSONObject cm = ol == null ? null : comment(d, ol[1].getIntValue("id"));
        if (cm == null) return ShopApi.answer(0, "评价不存在", null);
        JSONObject g = d.goods(ol[1].getIntValue("goods_id")), out = new JSONObject();
        boolean anonymous = cm.getIntValue("anonymous") == 1;
        out.put("avatar", anonymous ? "" : d.img(m.getString("avatar")));
        out.put("nickname", anonymous ? "匿名用户" : m.getString("nickname"));
        out.put("star", cm.getIntValue("star"));
        out.put("createtime", cm.containsKey("createtime") ? cm.getLongValue("createtime") : ShopData.now() - cm.getIntValue("days_ago") * 86400L);
        out.put("content", cm.getString("content"));
        out.put("title", "");
        JSONArray img = new JSONArray();
        for (Object p : cm.getJSONArray("pics")) img.add(String.valueOf(p).startsWith("http") ? p : d.img(String.valueOf(p)));
        out.put("img", img);
        out.put("logo", g == null ? "" : d.img(g.getString("logo")));
        out.put("goods_title", g == null ? "" : g.getString("title"));
        return ShopApi.ok(out);
    }

    /** members/getGoodsCommentList (GetGoodsCommentListBean): goods of received orders, type 0 to comment, 1 commented. */
    static JSONObject commentList(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        boolean written = c.num("type", 0) == 1;
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject o : d.ordersOf(m.getIntValue("id"))) {
            if (o.getIntValue("order_status") != 3) continue;
            for (JSONObject line : lines(o)) if ((comment(d, line.getIntValue("id")) != null) == written) all.add(0, goodsLine(d, line));
        }
        JSONObject data = new JSONObject();
        data.put("last_page", ShopApi.lastPage(all.size(), PAGE));
        data.put("data", new JSONArray(new ArrayList<Object>(ShopApi.page(all, c.num("page", 1), PAGE))));
        return ShopApi.ok(data);
    }
}
