/*
 * Turns a numeric jump code into a screen change. A caller creates an IntentControl around a
 * context, optionally together with an activity or a fragment. It then calls inTentActivity with a
 * code from the type constants and an IntentBean describing the target. Most codes start one
 * activity from the stored context and copy bean fields such as ids, URLs and flags into intent
 * extras. A few codes choose between two screens from bean data or the logged-in member id. Codes
 * listed without a target do nothing, and a code with no case label shows a short toast instead of
 * navigating.
 */
package wd.android.wode.wdbusiness.platform.menu.message.control;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.BuyPortActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.FacilitatorActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.MultiplexDetailActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.PortAccreditActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.ServiceChargeActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.UerlyFacilitatorActivity;
import wd.android.wode.wdbusiness.platform.home.activity.BaseContentActivity;
import wd.android.wode.wdbusiness.platform.home.activity.BrandActivity;
import wd.android.wode.wdbusiness.platform.home.activity.FoodActivity;
import wd.android.wode.wdbusiness.platform.home.activity.MaxRedAndNewGoodsActivity;
import wd.android.wode.wdbusiness.platform.member.JewelMemberActivity;
import wd.android.wode.wdbusiness.platform.member.PlatMemberGiftActivity;
import wd.android.wode.wdbusiness.platform.menu.chopper.ChopperActivity;
import wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.JoinRankingActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.KanJiaListActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.O2oCutPriceDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.message.activity.ActiveDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.message.activity.ActiveListActivity;
import wd.android.wode.wdbusiness.platform.menu.message.activity.MessageDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.message.activity.OuterChainActivity;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.pyp.PlatPypActivity;
import wd.android.wode.wdbusiness.platform.money.PocketDetailActivity;
import wd.android.wode.wdbusiness.platform.money.RemainDetailsActivity;
import wd.android.wode.wdbusiness.platform.money.ToTakeCommissActivity;
import wd.android.wode.wdbusiness.platform.money.WaitToTakeCommissActivity;
import wd.android.wode.wdbusiness.platform.pensonal.businessdetail.BusinessDetailActivity;
import wd.android.wode.wdbusiness.platform.pensonal.kanjia.PlatKanjiaManagerActivity;
import wd.android.wode.wdbusiness.platform.pensonal.manager.MerchantActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.MianshenRechangeActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mission.MyMissionActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrdersRefundActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.details.PlatOrderDetailsActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.platform.sellers.PlatSellerActivity;
import wd.android.wode.wdbusiness.platform.sellers.qrcode.RecommendQrCodeDialogFragment;
import wd.android.wode.wdbusiness.utils.SPUtil;

public class IntentControl {
	
