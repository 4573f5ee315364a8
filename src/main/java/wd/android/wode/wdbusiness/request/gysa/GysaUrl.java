package wd.android.wode.wdbusiness.request.gysa;

public class GysaUrl {
    /**
     * 基础网址
     */
    private static final String BASEURL = "https://www.mall.example/index.php/";//正式服务器
    /**
     * The site root without the index.php/ part that BASEURL carries. No other constant is derived
     * from it, so editing it leaves every other address unchanged, and editing BASEURL leaves this
     * one unchanged.
     */
    public static final String BASE = "https://www.mall.example/";//正式服务器
    /**
     * Segment placed between BASEURL and each endpoint suffix. It has no leading slash because
     * BASEURL already ends with one, and it ends with a slash so that suffixes need none.
     */
    private static final String JOINT = "api/";
    private static final String INTEGRATE = BASEURL + JOINT;

    /**
     * 主页
     */
    public static final String MAIN = BASEURL + "api";

    /**
     * 读取科目信息 HTTP method: GET
     */
    public static final String READ = INTEGRATE + "goods/read";

    /**
     * 用电话获取验证码 HTTP method: GET
     */
    public static final String SENDSMS = INTEGRATE + "sendsms?";
    /**
     * 登陆 HTTP method: GET
     */
    public static final String LOGIN = INTEGRATE + "members/login";

    /**
     * 退出登录 HTTP method: GET
     */
    public static final String LOGOUT = INTEGRATE + "members/logout";


    /**
     * 获取科目目录 HTTP method: GET
     */
    public static final String CATEGORY_GOODS = INTEGRATE + "goods_category/index2";
    /**
     * 商品分类
     */
    public static final String GOODS_CATEGORY = INTEGRATE + "goods_category";
    /**
     * 按分类获取商品
     */
    public static final String GETGOODSBYCATEGORY = INTEGRATE + "goods/getgoodsbycategory";

    /**
     * 加入购物车 HTTP method: GET
     */
    public static final String CART_SAVE = INTEGRATE + "cart/save";
    /**
     * Holds the same text as CART_SAVE, cart/save under INTEGRATE, so both names reach one
     * address. As equal constant strings they are the same interned object, yet editing one line
     * leaves the other unchanged.
     */
    public static final String CART_ADD = INTEGRATE + "cart/save";
    /**
     * 购物车结算
     */
    public static final String CART_PURCHASE = INTEGRATE + "cart/purchase";
    /**
     * 加入我的回收 HTTP method: GET
     */
    public static final String FREE_GOODS_SAVE = INTEGRATE + "free_goods/save";

    /**
     * 是否回收 HTTP method:GET
     */
    public static final String FREE_GOODS_READ = INTEGRATE + "free_goods/read";

    /**
     * 公共品牌接口 HTTP method:GET
     */
    public static final String BRAND = INTEGRATE + "brand";
    /**
     * 品牌详情 HTTP method : GET
     */
    public static final String BRAND_READ = INTEGRATE + "brand/read";
    /**
     * 品牌商品接口
     */
    public static final String BRAND_GOODS = INTEGRATE + "brand/goods";
    /**
     * 商品详情 HTTP method:GET
     */
    public static final String GOODS_READGOODSINFO = INTEGRATE + "goods/readGoodsInfo";

    /**
     * 商品筛选 HTTP method:GET
     */
    public static final String GOODSFLITER = INTEGRATE + "goods/goodsFliter";
    /**
     * 修改信息 HTTP method:GET
     */
    public static final String MEMBERS_EDIT = INTEGRATE + "members/edit";

    /**
     * 热门搜索
     */
    public static final String GOODSHOTSEARCH = INTEGRATE + "goods/hotSearch";
    /**
     * 获取用户信息
     */
    public static final String INFO = INTEGRATE + "members/info";
    /**
     * 网址
     */
    public static final String LINES = INTEGRATE + "lines";
    /**
     * 首页专题
     */
    public static final String LIFE = INTEGRATE + "index/life";
    public static final String PHONE = INTEGRATE + "index/phone";
    /**
     * Resolves to index/makeup, built like PHONE. The index/ segment is written into each suffix
     * rather than held in a shared prefix, so moving the group means editing every such line.
     */
    public static final String MAKEUP = INTEGRATE + "index/makeup";
    /**
     * 优选
     */
    public static final String TOKENV = INTEGRATE + "index/tokenV";
    /**
     * 美食
     */
    public static final String FOODS = INTEGRATE + "index/foods";
    /**
     * 折扣
     */
    public static final String index_IndexCache = INTEGRATE + "index/IndexCache";

