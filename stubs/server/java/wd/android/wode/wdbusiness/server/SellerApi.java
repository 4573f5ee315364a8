/*
 * Part of the stand-in for the shop's server: the endpoints of distribution and merchants.
 * Seed "sellers": a member's team (members whose parent_id is the member, and their own team), the
 * team's orders, each earning its seller rates[level - 1] percent, and commission withdrawals. Seed
 * "merchants": the merchant categories, the members' merchant applications (status 0 under review, 1 passed,
 * -1 refused; "photos" 0 until the pictures are sent) and the merchants' orders. Amounts are in fen.
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

class SellerApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
        JSONObject sellers = d.seed.getJSONObject("sellers"), o2o = d.seed.getJSONObject("merchants");
        s.route("api/commission", c -> c.member() == null ? ShopApi.notLoggedIn(null) : ShopApi.ok(commission(sellers, c.member())));
        s.route("api/commission/withdraw", c -> withdraw(sellers, c));
        s.route("api/commission/commissionDetail", c -> commissionDetail(sellers, c));
        s.route("api/commission/getordercommission", c -> teamOrders(sellers, c));
        s.route("api/commission/detail", c -> withdrawals(sellers, c));
        s.route("api/commission/myTeam", c -> myTeam(d, sellers, c));
        s.route("api/members/myDistributeNums", c -> {
            JSONObject m = c.member(), data = new JSONObject();
            if (m == null) return ShopApi.notLoggedIn(null);
            data.put("first_total", team(sellers, m.getIntValue("id"), 1).size());
            data.put("second_total", team(sellers, m.getIntValue("id"), 2).size());
            return ShopApi.ok(data);
        });
        s.route("api/o2o_apply/isAuth", c -> isAuth(o2o, c));
        s.route("api/o2o_apply/is_open", c -> {
            // the merchant has seen the passed audit: the shop opens, and the Mine tab manages it from then on
            JSONObject a = passed(o2o, c.member());
            if (a != null) a.put("open", 1);
            return isAuth(o2o, c);
        });
        s.route("api/o2o_apply/getCategory", c -> ShopApi.ok(o2o.getJSONArray("categories")));
        s.route("api/o2o_apply/save", c -> saveApply(o2o, c, false));
        s.route("api/o2o_apply/update", c -> saveApply(o2o, c, true));
        s.route("api/o2o_apply/edit", c -> editApply(d, o2o, c));
        s.route("api/O2o_Manage/index", c -> manage(d, o2o, c));
        s.route("api/O2O_Manage/o2oList", c -> o2oList(d, o2o, c));
        s.route("api/O2O_Manage/financial", c -> financial(o2o, c));
        s.route("api/O2O_Manage/invite", c -> {
            JSONObject a = passed(o2o, c.member());
            if (a == null) return ShopApi.answer(0, "您还不是商家", null);
            return ShopApi.ok(d.baseUrl + "api/members/invite?inviteCode=" + c.member().getString("invite_code"));
        });
    }

    static long ago(JSONObject o) {
        return ShopData.now() - o.getIntValue("days_ago") * 86400L;
    }

    static List<JSONObject> list(JSONObject area, String key, String field, int value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : area.getJSONArray(key)) if (((JSONObject) o).getIntValue(field) == value) out.add((JSONObject) o);
        return out;
    }

    /** The members of the team of a member: level 1 those they brought in, level 2 those brought in by these. */
    static List<JSONObject> team(JSONObject sellers, int memberId, int level) {
        List<JSONObject> first = list(sellers, "team", "parent_id", memberId);
        if (level == 1) return first;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : first) out.addAll(list(sellers, "team", "parent_id", t.getIntValue("id")));
        return out;
    }

    /** The team's orders, newest first, each with the commission it earns the member. */
    static List<JSONObject> teamOrders(JSONObject sellers, int memberId) {
        List<JSONObject> out = new ArrayList<>();
        for (int level = 1; level <= 2; level++) {
            int rate = sellers.getJSONArray("rates").getIntValue(level - 1);
            for (JSONObject t : team(sellers, memberId, level)) {
                for (JSONObject o : list(sellers, "orders", "member_id", t.getIntValue("id"))) {
                    JSONObject row = new JSONObject();
                    row.put("order_sn", o.getString("order_sn"));
                    row.put("order_status", o.getIntValue("order_status"));
                    row.put("price", o.getIntValue("price"));
                    row.put("commission", o.getIntValue("price") * rate / 100);
                    row.put("add_time", ago(o));
                    out.add(row);
                }
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("add_time"), a.getLongValue("add_time")));
        return out;
    }

    /** commission (PlatFxzxMainInfo): the member's commission, what may be withdrawn, the team's orders. */
    static JSONObject commission(JSONObject sellers, JSONObject m) {
        int id = m.getIntValue("id"), earned = 0, done = 0, all = 0, price = 0, count = 0;
        for (JSONObject o : teamOrders(sellers, id)) {
            int status = o.getIntValue("order_status");
            if (status < 0) continue;
            count++;
            price += o.getIntValue("price");
            all += o.getIntValue("commission");
            if (status >= 1) earned += o.getIntValue("commission");
            if (status == 4) done += o.getIntValue("commission");
        }
        for (JSONObject w : list(sellers, "withdrawals", "member_id", id)) if (w.getIntValue("status") != -1) done -= w.getIntValue("price");
        JSONObject data = new JSONObject();
        data.put("commission", earned);
        data.put("commission_may", done);
        data.put("order_commission", all);
        data.put("order_price", price);
        data.put("order_total", count);
        data.put("team", team(sellers, id, 1).size() + team(sellers, id, 2).size());
        return data;
    }

    /** commission/withdraw: asks for all the commission that may be withdrawn, at least 1 yuan, with the login password. */
    static JSONObject withdraw(JSONObject sellers, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        if (!m.getString("password").equals(c.str("password", ""))) return ShopApi.answer(0, "密码错误", null);
        int may = commission(sellers, m).getIntValue("commission_may");
        if (may < 100) return ShopApi.answer(0, "可提现佣金不足1元", null);
        JSONObject w = new JSONObject();
        w.put("member_id", m.getIntValue("id"));
        w.put("price", may);
        w.put("status", 0);
        w.put("days_ago", 0);
        sellers.getJSONArray("withdrawals").add(w);
        return ShopApi.answer(1, "提现申请已提交", null);
    }

    static JSONObject page(List<JSONObject> all, Call c, int size) {
        JSONObject data = new JSONObject();
        data.put("current_page", c.num("page", 1));
        data.put("total", all.size());
        data.put("data", new JSONArray(new ArrayList<Object>(ShopApi.page(all, c.num("page", 1), c.num("pagesize", size)))));
        return data;
    }

    /** commission/commissionDetail (PlatWaitCommissionDetailInfo): status 0 the commission of paid orders (target_type 0), 1 that of completed orders (1) and the withdrawals (3). */
    static JSONObject commissionDetail(JSONObject sellers, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        List<JSONObject> rows = new ArrayList<>();
        int status = c.num("status", 0);
        for (JSONObject o : teamOrders(sellers, m.getIntValue("id"))) {
            int os = o.getIntValue("order_status");
            if (status == 0 ? os >= 1 && os < 4 : os == 4) rows.add(row(status, o.getIntValue("commission"), o.getLongValue("add_time")));
        }
        if (status == 1) for (JSONObject w : list(sellers, "withdrawals", "member_id", m.getIntValue("id"))) {
            if (w.getIntValue("status") != -1) rows.add(row(3, w.getIntValue("price"), ago(w)));
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return ShopApi.ok(page(rows, c, 100));
    }

    static JSONObject row(int type, int price, long time) {
        JSONObject r = new JSONObject();
        r.put("target_type", type);
        r.put("price", price);
        r.put("create_time", time);
        return r;
    }

    /** commission/getordercommission (PlatSellerOrderInfo): the team's orders of one status ("" all; 3, the tab 已完成, with 4). */
    static JSONObject teamOrders(JSONObject sellers, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : teamOrders(sellers, m.getIntValue("id"))) {
            int os = o.getIntValue("order_status"), want = c.num("status", -2);
            if (want == -2 || os == want || want == 3 && os == 4) rows.add(o);
        }
        return ShopApi.ok(page(rows, c, 20));
    }

    /** commission/detail (PlatWithdrawDetailInfo): the member's withdrawals of one status; "" stands for -1, refused. */
    static JSONObject withdrawals(JSONObject sellers, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : list(sellers, "withdrawals", "member_id", m.getIntValue("id"))) {
            if (w.getIntValue("status") != c.num("status", -1)) continue;
            JSONObject r = new JSONObject();
            r.put("status", w.getIntValue("status"));
            r.put("price", w.getIntValue("price"));
            r.put("create_time", f.format(new Date(ago(w) * 1000L)));
            rows.add(0, r);
        }
        return ShopApi.ok(page(rows, c, 20));
    }

    /** commission/myTeam (PlatMyTeamDetailsInfo): one level of the team, each with the commission and team of their own. */
    static JSONObject myTeam(ShopData d, JSONObject sellers, Call c) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : team(sellers, m.getIntValue("id"), c.num("level", 1))) {
            int id = t.getIntValue("id");
            JSONObject r = new JSONObject(), own = commission(sellers, t);
            r.put("avatar", d.img(t.getString("avatar")));
            r.put("username", t.getString("nickname"));
            r.put("commission", own.getIntValue("commission"));
            r.put("first_total", team(sellers, id, 1).size());
            r.put("second_total", team(sellers, id, 2).size());
            try {
                r.put("create_time", new SimpleDateFormat("yyyy-MM-dd").parse(t.getString("create_time")).getTime() / 1000L);
            } catch (java.text.ParseException e) {
                r.put("create_time", 0);
            }
            rows.add(r);
        }
        return ShopApi.ok(page(rows, c, 10));
    }

    static JSONObject applyOf(JSONObject o2o, JSONObject m) {
        return m == null ? null : ShopData.find(o2o.getJSONArray("applies"), "member_id", m.getIntValue("id"));
    }

    static JSONObject passed(JSONObject o2o, JSONObject m) {
        JSONObject a = applyOf(o2o, m);
        return a != null && a.getIntValue("status") == 1 ? a : null;
    }

    /** o2o_apply/isAuth (O2oIsAuthBean): 1 may apply, 3 pictures still to send, 7 under review, 5 passed, 6 refused. */
    static JSONObject isAuth(JSONObject o2o, Call c) {
        JSONObject m = c.member(), data = new JSONObject();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject a = applyOf(o2o, m);
        int code;
        String content;
        if (a == null) {
            code = 1;
            content = "可以申请商家入驻";
        } else if (a.getIntValue("photos") == 0 && a.getIntValue("status") == 0) {
            code = 3;
            content = "请上传商家照片";
        } else if (a.getIntValue("status") == 0) {
            code = 7;
            content = "您的入驻申请正在审核中";
        } else if (a.getIntValue("status") == 1) {
            code = 5;
            content = "恭喜，" + a.getString("company_name") + "已通过审核";
        } else {
            code = 6;
            content = a.getString("reason") == null ? "资料不全，请修改后重新提交" : a.getString("reason");
        }
        data.put("code", code);
        data.put("content", content);
        data.put("facilitator_mobile", o2o.getString("facilitator_mobile"));
        return ShopApi.ok(data);
    }

    static final String[] FIELDS = {"company_name", "province", "city", "area", "company_address", "contact", "contact_mobile",
            "latitude", "longitude", "alipay", "alipay_name", "business_brand", "complete_address"};

    /** o2o_apply/save (a new application) and update (its fields again, or, with "logo", its pictures: under review then). */
    static JSONObject saveApply(JSONObject o2o, Call c, boolean update) {
        JSONObject m = c.member();
        if (m == null) return ShopApi.notLoggedIn(null);
        JSONObject a = applyOf(o2o, m);
        if (update != (a != null)) return ShopApi.answer(0, update ? "没有入驻申请" : "已提交过入驻申请", null);
        if (a != null && a.getIntValue("status") == 1) return ShopApi.answer(0, "已通过审核", null);
        if (c.str("logo", null) != null) {
            a.put("logo", c.str("logo", ""));
            a.put("image", c.str("image", ""));
            a.put("detail_image", com.alibaba.fastjson.JSON.parseArray(c.str("detail_image", c.str("detail", "[]"))));
            a.put("photos", 1);
            a.put("status", 0);
            return ShopApi.answer(1, "提交成功，请等待审核", null);
        }
        JSONObject cat = ShopData.find(o2o.getJSONArray("categories"), "id", c.num("category_id", 0));
        if (cat == null) return ShopApi.answer(0, "请选择经营类目", null);
        if (a == null) {
            a = new JSONObject();
            a.put("member_id", m.getIntValue("id"));
            a.put("photos", 0);
            o2o.getJSONArray("applies").add(a);
        }
        for (String k : FIELDS) a.put(k, c.str(k, ""));
        a.put("category_id", cat.getIntValue("id"));
        a.put("status", 0);
        return ShopApi.answer(1, "保存成功", null);
    }

    /** o2o_apply/edit (EditInformationBean): the member's application as it stands, its region codes named from the region list. */
    static JSONObject editApply(ShopData d, JSONObject o2o, Call c) {
        JSONObject a = applyOf(o2o, c.member());
        if (a == null) return ShopApi.answer(0, "没有入驻申请", null);
        JSONObject data = (JSONObject) a.clone();
        JSONObject cat = ShopData.find(o2o.getJSONArray("categories"), "id", a.getIntValue("category_id"));
        data.put("business_category", cat.getString("name"));
        data.put("commission", cat.getString("commission"));
        for (String k : new String[]{"province", "city", "area"}) {
            JSONObject region = PayApi.regionById(d.seed.getJSONArray("regions"), a.getIntValue(k));
            data.put(k + "Name", region == null ? "" : region.getString("name"));
        }
        return ShopApi.ok(data);
    }

    static List<JSONObject> o2oOrders(JSONObject o2o, JSONObject m) {
        List<JSONObject> out = list(o2o, "orders", "shop_member_id", m.getIntValue("id"));
        out.sort((a, b) -> a.getIntValue("days_ago") - b.getIntValue("days_ago"));
        return out;
    }

    /** What the merchant gets of an order: the price less the category's commission in percent. */
    static int actual(JSONObject o2o, JSONObject a, JSONObject order) {
        JSONObject cat = ShopData.find(o2o.getJSONArray("categories"), "id", a.getIntValue("category_id"));
        return order.getIntValue("pay_price") * (100 - cat.getIntValue("commission")) / 100;
    }

    /** O2o_Manage/index (ManageMainInfo): the merchant's sales and what reached them. */
    static JSONObject manage(ShopData d, JSONObject o2o, Call c) {
        JSONObject a = passed(o2o, c.member());
        if (a == null) return ShopApi.answer(0, "您还不是商家", null);
        int total = 0, actual = 0;
        for (JSONObject o : o2oOrders(o2o, c.member())) {
            total += o.getIntValue("pay_price");
            actual += actual(o2o, a, o);
        }
        JSONObject data = new JSONObject();
        data.put("nickname", c.member().getString("nickname"));
        data.put("logo", d.img(a.getString("logo")));
        data.put("price_total", total);
        data.put("actual_price", actual);
        return ShopApi.ok(data);
    }

    /** O2O_Manage/o2oList (ManagerO2oListInfo): the merchant's details; commission in ten-thousandths. */
    static JSONObject o2oList(ShopData d, JSONObject o2o, Call c) {
        JSONObject a = passed(o2o, c.member());
        if (a == null) return ShopApi.answer(0, "您还不是商家", null);
        JSONObject data = (JSONObject) a.clone();
        JSONObject cat = ShopData.find(o2o.getJSONArray("categories"), "id", a.getIntValue("category_id"));
        data.put("business_category", cat.getString("name"));
        data.put("commission", cat.getIntValue("commission") * 10000);
        data.put("logo", d.img(a.getString("logo")));
        return ShopApi.ok(data);
    }

    /** O2O_Manage/financial (ManagerFinancialInfo): the merchant's paid orders, newest first. */
    static JSONObject financial(JSONObject o2o, Call c) {
        JSONObject a = passed(o2o, c.member());
        if (a == null) return ShopApi.answer(0, "您还不是商家", null);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : o2oOrders(o2o, c.member())) {
            JSONObject r = new JSONObject();
            r.put("order_sn", o.getString("order_sn"));
            r.put("member_id", o.getString("member_id"));
            r.put("pay_price", o.getIntValue("pay_price"));
            r.put("actual_price", actual(o2o, a, o));
            r.put("pay_time", ago(o));
            rows.add(r);
        }
        return ShopApi.ok(page(rows, c, 20));
    }
}
