/*
 * Part of the stand-in for the shop's server: the endpoints of start and account: SMS codes
 * (kept in ShopData.smsCodes, where a test reads them as the phone would), sign-up, password reset and
 * change, device change, profile, bound phone, daily sign-in, quota texts, feedback, logout, and the
 * avatar upload: an upload token in Qiniu's form and the upload itself (Qiniu's form upload, sent to
 * this server by the "wd.server" setting), stored in ShopData.files and served under its key.
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import wd.android.wode.wdbusiness.server.ShopServer.Call;

import static wd.android.wode.wdbusiness.server.ShopApi.answer;
import static wd.android.wode.wdbusiness.server.ShopApi.notLoggedIn;
import static wd.android.wode.wdbusiness.server.ShopApi.ok;

class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(ShopServer s) {
        ShopData d = s.data;
        JSONObject cfg = d.seed.getJSONObject("account");
        s.route("api/sendsms", c -> sendSms(d, c));
        s.route("api/members/signup", c -> signUp(d, cfg, c));
        s.route("api/members/findpassword", c -> findPassword(d, c));
        s.route("api/members/device", c -> device(d, c));
        s.route("api/members/changePassword", c -> changePassword(c));
        s.route("api/members/changeMobile", c -> changeMobile(d, c));
        s.route("api/members/info", c -> info(cfg, c));
        s.route("api/members/edit", c -> edit(cfg, c));
        s.route("api/members/feedback", c -> feedback(d, c));
        s.route("api/members/logout", c -> logout(d, c));
        s.route("api/members/getQiniuToken", c -> qiniuToken(cfg, c));
        s.route("", c -> upload(d, cfg, c));
        s.route("api/members/changeAvatar", c -> changeAvatar(c));
        s.route("api/ucenter/signIn", c -> signIn(d, cfg, c));
        s.route("api/login/freeTrialTxt", c -> quotaText(cfg.getJSONObject("freeTrialTxt"), c, "lines"));
        s.route("api/login/todayFreeTrialTxt", c -> quotaText(cfg.getJSONObject("todayFreeTrialTxt"), c, "today_lines"));
    }

    /** sendsms: type 1 sign-up and 4 a new bound phone need a free number, 3 (reset) and none (device) a member's. */
    static JSONObject sendSms(ShopData d, Call c) {
        String mobile = c.str("mobile", "");
        if (!mobile.matches("1\\d{10}")) return answer(0, "手机号格式不正确", null);
        int type = c.num("type", 0);
        boolean known = d.memberByMobile(mobile) != null;
        if ((type == 1 || type == 4) && known) return answer(0, "该手机号已注册", null);
        if ((type == 3 || type == 0) && !known) return answer(0, "该手机号尚未注册", null);
        d.smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        return answer(1, "验证码已发送", null);
    }

    /** Whether code is the last one sent to mobile; a matching code is used up. */
    static boolean takeCode(ShopData d, String mobile, String code) {
        return !code.isEmpty() && d.smsCodes.remove(mobile, code);
    }

    /** members/signup (RegisterInfo): a new member from a free number, its SMS code and an optional inviter's number. */
    static JSONObject signUp(ShopData d, JSONObject cfg, Call c) {
        String mobile = c.str("mobile", ""), password = c.str("password", ""), invite = c.str("invite", "");
        if (d.memberByMobile(mobile) != null) return answer(0, "该手机号已注册", null);
        if (!password.matches("[0-9A-Za-z]{6,16}")) return answer(0, "密码使用数字或字母且为6-16位", null);
        JSONObject inviter = invite.isEmpty() ? null : d.memberByMobile(invite);
        if (!invite.isEmpty() && inviter == null) return answer(0, "推荐人不存在", null);
        if (!takeCode(d, mobile, c.str("code", ""))) return answer(0, "验证码错误", null);
        JSONObject m = (JSONObject) cfg.getJSONObject("new_member").clone();
        int id = d.newId();
        m.put("id", id);
        m.put("mobile", mobile);
        m.put("password", password);
        m.put("nickname", m.getString("nickname") + mobile.substring(7));
        m.put("invite_code", "M" + id);
        m.put("inviter_id", inviter == null ? 0 : inviter.getIntValue("id"));
        m.put("device_id", c.str("device_id", ""));
        m.put("create_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        d.members.add(m);
        return answer(1, "注册成功", null);
    }

    /** members/findpassword (ForgetInfo): sets a member's password with the SMS code sent to the number. */
    static JSONObject findPassword(ShopData d, Call c) {
        JSONObject m = d.memberByMobile(c.str("mobile", ""));
        if (m == null) return answer(0, "该手机号尚未注册", null);
        String password = c.str("new_password", "");
        if (!password.matches("[0-9A-Za-z]{6,16}")) return answer(0, "密码使用数字或字母且为6-16位", null);
        if (!takeCode(d, m.getString("mobile"), c.str("code", ""))) return answer(0, "验证码错误", null);
        m.put("password", password);
        return answer(1, "密码已重置", null);
    }

    /** members/device: binds the member to a new device with the SMS code. */
    static JSONObject device(ShopData d, Call c) {
        JSONObject m = d.memberByMobile(c.str("mobile", ""));
        if (m == null) return answer(0, "该手机号尚未注册", null);
        if (!takeCode(d, m.getString("mobile"), c.str("code", ""))) return answer(0, "验证码错误", null);
        m.put("device_id", c.str("device_id", ""));
        return answer(1, "设备已更换", null);
    }

    static JSONObject changePassword(Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        if (!m.getString("password").equals(c.str("old_password", ""))) return answer(0, "旧密码错误", null);
        m.put("password", c.str("new_password", ""));
        return answer(1, "密码修改成功", null);
    }

    /** members/changeMobile: moves the member to a free number with the SMS code sent to it. */
    static JSONObject changeMobile(ShopData d, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        String mobile = c.str("mobile", "");
        if (d.memberByMobile(mobile) != null) return answer(0, "该手机号已注册", null);
        if (!takeCode(d, mobile, c.str("code", ""))) return answer(0, "验证码错误", null);
        m.put("mobile", mobile);
        return answer(1, "手机号已更换，请重新登录", null);
    }

    /** members/info (PlatPersonalInfo): the member's profile, province and city by name. */
    static JSONObject info(JSONObject cfg, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject o = new JSONObject(), areas = cfg.getJSONObject("areas");
        o.put("nickname", m.getString("nickname"));
        o.put("mobile", m.getString("mobile"));
        for (String k : new String[]{"wechat", "alipay", "alipay_name", "born"}) o.put(k, m.getString(k) == null ? "" : m.getString(k));
        o.put("province", areas.getString(m.getString("province")));
        o.put("city", areas.getString(m.getString("city")));
        o.put("sex", m.getIntValue("sex"));
        return ok(o);
    }

    /** members/edit: province and city come as area ids, which must be known ones. */
    static JSONObject edit(JSONObject cfg, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        String province = c.str("province", ""), city = c.str("city", "");
        JSONObject areas = cfg.getJSONObject("areas");
        if (!province.isEmpty() && !areas.containsKey(province) || !city.isEmpty() && !areas.containsKey(city)) {
            return answer(0, "地区不正确", null);
        }
        if (c.str("nickname", "").isEmpty()) return answer(0, "请填写姓名", null);
        for (String k : new String[]{"nickname", "realname", "wechat", "alipay", "alipay_name", "born", "province", "city"}) {
            m.put(k, c.str(k, ""));
        }
        m.put("sex", c.num("sex", 0));
        return answer(1, "修改成功", null);
    }

    static JSONObject feedback(ShopData d, Call c) {
        if (c.str("content", "").isEmpty()) return answer(0, "内容不能为空", null);
        JSONObject f = new JSONObject();
        JSONObject m = c.member();
        f.put("member_id", m == null ? 0 : m.getIntValue("id"));
        f.put("content", c.str("content", ""));
        f.put("mobile", c.str("mobile", ""));
        f.put("pic", c.str("pic", ""));
        d.feedback.add(f);
        return answer(1, "感谢您的反馈", null);
    }

    /** members/logout: the token is no longer valid. */
    static JSONObject logout(ShopData d, Call c) {
        if (c.member() == null) return notLoggedIn(null);
        d.tokens.remove(c.token);
        return answer(1, "已退出登录", null);
    }

    static String sign(JSONObject cfg, String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(cfg.getJSONObject("qiniu").getString("secret_key").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getUrlEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    /** members/getQiniuToken (PlatQiniuTokenInfo): an upload token as Qiniu forms it, access key : sign : policy. */
    static JSONObject qiniuToken(JSONObject cfg, Call c) throws Exception {
        if (c.member() == null) return notLoggedIn(null);
        JSONObject policy = new JSONObject();
        policy.put("scope", c.str("bucket", ""));
        policy.put("deadline", ShopData.now() + 3600);
        String p = Base64.getUrlEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        return ok(cfg.getJSONObject("qiniu").getString("access_key") + ":" + sign(cfg, p) + ":" + p);
    }

    /** The upload (Qiniu's form upload: token, key, file): a valid, unexpired token stores the file under its key. */
    static JSONObject upload(ShopData d, JSONObject cfg, Call c) throws Exception {
        String[] t = c.str("token", "").split(":");
        byte[] file = c.files.get("file");
        // a refusal must not be HTTP 200, which Qiniu takes for a stored file: ShopServer answers 500
        if (t.length != 3 || !sign(cfg, t[2]).equals(t[1])) throw new IllegalArgumentException("bad upload token");
        JSONObject policy = JSONObject.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
        if (policy.getLongValue("deadline") < ShopData.now()) throw new IllegalArgumentException("upload token out of date");
        if (file == null || c.str("key", "").isEmpty()) throw new IllegalArgumentException("no file");
        d.files.put(c.str("key", ""), file);
        JSONObject o = new JSONObject();
        o.put("key", c.str("key", ""));
        o.put("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        return o;
    }

    static JSONObject changeAvatar(Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        if (c.str("avatar", "").isEmpty()) return answer(0, "头像不能为空", null);
        m.put("avatar", c.str("avatar", ""));
        return answer(1, "修改成功", null);
    }

    /** ucenter/signIn (SignInInfo): once a day; the reward (base times level, in cents) adds to the member's quota. */
    static JSONObject signIn(ShopData d, JSONObject cfg, Call c) {
        JSONObject m = c.member();
        if (m == null) return notLoggedIn(null);
        JSONObject rule = cfg.getJSONObject("sign_in"), o = new JSONObject();
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        o.put("url", d.img(rule.getString("img")));
        if (today.equals(m.getString("sign_day"))) {
            o.put("type", 0);
            o.put("msg", "今天已经签到过了，明天再来吧");
            o.put("price", 0);
            return ok(o);
        }
        int price = rule.getIntValue("reward") * Math.max(1, m.getIntValue("level"));
        m.put("sign_day", today);
        m.put("sign_credit", price);
        for (String k : new String[]{"today_lines", "lines", "remaining_lines"}) m.put(k, m.getIntValue(k) + price);
        o.put("type", 1);
        o.put("msg", "签到成功");
        o.put("price", price);
        return ok(o);
    }

    /** login/freeTrialTxt, todayFreeTrialTxt (DetailInfo): the rule's text with the member's figure (yuan). */
    static JSONObject quotaText(JSONObject text, Call c, String figure) {
        JSONObject m = c.member(), o = new JSONObject();
        o.put("title", text.getString("title"));
        o.put("detail", text.getString("detail").replace("{0}",
                String.format("%.2f", m == null ? 0 : m.getIntValue(figure) / 100.0)));
        return ok(o);
    }
}