    /**
     * 评论
     */
    public static final String READGOODSCOMMENT = INTEGRATE + "members/readGoodsComment";
    /**
     * 添加商品评论
     */
    public static final String ADD_GOODSCOMMENT = INTEGRATE + "members/addGoodsComment";
    /**
     * 商品评论列表
     */
    public static final String GETGOODSCOMMENTLIST = INTEGRATE + "members/getGoodsCommentList";
    /**
     * Differs from GETGOODSCOMMENTLIST only by the All ending, giving
     * members/getGoodsCommentListAll. Both sit under the members/ segment, not goods/.
     */
    public static final String GETGOODSCOMMENTLISTALL = INTEGRATE + "members/getGoodsCommentListAll";
    /**
     * Resolves to members/goodCommentList, with a singular good and no get prefix, so it is a
     * separate address from the two list constants above and not an alias of either.
     */
    public static final String GOODCOMMENTLIST = INTEGRATE + "members/goodCommentList";
    /**
     * 干活排行
     */
    public static final String JOINRANKING = INTEGRATE + "index/joinRanking";
    /**
     * 版本信息
     */
    public static final String VERSION = INTEGRATE + "versions/version";
    /**
     * 推广排行_详情
     */
    public static final String PROMOTERANKINGINFO = INTEGRATE + "index/promoteRankingInfo";
    /**
     * 砍价_详情
     */
    public static final String KNIFEINFO = INTEGRATE + "index/knifeInfo";
    /**
     * 拍卖 好物
     */
    public static final String index_goodGoods = INTEGRATE + "index/goodGoods";
    /**
     * 首页 时间问候
     */
    public static final String TIMEGREETINGS = INTEGRATE + "index/timeGreetings";
    /**
     * 今日免营红包纪律
     */
    public static final String TODAYFREETRIALTXT = INTEGRATE + "login/todayFreeTrialTxt";
    public static final String FREETRIALTXT = INTEGRATE + "login/freeTrialTxt";
    /**
     * Resolves to login/freeTrialRechargeTxt. The three login/ text constants share everything up
     * to the action name, so a change to the login/ segment has to be made on all three lines.
     */
    public static final String FREETRIALRECHARGETXT = INTEGRATE + "login/freeTrialRechargeTxt";
    /**
     * 语音
     */
    public static final String ASR = INTEGRATE + "index/yuyin";

    /**
     * 签到 HTTP method: GET
     */
    public static final String SIGNIN = INTEGRATE + "ucenter/signIn";

    /**
     * 获取轮播分享海报 HTTP method:GET
     */
    public static final String SHARE = INTEGRATE + "index/share";

    /**
     * 轮播分享海报 HTTP method:GET
     */
    public static final String INFORMATION = INTEGRATE + "api/information";

    /**
     * 协议
     */
    public static final String PROTOCOL = INTEGRATE + "o2o_apply/protocol";

    /**
     * 合伙人提交
     */
    public static final String O2OAPPLYSAVE = INTEGRATE + "o2o_apply/save";
    /**
     * Resolves to o2o_apply/edit, in the lowercase o2o_apply/ group that PROTOCOL starts. PDF and
     * COMPACT further down write o2o_Apply instead, and each string goes out exactly as spelled.
     */
    public static final String O2OAPPLYEDIT = INTEGRATE + "o2o_apply/edit";
    /**
     * Resolves to o2o_apply/update, with the same prefix as O2OAPPLYEDIT.
     */
    public static final String O2OAPPLYUPDATE = INTEGRATE + "o2o_apply/update";
    /**
     * Resolves to o2o_apply/isAuth; the action keeps its mixed case inside the string.
     */
    public static final String O2OAPPLYISAUTH = INTEGRATE + "o2o_apply/isAuth";
    /**
     * 注册
     */
    public static final String SIGNUP = INTEGRATE + "members/signup";
    /**
     * 添加配送
     */
    public static final String ADDDELIVERY = INTEGRATE + "members/addAddress";
    /**
     * 编辑配送
     */
    public static final String EDITDELIVERY = INTEGRATE + "members/editAddress";
    /**
     * 推送消息列表
     */
    public static final String PUSH = INTEGRATE + "push";
    /**
     * 推送消息已读
     */
    public static final String PUSHREAD = INTEGRATE + "push/read";
    /**
     * 消息
     */
    public static final String MESSAGE = INTEGRATE + "Message";
    /**
     * Appends /read to the MESSAGE suffix, giving .../api/Message/read with the capital M kept.
     */
    public static final String MESSAGE_READ = INTEGRATE + "Message/read";
    /**
     * Resolves to Message/totalUnRead. The constant name says UNREAD while the path says
     * totalUnRead, so match server routes by the string, not the name.
     */
    public static final String MESSAGE_UNREAD = INTEGRATE + "Message/totalUnRead";
    /**
     * 绑定设备标识 HTTP method:GET
     */
    public static final String DEVICE = INTEGRATE + "members/device";
    /**
     * 我的留言
     */
    public static final String FEEDBACK = INTEGRATE + "members/feedback";
    /**
     * 找回密码
     */
    public static final String FIND_PASSWORD = INTEGRATE + "members/findpassword";

