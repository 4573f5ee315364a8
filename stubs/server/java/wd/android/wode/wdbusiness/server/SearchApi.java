/*
 * Part of the stand-in for the shop's server: the endpoints of search, cart, favourites and footprints.
 * Hot words are seed list "hot_search", favourites "goods_focus", footprints "browsing_logs" (browsed() adds one).
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

import static wd.android.wode.wdbusiness.server.ShopApi.answer;
import static wd.android.wode.wdbusiness.server.ShopApi.notLoggedIn;
import static wd.android.wode.wdbusiness.server.ShopApi.ok;

class SearchApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
        s.route("api/goods/hotSearch", c -> hotSearch(d));
        s.route("api/goods/goodsFliter", c -> found(d, c, filter(d, c, c.str("keyword", ""))));
        s.route("api/brand/goods", c -> found(d, c, filter(d, c, null)));
        s.route("api/cart/update", c -> cartUpdate(d, c));
        s.route("api/cart/delete", c -> cartDelete(d, c));
        s.route("api/cart/getSku", c -> sku(d, c));
        s.route("api/members/cartFocus", c -> cartFocus(d, c));
        s.route("api/members/goodsFocusList", c -> focusList(d, c));
        s.route("api/ucenter/browsingLogs", c -> browsingLogs(d, c));
        s.route("api/members/delBrowsingLog", c -> delBrowsingLogs(d, c));
    }

    static JSONArray list(ShopData d, String key) {
        JSONArray a = d.seed.getJSONArray(key);
        if (a == null) d.seed.put(key, a = new JSONArray());
        return a;
    }

    static List<String> ids(Call c) {
        return Arrays.asList(c.str("id", "").split(","));
    }

    /** goods/hotSearch (HotSearchBean): the hot words; a word with a goods opens that goods (jump 108). */
    static JSONObject hotSearch(ShopData d) {
        JSONArray words = new JSONArray();
        for (Object o : list(d, "hot_search")) {
            JSONObject w = (JSONObject) o, item = new JSONObject();
            JSONObject g = d.goods(w.getIntValue("goods_id"));
            item.put("title", w.getString("title"));
            item.put("intentType", g == null ? 0 : 1);
            item.put("jump_model", ShopApi.jump(g == null ? 0 : 108, g == null ? null : ShopApi.goodsParam(d, g)));
            words.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("dataArr", words);
        return ok(data);
    }

    /** A category's id and the ids of all under it. */
    static List<Integer> subtree(JSONObject cat, List<Integer> into) {
        into.add(cat.getIntValue("id"));
        JSONArray children = cat.getJSONArray("children");
        if (children != null) for (Object o : children) subtree((JSONObject) o, into);
        return into;
    }

    /** The brand of an id, from the brands the home pages list ("browse"), or null. */
    static JSONObject brand(ShopData d, int id) {
        JSONObject browse = d.seed.getJSONObject("browse");
        return browse == null || browse.getJSONArray("brands") == null ? null : ShopData.find(browse.getJSONArray("brands"), "id", id);
    }

    /**
     * The goods on sale that match: keyword in the title (goodsFliter), or for brand/goods brand id "id" and
     * "search" in the title or brand; category_id with the categories under it; brand_id. Sorted by sort
     * ("sold", "price"; else the most viewed first) in direc ("asc", else desc).
     */
    static List<JSONObject> filter(ShopData d, Call c, String keyword) {
        List<Integer> cats = null;
        if (c.num("category_id", 0) != 0) {
            JSONObject cat = d.category(c.num("category_id", 0));
            cats = cat == null ? new ArrayList<Integer>() : subtree(cat, new ArrayList<Integer>());
        }
        int brandId = keyword == null ? c.num("id", 0) : c.num("brand_id", 0);
        JSONObject brand = brand(d, brandId);
        String search = keyword == null ? c.str("search", "") : keyword;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : ShopApi.onSale(d)) {
            boolean text = g.getString("title").contains(search) || keyword == null && g.getString("brand").contains(search);
            if (!text || cats != null && !cats.contains(g.getIntValue("category_id"))) continue;
            if (brandId > 0 && (brand == null || !brand.getString("name").equals(g.getString("brand")))) continue;
            out.add(g);
        }
        String sort = c.str("sort", "");
        Comparator<JSONObject> by = Comparator.comparingInt(g -> g.getIntValue(sort.equals("price") ? "price" : "sales"));
        if (sort.equals("sold") || sort.equals("price")) out.sort("asc".equals(c.str("direc", "")) ? by : by.reversed());
        return out;
    }

    /** One page of found goods (PlatSearchInfo, PlatBrandSearchListInfo); the lists show sold + salesfalse, the sales. */
    static JSONObject found(ShopData d, Call c, List<JSONObject> all) {
        int size = c.num("pagesize", 10), p = c.num("page", 1);
        JSONArray items = new JSONArray();
        for (JSONObject g : ShopApi.page(all, p, size)) {
            JSONObject item = ShopApi.goodsItem(d, g);
            item.put("spec_price_id", item.getIntValue("goods_spec_price_id"));
            item.put("sold", 0);
            item.put("red_num", "0");
            items.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("current_page", p);
        data.put("last_page", ShopApi.lastPage(all.size(), size));
        data.put("total", all.size());
        data.put("data", items);
        return ok(data);
    }

    static JSONObject cartLine(ShopData d, JSONObject m, String id) {
        return ShopData.find(new JSONArray(new ArrayList<Object>(d.cart(m.getIntValue("id")))), "id", id);
    }

    /** cart/update: sets a cart line's count ("total") and spec ("goods_spec_price_id"), within the stock. */
    static JSONObject cartUpdate(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject line = cartLine(d, m, c.str("id", ""));
        if (line == null) return answer(0, "购物车中没有该商品", null);
        JSONObject g = d.goods(line.getIntValue("goods_id"));
        JSONObject spec = d.spec(g, c.num("goods_spec_price_id", line.getIntValue("spec_id")));
        int total = c.num("total", 0);
        if (spec == null) return answer(0, "规格不存在", null);
        if (total < 1) return answer(0, "商品数量不能小于1", null);
        if (total > spec.getIntValue("stock")) return answer(0, "库存不足", null);
        line.put("spec_id", spec.getIntValue("id"));
        line.put("count", total);
        return answer(1, "修改成功", null);
    }

    /** cart/delete: removes the member's cart lines of the ids (comma-separated). */
    static JSONObject cartDelete(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        List<String> ids = ids(c);
        boolean removed = d.cart(m.getIntValue("id")).removeIf(l -> ids.contains(l.getString("id")));
        return removed ? answer(1, "删除成功", null) : answer(0, "购物车中没有该商品", null);
    }

    /** cart/getSku (ShopSpecBean): a goods' spec groups from its specs' key names "group:item" (item id = spec_key), and prices. */
    static JSONObject sku(ShopData d, Call c) {
        JSONObject g = d.goods(c.num("goods_id", 0));
        if (g == null || g.getIntValue("on_sale") != 1) return answer(0, "商品已下架", null);
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        JSONArray prices = new JSONArray();
        for (Object o : g.getJSONArray("specs")) {
            JSONObject sp = (JSONObject) o, p = new JSONObject();
            String[] keys = sp.getString("spec_key").split("_"), names = sp.getString("key_name").split(" ");
            for (int i = 0; i < keys.length && i < names.length; i++) {
                String[] kv = names[i].split(":", 2);
                JSONArray items = groups.computeIfAbsent(kv[0], k -> new JSONArray());
                if (ShopData.find(items, "id", keys[i]) != null) continue;
                JSONObject item = new JSONObject();
                item.put("id", Integer.parseInt(keys[i]));
                item.put("item", kv[kv.length - 1]);
                items.add(item);
            }
            p.put("id", sp.getIntValue("id"));
            p.put("goods_id", g.getIntValue("id"));
            p.put("key", sp.getString("spec_key"));
            p.put("key_name", sp.getString("key_name"));
            p.put("price", sp.getIntValue("price"));
            p.put("market_price", sp.getIntValue("market_price"));
            p.put("store_count", sp.getIntValue("stock"));
            p.put("prom_id", g.getIntValue("act_id"));
            p.put("prom_type", g.getIntValue("type"));
            prices.add(p);
        }
        JSONArray spec = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject group = new JSONObject();
            group.put("spec_name", e.getKey());
            group.put("spec_item", e.getValue());
            spec.add(group);
        }
        JSONObject data = new JSONObject();
        data.put("spec", spec);
        data.put("spec_price", prices);
        return ok(data);
    }

    static JSONObject focusOf(ShopData d, int memberId, int goodsId) {
        for (Object o : list(d, "goods_focus")) {
            JSONObject f = (JSONObject) o;
            if (f.getIntValue("member_id") == memberId && f.getIntValue("goods_id") == goodsId) return f;
        }
        return null;
    }

    /** members/cartFocus: moves the cart lines of the ids (comma-separated) to the member's favourites. */
    static JSONObject cartFocus(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        int mid = m.getIntValue("id");
        List<JSONObject> moved = new ArrayList<>();
        for (JSONObject line : d.cart(mid)) {
            if (!ids(c).contains(line.getString("id"))) continue;
            moved.add(line);
            if (focusOf(d, mid, line.getIntValue("goods_id")) != null) continue;
            JSONObject f = new JSONObject();
            f.put("id", d.newId());
            f.put("member_id", mid);
            f.put("goods_id", line.getIntValue("goods_id"));
            f.put("goods_spec_price_id", line.getIntValue("spec_id"));
            f.put("create_time", ShopData.now());
            list(d, "goods_focus").add(f);
        }
        if (moved.isEmpty()) return answer(0, "购物车中没有该商品", null);
        d.cart(mid).removeAll(moved);
        return answer(1, "移入成功", null);
    }

    /** A goods as the favourites and footprints list it. */
    static JSONObject listed(ShopData d, int id, JSONObject g, int specId) {
        JSONObject spec = d.spec(g, specId), o = new JSONObject();
        o.put("id", id);
        o.put("goods_id", g.getIntValue("id"));
        o.put("goods_spec_price_id", spec == null ? 0 : spec.getIntValue("id"));
        o.put("act_id", g.getIntValue("act_id"));
        o.put("type", g.getIntValue("type"));
        o.put("category_id", g.getIntValue("category_id"));
        o.put("title", g.getString("title"));
        o.put("logo", d.img(g.getString("logo")));
        o.put("price", spec == null ? g.getIntValue("price") : spec.getIntValue("price"));
        return o;
    }

    /** The member's entries of a seed list, newest first. */
    static List<JSONObject> own(ShopData d, String key, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(d, key)) {
            if (((JSONObject) o).getIntValue("member_id") == m.getIntValue("id")) out.add(0, (JSONObject) o);
        }
        return out;
    }

    /** members/goodsFocusList (GoodSaveBean): a page of the member's favourites; is_due 1 for goods off sale. */
    static JSONObject focusList(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONArray items = new JSONArray();
        for (JSONObject f : ShopApi.page(own(d, "goods_focus", m), c.num("page", 1), 10)) {
            JSONObject g = d.goods(f.getIntValue("goods_id"));
            if (g == null) continue;
            JSONObject item = listed(d, f.getIntValue("id"), g, f.getIntValue("goods_spec_price_id"));
            item.put("mgf_id", f.getIntValue("id"));
            item.put("is_due", g.getIntValue("on_sale") == 1 ? 0 : 1);
            items.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("data", items);
        return ok(data);
    }

    /** Keeps that the member viewed a goods (its latest view only), for the footprints. */
    static void browsed(ShopData d, JSONObject m, int goodsId) {
        if (m == null) return;
        JSONArray logs = list(d, "browsing_logs");
        logs.removeIf(o -> ((JSONObject) o).getIntValue("member_id") == m.getIntValue("id") && ((JSONObject) o).getIntValue("goods_id") == goodsId);
        JSONObject log = new JSONObject();
        log.put("id", d.newId());
        log.put("member_id", m.getIntValue("id"));
        log.put("goods_id", goodsId);
        logs.add(log);
    }

    /** ucenter/browsingLogs (PlatMarkInfo): a page of the goods the member viewed, latest first. */
    static JSONObject browsingLogs(ShopData d, Call c) {
        JSONObject m = c.member(), data = new JSONObject();
        JSONArray items = new JSONArray();
        data.put("current_page", c.num("page", 1));
        data.put("data", items);
        if (m == null) return notLoggedIn(data);
        for (JSONObject log : ShopApi.page(own(d, "browsing_logs", m), c.num("page", 1), c.num("pagesize", 30))) {
            JSONObject g = d.goods(log.getIntValue("goods_id"));
            if (g == null) continue;
            JSONObject item = listed(d, log.getIntValue("id"), g, 0);
            item.put("gsp_id", item.getIntValue("goods_spec_price_id"));
            item.put("act_type", g.getIntValue("type"));
            items.add(item);
        }
        return ok(data);
    }

    /** members/delBrowsingLog: deletes the member's footprints of the ids (comma-separated). */
    static JSONObject delBrowsingLogs(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        List<String> ids = ids(c);
        boolean removed = list(d, "browsing_logs").removeIf(o -> ((JSONObject) o).getIntValue("member_id") == m.getIntValue("id")
                && ids.contains(((JSONObject) o).getString("id")));
        return removed ? answer(1, "删除成功", null) : answer(0, "足迹不存在", null);
    }
}