	/**
	 * Values for the type argument of inTentActivity; a value that matches no case label there
	 * reaches the default branch, which shows a toast and opens nothing.
	 */
	public static final int type_0 = 0;// 其他
	public static final int type_101 = 101;// 首页角标subscript
	public static final int type_102 = 102;// 首页角标cutgood
	public static final int type_103 = 103;// 首页角标krisis
	public static final int type_104 = 104;// 首页角标brand
	public static final int type_105 = 105;// 首页角标avouch
	public static final int type_106 = 106;// 首页角标filter
	public static final int type_107 = 107;// 首页角标category 品类
	public static final int type_108 = 108;// 首页角标goodDetail
	public static final int type_109 = 109;// 首页角标message
	public static final int type_110 = 110;// 首页角标messageDetail
	public static final int type_111 = 111;// 首页角标list
	public static final int type_112 = 112;// 首页角标shop
	public static final int type_113 = 113;// 首页角标shop发布商品
	public static final int type_114 = 114;// 首页角标businessDetail 公司介绍
	public static final int type_115 = 115;// 个人中心allOrder
	public static final int type_116 = 116;// 个人中心退款列表
	public static final int type_117 = 117;// 首页角标珠宝
	public static final int type_118 = 118;// 首页角标kanjiamanager
	public static final int type_119 = 119;// 首页角标mianshen
	public static final int type_120 = 120;// 首页角标分销中心
	public static final int type_121 = 121;// 首页角标代言他人
	public static final int type_122 = 122;// 首页角标服务商小店管理
	public static final int type_123 = 123;// 首页角标管家助手
	public static final int type_124 = 124;// 首页角标邀请好友
	public static final int type_125 = 125;// 首页角标商家列表
	public static final int type_126 = 126;// 首页角标我的使命
	public static final int type_127 = 127;// 首页角标在线客服
	public static final int type_128 = 128;// 首页角标微信公众号跳转
	/**
	 * Handled by the no-jump case in inTentActivity, so passing it opens nothing and shows no
	 * toast.
	 */
	public static final int type_1281 = 1281;
	public static final int type_129 = 129;// 首页角标web html
	public static final int type_130 = 130;// 通知公告messageDetail
	public static final int type_131 = 131;// 拼团
	public static final int type_132 = 132;// 烤鸭
	public static final int type_133 = 133;// 腊味
	public static final int type_134 = 134;// 特产
	public static final int type_135 = 135;// 全聚德
	public static final int type_136 = 136;// 中华老字号
	public static final int type_137 = 137;// 首页尾部跳转默认
	/**
	 * Also in the no-jump case, so it is silently ignored like type_0.
	 */
	public static final int type_1371 = 1371;
	public static final int type_138 = 138;// 首页颜色标
	public static final int type_139 = 139;// 首页新品标
	public static final int type_1021 = 1021;// 砍价商品详情
	public static final int type_1022 = 1022;// 砍价列表
	public static final int type_1023 = 1023;// 加入排行榜
	public static final int type_1024 = 1024;// 砍价详情
	public static final int type_1025 = 1025;// 砍价详情和统计
	public static final int type_1026 = 1026;// 试用报告
	public static final int type_1031 = 1031;// 充值记录
	public static final int type_1032 = 1032;
	public static final int type_1033 = 1033;// 一番一元购个人
	public static final int type_1041 = 1041;// 找同款搜索列表
	public static final int type_1051 = 1051;// 帮砍价拼团详情
	public static final int type_1081 = 1081;// 拼团分享
	public static final int type_1082 = 1082;// 发起拼团详情
	public static final int type_1083 = 1083;// 参与拼团发起人
	public static final int type_1084 = 1084;// 参与拼团参与人
	public static final int type_1085 = 1085;// 砍价消息
	public static final int type_1086 = 1086;// 首页砍价列表具体砍价商品
	public static final int type_1087 = 1087;// 拼团列表
	public static final int type_1088 = 1088;// 拼团中   参团成功
	public static final int type_1089 = 1089;// 拼团成功
	public static final int type_10810 = 10810;// 拼团失败
	public static final int type_1091 = 1091;// 通知公告
	public static final int type_1092 = 1192;// 充值
	public static final int type_1101 = 1101;// 首页新品红点
	public static final int type_1111 = 1111;// 活动通知公告 messageDetail
	public static final int type_1141 = 1141;// 口袋详情
	public static final int type_1142 = 1142;// 余额详情
	public static final int type_1143 = 1143;// 提现
	public static final int type_1144 = 1144;// 待提现
	public static final int type_1151 = 1151;// 拼团跳转订单详情  已付款
	public static final int type_1161 = 1161;// 拼团跳转订单详情 待付款
	public static final int type_1171 = 1171;// 礼包升级
	public static final int type_1172 = 1172;// 会员砍价
	public static final int type_1181 = 1181;// 砍价排行榜跳转
	public static final int type_1182 = 1182;// 砍价中心跳转
	public static final int type_1183 = 1183;// 消息砍价详情跳转 我要砍价
	public static final int type_1221 = 1221;// 运营商服务认证
	public static final int type_1222 = 1222;// 运营商购买权限
	public static final int type_1223 = 1223;// 运营商权限证明
	public static final int type_1224 = 1224;// 申请表认证中
	public static final int type_1225 = 1225;// 申请表被拒绝
	public static final int type_1226 = 1226;// 申请表已通过
	public static final int type_1227 = 1227;// 普通用户精准达人或一般达人申请表认证中
	public static final int type_1228 = 1228;// 普通用户精准达人或一般达人申请表被拒绝
	public static final int type_1229 = 1229;// 普通用户精准达人或一般达人已经通过
	
	
	/**
	 * The 1231 to 1237 codes open DetailInstructionActivity with a fixed title and server address
	 * and never read the bean.
	 */
	public static final int type_1231 = 1231;// 一番一元购免审额度详情
	public static final int type_1232 = 1232;// 一番一元购今日免审额度详情
	public static final int type_1233 = 1233;// 一番一元购充值说明
	public static final int type_1234 = 1234;// 运营商中心免审额度详情
	public static final int type_1235 = 1235;// 运营商中心 运营商升级规则
	public static final int type_1236 = 1236;// 运营商中心 运营商佣金规则
	public static final int type_1237 = 1237;// 运营商中心 运营商申请协议
	