    /**
     * 收藏列表
     */
    public static final String GOODS_SAVE = INTEGRATE + "members/goodsFocusList";
    /**
     * 取消收藏
     */
    public static final String GOODS_SAVE_DELETE = INTEGRATE + "members/goodsUnfocus";
    /**
     * 关注商品
     */
    public static final String GOODSFOCUS = INTEGRATE + "members/goodsFocus";
    /**
     * 取消关注商品
     */
    public static final String GOODSUNFOCUS = INTEGRATE + "members/goodsUnfocus";
    /**
     * 修改手机号
     */
    public static final String CHANGEMOBILE = INTEGRATE + "members/changeMobile";
    /**
     * 修改密码
     */
    public static final String CHANGEPASSWORD = INTEGRATE + "members/changePassword";
    /**
     * 修改头像
     */
    public static final String CHANGEAVATAR = INTEGRATE + "members/changeAvatar";
    /**
     * 获取我的收货地址
     */
    public static final String MYADDRESS = INTEGRATE + "ucenter/myAddress";
    /**
     * 获取我的关注
     */
    public static final String MYFOCUS = INTEGRATE + "ucenter/myFocus";
    /**
     * 浏览记录
     */
    public static final String BROWSINGLOGS = INTEGRATE + "ucenter/browsingLogs";
    /**
     * 删除浏览记录
     */
    public static final String DEL_BROWSINGLOG = INTEGRATE + "members/delBrowsingLog";
    /**
     * 删除收货地址
     */
    public static final String DEL_ADDRESS = INTEGRATE + "members/delAddress";
    /**
     * 设置默认收货地址
     */
    public static final String CHANGED_EFAULT_DELIVERY = INTEGRATE + "members/setDefaultAddress";
    /**
     * 获取地址信息
     */
    public static final String REGIONCITY = INTEGRATE + "members/region";
    /**
     * 获取token
     */
    public static final String GETQINIUTOKEN = INTEGRATE + "members/getQiniuToken";
    /**
     * 获取订单信息
     */
    public static final String ORDERLIST = INTEGRATE + "order/orderList";
    /**
     * 购物车
     */
    public static final String CART = INTEGRATE + "cart";
    /**
     * 移除购物车单个商品
     */
    public static final String CART_DELETE = INTEGRATE + "cart/delete";
    /**
     * 修改购物车商品数量
     */
    public static final String CART_UPDATE = INTEGRATE + "cart/update";
    /**
     * 新添地址，调取认证地址接口
     */
    public static final String CHECKURL = INTEGRATE + "check/checkUrl";

    /**
     * 红包信息
     */
    public static final String PACKETINFO = INTEGRATE + "check/packetInfo";

    /**
     * 投诉建议
     */
    public static final String MEMBERS_FEEDBACK = INTEGRATE + "members/feedback";
    /**
     * 推荐赚钱/公共提现接口
     */
    public static final String MEMBERS_SHARE = INTEGRATE + "Members/share";
    /**
     * 邀请
     */
    public static final String ADD_DISTRIBUTE = INTEGRATE + "members/invite";
    /**
     * 取消订单
     */
    public static final String CANCELORDER = INTEGRATE + "order/cancelOrder";
    /**
     * 退货
     */
    public static final String RETURNGOODS = INTEGRATE + "order/returnGoods";
    /**
     * Holds the same text as RETURNGOODS, order/returnGoods, so the two constants are equal and
     * even identical by reference. A caller using either name reaches one address.
     */
    public static final String RETURNGOODS_ORDER = INTEGRATE + "order/returnGoods";
    /**
     * 退货列表
     */
    public static final String RETURN_GOODSLIST = INTEGRATE + "order/returnGoodsList";
    /**
     * 删除订单
     */
    public static final String DELETEORDER = INTEGRATE + "order/deleteOrder";
    /**
     * 充值
     */
    public static final String TOPUP = INTEGRATE + "lines/topUp";
    /**
     * 商品评分
     */
    public static final String GETGOODSGRADE = INTEGRATE + "members/getGoodsGrade";

