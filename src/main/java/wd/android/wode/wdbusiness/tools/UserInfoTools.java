/*
 * Stores and reads the user's profile fields through SPUtil, with one static getter and setter per
 * key. Each getter casts SPUtil.get's result to the type of its default. A key must therefore
 * always be written with that same type, or the cast fails.
 */
package wd.android.wode.wdbusiness.tools;

import wd.android.wode.wdbusiness.utils.SPUtil;

public class UserInfoTools {
    //邀请码
    public static String getInvite_code() {
        return (String) SPUtil.get("invite_code","");
    }
    public static void setInvite_code(String invite_code) {
        SPUtil.put("invite_code",invite_code);
    }
    //id
    public static int getId() {
        // Reads -1 when no id has been stored.
        return (int) SPUtil.get("id",-1);
    }
    public static void setId(int id) {
        SPUtil.put("id",id);
    }
    //是否是合伙人
    public static int getIs_agent(){
        // The three role flags read 0 when unset, and checkUserType counts only the value 1 as a
        // held role.
        return (int) SPUtil.get("is_agent",0);
    }
    public static void setIs_agent(int is_agent) {
        SPUtil.put("is_agent",is_agent);
    }
    //是否是商家
    public static int getIs_bis(){
        return (int) SPUtil.get("is_bis",0);
    }
    public static void setIs_bis(int is_bis) {
        SPUtil.put("is_bis",is_bis);
    }
    //是否是供应商
    public static int getIs_supplier(){
        return (int) SPUtil.get("is_supplier",0);
    }

    public static void setIs_supplier(int is_supplier) {
        SPUtil.put("is_supplier",is_supplier);
    }
    //头像
    public static String getAvatar(){
        return (String) SPUtil.get("avatar","");
    }
    public static void setAvatar(String avatar) {
        SPUtil.put("avatar",avatar);
    }
    //昵称
    public static String getNickname(){
        return (String) SPUtil.get("nickname","");
    }
    public static void setNickname(String nickname) {
        SPUtil.put("nickname",nickname);
    }
    public static String getMobile() {
        return (String) SPUtil.get("mobile","");
    }
    public static void setMobile(String mobile) {
        SPUtil.put("mobile",mobile);
    }
    public static String getCreate_time(){
        return (String) SPUtil.get("create_time","");
    }
    public static void setCreate_time(String create_time) {
        SPUtil.put("create_time",create_time);
    }

    /**
     * 判断当前用户属于哪种身份
     */
    public static String checkUserType(){
        // Appends one label for each role flag equal to 1, in partner, merchant, supplier order
        // with no separator. For example, is_agent 1 and is_supplier 1 give "合伙人供应商", and no roles
        // give an empty string.
        String typeName = "";
        if(getIs_agent() == 1) {
            typeName += "合伙人";
        }
        if(getIs_bis() == 1) {
            typeName += "商家";
        }
        if(getIs_supplier() == 1) {
            typeName += "供应商";
        }
        return typeName;
    }
}
