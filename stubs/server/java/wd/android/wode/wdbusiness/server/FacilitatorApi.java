/*
 * Part of the stand-in for the shop's server: the endpoints of service providers. The seed's
 * "facilitator" key holds the levels, the port price, the withdrawal minimums, the stores and their sales
 * and the records of service charge, ports and grants; members carry facilitator, facilitator_level,
 * facilitator_parent, port_number, remain and service_charge (cents).
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

class FacilitatorApi {
    static final String[] CHARGE_TYPES = {"", "门店分成", "服务费提现"}, PORT_TYPES = {"", "购买端口", "端口授权"};

    static void register(ShopServer s) {
        ShopData d = s.data;
        JSONObject f = d.seed.getJSONObject("facilitator");
        s.route("api/Facilitator_Up/getFacilitatorUPPrice", c -> upPrice(d, f, c));
        s.route("api/o2o_Apply/FacilitatorUpOrder", c -> upOrder(d, f, c));
        s.route("api/Facilitator_Up/pay", c -> upPay(d, f, c));
        s.route("api/Facilitator_Up/getPayDetails", c -> payDetails(d, f, c));
        s.route("api/Facilitator_Finance/index", c -> index(d, f, c));
        s.route("api/Facilitator_Finance/shop", c -> people(d, f, c, 0));
        s.route("api/Facilitator_Finance/gold", c -> people(d, f, c, 2));
        s.route("api/Facilitator_Finance/experienceFacilitator", c -> people(d, f, c, 3));
        s.route("api/Facilitator_Finance/storeSalesDetails", c -> storeDetails(d, f, c));
        s.route("api/Facilitator_Finance/directSalesDetails", c -> directSales(d, f, c));
        s.route("api/Facilitator_Finance/goldFacilitatorDetails", c -> memberDetails(d, f, c, true));
        s.route("api/Facilitator_Finance/experienceFacilitatorDetails", c -> memberDetails(d, f, c, false));
        s.route("api/Facilitator_Finance/serviceChargeDetails", c -> logs(d, f, c, 3));
        s.route("api/Facilitator_Finance/portDetail", c -> logs(d, f, c, 4));
        s.route("api/Facilitator_Finance/portAuditDetail", c -> logs(d, f, c, 5));
        s.route("api/Facilitator_Finance/getPortBuyPrice", c -> portPrice(f, c));
        s.route("api/Facilitator_Finance/topUpPort", c -> topUpPort(d, f, c));
        s.route("api/Facilitator_Finance/portAccredit", c -> portAccredit(d, f, c));
        s.route("api/Facilitator_Finance/portAccreditCheck", c -> accreditCheck(d, c));
        s.route("api/Facilitator_Finance/authorization", c -> authorization(d, f, c));
        s.route("api/Facilitator_Finance/withdrawCheck", c -> withdrawCheck(f, c));
        s.route("api/Facilitator_Finance/withdraw", c -> withdraw(d, f, c));
        for (String doc : new String[]{"Facilitator_up/getFacilitatorUpRegulation", "Facilitator_Finance/getFacilitatorExplain", "o2o_apply/portProtocol"}) {
            s.route("api/" + doc, c -> ShopApi.ok(f.getJSONObject("docs").getJSONObject(doc.substring(doc.indexOf('/') + 1))));
        }
    }

    static JSONObject fail(String msg) {
        return ShopApi.answer(0, msg, null);
    }

    static String yuan(int cents) {
        return String.format("%.2f", cents / 100.0);
    }

    static JSONObject level(JSONObject f, int level) {
        return ShopData.find(f.getJSONArray("levels"), "level", level);
    }

    static List<JSONObject> of(JSONArray items, String key, int value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : items) if (((JSONObject) o).getIntValue(key) == value) out.add((JSONObject) o);
        return out;
    }

    static JSONArray list(JSONObject f, String key) {
        if (f.getJSONArray(key) == null) f.put(key, new JSONArray());
        return f.getJSONArray(key);
    }

    /** The time of a sale or record: seeded ones count back from now. */
    static long time(JSONObject o) {
        if (!o.containsKey("time")) o.put("time", ShopData.now() - o.getIntValue("days_ago") * 86400L);
        return o.getLongValue("time");
    }

    static JSONObject page(List<?> all, Call c, JSONObject data) {
        int size = 10, page = Math.max(1, c.num("page", 1));
        data.put("last_page", Math.max(1, (all.size() + size - 1) / size));
        data.put("data", new JSONArray(new ArrayList<Object>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)))));
        return ShopApi.ok(data);
    }

    /** [total, this month, today] of the sales of the stores. */
    static int[] totals(JSONObject f, List<JSONObject> stores) {
        int[] t = new int[3];
        Calendar now = Calendar.getInstance(), at = Calendar.getInstance();
        for (JSONObject st : stores) for (JSONObject sale : of(f.getJSONArray("sales"), "store_id", st.getIntValue("id"))) {
            at.setTimeInMillis(time(sale) * 1000L);
            int p = sale.getIntValue("price");
            t[0] += p;
            if (at.get(Calendar.YEAR) == now.get(Calendar.YEAR) && at.get(Calendar.MONTH) == now.get(Calendar.MONTH)) t[1] += p;
            if (at.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) && at.get(Calendar.YEAR) == now.get(Calendar.YEAR)) t[2] += p;
        }
        return t;
    }

    /** The sales of the stores between the dates start and finish ("yyyy-MM-dd", either may be empty). */
    static List<JSONObject> sales(JSONObject f, List<JSONObject> stores, Call c) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long from = c.str("start", "").isEmpty() ? 0 : day.parse(c.str("start", "")).getTime() / 1000;
        long to = c.str("finish", "").isEmpty() ? Long.MAX_VALUE : day.parse(c.str("finish", "")).getTime() / 1000 + 86400;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : stores) for (JSONObject sale : of(f.getJSONArray("sales"), "store_id", st.getIntValue("id"))) {
            if (time(sale) >= from && time(sale) < to) {
                JSONObject o = new JSONObject();
                o.put("o2o_name", st.getString("company_name"));
                o.put("company_name", st.getString("company_name"));
                o.put("price_total", sale.getIntValue("price"));
                o.put("actual_price", sale.getIntValue("price"));
                o.put("pay_time", time(sale));
                out.add(o);
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("pay_time"), a.getLongValue("pay_time")));
        return out;
    }

    static JSONObject log(ShopData d, JSONObject f, JSONObject m, int kind, int targetType, String name, int value) {
        JSONObject o = new JSONObject();
        o.put("id", d.newId());
        o.put("member_id", m.getIntValue("id"));
        o.put("kind", kind);
        o.put("target_type", targetType);
        o.put("name", name);
        o.put("value", value);
        o.put("time", ShopData.now());
        list(f, "logs").add(o);
        return o;
    }

    /** Whether the member has an upgrade order sent to pay (the stand-in hears of no payment, so it waits). */
    static boolean pending(JSONObject f, JSONObject m) {
        for (JSONObject o : of(list(f, "up_orders"), "member_id", m.getIntValue("id"))) if (!o.getString("pay_type").isEmpty()) return true;
        return false;
    }

    /** The logged-in member if a service provider, else null. */
    static JSONObject provider(Call c) {
        JSONObject m = c.member();
        return m != null && m.getIntValue("facilitator") == 1 ? m : null;
    }

    /** Facilitator_Up/getFacilitatorUPPrice: GET the levels to apply for; POST with a level checks the member may. */
    static JSONObject upPrice(ShopData d, JSONObject f, Call c) {
        JSONObject m = c.member();
        if (m == null) return fail("请先登录");
        int current = m.getIntValue("facilitator") == 1 ? m.getIntValue("facilitator_level") : 0;
        JSONObject data = new JSONObject();
        String chosen = c.str("facilitator_level", null);
        if (chosen != null) {
            JSONObject parent = d.member(m.getIntValue("facilitator_parent"));
            String com = "";
            if (pending(f, m)) com = "服务商升级申请审核中，如有疑问可联系客服";
            else if (level(f, Integer.parseInt(chosen)) == null) com = "没有该服务商等级";
            else if (current != 0 && current <= Integer.parseInt(chosen)) com = "您已是" + level(f, current).getString("name");
            else if (parent != null) com = "请联系您的上级服务商" + parent.getString("name") + "办理升级";
            data.put("type", com.isEmpty() ? 1 : 0);
            data.put("mobile", com.isEmpty() || parent == null ? "" : parent.getString("mobile"));
            data.put("com", com);
            return ShopApi.ok(data);
        }
        JSONObject text = new JSONObject();
        text.put("id", m.getIntValue("id"));
        text.put("name", m.getString("nickname"));
        text.put("avatar", d.img(m.getString("avatar")));
        text.put("facilitator_level", current == 0 ? "普通会员" : level(f, current).getString("name"));
        JSONArray price = new JSONArray();
        for (Object o : f.getJSONArray("levels")) {
            JSONObject l = (JSONObject) o;
            if (current != 0 && l.getIntValue("level") >= current) continue;
            JSONObject p = new JSONObject();
            p.put("facilitator_id", m.getIntValue("id"));
            p.put("name", l.getString("name"));
            p.put("level", l.getIntValue("level"));
            p.put("port", l.getIntValue("port"));
            p.put("price", l.getIntValue("price") / 100f);
            price.add(p);
        }
        data.put("text", text);
        data.put("price", price);
        return ShopApi.ok(data);
    }

    /** o2o_Apply/FacilitatorUpOrder: the upgrade order with the applicant's details and ID card pictures. */
    static JSONObject upOrder(ShopData d, JSONObject f, Call c) {
        JSONObject m = c.member();
        if (m == null) return fail("请先登录");
        JSONObject order = new JSONObject();
        for (String k : new String[]{"name", "mobile", "province", "city", "area", "address", "facilitator_level",
                "identity_card_ceil", "identity_card_floor", "identity_card_num"}) {
            if (c.str(k, "").isEmpty()) return fail("请完善申请资料");
            order.put(k, c.str(k, ""));
        }
        JSONObject l = level(f, c.num("facilitator_level", 0));
        if (l == null) return fail("没有该服务商等级");
        order.put("order_id", "FU" + d.newId());
        order.put("member_id", m.getIntValue("id"));
        order.put("price", l.getIntValue("price") / 100); // in yuan, as the pay screen shows it
        order.put("pay_type", "");
        list(f, "up_orders").add(order);
        JSONObject data = new JSONObject();
        data.put("order_id", order.getString("order_id"));
        data.put("price", order.getIntValue("price"));
        return ShopApi.ok(data);
    }

    /** The pay data for the app's pay SDK: Alipay's order string or WeChat's request. */
    static JSONObject payData(boolean alipay, String orderId, int cents) {
        // The Alipay string here carries only out_trade_no and total_amount, with no app_id,
        // method, biz_content or sign. Alipay's app pay SDK instead expects an order string that
        // the merchant's server has signed, with the trade fields placed inside biz_content.
        if (alipay) return ShopApi.ok("out_trade_no=" + orderId + "&total_amount=" + yuan(cents));
        JSONObject w = new JSONObject();
        // The WeChat request here has a fixed appid and partnerid, uses the order id as prepayid,
        // and derives noncestr and sign from hash codes. In WeChat Pay, the prepayid is issued by
        // WeChat's unified order call, noncestr is random, and sign is computed over the fields
        // with the merchant key.
        w.put("appid", "wx-stand-in");
        w.put("partnerid", "stand-in");
        w.put("prepayid", orderId);
        w.put("noncestr", Integer.toHexString(orderId.hashCode()));
        w.put("timestamp", String.valueOf(ShopData.now()));
        w.put("sign", Integer.toHexString((orderId + cents).hashCode()));
        return ShopApi.ok(w);
    }

    /** Facilitator_Up/pay: type 1 Alipay, 0 WeChat. */
    static JSONObject upPay(ShopData d, JSONObject f, Call c) {
        JSONObject m = c.member(), order = ShopData.find(list(f, "up_orders"), "order_id", c.str("id", ""));
        if (m == null || order == null || order.getIntValue("member_id") != m.getIntValue("id")) return fail("订单不存在");
        order.put("pay_type", "1".equals(c.str("type", "")) ? "支付宝" : "微信");
        return payData("1".equals(c.str("type", "")), order.getString("order_id"), order.getIntValue("price") * 100);
    }

    static JSONObject payDetails(ShopData d, JSONObject f, Call c) {
        JSONObject m = c.member(), order = ShopData.find(list(f, "up_orders"), "order_id", c.str("order_id", ""));
        if (m == null || order == null || order.getIntValue("member_id") != m.getIntValue("id")) return fail("订单不存在");
        JSONObject data = new JSONObject();
        data.put("type", level(f, order.getIntValue("facilitator_level")).getString("name"));
        data.put("price", order.getFloatValue("price"));
        data.put("text", order.getString("pay_type") + "支付，订单号" + order.getString("order_id"));
        return ShopApi.ok(data);
    }

    static JSONObject row(ShopData d, String name, int level, int type, int count) {
        JSONObject r = new JSONObject(), img = new JSONObject();
        r.put("name", name);
        r.put("level", level);
        r.put("type", type);
        r.put("count", count);
        img.put("img_2x", d.img("facilitator_" + type));
        r.put("img", img);
        return r;
    }

    static List<JSONObject> under(ShopData d, int id, int level) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : of(d.members, "facilitator_parent", id)) if (m.getIntValue("facilitator_level") == level) out.add(m);
        return out;
    }

    /** Facilitator_Finance/index (FacilitatorBean): the provider's figures and the rows of the dashboard. */
    static JSONObject index(ShopData d, JSONObject f, Call c) {
        JSONObject m = provider(c);
        if (m == null) return fail("您还不是服务商");
        int id = m.getIntValue("id"), lv = m.getIntValue("facilitator_level");
        JSONObject data = new JSONObject(), agent = d.member(m.getIntValue("agent_id"));
        data.put("id", id);
        data.put("name", m.getString("nickname"));
        data.put("mobile", m.getString("mobile"));
        data.put("avatar", d.img(m.getString("avatar")));
        data.put("agent_name", agent == null ? "" : agent.getString("nickname"));
        data.put("agent_mobile", agent == null ? "" : agent.getString("mobile"));
        data.put("facilitator_name", level(f, lv).getString("name"));
        data.put("facilitator_level", lv);
        data.put("port_number", m.getIntValue("port_number"));
        data.put("remain", m.getIntValue("remain"));
        data.put("service_charge", yuan(m.getIntValue("service_charge")));
        JSONArray people = new JSONArray(), records = new JSONArray(), state = new JSONArray(), rank = new JSONArray();
        people.add(row(d, "金牌服务商", 2, 1, under(d, id, 2).size()));
        people.add(row(d, "体验服务商", 3, 2, under(d, id, 3).size()));
        people.add(row(d, "直属门店", 4, 10, of(f.getJSONArray("stores"), "facilitator_id", id).size()));
        records.add(row(d, "服务费明细", 0, 3, 0));
        records.add(row(d, "端口明细", 0, 4, 0));
        records.add(row(d, "端口审核明细", 0, 5, 0));
        records.add(row(d, "我的合同", 0, 9, 0));
        state.add(pending(f, m) ? row(d, "服务商升级", 0, 6, 0) : lv == 1 ? row(d, "端口授权", 0, 8, 0) : row(d, "服务商升级", 0, 7, 0));
        rank.add(people);
        rank.add(records);
        rank.add(state);
        data.put("rank", rank);
        return ShopApi.ok(data);
    }

    /** shop / gold / experienceFacilitator (UerlyBean): the provider's stores, or its providers of a level. */
    static JSONObject people(ShopData d, JSONObject f, Call c, int level) {
        JSONObject m = provider(c);
        if (m == null) return fail("您还不是服务商");
        int id = level == 3 ? c.num("id", 0) : c.num("facilitator_id", 0);
        List<JSONObject> stores = new ArrayList<>(), items = new ArrayList<>();
        if (level == 0) {
            stores = of(f.getJSONArray("stores"), "facilitator_id", id);
            for (JSONObject st : stores) {
                JSONObject o = new JSONObject();
                o.put("id", st.getIntValue("id"));
                o.put("image", d.img(st.getString("logo")));
                o.put("company_name", st.getString("company_name"));
                o.put("month_price", String.valueOf(totals(f, java.util.Collections.singletonList(st))[1]));
                items.add(o);
            }
        } else for (JSONObject p : under(d, id, level)) {
            stores.addAll(of(f.getJSONArray("stores"), "facilitator_id", p.getIntValue("id")));
            JSONObject o = new JSONObject();
            o.put("id", p.getIntValue("id"));
            o.put("name", p.getString("name"));
            o.put("avatar", d.img(p.getString("avatar")));
            o.put("surplus_port", p.getIntValue("remain"));
            items.add(o);
        }
        int[] t = totals(f, stores);
        JSONObject data = new JSONObject();
        data.put(level == 3 ? "experienceTotalSaleroom" : "total_price", t[0]);
        data.put(level == 3 ? "experienceMonthSaleroom" : "month_price", t[1]);
        data.put(level == 3 ? "experienceTodaySaleroom" : "today_price", t[2]);
        return page(items, c, data);
    }

    /** storeSalesDetails (StoreDetailBean): a store of the provider, its totals and its sales in the dates. */
    static JSONObject storeDetails(ShopData d, JSONObject f, Call c) throws Exception {
        JSONObject m = provider(c), st = ShopData.find(f.getJSONArray("stores"), "id", c.num("id", 0));
        if (m == null || st == null) return fail("门店不存在");
        List<JSONObject> one = java.util.Collections.singletonList(st), sales = sales(f, one, c);
        int[] t = totals(f, one);
        JSONObject data = new JSONObject(), o2o = new JSONObject();
        o2o.put("logo", d.img(st.getString("logo")));
        o2o.put("company_name", st.getString("company_name"));
        o2o.put("contact", st.getString("contact"));
        o2o.put("contact_mobile", st.getString("contact_mobile"));
        o2o.put("complete_address", st.getString("address"));
        data.put("o2o", o2o);
        data.put("totalSaleroom", t[0]);
        data.put("monthSaleroom", t[1]);
        data.put("todaySaleroom", t[2]);
        data.put("totalPrice", sales.stream().mapToInt(s -> s.getIntValue("price_total")).sum());
        return page(sales, c, data);
    }

    /** directSalesDetails (SalesVolumeBean): the sales of all the provider's own stores in the dates. */
    static JSONObject directSales(ShopData d, JSONObject f, Call c) throws Exception {
        if (provider(c) == null) return fail("您还不是服务商");
        List<JSONObject> sales = sales(f, of(f.getJSONArray("stores"), "facilitator_id", c.num("facilitator_id", 0)), c);
        JSONObject data = new JSONObject();
        data.put("total_price", sales.stream().mapToInt(s -> s.getIntValue("actual_price")).sum());
        return page(sales, c, data);
    }

    static JSONObject item(String name, String num) {
        JSONObject o = new JSONObject();
        o.put("name", name);
        o.put("num", num);
        return o;
    }

    /** gold / experienceFacilitatorDetails (ServiceDetailBean): a provider developed by the logged-in one. */
    static JSONObject memberDetails(ShopData d, JSONObject f, Call c, boolean gold) {
        JSONObject m = provider(c), p = d.member(c.num("id", 0));
        if (m == null || p == null || p.getIntValue("facilitator_parent") != m.getIntValue("id")) return fail("服务商不存在");
        JSONObject info = new JSONObject();
        info.put("member_id", p.getIntValue("id"));
        info.put("name", p.getString("name"));
        info.put("nickname", p.getString("nickname"));
        info.put("mobile", p.getString("mobile"));
        info.put("avatar", d.img(p.getString("avatar")));
        info.put("facilitator_level", level(f, p.getIntValue("facilitator_level")).getString("name"));
        info.put("port_number", p.getIntValue("port_number"));
        info.put("surplus_port", p.getIntValue("remain"));
        List<JSONObject> stores = of(f.getJSONArray("stores"), "facilitator_id", p.getIntValue("id"));
        int[] t = totals(f, stores);
        info.put("totalSaleroom", t[0]);
        info.put("monthSaleroom", t[1]);
        info.put("todaySaleroom", t[2]);
        JSONArray storeItems = new JSONArray(), arr = new JSONArray();
        for (JSONObject st : stores) storeItems.add(item(st.getString("company_name"), "¥" + yuan(totals(f, java.util.Collections.singletonList(st))[1])));
        JSONObject group = new JSONObject();
        group.put("title", "门店本月销售额");
        group.put("arr", storeItems);
        arr.add(group);
        JSONObject data = gold ? new JSONObject() : info;
        if (gold) data.put("gold", info);
        data.put("arr", arr);
        return ShopApi.ok(data);
    }

    /** serviceChargeDetails (3), portDetail (4), portAuditDetail (5) (MultiplexBean): the provider's records. */
    static JSONObject logs(ShopData d, JSONObject f, Call c, int kind) {
        JSONObject m = provider(c);
        if (m == null) return fail("您还不是服务商");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject l : of(list(f, "logs"), "member_id", m.getIntValue("id"))) {
            if (l.getIntValue("kind") != kind) continue;
            JSONObject o = new JSONObject();
            int v = l.getIntValue("value");
            o.put("type", l.getIntValue("target_type"));
            o.put("target_type", l.getString("target_type"));
            o.put("price", (v < 0 ? "-" : "") + yuan(Math.abs(v)));
            o.put("port_num", (v < 0 ? "" : "+") + v);
            o.put("facilitator_name", l.getString("name"));
            o.put("recommend_id", l.getIntValue("recommend_id"));
            o.put("recommend_level", l.getString("name"));
            o.put("contact", l.getString("contact"));
            o.put("audit", l.getString("audit"));
            o.put("create_time", time(l));
            items.add(o);
        }
        items.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        JSONArray names = new JSONArray();
        String[] types = kind == 3 ? CHARGE_TYPES : PORT_TYPES;
        for (int i = 1; i < types.length; i++) {
            JSONObject t = new JSONObject(), img = new JSONObject();
            img.put("img_2x", d.img("record_" + kind + "_" + i));
            t.put("type", i);
            t.put("name", types[i]);
            t.put("image", img);
            names.add(t);
        }
        JSONObject data = new JSONObject();
        data.put("type_name", names);
        return page(items, c, data);
    }

    static JSONObject portPrice(JSONObject f, Call c) {
        JSONObject m = provider(c), port = f.getJSONObject("port");
        if (m == null) return fail("您还不是服务商");
        JSONObject data = new JSONObject();
        data.put("num", port.getIntValue("min"));
        data.put("price", port.getIntValue("price"));
        data.put("surplus_port", m.getIntValue("remain"));
        data.put("tip", "最少购买" + port.getIntValue("min") + "个端口");
        return ShopApi.ok(data);
    }

    /** topUpPort: an order for port_num ports, to pay with type 0 Alipay or 1 WeChat. */
    static JSONObject topUpPort(ShopData d, JSONObject f, Call c) {
        JSONObject m = provider(c), port = f.getJSONObject("port");
        if (m == null) return fail("您还不是服务商");
        int num = c.num("port_num", 0);
        if (num < port.getIntValue("min")) return fail("最少购买" + port.getIntValue("min") + "个端口");
        JSONObject order = new JSONObject();
        order.put("order_id", "PT" + d.newId());
        order.put("member_id", m.getIntValue("id"));
        order.put("port_num", num);
        order.put("price", num * port.getIntValue("price")); // in yuan, as the buy screen counts it
        list(f, "port_orders").add(order);
        return payData("0".equals(c.str("type", "")), order.getString("order_id"), order.getIntValue("price") * 100);
    }

    /** portAccredit (PortAccreditBean): the levels below the provider's own that it may grant, with their ports. */
    static JSONObject portAccredit(ShopData d, JSONObject f, Call c) {
        JSONObject m = provider(c);
        if (m == null) return fail("您还不是服务商");
        JSONArray arr = new JSONArray();
        for (Object o : f.getJSONArray("levels")) {
            JSONObject l = (JSONObject) o, a = new JSONObject();
            if (l.getIntValue("level") <= m.getIntValue("facilitator_level")) continue;
            a.put("name", l.getString("name"));
            a.put("type", l.getIntValue("level"));
            a.put("num", l.getIntValue("port"));
            arr.add(a);
        }
        JSONObject data = new JSONObject();
        data.put("surplus_port", m.getIntValue("remain"));
        data.put("tip_arr", "1.授权会扣除该等级所需的端口数\r2.被授权的会员成为您的下级服务商");
        data.put("data_arr", arr);
        return ShopApi.ok(data);
    }

    /** Why the member of that ID can't be granted a level by the provider, or null. */
    static String refusal(ShopData d, JSONObject m, JSONObject target) {
        if (target == null) return "该会员不存在";
        if (target.getIntValue("id") == m.getIntValue("id")) return "不能授权给自己";
        if (target.getIntValue("facilitator") != 0) return "该会员已是服务商";
        return null;
    }

    static JSONObject accreditCheck(ShopData d, Call c) {
        JSONObject m = provider(c);
        if (m == null) return fail("您还不是服务商");
        String no = refusal(d, m, d.member(c.num("id", 0)));
        return no == null ? ShopApi.ok(null) : fail(no);
    }

    /** authorization: makes the member a provider of the level under the logged-in one, for the level's ports. */
    static JSONObject authorization(ShopData d, JSONObject f, Call c) {
        JSONObject m = provider(c), target = d.member(c.num("recommend_id", 0)), l = level(f, c.num("recommend_level", 0));
        if (m == null) return fail("您还不是服务商");
        String no = refusal(d, m, target);
        if (no != null) return fail(no);
        if (l == null || l.getIntValue("level") <= m.getIntValue("facilitator_level")) return fail("不能授权该等级");
        if (c.str("contact", "").isEmpty() || c.str("contact_mobile", "").isEmpty()) return fail("请填写联系人");
        int num = l.getIntValue("port");
        if (m.getIntValue("remain") < num) return fail("端口数不足");
        m.put("remain", m.getIntValue("remain") - num);
        target.put("facilitator", 1);
        target.put("facilitator_level", l.getIntValue("level"));
        target.put("facilitator_parent", m.getIntValue("id"));
        target.put("name", c.str("contact", ""));
        target.put("port_number", num);
        target.put("remain", num);
        log(d, f, m, 4, 2, "端口授权", -num);
        JSONObject audit = log(d, f, m, 5, 0, l.getString("name"), 0);
        audit.put("recommend_id", target.getIntValue("id"));
        audit.put("contact", c.str("contact", ""));
        audit.put("audit", "审核通过");
        return ShopApi.answer(1, "授权成功", null);
    }

    /** withdrawCheck (WithdrawCheckBean): the minimums to the wallet (credit4) and Alipay, and the charge. */
    static JSONObject withdrawCheck(JSONObject f, Call c) {
        JSONObject m = provider(c), min = f.getJSONObject("withdraw_min");
        if (m == null) return fail("您还不是服务商");
        JSONObject data = new JSONObject();
        data.put("credit4", min.getIntValue("wallet"));
        data.put("alipay", min.getIntValue("alipay"));
        data.put("service_charge", yuan(m.getIntValue("service_charge")));
        return ShopApi.ok(data);
    }

    /** Facilitator_Finance/withdraw: the whole service charge to the wallet (type 1) or Alipay (0). */
    static JSONObject withdraw(ShopData d, JSONObject f, Call c) {
        JSONObject m = provider(c);
        if (m == null) return fail("您还不是服务商");
        if (!m.getString("password").equals(c.str("password", ""))) return fail("密码错误");
        int amount = m.getIntValue("service_charge");
        JSONObject min = f.getJSONObject("withdraw_min");
        boolean wallet = "1".equals(c.str("type", ""));
        if (amount <= 0 || amount < min.getIntValue(wallet ? "wallet" : "alipay")) return fail("服务费不足，无法提现");
        m.put("service_charge", 0);
        if (wallet) m.put("credit4", m.getIntValue("credit4") + amount);
        log(d, f, m, 3, 2, wallet ? "提现到钱包" : "提现到支付宝", -amount);
        return ShopApi.answer(1, "提现成功", null);
    }
}