    /**
     * 获取我的组团信息
     */
    public static final String MY_DISTRIBUTE_TEAM = INTEGRATE + "members/myDistributeTeam";
    /**
     * Resolves to members/myDistributeNums, a sibling of MY_DISTRIBUTE_TEAM under members/. The
     * constant name lacks the underscore that the team constant has.
     */
    public static final String MYDISTRIBUTE_NUMS = INTEGRATE + "members/myDistributeNums";
    /**
     * 确认订单
     */
    public static final String ORDERCONFIRM = INTEGRATE + "order/orderConfirm";
    /**
     * 优惠卷我的
     */
    public static final String USEITEMS = INTEGRATE + "Use_Items/getList";
    /**
     * 优惠卷详情
     */
    public static final String ITEMSDETAILS = INTEGRATE + "Use_Items/itemsDetails";
    /**
     * 支付成功
     */
    public static final String WALLETPAYMENT = INTEGRATE + "order/walletPayment";
    /**
     * 创建订单
     */
    public static final String CREATEORDER = INTEGRATE + "cart/createOrder";
    /**
     * 订单支付
     */
    public static final String ORDERPAY = INTEGRATE + "pay/orderPay";
    /**
     * 阿里支付
     */
    public static final String PAY_ALI = INTEGRATE + "pay/alipayOrder";

    /**
     * 微信支付
     */
    public static final String PAY_WEICAT = INTEGRATE + "pay/wechatOrder";
    /**
     * 支付明细
     */
    public static final String PAY_PAGE = INTEGRATE + "order/orderInfo";
    /**
     * 主订单详情
     */
    public static final String ORDERDETAIL = INTEGRATE + "order/orderDetail";
    /**
     * 物流信息
     */
    public static final String ORDER_KUAIDI = INTEGRATE + "order/kuaidi";
    /**
     * 提醒发货
     */
    public static final String ORDER_REMIND = INTEGRATE + "order/remind";

    /**
     * 团购首页
     */
    public static final String TEAMBUY = INTEGRATE + "teambuy";
    /**
     * Resolves to teambuy/Index, with a capital I, extending the bare teambuy suffix of TEAMBUY.
     */
    public static final String TEAMBUY_INDEX = INTEGRATE + "teambuy/Index";
    /**
     * Resolves to teambuy/members, a second action under the same teambuy prefix.
     */
    public static final String TEAMBUY_MEMBERS = INTEGRATE + "teambuy/members";
    /**
     * 平板虚拟币管理
     */
    public static final String BUSINESSCURRENCY = INTEGRATE + "Advertisers/businessCurrency";
    /**
     * 推广任务
     */
    public static final String MYTASK = INTEGRATE + "Advertisers/myTask";
    /**
     * 拍卖管理详情
     */
    public static final String MYTASKDETAILS = INTEGRATE + "Advertisers/MyTaskDetails";
    /**
     * 即将开始
     */
    public static final String THETASK = INTEGRATE + "Advertisers/getTheTask";
    /**
     * 问答问卷接口
     */
    public static final String QUESTION = INTEGRATE + "Advertisers/getQuestion";
    /**
     * 问答问卷进度
     */
    public static final String QUESTIONPROGRESS = INTEGRATE + "Advertisers/questionProgress";
    /**
     * 拍卖砍价
     */
    public static final String BARGAINING = INTEGRATE + "bargaining";
    /**
     * 生成拍卖订单
     */
    public static final String BARGAINING_GENERATEORDER = INTEGRATE + "bargaining/generateOrder";
    /**
     * 拍卖订单详情
     */
    public static final String BARGAINING_READORDER = INTEGRATE + "bargaining/readOrder";
    /**
     * 拍卖订单支付
     */
    public static final String BARGAINING_ORDERPAY = INTEGRATE + "bargaining/orderPay";
    /**
     * 拍卖物流
     */
    public static final String BARGAINING_LOGISTICS = INTEGRATE + "bargaining/logistics";
    /**
     * 拍卖分享
     */
    public static final String BARGAINING_SHARE = INTEGRATE + "bargaining/share";
    /**
     * Resolves to bargaining/shareInfo, next to BARGAINING_SHARE. The action is one word, so this
     * is not a sub-path of bargaining/share.
     */
    public static final String BARGAINING_SHAREINFO = INTEGRATE + "bargaining/shareInfo";
    /**
     * 砍价信息
     */
    public static final String BARGAINING_MEMBERKNIFEINFO = INTEGRATE + "bargaining/memberKnifeInfo";
    /**
     * Resolves to bargaining/nextKnife, repeating the same bargaining/ text that the BARGAINING
     * constant holds as its bare group path.
     */
    public static final String BARGAINING_NEXTKNIFE = INTEGRATE + "bargaining/nextKnife";
    /**
     * Resolves to bargaining/readSponsor, in the same group.
     */
    public static final String BARGAINING_READSPONSOR = INTEGRATE + "bargaining/readSponsor";
    /**
     * Named without the BARGAINING_ prefix, yet the string still lies under bargaining/, giving
     * .../api/bargaining/getKnifeRoll.
     */
    public static final String GETKNIFEROLL = INTEGRATE + "bargaining/getKnifeRoll";
    /**
     * Like GETKNIFEROLL, this is a bargaining/ address whose constant name does not show its
     * group: bargaining/getSeek.
     */
    public static final String GETSEEK = INTEGRATE + "bargaining/getSeek";
    /**
     * 排行
     */
    public static final String TOP = INTEGRATE + "bargaining/top";
    /**
     * 平板订单生成
     */
    public static final String CHOPPERCREATEORDER = INTEGRATE + "Advertisers/createOrder";
    /**
     * 帮他砍
     */
    public static final String BARGAINING_TAKE = INTEGRATE + "bargaining/sponsor2";
    /**
     * 帮他砍
     */
    public static final String BARGAINING_HELPTAKE = INTEGRATE + "bargaining/knife2";
    /**
     * 拍卖详情
     */
    public static final String BARGAINING_READ = INTEGRATE + "bargaining/read";
    /**
     * 拍卖帮他砍
     */
    public static final String BARGAINING_HELPKNIFE = INTEGRATE + "bargaining/helpKnife";
    /**
     * 上传拍卖
     */
    public static final String BARGAINING_KNIFE = INTEGRATE + "bargaining/knife";
    /**
     * 钻石
     */
    public static final String BARGAINING_DIAMOND = INTEGRATE + "diamond";
    /**
     * Despite the BARGAINING_ name, the path is diamond/generateOrder under the diamond group.
     * DIAMOND_GENERATEORDER holds the same text two lines below.
     */
    public static final String BARGAINING_DIAMOND_GENERATEORDER = INTEGRATE + "diamond/generateOrder";
    /**
     * Resolves to diamond/read, under diamond/ and not bargaining/ as its name prefix reads.
     */
    public static final String BARGAINING_DIAMOND_READ = INTEGRATE + "diamond/read";
    /**
     * Equal to BARGAINING_DIAMOND_GENERATEORDER, so the two names reach one address and even
     * compare equal with ==.
     */
    public static final String DIAMOND_GENERATEORDER = INTEGRATE + "diamond/generateOrder";
    /**
     * Resolves to diamond/getOrder.
     */
    public static final String DIAMOND_GETORDER = INTEGRATE + "diamond/getOrder";
    /**
     * Resolves to diamond/info.
     */
    public static final String DIAMOND_INFO = INTEGRATE + "diamond/info";
    /**
     * Resolves to diamond/orderPay. BARGAINING_ORDERPAY has the same action under bargaining/, so
     * only the group segment tells the two apart.
     */
    public static final String DIAMOND_ORDERPAY = INTEGRATE + "diamond/orderPay";

