/*
 * Part of the stand-in for the shop's server: its data. Starts from shop-seed.json and keeps in memory
 * what calls store (login tokens, cart lines, read messages, orders, addresses ...). Tests may read it
 * to check what the server now holds.
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ShopData {
    public String baseUrl = "http://127.0.0.1/";
    public final JSONObject seed;
    public final JSONArray members, shops, categories, goods, coupons, messages, bargains, versions, orders, addresses;
    public final JSONObject home;
    /** login token -> member id */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** member id -> cart lines {id, goods_id, spec_id, count} */
    public final Map<Integer, List<JSONObject>> carts = new HashMap<>();
    /** member id -> ids of the messages the member has read */
    public final Map<Integer, Set<Integer>> readMessages = new HashMap<>();
    private int lastId = 100000;

    ShopData(String json) {
        seed = JSON.parseObject(json);
        members = list("members");
        shops = list("shops");
        categories = list("categories");
        goods = list("goods");
        coupons = list("coupons");
        messages = list("messages");
        bargains = list("bargains");
        versions = list("versions");
        orders = list("orders");
        addresses = list("addresses");
        home = seed.getJSONObject("home");
        long now = now();
        for (Object o : messages) {
            JSONObject m = (JSONObject) o;
            m.put("create_time", now - m.getIntValue("days_ago") * 86400L - m.getIntValue("hours_ago") * 3600L);
            m.put("end_time", m.containsKey("ends_in_days") ? now + m.getIntValue("ends_in_days") * 86400L : 0L);
        }
        for (Object o : list("carts")) {
            JSONObject c = (JSONObject) o;
            addToCart(c.getIntValue("member_id"), c.getIntValue("goods_id"), c.getIntValue("spec_id"), c.getIntValue("count"));
        }
    }

    private JSONArray list(String key) {
        JSONArray a = seed.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    public synchronized int newId() {
        return ++lastId;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The URL of an image this server draws, "" for no image; a full URL (an uploaded file) stays as it is. */
    public String img(String name) {
        if (name != null && name.contains("://")) return name;
        return name == null || name.isEmpty() ? "" : baseUrl + "img/" + name + ".png";
    }

    static JSONObject find(JSONArray items, String key, Object value) {
        for (Object o : items) {
            JSONObject j = (JSONObject) o;
            if (String.valueOf(value).equals(j.getString(key))) return j;
        }
        return null;
    }

    public JSONObject member(int id) {
        return find(members, "id", id);
    }

    public JSONObject memberByMobile(String mobile) {
        return find(members, "mobile", mobile);
    }

    public JSONObject memberByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : member(id);
    }

    /** A new login token for the member. */
    public String login(JSONObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.getIntValue("id"));
        return token;
    }

    public JSONObject goods(int id) {
        return find(goods, "id", id);
    }

    public JSONObject shop(int id) {
        return find(shops, "id", id);
    }

    /** The goods' spec of that id, or its first spec when id is 0. */
    public JSONObject spec(JSONObject g, int specId) {
        JSONArray specs = g.getJSONArray("specs");
        if (specs == null || specs.isEmpty()) return null;
        return specId == 0 ? specs.getJSONObject(0) : find(specs, "id", specId);
    }

    /** A category at any level (they nest under "children"). */
    public JSONObject category(int id) {
        return category(categories, id);
    }

    private JSONObject category(JSONArray level, int id) {
        if (level == null) return null;
        for (Object o : level) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("id") == id) return c;
            JSONObject in = category(c.getJSONArray("children"), id);
            if (in != null) return in;
        }
        return null;
    }

    public List<JSONObject> cart(int memberId) {
        List<JSONObject> lines = carts.get(memberId);
        if (lines == null) carts.put(memberId, lines = new ArrayList<>());
        return lines;
    }

    /** Adds count pieces of a goods' spec to the member's cart (to its line, if there is one). */
    public JSONObject addToCart(int memberId, int goodsId, int specId, int count) {
        for (JSONObject line : cart(memberId)) {
            if (line.getIntValue("goods_id") == goodsId && line.getIntValue("spec_id") == specId) {
                line.put("count", line.getIntValue("count") + count);
                return line;
            }
        }
        JSONObject line = new JSONObject();
        line.put("id", newId());
        line.put("goods_id", goodsId);
        line.put("spec_id", specId);
        line.put("count", count);
        cart(memberId).add(line);
        return line;
    }

    public Set<Integer> read(int memberId) {
        Set<Integer> s = readMessages.get(memberId);
        if (s == null) readMessages.put(memberId, s = new HashSet<>());
        return s;
    }

    public List<JSONObject> ordersOf(int memberId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : orders) if (((JSONObject) o).getIntValue("member_id") == memberId) out.add((JSONObject) o);
        return out;
    }

    /** Free-trial applications {id, member_id, trial_id, address_id} (HomeApi). */
    public final List<JSONObject> trialApplications = new ArrayList<>();
    /** mobile -> the last SMS code sent to it (what the phone would show) */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** key -> the bytes of a file stored here (uploads, release files); served under "/" + key */
    public final Map<String, byte[]> files = new HashMap<>();
    /** feedback sent by members {member_id, content, mobile, pic} */
    public final JSONArray feedback = new JSONArray();
}