	/**
	 * Every branch that navigates or shows a toast goes through this context, so it must be
	 * non-null before inTentActivity runs; all three constructors set it.
	 */
	private Context mContext;
	/**
	 * Set only by the activity constructor; it stays null when either of the other constructors is
	 * used.
	 */
	private BaseActivity mba;
	/**
	 * Set only by the fragment constructor; it stays null for the other two constructors.
	 */
	private BaseFragment mbf;
	
	private int type;
	
	/**
	 * Stores the hosting activity next to the context used for navigation.
	 */
	public IntentControl(BaseActivity mba, Context mContext) {
		this.mba = mba;
		this.mContext = mContext;
	}
	/**
	 * Stores the hosting fragment next to the context used for navigation.
	 */
	public IntentControl(BaseFragment mbf, Context mContext) {
		this.mbf = mbf;
		this.mContext = mContext;
	}
	/**
	 * Context-only form; the activity and fragment fields stay null.
	 */
	public IntentControl(Context mContext) {
		this.mContext = mContext;
	}
	/**
	 * Switches on the type argument, not on the type field. Branches that never touch intentBean,
	 * such as the plain screen launches, work with a null bean. Every branch that reads the bean
	 * calls its getters directly, so those codes need a non-null bean.
	 */
	public void inTentActivity(int type, IntentBean intentBean) {
		switch (type) {
		// Listing these codes and the later empty cases stops them from falling to the default
		// branch and its toast.
		case type_0: case type_124: case type_128: case type_131: case type_1281: case type_1371: // 无跳转
			break;
		// Several codes reuse PlatMainActivity and differ only in the from extra; here it is
		// list_order.
		case type_101:
			mContext.startActivity(new Intent(mContext,PlatMainActivity.class).putExtra("from","list_order"));
			break;
		case type_102:
			mContext.startActivity(new Intent(mContext,PlatKanPriceActivity.class));
			break;
		case type_103:
			mContext.startActivity(new Intent(mContext,ChopperActivity.class));
			break;
		case type_104:
			mContext.startActivity(new Intent(mContext,BrandActivity.class));
			break;
		case type_105:
			mContext.startActivity(new Intent(mContext,PlatPypActivity.class));
			break;
		case type_106:
			mContext.startActivity(new Intent(mContext,PlatCjmsActivity.class));
			break;
		case type_107:
			// A null id skips navigation silently, unlike type_108, which warns with a toast;
			// otherwise the id is converted with Integer.valueOf and sent as category_id.
			if (intentBean.getId() != null) {
				mContext.startActivity(new Intent(mContext,PlatSearchNewActivity.class).putExtra("category_id",Integer.valueOf(intentBean.getId())));
			}
			break;
		case type_108:
			// Only the id is null-checked, yet the spec-price id, activity type and act id also go
			// through Integer.valueOf, so each getter must yield a numeric value. The group-buy
			// codes further down build exactly this intent.
			if (intentBean.getId() == null) {
				Toast.makeText(mContext, "该消息已过期", Toast.LENGTH_SHORT).show();
			} else {
				mContext.startActivity(new Intent(mContext,StandGoodDetailActivity.class)
						.putExtra("good_id",Integer.valueOf(intentBean.getId()))
						.putExtra("gsp_id", Integer.valueOf(intentBean.getGoods_spec_price_id()))
						.putExtra("type", Integer.valueOf(intentBean.getProductActivityType()))
						.putExtra("act_id", Integer.valueOf(intentBean.getAct_id())));
			}
			break;
		case type_109:
			mContext.startActivity(new Intent(mContext,PlatMainActivity.class).putExtra("from","message"));
			break;
		case type_110:
			// Same expired-message guard as type_108, but the id is forwarded unconverted as the
			// id extra.
			if (intentBean.getId() == null) {
				Toast.makeText(mContext,"该消息已过期", Toast.LENGTH_SHORT).show();
			} else {
				mContext.startActivity(new Intent(mContext,MessageDetailActivity.class).putExtra("id", intentBean.getId()));
			}
			break;
		case type_111:
			// Forwards the bean id as the id extra with no null check or toast.
			mContext.startActivity(new Intent(mContext,ActiveListActivity.class).putExtra("id", intentBean.getId()));
			break;
		case type_112:
			// Main screen with from set to gooddetail_shop; type_113 below uses merchart instead.
			mContext.startActivity(new Intent(mContext,PlatMainActivity.class).putExtra("from","gooddetail_shop"));
			break;
		case type_113:
			mContext.startActivity(new Intent(mContext,PlatMainActivity.class).putExtra("from","merchart"));
			break;
		case type_114:
			mContext.startActivity(new Intent(mContext,BusinessDetailActivity.class));
			break;
		case type_115:
			mContext.startActivity(new Intent(mContext,PlatOrderActivity.class));
			break;
		case type_116:
			mContext.startActivity(new Intent(mContext,PlatOrdersRefundActivity.class));
			break;
		case type_117:
			mContext.startActivity(new Intent(mContext,JewelMemberActivity.class));
			break;
		case type_118:
			mContext.startActivity(new Intent(mContext,PlatKanjiaManagerActivity.class));
			break;
		case type_119:
			mContext.startActivity(new Intent(mContext,MianshenRechangeActivity.class));
			break;
		case type_120://分销中心
			mContext.startActivity(new Intent(mContext,PlatSellerActivity.class));
			break;
		case type_121:
			mContext.startActivity(new Intent(mContext,RecommendQrCodeDialogFragment.class));
			break;
		case type_122:
			mContext.startActivity(new Intent(mContext,FacilitatorActivity.class));
			break;
		case type_123:
			if (mContext == null) {
			}
			break;
		case type_125:
			mContext.startActivity(new Intent(mContext,MerchantActivity.class));
			break;
		case type_126:
			mContext.startActivity(new Intent(mContext,MyMissionActivity.class));
			break;
		case type_127:
			mContext.startActivity(new Intent(mContext, PlatWebChatActivity.class));
			break;
		case type_129:
			// An empty URL shows a toast instead of opening a page; any other value is handed to
			// OuterChainActivity unchanged as the url extra.
			if (intentBean.getUrl().equals("")) {
				Toast.makeText(mContext,"暂无网页地址", Toast.LENGTH_SHORT).show();
			} else {
				mContext.startActivity(new Intent(mContext,OuterChainActivity.class).putExtra("url", intentBean.getUrl()));
			}
			break;
		case type_130:
			if (intentBean.getId() == null) {
				Toast.makeText(mContext,"该消息已过期", Toast.LENGTH_SHORT).show();
			} else {
				// Besides the id, this passes the dispatch code itself and the bean's message
				// type, so MessageDetailActivity receives 130 as its type extra, whereas type_110
				// sends only the id.
				mContext.startActivity(new Intent(mContext,MessageDetailActivity.class)
				.putExtra("type", type)
				.putExtra("id", intentBean.getId())
				.putExtra("messageType", intentBean.getMessageType()));
			}
			break;
		case type_132://烤鸭
			// Four home sections share BaseContentActivity and differ only in the hometype
			// constant passed; type_135 is the one that goes to FoodActivity instead.
			mContext.startActivity(new Intent(mContext,BaseContentActivity.class).putExtra("hometype", BaseContentActivity.NEW_AND_STRANGE));
			break;
		case type_133://腊味
			mContext.startActivity(new Intent(mContext,BaseContentActivity.class).putExtra("hometype", BaseContentActivity.NINE_PIECES_AND_NINE));
			break;
		case type_134://特产
			mContext.startActivity(new Intent(mContext,BaseContentActivity.class).putExtra("hometype", BaseContentActivity.GLOBAL_PURCHASE));
			break;
		case type_135://全聚德
			mContext.startActivity(new Intent(mContext,FoodActivity.class));
			break;
		case type_136://老字号
			mContext.startActivity(new Intent(mContext,BaseContentActivity.class).putExtra("hometype", BaseContentActivity.FACTORY_DIRECT_SALE));
			break;
		case type_137://已经被废弃了
			break;
		case type_138://红单品标
			// Both badge codes open MaxRedAndNewGoodsActivity; the homeType string, red here and
			// newGood for type_139, is the only difference.
			mContext.startActivity(new Intent(mContext,MaxRedAndNewGoodsActivity.class).putExtra("homeType", "red"));
			break;
		case type_139://新品标
			mContext.startActivity(new Intent(mContext,MaxRedAndNewGoodsActivity.class).putExtra("homeType", "newGood"));
			break;

		case type_1021:// 跳转到砍价商品详情
			// Passes the parsed good id, the fixed iskj flag true and the bean's channel value.
			mContext.startActivity(new Intent(mContext,GoodDetailsActivity.class)
									.putExtra("goodid",Integer.valueOf(intentBean.getId()))
									.putExtra("iskj", true)
									.putExtra("channel", intentBean.getChanel()));
			
			
			break;
		case type_1022:// 砍价列表
			mContext.startActivity(new Intent(mContext,KanJiaListActivity.class));
			
			break;
			
		case type_1023:// 跳转到报名参加砍价活动页面
			mContext.startActivity(new Intent(mContext,JoinRankingActivity.class));
			break;
			
		case type_1024:// 帮忙砍价
			// Sends the sponsor id as bk with the parsed good id and iskj true, but no channel
			// extra, unlike type_1021.
			mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class)
									.putExtra("goodid", Integer.valueOf(intentBean.getId()))
									.putExtra("bk", intentBean.getSponsor_id())
									.putExtra("iskj", true));
			break;
			