    /**
     * 获取子订单信息
     */
    public static final String GETPAYMSG = INTEGRATE + "On_Line_Packet/getPayMsg";

    /**
     * 获取子卖单信息o2o
     */
    public static final String GETDETAILS = INTEGRATE + "o2o/getDetails";
    /**
     * 支付o2o
     */
    public static final String PAY = INTEGRATE + "o2o/pay";
    /**
     * 正在砍价
     */
    public static final String BARGAINING_SPONSORME = INTEGRATE + "bargaining/sponsorMe";
    /**
     * 获取升星须知
     */
    public static final String GETUNDERTAKINGCLAUSE = INTEGRATE + "On_Line_Packet/getUndertakingClause";
    /**
     * 获取价格
     */
    public static final String GETO2OKNIFEPRICE = INTEGRATE + "O2o_Bargain/getO2oKnifePrice";
    /**
     * Uses the same action name, getO2oKnifePrice, as GETO2OKNIFEPRICE, but under On_Line_Packet
     * instead of O2o_Bargain. The two are therefore different addresses:
     * .../api/On_Line_Packet/getO2oKnifePrice versus .../api/O2o_Bargain/getO2oKnifePrice.
     */
    public static final String ONLINFPRICE = INTEGRATE + "On_Line_Packet/getO2oKnifePrice";
    /**
     * o2o升星订单
     */
    public static final String ONLINEZEROBUY = INTEGRATE + "On_Line_Packet/onLineZeroBuy";
    /**
     * 获取待领取商家列表
     */
    public static final String ONLINECHOOSE = INTEGRATE + "On_Line_Packet/onLineChoose";
    /**
     * 直接提现到微信
     */
    public static final String ONLINEWITHDRAW = INTEGRATE + "On_Line_Packet/onLineWithdraw";
    /**
     * 红包规则
     */
    public static final String GETREDRULE = INTEGRATE + "On_Line_Packet/getRedRule";
    /**
     * 微信红包活动说明
     */
    public static final String REDTXT = INTEGRATE + "api/redTxt";
    public static final String ROBREDTXT = INTEGRATE + "api/robRedTxt";
    /**
     * 注册成功后弹窗
     */
    public static final String COMMENTTXT = INTEGRATE + "members/CommentTxt";
    /**
     *  o2o接口
     */
    public static final String O2O = INTEGRATE + "o2o";
    /**
     *  红包规则
     */
    public static final String ENVELOPESRULES = INTEGRATE + "Bargaining/envelopesRules";
    /**
     * 查询是否申请过o2o合作人
     */
    public static final String O2OAPPLYIS_OPEN = INTEGRATE + "o2o_apply/is_open";
    /**
     * 获取公正须知
     */
    public static final String PORTPROTOCOL = INTEGRATE + "o2o_apply/portProtocol";
    /**
     * 公正 须知
     */
    public static final String PDF = INTEGRATE + "o2o_Apply/pdf";
    /**
     * 公正 合同
     */
    public static final String COMPACT = INTEGRATE + "o2o_Apply/compact";
    /**
     * 公正 O2O管理
     */
    public static final String O2O_MANAGE = INTEGRATE + "O2o_Manage/index";
    /**
     * Resolves to O2O_Manage/financial. This line and the next two write the group as O2O_Manage,
     * while O2O_MANAGE writes O2o_Manage, and each string is sent as spelled.
     */
    public static final String O2O_MANAGE_FINANCIAL = INTEGRATE + "O2O_Manage/financial";
    /**
     * Resolves to O2O_Manage/invite, with the same casing as the line above.
     */
    public static final String O2O_MANAGE_INVITE = INTEGRATE + "O2O_Manage/invite";
    /**
     * Resolves to O2O_Manage/o2oList, with the same casing as the two lines above.
     */
    public static final String O2O_MANAGE_O2OLIST = INTEGRATE + "O2O_Manage/o2oList";
    /**
     * 物流获取打印
     */
    public static final String LOGISTICS_GETLOGISTICSMSG = INTEGRATE + "Logistics/getLogisticsMsg";
    /**
     * Resolves to Logistics/getOneLogisticsMsg, beside LOGISTICS_GETLOGISTICSMSG; the two differ
     * only by One in the action name.
     */
    public static final String LOGISTICS_GETONELOGISTICSMSG = INTEGRATE + "Logistics/getOneLogisticsMsg";
    /**
     * Resolves to Logistics/expressMsg.
     */
    public static final String LOGISTICS_EXPRESSMSG = INTEGRATE + "Logistics/expressMsg";
    /**
     * Resolves to Logistics/read.
     */
    public static final String LOGISTICS_READ = INTEGRATE + "Logistics/read";
    /**
     * 提现
     */
    public static final String WITHDRAW = INTEGRATE + "Facilitator_Finance/withdraw";
    /**
     * Resolves to Facilitator_Finance/withdrawCheck, in the same group as WITHDRAW. Other withdraw
     * addresses live under commission/, Ucenter/, ucenter/, On_Line_Packet/ and O2o_Bargain/, so
     * the group segment is what separates them.
     */
    public static final String WITHDRAWCHECK = INTEGRATE + "Facilitator_Finance/withdrawCheck";
    /**
     * Holds the bare free_goods path. FREE_GOODS_SAVE and FREE_GOODS_READ repeat this text with
     * /save and /read rather than building on this constant.
     */
    public static final String FREE_GOODS = INTEGRATE + "free_goods";
    /**
     * 获取分类列表
     */
    public static final String O2OGETCATEGORY = INTEGRATE + "o2o_apply/getCategory";
    /**
     * 推送日志是否已读
     */
    public static final String PUSH_MARK = INTEGRATE + "push/mark";
    /**
     * 未读推送
     */
    public static final String PUSH_GETUNREADMSG = INTEGRATE + "push/getUnreadMsg";
    /**
     * 验证身份认证
     */
    public static final String VERIFYIDCARDINFO = INTEGRATE + "members/verifyIdcardInfo";
    /**
     * 添加实名认证
     */
    public static final String VERIFY = INTEGRATE + "ucenter/verify";
    /**
     * 提现   接口
     */
    public static final String O2OWITHDRAW = INTEGRATE + "O2o_Bargain/o2oWithdraw";
    /**
     * o2o支付信息
     */
    public static final String GETO2OPAYMSG = INTEGRATE + "o2o/getO2oPayMsg";
    /**
     * 取消订单   接口
     */
    public static final String CANCELRG_ORDER = INTEGRATE + "order/cancelRG";

