/*
 * Part of the stand-in for the shop's server: the endpoints of bargain, O2O red packets, group buy and the ranking.
 * Bargain goods ("kanjia_goods") are won by sponsoring a bargain ("kanjia_sponsors", type 0): it needs
 * diamond_knife cuts ("red packets"); the sponsor makes the first, friends the others, each spending
 * one of their packages (knife 0 silver = credit2, 1 gold = credit3, 2 precious = credit5). Each cut
 * takes an even share of what is left above the goods' floor, the last one all of it; then the
 * sponsor orders and pays that floor. O2O bargains (type 1 a bill in a shop, 2 an online order) are
 * cut the same way and cashed out into the wallet. The running bargains of diamond members make the
 * ranking; group buys ("teambuy") list their goods and open groups.
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

import static wd.android.wode.wdbusiness.server.ShopApi.answer;
import static wd.android.wode.wdbusiness.server.ShopApi.maskMobile;
import static wd.android.wode.wdbusiness.server.ShopApi.notLoggedIn;
import static wd.android.wode.wdbusiness.server.ShopApi.ok;

class BargainApi {
    static final String[] PACKAGES = {"credit2", "credit3", "credit5"};

    static void register(ShopServer s) {
        ShopData d = s.data;
        for (Object o : list(d, "kanjia_sponsors")) {
            JSONObject sp = (JSONObject) o;
            sp.put("end_time", ShopData.now() + sp.getIntValue("hours_left") * 3600L);
            sp.put("create_time", sp.getLongValue("end_time") - 86400L);
            JSONArray cuts = sp.getJSONArray("cuts");
            for (int i = 0; i < cuts.size(); i++) cuts.getJSONObject(i).put("create_time", sp.getLongValue("create_time") + i * 600L);
        }
        for (Object o : teams(d, "groups")) ((JSONObject) o).put("end_time", ShopData.now() + ((JSONObject) o).getIntValue("hours_left") * 3600L);
        s.route("api/bargaining", c -> list(d, c));
        s.route("api/bargaining/read", c -> read(d, c));
        s.route("api/bargaining/readSponsor", c -> readSponsor(d, c));
        s.route("api/bargaining/helpKnife", c -> helpKnife(d, c));
        s.route("api/bargaining/share", c -> share(d, c));
        s.route("api/bargaining/shareInfo", c -> shareInfo(d, c));
        s.route("api/bargaining/memberKnifeInfo", c -> memberKnifeInfo(c));
        s.route("api/bargaining/nextKnife", c -> nextKnife(d, c));
        s.route("api/bargaining/sponsor2", c -> sponsor(d, c));
        s.route("api/bargaining/knife2", c -> knife(d, c));
        s.route("api/bargaining/generateOrder", c -> generateOrder(d, c));
        s.route("api/bargaining/readOrder", c -> readOrder(d, c));
        s.route("api/bargaining/orderPay", c -> orderPay(d, c));
        s.route("api/bargaining/sponsorMe", c -> sponsorMe(d, c));
        s.route("api/bargaining/knife", c -> knifeMe(d, c));
        s.route("api/O2o_Bargain/getO2oKnifePrice", c -> cashablePrice(d, c, 1));
        s.route("api/On_Line_Packet/getO2oKnifePrice", c -> cashablePrice(d, c, 2));
        s.route("api/O2o_Bargain/o2oWithdraw", c -> withdraw(d, c, 1));
        s.route("api/On_Line_Packet/onLineWithdraw", c -> withdraw(d, c, 2));
        s.route("api/teambuy", c -> teambuy(d, c));
        s.route("api/teambuy/members", c -> teambuyMembers(d, c));
        s.route("api/check/packetInfo", c -> ok(obj("explain", d.seed.getJSONArray("packet_explain"))));
        s.route("api/bargaining/top", c -> top(d, c));
        s.route("api/api/information", c -> ok(d.seed.getJSONObject("ranking").getJSONObject("information")));
        s.route("api/index/promoteRankingInfo", c -> ok(d.seed.getJSONObject("ranking").getJSONObject("promote")));
        s.route("api/index/joinRanking", c -> joinRanking(d, c));
    }

    static JSONArray list(ShopData d, String key) {
        JSONArray a = d.seed.getJSONArray(key);
        if (a == null) d.seed.put(key, a = new JSONArray());
        return a;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static int id(JSONObject o) {
        return o == null ? 0 : o.getIntValue("id");
    }

    static JSONObject kanGoods(ShopData d, int id) {
        return ShopData.find(list(d, "kanjia_goods"), "id", id);
    }

    static JSONObject sponsorOf(ShopData d, int id) {
        return ShopData.find(list(d, "kanjia_sponsors"), "id", id);
    }

    static int knifeResidue(JSONObject sp) {
        return sp.getIntValue("knife") - sp.getJSONArray("cuts").size();
    }

    static int priceResidue(JSONObject sp) {
        int p = sp.getIntValue("price");
        for (Object o : sp.getJSONArray("cuts")) p -= ((JSONObject) o).getIntValue("price");
        return p;
    }

    static boolean hasCut(JSONObject sp, JSONObject m) {
        return m != null && ShopData.find(sp.getJSONArray("cuts"), "member_id", id(m)) != null;
    }

    /** The member's running (not yet ordered) bargain on a bargain goods, or null. */
    static JSONObject runningSponsor(ShopData d, int memberId, int kanId) {
        for (Object o : list(d, "kanjia_sponsors")) {
            JSONObject sp = (JSONObject) o;
            if (sp.getIntValue("member_id") == memberId && sp.getIntValue("kanjia_id") == kanId && sp.getIntValue("order_id") == 0) return sp;
        }
        return null;
    }

    static List<JSONObject> sponsorsOf(ShopData d, int kanId, boolean running) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(d, "kanjia_sponsors")) {
            JSONObject sp = (JSONObject) o;
            if ((kanId == 0 || sp.getIntValue("kanjia_id") == kanId) && (!running || knifeResidue(sp) > 0)) out.add(sp);
        }
        return out;
    }

    /** Bargains on goods (type 0) end at the goods' floor; O2O bills (1 in the shop, 2 online) carry their own. */
    static int floor(ShopData d, JSONObject sp) {
        return sp.getIntValue("type") == 0 ? kanGoods(d, sp.getIntValue("kanjia_id")).getIntValue("floor") : sp.getIntValue("floor");
    }

    /** The goods (type 0) or the O2O bill that a bargain is on: {title, logo}. */
    static JSONObject subject(ShopData d, JSONObject sp) {
        return sp.getIntValue("type") == 0 ? d.goods(kanGoods(d, sp.getIntValue("kanjia_id")).getIntValue("goods_id")) : sp;
    }

    /** Cuts a sponsor's price once for a member: an even share of what is left above the floor. */
    static JSONObject cut(ShopData d, JSONObject sp, JSONObject m, int knife) {
        int left = priceResidue(sp) - floor(d, sp);
        int k = knifeResidue(sp);
        int price = k <= 1 ? left : left / k;
        JSONObject cut = obj("member_id", id(m), "knife_type", knife, "price", price, "commission", price / 10, "create_time", ShopData.now());
        sp.getJSONArray("cuts").add(cut);
        return cut;
    }

    /** bargaining (PlatKanjiaListInfo): one page of the bargain goods of a channel, and the running bargains of diamond members. */
    static JSONObject list(ShopData d, Call c) {
        JSONObject m = c.member();
        List<JSONObject> all = new ArrayList<>();
        for (Object o : list(d, "kanjia_goods")) if (((JSONObject) o).getIntValue("channel") == c.num("channel", 1)) all.add((JSONObject) o);
        JSONArray items = new JSONArray();
        for (JSONObject k : ShopApi.page(all, c.num("page", 1), c.num("pagesize", 10))) {
            JSONObject g = d.goods(k.getIntValue("goods_id"));
            items.add(obj("id", id(k), "title", g.getString("title"), "logo", d.img(g.getString("logo")), "price", g.getIntValue("price"),
                    "diamond_knife", k.getIntValue("diamond_knife"), "sponsor", m != null && runningSponsor(d, id(m), id(k)) != null ? 1 : 0,
                    "sponsor_count", sponsorsOf(d, id(k), false).size(), "store_count", k.getIntValue("store_count")));
        }
        JSONArray top = new JSONArray();
        for (JSONObject sp : sponsorsOf(d, 0, true)) {
            JSONObject who = d.member(sp.getIntValue("member_id"));
            if (who.getIntValue("level") < 2) continue;
            top.add(obj("id", id(sp), "type", sp.getIntValue("type"), "rank", top.size() + 1, "is_cut", hasCut(sp, m) ? 1 : 0,
                    "avatar", d.img(who.getString("avatar")), "mobile", maskMobile(who.getString("mobile")), "price", sp.getIntValue("price"),
                    "bargaining_knife_residue", knifeResidue(sp), "bargaining_price_residue", priceResidue(sp)));
        }
        return ok(obj("current_page", c.num("page", 1), "data", items, "top", top));
    }

    /** bargaining/read (PlatGoodDetailsInfo): a bargain goods, with the member's running bargain on it. */
    static JSONObject read(ShopData d, Call c) {
        if (c.num("type", 0) != 0) return readO2o(d, c);
        JSONObject k = kanGoods(d, c.num("id", 0)), m = c.member();
        if (k == null) return answer(0, "商品不存在", null);
        JSONObject g = d.goods(k.getIntValue("goods_id")), shop = d.shop(g.getIntValue("shop_id"));
        JSONArray images = new JSONArray();
        for (Object p : g.getJSONArray("pictures")) images.add(d.img((String) p));
        JSONObject data = obj("id", id(k), "title", g.getString("title"), "logo", d.img(g.getString("logo")), "image", images,
                "detail", "<p>" + g.getString("title") + "</p>", "price", g.getIntValue("price"), "market_price", g.getIntValue("market_price"),
                "brand", shop.getString("name"), "brand_logo", d.img(shop.getString("logo")), "merchant_id", id(shop),
                "category_id", g.getIntValue("category_id"), "store_count", k.getIntValue("store_count"), "channel", k.getIntValue("channel"),
                "diamond_knife", k.getIntValue("diamond_knife"), "sponsor_count", sponsorsOf(d, id(k), false).size());
        JSONObject sp = m == null ? null : runningSponsor(d, id(m), id(k));
        if (sp != null) data.put("bargaining_sponsor", sponsorItem(sp));
        return ok(data);
    }

    static JSONObject sponsorItem(JSONObject sp) {
        return obj("id", id(sp), "member_id", sp.getIntValue("member_id"), "address_id", sp.getIntValue("address_id"),
                "bargaining_price", sp.getIntValue("price"), "bargaining_price_residue", priceResidue(sp),
                "bargaining_knife", sp.getIntValue("knife"), "bargaining_knife_residue", knifeResidue(sp));
    }

    static boolean running(JSONObject sp) {
        return knifeResidue(sp) > 0 && sp.getLongValue("end_time") > ShopData.now();
    }

    /** What the sponsor of an O2O bargain may cash out: what has been cut, until it is cashed out. */
    static int cashable(JSONObject sp) {
        return sp.getIntValue("withdraw_status") == 1 ? 0 : sp.getIntValue("price") - priceResidue(sp);
    }

    /** bargaining/read with type 1 or 2 (PlatGoodDetailsInfo): the O2O bargain on that bill; bargaining_status 0 running, 1 ended, 2 cashed out. */
    static JSONObject readO2o(ShopData d, Call c) {
        JSONObject sp = null;
        for (JSONObject o : sponsorsOf(d, c.num("id", 0), false)) if (o.getIntValue("type") == c.num("type", 0)) sp = o;
        if (sp == null) return answer(0, "红包不存在", null);
        JSONArray images = new JSONArray();
        images.add(d.img(sp.getString("logo")));
        return ok(obj("id", sp.getIntValue("kanjia_id"), "title", sp.getString("title"), "logo", d.img(sp.getString("logo")), "image", images,
                "price", sp.getIntValue("price"), "is_zero_buy", sp.getIntValue("is_zero_buy"), "bargaining_sponsor", sponsorItem(sp),
                "withdraw_status", sp.getIntValue("withdraw_status") == 1 ? 1 : 4,
                "bargaining_status", sp.getIntValue("withdraw_status") == 1 ? 2 : running(sp) ? 0 : 1));
    }

    /** O2o_Bargain/getO2oKnifePrice, On_Line_Packet/getO2oKnifePrice (ConsumeWithdrawBean): what the member's O2O bargain lets him cash out. */
    static JSONObject cashablePrice(ShopData d, Call c, int type) {
        JSONObject m = c.member(), sp = sponsorOf(d, c.num("id", 0));
        if (m == null) return notLoggedIn(null);
        if (sp == null || sp.getIntValue("type") != type || sp.getIntValue("member_id") != id(m)) return answer(0, "红包不存在", null);
        return ok(obj("price", cashable(sp)));
    }

    /** O2o_Bargain/o2oWithdraw, On_Line_Packet/onLineWithdraw: cashes the cut amount out into the wallet (credit4) after the password. */
    static JSONObject withdraw(ShopData d, Call c, int type) {
        JSONObject m = d.memberByToken(c.str("token", c.token)), sp = sponsorOf(d, c.num("id", 0));
        if (m == null) return notLoggedIn(null);
        if (sp == null || sp.getIntValue("type") != type || sp.getIntValue("member_id") != id(m)) return answer(0, "红包不存在", null);
        if (!m.getString("password").equals(c.str("password", ""))) return answer(0, "密码错误", null);
        if (cashable(sp) <= 0) return answer(0, "没有可提现的金额", null);
        if (running(sp) && sp.getIntValue("is_zero_buy") == 0) return answer(0, "未结束不可提现", null);
        m.put("credit4", m.getIntValue("credit4") + cashable(sp));
        sp.put("withdraw_status", 1);
        return answer(1, "提现成功", null);
    }

    /** bargaining/sponsorMe (PlatSponsorMeInfo): the member's bargains in a state: 0 running, 1 to pay or cash out, 2 done, 3 failed. */
    static JSONObject sponsorMe(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject sp : sponsorsOf(d, 0, false)) if (sp.getIntValue("member_id") == id(m) && state(d, sp) == c.num("status", 0)) all.add(sp);
        int size = c.num("pagesize", 10);
        JSONArray items = new JSONArray();
        for (JSONObject sp : ShopApi.page(all, c.num("page", 1), size)) {
            JSONObject on = subject(d, sp), order = ShopData.find(list(d, "kanjia_orders"), "id", sp.getIntValue("order_id"));
            JSONArray cuts = sp.getJSONArray("cuts");
            long last = cuts.getJSONObject(cuts.size() - 1).getLongValue("create_time");
            JSONObject item = sponsorItem(sp);
            item.putAll(obj("type", sp.getIntValue("type"), "bargaining_goods_id", sp.getIntValue("kanjia_id"), "bargaining_title", on.getString("title"),
                    "logo", d.img(on.getString("logo")), "bargaining_time_end", sp.getLongValue("end_time"), "bargaining_order_time", last + 86400L,
                    "is_zero_buy", sp.getIntValue("is_zero_buy"), "is_show_time", 1, "order_status", order == null ? 0 : order.getIntValue("order_status"),
                    "withdraw_status", sp.getIntValue("withdraw_status") == 1 ? 1 : 4, "remarks", ""));
            items.add(item);
        }
        return ok(obj("last_page", ShopApi.lastPage(all.size(), size), "time", ShopData.now(), "data", items));
    }

    static int state(ShopData d, JSONObject sp) {
        if (sp.getIntValue("type") != 0) return sp.getIntValue("withdraw_status") == 1 ? 2 : running(sp) ? 0 : 1;
        JSONObject order = ShopData.find(list(d, "kanjia_orders"), "id", sp.getIntValue("order_id"));
        if (order != null && order.getIntValue("order_status") > 0) return 2;
        if (knifeResidue(sp) == 0) return 1;
        return running(sp) ? 0 : 3;
    }

    /** bargaining/knife (PlatBargainingKnifeInfo): the bargains the member has cut for friends, and what each gave him. */
    static JSONObject knifeMe(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject sp : sponsorsOf(d, 0, false)) if (sp.getIntValue("member_id") != id(m) && hasCut(sp, m)) all.add(sp);
        int size = c.num("pagesize", 10);
        JSONArray items = new JSONArray();
        for (JSONObject sp : ShopApi.page(all, c.num("page", 1), size)) {
            JSONObject cut = ShopData.find(sp.getJSONArray("cuts"), "member_id", id(m)), on = subject(d, sp);
            items.add(obj("bargaining_id", sp.getIntValue("kanjia_id"), "bargaining_sponsor_id", id(sp), "title", on.getString("title"),
                    "logo", d.img(on.getString("logo")), "mobile", maskMobile(d.member(sp.getIntValue("member_id")).getString("mobile")),
                    "type", sp.getIntValue("type"), "bargaining_knife", sp.getIntValue("knife"), "bargaining_knife_residue", knifeResidue(sp),
                    "member_commission", cut.getIntValue("commission"), "create_time", cut.getLongValue("create_time")));
        }
        return ok(obj("last_page", ShopApi.lastPage(all.size(), size), "data", items));
    }

    /** bargaining/readSponsor (PlatReadSponsorInfo): the running bargains on a bargain goods. */
    static JSONObject readSponsor(ShopData d, Call c) {
        JSONObject m = c.member();
        List<JSONObject> all = sponsorsOf(d, c.num("id", 0), true);
        JSONArray items = new JSONArray();
        for (JSONObject sp : ShopApi.page(all, c.num("page", 1), c.num("pagesize", 6))) {
            JSONObject who = d.member(sp.getIntValue("member_id"));
            items.add(obj("id", id(sp), "avatar", d.img(who.getString("avatar")), "mobile", maskMobile(who.getString("mobile")),
                    "help", hasCut(sp, m) ? 1 : 0, "bargaining_knife_residue", knifeResidue(sp), "bargaining_price_residue", priceResidue(sp)));
        }
        return ok(obj("total", all.size(), "data", items));
    }

    /** bargaining/helpKnife (PlatHelpPeopleKnifeInfo): who has cut a bargain, newest first. */
    static JSONObject helpKnife(ShopData d, Call c) {
        JSONObject sp = sponsorOf(d, c.num("id", 0));
        if (sp == null) return answer(0, "红包不存在", null);
        JSONObject owner = d.member(sp.getIntValue("member_id"));
        List<JSONObject> cuts = new ArrayList<>();
        for (Object o : sp.getJSONArray("cuts")) cuts.add(0, (JSONObject) o);
        int size = c.num("pagesize", 10);
        JSONArray items = new JSONArray();
        for (JSONObject cut : ShopApi.page(cuts, c.num("page", 1), size)) {
            JSONObject who = d.member(cut.getIntValue("member_id"));
            items.add(obj("avatar", d.img(who.getString("avatar")), "mobile", maskMobile(who.getString("mobile")), "knife_price", cut.getIntValue("price"),
                    "knife_type", cut.getIntValue("knife_type"), "member_commission", cut.getIntValue("commission"), "create_time", cut.getLongValue("create_time")));
        }
        return ok(obj("total", cuts.size(), "last_page", ShopApi.lastPage(cuts.size(), size), "data", items,
                "sponsor", obj("avatar", d.img(owner.getString("avatar")), "mobile", owner.getString("mobile"))));
    }

    /** bargaining/share (ShareBean): whose bargain a shared link shows, and whether the member has cut it. */
    static JSONObject share(ShopData d, Call c) {
        JSONObject sp = sponsorOf(d, c.num("id", 0));
        if (sp == null) return answer(0, "红包不存在", obj("is_help_cut", 0, "sponsor", obj("avatar", "", "mobile", "")));
        JSONObject owner = d.member(sp.getIntValue("member_id"));
        return ok(obj("is_help_cut", hasCut(sp, c.member()) || knifeResidue(sp) == 0 ? 1 : 0,
                "sponsor", obj("avatar", d.img(owner.getString("avatar")), "mobile", owner.getString("mobile"))));
    }

    /** bargaining/shareInfo (PlatKanjiaShareInfo): what sharing a bargain sends. */
    static JSONObject shareInfo(ShopData d, Call c) {
        JSONObject sp = sponsorOf(d, c.num("id", 0));
        if (sp == null) return answer(0, "红包不存在", null);
        JSONObject owner = d.member(sp.getIntValue("member_id"));
        JSONObject g = subject(d, sp);
        return ok(obj("type", sp.getIntValue("type"), "url", d.baseUrl + "share/bargain/" + id(sp), "logo", d.img(g.getString("logo")),
                "avatar", d.img(owner.getString("avatar")), "mobile", owner.getString("mobile"), "consignee", owner.getString("nickname"),
                "promote", "邀请你抢" + g.getString("title") + "的红包", "project_name", g.getString("title")));
    }

    /** bargaining/memberKnifeInfo (PlatKjConditionInfo): the member's level and packages. */
    static JSONObject memberKnifeInfo(Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        return ok(obj("member_level", m.getIntValue("level"), "credit2", m.getIntValue("credit2"), "credit3", m.getIntValue("credit3"), "credit5", m.getIntValue("credit5")));
    }

    /** bargaining/nextKnife (PlatKanNextKnifeInfo): code 3 while the member's bargain on the goods still runs. */
    static JSONObject nextKnife(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject sp = runningSponsor(d, id(m), c.num("id", 0));
        if (sp == null) return ok(obj("code", 1, "next_time", 0));
        return ok(obj("code", 3, "next_time", Math.max(0, sp.getLongValue("end_time") - ShopData.now())));
    }

    /** bargaining/sponsor2 (PlatKjActiveInfo): starts a bargain on a goods, sent to an address, and makes its first cut. */
    static JSONObject sponsor(ShopData d, Call c) {
        JSONObject m = c.member(), k = kanGoods(d, c.num("id", 0));
        if (m == null) return notLoggedIn(null);
        if (k == null) return answer(0, "商品不存在", null);
        JSONObject address = ShopData.find(d.addresses, "id", c.num("address_id", 0));
        if (address == null || address.getIntValue("member_id") != id(m)) return answer(0, "请选择收货地址", null);
        if (k.getIntValue("store_count") <= 0) return answer(0, "商品红包已被拆完", null);
        if (runningSponsor(d, id(m), id(k)) != null) return answer(0, "您已发起过该商品的0元购", null);
        k.put("store_count", k.getIntValue("store_count") - 1);
        long now = ShopData.now();
        JSONObject sp = obj("id", d.newId(), "kanjia_id", id(k), "member_id", id(m), "address_id", id(address), "type", 0,
                "price", d.goods(k.getIntValue("goods_id")).getIntValue("price"), "knife", k.getIntValue("diamond_knife"),
                "cuts", new JSONArray(), "order_id", 0, "create_time", now, "end_time", now + 86400);
        list(d, "kanjia_sponsors").add(sp);
        cut(d, sp, m, -1);
        return ok(obj("id", String.valueOf(id(sp))));
    }

    /** bargaining/knife2 (RedPacketKanBean): a friend cuts a bargain with one of his packages and gets a red packet. */
    static JSONObject knife(ShopData d, Call c) {
        JSONObject m = c.member(), sp = sponsorOf(d, c.num("id", 0));
        int knife = c.num("knife", -1);
        if (m == null) return notLoggedIn(null);
        if (sp == null) return answer(0, "红包不存在", null);
        if (knife < 0 || knife >= PACKAGES.length || m.getIntValue(PACKAGES[knife]) <= 0) return answer(0, "礼包数量不足", null);
        if (knifeResidue(sp) <= 0) return answer(0, "红包已被抢完", null);
        if (hasCut(sp, m)) return answer(0, "您已抢过该红包", null);
        JSONObject cut = cut(d, sp, m, knife);
        m.put(PACKAGES[knife], m.getIntValue(PACKAGES[knife]) - 1);
        JSONObject owner = d.member(sp.getIntValue("member_id"));
        return ok(obj("sponsor", obj("avatar", d.img(owner.getString("avatar")), "mobile", maskMobile(owner.getString("mobile")),
                "tip", "帮好友砍掉" + cut.getIntValue("price") / 100.0 + "元", "commission", cut.getIntValue("commission"),
                "bargaining_knife", sp.getIntValue("knife"), "bargaining_knife_residue", knifeResidue(sp), "is_perpetual", 0,
                "time", ShopData.now(), "end_time", sp.getLongValue("end_time"))));
    }

    /** bargaining/generateOrder (PlatKanToOrderInfo): the order of a bargain whose packets are all taken. */
    static JSONObject generateOrder(ShopData d, Call c) {
        JSONObject m = c.member(), sp = sponsorOf(d, c.num("id", 0));
        if (m == null) return notLoggedIn(null);
        if (sp == null || sp.getIntValue("member_id") != id(m)) return answer(0, "红包不存在", null);
        if (knifeResidue(sp) > 0) return answer(0, "还有" + knifeResidue(sp) + "个红包未被抢完", null);
        if (sp.getIntValue("order_id") == 0) {
            int orderId = d.newId();
            list(d, "kanjia_orders").add(obj("id", orderId, "order_sn", "KJ" + orderId, "member_id", id(m), "sponsor_id", id(sp),
                    "address_id", c.num("address_id", sp.getIntValue("address_id")), "price", priceResidue(sp), "order_status", 0));
            sp.put("order_id", orderId);
        }
        return ok(obj("id", String.valueOf(sp.getIntValue("order_id"))));
    }

    static JSONObject order(ShopData d, Call c) {
        JSONObject m = c.member(), o = ShopData.find(list(d, "kanjia_orders"), "id", c.num("id", 0));
        return m == null || o == null || o.getIntValue("member_id") != id(m) ? null : o;
    }

    /** bargaining/readOrder (PlatPayOrderKanInfo): a bargain order's number and what is left to pay. */
    static JSONObject readOrder(ShopData d, Call c) {
        JSONObject o = order(d, c);
        if (o == null) return answer(0, "订单不存在", null);
        return ok(obj("order_sn", o.getString("order_sn"), "price", o.getIntValue("price")));
    }

    /** bargaining/orderPay: type 0 the Alipay order string (PlatPayAliInfo), 1 the WeChat Pay request (PlatResultWeicatInfo). */
    static JSONObject orderPay(ShopData d, Call c) {
        JSONObject o = order(d, c);
        if (o == null) return answer(0, "订单不存在", null);
        if (o.getIntValue("order_status") != 0) return answer(0, "订单已支付", null);
        String sn = o.getString("order_sn");
        if (c.num("type", 0) == 0) return ok("out_trade_no=" + sn + "&total_amount=" + o.getIntValue("price") / 100.0);
        return ok(obj("appid", "wx-shop", "partnerid", "shop", "prepayid", "wx" + sn, "noncestr", Integer.toHexString(sn.hashCode()),
                "timestamp", String.valueOf(ShopData.now()), "sign", Integer.toHexString((sn + o.getIntValue("price")).hashCode()).toUpperCase()));
    }

    /** The running bargains of diamond members, ranked by what is left to cut, the most first. */
    static List<JSONObject> ranking(ShopData d) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sp : sponsorsOf(d, 0, true)) if (d.member(sp.getIntValue("member_id")).getIntValue("level") >= 2) out.add(sp);
        out.sort((a, b) -> priceResidue(b) - priceResidue(a));
        return out;
    }

    /** bargaining/top (PlatKanJiaMoreInfo): the ranking, 10 a page, and where the member stands: code 2 ranked, 1 not, 0 a guest. */
    static JSONObject top(ShopData d, Call c) {
        JSONObject m = c.member(), cfg = d.seed.getJSONObject("ranking");
        List<JSONObject> all = ranking(d);
        int page = c.num("page", 1), rank = 0;
        JSONArray items = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject sp = all.get(i), who = d.member(sp.getIntValue("member_id"));
            if (m != null && id(who) == id(m) && rank == 0) rank = i + 1;
            if (i / 10 + 1 != page) continue;
            items.add(obj("id", id(sp), "bargaining_id", sp.getIntValue("kanjia_id"), "member_id", id(who), "type", sp.getIntValue("type"),
                    "rank", i + 1, "is_cut", hasCut(sp, m) ? 1 : 0, "avatar", d.img(who.getString("avatar")), "mobile", maskMobile(who.getString("mobile")),
                    "price", sp.getIntValue("price"), "bargaining_knife_residue", knifeResidue(sp), "bargaining_price_residue", priceResidue(sp)));
        }
        JSONObject user = obj("code", m == null ? 0 : rank > 0 ? 2 : 1);
        if (m != null) user.put("user_msg_data", obj("member_id", id(m), "avatar", d.img(m.getString("avatar")),
                "mobile", maskMobile(m.getString("mobile")), "price", m.getIntValue("today_lines"), "rank", rank));
        return ok(obj("current_page", page, "last_page", ShopApi.lastPage(all.size(), 10), "lines", m == null ? 0 : m.getIntValue("today_lines"),
                "header", cfg.getJSONObject("header"), "user_msg", user, "data", items));
    }

    static String today() {
        return new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()); // as AccountApi keeps sign_day
    }

    /** What signing in gave the member today. */
    static int todayCredit(JSONObject m) {
        return today().equals(m.getString("sign_day")) ? m.getIntValue("sign_credit") : 0;
    }

    /** index/joinRanking (JoinRankingBean): how to get on the ranking (be a diamond member, run a bargain, sign in), and what the member has done of it. */
    static JSONObject joinRanking(ShopData d, Call c) {
        JSONObject m = c.member(), cfg = d.seed.getJSONObject("ranking");
        if (m == null) return notLoggedIn(null);
        boolean cut = false;
        for (JSONObject sp : sponsorsOf(d, 0, true)) cut |= sp.getIntValue("member_id") == id(m);
        JSONObject data = (JSONObject) cfg.getJSONObject("join").clone();
        data.put("level", m.getIntValue("level") >= 2 ? 1 : 0);
        data.put("is_cut", cut ? 1 : 0);
        data.put("is_sign_in", todayCredit(m) > 0 ? 1 : 0);
        data.put("today_credit", todayCredit(m));
        return ok(data);
    }

    static JSONArray teams(ShopData d, String key) {
        JSONObject t = d.seed.getJSONObject("teambuy");
        return t == null || t.getJSONArray(key) == null ? new JSONArray() : t.getJSONArray(key);
    }

    /** The group-buy terms of a goods {goods_id, team_buy_price, team_size, sold}, or null: what goods/read gives as teambuyInfo. */
    static JSONObject teamBuyInfo(ShopData d, int goodsId) {
        return ShopData.find(teams(d, "goods"), "goods_id", goodsId);
    }

    /** The open groups (not full, not over) of a goods, the newest first. */
    static List<JSONObject> openGroups(ShopData d, int goodsId) {
        JSONObject t = teamBuyInfo(d, goodsId);
        List<JSONObject> out = new ArrayList<>();
        for (Object o : teams(d, "groups")) {
            JSONObject g = (JSONObject) o;
            if (t != null && g.getIntValue("goods_id") == goodsId && g.getJSONArray("members").size() < t.getIntValue("team_size")
                    && g.getLongValue("end_time") > ShopData.now()) out.add(0, g);
        }
        return out;
    }

    /** teambuy (PlatPypListInfo): the banners and one page of the goods on group buy, with who has joined their open groups.
 */
    static JSONObject teambuy(ShopData d, Call c) {
        JSONArray banners = new JSONArray(), items = new JSONArray();
        for (Object o : teams(d, "banner")) {
            JSONObject b = (JSONObject) o;
            banners.add(obj("banner", d.img(b.getString("img")), "type", 108, "target_id", b.getIntValue("goods_id")));
        }
        List<JSONObject> all = new ArrayList<>();
        for (Object o : teams(d, "goods")) all.add((JSONObject) o);
        int page = c.num("page", 1);
        for (JSONObject t : ShopApi.page(all, page, c.num("pagesize", 10))) {
            JSONObject g = d.goods(t.getIntValue("goods_id"));
            JSONArray avatars = new JSONArray();
            int sold = t.getIntValue("sold");
            for (Object o : teams(d, "groups")) {
                JSONObject grp = (JSONObject) o;
                if (grp.getIntValue("goods_id") != id(g)) continue;
                sold += grp.getJSONArray("members").size();
                for (Object who : grp.getJSONArray("members")) if (avatars.size() < 2) avatars.add(d.img(d.member((Integer) who).getString("avatar")));
            }
            items.add(obj("goods_id", id(g), "goods_name", g.getString("title"), "logo", d.img(g.getString("logo")),
                    "team_buy_price", t.getIntValue("team_buy_price"), "sold", sold, "avatar", avatars));
        }
        return ok(obj("banner", banners, "goods", obj("current_page", page, "data", items)));
    }

    /** teambuy/members (PlatPypPeoplesListInfo): the open groups of a goods, each with its opener and how many it still needs. */
    static JSONObject teambuyMembers(ShopData d, Call c) {
        int goodsId = c.num("goods_id", 0);
        JSONObject t = teamBuyInfo(d, goodsId);
        if (t == null) return answer(0, "该商品没有拼单", null);
        List<JSONObject> all = openGroups(d, goodsId);
        JSONArray items = new JSONArray();
        for (JSONObject g : ShopApi.page(all, c.num("page", 1), c.num("pagesize", 6))) {
            JSONObject opener = d.member(g.getJSONArray("members").getIntValue(0));
            items.add(obj("group_id", id(g), "avatar", d.img(opener.getString("avatar")), "nickname", opener.getString("nickname"),
                    "need", t.getIntValue("team_size") - g.getJSONArray("members").size(), "endtime", g.getLongValue("end_time"), "nowtime", ShopData.now()));
        }
        return ok(obj("total", all.size(), "data", items));
    }

    /** Why the member may not join group groupId of the goods ("" = a new group of his own), or null. */
    static String teamRefusal(ShopData d, int goodsId, String groupId, int memberId) {
        if (groupId.isEmpty()) return null;
        JSONObject g = ShopData.find(teams(d, "groups"), "id", groupId);
        if (g != null && g.getJSONArray("members").contains(memberId)) return "您已参与该拼单";
        return g == null || !openGroups(d, goodsId).contains(g) ? "该拼单已满或已结束" : null;
    }

    /** Puts the member in group groupId, or in a new group of the goods open for a day when groupId is "". */
    static void joinTeam(ShopData d, int goodsId, String groupId, int memberId) {
        JSONObject g = ShopData.find(teams(d, "groups"), "id", groupId);
        if (g == null) teams(d, "groups").add(g = obj("id", d.newId(), "goods_id", goodsId,
                "members", new JSONArray(), "end_time", ShopData.now() + 86400L));
        g.getJSONArray("members").add(memberId);
    }
}
