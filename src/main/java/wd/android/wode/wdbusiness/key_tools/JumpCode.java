package wd.android.wode.wdbusiness.key_tools;

/**
 * 页面跳转需要使用的
 */

public class JumpCode {

    /**
     * Values repeat across flows, so 0X02 is both TO_FORGOT and LIST_ADDRESS_TO_ADD. A code means
     * something only among the results of one screen.
     */
    public static final int TO_WITHDRAW = 0X10;//去提现 我的钱包 和  去 充值的

    public static final int FROM_WITHDRAW = 0X20;// 从 提现的数据报告   和  充值数据的

    public static final int TO_FORGOT = 0X02;// 去忘记密码
    public static final int FROM_FORGET = 0X03;//从忘记密码回来的

    public static final int TO_REGISTER = 0X04;//去注册
    public static final int FROM_REGISTER = 0X05;// 从注册回来

    public static final int LIST_ADDRESS_TO_ADD = 0X02;//收货地址列表 到 收货地址添加
    public static final int ADDADDRESS_BACK = 0X03;// 收货地址添加 回到  收货地址列表   并刷新列表

    public static final int LIST_ADDRESS_TO_EDIT = 0X05;//收货地址列表 到 收货地址编辑
    public static final int EDITADDRESS_BACK = 0X04;//收货地址编辑 到  收货地址列表   并刷新列表

    public static final int PLAT_TO_SAN = 0X11;// 去平台的扫一扫页面


    public static final int TO_LIST = 0X06;//从购物车页面 去 收货地址的列表
    public static final int LIST_BACK = 0X07;//收货地址列表 返回  到 购物车页面
    public static final int SHOP_TO_SAN = 0X10;// 去购物车的扫一扫页面
    public static final int FROM_SAN = 0X20;// 回到扫一扫的 页面

}