    /**
     * 配送 接口
     */
    public static final String DISPATCH_ORDER = INTEGRATE + "order/dispatch";

    /**
     * 无货退款
     */
    public static final String RECORD_REFUND_ORDER = INTEGRATE + "order/recordRefundOrder";
    /**
     * 评价
     */
    public static final String GETEVALUATESHOP = INTEGRATE + "order/getEvaluateShop";
    /**
     * 获取所有评价信息
     */
    public static final String EVALUATESHOP = INTEGRATE + "order/evaluateShop";
    //公证列表
    public static final String FACILITATOR_SHOP = INTEGRATE + "Facilitator_Finance/shop";
    //直推详情
    public static final String FACILITATOR_DIRECTSALESDETAILS = INTEGRATE + "Facilitator_Finance/directSalesDetails";
    //店铺详情
    public static final String FACILITATOR_STORESALESDETAILS = INTEGRATE + "Facilitator_Finance/storeSalesDetails";
    //市场服务费
    public static final String FACILITATOR_SERVICECHARGEDETAILS = INTEGRATE + "Facilitator_Finance/serviceChargeDetails";
    //体验店
    public static final String FACILITATOR_EXPERIENCEFACILITATOR = INTEGRATE + "Facilitator_Finance/experienceFacilitator";
    //体验店详情
    public static final String FACILITATOR_EXPERIENCEFACILITATORDETAILS = INTEGRATE + "Facilitator_Finance/experienceFacilitatorDetails";
    //公证费
    public static final String FACILITATOR_PORTDETAIL = INTEGRATE + "Facilitator_Finance/portDetail";
    //公证绩效
    public static final String FACILITATOR_PORTAUDITDETAIL = INTEGRATE + "Facilitator_Finance/portAuditDetail";
    //黄金合作人费用
    public static final String FACILITATOR_GOLD = INTEGRATE + "Facilitator_Finance/gold";
    //黄金合作人收益
    public static final String FACILITATOR_GOLDFACILITATORDETAILS = INTEGRATE + "Facilitator_Finance/goldFacilitatorDetails";
    //黄金公证
    public static final String FACILITATOR_GETFACILITATOREXPLAIN = INTEGRATE + "Facilitator_Finance/getFacilitatorExplain";
    //黄金合作人付款
    public static final String FACILITATOR_FINANCE = INTEGRATE + "Facilitator_Finance/index";
    //授权
    public static final String AUTHORIZATION = INTEGRATE + "Facilitator_Finance/authorization";
    //公证购买价格
    public static final String GETPORTBUYPRICE = INTEGRATE + "Facilitator_Finance/getPortBuyPrice";
    //公证授权
    public static final String PORTACCREDIT = INTEGRATE + "Facilitator_Finance/portAccredit";
    /**
     * Resolves to Facilitator_Finance/portAccreditCheck, the check action paired by name with
     * PORTACCREDIT.
     */
    public static final String PORTACCREDITCHECK = INTEGRATE + "Facilitator_Finance/portAccreditCheck";
    /**
     * Resolves to Facilitator_Finance/portO2oCheck, in the same group.
     */
    public static final String PORTO2OCHECK = INTEGRATE + "Facilitator_Finance/portO2oCheck";
    //公证充值
    public static final String TOPUPPORT = INTEGRATE + "Facilitator_Finance/topUpPort";
    /**
     * 云店升星
     */
    public static final String FACILITATORUPORDER = INTEGRATE + "o2o_Apply/FacilitatorUpOrder";
    /**
     * 云店升星金额选择
     */
    public static final String GETFACILITATORUPPRICE = INTEGRATE + "Facilitator_Up/getFacilitatorUPPrice";

