/*
 * Part of the stand-in for the shop's server: the endpoints of addresses and regions, confirming
 * and placing orders, paying them (Alipay or WeChat pay data, the wallet), and the jewel membership's gifts.
 * Orders are kept in ShopData.orders (order_status 0 unpaid, 1 paid); the wallet is the member's credit4 (cents).
 * Alipay and WeChat are billing services: the server hands out their pay data but is never told of a payment.
 */
package wd.android.wode.wdbusiness.server;

import static wd.android.wode.wdbusiness.server.ShopApi.answer;
import static wd.android.wode.wdbusiness.server.ShopApi.notLoggedIn;
import static wd.android.wode.wdbusiness.server.ShopApi.ok;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

class PayApi {

    static void register(ShopServer s) {
        ShopData d = s.data;
        s.route("api/ucenter/myAddress", c -> myAddress(d, c));
        s.route("api/members/region", c -> ok(region(d, c.num("id", 0))));
        s.route("api/members/addAddress", c -> saveAddress(d, c, false));
        s.route("api/members/editAddress", c -> saveAddress(d, c, true));
        s.route("api/members/setDefaultAddress", c -> setDefault(d, c));
        s.route("api/members/delAddress", c -> delAddress(d, c));
        s.route("api/cart/createOrder", c -> createOrder(d, c));
        s.route("api/cart/purchase", c -> purchase(d, c));
        s.route("api/order/orderInfo", c -> orderInfo(d, c));
        s.route("api/pay/orderPay", c -> orderPay(d, c));
        s.route("api/pay/alipayOrder", c -> payData(d, c, "0"));
        s.route("api/pay/wechatOrder", c -> payData(d, c, "1"));
        s.route("api/order/walletPayment", c -> walletPay(d, c, c.str("password", "")));
        s.route("api/diamond/info", c -> diamondInfo(d));
        s.route("api/diamond", c -> gifts(d));
        s.route("api/diamond/read", c -> gift(d, c));
        s.route("api/diamond/generateOrder", c -> giftOrder(d, c));
        s.route("api/diamond/getOrder", c -> giftOrderInfo(d, c));
        s.route("api/diamond/orderPay", c -> giftPay(d, c));
    }

    /** The regions under a parent id (0: the provinces), as CityBean reads them. */
    static JSONArray region(ShopData d, int parent) {
        JSONArray level = parent == 0 ? d.seed.getJSONArray("regions") : null;
        if (level == null) {
            JSONObject r = regionById(d.seed.getJSONArray("regions"), parent);
            level = r == null ? null : r.getJSONArray("children");
        }
        JSONArray out = new JSONArray();
        if (level != null) for (Object o : level) {
            JSONObject r = (JSONObject) o, item = new JSONObject();
            item.put("id", r.getIntValue("id"));
            item.put("name", r.getString("name"));
            out.add(item);
        }
        return out;
    }