		case type_1025:// 我的砍价详情  正在砍价
			// kantype is 0 when the bean's sponsor member id equals the logged-in member id and 1
			// otherwise; for example, a sponsor of 57 with a stored id of 57 gives 0, and a stored
			// id of 58 gives 1.
			String kanType = "";
			int sponsorMemberId = intentBean.getMember_id();  // 发起人id
			// SPUtil.get returns the stored value cast to int, falling back to -1 when no memberId
			// is stored, so a missing login yields kantype 1 unless the sponsor id is also -1.
			int loginMemberId = (int)SPUtil.get("memberId", -1);// 当前登陆人id
			if(sponsorMemberId == loginMemberId){ 
				kanType = "0";
			}else{
				kanType = "1";
			}
			mContext.startActivity(new Intent(mContext, O2oCutPriceDetailActivity.class)
									.putExtra("goodid", Integer.valueOf(intentBean.getId()))
									.putExtra("bk", intentBean.getSponsor_id())
									.putExtra("iskj", true)
									.putExtra("kantype", kanType));
			break;
			
		// Empty on purpose, so this code neither navigates nor reaches the default toast;
		// type_1031, type_1033 and type_1051 behave the same.
		case type_1026:{ // 试用商品报告
			break;
		}
				
		case type_1031: // 充值记录
			break;
			