    /**
     * 查看云店升星规则
     */
    public static final String  GETFACILITATORUPREGULATION  = INTEGRATE + "Facilitator_up/getFacilitatorUpRegulation";


    /**
     * 支付合伙人升星
     */
    public static final String FACILITATORUPPAY = INTEGRATE + "Facilitator_Up/pay";
    /**
     * 升星选择支付的显示
     */
    public static final String GETPAYDETAILS = INTEGRATE + "Facilitator_Up/getPayDetails";

    /**
     * 佣金
     */
    public static final String COMMISSION = INTEGRATE + "commission";
    /**
     * Resolves to commission/commissionDetail, under the group whose bare path is COMMISSION.
     */
    public static final String COMMISSIONDETAIL = INTEGRATE + "commission/commissionDetail";
    /**
     * Resolves to commission/detail. This is a different action from COMMISSIONDETAIL above, even
     * though the two constant names differ only by an underscore.
     */
    public static final String COMMISSION_DETAIL = INTEGRATE + "commission/detail";
    /**
     * Resolves to commission/withdraw.
     */
    public static final String COMMISSION_WITHDRAW = INTEGRATE + "commission/withdraw";
    /**
     * Resolves to commission/getordercommission, all lowercase in the action part.
     */
    public static final String GETORDERCOMMISSION_COMMISSION = INTEGRATE + "commission/getordercommission";
    /**
     * Resolves to commission/myTeam. MY_DISTRIBUTE_TEAM is a separate address under members/.
     */
    public static final String MYTEAM_COMMISSION = INTEGRATE + "commission/myTeam";
    /**
     * Resolves to commission/withdraw1, a separate action from the plain withdraw three lines up.
     */
    public static final String WITHDRAW1_COMMISSION = INTEGRATE + "commission/withdraw1";

