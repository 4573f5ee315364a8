/*
 * Part of the stand-in for the shop's server: the endpoints of goods detail: the goods, its brand,
 * favourites, adding to the cart, sharing, and its comments and grades. Favourites are kept in seed list "goods_focus", comments in "goods_comments", uploads in "uploads".
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

import static wd.android.wode.wdbusiness.server.ShopApi.answer;
import static wd.android.wode.wdbusiness.server.ShopApi.notLoggedIn;
import static wd.android.wode.wdbusiness.server.ShopApi.ok;

class DetailApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
        s.route("api/goods/readGoodsInfo", c -> readGoodsInfo(d, c));
        s.route("api/members/goodsFocus", c -> focus(d, c, true));
        s.route("api/members/goodsUnfocus", c -> focus(d, c, false));
        s.route("api/cart/save", c -> cartSave(d, c));
        s.route("api/Members/share", c -> share(d, c));
        s.route("api/members/getGoodsCommentListAll", c -> comments(d, c, 0));
        s.route("api/members/getGoodsGrade", c -> comments(d, c, c.num("type", 0)));
        s.route("api/members/goodCommentList", c -> goodCommentList(d, c));
        s.route("api/goods/read", c -> read(d, c));
        s.route("api/api/redTxt", c -> ok(d.seed.getJSONObject("detail_texts").getJSONObject("redTxt")));
        s.route("api/members/CommentTxt", c -> ok(d.seed.getJSONObject("detail_texts").getJSONObject("CommentTxt")));
        s.route("api/brand/read", c -> read(d, c));
    }

    static JSONArray list(ShopData d, String key) {
        JSONArray a = d.seed.getJSONArray(key);
        if (a == null) d.seed.put(key, a = new JSONArray());
        return a;
    }

    /** The spec groups of a goods, from its specs' key names "group:item" (item id = spec_key). */
    static JSONArray specGroups(JSONObject g) {
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (Object o : g.getJSONArray("specs")) {
            JSONObject sp = (JSONObject) o;
            String[] keys = sp.getString("spec_key").split("_"), names = sp.getString("key_name").split(" ");
            for (int i = 0; i < keys.length && i < names.length; i++) {
                String[] kv = names[i].split(":", 2);
                JSONArray items = groups.computeIfAbsent(kv[0], k -> new JSONArray());
                if (ShopData.find(items, "id", keys[i]) != null) continue;
                JSONObject item = new JSONObject();
                item.put("id", Integer.parseInt(keys[i]));
                item.put("item", kv.length > 1 ? kv[1] : kv[0]);
                items.add(item);
            }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject group = new JSONObject();
            group.put("spec_name", e.getKey());
            group.put("spec_item", e.getValue());
            out.add(group);
        }
        return out;
    }

    static List<JSONObject> commentsOf(ShopData d, int goodsId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(d, "goods_comments")) {
            JSONObject cm = (JSONObject) o;
            if (cm.getIntValue("goods_id") == goodsId) out.add(0, cm);
        }
        return out;
    }

    static long time(JSONObject cm) {
        return cm.containsKey("create_time") ? cm.getLongValue("create_time") : ShopData.now() - cm.getIntValue("days_ago") * 86400L;
    }

    /** The share of good comments (4 or 5 stars) in per cent. */
    static int goodRate(List<JSONObject> all) {
        int good = 0;
        for (JSONObject cm : all) if (cm.getIntValue("star") >= 4) good++;
        return all.isEmpty() ? 100 : good * 100 / all.size();
    }

    static boolean focused(ShopData d, JSONObject m, int goodsId) {
        if (m == null) return false;
        for (Object o : list(d, "goods_focus")) {
            JSONObject f = (JSONObject) o;
            if (f.getIntValue("member_id") == m.getIntValue("id") && f.getIntValue("goods_id") == goodsId) return true;
        }
        return false;
    }

    /** goods/readGoodsInfo (StandGoodDetailBean): pictures, prices, specs, parameters, comments, collect state. */
    static JSONObject readGoodsInfo(ShopData d, Call c) {
        JSONObject g = d.goods(c.num("id", 0));
        if (g == null || g.getIntValue("on_sale") != 1) return answer(0, "商品不存在或已下架", null);
        SearchApi.browsed(d, c.member(), g.getIntValue("id"));
        JSONObject shop = d.shop(g.getIntValue("shop_id")), o = new JSONObject();
        int id = g.getIntValue("id"), min = Integer.MAX_VALUE, max = 0, stock = 0;
        JSONArray prices = new JSONArray();
        for (Object s : g.getJSONArray("specs")) {
            JSONObject sp = (JSONObject) s, p = new JSONObject();
            p.put("id", sp.getIntValue("id"));
            p.put("goods_id", id);
            p.put("key", sp.getString("spec_key"));
            p.put("key_name", sp.getString("key_name"));
            p.put("goods_sn", "SN" + id);
            p.put("price", sp.getIntValue("price"));
            p.put("market_price", sp.getIntValue("market_price"));
            p.put("store_count", sp.getIntValue("stock"));
            p.put("prom_id", g.getIntValue("act_id"));
            p.put("prom_type", g.getIntValue("type"));
            prices.add(p);
            min = Math.min(min, sp.getIntValue("price"));
            max = Math.max(max, sp.getIntValue("price"));
            stock += sp.getIntValue("stock");
        }
        o.put("title", g.getString("title"));
        o.put("brand", g.getString("brand"));
        o.put("brand_logo", d.img(shop == null ? null : shop.getString("logo")));
        o.put("brand_id", g.getIntValue("shop_id"));
        o.put("merchant_id", g.getIntValue("shop_id"));
        o.put("category_id", g.getIntValue("category_id"));
        o.put("goods_sn", "SN" + id);
        o.put("logo", d.img(g.getString("logo")));
        JSONArray images = new JSONArray();
        StringBuilder detail = new StringBuilder();
        for (Object p : g.getJSONArray("pictures")) {
            images.add(d.img((String) p));
            detail.append("<p><img src=\"").append(d.img((String) p)).append("\"/></p>");
        }
        o.put("image", images);
        o.put("detail", g.containsKey("detail") ? g.getString("detail") : detail.toString()); // a merchant's own HTML
        o.put("price", g.getIntValue("price"));
        o.put("market_price", g.getIntValue("market_price"));
        o.put("min_price", prices.isEmpty() ? g.getIntValue("price") : min);
        o.put("max_price", prices.isEmpty() ? g.getIntValue("price") : max);
        o.put("store_count", stock);
        o.put("total_sku", stock);
        o.put("salesfalse", g.getIntValue("sales"));
        o.put("click_count", g.getIntValue("click_count"));
        o.put("red_num", 0);
        o.put("red_str", "");
        o.put("isFocus", focused(d, c.member(), id) ? 1 : 0);
        o.put("is_relation", 0);
        o.put("server_time", ShopData.now());
        JSONObject brandInfo = new JSONObject();
        brandInfo.put("total", stock);
        o.put("brandGoodsInfo", brandInfo);
        List<JSONObject> all = commentsOf(d, id);
        JSONObject comments = new JSONObject();
        JSONArray firsts = new JSONArray();
        for (JSONObject cm : ShopApi.page(all, 1, 2)) firsts.add(commentItem(d, cm));
        comments.put("total", all.size());
        comments.put("good_rep", String.valueOf(goodRate(all)));
        comments.put("comments", firsts);
        o.put("comments", comments);
        JSONArray attrs = new JSONArray();
        JSONObject category = d.category(g.getIntValue("category_id"));
        String[][] rows = {{"品牌", g.getString("brand")}, {"分类", category == null ? "" : category.getString("name")},
                {"商品编号", "SN" + id}, {"店铺", shop == null ? "" : shop.getString("name")}};
        for (String[] r : rows) {
            JSONObject a = new JSONObject();
            a.put("name", r[0]);
            a.put("value", r[1]);
            attrs.add(a);
        }
        o.put("attribute", attrs);
        o.put("spec", specGroups(g));
        o.put("spec_price", prices);
        if (g.containsKey("goods_group")) { // linked goods (StandSpecBean): the asked spec alone, and the group's goods
            o.put("is_relation", 1);
            o.put("spec_price", ShopData.find(prices, "id", c.num("gsp_id", 0)));
            o.put("goods_group", g.getJSONObject("goods_group"));
        }
        return ok(o);
    }

    /** A comment as the detail and the comment lists read it. */
    static JSONObject commentItem(ShopData d, JSONObject cm) {
        JSONObject m = d.member(cm.getIntValue("member_id")), g = d.goods(cm.getIntValue("goods_id")), o = new JSONObject();
        JSONObject spec = g == null ? null : d.spec(g, cm.getIntValue("spec_id"));
        boolean anonymous = cm.getIntValue("anonymous") == 1 || m == null;
        o.put("avatar", anonymous ? "" : d.img(m.getString("avatar")));
        o.put("nickname", anonymous ? "匿名用户" : m.getString("nickname"));
        o.put("mobile", anonymous ? "匿名用户" : ShopApi.maskMobile(m.getString("mobile")));
        o.put("title", spec == null ? "" : spec.getString("key_name"));
        o.put("content", cm.getString("content"));
        o.put("createtime", String.valueOf(time(cm)));
        o.put("star", cm.getIntValue("star"));
        JSONArray img = new JSONArray(), pics = new JSONArray();
        JSONArray names = cm.getJSONArray("img");
        if (names != null) for (Object n : names) {
            String url = ((String) n).contains("/") ? (String) n : d.img((String) n);
            img.add(url);
            JSONObject p = new JSONObject();
            p.put("pic", url);
            pics.add(p);
        }
        o.put("img", img);
        o.put("pics", pics);
        return o;
    }

    /** The older comment lists show createtime as it comes: as a date. */
    static JSONObject dated(JSONObject item) {
        item.put("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(item.getLongValue("createtime") * 1000L)));
        return item;
    }

    /** Comment filters: 0 all, 1 good (4-5 stars), 2 medium (3), 3 negative (1-2), 4 with pictures. */
    static boolean matches(JSONObject cm, int filter) {
        int star = cm.getIntValue("star");
        JSONArray img = cm.getJSONArray("img");
        switch (filter) {
            case 1: return star >= 4;
            case 2: return star == 3;
            case 3: return star <= 2;
            case 4: return img != null && !img.isEmpty();
            default: return true;
        }
    }

    /** members/getGoodsCommentListAll, getGoodsGrade (GetGoodsCommentListAllBean): grades and one page of comments. */
    static JSONObject comments(ShopData d, Call c, int filter) {
        if (d.goods(c.num("id", 0)) == null) return answer(0, "商品不存在", null);
        List<JSONObject> all = commentsOf(d, c.num("id", 0)), shown = new ArrayList<>();
        String[] names = {"全部", "好评", "中评", "差评", "有图"};
        int[] n = new int[5];
        for (JSONObject cm : all) {
            for (int f = 0; f < 5; f++) if (matches(cm, f)) n[f]++;
            if (matches(cm, filter)) shown.add(cm);
        }
        JSONObject evaluate = new JSONObject();
        String[] keys = {"total", "goodReputation", "mediumReview", "negativeComment", "isImg"};
        for (int f = 0; f < 5; f++) evaluate.put(keys[f], grade(names[f] + "(" + n[f] + ")", f));
        evaluate.put("grade", grade(goodRate(all) + "%", 0));
        JSONArray items = new JSONArray();
        int size = 10;
        for (JSONObject cm : ShopApi.page(shown, c.num("page", 1), size)) items.add(commentItem(d, cm));
        JSONObject data = new JSONObject();
        data.put("evaluate", evaluate);
        data.put("last_page", ShopApi.lastPage(shown.size(), size));
        data.put("data", items);
        return ok(data);
    }

    static JSONObject grade(String name, int type) {
        JSONObject o = new JSONObject();
        o.put("name", name);
        o.put("type", type);
        return o;
    }

    /** members/goodCommentList (PlatEstimateMoreInfo): all comments of a goods. */
    static JSONObject goodCommentList(ShopData d, Call c) {
        JSONArray items = new JSONArray();
        for (JSONObject cm : commentsOf(d, c.num("goods_id", 0))) items.add(dated(commentItem(d, cm)));
        JSONObject data = new JSONObject();
        data.put("data", items);
        return ok(data);
    }

    /** The goods an id names: a goods id (from the detail) or an order's goods line id (from the orders). */
    static JSONObject goodsLine(ShopData d, int id) {
        JSONObject g = d.goods(id), line = new JSONObject();
        if (g != null) {
            line.put("goods_id", id);
            return line;
        }
        for (Object o : d.orders) {
            JSONArray goods = ((JSONObject) o).getJSONArray("goods");
            JSONObject l = goods == null ? null : ShopData.find(goods, "id", id);
            if (l != null) return l;
        }
        return null;
    }

    /** order/getEvaluateShop (MakeCommentBean): the goods to comment on, with its logo. */
    static JSONObject evaluateShop(ShopData d, Call c) {
        JSONObject line = goodsLine(d, c.num("id", 0));
        JSONObject g = line == null ? null : d.goods(line.getIntValue("goods_id"));
        if (g == null) return answer(0, "商品不存在", null);
        JSONObject item = new JSONObject();
        item.put("logo", d.img(g.getString("logo")));
        item.put("title", g.getString("title"));
        JSONArray data = new JSONArray();
        data.add(item);
        return ok(data);
    }

    /** members/addGoodsComment: stores the member's comment (stars, text, pictures' URLs, anonymous) on the goods. */
    static JSONObject addComment(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject line = goodsLine(d, c.num("order_goods_id", 0));
        if (line == null) return answer(0, "商品不存在", null);
        String content = c.str("content", "");
        if (content.isEmpty()) return answer(0, "请输入评论内容", null);
        int star = (int) Math.round(Double.parseDouble(c.str("star", "5")));
        if (star < 1 || star > 5) return answer(0, "请选择评价星级", null);
        String pics = c.str("pics", "");
        showOnGoods(d, m, line, star, content, pics.isEmpty() ? new JSONArray() : JSON.parseArray(pics), c.num("anonymous", 0));
        return answer(1, "评论成功", null);
    }

    /** Keeps a comment among the goods' comments, which the detail screens show. */
    static void showOnGoods(ShopData d, JSONObject m, JSONObject line, int star, String content, JSONArray img, int anonymous) {
        JSONObject cm = new JSONObject();
        cm.put("id", d.newId());
        cm.put("goods_id", line.getIntValue("goods_id"));
        cm.put("spec_id", line.getIntValue("spec_id"));
        cm.put("member_id", m.getIntValue("id"));
        cm.put("star", star);
        cm.put("content", content);
        cm.put("img", img);
        cm.put("anonymous", anonymous);
        cm.put("create_time", ShopData.now());
        list(d, "goods_comments").add(cm);
    }

    /** cart/save: adds the goods' spec to the member's cart. */
    static JSONObject cartSave(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject g = d.goods(c.num("goods_id", 0));
        if (g == null || g.getIntValue("on_sale") != 1) return answer(0, "商品不存在或已下架", null);
        JSONObject spec = d.spec(g, c.num("goods_spec_id", 0));
        int count = c.num("goods_total", 0);
        if (spec == null) return answer(0, "请选择规格", null);
        if (count < 1) return answer(0, "请选择数量", null);
        int had = 0;
        for (JSONObject l : d.cart(m.getIntValue("id"))) {
            if (l.getIntValue("goods_id") == g.getIntValue("id") && l.getIntValue("spec_id") == spec.getIntValue("id")) had = l.getIntValue("count");
        }
        if (had + count > spec.getIntValue("stock")) return answer(0, "库存不足", null);
        d.addToCart(m.getIntValue("id"), g.getIntValue("id"), spec.getIntValue("id"), count);
        return answer(1, "加入购物车成功", null);
    }

    /** members/goodsFocus, goodsUnfocus: collects or drops a goods (unfocus by goods_id, or by a favourite's id). */
    static JSONObject focus(ShopData d, Call c, boolean on) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        int goodsId = c.num("goods_id", 0), mid = m.getIntValue("id");
        JSONArray all = list(d, "goods_focus");
        if (!on) {
            boolean removed = all.removeIf(o -> ((JSONObject) o).getIntValue("member_id") == mid
                    && (((JSONObject) o).getIntValue("goods_id") == goodsId || ((JSONObject) o).getIntValue("id") == c.num("id", -1)));
            return removed ? answer(1, "取消收藏成功", null) : answer(0, "未收藏该商品", null);
        }
        JSONObject g = d.goods(goodsId);
        if (g == null) return answer(0, "商品不存在", null);
        if (focused(d, m, goodsId)) return answer(0, "已收藏", null);
        JSONObject f = new JSONObject();
        f.put("id", d.newId());
        f.put("member_id", mid);
        f.put("goods_id", goodsId);
        f.put("goods_spec_price_id", c.num("goods_spec_price_id", 0));
        f.put("act_id", c.num("act_id", 0));
        f.put("act_type", c.num("act_type", 0));
        f.put("market_price", c.num("market_price", g.getIntValue("market_price")));
        f.put("create_time", ShopData.now());
        all.add(f);
        return answer(1, "收藏成功", null);
    }

    /** Members/share (ShareBean): the goods' share link, carrying the member's invite code. */
    static JSONObject share(ShopData d, Call c) {
        JSONObject m = c.member(), g = d.goods(c.num("id", 0));
        if (m == null) return answer(0, "请先登录", null);
        if (g == null) return answer(0, "商品不存在", null);
        JSONObject o = new JSONObject();
        o.put("brand", g.getString("brand"));
        o.put("title", g.getString("title"));
        o.put("logo", d.img(g.getString("logo")));
        o.put("url", d.baseUrl + "share/goods?id=" + g.getIntValue("id") + "&gsp_id=" + c.num("gsp_id", 0)
                + "&type=" + c.num("type", 0) + "&act_id=" + c.num("act_id", 0) + "&invite=" + m.getString("invite_code"));
        return ok(o);
    }

    /** goods/read, brand/read (PlatGoodDetailsInfo): the older detail, with the goods' seckill, group and brand prices. */
    static JSONObject read(ShopData d, Call c) {
        JSONObject g = d.goods(c.num("id", 0));
        if (g == null || g.getIntValue("on_sale") != 1) return answer(0, "商品不存在或已下架", null);
        JSONObject info = readGoodsInfo(d, c).getJSONObject("data"), m = c.member(), o = new JSONObject();
        JSONObject act = ShopData.find(list(d, "goods_activity"), "goods_id", g.getIntValue("id"));
        for (String k : new String[]{"title", "logo", "image", "detail", "price", "market_price", "brand", "brand_logo",
                "merchant_id", "category_id", "store_count", "salesfalse", "click_count", "isFocus"}) o.put(k, info.get(k));
        o.put("id", g.getIntValue("id"));
        o.put("sales", g.getIntValue("sales"));
        o.put("salesreal", 0);
        o.put("red_num", "0");
        o.put("level", m == null ? 0 : m.getIntValue("level"));
        int cart = 0;
        if (m != null) for (JSONObject l : d.cart(m.getIntValue("id"))) cart += l.getIntValue("count");
        o.put("cart", cart);
        if (act != null) {
            o.put("brand_price", act.getIntValue("brand_price"));
            JSONObject seckill = new JSONObject(), teambuy = new JSONObject();
            seckill.put("sec_kill_price", act.getIntValue("sec_kill_price"));
            seckill.put("original_price", g.getIntValue("price"));
            teambuy.put("team_buy_price", act.getIntValue("team_buy_price"));
            o.put("seckillInfo", seckill);
            o.put("teambuyInfo", teambuy);
        }
        JSONObject team = BargainApi.teamBuyInfo(d, g.getIntValue("id"));
        if (team != null) o.put("teambuyInfo", BargainApi.obj("team_buy_price", team.getIntValue("team_buy_price")));
        JSONArray comments = new JSONArray();
        for (JSONObject cm : commentsOf(d, g.getIntValue("id"))) comments.add(dated(commentItem(d, cm)));
        o.put("comments", comments);
        return ok(o);
    }
}
