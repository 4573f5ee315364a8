package wd.android.wode.wdbusiness.key_tools;

public class StaticSign {


    //本地数据库的  数据传递用的标签
    public static final String MERFROM = "merfrom"; // 从购物车树脂的传值标签
    public static final String HAVE_SHOP = "HAVE_SHOP"; // 存储购物车是否有数据
    public static final String ONLINE_GET_TOKEN = "online_get_token"; // 在线支付的存储的token
    /**
     * This is a separate key from ONLINE_GET_TOKEN, so the two tokens are stored in separate
     * entries.
     */
    public static final String GET_TOKEN = "get_token"; // 在线支付的存储的token
    public static final String RANKING = "ranking";   //砍价排行
    public static final String PORT_ACCREDIT = "port_accredit";   //那个平台的  保存授权信息的
    public static final String CHECK_PHOTO = "check_photo";   //平台端审核图片的 用户身份证正本图片

    /**
     * 消息根据状态更改条目的颜色
     */
    public static final String REDGOODUPDATA = "redGoodUpdata";   //新闻动态
    public static final String REDO2OUPDATA = "redO2oUpdata";   //砍价
    public static final String REDKANLISTUPDATA = "redKanListUpdata";   //砍价列表
    public static final String REDKANPRICEUPDATA = "redKanPriceUpdata";   //砍价消息
    public static final String LOGINUPDATA = "loginUpdata";   //登录之前推送的UI更新
    public static final String LOGINOUTUPDATA = "loginoutUpdata";   //登陆后推送的UI更新


    public static final String PUSHMARK = "pushmark";//推送的广播key
    public static final String COMPACT = "compact"; // 压缩图片的key
    public static final String COMPACTS = "compacts"; // 压缩图片的key

    public static final String UPLOAD = "upload";  //  显示加载对话框
    public static final String UPLOADITEM = "uploadItem";//隐藏加载对话框

    // 首页的按钮跳转标示    首页的几个功能按钮跳转标示
    public static final int IS_LOGIN = -1; // 是登录
    /**
     * IS_LOGIN is -1, which keeps it apart from the 0 to 3 button types.
     */
    public static final int IS_COMMON = 0;// 普通学员首页按钮
    public static final int IS_QG = 1;//砍价
    public static final int IS_SY = 2;// 商圈  临时

    public static final int IS_PP = 3;  //  理财    临时

    // 首页处理数据的跳转标签
    public static final int AD_DETAILS = 0; // 首页banner 点击进入详情
    public static final int AD_LIST = 1;//首页banner点击进入列表

    public static final int AD_BRAND = 2;  //   品牌分类

    public static final int AD_PINPAI_LIST = 3;  //品牌详情列表

    public static final int AD_PINPAI_DETAIL = 4;  //品牌详情

    /**
     * Kept apart from the 0 to 4 banner codes above.
     */
    public static final int AD_H5_ACTIVE = 100;

    // 首页活动跳转的标签
    public static final int ACTIVITYTYPE_0 = 0; // 砍价页面
    public static final int ACTIVITYTYPE_1 = 1; // 品牌特卖页面

    public static final int ACTIVITYTYPE_3 = 3; // 临时
    public static final int ACTIVITYTYPE_4 = 4; // 9.9包邮页面
    public static final int ACTIVITYTYPE_5 = 5; // 每日十元购页面
    public static final int ACTIVITYTYPE_6 = 6; // 超值特卖页面
    public static final int ACTIVITYTYPE_7 = 7; // 品牌折上折页面
    public static final int ACTIVITYTYPE_8 = 8; // 超值门票页面
    public static final int ACTIVITYTYPE_9 = 9; // 线下活动页面
    public static final int ACTIVITYTYPE_10 = 10; // 外部H5链接

    /**
     * These start at 1024, so they never overlap the 0 to 10 activity types above.
     */
    public static final int ACTIVITY_TYPE_GOODDETAIL = 1024;
    public static final int ACTIVITY_TYPE_O2OCURDETAIL = 1025;
    public static final int ACTIVITY_TYPE_ONLINECURDETAIL = 1026;