    /**
     * 个人中心
     */
    public static final String UCENTER = INTEGRATE + "ucenter/";
    /**
     * Resolves to Ucenter/credit1Detail with a capital U, while UCENTER above ends in lowercase
     * ucenter/ with a trailing slash. This line repeats the segment rather than appending to
     * UCENTER.
     */
    public static final String UCENTER_CREDIT1DETAIL = INTEGRATE + "Ucenter/credit1Detail";
    /**
     * Resolves to Ucenter/withdraw.
     */
    public static final String UCENTER_WITHDRAW = INTEGRATE + "Ucenter/withdraw";
    /**
     * Resolves to members/credit1Detail. It shares its action name with UCENTER_CREDIT1DETAIL but
     * sits under members/, so it is a separate address.
     */
    public static final String CREDIT1DETAIL = INTEGRATE + "members/credit1Detail";
    /**
     * Resolves to Ucenter/walletDetail.
     */
    public static final String WALLETDETAIL = INTEGRATE + "Ucenter/walletDetail";
    /**
     * Resolves to Ucenter/walletWithdraw.
     */
    public static final String WALLETWITHDRAW = INTEGRATE + "Ucenter/walletWithdraw";
    /**
     * Resolves to ucenter/withdraw1 in lowercase, like the UCENTER prefix. The commission group
     * has an action of the same name.
     */
    public static final String WITHDRAW1 = INTEGRATE + "ucenter/withdraw1";
    /**
     * Resolves to ucenter/withdraw4Status.
     */
    public static final String WITHDRAW4STATUS = INTEGRATE + "ucenter/withdraw4Status";
    /**
     * Resolves to ucenter/withdrawStatus.
     */
    public static final String WITHDRAWSTATUS = INTEGRATE + "ucenter/withdrawStatus";

    /**
     * 活动
     */
    public static final String ACTIVIT_ACTIVITYHEADER = INTEGRATE + "Activity/activityHeader";
    /**
     * Resolves to Activity/activityFoodStreet. The activity block splits between Activity and
     * activity, and each string keeps its case as written.
     */
    public static final String ACTIVITY_ACTIVITYFOODSTREET = INTEGRATE + "Activity/activityFoodStreet";
    /**
     * Resolves to Activity/activityFoodStreetInfo.
     */
    public static final String ACTIVITY_ACTIVITYFOODSTREETINFO = INTEGRATE + "Activity/activityFoodStreetInfo";
    /**
     * Resolves to activity/activityNewProduct, with a lowercase group from here to the end of this
     * block.
     */
    public static final String ACTIVITY_ACTIVITYNEWPRODUCT = INTEGRATE + "activity/activityNewProduct";
    /**
     * Resolves to activity/activityShopDetails.
     */
    public static final String ACTIVITY_ACTIVITYSHOPDETAILS = INTEGRATE + "activity/activityShopDetails";
    /**
     * Resolves to activity/redEnvelopeRatio.
     */
    public static final String ACTIVITY_REDENVELOPERATIO = INTEGRATE + "activity/redEnvelopeRatio";

    /**
     * 促销
     */
    public static final String PROMOTION_PROMOTIONINDEX = INTEGRATE + "Promotion/promotionIndex";
    /**
     * Resolves to Promotion/promotionTime.
     */
    public static final String PROMOTION_PROMOTIONTIME = INTEGRATE + "Promotion/promotionTime";
    /**
     * Resolves to Promotion/promotionTitle, the last of the three Promotion/ addresses.
     */
    public static final String PROMOTION_PROMOTIONTITLE = INTEGRATE + "Promotion/promotionTitle";

    /**
     * 栏目商品列表
     */
    public static final String SECKILL_GOODS = INTEGRATE + "seckill/goods";
    /**
     * Resolves to seckill/times, beside SECKILL_GOODS.
     */
    public static final String SECKILL_TIMES = INTEGRATE + "seckill/times";
    /**
     * Resolves to seckill/banners.
     */
    public static final String SECKILL_BANNERS = INTEGRATE + "seckill/banners";

    /**
     * 加入收藏
     */
    public static final String SHOP_MOVE_TO_SAVE = INTEGRATE + "members/cartFocus";
    /**
     * 购物车获取sku
     */
    public static final String SHOP_GET_SPEC = INTEGRATE + "cart/getSku";
    /**
     * 更新购物车商品规格
     */
    public static final String SHOP_UPDATE_SPEC = INTEGRATE + "cart/update";
    /**
     * 极验验证
     */
    public static final String GEETEST = BASEURL + "geetest";
}
