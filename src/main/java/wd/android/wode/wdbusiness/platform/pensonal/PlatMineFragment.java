/*
 * Drives an account screen. It fetches a user summary from the user-center endpoint and writes
 * balances, quota figures and order-count badges into the bound views. Taps on the screen's
 * entries are routed to other screens or dialogs. reqPensonalInfo is the single refresh path, and
 * it runs from these points: view creation, every resume, pull-to-refresh, refund and order
 * events, an RxBus "merfrom" string, closing the sign-in dialog, and activity result 16. The last
 * parsed response and its data object are kept in fields, and onClick reads them to send a code-2
 * user to login and to fill extras for the wallet and territory screens. The bound views exist
 * only between bind in onCreateView and unbind in onDestroyView.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.text.MessageFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.OrderCommonRefresh;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.RefundRefresh;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.comment.activity.MyCommentActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.FacilitatorActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.FacilitatorUploadActivity;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTimeDialog;
import wd.android.wode.wdbusiness.platform.member.JewelMemberActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.SponsorDialog;
import wd.android.wode.wdbusiness.platform.menu.merchant.activity.AuditFailedActivity;
import wd.android.wode.wdbusiness.platform.menu.merchant.activity.AuditReferActivity;
import wd.android.wode.wdbusiness.platform.menu.merchant.activity.AuditSuccessActivity;
import wd.android.wode.wdbusiness.platform.menu.merchant.activity.MerchantEntryActivity;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.O2oIsAuthBean;
import wd.android.wode.wdbusiness.platform.money.PocketDetailActivity;
import wd.android.wode.wdbusiness.platform.money.RemainDetailsActivity;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.platform.pensonal.businessdetail.BusinessDetailActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.PlatWithdrawActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.WithQianBaoActivity;
import wd.android.wode.wdbusiness.platform.pensonal.kanjia.PlatKanjiaManagerActivity;
import wd.android.wode.wdbusiness.platform.pensonal.manager.MerchantActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mark.PlatMyFootmarkActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.MianshenRechangeActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mission.MyMissionActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrdersRefundActivity;
import wd.android.wode.wdbusiness.platform.pensonal.remain.PlatRemainDetailActivity;
import wd.android.wode.wdbusiness.platform.pensonal.version.OnLineCheck;
import wd.android.wode.wdbusiness.platform.sellers.myteam.PlatSellerMyTeamActivity;
import wd.android.wode.wdbusiness.platform.sellers.qrcode.RecommendQrCodeDialogFragment;
import wd.android.wode.wdbusiness.platform.shop.shopcar.GoodsSaveActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPersonCenterInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.SignInInfo;
import wd.android.wode.wdbusiness.utils.KanjiaDialogUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.utils.StatusBarUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.CircleView;

/**
 * 平台个人中心Fragment
 */

