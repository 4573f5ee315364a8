/*
 * Part of the stand-in for the shop's server: a pushed message, the logistics messages and the
 * customer-service chat page.
 * The message lists and marks are in ShopApi (push, push/mark, Message/totalUnRead).
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

class MessageApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
        s.route("api/push/read", c -> read(d, c));
        s.route("api/Logistics/getLogisticsMsg", c -> logistics(d, c));
        s.route("appPage/chat.html", c -> chat(d, c));
        for (Object o : list(d, "instructions")) {
            JSONObject text = (JSONObject) o;
            s.route(text.getString("path"), c -> ShopApi.ok(text));
        }
        for (Object o : list(d, "pages")) {
            JSONObject p = (JSONObject) o;
            s.route(p.getString("path"), c -> page(p.getString("title"), "<p>" + p.getString("body") + "</p>"));
        }
    }

    static JSONArray list(ShopData d, String key) {
        JSONArray a = d.seed.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    /** push/read (MessageDetailBean): one message the member may see. */
    static JSONObject read(ShopData d, Call c) {
        JSONObject m = c.member();
        JSONObject msg = ShopData.find(d.messages, "id", c.num("id", 0));
        if (msg == null || !ShopApi.messagesFor(d, m).contains(msg)) return ShopApi.answer(0, "消息不存在", null);
        JSONObject item = new JSONObject();
        item.put("id", msg.getIntValue("id"));
        item.put("type", msg.getIntValue("type"));
        item.put("status", ShopApi.isRead(d, m, msg) ? 1 : 0);
        item.put("title", msg.getString("title"));
        item.put("content", msg.getString("content"));
        item.put("create_time", msg.getLongValue("create_time"));
        return ShopApi.ok(item);
    }

    /** Logistics/getLogisticsMsg (MessageLogistBean): per shipped order of the member, its shipping steps, newest first. */
    static JSONObject logistics(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        List<JSONArray> groups = new ArrayList<>();
        for (JSONObject order : d.ordersOf(m.getIntValue("id"))) {
            int status = order.getIntValue("order_status");
            if (status != 2 && status != 3) continue;
            JSONObject bill = ShopData.find(list(d, "waybills"), "order_id", order.getIntValue("id"));
            String carrier = bill == null ? "快递" : bill.getString("com");
            long sent = ShopData.now() - order.getIntValue("days_ago") * 86400L;
            JSONArray steps = new JSONArray();
            if (status == 3) steps.add(step("订单" + order.getString("order_sn") + "已签收", carrier, sent + 3600));
            steps.add(step("订单" + order.getString("order_sn") + "已发货", carrier, sent));
            groups.add(steps);
        }
        groups.sort((a, b) -> Long.compare(b.getJSONObject(0).getLongValue("create_time"), a.getJSONObject(0).getLongValue("create_time")));
        int size = 10;
        JSONObject data = new JSONObject();
        data.put("last_page", ShopApi.lastPage(groups.size(), size));
        data.put("data", ShopApi.page(groups, c.num("page", 1), size));
        return ShopApi.ok(data);
    }

    static JSONObject step(String status, String carrier, long time) {
        JSONObject o = new JSONObject();
        o.put("order_status", status);
        o.put("shipping_name", carrier);
        o.put("create_time", time);
        o.put("is_read", 0);
        return o;
    }

    /** appPage/chat.html: the customer-service chat page, greeting the member of the token. */
    static String chat(ShopData d, Call c) {
        JSONObject m = c.member();
        String name = m == null ? "游客" : m.getString("nickname");
        return page("在线客服", "<p>" + name + "，您好！请问有什么可以帮您？</p>"
                + "<form><input name=\"msg\" placeholder=\"请输入消息\"><input type=\"file\" accept=\"image/*\">"
                + "<button type=\"submit\">发送</button></form>");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }
}