		case type_1032:
			// Opens the same ChopperActivity screen as type_103.
			mContext.startActivity(new Intent(mContext,ChopperActivity.class));
			break;
		case type_1033:// 一番一元购
			break;
		case type_1041:// 找同款
			// A null or empty id ends the case with no navigation and no toast; otherwise the id
			// is parsed and sent as brand_id rather than the category_id used by type_107.
			if (intentBean.getId()==null||intentBean.getId().equals("")) {
			}else {
				mContext.startActivity(new Intent(mContext,PlatSearchNewActivity.class).
										putExtra("brand_id",Integer.valueOf(intentBean.getId())));
			}
			break;
		case type_1051:
			break; 
			
			// Ten group-buy codes share one branch that builds the same StandGoodDetailActivity
			// intent as type_108, including the expired-message toast when the id is null.
			case type_1081: case type_1082: case type_1083: case type_1084: // 团购详情
				case type_1085: case type_1086: case type_1087: case type_1088: // 团购详情
					case type_1089: case type_10810: 
			if (intentBean.getId() == null) {
				Toast.makeText(mContext,"该消息已过期", Toast.LENGTH_SHORT).show();
			} else {
				mContext.startActivity(new Intent(mContext,StandGoodDetailActivity.class)
				.putExtra("good_id",Integer.valueOf(intentBean.getId()))
				.putExtra("gsp_id", Integer.valueOf(intentBean.getGoods_spec_price_id()))
				.putExtra("type", Integer.valueOf(intentBean.getProductActivityType()))
				.putExtra("act_id", Integer.valueOf(intentBean.getAct_id())));
			}
			break;
		case type_1091:// 通知公告
			// Same destination and from value as type_109; type_1092 below does the same.
			mContext.startActivity(new Intent(mContext,PlatMainActivity.class).putExtra("from", "message"));
			break;
		case type_1111: // 活动通知公告 跳详情 messageDetail
			// Activity notices open ActiveDetailActivity instead of MessageDetailActivity, with
			// the same null-id guard and toast.
			if (intentBean.getId() == null) {
				Toast.makeText(mContext,"该消息已过期", Toast.LENGTH_SHORT).show();
			} else {
				mContext.startActivity(new Intent(mContext,ActiveDetailActivity.class).putExtra("id", intentBean.getId()));
			}
			break;
		// The four wallet codes open their screens without reading the bean.
		case type_1141: // 口袋详情
			mContext.startActivity(new Intent(mContext,PocketDetailActivity.class));
			break;
		case type_1142: // 余额详情
			mContext.startActivity(new Intent(mContext,RemainDetailsActivity.class));
			break;
		case type_1143: // 提现
			mContext.startActivity(new Intent(mContext,ToTakeCommissActivity.class));
			break;
		case type_1144: // 待提现
			mContext.startActivity(new Intent(mContext,WaitToTakeCommissActivity.class));
			break;
		case type_1092: // 充值
			mContext.startActivity(new Intent(mContext,PlatMainActivity.class).putExtra("from", "message"));
			break;
		case type_1151: // 跳转到订单详情1
			// The id is parsed into orderId, and the order type and status are forwarded as the
			// bean returns them; type_1161 builds an identical intent.
			mContext.startActivity(new Intent(mContext,PlatOrderDetailsActivity.class)
			.putExtra("orderId",Integer.valueOf(intentBean.getId())).putExtra("order_type", intentBean.getOrder_type()).putExtra("status", intentBean.getOrder_status()));
			break;
		case type_1161: // 跳转到订单详情2
			mContext.startActivity(new Intent(mContext,PlatOrderDetailsActivity.class)
			.putExtra("orderId", Integer.valueOf(intentBean.getId())).putExtra("order_type", intentBean.getOrder_type()).putExtra("status", intentBean.getOrder_status()));
			break;
		case type_1171: // 跳转到会员礼包升级
			mContext.startActivity(new Intent(mContext,PlatMemberGiftActivity.class));
			break;
		case type_1172: // 跳转到会员砍价详情页
			// Member bargain detail: an empty name, the parsed good id and iskj_member true,
			// without the iskj flag the ordinary bargain cases send.
			mContext.startActivity(new Intent(mContext,GoodDetailsActivity.class).
					putExtra("name", "").
					putExtra("goodid", Integer.valueOf(intentBean.getId()))
					.putExtra("iskj_member", true)
					);
			break;
		case type_1181: // 跳转到砍价详情
			// The bean's type picks the screen: 0 opens GoodDetailsActivity, any other value opens
			// O2oCutPriceDetailActivity with kantype 0. Both take goodid from the bargaining goods
			// id, put the bean id joined with an empty string into bk, and leave mobile and logo
			// blank.
			if(intentBean.getType() == 0){
				mContext.startActivity(new Intent(mContext,GoodDetailsActivity.class)
						.putExtra("goodid", intentBean.getBargaining_goods_id())
						.putExtra("bk", intentBean.getId() + "")
						.putExtra("iskj", true)
						.putExtra("mobile","")
						.putExtra("logo",""));
			}else{
				mContext.startActivity(new Intent(mContext, O2oCutPriceDetailActivity.class)
						.putExtra("goodid", intentBean.getBargaining_goods_id())
						.putExtra("bk", intentBean.getId()+"")
						.putExtra("iskj", true)
						.putExtra("kantype", "0")
						.putExtra("mobile","")
						.putExtra("logo",""));
			}
			break;
		case type_1182: // 砍价中心
			// Opens the same bargain management screen as type_118.
			mContext.startActivity(new Intent(mContext,PlatKanjiaManagerActivity.class));
			break;
		case type_1183: // 进入我要砍价详情
			// Same split on the bean's type as type_1181, but both destinations also get kantype 1
			// and an empty ck extra.
			if(intentBean.getType() == 0){
				mContext.startActivity(new Intent(mContext,GoodDetailsActivity.class)
				.putExtra("goodid", intentBean.getBargaining_goods_id())
				.putExtra("bk", intentBean.getId()+"")
				.putExtra("ck", "")
				.putExtra("kantype", "1")
				.putExtra("iskj", true)
				.putExtra("mobile","")
				.putExtra("logo",""));
			}else{
				mContext.startActivity(new Intent(mContext,O2oCutPriceDetailActivity.class)
				.putExtra("goodid", intentBean.getBargaining_goods_id())
				.putExtra("bk", intentBean.getId()).putExtra("ck", "")
				.putExtra("kantype", "1")
				.putExtra("iskj", true)
				.putExtra("mobile","")
				.putExtra("logo",""));
			}
			break;
		case type_1221:// 服务商服务简介
			// The three operator purchase codes open their screens without reading the bean.
			mContext.startActivity(new Intent(mContext, ServiceChargeActivity.class)
								   );
			break;
			
