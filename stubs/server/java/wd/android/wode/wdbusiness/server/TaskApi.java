/*
 * Part of the stand-in for the shop's server: the endpoints of nearby stores and ad tasks.
 * Nearby O2O stores ("o2o"), the advertisers' task items ("task_items"), their screening questionnaires
 * ("questionnaires") and the members' task orders ("tasks"). A task order goes progress (taken, the
 * questionnaire still to answer; saved answers kept) -> passed or failed (answers sent) -> taken (a spec
 * chosen) -> done (used at the store). Locations travel as "lng,lat".
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

class TaskApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
        s.route("api/o2o", c -> o2o(d, c));
        s.route("api/o2o/getDetails", c -> o2oDetails(d, c));
        s.route("api/Use_Items/itemsDetails", c -> itemsDetails(d, c));
        s.route("api/Advertisers/createOrder", c -> createOrder(d, c));
        s.route("api/Advertisers/getQuestion", c -> question(d, c));
        s.route("api/Advertisers/questionProgress", c -> questionProgress(d, c));
        s.route("api/Advertisers/getTheTask", c -> theTask(d, c));
        s.route("api/Advertisers/myTask", c -> myTask(d, c));
        s.route("api/Advertisers/MyTaskDetails", c -> myTaskDetails(d, c));
    }

    static JSONArray list(ShopData d, String key) {
        if (d.seed.getJSONArray(key) == null) d.seed.put(key, new JSONArray());
        return d.seed.getJSONArray(key);
    }

    /** The caller's "lng,lat", or null when it has no fix ("", "-1.0,-1.0"). */
    static double[] where(Call c) {
        String[] p = c.str("location", "").split(",");
        try {
            double[] at = {Double.parseDouble(p[0]), Double.parseDouble(p[1])};
            return at[0] == -1 ? null : at;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Metres between the caller and a place of the seed, -1 without a fix. */
    static int distance(double[] at, JSONObject place) {
        if (at == null) return -1;
        double rad = Math.PI / 180, lat1 = at[1] * rad, lat2 = place.getDoubleValue("lat") * rad;
        double dLng = (place.getDoubleValue("lng") - at[0]) * rad;
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    /** o2o (ChopperBean): the stores, the nearest first when the caller has a fix, 10 a page, and the banners. */
    static JSONObject o2o(ShopData d, Call c) {
        double[] at = where(c);
        List<JSONObject> all = new ArrayList<>();
        for (Object o : list(d, "o2o")) all.add((JSONObject) o);
        if (at != null) all.sort((a, b) -> distance(at, a) - distance(at, b));
        JSONArray items = new JSONArray(), banners = new JSONArray();
        for (JSONObject o : ShopApi.page(all, c.num("page", 1), 10)) {
            JSONObject item = new JSONObject();
            item.put("o2o_id", o.getIntValue("id"));
            item.put("title", o.getString("title"));
            item.put("image", d.img(o.getString("image")));
            item.put("address", o.getString("address"));
            item.put("msg", o.getString("msg"));
            item.put("distance", distance(at, o));
            item.put("sales_volume", o.getIntValue("sales_volume"));
            item.put("location", new JSONArray(java.util.Arrays.asList(o.getDoubleValue("lng"), o.getDoubleValue("lat"))));
            items.add(item);
        }
        for (Object o : list(d, "o2o_banner")) {
            JSONObject b = (JSONObject) o, item = new JSONObject();
            item.put("name", b.getString("name"));
            item.put("image", d.img(b.getString("image")));
            item.put("type", b.getIntValue("type"));
            banners.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("last_page", ShopApi.lastPage(all.size(), 10));
        data.put("banner", banners);
        data.put("data", items);
        return ShopApi.ok(data);
    }

    /** o2o/getDetails (DetailsBean): one store; the screen reads data even on a refusal. */
    static JSONObject o2oDetails(ShopData d, Call c) {
        JSONObject o = ShopData.find(list(d, "o2o"), "id", c.num("id", 0)), data = new JSONObject();
        if (o == null) return ShopApi.answer(0, "店铺不存在", data);
        data.put("company_name", o.getString("title"));
        data.put("complete_address", o.getString("address"));
        data.put("detail", o.getString("detail"));
        data.put("image", d.img(o.getString("image")));
        data.put("latitude", o.getString("lat"));
        data.put("longitude", o.getString("lng"));
        return ShopApi.ok(data);
    }

    /** A task item's start and end (seconds), from its seed's days. */
    static long time(JSONObject item, String key) {
        long now = ShopData.now() / 86400 * 86400;
        return key.equals("start") ? now - item.getIntValue("started_days_ago") * 86400L : now + item.getIntValue("ends_in_days") * 86400L;
    }

    static JSONObject task(ShopData d, String orderSn) {
        return orderSn == null || orderSn.isEmpty() ? null : ShopData.find(list(d, "tasks"), "order_sn", orderSn);
    }

    static JSONObject taskOf(ShopData d, int memberId, int itemId) {
        for (Object o : list(d, "tasks")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("member_id") == memberId && t.getIntValue("items_id") == itemId) return t;
        }
        return null;
    }

    /** What the item's button offers the member: 0 take, 1 taken before, 2 use, 3 go on, 4 not suited. */
    static int typeStatus(JSONObject t) {
        if (t == null) return 0;
        switch (t.getString("state")) {
            case "progress": return 3;
            case "passed": return 0;
            case "failed": return 4;
            case "taken": return 2;
            default: return 1;
        }
    }

    /** Use_Items/itemsDetails (ChopperMsgBean): the advertiser's items of the type, each with the member's progress. */
    static JSONObject itemsDetails(ShopData d, Call c) {
        JSONObject m = c.member();
        double[] at = where(c);
        JSONArray out = new JSONArray();
        for (Object o : list(d, "task_items")) {
            JSONObject i = (JSONObject) o;
            if (i.getIntValue("advertiser_id") != c.num("advertisers_id", 0) || i.getIntValue("type") != c.num("type", 0)) continue;
            JSONObject t = m == null ? null : taskOf(d, m.getIntValue("id"), i.getIntValue("id"));
            JSONObject item = new JSONObject();
            for (String k : new String[]{"id", "advertiser_id", "filtrate_template_id", "type", "price", "knife", "knife_num"}) {
                item.put(k, i.getIntValue(k));
            }
            for (String k : new String[]{"name", "details", "district", "spec", "spec_price"}) item.put(k, i.get(k));
            item.put("type_status", typeStatus(t));
            item.put("order_sn", t == null ? "" : t.getString("order_sn"));
            item.put("image", d.img(i.getString("image")));
            item.put("logo", d.img(i.getString("image")));
            item.put("latitude", i.getString("lat"));
            item.put("longitude", i.getString("lng"));
            item.put("start_time", String.valueOf(time(i, "start")));
            item.put("end_time", String.valueOf(time(i, "end")));
            item.put("distance", distance(at, i));
            out.add(item);
        }
        return ShopApi.ok(out);
    }

    /** Advertisers/createOrder (ChopperOrder): the member takes an item; its questionnaire comes next. */
    static JSONObject createOrder(ShopData d, Call c) {
        JSONObject m = c.member(), data = new JSONObject();
        data.put("order_sn", "");
        JSONObject i = ShopData.find(list(d, "task_items"), "id", c.num("items_id", 0));
        if (m == null) return ShopApi.answer(0, "请先登录", data);
        if (i == null) return ShopApi.answer(0, "任务不存在", data);
        JSONObject t = taskOf(d, m.getIntValue("id"), i.getIntValue("id"));
        if (t != null) {
            data.put("order_sn", t.getString("order_sn"));
            return ShopApi.answer(0, "您已领取该任务", data);
        }
        t = new JSONObject();
        t.put("order_sn", "T" + d.newId());
        t.put("member_id", m.getIntValue("id"));
        t.put("items_id", i.getIntValue("id"));
        t.put("state", i.getIntValue("filtrate_template_id") > 0 ? "progress" : "passed");
        t.put("answer", "");
        list(d, "tasks").add(t);
        data.put("order_sn", t.getString("order_sn"));
        data.put("items_id", i.getIntValue("id"));
        return ShopApi.ok(data);
    }

    /** Advertisers/getQuestion (QuestionnairBean): the screening questionnaire, without what it accepts. */
    static JSONObject question(ShopData d, Call c) {
        JSONObject q = ShopData.find(list(d, "questionnaires"), "id", c.num("filtrate_template_id", 0));
        if (q == null) return ShopApi.answer(0, "问卷不存在", null);
        JSONObject data = new JSONObject();
        data.put("title", q.getString("title"));
        data.put("comment", q.getString("comment"));
        JSONArray exam = new JSONArray();
        for (Object o : q.getJSONArray("examination")) {
            JSONObject e = (JSONObject) ((JSONObject) o).clone();
            e.remove("accept");
            exam.add(e);
        }
        data.put("examination", exam);
        return ShopApi.ok(data);
    }

    /**
     * Advertisers/questionProgress: status 1 keeps the answers of a task in progress; status 0 sends them,
     * each question needing an answer, and one the questionnaire accepts where it names some.
     */
    static JSONObject questionProgress(ShopData d, Call c) {
        JSONObject m = c.member(), t = task(d, c.str("order_sn", ""));
        if (m == null || t == null || t.getIntValue("member_id") != m.getIntValue("id")) return ShopApi.answer(0, "任务不存在", null);
        if (!"progress".equals(t.getString("state"))) return ShopApi.answer(0, "问卷已提交", null);
        JSONObject q = ShopData.find(list(d, "questionnaires"), "id", c.num("filtrate_template_id", 0));
        if (q == null) return ShopApi.answer(0, "问卷不存在", null);
        String answer = c.str("answer", "");
        JSONArray answers;
        try {
            answers = JSON.parseArray(answer);
        } catch (RuntimeException e) {
            answers = null;
        }
        if ("1".equals(c.str("status", ""))) {
            t.put("answer", answer);
            return ShopApi.ok(null);
        }
        JSONArray exam = q.getJSONArray("examination");
        if (answers == null || answers.size() != exam.size()) return ShopApi.answer(0, "请回答全部问题", null);
        boolean suited = true;
        for (int i = 0; i < exam.size(); i++) {
            JSONObject a = answers.getJSONObject(i);
            if (a == null || a.isEmpty()) return ShopApi.answer(0, "请回答全部问题", null);
            JSONArray accept = exam.getJSONObject(i).getJSONArray("accept");
            if (accept == null) continue;
            boolean ok = false;
            for (Map.Entry<String, Object> e : a.entrySet()) ok |= accept.contains(e.getValue());
            suited &= ok;
        }
        t.put("answer", answer);
        t.put("state", suited ? "passed" : "failed");
        return suited ? ShopApi.ok(null) : ShopApi.answer(0, "很遗憾，您不符合本任务的要求", null);
    }

    /** Advertisers/getTheTask: a member whose answers passed takes the task in one spec (one of its stock). */
    static JSONObject theTask(ShopData d, Call c) {
        JSONObject m = c.member(), t = task(d, c.str("order_sn", ""));
        if (m == null || t == null || t.getIntValue("member_id") != m.getIntValue("id")) return ShopApi.answer(0, "任务不存在", null);
        if (!"passed".equals(t.getString("state"))) return ShopApi.answer(0, "任务不能领取", null);
        JSONObject i = ShopData.find(list(d, "task_items"), "id", t.getIntValue("items_id"));
        JSONObject spec = ShopData.find(i.getJSONArray("spec_price"), "id", c.num("spec_id", 0));
        if (spec == null || spec.getIntValue("store_count") <= 0) return ShopApi.answer(0, "该规格已领完", null);
        spec.put("store_count", spec.getIntValue("store_count") - 1);
        t.put("spec_id", spec.getIntValue("id"));
        t.put("state", "taken");
        return ShopApi.answer(1, "领取成功", null);
    }

    /** The list tab of a task: 0 to use, 1 done, 2 expired, 3 in progress (-1 in none). */
    static int tab(JSONObject t, JSONObject item) {
        String state = t.getString("state");
        if ("done".equals(state)) return 1;
        if (time(item, "end") < ShopData.now() && !"failed".equals(state)) return 2;
        if ("taken".equals(state)) return 0;
        return "failed".equals(state) ? -1 : 3;
    }

    /** The spec's name of a taken task, "" before. */
    static String attrName(JSONObject t, JSONObject item) {
        JSONObject spec = ShopData.find(item.getJSONArray("spec_price"), "id", t.getIntValue("spec_id"));
        return spec == null ? "" : spec.getString("key_name");
    }

    /** Advertisers/myTask (MisssionInfo): the member's tasks of one tab, newest first, paged. */
    static JSONObject myTask(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.answer(0, "请先登录", null);
        List<JSONObject> mine = new ArrayList<>();
        JSONArray tasks = list(d, "tasks");
        for (int k = tasks.size() - 1; k >= 0; k--) {
            JSONObject t = tasks.getJSONObject(k), i = ShopData.find(list(d, "task_items"), "id", t.getIntValue("items_id"));
            if (t.getIntValue("member_id") != m.getIntValue("id") || tab(t, i) != c.num("order_status", -1)) continue;
            JSONObject item = new JSONObject();
            for (String key : new String[]{"id", "advertiser_id", "filtrate_template_id", "type", "knife", "knife_num"}) {
                item.put(key, i.getIntValue(key));
            }
            item.put("order_sn", t.getString("order_sn"));
            item.put("title", i.getString("name"));
            item.put("image", d.img(i.getString("image")));
            item.put("attr_name", attrName(t, i));
            item.put("start_time", time(i, "start"));
            item.put("end_time", time(i, "end"));
            mine.add(item);
        }
        int page = c.num("page", 1);
        JSONObject data = new JSONObject();
        data.put("current_page", page);
        data.put("data", new JSONArray(new ArrayList<Object>(ShopApi.page(mine, page, c.num("pageSize", 10)))));
        return ShopApi.ok(data);
    }

    /** Advertisers/MyTaskDetails (MyMissionDetailInfo): a taken task; its url is what the store scans. */
    static JSONObject myTaskDetails(ShopData d, Call c) {
        JSONObject m = c.member(), t = task(d, c.str("order_sn", ""));
        if (m == null || t == null || t.getIntValue("member_id") != m.getIntValue("id")) return ShopApi.answer(0, "任务不存在", null);
        JSONObject i = ShopData.find(list(d, "task_items"), "id", t.getIntValue("items_id")), data = new JSONObject();
        data.put("image", d.img(i.getString("image")));
        data.put("url", d.baseUrl + "task/use?order_sn=" + t.getString("order_sn"));
        data.put("attr_name", attrName(t, i));
        data.put("district", i.getString("district"));
        data.put("unit_name", i.getString("unit_name"));
        data.put("latitude", i.getDoubleValue("lat"));
        data.put("longitude", i.getDoubleValue("lng"));
        data.put("distance", distance(where(c), i));
        data.put("start_time", time(i, "start"));
        data.put("end_time", time(i, "end"));
        data.put("knife", i.getIntValue("knife"));
        data.put("knife_num", i.getIntValue("knife_num"));
        return ShopApi.ok(data);
    }
}
