/*
 * Static accessors for the logged-in user's profile, each reading or writing one SPUtil key.
 * Getters return the stored value cast to the default's type. The defaults are "" for text, -1 for
 * the id and 0 for the agent, business and supplier flags. checkUserType builds a label from those
 * three flags.
 */
package wd.android.wode.wdbusiness.fit_tools;

import wd.android.wode.wdbusiness.utils.SPUtil;

public class UserInfoTools {


    //邀请码
    public static String getInvite_code() {
        return (String) SPUtil.get("invite_code", "");
    }

    public static void setInvite_code(String invite_code) {
        SPUtil.put("invite_code", invite_code);
    }



    //用户id
    public static int getId() {
        // -1 is returned when no id has been stored.
        return (Integer) SPUtil.get("id", -1);
    }

    public static void setId(int id) {
        SPUtil.put("id", id);
    }


    //是否为合伙人
    public static int getIs_agent() {
        // Each role flag counts as set only when it equals 1 (see checkUserType); the default 0
        // means not set.
        return (Integer) SPUtil.get("is_agent",0);
    }

    public static void setIs_agent(int is_agent) {
        SPUtil.put("is_agent", is_agent);
    }



    //是否为商家
    public static int getIs_bis() {
        return (Integer) SPUtil.get("is_bis", 0);
    }

    public static void setIs_bis(int is_bis) {
        SPUtil.put("is_bis", is_bis);
    }


    //是否为供应商
    public static int getIs_supplier() {
        return (Integer) SPUtil.get("is_supplier", 0);
    }

    public static void setIs_supplier(int is_supplier) {
        SPUtil.put("is_supplier", is_supplier);
    }




    //用户头像
    public static String getAvatar() {
        return (String) SPUtil.get("avatar", "");
    }

    public static void setAvatar(String avatar) {
        SPUtil.put("avatar", avatar);
    }


    //用户昵称
    public static String getNickname() {
        return (String) SPUtil.get("nickname", "");
    }

    public static void setNickname(String nickname) {
        SPUtil.put("nickname", nickname);
    }

    //手机号
    public static String getMobile() {
        return (String) SPUtil.get("mobile", "");
    }

    public static void setMobile(String mobile) {
        SPUtil.put("mobile", mobile);
    }

    //账号注册日期
    public static String getCreate_time() {
        return (String) SPUtil.get("create_time", "");
    }

    public static void setCreate_time(String create_time) {
        SPUtil.put("create_time", create_time);
    }


    //身份
    public static String getIdentity() {
        // Unlike the other keys, this one is capitalised. Keys are matched exactly, so "identity"
        // would be a different entry.
        return (String) SPUtil.get("Identity", "");
    }

    public static void setIdentity(String Identity) {
        SPUtil.put("Identity", Identity);
    }


    /**
     * Labels are joined with no separator, in agent, business, supplier order. Example: agent = 1
     * and supplier = 1 give "合伙人供应商". If no flag is 1, the result is "".
     */
    public static String checkUserType() {
        String status = "";
        if (getIs_agent() == 1) {
            status = status + "合伙人";
        }
        if (getIs_bis() == 1) {
            status = status + "商家";
        }
        if (getIs_supplier() == 1) {
            status = status + "供应商";
        }

        return status;
    }


}