    public static final int ALI = 0;//支付宝
    public static final int WEICAT = 1;//微信
    public static final int BANK = 2;//银行卡
    public static final String CHOPPER_FRAM = "chopper_fram";//珠币获取渠道
    public static final int CHOPPER_CONSUME = 0;//购买商品
    public static final int CHOPPER_FREE = 1;//赠送用户
    public static final String KANHONG = "kanhong";//em cancel
    public static final String GET_SUCCESS = "get_success";//em cancel
    public static final String GETNUM = "getNum";//em cancel
    public static final String VERIFY_FAILED = "verify_failed";//em cancel
    public static final String CONSUME_WITHDRAW = "consume_withdraw";//em cancel
    /**
     * The value begins with a space, so readers must use this constant rather than retype the key.
     */
    public static final String WALLET_WITHDRAWA = " wallet_withdrawa";//em cancel

    //砍价的状态
    public static final int KJ_ING = 0;//砍价中
    public static final int KJ_OVER = 1;//付款中
    public static final int KJ_COMPLETE = 2;//砍价 成功
    public static final int KJ_DEFEATED = 3;//砍价 失败


    /**
     * These texts share names with the StatusEnum.CountDown constants, but the enum names are not
     * these values.
     */
    public static final String CJMS_TIME_TONEXT = "活动已结束";
    public static final String PD_PEOPLE_TOJOIN = "时间结束";
    public static final String KAN_TIME_TONEXT = "可再次发起抢红包";


    //下单人的分类   1 手机 2 pc
    public static final String PHONE_FACILITY = "1";


    // 图片
    public static final int PICK_RESULT = 1; // 选择图方式的时候的
    public static final int OPEN_RESULT = 2; //  打开时的时候
    public static final int PHOTO_CUT = 3; //   切图的时候


    //搜索每页展示的条数
    public static final int PER_PAGE_COUNT = 10;

    // 每个商铺展示的商品数目
    public static final int PER_SELLER_COUNT = 20;


    public static final String LOGIN_SIGN = "LoginInfo"; // 标识符
    public static final String LOGIN_MOBILE = "mobile"; // 手机
    public static final String LOGIN_PW = "password"; // 密码


    // 各个版本身份 大卖家 shog
    public static final int MEMBER_COMMON = 0; // 普通会员
    public static final int MEMBER_JEWEL = 1; // 珠宝会员

    // 砍价 展开收起 动画
    public static final int STATUS_FAILED = 0;
    public static final int STATUS_SUCCESS = 1; // 按钮被点击的
    public static final int STATUS_TWO = 2; // 按钮被点击的


    // 输入手机号成功后  登录还是  注册的状态
    public static final int LOGIN = 0X00;
    /**
     * REGISTER is 1, while LOGIN and EMPTY are both 0, so a value of 0 alone cannot tell login
     * from empty.
     */
    public static final int REGISTER = 0X01;
    public static final int EMPTY = 0X00;

    public static final int TX_PENSONALINFO = 0;

    // 订单的展示
    public static final int ORDER_ALL = 0X00; // 全部
    /**
     * ORDER_DFK has the same 0 as ORDER_ALL, so "all" and "awaiting payment" cannot be told apart
     * by value.
     */
    public static final int ORDER_DFK = 0X00; // 订单待付款
    public static final int ORDER_DFH = 0X01; // 订单待发货
    public static final int ORDER_DSH = 0X02; // 订单待收货
    public static final int ORDER_YWC = 0X03; // 订单已完成

    /**
     * String status codes form a set apart from the int ORDER_ tab codes, so "0" here is not
     * ORDER_DFK.
     */
    public static final String ORDER_STATUS_IDLE = "0"; // 订单待付款
    public static final String ORDER_STATUS_FINISHED= "1"; // 订单已经完成
    public static final String ORDER_STATUS_OUTOFDATE = "2";//订单改删除
    public static final String ORDER_STATUS_ONGOING = "3"; // 订单正在进行的
    public static final String PAY_ORDER_TYPE = "0"; // 在线支付的订单


    /**
     * The values do not follow the listing order: silver is 1, gold 2 and at-shop 3.
     */
    public static final int KNIFE_GOLD = 2; // 金刀
    public static final int KNIFE_SILVER = 1; // 银刀（普通刀
    public static final int KNIFE_SHOP = 3; // 到店刀


}
