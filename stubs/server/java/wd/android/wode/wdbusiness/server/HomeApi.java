/*
 * Part of the stand-in for the shop's server: the endpoints of home and browsing: the home
 * section pages, brand sale, channel pages, flash sale, free trial and promotions. Their settings are the
 * seed's "browse" entry; the goods they list are the seed's goods.
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

import static wd.android.wode.wdbusiness.server.ShopApi.answer;
import static wd.android.wode.wdbusiness.server.ShopApi.goodsItem;
import static wd.android.wode.wdbusiness.server.ShopApi.goodsParam;
import static wd.android.wode.wdbusiness.server.ShopApi.lastPage;
import static wd.android.wode.wdbusiness.server.ShopApi.notLoggedIn;
import static wd.android.wode.wdbusiness.server.ShopApi.ok;
import static wd.android.wode.wdbusiness.server.ShopApi.onSale;
import static wd.android.wode.wdbusiness.server.ShopApi.page;

class HomeApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
        JSONObject b = d.seed.getJSONObject("browse");
        s.route("api/Activity/activityHeader", c -> activityHeader(d, b, c));
        s.route("api/activity/activityShopDetails", c -> activityShopDetails(d, b, c));
        s.route("api/Activity/activityFoodStreet", c -> foodStreet(d, b));
        s.route("api/Activity/activityFoodStreetInfo", c -> foodStreetInfo(d, c));
        s.route("api/activity/redEnvelopeRatio", c -> ranked(d, c, true));
        s.route("api/activity/activityNewProduct", c -> ranked(d, c, false));
        s.route("api/brand", c -> brandSale(d, b));
        for (String channel : b.getJSONObject("channels").keySet()) {
            int top = b.getJSONObject("channels").getIntValue(channel);
            s.route("api/index/" + channel, c -> channel(d, top));
        }
        s.route("api/seckill/times", c -> seckillTimes(b));
        s.route("api/seckill/goods", c -> seckillGoods(d, b, c));
        s.route("api/free_goods", c -> trials(d, b, c));
        s.route("api/free_goods/save", c -> applyTrial(d, b, c));
        s.route("api/Promotion/promotionTitle", c -> promotionTitle(b, c));
        s.route("api/Promotion/promotionTime", c -> promotionTime(d, b, c));
        s.route("api/Promotion/promotionIndex", c -> promotionIndex(d, b, c));
    }

    /** A goods under every name the activity, flash sale and promotion lists read. */
    static JSONObject item(ShopData d, JSONObject g) {
        JSONObject o = goodsItem(d, g);
        o.put("productActivityType", g.getIntValue("type"));
        o.put("spec_price_id", o.getIntValue("goods_spec_price_id"));
        o.put("goods_title", g.getString("title"));
        o.put("goods_name", g.getString("title"));
        o.put("cover", o.getString("logo"));
        o.put("activity_price", g.getIntValue("price"));
        o.put("goods_price", g.getIntValue("price"));
        o.put("promotion_price", g.getIntValue("price"));
        JSONArray get = new JSONArray();
        JSONArray hot = g.getJSONArray("hot_words");
        if (hot != null) get.addAll(hot);
        o.put("get", get);
        return o;
    }

    static JSONArray items(ShopData d, List<JSONObject> goods) {
        JSONArray out = new JSONArray();
        for (JSONObject g : goods) out.add(item(d, g));
        return out;
    }

    static List<JSONObject> goods(ShopData d, JSONArray ids) {
        List<JSONObject> out = new ArrayList<>();
        if (ids != null) for (Object id : ids) {
            JSONObject g = d.goods(((Number) id).intValue());
            if (g != null) out.add(g);
        }
        return out;
    }

    /** The goods on sale in a category or any category under it, the most viewed first. */
    static List<JSONObject> inCategory(ShopData d, int id) {
        Set<Integer> ids = new HashSet<>();
        collect(d.category(id), ids);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : onSale(d)) if (ids.contains(g.getIntValue("category_id"))) out.add(g);
        return out;
    }

    private static void collect(JSONObject c, Set<Integer> into) {
        if (c == null) return;
        into.add(c.getIntValue("id"));
        JSONArray children = c.getJSONArray("children");
        if (children != null) for (Object o : children) collect((JSONObject) o, into);
    }

    /** A banner whose jump_model opens the goods' detail (IntentControl 108). */
    static JSONObject goodsBanner(ShopData d, JSONObject g) {
        JSONObject jump = ShopApi.jump(108, goodsParam(d, g)), o = new JSONObject();
        jump.put("image", d.img("banner_" + g.getIntValue("id")));
        jump.put("url", "");
        o.put("jump_model", jump);
        return o;
    }

    static JSONArray goodsBanners(ShopData d, JSONArray ids) {
        JSONArray out = new JSONArray();
        for (JSONObject g : goods(d, ids)) out.add(goodsBanner(d, g));
        return out;
    }

    static JSONObject title(String title, String english) {
        JSONObject o = new JSONObject();
        o.put("title", title);
        o.put("english", english);
        return o;
    }

    /** Activity/activityHeader (ActivityHeadBean): a section page's tabs (categories), banner and picks. */
    static JSONObject activityHeader(ShopData d, JSONObject b, Call c) {
        JSONObject cfg = b.getJSONObject("activities").getJSONObject(c.str("type", "0")), data = new JSONObject();
        JSONArray tabs = new JSONArray();
        data.put("title", tabs);
        if (cfg == null) return ok(data);
        for (Object id : cfg.getJSONArray("tabs")) {
            JSONObject cat = d.category(((Number) id).intValue()), tab = new JSONObject();
            tab.put("id", cat.getIntValue("id"));
            tab.put("title", cat.getString("name"));
            tabs.add(tab);
        }
        data.put("banner", goodsBanners(d, cfg.getJSONArray("banner")));
        if (cfg.containsKey("reco")) {
            data.put("recoTitle", title("为你精选", "RECOMMEND"));
            data.put("recoData", items(d, goods(d, cfg.getJSONArray("reco"))));
        }
        return ok(data);
    }

    /** activity/activityShopDetails (ActivityShopDetailsBean): one page of a tab's goods, 10 a page. */
    static JSONObject activityShopDetails(ShopData d, JSONObject b, Call c) {
        JSONObject cfg = b.getJSONObject("activities").getJSONObject(c.str("type", "0"));
        List<JSONObject> all = new ArrayList<>();
        if (cfg != null && cfg.getJSONArray("tabs").contains(c.num("id", 0))) {
            for (JSONObject g : inCategory(d, c.num("id", 0))) {
                if (g.getString("title").contains(c.str("search", ""))) all.add(g);
            }
        }
        JSONObject data = new JSONObject();
        data.put("last_page", lastPage(all.size(), 10));
        data.put("data", items(d, page(all, c.num("page", 1), 10)));
        return ok(data);
    }

    /** Activity/activityFoodStreet (FoodStreetBean): the food street's banner and its tabs (categories). */
    static JSONObject foodStreet(ShopData d, JSONObject b) {
        JSONObject cfg = b.getJSONObject("food"), data = new JSONObject();
        JSONArray tabs = new JSONArray();
        for (Object id : cfg.getJSONArray("tabs")) {
            JSONObject cat = d.category(((Number) id).intValue()), tab = new JSONObject();
            tab.put("id", cat.getIntValue("id"));
            tab.put("title", cat.getString("name"));
            tab.put("logo", d.img(cat.getString("logo")));
            tabs.add(tab);
        }
        data.put("banner", goodsBanners(d, cfg.getJSONArray("banner")));
        data.put("title", tabs);
        return ok(data);
    }

    /** Activity/activityFoodStreetInfo (FoodStreetInfoBean): a tab's best sellers and all its goods. */
    static JSONObject foodStreetInfo(ShopData d, Call c) {
        List<JSONObject> all = inCategory(d, c.num("id", 0)), best = new ArrayList<>(all);
        best.sort((x, y) -> y.getIntValue("sales") - x.getIntValue("sales"));
        JSONObject data = new JSONObject(), selected = new JSONObject(), sale = new JSONObject(), list = new JSONObject();
        JSONArray banner = new JSONArray();
        if (!best.isEmpty()) banner.add(goodsBanner(d, best.get(0)));
        selected.put("title", title("精选", "SELECTED"));
        selected.put("selected_data", items(d, best.subList(0, Math.min(2, best.size()))));
        list.put("data", items(d, all));
        sale.put("title", title("特卖", "ON SALE"));
        sale.put("sale_data", list);
        data.put("banner", banner);
        data.put("selected", selected);
        data.put("sale", sale);
        return ok(data);
    }

    /**
     * activity/redEnvelopeRatio and activity/activityNewProduct (RedEnveloperatioBean): the goods on sale
     * with the biggest share off the market price first, or the newest first; 10 a page.
     */
    static JSONObject ranked(ShopData d, Call c, boolean byRatio) {
        List<JSONObject> all = onSale(d);
        if (byRatio) all.sort((x, y) -> Double.compare(off(y), off(x)));
        else all.sort((x, y) -> y.getIntValue("id") - x.getIntValue("id"));
        JSONObject data = new JSONObject(), reco = new JSONObject();
        JSONArray banner = new JSONArray();
        if (!all.isEmpty()) banner.add(goodsBanner(d, all.get(0)));
        reco.put("last_page", lastPage(all.size(), 10));
        reco.put("data", items(d, page(all, c.num("page", 1), 10)));
        data.put("banner", banner);
        data.put("recoData", reco);
        return ok(data);
    }

    private static double off(JSONObject g) {
        return 1 - g.getDoubleValue("price") / g.getDoubleValue("market_price");
    }

    static JSONObject brand(JSONObject b, int id) {
        return ShopData.find(b.getJSONArray("brands"), "id", id);
    }

    /** brand (PlatPinpaiListInfo): one banner per brand on sale (opens its goods, 1041) and the sales with their ends. */
    static JSONObject brandSale(ShopData d, JSONObject b) {
        JSONArray banners = new JSONArray(), sales = new JSONArray();
        long now = ShopData.now();
        for (Object o : b.getJSONArray("brand_sales")) {
            JSONObject cfg = (JSONObject) o, sale = new JSONObject();
            JSONArray brands = new JSONArray();
            for (Object id : cfg.getJSONArray("brands")) {
                JSONObject br = brand(b, ((Number) id).intValue()), item = new JSONObject();
                item.put("id", br.getIntValue("id"));
                item.put("logo", d.img(br.getString("logo")));
                brands.add(item);
                JSONObject banner = new JSONObject(), param = new JSONObject();
                param.put("id", br.getString("id"));
                banner.put("image", d.img("banner_" + br.getString("logo")));
                banner.put("url", "");
                banner.put("type", 1041);
                banner.put("target_id", br.getIntValue("id"));
                banner.put("jump_model", ShopApi.jump(1041, param));
                banners.add(banner);
            }
            sale.put("time", String.valueOf(now));
            sale.put("end_time", String.valueOf(now + cfg.getIntValue("ends_in_hours") * 3600L));
            sale.put("data", brands);
            sales.add(sale);
        }
        JSONObject data = new JSONObject();
        data.put("banner", banners);
        data.put("brand", sales);
        return ok(data);
    }

    /** index/makeup, life, phone, foods (PlatMenuCommonInfo): a channel drawn from its top category. */
    static JSONObject channel(ShopData d, int top) {
        JSONObject cat = d.category(top);
        if (cat == null) return answer(0, "该频道暂无商品", null);
        JSONArray banner = new JSONArray(), grid = new JSONArray(), groups = new JSONArray();
        List<JSONObject> goods = inCategory(d, top);
        for (JSONObject g : goods.subList(0, Math.min(2, goods.size()))) {
            JSONObject o = new JSONObject();
            o.put("image", d.img("banner_" + g.getIntValue("id")));
            o.put("url", "");
            o.put("type", 108);
            o.put("target_id", g.getIntValue("id"));
            banner.add(o);
        }
        for (Object o : cat.getJSONArray("children")) {
            JSONObject group = (JSONObject) o, item = new JSONObject();
            JSONArray child = new JSONArray();
            for (Object l : group.getJSONArray("children")) {
                JSONObject leaf = (JSONObject) l, ch = new JSONObject();
                ch.put("id", leaf.getIntValue("id"));
                ch.put("image", d.img(leaf.getString("logo")));
                child.add(ch);
                if (grid.size() < 2) grid.add(ch.clone());
            }
            item.put("id", group.getIntValue("id"));
            item.put("name", group.getString("name"));
            item.put("image", d.img("cat_" + group.getIntValue("id")));
            item.put("child", child);
            groups.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("banner", banner);
        data.put("grid", grid);
        data.put("category", groups);
        return ok(data);
    }

    /** A flash-sale session's start and end, in seconds, counted from the current hour. */
    static long[] times(JSONObject session) {
        long hour = ShopData.now() / 3600L * 3600L, start = hour + session.getIntValue("starts_in_hours") * 3600L;
        return new long[]{start, start + session.getIntValue("hours") * 3600L};
    }

    /** seckill/times (PlatSeckillTimeInfo): the sessions not over yet; active "1" running, "0" to come. */
    static JSONObject seckillTimes(JSONObject b) {
        JSONArray out = new JSONArray();
        long now = ShopData.now();
        for (Object o : b.getJSONArray("seckill")) {
            long[] t = times((JSONObject) o);
            if (t[1] <= now) continue;
            JSONObject item = new JSONObject();
            item.put("id", ((JSONObject) o).getIntValue("id"));
            item.put("active", t[0] <= now ? "1" : "0");
            item.put("starttime", String.valueOf(t[0]));
            out.add(item);
        }
        return ok(out);
    }

    /** seckill/goods (PlatDiscountsInfo): a session's times, banners and one page of its goods. */
    static JSONObject seckillGoods(ShopData d, JSONObject b, Call c) {
        JSONObject session = ShopData.find(b.getJSONArray("seckill"), "id", c.num("sec_kill_id", 0));
        if (session == null) return answer(0, "秒杀场次不存在", null);
        long[] t = times(session);
        JSONObject bannerGoods = d.goods(session.getIntValue("banner")), banner = new JSONObject();
        JSONObject param = goodsParam(d, bannerGoods);
        banner.put("banner1", d.img("banner_" + bannerGoods.getIntValue("id")));
        banner.put("banner2", d.img("banner_" + brand(b, session.getIntValue("brand")).getString("logo")));
        banner.put("goods_id", bannerGoods.getIntValue("id"));
        banner.put("goods_spec_price_id", param.getIntValue("goods_spec_price_id"));
        banner.put("productActivityType", param.getIntValue("productActivityType"));
        banner.put("act_id", param.getIntValue("act_id"));
        banner.put("brand_id", session.getIntValue("brand"));
        List<JSONObject> all = new ArrayList<>();
        for (Object o : session.getJSONArray("goods")) {
            JSONObject s = (JSONObject) o, g = d.goods(s.getIntValue("goods_id"));
            if (g == null) continue;
            JSONObject item = item(d, g);
            int stock = s.getIntValue("stock"), sold = s.getIntValue("sold");
            item.put("sec_kill_price", s.getIntValue("price"));
            item.put("original_price", g.getIntValue("price"));
            item.put("inventory", stock);
            item.put("percentage", String.valueOf(stock + sold == 0 ? 0 : (double) sold / (stock + sold)));
            all.add(item);
        }
        int size = c.num("pagesize", 10), p = c.num("page", 1);
        JSONObject goods = new JSONObject(), data = new JSONObject();
        goods.put("current_page", p);
        goods.put("data", new JSONArray(new ArrayList<Object>(page(all, p, size))));
        data.put("starttime", t[0]);
        data.put("endtime", t[1]);
        data.put("nowtime", ShopData.now());
        data.put("banner", banner);
        data.put("goods", goods);
        return ok(data);
    }

    static boolean applied(ShopData d, JSONObject m, int trialId) {
        if (m != null) for (JSONObject a : d.trialApplications) {
            if (a.getIntValue("member_id") == m.getIntValue("id") && a.getIntValue("trial_id") == trialId) return true;
        }
        return false;
    }

    static int applications(ShopData d, int trialId) {
        int n = 0;
        for (JSONObject a : d.trialApplications) if (a.getIntValue("trial_id") == trialId) n++;
        return n;
    }

    /** free_goods (PlatSyInfo): the trials of a status (0 running, 1 to come, -1 over), with the member's applications. */
    static JSONObject trials(ShopData d, JSONObject b, Call c) {
        JSONObject m = c.member();
        List<JSONObject> all = new ArrayList<>();
        JSONArray banner = new JSONArray(), brands = new JSONArray();
        for (Object o : b.getJSONArray("trials")) {
            JSONObject t = (JSONObject) o, g = d.goods(t.getIntValue("goods_id"));
            if (g == null || t.getIntValue("status") != c.num("status", 0)) continue;
            JSONObject item = new JSONObject();
            item.put("id", t.getIntValue("id"));
            item.put("goods_id", g.getIntValue("id"));
            item.put("title", g.getString("title"));
            item.put("logo", d.img(g.getString("logo")));
            item.put("price", g.getIntValue("price"));
            item.put("total", t.getIntValue("total"));
            item.put("applyed", applied(d, m, t.getIntValue("id")) ? "1" : "0");
            all.add(item);
            JSONObject ad = new JSONObject();
            ad.put("image", d.img("banner_" + g.getIntValue("id")));
            ad.put("url", "");
            ad.put("type", 108);
            ad.put("target_id", g.getIntValue("id"));
            banner.add(ad);
        }
        for (Object o : b.getJSONArray("brands")) {
            JSONObject br = (JSONObject) o, item = new JSONObject();
            item.put("id", br.getIntValue("id"));
            item.put("ad", d.img(br.getString("logo")));
            brands.add(item);
        }
        int p = c.num("page", 1);
        JSONObject data = new JSONObject();
        data.put("start_time", String.valueOf(ShopData.now() + b.getIntValue("trial_start_in_hours") * 3600L));
        data.put("current_page", p);
        data.put("banner", banner);
        data.put("brand", brands);
        data.put("data", new JSONArray(new ArrayList<Object>(page(all, p, c.num("pagesize", 10)))));
        return ok(data);
    }

    /** free_goods/save: the member applies for a running trial, to be sent to one of the member's addresses. */
    static JSONObject applyTrial(ShopData d, JSONObject b, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject t = ShopData.find(b.getJSONArray("trials"), "id", c.num("id", 0));
        if (t == null || t.getIntValue("status") != 0) return answer(0, "该试用不在申请中", null);
        JSONObject a = ShopData.find(d.addresses, "id", c.num("address_id", 0));
        if (a == null || a.getIntValue("member_id") != m.getIntValue("id")) return answer(0, "收货地址不存在", null);
        if (applied(d, m, t.getIntValue("id"))) return answer(0, "您已申请过该试用", null);
        if (applications(d, t.getIntValue("id")) >= t.getIntValue("total")) return answer(0, "试用名额已满", null);
        JSONObject app = new JSONObject();
        app.put("id", d.newId());
        app.put("member_id", m.getIntValue("id"));
        app.put("trial_id", t.getIntValue("id"));
        app.put("address_id", a.getIntValue("id"));
        d.trialApplications.add(app);
        return ok(null);
    }

    static JSONObject promotion(JSONObject b, int id) {
        return ShopData.find(b.getJSONArray("promotions"), "id", id);
    }

    /** Promotion/promotionTitle (PromotionTitleBean): the promotions, or only the one asked for. */
    static JSONObject promotionTitle(JSONObject b, Call c) {
        JSONArray out = new JSONArray();
        for (Object o : b.getJSONArray("promotions")) {
            JSONObject p = (JSONObject) o, item = new JSONObject();
            if (!c.str("id", "").isEmpty() && promotion(b, c.num("id", 0)) != null && p.getIntValue("id") != c.num("id", 0)) continue;
            item.put("id", p.getIntValue("id"));
            item.put("title", p.getString("title"));
            out.add(item);
        }
        return ok(out);
    }

    /** Promotion/promotionTime (PromotionTimeBean): a promotion's poster (opening its goods) and its groups of activities. */
    static JSONObject promotionTime(ShopData d, JSONObject b, Call c) {
        JSONObject p = promotion(b, c.num("id", 0));
        if (p == null) return answer(0, "活动不存在", null);
        JSONObject g = d.goods(p.getIntValue("goods")), jump = new JSONObject(), data = new JSONObject();
        jump.put("type", g == null ? 0 : 108);
        jump.put("url", "");
        if (g != null) jump.put("param", goodsParam(d, g));
        JSONArray groups = new JSONArray();
        for (Object o : p.getJSONArray("groups")) {
            JSONObject group = (JSONObject) o, item = new JSONObject();
            JSONArray acts = new JSONArray();
            for (Object a : group.getJSONArray("activities")) {
                JSONObject act = new JSONObject();
                act.put("id", ((JSONObject) a).getIntValue("id"));
                act.put("logo", d.img(((JSONObject) a).getString("logo")));
                acts.add(act);
            }
            item.put("title", group.getString("title"));
            item.put("activity", acts);
            groups.add(item);
        }
        data.put("logo", d.img(p.getString("logo")));
        data.put("param", jump);
        data.put("category_type", groups);
        return ok(data);
    }

    /** Promotion/promotionIndex (PromotionIndexBean): an activity's title, its goods' shortcuts and its shops of goods. */
    static JSONObject promotionIndex(ShopData d, JSONObject b, Call c) {
        for (Object po : b.getJSONArray("promotions")) {
            for (Object go : ((JSONObject) po).getJSONArray("groups")) {
                JSONObject act = ShopData.find(((JSONObject) go).getJSONArray("activities"), "id", c.num("id", 0));
                if (act == null) continue;
                JSONArray jumps = new JSONArray(), shops = new JSONArray();
                for (Object so : act.getJSONArray("shops")) {
                    JSONObject shop = (JSONObject) so, item = new JSONObject(), list = new JSONObject();
                    List<JSONObject> goods = goods(d, shop.getJSONArray("goods"));
                    for (JSONObject g : goods) {
                        JSONObject j = new JSONObject();
                        j.put("type", "108");
                        j.put("url", "");
                        j.put("shop_image", d.img(g.getString("logo")));
                        j.put("param", goodsParam(d, g));
                        jumps.add(j);
                    }
                    list.put("data", items(d, goods));
                    item.put("title", shop.getString("title"));
                    item.put("activity", list);
                    shops.add(item);
                }
                JSONObject data = new JSONObject();
                data.put("title", act.getString("title"));
                data.put("logo", d.img(act.getString("logo")));
                data.put("jump_param", jumps);
                data.put("shop_title", shops);
                return ok(data);
            }
        }
        return answer(0, "活动已结束", null);
    }
}
