/*
 * Part of the stand-in for the shop's server: the routes of every *Api file, the answers they share,
 * and the endpoints of login, version, home index, categories, cart, member centre and message lists, each
 * computing its answer from ShopData in the JSON shape that the app's bean for it reads. Codes as the callers test them: 1 is success,
 * 0 a failure with msg, 2 "not logged in" (ucenter, cart, messages).
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

class ShopApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
        s.route("api/members/login", c -> login(d, c));
        s.route("api/versions/version", c -> version(d, c));
        s.route("api/index/IndexCache", c -> indexCache(d));
        s.route("api/index/goodGoods", c -> goodGoods(d, c));
        s.route("api/bargaining/getKnifeRoll", c -> knifeRoll(d));
        s.route("api/goods_category", c -> categories(d, c));
        s.route("api/cart", c -> cart(d, c));
        s.route("api/ucenter", c -> ucenter(d, c));
        s.route("api/push", c -> push(d, c));
        s.route("api/push/mark", c -> pushMark(d, c));
        s.route("api/Message/totalUnRead", c -> unread(d, c));
        AccountApi.register(s);
        HomeApi.register(s);
        SearchApi.register(s);
        DetailApi.register(s);
        PayApi.register(s);
        OrdersApi.register(s);
        MoneyApi.register(s);
        BargainApi.register(s);
        TaskApi.register(s);
        SellerApi.register(s);
        FacilitatorApi.register(s);
        MessageApi.register(s);
    }

    static JSONObject answer(int code, String msg, Object data) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        if (data != null) o.put("data", data);
        return o;
    }

    static JSONObject ok(Object data) {
        return answer(1, "操作成功", data);
    }

    static JSONObject notLoggedIn(Object data) {
        return answer(2, "请先登录", data);
    }

    /** members/login (LoginInfo): 1 ok, 4 ok but from another device, 0 wrong mobile or password. */
    static JSONObject login(ShopData d, Call c) {
        JSONObject m = d.memberByMobile(c.str("mobile", ""));
        if (m == null) return answer(0, "该手机号尚未注册", null);
        if (!m.getString("password").equals(c.str("password", ""))) return answer(0, "密码错误", null);
        String device = c.str("device_id", "");
        String bound = m.getString("device_id");
        int code = 1;
        if (bound == null || bound.isEmpty()) m.put("device_id", device);
        else if (!device.isEmpty() && !bound.equals(device)) code = 4;
        JSONObject data = new JSONObject();
        data.put("id", m.getIntValue("id"));
        data.put("token", d.login(m));
        data.put("mobile", m.getString("mobile"));
        data.put("invite_code", m.getString("invite_code"));
        return answer(code, code == 4 ? "登录设备已更换" : "登录成功", data);
    }

    /** versions/version (PlatVersionInfo): the newest version for the platform type (0 Android). */
    static JSONObject version(ShopData d, Call c) {
        JSONObject best = null;
        for (Object o : d.versions) {
            JSONObject v = (JSONObject) o;
            if (v.getIntValue("type") == c.num("type", 0)
                    && (best == null || v.getIntValue("versionsn") > best.getIntValue("versionsn"))) best = v;
        }
        if (best == null) return answer(0, "没有版本信息", null);
        JSONObject data = new JSONObject();
        data.put("versionsn", best.getString("versionsn"));
        data.put("title", best.getString("title"));
        data.put("versionlog", best.getString("versionlog"));
        data.put("file", d.baseUrl + "apk/" + best.getString("file"));
        return ok(data);
    }

    /** A goods as the home, cart and list items read it. */
    static JSONObject goodsItem(ShopData d, JSONObject g) {
        JSONObject spec = d.spec(g, 0);
        JSONObject o = new JSONObject();
        o.put("goods_id", g.getIntValue("id"));
        o.put("id", g.getIntValue("id"));
        o.put("goods_spec_price_id", spec == null ? 0 : spec.getIntValue("id"));
        o.put("act_id", g.getIntValue("act_id"));
        o.put("type", g.getIntValue("type"));
        o.put("productActivityType", g.getIntValue("type"));
        o.put("activeType", g.getString("label"));
        o.put("title", g.getString("title"));
        o.put("logo", d.img(g.getString("logo")));
        o.put("label", g.getString("label"));
        o.put("price", g.getIntValue("price"));
        o.put("market_price", g.getIntValue("market_price"));
        o.put("click_count", g.getIntValue("click_count"));
        o.put("salesreal", g.getIntValue("sales"));
        o.put("salesfalse", g.getIntValue("sales"));
        o.put("is_video", 0);
        JSONArray words = new JSONArray();
        JSONArray hot = g.getJSONArray("hot_words");
        if (hot != null) for (Object w : hot) {
            JSONObject word = new JSONObject();
            word.put("name", w);
            words.add(word);
        }
        o.put("hotWord", words);
        return o;
    }

    /** The jump param that opens a goods' detail (IntentControl type 108). */
    static JSONObject goodsParam(ShopData d, JSONObject g) {
        JSONObject item = goodsItem(d, g);
        JSONObject p = new JSONObject();
        p.put("id", String.valueOf(g.getIntValue("id")));
        p.put("goods_spec_price_id", item.getIntValue("goods_spec_price_id"));
        p.put("productActivityType", g.getIntValue("type"));
        p.put("act_id", g.getIntValue("act_id"));
        return p;
    }

    static JSONObject jump(int type, JSONObject param) {
        JSONObject j = new JSONObject();
        j.put("type", type);
        j.put("param", param);
        return j;
    }

    /** A home section {logo, more_logo, data: goods, jump_model, more_jump_model} from its seed. */
    static JSONObject section(ShopData d, JSONObject cfg) {
        JSONObject o = new JSONObject();
        o.put("logo", d.img(cfg.getString("logo")));
        o.put("more_logo", d.img(cfg.getString("more_logo")));
        JSONArray items = new JSONArray();
        for (Object id : cfg.getJSONArray("goods")) {
            JSONObject g = d.goods(((Number) id).intValue());
            if (g != null) items.add(goodsItem(d, g));
        }
        o.put("data", items);
        o.put("jump_model", jump(cfg.getIntValue("jump"), null));
        o.put("more_jump_model", jump(cfg.getIntValue("jump"), null));
        return o;
    }

    /** index/IndexCache (HomeIndexCacheBean): the home modules in the seed's order. */
    static JSONObject indexCache(ShopData d) {
        JSONObject h = d.home;
        JSONObject data = new JSONObject();
        JSONArray modules = new JSONArray();
        for (Object k : h.getJSONArray("modules")) {
            JSONObject m = new JSONObject();
            m.put("key", k);
            modules.add(m);
        }
        data.put("module_Array", modules);
        JSONArray func = new JSONArray();
        for (Object o : h.getJSONArray("func")) {
            JSONObject f = (JSONObject) o, img = new JSONObject(), item = new JSONObject();
            img.put("img_3x", d.img(f.getString("img")));
            item.put("name", f.getString("name"));
            item.put("type", f.getIntValue("type"));
            item.put("img", img);
            func.add(item);
        }
        data.put("func", func);
        JSONObject banner = new JSONObject();
        banner.put("logo", d.img(h.getString("banner")));
        data.put("banner", banner);
        JSONArray banners = new JSONArray();
        for (Object o : h.getJSONArray("bannerImg")) {
            JSONObject b = (JSONObject) o, item = new JSONObject();
            JSONObject g = d.goods(b.getIntValue("goods_id"));
            item.put("logo", d.img(b.getString("img")));
            item.put("url", "");
            item.put("jump_model", g == null ? jump(0, null) : jump(108, goodsParam(d, g)));
            banners.add(item);
        }
        data.put("bannerImg", banners);
        JSONArray grid = new JSONArray();
        for (Object o : h.getJSONArray("grid")) {
            JSONObject gc = (JSONObject) o, image = new JSONObject(), item = new JSONObject(), p = new JSONObject();
            image.put("img_3x", d.img(gc.getString("img")));
            p.put("id", gc.getString("category_id"));
            p.put("act_id", "0");
            item.put("image", image);
            item.put("jump_model", jump(107, p));
            grid.add(item);
        }
        data.put("grid", grid);
        data.put("plant", section(d, h.getJSONObject("plant")));
        data.put("bargaining", section(d, h.getJSONObject("bargaining")));
        data.put("handpick", section(d, h.getJSONObject("handpick")));
        JSONObject kill = section(d, h.getJSONObject("kill"));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        kill.put("endTime", end.getTimeInMillis() / 1000L);
        kill.put("nowTime", ShopData.now());
        data.put("kill", kill);
        JSONObject cc = h.getJSONObject("clearance"), clearance = new JSONObject();
        clearance.put("logo", d.img(cc.getString("logo")));
        clearance.put("jump_model", jump(cc.getIntValue("jump"), null));
        JSONArray img = new JSONArray();
        for (Object id : cc.getJSONArray("goods")) {
            JSONObject g = d.goods(((Number) id).intValue()), item = new JSONObject();
            if (g == null) continue;
            item.put("logo", d.img(g.getString("logo")));
            item.put("jump_model", jump(108, goodsParam(d, g)));
            img.add(item);
        }
        clearance.put("img", img);
        data.put("clearance", clearance);
        return ok(data);
    }

    /** The goods on sale, the most viewed first. */
    static List<JSONObject> onSale(ShopData d) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : d.goods) if (((JSONObject) o).getIntValue("on_sale") == 1) out.add((JSONObject) o);
        out.sort((a, b) -> b.getIntValue("click_count") - a.getIntValue("click_count"));
        return out;
    }

    /** The number of pages of that size (at least 1), as the lists' last_page. */
    static int lastPage(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    /** Page number page (from 1) of the list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** index/goodGoods (IndexGoosgoosBean): the recommended goods, paged. */
    static JSONObject goodGoods(ShopData d, Call c) {
        JSONObject cfg = d.home.getJSONObject("goodGoods");
        int size = cfg.getIntValue("page_size");
        List<JSONObject> all = onSale(d);
        JSONArray items = new JSONArray();
        for (JSONObject g : page(all, c.num("page", 1), size)) items.add(goodsItem(d, g));
        JSONObject goodGoods = new JSONObject(), data = new JSONObject();
        goodGoods.put("title", cfg.getString("title"));
        goodGoods.put("last_page", lastPage(all.size(), size));
        goodGoods.put("data", items);
        data.put("goodGoods", goodGoods);
        return ok(data);
    }

    static String maskMobile(String m) {
        return m.length() < 11 ? m : m.substring(0, 3) + "****" + m.substring(7);
    }

    /** bargaining/getKnifeRoll (BarrageBean): the latest bargains, as the home barrage shows them. */
    static JSONObject knifeRoll(ShopData d) {
        JSONArray texts = d.home.getJSONArray("knifeRoll"), out = new JSONArray();
        for (int i = d.bargains.size() - 1; i >= 0; i--) {
            JSONObject b = d.bargains.getJSONObject(i);
            JSONObject m = d.member(b.getIntValue("member_id")), g = d.goods(b.getIntValue("goods_id"));
            if (m == null || g == null) continue;
            int type = b.getIntValue("type"), cut = b.getIntValue("cut");
            JSONObject item = new JSONObject();
            item.put("avatar", d.img(m.getString("avatar")));
            item.put("mobile", maskMobile(m.getString("mobile")));
            item.put("type", type);
            item.put("describe", texts.getString(type));
            item.put("price", g.getIntValue("price"));
            item.put("bargaining_price", g.getIntValue("price") - cut);
            item.put("knife_price", cut);
            out.add(item);
        }
        return ok(out);
    }

    /** goods_category: without id the top categories (TypeNameInfo), with id its groups and their children (GoodsReadInfo). */
    static JSONObject categories(ShopData d, Call c) {
        JSONArray out = new JSONArray();
        if (c.str("id", null) == null) {
            for (Object o : d.categories) out.add(category((JSONObject) o, d));
            return ok(out);
        }
        JSONObject top = d.category(c.num("id", 0));
        if (top == null) return answer(0, "分类不存在", out);
        for (Object o : top.getJSONArray("children")) {
            JSONObject group = (JSONObject) o, item = new JSONObject();
            JSONArray child = new JSONArray();
            JSONArray leaves = group.getJSONArray("children");
            if (leaves != null) for (Object l : leaves) child.add(category((JSONObject) l, d));
            item.put("name", group.getString("name"));
            item.put("child", child);
            out.add(item);
        }
        return ok(out);
    }

    static JSONObject category(JSONObject c, ShopData d) {
        JSONObject o = new JSONObject();
        o.put("id", c.getIntValue("id"));
        o.put("name", c.getString("name"));
        o.put("logo", d.img(c.getString("logo")));
        return o;
    }

    /** cart (ShopCarBean): the member's cart lines grouped by shop, and goods to recommend. */
    static JSONObject cart(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        Map<Integer, JSONObject> groups = new LinkedHashMap<>();
        List<Integer> inCart = new ArrayList<>();
        for (JSONObject line : d.cart(m.getIntValue("id"))) {
            JSONObject g = d.goods(line.getIntValue("goods_id"));
            if (g == null) continue;
            JSONObject spec = d.spec(g, line.getIntValue("spec_id"));
            int shopId = g.getIntValue("shop_id");
            JSONObject group = groups.get(shopId);
            if (group == null) {
                JSONObject shop = d.shop(shopId);
                group = new JSONObject();
                group.put("id", shopId);
                group.put("name", shop == null ? "" : shop.getString("name"));
                group.put("note", "");
                group.put("child", new JSONArray());
                groups.put(shopId, group);
            }
            JSONObject item = new JSONObject();
            item.put("id", line.getIntValue("id"));
            item.put("goods_id", g.getIntValue("id"));
            item.put("goods_spec_price_id", line.getIntValue("spec_id"));
            item.put("bis_id", shopId);
            item.put("category_id", g.getIntValue("category_id"));
            item.put("brand_name", g.getString("brand"));
            item.put("title", g.getString("title"));
            item.put("logo", d.img(g.getString("logo")));
            item.put("goods_sn", "SN" + g.getIntValue("id"));
            item.put("key_name", spec == null ? "" : spec.getString("key_name"));
            item.put("spec_key", spec == null ? "" : spec.getString("spec_key"));
            item.put("goods_price", spec == null ? g.getIntValue("price") : spec.getIntValue("price"));
            item.put("market_price", spec == null ? g.getIntValue("market_price") : spec.getIntValue("market_price"));
            item.put("goods_total", line.getIntValue("count"));
            item.put("count", line.getIntValue("count"));
            item.put("prom_id", g.getIntValue("act_id"));
            item.put("prom_type", g.getIntValue("type"));
            boolean valid = g.getIntValue("on_sale") == 1 && spec != null && spec.getIntValue("stock") > 0;
            item.put("is_lose_efficacy", valid ? 1 : 0);
            group.getJSONArray("child").add(item);
            inCart.add(g.getIntValue("id"));
        }
        JSONArray recommend = new JSONArray();
        List<JSONObject> bySales = onSale(d);
        bySales.sort((a, b) -> b.getIntValue("sales") - a.getIntValue("sales"));
        for (JSONObject g : bySales) {
            if (recommend.size() < 4 && !inCart.contains(g.getIntValue("id"))) recommend.add(goodsItem(d, g));
        }
        JSONObject data = new JSONObject();
        data.put("list", new JSONArray(new ArrayList<Object>(groups.values())));
        data.put("recommend", recommend);
        return ok(data);
    }

    /** ucenter (PlatPersonCenterInfo): the member's account, credits and order counts; o2o 1 once the member's shop is open. */
    static JSONObject ucenter(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject o = new JSONObject();
        for (String k : new String[]{"id", "level", "is_agent", "is_bis", "is_supplier", "facilitator",
                "credit1", "credit2", "credit3", "credit4", "credit5"}) o.put(k, m.getIntValue(k));
        JSONObject shop = SellerApi.passed(d.seed.getJSONObject("merchants"), m);
        o.put("o2o", shop != null && shop.getIntValue("open") == 1 ? 1 : 0);
        o.put("nickname", m.getString("nickname"));
        o.put("avatar", d.img(m.getString("avatar")));
        o.put("create_time", m.getString("create_time"));
        o.put("identity", m.getString("identity") == null ? "" : m.getString("identity"));
        o.put("get_cash_tip", "");
        o.put("today_Increase_lines", String.valueOf(m.getIntValue("today_lines")));
        JSONObject lines = new JSONObject();
        lines.put("lines", m.getIntValue("lines"));
        lines.put("remaining_lines", m.getIntValue("remaining_lines"));
        lines.put("more_than_lines", m.getIntValue("more_than_lines"));
        o.put("auditLines", lines);
        int[] n = new int[5];
        for (JSONObject order : d.ordersOf(m.getIntValue("id"))) {
            int s = order.getIntValue("order_status");
            if (s >= 0 && s < n.length) n[s]++;
        }
        JSONObject nums = new JSONObject();
        nums.put("unpay", n[0]);
        nums.put("paid", n[1]);
        nums.put("sent", n[2]);
        nums.put("refund", n[4]);
        o.put("orderNums", nums);
        return ok(o);
    }

    /** The messages a member (or a guest, for null) may see, newest first. */
    static List<JSONObject> messagesFor(ShopData d, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : d.messages) {
            JSONObject msg = (JSONObject) o;
            int to = msg.getIntValue("member_id");
            if (to == 0 || m != null && to == m.getIntValue("id")) out.add(msg);
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return out;
    }

    static boolean isRead(ShopData d, JSONObject m, JSONObject msg) {
        return m != null && d.read(m.getIntValue("id")).contains(msg.getIntValue("id"));
    }

    /** push (MessageBean): one page of the pushed messages of a kind (type 1 activities, 0 notices). */
    static JSONObject push(ShopData d, Call c) {
        JSONObject m = c.member();
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject msg : messagesFor(d, m)) {
            if (c.str("type", null) == null || msg.getIntValue("kind") == c.num("type", 0)) all.add(msg);
        }
        int size = 10;
        JSONArray items = new JSONArray();
        for (JSONObject msg : page(all, c.num("page", 1), size)) {
            JSONObject item = new JSONObject(), param = new JSONObject();
            item.put("id", msg.getIntValue("id"));
            item.put("type", msg.getIntValue("type"));
            item.put("status", isRead(d, m, msg) ? 1 : 0);
            item.put("title", msg.getString("title"));
            item.put("content", msg.getString("content"));
            item.put("logo", d.img(msg.getString("logo")));
            item.put("create_time", msg.getLongValue("create_time"));
            item.put("end_time", msg.getLongValue("end_time"));
            JSONObject g = msg.getIntValue("type") == 108 ? d.goods(msg.getIntValue("target_id")) : null;
            JSONObject target = null;
            if (g != null) target = goodsParam(d, g);
            else if (msg.getIntValue("target_id") != 0) {
                target = new JSONObject();
                target.put("id", msg.getString("target_id"));
            }
            param.put("url", msg.getString("url") == null ? "" : msg.getString("url"));
            param.put("param", target);
            item.put("param", param);
            items.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("last_page", lastPage(all.size(), size));
        data.put("time", ShopData.now());
        data.put("data", items);
        return ok(data);
    }

    /** push/mark (PushMarkBean): marks a message read for the member. */
    static JSONObject pushMark(ShopData d, Call c) {
        JSONObject m = c.member(), status = new JSONObject();
        status.put("status", 0);
        if (m == null) return notLoggedIn(status);
        JSONObject msg = ShopData.find(d.messages, "id", c.num("id", 0));
        if (msg == null || !messagesFor(d, m).contains(msg)) return answer(0, "消息不存在", status);
        d.read(m.getIntValue("id")).add(msg.getIntValue("id"));
        status.put("status", 1);
        return ok(status);
    }

    /** Message/totalUnRead (PlatMsgUnReadInfo): the member's unread activity and system messages. */
    static JSONObject unread(ShopData d, Call c) {
        JSONObject m = c.member(), data = new JSONObject();
        int[] n = new int[2];
        if (m != null) for (JSONObject msg : messagesFor(d, m)) {
            if (!isRead(d, m, msg)) n[msg.getIntValue("kind") == 1 ? 0 : 1]++;
        }
        data.put("activityMessage", n[0]);
        data.put("systemMessage", n[1]);
        return m == null ? notLoggedIn(data) : ok(data);
    }
}