    static JSONObject regionById(JSONArray level, int id) {
        if (level == null) return null;
        for (Object o : level) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("id") == id) return r;
            JSONObject in = regionById(r.getJSONArray("children"), id);
            if (in != null) return in;
        }
        return null;
    }

    /** The id of the region of that name in a level, 0 if none. */
    static int regionId(JSONArray level, String name) {
        JSONObject r = level == null ? null : ShopData.find(level, "name", name);
        return r == null ? 0 : r.getIntValue("id");
    }

    static List<JSONObject> addressesOf(ShopData d, int memberId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : d.addresses) if (((JSONObject) o).getIntValue("member_id") == memberId) out.add((JSONObject) o);
        return out;
    }

    /** ucenter/myAddress (PlatAddressInfo): the member's addresses. */
    static JSONObject myAddress(ShopData d, Call c) {
        JSONObject m = c.member();
        JSONArray out = new JSONArray();
        if (m == null) return notLoggedIn(out);
        JSONArray regions = d.seed.getJSONArray("regions");
        for (JSONObject a : addressesOf(d, m.getIntValue("id"))) {
            JSONObject o = new JSONObject();
            o.put("id", a.getIntValue("id"));
            o.put("consignee", a.getString("name"));
            o.put("mobile", a.getString("mobile"));
            o.put("province", a.getString("province"));
            o.put("city", a.getString("city"));
            o.put("area", a.getString("area"));
            o.put("address", a.getString("address"));
            JSONObject p = ShopData.find(regions, "name", a.getString("province"));
            JSONArray cities = p == null ? null : p.getJSONArray("children");
            JSONObject city = cities == null ? null : ShopData.find(cities, "name", a.getString("city"));
            o.put("provinceId", p == null ? 0 : p.getIntValue("id"));
            o.put("cityId", regionId(cities, a.getString("city")));
            o.put("areaId", city == null ? 0 : regionId(city.getJSONArray("children"), a.getString("area")));
            o.put("is_default", String.valueOf(a.getIntValue("is_default")));
            out.add(o);
        }
        return ok(out);
    }

    /** members/addAddress, members/editAddress: consignee, mobile, region ids, address, isDefault. */
    static JSONObject saveAddress(ShopData d, Call c, boolean edit) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        int memberId = m.getIntValue("id");
        JSONObject a = edit ? ShopData.find(d.addresses, "id", c.num("id", 0)) : new JSONObject();
        if (a == null || edit && a.getIntValue("member_id") != memberId) return answer(0, "收货地址不存在", null);
        String name = c.str("consignee", ""), mobile = c.str("mobile", ""), address = c.str("address", "");
        if (name.trim().isEmpty() || address.trim().isEmpty()) return answer(0, "请填写收货人和详细地址", null);
        if (!mobile.matches("1\\d{10}")) return answer(0, "手机号码格式不正确", null);
        JSONObject p = regionById(d.seed.getJSONArray("regions"), c.num("province", 0));
        JSONObject city = p == null ? null : ShopData.find(p.getJSONArray("children"), "id", c.num("city", 0));
        JSONObject area = city == null ? null : ShopData.find(city.getJSONArray("children"), "id", c.num("area", 0));
        if (area == null) return answer(0, "请选择所在地区", null);
        a.put("name", name);
        a.put("mobile", mobile);
        a.put("province", p.getString("name"));
        a.put("city", city.getString("name"));
        a.put("area", area.getString("name"));
        a.put("address", address);
        List<JSONObject> own = addressesOf(d, memberId);
        boolean isDefault = "1".equals(c.str("isDefault", "0")) || own.isEmpty() || own.size() == 1 && edit;
        if (isDefault) for (JSONObject o : own) o.put("is_default", 0);
        a.put("is_default", isDefault ? 1 : edit ? a.getIntValue("is_default") : 0);
        if (!edit) {
            a.put("id", d.newId());
            a.put("member_id", memberId);
            d.addresses.add(a);
        }
        return ok(null);
    }

    static JSONObject ownAddress(ShopData d, Call c, JSONObject m) {
        JSONObject a = ShopData.find(d.addresses, "id", c.num("id", 0));
        return a != null && a.getIntValue("member_id") == m.getIntValue("id") ? a : null;
    }

    /** members/setDefaultAddress: the address becomes the member's only default. */
    static JSONObject setDefault(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject a = ownAddress(d, c, m);
        if (a == null) return answer(0, "收货地址不存在", null);
        for (JSONObject o : addressesOf(d, m.getIntValue("id"))) o.put("is_default", o == a ? 1 : 0);
        return ok(null);
    }

    /** members/delAddress: removes the address; if it was the default, the first one left becomes it. */
    static JSONObject delAddress(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject a = ownAddress(d, c, m);
        if (a == null) return answer(0, "收货地址不存在", null);
        d.addresses.remove(a);
        List<JSONObject> left = addressesOf(d, m.getIntValue("id"));
        if (a.getIntValue("is_default") == 1 && !left.isEmpty()) left.get(0).put("is_default", 1);
        return ok(null);
    }

    /** A new unpaid order of the member at the shop, to the address, with a note. */
    static JSONObject newOrder(ShopData d, int memberId, int shopId, int addressId, String note) {
        JSONObject o = new JSONObject();
        int id = d.newId();
        o.put("id", id);
        o.put("order_sn", "SO" + id);
        o.put("parent_sn", "0");
        o.put("member_id", memberId);
        o.put("shop_id", shopId);
        o.put("order_status", 0);
        o.put("address_id", addressId);
        o.put("user_note", note);
        o.put("create_time", ShopData.now());
        o.put("goods", new JSONArray());
        return o;
    }

    /** Adds num pieces of a goods' spec to an order, taking them from stock; an error text if it can't. */
    static String addLine(ShopData d, JSONObject order, int goodsId, int specId, int num) {
        JSONObject g = d.goods(goodsId);
        JSONObject spec = g == null ? null : d.spec(g, specId);
        if (spec == null || g.getIntValue("on_sale") != 1) return "商品已下架";
        if (num < 1 || spec.getIntValue("stock") < num) return g.getString("title") + " 库存不足";
        spec.put("stock", spec.getIntValue("stock") - num);
        JSONObject line = new JSONObject();
        line.put("goods_id", goodsId);
        line.put("spec_id", spec.getIntValue("id"));
        line.put("num", num);
        line.put("price", spec.getIntValue("price"));
        order.getJSONArray("goods").add(line);
        return null;
    }

    static JSONObject placed(JSONObject order, String parentSn) {
        JSONObject data = new JSONObject();
        data.put("order_id", order.getString("id"));
        data.put("order_sn", order.getString("order_sn"));
        data.put("parent_sn", parentSn);
        return ok(data);
    }

    /** The member's address of the call's address_id, or null. */
    static JSONObject orderAddress(ShopData d, Call c, JSONObject m) {
        JSONObject a = ShopData.find(d.addresses, "id", c.num("address_id", 0));
        return a != null && a.getIntValue("member_id") == m.getIntValue("id") ? a : null;
    }

    /** cart/createOrder (AddOrderInfo): the cart lines "id" become one order per shop, under a parent if several. */
    static JSONObject createOrder(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        int memberId = m.getIntValue("id");
        if (orderAddress(d, c, m) == null) return answer(0, "请添加收货地址", null);
        Map<Integer, String> notes = new LinkedHashMap<>();
        String noteJson = c.str("user_note", "");
        if (noteJson.startsWith("[")) for (Object o : JSON.parseArray(noteJson)) {
            JSONObject n = (JSONObject) o;
            notes.put(n.getIntValue("bis_id"), n.getString("user_note"));
        }
        List<JSONObject> lines = new ArrayList<>();
        for (String id : c.str("id", "").split(",")) {
            for (JSONObject line : d.cart(memberId)) if (id.trim().equals(line.getString("id"))) lines.add(line);
        }
        if (lines.isEmpty()) return answer(0, "请选择商品", null);
        Map<Integer, JSONObject> byShop = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            JSONObject g = d.goods(line.getIntValue("goods_id"));
            int shop = g == null ? 0 : g.getIntValue("shop_id");
            JSONObject order = byShop.get(shop);
            if (order == null) byShop.put(shop, order = newOrder(d, memberId, shop, c.num("address_id", 0), notes.get(shop)));
            String error = addLine(d, order, line.getIntValue("goods_id"), line.getIntValue("spec_id"), line.getIntValue("count"));
            if (error != null) {
                restock(d, byShop.values());
                return answer(0, error, null);
            }
        }
        String parentSn = byShop.size() > 1 ? "P" + d.newId() : "0";
        for (JSONObject order : byShop.values()) {
            order.put("parent_sn", parentSn);
            d.orders.add(order);
        }
        d.cart(memberId).removeAll(lines);
        return placed(byShop.values().iterator().next(), parentSn);
    }

    static void restock(ShopData d, Iterable<JSONObject> orders) {
        for (JSONObject order : orders) for (Object o : order.getJSONArray("goods")) {
            JSONObject line = (JSONObject) o;
            JSONObject spec = d.spec(d.goods(line.getIntValue("goods_id")), line.getIntValue("spec_id"));
            spec.put("stock", spec.getIntValue("stock") + line.getIntValue("num"));
        }
    }

    /** cart/purchase (AddOrderInfo): buying one goods' spec at once (goods_id may come as "id,"; no spec: its first);
     *  a group buy (prom_type 2) at the group price, joining group group_id or opening one when it is empty. */
    static JSONObject purchase(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        if (orderAddress(d, c, m) == null) return answer(0, "请添加收货地址", null);
        int goodsId = Integer.parseInt(("0" + c.str("goods_id", "")).split(",")[0].trim());
        JSONObject g = d.goods(goodsId);
        JSONObject order = newOrder(d, m.getIntValue("id"), g == null ? 0 : g.getIntValue("shop_id"), c.num("address_id", 0), c.str("user_note", ""));
        JSONObject team = c.num("prom_type", 0) == 2 ? BargainApi.teamBuyInfo(d, goodsId) : null;
        String group = c.str("group_id", ""), error = team == null ? null : BargainApi.teamRefusal(d, goodsId, group, m.getIntValue("id"));
        if (error == null) error = addLine(d, order, goodsId, c.num("goods_spec_id", 0), c.num("goods_num", 0));
        if (error != null) return answer(0, error, null);
        if (team != null) {
            order.getJSONArray("goods").getJSONObject(0).put("price", team.getIntValue("team_buy_price"));
            BargainApi.joinTeam(d, goodsId, group, m.getIntValue("id"));
        }
        d.orders.add(order);
        return placed(order, "0");
    }

    /** The member's orders of an order_sn: the order itself (type 0) or all under the parent (type 1). */
    static List<JSONObject> payable(ShopData d, Call c, JSONObject m) {
        String sn = c.str("order_sn", ""), key = "1".equals(c.str("orderType", c.str("type", "0"))) ? "parent_sn" : "order_sn";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : d.ordersOf(m.getIntValue("id"))) if (sn.equals(o.getString(key))) out.add(o);
        return out;
    }

    static int amount(List<JSONObject> orders) {
        int sum = 0;
        for (JSONObject o : orders) for (Object l : o.getJSONArray("goods")) {
            sum += ((JSONObject) l).getIntValue("price") * ((JSONObject) l).getIntValue("num");
        }
        return sum;
    }

    /** order/orderInfo (PlatPayOrderInfo): what is to pay, the wallet, and the seconds left to pay. */
    static JSONObject orderInfo(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        List<JSONObject> orders = payable(d, c, m);
        if (orders.isEmpty()) return answer(0, "订单不存在", null);
        JSONObject data = new JSONObject();
        data.put("order_sn", c.str("order_sn", ""));
        data.put("order_amount", String.valueOf(amount(orders)));
        data.put("wallet", String.valueOf(m.getIntValue("credit4")));
        long created = orders.get(0).getLongValue("create_time");
        data.put("orderDueTime", created == 0 ? 0 : Math.max(0, created + 86400 - ShopData.now()));
        return ok(data);
    }

    /** Pays unpaid orders from the wallet (credit4) after the password; an answer with code 0 if it can't. */
    static JSONObject walletPay(ShopData d, Call c, String password) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        if (!password.equals(m.getString("password"))) return answer(0, "密码错误", null);
        List<JSONObject> orders = payable(d, c, m);
        if (orders.isEmpty()) return answer(0, "订单不存在", null);
        for (JSONObject o : orders) if (o.getIntValue("order_status") != 0) return answer(0, "订单已支付", null);
        int due = amount(orders);
        if (m.getIntValue("credit4") < due) return answer(0, "钱包余额不足", null);
        m.put("credit4", m.getIntValue("credit4") - due);
        for (JSONObject o : orders) o.put("order_status", 1);
        return answer(1, "支付成功", null);
    }

    /** pay/orderPay: type 0 Alipay and 1 WeChat get their pay data; any other type pays from the wallet. */
    static JSONObject orderPay(ShopData d, Call c) {
        String type = c.str("type", "0");
        if (type.equals("0") || type.equals("1")) return payData(d, c, type);
        return walletPay(d, c, c.str("password", ""));
    }

    /** The data the Alipay (0: an order string) or WeChat (1: the pay request's fields) client is started with. */
    static JSONObject payData(ShopData d, Call c, String type) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        List<JSONObject> orders = payable(d, c, m);
        if (orders.isEmpty()) return answer(0, "订单不存在", null);
        for (JSONObject o : orders) if (o.getIntValue("order_status") != 0) return answer(0, "订单已支付", null);
        int due = amount(orders);
        if ("1".equals(c.str("credit", "0"))) due = Math.max(0, due - m.getIntValue("credit4"));
        return payInfo(c.str("order_sn", ""), due, type);
    }

    static JSONObject payInfo(String sn, int due, String type) {
        // Alipay gets only out_trade_no and total_amount, in yuan with two decimals: due 1234
        // gives total_amount=12.34 and due 5 gives 0.05. The Alipay app SDK expects an order
        // string that also carries the app id, the method and an RSA sign. This stub leaves those
        // out, so the string is not one the real service would accept.
        if (type.equals("0")) return ok("out_trade_no=" + sn + "&total_amount=" + due / 100 + "." + String.format("%02d", due % 100));
        JSONObject wx = new JSONObject();
        wx.put("appid", "wx-shop");
        wx.put("partnerid", "shop");
        wx.put("prepayid", "wx" + sn);
        wx.put("noncestr", Integer.toHexString(sn.hashCode()));
        wx.put("timestamp", String.valueOf(ShopData.now()));
        // The sign is the uppercase hex of the Java hash code of the order number followed by the
        // amount in cents. The noncestr is the hex hash code of the order number alone. WeChat Pay
        // instead expects a sign computed with the merchant key over the sorted request fields,
        // and a prepay id issued by its own order call rather than "wx" plus the order number.
        wx.put("sign", Integer.toHexString((sn + due).hashCode()).toUpperCase());
        return ok(wx);
    }

    /** diamond/info (PlatDiamondDescInfo): what the jewel membership gives. */
    static JSONObject diamondInfo(ShopData d) {
        JSONObject dm = d.seed.getJSONObject("diamond"), data = new JSONObject();
        data.put("logo", d.img(dm.getString("logo")));
        data.put("title", dm.getString("title"));
        data.put("data", dm.getJSONArray("rights"));
        return ok(data);
    }

    /** diamond (PlatDiamondInfo): the banner and the gift packs that make a member a jewel member. */
    static JSONObject gifts(ShopData d) {
        JSONObject dm = d.seed.getJSONObject("diamond"), data = new JSONObject();
        JSONArray items = new JSONArray();
        for (Object o : dm.getJSONArray("gifts")) {
            JSONObject g = (JSONObject) o, item = new JSONObject();
            item.put("id", g.getIntValue("id"));
            item.put("title", g.getString("title"));
            item.put("logo", d.img(g.getString("logo")));
            item.put("price", g.getIntValue("price"));
            items.add(item);
        }
        data.put("logo", d.img(dm.getString("logo")));
        data.put("data", items);
        return ok(data);
    }

    static JSONObject giftOf(ShopData d, int id) {
        return ShopData.find(d.seed.getJSONObject("diamond").getJSONArray("gifts"), "id", id);
    }

    /** diamond/read (PlatGoodDetailsInfo): a gift pack's detail. */
    static JSONObject gift(ShopData d, Call c) {
        JSONObject g = giftOf(d, c.num("id", 0));
        if (g == null) return answer(0, "礼包不存在", null);
        JSONObject data = new JSONObject();
        for (String k : new String[]{"id", "price", "sales", "click_count"}) data.put(k, g.getIntValue(k));
        data.put("title", g.getString("title"));
        data.put("detail", g.getString("detail"));
        data.put("logo", d.img(g.getString("logo")));
        JSONArray image = new JSONArray();
        for (Object p : g.getJSONArray("pictures")) image.add(d.img((String) p));
        data.put("image", image);
        return ok(data);
    }

    /** The gift orders (kept beside the shop's orders, in the data's "diamondOrders"). */
    static JSONArray giftOrders(ShopData d) {
        if (d.seed.getJSONArray("diamondOrders") == null) d.seed.put("diamondOrders", new JSONArray());
        return d.seed.getJSONArray("diamondOrders");
    }

    /** diamond/generateOrder (PlatKanToOrderInfo): an unpaid order of the gift pack "id" to the address. */
    static JSONObject giftOrder(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject g = giftOf(d, c.num("id", 0));
        if (g == null) return answer(0, "礼包不存在", null);
        if (orderAddress(d, c, m) == null) return answer(0, "请添加收货地址", null);
        JSONObject o = new JSONObject();
        int id = d.newId();
        o.put("id", id);
        o.put("order_sn", "DO" + id);
        o.put("member_id", m.getIntValue("id"));
        o.put("gift_id", g.getIntValue("id"));
        o.put("address_id", c.num("address_id", 0));
        o.put("price", g.getIntValue("price"));
        o.put("order_status", 0);
        giftOrders(d).add(o);
        JSONObject data = new JSONObject();
        data.put("id", String.valueOf(id));
        return ok(data);
    }

    static JSONObject ownGiftOrder(ShopData d, Call c, JSONObject m) {
        JSONObject o = ShopData.find(giftOrders(d), "id", c.num("id", 0));
        return o != null && o.getIntValue("member_id") == m.getIntValue("id") ? o : null;
    }

    /** diamond/getOrder (PlatPayOrderKanInfo): a gift order's number and price. */
    static JSONObject giftOrderInfo(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject o = ownGiftOrder(d, c, m);
        if (o == null) return answer(0, "订单不存在", null);
        JSONObject data = new JSONObject();
        data.put("order_sn", o.getString("order_sn"));
        data.put("price", o.getIntValue("price"));
        return ok(data);
    }

    /** diamond/orderPay: the Alipay (type 0) or WeChat (1) pay data of an unpaid gift order. */
    static JSONObject giftPay(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject o = ownGiftOrder(d, c, m);
        if (o == null) return answer(0, "订单不存在", null);
        if (o.getIntValue("order_status") != 0) return answer(0, "订单已支付", null);
        return payInfo(o.getString("order_sn"), o.getIntValue("price"), c.str("type", "0"));
    }
}