		case type_1222:// 购买运营商权限
			mContext.startActivity(new Intent(mContext, BuyPortActivity.class));
			break;
		case type_1223:// 购买运营商权限后展示的界面
			mContext.startActivity(new Intent(mContext, PortAccreditActivity.class));
			break;
		case type_1224:// 中心审核中
			// Facilitator application states 1224 to 1226 all open UerlyFacilitatorActivity,
			// passing the bean id as facilitator_id and the bean's type as tag.
			mContext.startActivity(new Intent(mContext, UerlyFacilitatorActivity.class)
								.putExtra("facilitator_id", intentBean.getId())
								.putExtra("tag", intentBean.getType()));
			break;
		case type_1225:// 未通过
			mContext.startActivity(new Intent(mContext, UerlyFacilitatorActivity.class)
			.putExtra("facilitator_id", intentBean.getId())
			.putExtra("tag", intentBean.getType()));
			break;
		case type_1226:// 已通过
			mContext.startActivity(new Intent(mContext, UerlyFacilitatorActivity.class)
			.putExtra("facilitator_id", intentBean.getId()+"")
			.putExtra("tag", intentBean.getType()));
			break;
		case type_1227:// 审核中
			// Codes 1227 to 1229 all open MultiplexDetailActivity with only the bean's type as
			// tag. The dispatch code itself is not passed, so the three codes reach the screen
			// identically when the bean's type matches.
			mContext.startActivity(new Intent(mContext, MultiplexDetailActivity.class)
			.putExtra("tag", intentBean.getType())); 
			break;
		case type_1228:// 已拒绝
			mContext.startActivity(new Intent(mContext, MultiplexDetailActivity.class)
			.putExtra("tag", intentBean.getType())); 
			break;
		case type_1229:// 已通过
			mContext.startActivity(new Intent(mContext, MultiplexDetailActivity.class)
			.putExtra("tag", intentBean.getType())); 
			break;
		case type_1231:// 免审额度详情
			// The static show helper receives the context, a title and a server address; nothing
			// from the bean is used.
			DetailInstructionActivity.show(mContext, "免审额度", "http://mall.example/index.php/api/login/freeTrialTxt");
			break;
		case type_1232:// 今日免审额度详情
			DetailInstructionActivity.show(mContext, "今日免审额度", "http://mall.example/index.php/api/login/todayFreeTrialTxt");
			break;
		case type_1233:// 充值说明
			DetailInstructionActivity.show(mContext, "充值说明", "http://mall.example/index.php/api/login/freeTrialRechargeTxt");
			break;
		case type_1234:// 充值说明
			// Reuses the recharge-notes title and address from type_1233.
			DetailInstructionActivity.show(mContext, "充值说明", "http://mall.example/index.php/api/login/freeTrialRechargeTxt");
			break;
		case type_1235://  运营商升级规则
			// The three operator-centre documents pass no title text, only their address.
			DetailInstructionActivity.show(mContext, "", "http://mall.example/index.php/api/Facilitator_up/getFacilitatorUpRegulation");
			break;
		case type_1236://  运营商佣金规则
			DetailInstructionActivity.show(mContext, "", "http://mall.example/index.php/api/Facilitator_Finance/getFacilitatorExplain");
			break;
		case type_1237://  运营商申请协议
			DetailInstructionActivity.show(mContext, "", "http://mall.example/index.php/api/o2o_apply/protocol");
			break;
		default:
			// A code with no matching case label ends here, showing the toast and opening no
			// screen.
			Toast.makeText(mContext, "功能正在开发中", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