public class PlatMineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each field is filled by the view binder in onCreateView and nulled again in onDestroyView,
     * so code that reads them must run while the view exists.
     */
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.user)
    TextView user;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.balance)
    TextView balance;
    @Bind(R.id.integral)
    TextView integral;
    @Bind(R.id.discount)
    TextView discount;
    @Bind(R.id.num_dfk)
    CircleView numDfk;
    @Bind(R.id.num_dfh)
    CircleView numDfh;
    @Bind(R.id.num_dsh)
    CircleView numDsh;
    @Bind(R.id.num_dtk)
    CircleView numDtk;
    @Bind(R.id.top_view)
    View top_view;
    @Bind(R.id.pocket)
    TextView tvPocket;
    @Bind(R.id.mianshen_limit_num)
    TextView tvMianshenNum;
    @Bind(R.id.mianshen_limit_add)
    TextView tvMianshenAdd;
    @Bind(R.id.today_mianshen_limit_num)
    TextView tvTodayMianshenNum;
    @Bind(R.id.shanquandao)
    TextView tvBaodao;
    @Bind(R.id.sjgl)
    ViewGroup lay_sjgl;
    @Bind(R.id.ll_sjgl)
    LinearLayout ll_sjgl;
    @Bind(R.id.merchant_entry)
    FrameLayout mMerchantEntry;
    @Bind(R.id.ll_merchant)
    LinearLayout mLlMerchant;
    @Bind(R.id.message_iv)
    ImageView mMessageIv;
    @Bind(R.id.view_mine_fragment_status)
    View view_mine_fragment_status;

    /**
     * Last parsed user-center response, null until the first reply arrives. onClick reads its code
     * to divert to login. That read sits in a try block, so a tap before the first reply only
     * prints the exception and falls through to normal handling.
     */
    private PlatPersonCenterInfo platPersonCenterInfo;
    /**
     * Payload of the last response whose code was neither 0 nor 2. A later code-2 reply leaves it
     * unchanged. The qbtx and ground branches of onClick do nothing while it is still null.
     */
    private PlatPersonCenterInfo.Data data;
    private RecommendQrCodeDialogFragment recommendQrCodeDialogFragment;
    private KanjiaDialogUtils mKanjiaDialogUtils;
    /**
     * Formatted wallet amount from the last filled refresh, passed as the pocketNum extra when the
     * pocket entry is tapped. It is null if no data has loaded yet.
     */
    private String pocketNum;
    private String mianshenNum;
    private String todayMianshenNum;
    private BaseTimeDialog baseTimeDialog;
    private SponsorDialog sponsorDialog;
    /**
     * Handle for the RxBus string subscription made in onViewCreated. onDestroyView unsubscribes
     * it so the handler stops triggering refreshes once views are unbound.
     */
    private Subscription merfromSubscription;


    /* 在线检测更新类 */
    private OnLineCheck onLineCheck;


    /**
     * Layout the base fragment inflates; every bound id must exist in it or binding throws.
     */
    @Override
    protected int layoutResId() {
        return R.layout.fragment_plat_personal_center;
    }

    /**
     * Runs after onCreateView has bound the views, so the bound fields are usable from here on.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The version checker is given the host cast to BaseActivity; any other host type throws
        // ClassCastException here.
        onLineCheck = new OnLineCheck((BaseActivity) getActivity());
        /**适配沉浸式的时候 需要给状态栏 预留高度*/
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(getActivity()));
        // Gives the spacer the status bar's height at full width, so content below starts under
        // the bar. For example, a 72-pixel status bar yields a 72-pixel-tall spacer.
        view_mine_fragment_status.setLayoutParams(rlp);

        // First fetch. onResume fetches again right after, so a newly created fragment sends two
        // requests on its first display.
        reqPensonalInfo();
        // The null checks keep existing helpers when onViewCreated runs again on the same fragment
        // instance after its view is recreated.
        if (recommendQrCodeDialogFragment == null) {
            recommendQrCodeDialogFragment = new RecommendQrCodeDialogFragment();
        }
        if (mKanjiaDialogUtils == null) {
            mKanjiaDialogUtils = new KanjiaDialogUtils(this);
        }
        // Receives every String posted on the default RxBus, delivered on the main thread because
        // the handler ends up touching views.
        merfromSubscription = RxBus.getDefault().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Only the exact string "merfrom" triggers a refresh; every other string is
                // ignored.
                if (s.equals("merfrom"))
                    reqPensonalInfo();
            }
        });

    }

    /**
     * Refreshes on every resume, so returning from any screen launched by onClick shows updated
     * balances and counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        reqPensonalInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * EventBus handler run on the main thread. Refund and generic order events both simply refetch
     * the whole summary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundRefresh event) {
        reqPensonalInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderCommonRefresh event) {
        reqPensonalInfo();
    }

    /**
     * The avatar is reset to the default logo before the request, so an old picture is not shown
     * while waiting. In the callback only the code field chooses the branch. Code 2 clears every
     * display to zero, and any other non-zero code fills them from data. A 0 code leaves the views
     * as they were.
     */
    private void reqPensonalInfo() {

        headImg.setImageResource(R.mipmap.icon_login_logo);
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/ucenter/", false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                // Stored before branching, so onClick sees the latest code even if a later view
                // update in this callback throws.
                platPersonCenterInfo = JSON.parseObject(response.body(), PlatPersonCenterInfo.class);
                if (platPersonCenterInfo.getCode() != 0) {
                    if (platPersonCenterInfo.getCode() == 2) {//用户未登录
                        // Clears the push alias registered for this device, with sequence number
                        // 0.
                        JPushInterface.deleteAlias(getActivity(), 0);

                        user.setText("[会员ID：]");
                        status.setText("[已离线]");
                        // Each money or points display gets its zero value plus its caption as two
                        // lines through circulationValue.
                        circulationValue(balance, "¥0.00", "余额");
                        circulationValue(integral, "0", "金包");
                        circulationValue(discount, "0", "银包");
                        circulationValue(tvPocket, "¥0.00", "钱包");
                        tvBaodao.setText("0.00\n红包");
                        tvMianshenNum.setText("¥0.00/¥0.00");
                        tvTodayMianshenNum.setText("¥0.00");
                        // The extra-quota suffix is hidden in this branch, the same as when the
                        // surplus is not positive.
                        tvMianshenAdd.setVisibility(View.GONE);

                        orderCount(numDfk, "0");
                        orderCount(numDfh, "0");
                        orderCount(numDsh, "0");
                        orderCount(numDtk, "0");
                    } else {
                        data = platPersonCenterInfo.getData();

                        // Glide loads the avatar URL into headImg and falls back to the default
                        // logo if loading fails. The load is tied to this fragment's lifecycle.
                        Glide.with(PlatMineFragment.this).load(data.getAvatar()).error(R.mipmap.icon_login_logo).into(headImg);
                        // Mirrors these profile fields into UserInfoTools through static setters,
                        // overwriting whatever an earlier refresh stored.
                        UserInfoTools.setAvatar(data.getAvatar());
                        UserInfoTools.setNickname(data.getNickname());
                        UserInfoTools.setCreate_time(data.getCreate_time());
                        UserInfoTools.setIs_agent(data.getIs_agent());
                        UserInfoTools.setIs_bis(data.getIs_bis());
                        UserInfoTools.setIs_supplier(data.getIs_supplier());
                        UserInfoTools.setIdentity(data.getIdentity());
                        // An empty identity is shown as the default member label. getIdentity must
                        // not return null, since equals is called on it.
                        String identity= data.getIdentity().equals("")?"普通会员":data.getIdentity();
                        user.setText(data.getNickname() + " [会员ID：" + data.getId() + "]");
                        status.setText("[" + identity + "]");
                        // Money values pass through priceDecimals and then xiaoshu before the
                        // currency sign is prefixed. credit3 and credit2 are shown raw with no
                        // sign.
                        circulationValue(balance, "¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getCredit1())), "余额");
                        pocketNum = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getCredit4()));
                        circulationValue(tvPocket, "¥" + pocketNum, "钱包");
                        circulationValue(integral, data.getCredit3() + "", "金包");
                        circulationValue(discount, data.getCredit2() + "", "银包");
                        circulationValue(tvBaodao, PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getCredit5())) + "", "红包");
                        // The today-increase value arrives as a string and is parsed with
                        // Integer.parseInt. A non-integer value such as a decimal throws
                        // NumberFormatException inside this callback.
                        todayMianshenNum = "¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(Integer.parseInt(data.getToday_Increase_lines())));
                        tvTodayMianshenNum.setText(todayMianshenNum);
                        // Displayed as total over remaining, both formatted the same way: ¥A/¥B,
                        // where A comes from getLines and B from getRemaining_lines.
                        mianshenNum = "¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getAuditLines().getLines())) + "/" + "¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getAuditLines().getRemaining_lines()));
                        tvMianshenNum.setText(mianshenNum);
                        // The suffix appears only for a positive surplus; zero or a negative value
                        // hides it.
                        if (data.getAuditLines().getMore_than_lines() > 0) {
                            tvMianshenAdd.setVisibility(View.VISIBLE);
                            tvMianshenAdd.setText("(+¥");
                            tvMianshenAdd.setText(MessageFormat.format("(+¥{0})", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getAuditLines().getMore_than_lines()))));
                        } else {
                            tvMianshenAdd.setVisibility(View.GONE);
                        }
                        //订单统计：
                        PlatPersonCenterInfo.Data.OrderNums orderNums = data.getOrderNums();
                        // Badges for the unpaid, paid, sent and refund counts. Each number is
                        // turned into a string here and parsed back inside orderCount.
                        orderCount(numDfk, orderNums.getUnpay() + "");
                        orderCount(numDfh, orderNums.getPaid() + "");
                        orderCount(numDsh, orderNums.getSent() + "");
                        orderCount(numDtk, orderNums.getRefund() + "");
                        // o2o decides which merchant entry shows. 1 shows lay_sjgl and hides
                        // mMerchantEntry, 0 does the reverse, and any other value hides both.
                        lay_sjgl.setVisibility(data.getO2o()==1? View.VISIBLE: View.GONE);
                        mMerchantEntry.setVisibility(data.getO2o()==0? View.VISIBLE:View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Joins the two values with an HTML line break and renders the result. For example, "¥12.50"
     * and a caption become "¥12.50<br/>caption", shown as two lines. Both values are parsed as
     * HTML, so markup characters inside them are interpreted.
     */
    private void circulationValue(TextView textView, String value1, String value2) {
        textView.setText(Html.fromHtml(value1 + "<br/>" + value2));
    }

    /**
     * A count above zero shows a red badge with that number; for example, "3" shows 3. Zero or a
     * negative count sets INVISIBLE, which keeps the badge's layout space so the row does not
     * shift. A non-numeric string throws NumberFormatException.
     */
    private void orderCount(CircleView circleView, String count) {
        if (Integer.parseInt(count) > 0) {
            circleView.setBackgroundColor(getResources().getColor(R.color.color_e70012));
            circleView.setText(count);
            circleView.setVisibility(View.VISIBLE);
        } else {
            circleView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Single dispatcher for every listed id, reached through the view binder's debounced
     * listeners. The base class sees the click first. The version-update entry bypasses all login
     * handling. A code-2 response sends the user to login. The switch runs only when
     * checkLoginStatus() returns false.
     */
    @Override
    @OnClick({R.id.fx, R.id.order_list, R.id.ll_dfk, R.id.ll_dfh, R.id.ll_dsh, R.id.ll_dtk, R.id.balance, R.id.head_img, R.id.fxzx, R.id.wdzl, R.id.yetx, R.id.wdsc, R.id.wdzj, R.id.yemx, R.id.zxgx, R.id.shanquandao, R.id.jrmsed, R.id.msed, R.id.setting, R.id.shdz, R.id.sign_in, R.id.qbtx, R.id.msyecz, R.id.pocket, R.id.zshy, R.id.ground, R.id.my_comment, R.id.merchant_entry, R.id.wdkj, R.id.sjgl, R.id.wdrw, R.id.gwc, R.id.message_iv})
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.zxgx) {
            onLineCheck.versionUpdate(true);
        } else {
            try {
                // A tap before the first response makes this read throw a NullPointerException.
                // The surrounding catch prints it, and handling continues to the login-status
                // check.
                if (platPersonCenterInfo.getCode() == 2) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!checkLoginStatus()) {
                switch (v.getId()) {
                    case R.id.fx:
                        startActivity(new Intent(getActivity(), RecommendQrCodeDialogFragment.class));
                        break;
                    case R.id.zkk:
                        mKanjiaDialogUtils.getInitUserStatus().dismiss();
                        break;
                    case R.id.order_list:
                        startActivity(new Intent(getActivity(), PlatOrderActivity.class));
                        break;
                    case R.id.balance: //余额
                        startActivity(new Intent(getActivity(), RemainDetailsActivity.class));
                        break;
                    case R.id.fxzx: //分销中心
                        startActivity(new Intent(getActivity(), PlatSellerMyTeamActivity.class));
                        break;
                    case R.id.wdzl: //我的资料
                        startActivity(new Intent(getActivity(), PlatMyBasicsActivity.class));
                        break;
                    // Switches both the host's visible fragment and its tab bar to index 3. The
                    // cast throws ClassCastException if the host is not PlatMainActivity.
                    case R.id.gwc: //购物车
                        ((PlatMainActivity) getActivity()).showCurrentFragment(3);
                        ((PlatMainActivity) getActivity()).setTab(3);
                        break;
                    case R.id.yetx: //余额提现
                        startActivity(new Intent(getActivity(), PlatWithdrawActivity.class));
                        break;
                    case R.id.wdsc: //我的收藏
                        startActivity(new Intent(getActivity(), GoodsSaveActivity.class));
                        break;
                    case R.id.wdzj: //我的足迹
                        startActivity(new Intent(getActivity(), PlatMyFootmarkActivity.class));
                        break;
                    case R.id.yemx: // 余额明细
                        startActivity(new Intent(getActivity(), PlatRemainDetailActivity.class));
                        break;
                    case R.id.shdz: // 收货地址
                        // Tags the launch with activityType set to "PlatMineFragment" for the
                        // address screen to read.
                        startActivity(new Intent(getActivity(), AddressActivity.class).putExtra("activityType", "PlatMineFragment"));
                        break;
                    case R.id.setting: // 设置
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                        break;
                    case R.id.sign_in:
                        // Signs in on the server. A dialog is built only when the reply's code is
                        // non-zero; a 0 code shows nothing.
                        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/ucenter/signIn", new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                // Reset on each sign-in reply, so the first OK press in the new
                                // dialog is handled as the picture stage.
                                isShowAd = true;
                                final SignInInfo signInInfo = JSON.parseObject(response.body(), SignInInfo.class);
                                if (signInInfo.getCode() != 0) {
                                    final BaseDialog dialog = new BaseDialog(getActivity());
                                    dialog.setContentView(R.layout.dialog_sign_in);
                                    final ImageView imgBg = (ImageView) dialog.findViewById(R.id.img_bg);
                                    imgBg.setVisibility(View.VISIBLE);
                                    // The dialog opens showing the picture from the reply's URL.
                                    // The result layouts stay hidden until OK is pressed.
                                    Glide.with(getContext()).load(signInInfo.getData().getUrl()).into(imgBg);
                                    dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            View view = null;
                                            // Two-stage OK button. The first press hides the
                                            // picture and reveals the result layout chosen by
                                            // type. The second press closes the dialog and
                                            // refreshes the summary.
                                            if (isShowAd) {
                                                isShowAd = false;
                                                imgBg.setVisibility(View.GONE);
                                                // Type 0 fills its layout with the server's msg
                                                // text.
                                                if (signInInfo.getData().getType() == 0) {
                                                    view = dialog.findViewById(R.id.layout_already_sign);
                                                    ((TextView) view.findViewById(R.id.tv_already_sign)).setText(signInInfo.getData().getMsg());
                                                } else if (signInInfo.getData().getType() == 1) {
                                                    // Type 1 shows price divided by 100 as a float
                                                    // behind a plus sign. For example, a price of 250
                                                    // becomes "+2.5" and 300 becomes "+3.0".
                                                    view = dialog.findViewById(R.id.layout_sign);
                                                    ((TextView) view.findViewById(R.id.tv_edu)).setText("+" + signInInfo.getData().getPrice() / 100f);
                                                }
                                                view.setVisibility(View.VISIBLE);
                                            } else {
                                                dialog.dismiss();
                                                reqPensonalInfo();
                                            }
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        });
                        break;
                    case R.id.shanquandao: // 闪趣得相关流水
                        startActivity(new Intent(getActivity(), BusinessDetailActivity.class));
                        break;
                    case R.id.pocket:
                        // Hands over the last formatted wallet amount, which is null before the
                        // first filled refresh.
                        Intent intent = new Intent(getActivity(), PocketDetailActivity.class);
                        intent.putExtra("pocketNum", pocketNum);
                        startActivity(intent);
                        break;
                    case R.id.msed:
                        // Opens the instruction screen with a title and the endpoint serving its
                        // text; the jrmsed case uses a different endpoint.
                        DetailInstructionActivity.show(getActivity(), "免审额度", "http://www.shop.example/index.php/api/login/freeTrialTxt");
                        break;
                    case R.id.jrmsed:
                        DetailInstructionActivity.show(getActivity(), "今日免审额度", "http://www.shop.example/index.php/api/login/todayFreeTrialTxt");
                        break;
                    case R.id.ll_dfk://待付款
                        // page picks the starting tab of the order list: 1, 2 or 3 here. The
                        // order_list entry passes no page extra.
                        startActivity(new Intent(getActivity(), PlatOrderActivity.class).putExtra("page", 1));
                        break;
                    case R.id.ll_dfh://待发货
                        startActivity(new Intent(getActivity(), PlatOrderActivity.class).putExtra("page", 2));
                        break;
                    case R.id.ll_dsh://待收货
                        startActivity(new Intent(getActivity(), PlatOrderActivity.class).putExtra("page", 3));
                        break;
                    case R.id.ll_dtk: //退款
                        startActivity(new Intent(getActivity(), PlatOrdersRefundActivity.class));
                        break;
                    case R.id.zshy://珠宝会员
                        startActivity(new Intent(getActivity(), JewelMemberActivity.class));
                        break;
                    case R.id.wdkj:// 我的砍价
                        startActivity(new Intent(getActivity(), PlatKanjiaManagerActivity.class));
                        break;
                    case R.id.msyecz:// 免审余额充值
                        startActivity(new Intent(getActivity(), MianshenRechangeActivity.class));
                        break;
                    case R.id.qbtx:// 钱包提现
                        // qbtx and ground need loaded data; before the first filled refresh the
                        // tap does nothing.
                        if (data == null) break;
                        // Passes credit4, the level under the key IDENTITY, and the o2o flag.
                        startActivity(new Intent(getActivity(), WithQianBaoActivity.class).putExtra("CREDIT4", data.getCredit4()).putExtra("IDENTITY", data.getLevel()).putExtra("o2o", data.getO2o()));
                        break;
                    case R.id.ground://我的地盘
                        if (data == null) break;
                        // facilitator 0 opens the upload screen. 2 shows a notice whose right
                        // button opens the member screen. Every other value opens the facilitator
                        // screen.
                        if (data.getFacilitator() == 0) {//默认
                            startActivity(new Intent(getActivity(), FacilitatorUploadActivity.class));
                        } else if (data.getFacilitator() == 2) {//待升级
                            baseCheapDialog = new BaseCheapDialog(getActivity());
                            baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                @Override
                                public void clickLeft() {
                                    baseCheapDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {
                                    baseCheapDialog.dismiss();
                                    startActivity(new Intent(getActivity(), JewelMemberActivity.class));
                                }
                            }, "服务商升级申请审核中，如有疑问可联系客服", "确定", "联系客服");
                            baseCheapDialog.show();
                        } else { //服务商
                            startActivity(new Intent(getActivity(), FacilitatorActivity.class));
                        }
                        break;
                    case R.id.my_comment:
                        startActivity(new Intent(getActivity(), MyCommentActivity.class));//我的评论
                        break;
                    case R.id.merchant_entry:
                        // Shows a loading dialog through a new OkGoUtils instance before the
                        // authorization check is sent.
                        new OkGoUtils().showDialog();
                        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/o2o_apply/isAuth", new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                final O2oIsAuthBean o2oIsAuthBean = JSON.parseObject(response.body(), O2oIsAuthBean.class);
                                // Routes by the nested data code. 1 opens the entry form when no
                                // facilitator mobile is given, and otherwise offers a dialog to
                                // dial it. 5, 6 and 7 open AuditSuccessActivity,
                                // AuditFailedActivity and AuditReferActivity with the server's
                                // content. Any other code opens the entry form carrying that code.
                                if (o2oIsAuthBean.getData().getCode() == 1) {
                                    // An empty mobile string is the only case treated as having no
                                    // facilitator. getFacilitator_mobile must not return null,
                                    // since equals is called on it.
                                    if (o2oIsAuthBean.getData().getFacilitator_mobile().equals("")) {
                                        startActivity(new Intent(getActivity(), MerchantEntryActivity.class).putExtra("code", o2oIsAuthBean.getData().getCode()));
                                    } else {
                                        new OkGoUtils().dismissDialog();
                                        baseCheapDialog = new BaseCheapDialog(getActivity());
                                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                            @Override
                                            public void clickLeft() {
                                                baseCheapDialog.dismiss();
                                            }

                                            @Override
                                            public void clickRight() {
                                                baseCheapDialog.dismiss();
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in and places no call itself. NEW_TASK is
                                                // set on the intent before launch.
                                                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + o2oIsAuthBean.getData().getFacilitator_mobile()));
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        }, o2oIsAuthBean.getData().getContent(), "确定", "拨号");
                                        baseCheapDialog.show();
                                    }
                                } else if (o2oIsAuthBean.getData().getCode() == 5) {
                                    startActivity(new Intent(getActivity(), AuditSuccessActivity.class).putExtra("content", o2oIsAuthBean.getData().getContent()));
                                } else if (o2oIsAuthBean.getData().getCode() == 6) {
                                    startActivity(new Intent(getActivity(), AuditFailedActivity.class).putExtra("content", o2oIsAuthBean.getData().getContent()).putExtra("code", o2oIsAuthBean.getData().getCode()));
                                } else if (o2oIsAuthBean.getData().getCode() == 7) {
                                    startActivity(new Intent(getActivity(), AuditReferActivity.class).putExtra("content", o2oIsAuthBean.getData().getContent()));
                                } else {
                                    startActivity(new Intent(getActivity(), MerchantEntryActivity.class).putExtra("code", o2oIsAuthBean.getData().getCode()));
                                }
                            }
                        });
                        break;
                    case R.id.sjgl:
                        startActivity(new Intent(getActivity(), MerchantActivity.class));
                        break;
                    case R.id.wdrw://我的任务
                        startActivity(new Intent(getActivity(), MyMissionActivity.class));
                        break;
                }
            }
        }

    }

    /**
     * Shared by the ground notice and the merchant-entry dialog. Each flow stores a new instance
     * here, and its callbacks dismiss whatever instance the field holds at click time.
     */
    private BaseCheapDialog baseCheapDialog;
    /**
     * True from a sign-in reply until the first OK press in that dialog.
     */
    private boolean isShowAd;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 16 triggers a refresh; any other result gets only the base-class
        // handling.
        switch (requestCode) {
            case 16:
                reqPensonalInfo();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once, before the request is sent, so it never shows the network
        // wait.
        swipeRefreshLayout.setRefreshing(false);
        reqPensonalInfo();
    }


    private void setStatusColor(int scrollY) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates layoutResId(). Binding right after fills the @Bind fields before
        // onViewCreated uses them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribed before unbinding, so no later "merfrom" message starts a refresh once the
        // views are nulled.
        merfromSubscription.unsubscribe();
        // After this every @Bind field is null until the next onCreateView.
        ButterKnife.unbind(this);
    }
}
