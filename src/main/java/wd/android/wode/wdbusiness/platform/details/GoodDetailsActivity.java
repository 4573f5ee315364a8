/*
 * Runs the detail screen for a single product and handles its cart, buy, collect, share and
 * bargaining actions in one of seven modes, numbered 0 to 6. onCreate builds the helpers, writes
 * the "goodid" extra into the presenter's GoodDetailParam, and calls initStatus to turn the first
 * true intent flag into a status. It then calls mouldStatus, which adjusts the views and starts
 * side requests for that status. On each onResume, reqGoodsInfo uses the same status to pick one
 * of four detail requests, and the presenters answer through the req* callbacks. Those callbacks
 * keep the reply in mPlatGoodDetailsInfo and fill the header, image pager, price strip and tabs.
 * Later clicks read that stored reply. The bargaining dialogs share kanwho, id, kanId, addressId
 * and mPlatKjConditionInfo across callbacks.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewDetailGoodsKan;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewShopDetailGoods;
import wd.android.wode.wdbusiness.MVP.presenter.DetailGoodsKanPresenter;
import wd.android.wode.wdbusiness.MVP.presenter.ShopDetailGoodsPresenter;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.MyTimeHandler;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.ShopRefresh;
import wd.android.wode.wdbusiness.key_tools.StatusEnum;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.details.adapter.AdAdapter;
import wd.android.wode.wdbusiness.platform.details.adapter.KanjiaHelpPeopleListAdapter;
import wd.android.wode.wdbusiness.platform.details.adapter.KanjiaPeopleListAdapter;
import wd.android.wode.wdbusiness.platform.details.data.GoodDetailParam;
import wd.android.wode.wdbusiness.platform.details.twxq.RecommendRecycListAdapter;
import wd.android.wode.wdbusiness.platform.member.JewelMemberActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanDescActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.KangetRedPacketActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.ExplainAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.PacketInfoBean;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RedPacketKanBean;
import wd.android.wode.wdbusiness.platform.menu.sy.PlatToSyActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderKanActivity;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.PlatWithdrawActivity;
import wd.android.wode.wdbusiness.platform.shop.PlatShopActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.bean.PlatKanjiaShareInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddShopInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDetailCollectInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpPeopleKnifeInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpTakeInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanNextKnifeInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanToOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKjActiveInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKjConditionInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPersonCenterInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypPeoplesListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatReadSponsorInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.ShareBean;
import wd.android.wode.wdbusiness.utils.KanjiaDialogUtils;
import wd.android.wode.wdbusiness.utils.PriceStyleUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ShareDialog;
import wd.android.wode.wdbusiness.widget.flashview.NewsflashView;

/**
 * Implements both presenter view interfaces, so ShopDetailGoodsPresenter and
 * DetailGoodsKanPresenter, which are both built with this activity as their view, can report their
 * replies here. It is also the click, page-change and pull-refresh listener for the views below
 * and for several dialog buttons that share the single onClick switch.
 */
public class GoodDetailsActivity extends SwipeBackActivity implements IViewShopDetailGoods, IViewDetailGoodsKan, View.OnClickListener, ViewPager.OnPageChangeListener, SpringView.OnFreshListener {
    /**
     * ButterKnife binds each annotated field to the view with that id. onCreate touches
     * kanjiaPeople right after super.onCreate, so the views must already be bound by that point.
     */
    @Bind(R.id.vp_imgs)
    ViewPager vpImgs;
    @Bind(R.id.ll_point)
    LinearLayout llPoint;
    @Bind(R.id.market_price)
    TextView marketPrice;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.shop_head)
    ImageView shopHead;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.collect)
    TextView collect;
    @Bind(R.id.sales)
    TextView sales;
    @Bind(R.id.shop_content)
    TextView shopContent;
    @Bind(R.id.news_flashview)
    NewsflashView newsFlashview;
    @Bind(R.id.peoples)
    TextView peoples;
    @Bind(R.id.brand)
    RelativeLayout brand;
    /**
     * Stays empty until the first load-more pull, because onLoadmore is the only place that
     * requests recommendations.
     */
    @Bind(R.id.list)
    RecyclerView recommendList;
    @Bind(R.id.add_shop)
    TextView addShop;
    @Bind(R.id.buy_now)
    TextView buyNow;
    /**
     * Cart badge; displayShopCount only ever makes it visible and never hides it, and reqAddShop
     * overwrites its text with the count returned after an add.
     */
    @Bind(R.id.count_shop)
    CircleView count_shop;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.select_style)
    TextView selectStyle;
    @Bind(R.id.scrollview)
    NestedScrollView scrollsiew;
    @Bind(R.id.seemore)
    TextView seemore;
    @Bind(R.id.commission)
    TextView commission;
    @Bind(R.id.yj_dengji)
    LinearLayout yjDengji;
    @Bind(R.id.pd_bar)
    RelativeLayout pdBar;
    @Bind(R.id.kanjia_people)
    RecyclerView kanjiaPeople;
    @Bind(R.id.fx)
    TextView fx;
    @Bind(R.id.kan_hint1)
    TextView kanHint1;
    @Bind(R.id.kan_hint2)
    TextView kanHint2;
    @Bind(R.id.rl_tohelp)
    RelativeLayout rl_tohelp;
    @Bind(R.id.sy)
    TextView toSy;
    @Bind(R.id.title)
    LinearLayout title;
    @Bind(R.id.tofq)
    LinearLayout tofq;
    @Bind(R.id.tokan)
    TextView tokan;
    @Bind(R.id.coll)
    LinearLayout coll;
    @Bind(R.id.serv)
    LinearLayout ser;
    @Bind(R.id.sh)
    RelativeLayout sh;
    @Bind(R.id.style)
    LinearLayout style;
    @Bind(R.id.brand_ll)
    LinearLayout brand_ll;
    /**
     * Holds the most recent reply from whichever detail request reqGoodsInfo sent, and is replaced
     * on every onResume reload. showStyle, most click cases, onLoadmore and actionToFq read it
     * without a null check, so they assume a detail reply has already arrived.
     */
    private PlatGoodDetailsInfo mPlatGoodDetailsInfo;

    /**
     * 是否正在拖动
     */
    private boolean isDragging = false;
    /**
     * One dot view per banner image, in the same order as the images. onPageSelected colours them
     * by page position modulo the list size.
     */
    private ArrayList<View> dotViewsList;
    /**
     * Non-null once the banner has been built; proAdImgs uses it as a build-once guard, so later
     * detail replies never rebuild the pager or add more dots.
     */
    private AdAdapter adAdapter;
    private ShopDetailGoodsPresenter mShopDetailGoodsPresenter;
    /**
     * Backs the recommendation adapter: a fresh load clears it before refilling, and an append
     * load (isLoad true) adds to the end.
     */
    private ArrayList<PlatSearchInfo.Data.data> datas = new ArrayList<>();
    /**
     * Last quantity confirmed in the style dialog, kept as text. It starts at "0" and is passed
     * back into every later showStyle call as the dialog's "count" argument.
     */
    private String styleCount = "0";
    private PriceStyleUtils priceStyleUtils;
    /**
     * Null until the first detail reply, when setTabs or setKanTabs builds it exactly once. The
     * tab set therefore never changes on later reloads, even if the status changes.
     */
    private List<BaseFragment> mBaseFragments;
    private PdDisplaySystemFragment pdDisplaySystemFragment;
    private String[] tagArr;
    private SelecStyleDialogFragment selecStyleDialogFragment;
    private BaseDialog applyDialog;
    private ShareDialog shareDialog;
    private RecommendRecycListAdapter recommendRecycListAdapter;
    /**
     * Assigned on every recommendation reply, whatever its code; onLoadmore only sends a request
     * while it is null, so recommendations are requested at most once.
     */
    private PlatSearchInfo platSearchInfo;
    /**
     * Read from the "listData" extra only in status 4. The apply dialog's OK button passes it to
     * the next screen, and mouldStatus prefers its id over the good id when building the share
     * URL.
     */
    private PlatSyInfo.Data.data syData;
    private KanjiaDialogUtils mKanjiaDialogUtils;
    private DetailGoodsKanPresenter mDetailGoodsKanPresenter;
    /**
     * Set by reqKanCondition. The package buttons read its credit counts without a null check, so
     * they can only work after a kjCondition reply has arrived.
     */
    private PlatKjConditionInfo mPlatKjConditionInfo;
    private PlatKanNextKnifeInfo mPlatKanNextKnifeInfo;
    /**
     * Countdown handler created at most once by countDown; later countdowns keep the first handler
     * and its first target, and onDestroy drops its pending messages.
     */
    private MyTimeHandler mth;
    private PlatHelpPeopleKnifeInfo mPlatHelpPeopleKnifeInfo;
    private PlatHelpTakeInfo mPlatHelpTakeInfo;
    /**
     * Empty until address() finds an address whose is_default is "1". It is then sent with
     * kjActive from the zkk and default_address clicks.
     */
    private String addressId = "";
    private PlatReadSponsorInfo mPlatReadSponsorInfo;
    /**
     * Set to 0, together with id, by the help callbacks of the sponsor list and the pd_bar sheet.
     * Reset to 1 after a successful knife2 post, so a later package choice targets bk() again.
     */
    private int kanwho = 1;//1是拿 0是给别人
    /**
     * Fragment currently shown in the tab area; setNowFragment hides it before it is replaced.
     */
    private BaseFragment currentFragment;
    /**
     * Banner auto-advance handler, created once in onCreate and nulled in onDestroy after its
     * messages are removed.
     */
    public AutoRunAd autoRunAd;
    private ExplainAdapter mExplainAdapter;
    /**
     * A single flag shared by wen1, wen2 and wen3. Any of them loads the explanation when the flag
     * is true and hides it when false, so the next click on any of the three does the opposite.
     */
    private boolean is_first_chick = true;
    /**
     * Target id sent to knife2 by the package buttons: id when kanwho is 0, otherwise bk().
     */
    private String kanId;
    /**
     * When it equals "splashActivity", the back key opens PlatMainActivity before finishing. A
     * share reply whose sponsor can still be helped then also triggers kjCondition for a logged-in
     * user, or the login dialog otherwise.
     */
    private String intentName;
    private PlatGoodOrderToTool mPlatGoodOrderToTool;
    /**
     * Order kind passed to PlatGoodOrderToTool. It is -1 until a showStyle callback assigns it, so
     * the status 6 buy path sends -1 unless a style dialog was confirmed earlier.
     */
    private int goodsNature = -1;
    /**
     * Sponsor id picked from a help list; used as the knife2 target only while kanwho is 0.
     */
    private String id;
    private PlatPypPeoplesListInfo mPlatPypPeoplesListInfo;
    /**
     * RxBus subscription from onCreate; onDestroy unsubscribes it so later events no longer reach
     * this activity.
     */
    private Subscription redGoodSubscription;


    /**
     * Tells the base class which layout this screen uses.
     */
    @Override
    public int layoutResId() {
        return R.layout.activity_good_details;
    }

    /**
     * The null guards build each helper once. Order matters here. The "goodid" extra is written
     * into GoodDetailParam before initStatus and mouldStatus, because mouldStatus builds share
     * URLs and side requests from that id. initStatus must also run before mouldStatus, since
     * mouldStatus branches on the status it sets. The main detail request is not sent here but in
     * onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (priceStyleUtils == null) {
            priceStyleUtils = new PriceStyleUtils();
        }
        if (pdDisplaySystemFragment == null) {
            pdDisplaySystemFragment = new PdDisplaySystemFragment();
        }
        if (dotViewsList == null) {
            dotViewsList = new ArrayList<>();
        }
        if (selecStyleDialogFragment == null) {
            selecStyleDialogFragment = new SelecStyleDialogFragment();
        }
        if (autoRunAd == null) {
            autoRunAd = new AutoRunAd(this);
            // The first banner step fires 3 s after creation; after that AutoRunAd reposts itself
            // every 3 s, so only this one message chain is started.
            autoRunAd.sendEmptyMessageDelayed(0, 3000);
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
        if (mShopDetailGoodsPresenter == null) {
            mShopDetailGoodsPresenter = new ShopDetailGoodsPresenter(this, this);
        }
        if (mDetailGoodsKanPresenter == null) {
            mDetailGoodsKanPresenter = new DetailGoodsKanPresenter(this, this);
        }
        if (mPlatGoodOrderToTool == null) {
            mPlatGoodOrderToTool = new PlatGoodOrderToTool(this);
        }
        // When the extra is missing the id is -1, and every request built from it then sends "-1".
        mShopDetailGoodsPresenter.getmGoodDetailParam().setGoodId(getIntent().getIntExtra("goodid", -1));
        if (mKanjiaDialogUtils == null) {
            mKanjiaDialogUtils = new KanjiaDialogUtils(this);
        }
        mExplainAdapter = new ExplainAdapter(this);
        intentName = getIntent().getStringExtra("intentName");
        // Disabling fixed size and nested scrolling lets the list grow with its content, which is
        // replaced by reqKjPeople or reqKjHelpPeople.
        kanjiaPeople.setHasFixedSize(false);
        kanjiaPeople.setNestedScrollingEnabled(false);
        // initDialog must run before any sy click because that case calls applyDialog.show()
        // directly; initCommonGoods loads tagArr, which showCurrentFragment needs when the first
        // reply arrives.
        initDialog();
        initCommonGoods();
        initStatus();
        mouldStatus();
        // The header is disabled, so only pulling the footer does anything: onLoadmore loads
        // recommendations, and onRefresh only ends the spring animation.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setEnableHeader(false);
        // Any String posted on the RxBus is delivered on the main thread, because the handler ends
        // up showing dialogs. Only "redGoodUpdata" reacts, by asking for the bargaining conditions
        // again; reqKanCondition then reopens the package choice.
        redGoodSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s.equals("redGoodUpdata")) {
                            mDetailGoodsKanPresenter.kjCondition(null);
                        }
                    }
                });
    }

    /**
     * Reloads the detail on every return to the foreground, for example after login, cart or order
     * screens. This refreshes prices, the collect icon and the cart badge, while the tabs and
     * banner stay as they were first built.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reqGoodsInfo();
    }

    /**
     * 商品详情的共同Info接口
     */
    private void reqGoodsInfo() {
        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 3) {
            mShopDetailGoodsPresenter.detailBrandReq(PlatReqParam.brandReadParam(mShopDetailGoodsPresenter.getmGoodDetailParam().getGoodId() + ""));
        } else if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 5) {
            mDetailGoodsKanPresenter.detailKanjiaReq(PlatReqParam.brandReadParam(mShopDetailGoodsPresenter.getmGoodDetailParam().getGoodId() + ""));
        } else if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 6) {
            mShopDetailGoodsPresenter.detailMmberKanjiaReq(PlatReqParam.brandReadParam(mShopDetailGoodsPresenter.getmGoodDetailParam().getGoodId() + ""));
        } else {
            mShopDetailGoodsPresenter.detailCommonReq(PlatReqParam.goodReadParam(mShopDetailGoodsPresenter.getmGoodDetailParam().getGoodId() + ""));
        }
    }

    /**
     * Flags are tested in a fixed order and the first true one wins. For example, an intent
     * carrying both "isp" and "iskj" gets status 2, not 5. With no flag set the status is 0. The
     * return value is always 0 and callers only rely on the side effect.
     */
    @Override
    public int initStatus() {
        GoodDetailParam mGoodDetailParam = mShopDetailGoodsPresenter.getmGoodDetailParam();
        if (getIntent().getBooleanExtra("isq", false)) {
            mGoodDetailParam.setStatus(1);
        } else if (getIntent().getBooleanExtra("isp", false)) {
            mGoodDetailParam.setStatus(2);
        } else if (getIntent().getBooleanExtra("issy", false)) {
            mGoodDetailParam.setStatus(4);
        } else if (getIntent().getBooleanExtra("ispp", false)) {
            mGoodDetailParam.setStatus(3);
        } else if (getIntent().getBooleanExtra("iskj", false)) {
            mGoodDetailParam.setStatus(5);
        } else if (getIntent().getBooleanExtra("iskj_member", false)) {
            mGoodDetailParam.setStatus(6);
        } else {
            mGoodDetailParam.setStatus(0);
        }
        return 0;
    }

    /**
     * Each status has its own independent if-block and only one can match. Side requests sent here
     * (people lists and share info) run alongside the onResume detail request, so their replies
     * can arrive in either order.
     */
    @Override
    public void mouldStatus() {
        GoodDetailParam mGoodDetailParam = mShopDetailGoodsPresenter.getmGoodDetailParam();
        if (mGoodDetailParam.getStatus() == 0) {
            /**
             * 设置分享的URL
             */
            mShopDetailGoodsPresenter.setShareUrl(0, mGoodDetailParam.getGoodId(), UserInfoTools.getMobile());
        }
        if (mGoodDetailParam.getStatus() == 1) {
            // For status 1, a missing "active" extra leaves both buttons enabled; only the exact
            // string "0" disables them.
            mShopDetailGoodsPresenter.setShareUrl(1, mGoodDetailParam.getGoodId(), UserInfoTools.getMobile());
            if (getIntent().getStringExtra("active") != null && getIntent().getStringExtra("active").equals("0")) {
                addShop.setEnabled(false);
                buyNow.setEnabled(false);
            } else {
                addShop.setEnabled(true);
                buyNow.setEnabled(true);
            }
        }
        if (mGoodDetailParam.getStatus() == 2) {
            mShopDetailGoodsPresenter.setShareUrl(2, mGoodDetailParam.getGoodId(), UserInfoTools.getMobile());
            // Asks for the first page of six group members; reqPdPeople fills the counter and
            // ticker from the reply.
            mShopDetailGoodsPresenter.pdPeople(PlatReqParam.productDetailsPinDanPeoplesParam(mGoodDetailParam.getGoodId() + "", "1", "6"));
            pdBar.setVisibility(View.VISIBLE);
        }
        if (mGoodDetailParam.getStatus() == 3) {
            mShopDetailGoodsPresenter.setShareUrl(3, mGoodDetailParam.getGoodId(), UserInfoTools.getMobile());
        }
        if (mGoodDetailParam.getStatus() == 5) {
            //判断是否是帮朋友拿,是拿的话传bk
            if (getIntent().getStringExtra("bk") == null) {
                mDetailGoodsKanPresenter.kjPeople(PlatReqParam.takeKanParam(mGoodDetailParam.getGoodId() + "", "1", "6"));
                // The share reply decides whether the help row shows. An empty sponsor mobile
                // hides it and stops. An is_help_cut of 1 shows a grey, disabled button. Any other
                // value shows a red, enabled button, and when opened from the splash screen it
                // asks logged-in users for conditions at once. The label masks the mobile as chars
                // 0–2, four asterisks, then chars 7–10; for example "12345678901" becomes
                // "123****8901".
                basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/share", PlatReqParam.shareInfoParam(getIntent().getIntExtra("bk", -1) + ""), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        ShareBean shareBean = JSON.parseObject(response.body(), ShareBean.class);
                        // Returning here skips the avatar and button text, so the row stays hidden
                        // with whatever it showed before.
                        if (TextUtils.isEmpty(shareBean.getData().getSponsor().getMobile())) {
                            rl_tohelp.setVisibility(View.GONE);
                            return;
                        } else {
                            rl_tohelp.setVisibility(View.VISIBLE);
                        }
                        if (shareBean.getData().getIs_help_cut() == 1) {
                            rl_tohelp.setVisibility(View.VISIBLE);
                            tokan.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_littlecircel));
                            Glide.with(GoodDetailsActivity.this).load(shareBean.getData().getSponsor().getAvatar()).error(R.mipmap.icon_login_logo).into(head);
                            tokan.setText("抢" + shareBean.getData().getSponsor().getMobile().substring(0, 3) + "****" + shareBean.getData().getSponsor().getMobile().substring(7, 11) + "的红包");
                            tokan.setEnabled(false);

                        } else {
                            rl_tohelp.setVisibility(View.VISIBLE);
                            tokan.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_red_littlecircel));
                            Glide.with(GoodDetailsActivity.this).load(shareBean.getData().getSponsor().getAvatar()).error(R.mipmap.icon_login_logo).into(head);
                            tokan.setText("抢" + shareBean.getData().getSponsor().getMobile().substring(0, 3) + "****" + shareBean.getData().getSponsor().getMobile().substring(7, 11) + "的红包");
                            tokan.setEnabled(true);
                            // Only a launch from the splash screen triggers the automatic prompt;
                            // opening from inside the app waits for a tokan click instead.
                            if ("splashActivity".equals(intentName)) {
                                if (!TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                                    mDetailGoodsKanPresenter.kjCondition(null);
                                } else {
                                    mKanjiaDialogUtils.getInitDialogLogin().show();
                                }
                            }
                        }

                    }
                });
            } else {
                // Passes the string "bk" directly to the helper list, while the share request goes
                // through bk(), which gives the same string when it is present.
                mDetailGoodsKanPresenter.kjHelpPeople(PlatReqParam.takeKanParam(getIntent().getStringExtra("bk"), "1", "6"));
                basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/share", PlatReqParam.shareInfoParam(bk()), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        ShareBean shareBean = JSON.parseObject(response.body(), ShareBean.class);
                        if (TextUtils.isEmpty(shareBean.getData().getSponsor().getMobile())) {
                            rl_tohelp.setVisibility(View.GONE);
                            return;
                        } else {
                            rl_tohelp.setVisibility(View.VISIBLE);
                        }
                        if (shareBean.getData().getIs_help_cut() == 1) {
                            rl_tohelp.setVisibility(View.VISIBLE);
                            tokan.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_littlecircel));
                            Glide.with(GoodDetailsActivity.this).load(shareBean.getData().getSponsor().getAvatar()).error(R.mipmap.icon_login_logo).into(head);
                            tokan.setText("抢" + shareBean.getData().getSponsor().getMobile().substring(0, 3) + "****" + shareBean.getData().getSponsor().getMobile().substring(7, 11) + "的红包");
                            tokan.setEnabled(false);

                        } else {
                            rl_tohelp.setVisibility(View.VISIBLE);
                            tokan.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_red_littlecircel));
                            Glide.with(GoodDetailsActivity.this).load(shareBean.getData().getSponsor().getAvatar()).error(R.mipmap.icon_login_logo).into(head);
                            tokan.setText("抢" + shareBean.getData().getSponsor().getMobile().substring(0, 3) + "****" + shareBean.getData().getSponsor().getMobile().substring(7, 11) + "的红包");
                            tokan.setEnabled(true);
                            if ("splashActivity".equals(intentName)) {
                                if (!TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                                    mDetailGoodsKanPresenter.kjCondition(null);
                                } else {
                                    mKanjiaDialogUtils.getInitDialogLogin().show();
                                }
                            }
                        }
                    }
                });
            }
            //判断抢红包发抢红包
            pdBar.setVisibility(View.VISIBLE);
            // The top icon and text of fx depend on whether a bargain id came in; reqKanjia may
            // change them again to the share icon once the reply has a sponsor.
            if (getIntent().getStringExtra("bk") == null) {
                setShareTopImg(R.mipmap.icon_mine_wdkjss);
                fx.setText("发起0元购");
            } else {
                setShareTopImg(R.mipmap.icon_share);
                fx.setText("继续分享");
            }
            coll.setVisibility(View.GONE);
            sh.setVisibility(View.GONE);
        }
        if (mGoodDetailParam.getStatus() == 6) {
            mShopDetailGoodsPresenter.setShareUrl(6, mGoodDetailParam.getGoodId(), UserInfoTools.getMobile());
            coll.setVisibility(View.GONE);
            sh.setVisibility(View.GONE);
            addShop.setVisibility(View.GONE);
            brand.setVisibility(View.GONE);
        }
        // Status 4 replaces the cart and buy buttons with toSy. Here toSy is disabled when the int
        // "status" extra is 1 or missing. afterReqShuntStatus later sets its enabled state again
        // from a String "status" extra, and because that runs after the detail reply, its choice
        // is the one that stays.
        if (mGoodDetailParam.getStatus() == 4) {
            syData = (PlatSyInfo.Data.data) getIntent().getSerializableExtra("listData");
            mShopDetailGoodsPresenter.setShareUrl(4, syData != null ? syData.getId() : mGoodDetailParam.getGoodId(), UserInfoTools.getMobile());
            addShop.setVisibility(View.GONE);
            buyNow.setVisibility(View.GONE);
            style.setVisibility(View.GONE);
            toSy.setVisibility(View.VISIBLE);
            if (getIntent().getIntExtra("status", -1) == 1 || getIntent().getIntExtra("status", -1) == -1) {
                toSy.setEnabled(false);
            }
        }
    }

    /** The bargain shown ("bk"): its callers send it as an int or as text. */
    private String bk() {
        return getIntent().getStringExtra("bk") != null ? getIntent().getStringExtra("bk") : getIntent().getIntExtra("bk", -1) + "";
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are first
     * set to the drawable's minimum size before it is placed above the text.
     */
    private void setShareTopImg(int res) {
        Drawable img_off = getResources().getDrawable(res);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        fx.setCompoundDrawables(null, img_off, null, null);
    }

    /**
     * Makes the image pager square, as wide as the display: on a 1080 px wide screen it becomes
     * 1080×1080. Also loads tagArr, the fragment tags indexed by tab position, and makes the title
     * bar translucent. dialogHelpKanOkData calls it again after a successful knife2 post.
     */
    @Override
    public void initCommonGoods() {
        tagArr = getResources().getStringArray(R.array.tab_fragment_detail);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int winWidth = windowManager.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(winWidth, winWidth);
        vpImgs.setLayoutParams(linearParams);
        title.setBackgroundColor(getResources().getColor(R.color.Translucen));
    }

    /**
     * 设置底部 TABS
     *
     * @param platGoodDetailsInfo
     */
    private void setTabs(PlatGoodDetailsInfo platGoodDetailsInfo) {
        if (mBaseFragments == null) {
            mBaseFragments = new ArrayList<>();
            ImgsWordPut(platGoodDetailsInfo, mBaseFragments);
            tabs.addTab(tabs.newTab().setText("图文详情"));
            estimate(platGoodDetailsInfo, mBaseFragments);
            tabs.addTab(tabs.newTab().setText("用户评价"));
            tabs.addOnTabSelectedListener(new TabsSelectListener(mBaseFragments));
            showCurrentFragment(0, mBaseFragments);
        }
    }

    /**
     * Single-tab version used by statuses 5 and 6. A TabsSelectListener is still attached, so
     * position 0 is the only index it ever passes on.
     */
    private void setKanTabs(PlatGoodDetailsInfo platGoodDetailsInfo) {
        if (mBaseFragments == null) {
            mBaseFragments = new ArrayList<>();
            ImgsWordPut(platGoodDetailsInfo, mBaseFragments);
            tabs.addTab(tabs.newTab().setText("图文详情"));
            tabs.addOnTabSelectedListener(new TabsSelectListener(mBaseFragments));
            showCurrentFragment(0, mBaseFragments);
        }
    }


    /**
     * Overwrites labels that display*Content just set, so it has to run after them. Status 2 shows
     * the group price from getTeambuyInfo, status 1 the price from getSeckillInfo, and status 5
     * the market price with the remaining price. The last block restores the plain cart and buy
     * labels for every other status.
     */
    private void afterReqShuntStatus(PlatGoodDetailsInfo.Data data) {
        GoodDetailParam mGoodDetailParam = mShopDetailGoodsPresenter.getmGoodDetailParam();
        if (mGoodDetailParam.getStatus() == 2) {
            price.setText("拼团价￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getTeambuyInfo().getTeam_buy_price())));
            addShop.setText("￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())) + "\n单独购买");
            buyNow.setText("￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getTeambuyInfo().getTeam_buy_price())) + "\n一键拼单");
        }
        if (mGoodDetailParam.getStatus() == 1) {
            price.setText("￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getSeckillInfo().getSec_kill_price())));
            marketPrice.setText("  市场价￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getSeckillInfo().getOriginal_price())));
            addShop.setText("加入购物车");
            buyNow.setText("立即购买");
        }
        if (mGoodDetailParam.getStatus() == 4) {
            toSy.setText("免费试用");
            // Reads "status" as a String. An extra stored as an int reads back as null here, which
            // disables the button.
            if ("0".equals(getIntent().getStringExtra("status"))) {
                toSy.setEnabled(true);
            } else {
                toSy.setEnabled(false);
            }
        }
        if (mGoodDetailParam.getStatus() == 5) {
            // A "ck" extra swaps the bottom buttons for the tofq entry. Without it, the remaining
            // price falls back to the full price when there is no sponsor: a price of 100 with no
            // sponsor shows 100 both times.
            if (getIntent().getStringExtra("ck") != null) {
                addShop.setVisibility(View.GONE);
                buyNow.setVisibility(View.GONE);
                tofq.setVisibility(View.VISIBLE);
            } else {
                price.setText("市场价:" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())) + " 剩余价格:" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getBargaining_sponsor() == null ? data.getPrice() : data.getBargaining_sponsor().getBargaining_price_residue())));
                addShop.setText("￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())) + "\n市场价格");
                buyNow.setText("...");
            }
        }
        // Runs after the status-specific blocks, so statuses 0, 3, 4 and 6 always end with the
        // default cart and buy labels.
        if (mGoodDetailParam.getStatus() != 1 && mGoodDetailParam.getStatus() != 2 && mGoodDetailParam.getStatus() != 5) {
            addShop.setText("加入购物车");
            buyNow.setText("立即购买");
        }
    }

    /**
     * 展示 顶部GETDATA
     *
     * @param data
     */
    private void displayBaseContent(PlatGoodDetailsInfo.Data data) {
        name.setText(data.getTitle());
        price.setText("￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
        marketPrice.setText("  市场价￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getMarket_price())));
        marketPrice.getPaint().setAntiAlias(true);// 抗锯齿
        marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        int sale = data.getSalesreal() + data.getSalesfalse();
        sales.setText("库存：" + data.getStore_count() + " 销量：" + sale + "套");
        Glide.with(this).load(data.getBrand_logo()).into(shopHead);
        shopContent.setText(Html.fromHtml("<font color='black'>" + data.getBrand() + "<font/>"));
    }

    /**
     * Bargaining version of the header. It leaves the market price untouched and shows the sponsor
     * count in place of sales. The bottom buttons show the price and a "..." placeholder until
     * reqKanjia replaces the buy label.
     */
    private void displayKanContent(PlatGoodDetailsInfo.Data data) {
        name.setText(data.getTitle());
        price.setText("￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
        sales.setText("库存：" + data.getStore_count() + "  共发起：" + data.getSponsor_count() + "次");
        Glide.with(this).load(data.getBrand_logo()).into(shopHead);
        shopContent.setText(Html.fromHtml("<font color='black'>" + data.getBrand() + "<font/>"));
        addShop.setText("￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())) + "\n市场价格");
        buyNow.setText("...");
    }

    /**
     * 显示购物车的数目
     *
     * @param cartCount
     */
    private void displayShopCount(String cartCount) {
        if (cartCount != null && !TextUtils.equals(cartCount, "") && !TextUtils.equals(cartCount, "0")) {
            count_shop.setVisibility(View.VISIBLE);
            count_shop.setText(cartCount);
        }
    }

    /**
     * 处理AD轮播图
     *
     * @param imgs
     */
    private void proAdImgs(ArrayList<String> imgs) {
        if (adAdapter == null) {
            for (int i = 0; i < imgs.size(); i++) {
                ImageView dotView = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 8;
                params.rightMargin = 8;
                llPoint.addView(dotView, params);
                dotViewsList.add(dotView);
                if (i == 0) {
                    dotViewsList.get(0).setBackgroundResource(R.drawable.shape_oval_dot_red);
                } else {
                    dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
                }
            }
            if (imgs.size() > 0) {
                adAdapter = new AdAdapter(this, this, imgs);
                vpImgs.setAdapter(adAdapter);
            }
        }
    }

    /**
     * Same bounds-then-set approach as setShareTopImg, applied to the collect label's top icon.
     */
    private void setCollectStyle(int resource) {
        Drawable img_off = getResources().getDrawable(resource);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        collect.setCompoundDrawables(null, img_off, null, null);
    }

    /**
     * 评价
     */
    private void estimate(PlatGoodDetailsInfo platGoodDetailsInfo, List<BaseFragment> list) {
        EstimateFragment estimateFragment = new EstimateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("estimate", platGoodDetailsInfo);
        estimateFragment.setArguments(bundle);
        list.add(estimateFragment);
    }

    /**
     * The detail fragment only gets the detail text from the reply, under the "content" key.
     */
    private void ImgsWordPut(PlatGoodDetailsInfo platGoodDetailsInfo, List<BaseFragment> list) {
        ImgsWordDetailFragment imgsWordDetailFragment = new ImgsWordDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", platGoodDetailsInfo.getData().getDetail());
        imgsWordDetailFragment.setArguments(bundle);
        list.add(imgsWordDetailFragment);
    }

    /**
     * A code of 0 means failure and only shows the server message. On success the collect icon is
     * only ever switched to selected here, never back. The badge colour is set before the count is
     * shown. The level-1 commission row uses red_num as given. afterReqShuntStatus runs after
     * displayBaseContent so its status labels win.
     */
    @Override
    public void reqCommon(BasePlatInfo platInfo) {
        mPlatGoodDetailsInfo = (PlatGoodDetailsInfo) platInfo;
        if (mPlatGoodDetailsInfo.getCode() == 0) {
            Toast.makeText(this, mPlatGoodDetailsInfo.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            if (mPlatGoodDetailsInfo.getData().getIsFocus() == 1) {
                setCollectStyle(R.mipmap.icon_collect_sel);
            }
            count_shop.setBackgroundColor(getResources().getColor(R.color.color_f15352));
            displayShopCount(mPlatGoodDetailsInfo.getData().getCart() + "");
            proAdImgs(mPlatGoodDetailsInfo.getData().getImage());
            displayBaseContent(mPlatGoodDetailsInfo.getData());
            afterReqShuntStatus(mPlatGoodDetailsInfo.getData());
            if (mPlatGoodDetailsInfo.getData().getLevel() == 1) {
                commission.setText(mPlatGoodDetailsInfo.getData().getRed_num());
                yjDengji.setVisibility(View.VISIBLE);
            }
            Log.d("cnmcnm3", mPlatGoodDetailsInfo.getData().getDetail());
            setTabs(mPlatGoodDetailsInfo);
        }
    }

    /**
     * Same as reqCommon except that the labels are set inline instead of by afterReqShuntStatus:
     * the cart and buy labels are reset unless the status is 1 or 2.
     */
    @Override
    public void reqBrand(BasePlatInfo platInfo) {
        mPlatGoodDetailsInfo = (PlatGoodDetailsInfo) platInfo;
        GoodDetailParam mGoodDetailParam = mShopDetailGoodsPresenter.getmGoodDetailParam();
        if (mPlatGoodDetailsInfo.getCode() == 0) {
            Toast.makeText(this, mPlatGoodDetailsInfo.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            if (mPlatGoodDetailsInfo.getData().getIsFocus() == 1) {
                setCollectStyle(R.mipmap.icon_collect_sel);
            }
            count_shop.setBackgroundColor(getResources().getColor(R.color.color_f15352));
            displayShopCount(mPlatGoodDetailsInfo.getData().getCart() + "");
            proAdImgs(mPlatGoodDetailsInfo.getData().getImage());
            displayBaseContent(mPlatGoodDetailsInfo.getData());
            if (mPlatGoodDetailsInfo.getData().getLevel() == 1) {
                commission.setText(mPlatGoodDetailsInfo.getData().getRed_num());
                yjDengji.setVisibility(View.VISIBLE);
            }
            if (mGoodDetailParam.getStatus() == 1 || mGoodDetailParam.getStatus() == 2) {
            } else {
                addShop.setText("加入购物车");
                buyNow.setText("立即购买");
            }
            Log.d("cnmcnm2", mPlatGoodDetailsInfo.getData().getDetail());
            setTabs(mPlatGoodDetailsInfo);
        }
    }

    /**
     * Builds the single tab first, then fills the bargaining header. kanHint1 shows the
     * diamond_knife count. With a sponsor present, fx switches to continue-sharing and the buy
     * label shows the remaining price. The count already taken is bargaining_knife minus
     * bargaining_knife_residue: 10 total with 3 left gives 7. kanHint2 appears only when a string
     * "bk" came in.
     */
    @Override
    public void reqKanjia(BasePlatInfo platInfo) {
        mPlatGoodDetailsInfo = (PlatGoodDetailsInfo) platInfo;
        if (mPlatGoodDetailsInfo.getCode() == 0) {
            Toast.makeText(this, mPlatGoodDetailsInfo.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            setKanTabs(mPlatGoodDetailsInfo);
            if (mPlatGoodDetailsInfo.getData().getIsFocus() == 1) {
                setCollectStyle(R.mipmap.icon_collect_sel);
            }
            count_shop.setBackgroundColor(getResources().getColor(R.color.color_f15352));
            style.setVisibility(View.GONE);
            displayShopCount(mPlatGoodDetailsInfo.getData().getCart() + "");
            proAdImgs(mPlatGoodDetailsInfo.getData().getImage());
            displayKanContent(mPlatGoodDetailsInfo.getData());
            afterReqShuntStatus(mPlatGoodDetailsInfo.getData());
            PlatGoodDetailsInfo.Data data = mPlatGoodDetailsInfo.getData();
            kanHint1.setText(Html.fromHtml("注：用户发完<font color = 'red'>" + data.getDiamond_knife()+"</font>个现金红包，可免费获得该商品<br/><font color='red'>拆红包赚现金，秒到账户</font>"));
            if (mPlatGoodDetailsInfo.getData().getBargaining_sponsor() != null) {
                setShareTopImg(R.mipmap.icon_share);
                fx.setText("继续分享");
                fx.setTextColor(getResources().getColor(R.color.color_e60012));
                buyNow.setText("￥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getBargaining_sponsor().getBargaining_price_residue())) + "\n剩余价格");
                int rd = (data.getBargaining_sponsor().getBargaining_knife() - data.getBargaining_sponsor().getBargaining_knife_residue());
                if (getIntent().getStringExtra("bk") != null) {
                    kanHint2.setText(Html.fromHtml("该商品正在发红包！已抢<font color='red'>" + rd + "</font>次，还剩<font color='red'>" + data.getBargaining_sponsor().getBargaining_knife_residue() + "</font>个，抢完免费拿！"));
                    kanHint2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Hides the style selector and the brand row, otherwise fills the page like reqCommon, but
     * with the single tab.
     */
    @Override
    public void reqMemberKanjia(BasePlatInfo platInfo) {
        mPlatGoodDetailsInfo = (PlatGoodDetailsInfo) platInfo;
        if (mPlatGoodDetailsInfo.getCode() == 0) {
            Toast.makeText(this, mPlatGoodDetailsInfo.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            if (mPlatGoodDetailsInfo.getData().getIsFocus() == 1) {
                setCollectStyle(R.mipmap.icon_collect_sel);
            }
            count_shop.setBackgroundColor(getResources().getColor(R.color.color_f15352));
            selectStyle.setVisibility(View.GONE);
            brand_ll.setVisibility(View.GONE);
            displayShopCount(mPlatGoodDetailsInfo.getData().getCart() + "");
            proAdImgs(mPlatGoodDetailsInfo.getData().getImage());
            displayBaseContent(mPlatGoodDetailsInfo.getData());
            afterReqShuntStatus(mPlatGoodDetailsInfo.getData());
            if (mPlatGoodDetailsInfo.getData().getLevel() == 1) {
                commission.setText(mPlatGoodDetailsInfo.getData().getRed_num());
                yjDengji.setVisibility(View.VISIBLE);
            }
            setKanTabs(mPlatGoodDetailsInfo);
        }
    }

    /**
     * A non-zero code means success. An empty member list hides the ticker. More than two entries
     * make it flip on its own. Tapping an entry opens the style dialog in mode 1 with that entry's
     * group id, so confirming joins that group.
     */
    @Override
    public void reqPdPeople(BasePlatInfo platInfo) {
        mPlatPypPeoplesListInfo = (PlatPypPeoplesListInfo) platInfo;
        if (mPlatPypPeoplesListInfo.getCode() != 0) {
            peoples.setText(mPlatPypPeoplesListInfo.getData().getTotal() + "人在拼单");
            if (mPlatPypPeoplesListInfo.getData().getData().size() == 0) {
                newsFlashview.setVisibility(View.GONE);
            } else {
                newsFlashview.setLabeledNewsflashOnGoodDetail(this, mPlatPypPeoplesListInfo.getData().getData());
                newsFlashview.setOnDirectPdToOrderListener(new NewsflashView.DirectPdToOrderListener() {
                    @Override
                    public void directToOrder(String group_id) {
                        showStyle(styleCount, 1, group_id);
                    }
                });
                if (mPlatPypPeoplesListInfo.getData().getData().size() > 2) {
                    newsFlashview.startFlipping();
                }
            }

        }
    }

    /**
     * Replaces the list adapter on every reply. A help tap requires a non-empty "LoginInfo" in
     * SPUtil. It then stores the sponsor id, sets kanwho to 0 so the package buttons target that
     * id, and asks for conditions; reqKanCondition opens the package choice.
     */
    @Override
    public void reqKjPeople(BasePlatInfo platInfo) {
        mPlatReadSponsorInfo = (PlatReadSponsorInfo) platInfo;
        if (mPlatReadSponsorInfo.getCode() != 0) {
            peoples.setText(mPlatReadSponsorInfo.getData().getTotal() + "人正在发起0元购");
            kanjiaPeople.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            final KanjiaPeopleListAdapter kanjiaPeopleListAdapter = new KanjiaPeopleListAdapter(this, mPlatReadSponsorInfo.getData().getData());
            kanjiaPeople.setAdapter(kanjiaPeopleListAdapter);
            kanjiaPeople.setFocusableInTouchMode(false);
            kanjiaPeople.requestFocus();
            kanjiaPeopleListAdapter.setOnHelpToKanListener(new KanjiaPeopleListAdapter.HelpToKanListener() {
                @Override
                public void helpToKan(String id) {
                    if (!TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                        GoodDetailsActivity.this.id = id;
                        kanwho = 0;
                        mDetailGoodsKanPresenter.kjCondition(null);
                    } else {
                        mKanjiaDialogUtils.getInitDialogLogin().show();
                    }
                }
            });

        }
    }

    /**
     * Shows the helper count and replaces the list adapter; unlike reqKjPeople it registers no tap
     * listener.
     */
    @Override
    public void reqKjHelpPeople(BasePlatInfo platInfo) {
        mPlatHelpPeopleKnifeInfo = (PlatHelpPeopleKnifeInfo) platInfo;
        if (mPlatHelpPeopleKnifeInfo.getCode() != 0) {
            peoples.setText(mPlatHelpPeopleKnifeInfo.getData().getTotal() + "人已经抢到红包");
            kanjiaPeople.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            final KanjiaHelpPeopleListAdapter mKanjiaHelpPeopleListAdapter = new KanjiaHelpPeopleListAdapter(this, mPlatHelpPeopleKnifeInfo.getData().getData());
            kanjiaPeople.setAdapter(mKanjiaHelpPeopleListAdapter);
            kanjiaPeople.setFocusableInTouchMode(false);
            kanjiaPeople.requestFocus();
        }
    }

    /**
     * On success it shows the done dialog, reloads the detail so the new sponsor appears, and asks
     * for share info about the new sponsor id; reqKjShreInfo opens the share sheet from that
     * reply.
     */
    @Override
    public void reqKjActive(BasePlatInfo platInfo) {
        PlatKjActiveInfo mPlatKjActiveInfo = (PlatKjActiveInfo) platInfo;
        if (platInfo.getCode() == 0) {
            Toast.makeText(this, mPlatKjActiveInfo.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            dialogKanOkData("发起0元购成功", "您已成功发起0元购");
            mKanjiaDialogUtils.getInitDialogKanOk().show();
            reqGoodsInfo();
            mDetailGoodsKanPresenter.kjShareInfo(PlatReqParam.shareInfoParam(mPlatKjActiveInfo.getData().getId() + ""));
        }
    }

    @Override
    public void reqHelpKj(BasePlatInfo platInfo) {

    }

    /**
     * The share text is the consignee followed directly by the promote text, with no separator.
     */
    @Override
    public void reqKjShreInfo(BasePlatInfo platInfo) {
        PlatKanjiaShareInfo mPlatKanjiaShareInfo = (PlatKanjiaShareInfo) platInfo;
        if (mPlatKanjiaShareInfo.getCode() != 0) {
            shareDialog.setName(mPlatKanjiaShareInfo.getData().getProject_name());
            shareDialog.setShareContent(mPlatKanjiaShareInfo.getData().getConsignee() + mPlatKanjiaShareInfo.getData().getPromote());
            shareDialog.setShareUrl(mPlatKanjiaShareInfo.getData().getUrl());
            shareDialog.setShareImageUrl(mPlatKanjiaShareInfo.getData().getLogo());
            shareDialog.showShare(this);
        }
    }

    /**
     * Reached through kjTime from actionToFq. A data code of 3 shows the insufficient dialog with
     * a countdown to the next allowed time. Any other value goes on to the address dialog, whose
     * default_address click then starts kjActive.
     */
    @Override
    public void reqKanNextKnife(BasePlatInfo platInfo) {
        mPlatKanNextKnifeInfo = (PlatKanNextKnifeInfo) platInfo;
        if (mPlatKanNextKnifeInfo.getCode() != 0) {
            if (mPlatKanNextKnifeInfo.getData().getCode() == 3) {
                dialogInsufficientData();
                mKanjiaDialogUtils.getInitDialogInsufficient().show();
            } else {
                dialogAddressData();
            }
        }
    }

    /**
     * Codes 0 and 2 do nothing. Any other code fills and shows the package choice dialog. A
     * member_level of 2 or more also hides the bz_kan button, but inside the insufficient dialog,
     * not the choice dialog.
     */
    @Override
    public void reqKanCondition(BasePlatInfo platInfo) {
        mPlatKjConditionInfo = (PlatKjConditionInfo) platInfo;
        if (mPlatKjConditionInfo.getCode() == 0 || mPlatKjConditionInfo.getCode() == 2) {
        } else {
            dialoghoiceDaoData();
            mKanjiaDialogUtils.getInitDialogChoiceDao().show();
            if (mPlatKjConditionInfo.getData().getMember_level() >= 2)
                mKanjiaDialogUtils.getInitDialogInsufficient().findViewById(R.id.bz_kan).setVisibility(View.GONE);
        }
    }

    /**
     * Asks the user centre endpoint and shows the login dialog only for code 2; it does not block
     * the caller, which goes on right after sending.
     */
    private void checkLogin() {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/ucenter/", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatPersonCenterInfo platPersonCenterInfo = JSON.parseObject(response.body(), PlatPersonCenterInfo.class);
                if (platPersonCenterInfo.getCode() != 0 && platPersonCenterInfo.getCode() == 2) {
                    mKanjiaDialogUtils.getInitDialogLogin().show();
                }
            }
        });
    }


    /**
     * Local login is checked first. The memberKnifeInfo reply then decides: channel 1 combined
     * with member_level below 2 gets the user status dialog, and anything else asks kjTime for the
     * next allowed time.
     */
    private void actionToFq() {
        if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
            mKanjiaDialogUtils.getInitDialogLogin().show();
        } else {
            basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/bargaining/memberKnifeInfo", new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    PlatKjConditionInfo mPlatKjConditionInfo = JSON.parseObject(response.body(), PlatKjConditionInfo.class);
                    if (mPlatKjConditionInfo.getCode() != 0) {
                        if (GoodDetailsActivity.this.mPlatGoodDetailsInfo.getData().getChannel() == 1 && mPlatKjConditionInfo.getData().getMember_level() < 2) {
                            mKanjiaDialogUtils.getInitUserStatus().show();
                        } else {
                            mDetailGoodsKanPresenter.kjTime(PlatReqParam.nextKnifeParam(mShopDetailGoodsPresenter.getmGoodDetailParam().getGoodId() + ""));
                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing without a sponsor. With one, it posts the sponsor's address id and sponsor id;
     * success opens the pay screen with the new order id and type "kanjia".
     */
    private void fqToOrder() {
        if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
            mKanjiaDialogUtils.getInitDialogLogin().show();
        } else {
            if (mPlatGoodDetailsInfo.getData().getBargaining_sponsor() != null) {
                basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/generateOrder", PlatReqParam.toOrderKanParam(mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getAddress_id() + "", mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getId() + ""), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        PlatKanToOrderInfo platKanToOrderInfo = JSON.parseObject(response.body(), PlatKanToOrderInfo.class);
                        if (platKanToOrderInfo.getCode() == 0) {
                            Toast.makeText(GoodDetailsActivity.this, platKanToOrderInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(GoodDetailsActivity.this, PlatPayOrderKanActivity.class).putExtra("orderid", platKanToOrderInfo.getData().getId() + "").putExtra("type", "kanjia"));
                        }
                    }
                });
            }
        }
    }

    /**
     * Codes 0 and 2 mark an error and open LoginActivity. An empty list disables the label and
     * still shows the dialog. Otherwise every entry with is_default "1" writes the label and
     * addressId, so when several entries are marked the last one wins, and the label reads
     * "contact (mobile)" over province.city.area.address.
     */
    private void address(final TextView defaultAddress) {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/ucenter/myAddress", false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatAddressInfo platAddressInfo = JSON.parseObject(response.body(), PlatAddressInfo.class);
                if (platAddressInfo.getCode() == 0 || platAddressInfo.getCode() == 2) {
                    defaultAddress.setText("收货地址获取异常");
                    startActivity(new Intent(GoodDetailsActivity.this, LoginActivity.class));
                } else {
                    ArrayList<PlatAddressInfo.data> list = platAddressInfo.getData();
                    if (list.size() == 0) {
                        defaultAddress.setText("还没有收货地址哦");
                        defaultAddress.setEnabled(false);
                        mKanjiaDialogUtils.getInitDialogAddress().show();
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getIs_default().equals("1")) {
                                PlatAddressInfo.data l = list.get(i);
                                defaultAddress.setText("联系方式：" + l.getConsignee() + "(" + l.getMobile() + ")\n" + l.getProvince() + "." + l.getCity() + "." + l.getArea() + "." + l.getAddress());
                                addressId = l.getId() + "";
                            }
                            defaultAddress.setEnabled(true);
                            mKanjiaDialogUtils.getInitDialogAddress().show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 收藏
     *
     * @param platInfo
     */
    @Override
    public void reqCollect(BasePlatInfo platInfo) {
        PlatDetailCollectInfo mPlatDetailCollectInfo = (PlatDetailCollectInfo) platInfo;
        if (mPlatDetailCollectInfo.getCode() == 0) {
            Toast.makeText(this, "收藏失败", Toast.LENGTH_SHORT).show();
        } else {
            if (mPlatDetailCollectInfo.getData().getIs_collected() == 1) {
                setCollectStyle(R.mipmap.icon_collect_sel);
                Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                setCollectStyle(R.mipmap.icon_collect);
                Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On success the badge shows the reply's data, which is the new count, and a ShopRefresh is
     * posted on EventBus so other subscribers can reload the cart.
     */
    @Override
    public void reqAddShop(BasePlatInfo platInfo) {
        PlatAddShopInfo platAddShopInfo = (PlatAddShopInfo) platInfo;
        if (platAddShopInfo.getCode() == 0) {
            Toast.makeText(this, platAddShopInfo.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, platAddShopInfo.getMsg(), Toast.LENGTH_SHORT).show();
            count_shop.setText(platAddShopInfo.getData() + "");
            count_shop.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ShopRefresh());
        }
    }

    /**
     * Only called with isLoad false from onLoadmore. That path clears datas, refills it and
     * creates a new adapter. The isLoad true path appends to the existing adapter and needs one to
     * exist already.
     */
    @Override
    public void reqRecommendGoods(BasePlatInfo platInfo, boolean isLoad) {
        platSearchInfo = (PlatSearchInfo) platInfo;
        if (platSearchInfo.getCode() != 0) {
            ArrayList<PlatSearchInfo.Data.data> data = platSearchInfo.getData().getData();
            if (isLoad) {
                datas.addAll(data);
                recommendRecycListAdapter.setData(datas);
                recommendRecycListAdapter.notifyDataSetChanged();
            } else {
                datas.clear();
                datas.addAll(data);
                recommendList.setLayoutManager(new LinearLayoutManager(recommendList.getContext(), LinearLayoutManager.VERTICAL, false));
                recommendRecycListAdapter = new RecommendRecycListAdapter(recommendList.getContext(), datas);
                recommendList.setAdapter(recommendRecycListAdapter);
                recommendList.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * The header is disabled in onCreate, so this only ends the spring state.
     */
    @Override
    public void onRefresh() {
        springView.onFinishFreshAndLoad();
    }

    /**
     * Changes the footer heading and, on the first pull only, requests up to 100 items from page 1
     * in the same category as the shown good. Once a reply, even a failed one, has set
     * platSearchInfo, later pulls just end the spring.
     */
    @Override
    public void onLoadmore() {
        springView.onFinishFreshAndLoad();
        seemore.setText("同款推荐");
        if (platSearchInfo == null) {
            mShopDetailGoodsPresenter.recommendGoodsReq(PlatReqParam.goodsfliterParam("", mPlatGoodDetailsInfo.getData().getCategory_id() + "", "", "", "", "", "1", "100", ""), false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Turns the page position into a dot index modulo the dot count. With 3 dots, page 7 lights
     * dot 1 and darkens the others. Nothing happens when there are no dots.
     */
    @Override
    @OnPageChange(value = R.id.vp_imgs, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == position % dotViewsList.size()) {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_red);
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
            }
        }
    }

    /**
     * A drag cancels the pending auto-advance. When the pager settles back to idle after that
     * drag, auto-advance restarts after 2 s instead of the usual 3 s. Settling, and idle states
     * reached without a drag, leave the running chain alone.
     */
    @Override
    @OnPageChange(value = R.id.vp_imgs, callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
    public void onPageScrollStateChanged(int state) {
        // state 正在滑动
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isDragging = true;
            autoRunAd.removeCallbacksAndMessages(null);
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {

        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (isDragging) {
                isDragging = false;
                autoRunAd.removeCallbacksAndMessages(null);
                autoRunAd.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    /**
     * 初始化对话框
     */
    public void initDialog() {
        if (applyDialog == null) {
            applyDialog = new BaseDialog(this);
            applyDialog.setCanceledOnTouchOutside(true);
        }
        applyDialog.setContentView(R.layout.dialog_sy_apply);
        applyDialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends syData, which is only set in status 4 and otherwise null.
                startActivity(new Intent(GoodDetailsActivity.this, PlatToSyActivity.class).putExtra("listData", syData));
                applyDialog.dismiss();
            }
        });
        applyDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyDialog.dismiss();
            }
        });
    }

    @Override
    @OnClick({R.id.back, R.id.fx, R.id.collect, R.id.add_shop, R.id.buy_now, R.id.tofq, R.id.sy, R.id.select_style, R.id.pd_bar, R.id.tokan, R.id.toshop, R.id.service})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.take:
                if (mKanjiaDialogUtils.getInitDialogKanNotThing().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().dismiss();
                }
                startActivity(new Intent(this, PlatKanDescActivity.class));
                break;
            // Outside status 5 it shares the brand, title, logo and the presenter's share URL. In
            // status 5 an empty stock only shows a toast. Otherwise it starts the async login
            // check while, at the same time, either sharing the existing sponsor or starting a new
            // one through actionToFq.
            case R.id.fx:
                if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() != 5) {
                    shareDialog.setName(mPlatGoodDetailsInfo.getData().getBrand());
                    shareDialog.setShareContent(mPlatGoodDetailsInfo.getData().getTitle());
                    shareDialog.setShareUrl(mShopDetailGoodsPresenter.shareUrl());
                    shareDialog.setShareImageUrl(mPlatGoodDetailsInfo.getData().getLogo());
                    shareDialog.showShare(this);
                } else {
                    if (mPlatGoodDetailsInfo.getData().getStore_count() == 0) {
                        Toast.makeText(this, "商品红包已被拆完，请选择其他商品", Toast.LENGTH_SHORT).show();
                    } else {
                        checkLogin();
                        if (mPlatGoodDetailsInfo.getData().getBargaining_sponsor() != null) {
                            mDetailGoodsKanPresenter.kjShareInfo(PlatReqParam.shareInfoParam(mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getId() + ""));
                        } else {
                            actionToFq();
                        }
                    }
                }
                break;
            case R.id.service:
                startActivity(new Intent(this, PlatWebChatActivity.class));
                break;
            case R.id.collect:
                // Needs checkLoginStatus() to return false and a detail reply to exist. act_type
                // copies the status for 1–4 and stays 0 otherwise; statuses 5 and 6 send 0.
                if (!checkLoginStatus() && mPlatGoodDetailsInfo != null) {
                    GoodDetailParam mGoodDetailParam = mShopDetailGoodsPresenter.getmGoodDetailParam();
                    int act_type = 0;
                    if (mGoodDetailParam.getStatus() == 1) {
                        act_type = 1;
                    }
                    if (mGoodDetailParam.getStatus() == 2) {
                        act_type = 2;
                    }
                    if (mGoodDetailParam.getStatus() == 3) {
                        act_type = 3;
                    }
                    if (mGoodDetailParam.getStatus() == 4) {
                        act_type = 4;
                    }
                    mShopDetailGoodsPresenter.collectReq(PlatReqParam.goodCollectParam(mPlatGoodDetailsInfo.getData().getId() + "", act_type + ""));
                }
                break;
            case R.id.toshop:
                if (!checkLoginStatus()) {
                    startActivity(new Intent(this, PlatShopActivity.class));
                }
                break;
            case R.id.add_shop:
                // Maps page status to a dialog mode: status 2 buys the item alone (mode 2), while
                // statuses 0, 1 and 3 add to the cart (mode 0). Other statuses do nothing. The
                // try/catch only logs failures, such as a click before the first detail reply.
                if (!checkLoginStatus()) {
                    try {
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 2) {
                            showStyle(styleCount, 2, "");
                        }
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 1) {
                            showStyle(styleCount, 0, "");
                        }
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 0) {
                            showStyle(styleCount, 0, "");
                        }
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 3) {
                            showStyle(styleCount, 0, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.buy_now:
                // Maps page status to a dialog mode: 2 gives 1 (group), 1 gives 4, 0 gives 2, 3
                // gives 5. Status 5 goes straight to fqToOrder, and status 6 skips the dialog and
                // orders with the current goodsNature.
                if (!checkLoginStatus()) {
                    try {
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 2) {
                            showStyle(styleCount, 1, "");
                        }
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 1) {
                            showStyle(styleCount, 4, "");
                        }
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 0) {
                            showStyle(styleCount, 2, "");
                        }
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 3) {
                            showStyle(styleCount, 5, "");
                        }
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 5) {
                            fqToOrder();
                        }
                        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 6) {
                            mPlatGoodOrderToTool.toCountersignOrderJewel(mPlatGoodDetailsInfo, goodsNature);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tofq:
                startActivity(new Intent(this, PlatKanPriceActivity.class));
                break;
            case R.id.sy:
                // Shows the apply dialog first, then puts the good's title into its content view;
                // this relies on a detail reply already being present.
                applyDialog.show();
                TextView content = (TextView) applyDialog.findViewById(R.id.content);
                content.setText("确定申请" + mPlatGoodDetailsInfo.getData().getTitle() + "？");
                break;
            // Always sends kjCondition with the current kanwho. The value is 1 unless a help tap
            // set 0, so the package choice usually targets bk().
            case R.id.tokan:
                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                    mKanjiaDialogUtils.getInitDialogLogin().show();
                    return;
                }
                mDetailGoodsKanPresenter.kjCondition(null);
                break;
            case R.id.pd_bar:
                GoodDetailParam mGoodDetailParam = mShopDetailGoodsPresenter.getmGoodDetailParam();
                // Lists up to 50 group members. The reply is parsed without checking its code. A
                // total of 0 only changes the counter text. Otherwise the sheet opens and a choice
                // goes to showStyle in mode 1 with the chosen group id.
                if (mGoodDetailParam.getStatus() == 2) {
                    basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/teambuy/members", PlatReqParam.productDetailsPinDanPeoplesParam(mGoodDetailParam.getGoodId() + "", "1", "50"), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            PlatPypPeoplesListInfo mPlatPypPeoplesListInfo = JSON.parseObject(response.body(), PlatPypPeoplesListInfo.class);
                            if (mPlatPypPeoplesListInfo.getData().getTotal() == 0) {
                                peoples.setText("商品暂时还没人开团拼哦");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("platPypPeoplesListInfo", mPlatPypPeoplesListInfo);
                                pdDisplaySystemFragment.setArguments(bundle);
                                pdDisplaySystemFragment.show(getFragmentManager(), null);
                                pdDisplaySystemFragment.setOnCallBackListener(new PdDisplaySystemFragment.CallBackListener() {
                                    @Override
                                    public void callBack(String i) {
                                        showStyle(styleCount, 1, i);
                                    }
                                });
                            }
                        }
                    });
                }
                if (mGoodDetailParam.getStatus() == 5) {
                    // Without a string "bk" the sheet lists up to 50 sponsors. A logged-out pick
                    // only runs the async checkLogin, while a logged-in pick sets id and kanwho =
                    // 0 before asking for conditions.
                    if (getIntent().getStringExtra("bk") == null) {
                        final GoodDetailParam mGoodDetailParam_ = mShopDetailGoodsPresenter.getmGoodDetailParam();
                        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/readSponsor", PlatReqParam.takeKanParam(mGoodDetailParam_.getGoodId() + "", "1", "50"), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                PlatReadSponsorInfo mPlatReadSponsorInfo = JSON.parseObject(response.body(), PlatReadSponsorInfo.class);
                                if (mPlatReadSponsorInfo.getCode() != 0) {
                                    if (mPlatReadSponsorInfo.getData().getTotal() == 0) {
                                        peoples.setText("商品暂时还没有人发起0元购");
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("PlatReadSponsorInfo", mPlatReadSponsorInfo);
                                        pdDisplaySystemFragment.setArguments(bundle);
                                        pdDisplaySystemFragment.show(getFragmentManager(), null);
                                        pdDisplaySystemFragment.setOnCallBackListener(new PdDisplaySystemFragment.CallBackListener() {
                                            @Override
                                            public void callBack(String i) {
                                                pdDisplaySystemFragment.dismiss();
                                                //帮忙拿红包要登录
                                                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                                                    checkLogin();
                                                } else {
                                                    GoodDetailsActivity.this.id = i;
                                                    kanwho = 0;
                                                    mDetailGoodsKanPresenter.kjCondition(null);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    } else {
                        // With a "bk" it lists up to 100 helpers of that bargain. A logged-out
                        // pick here shows the login dialog directly instead of calling checkLogin.
                        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/helpKnife", PlatReqParam.takeKanParam(getIntent().getStringExtra("bk"), "1", "100"), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                PlatHelpPeopleKnifeInfo mPlatHelpPeopleKnifeInfo = JSON.parseObject(response.body(), PlatHelpPeopleKnifeInfo.class);
                                if (mPlatHelpPeopleKnifeInfo.getCode() != 0) {
                                    if (mPlatHelpPeopleKnifeInfo.getData().getTotal() == 0) {
                                        peoples.setText("商品暂时还没人拆红包");
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("PlatHelpPeopleKnifeInfo", mPlatHelpPeopleKnifeInfo);
                                        pdDisplaySystemFragment.setArguments(bundle);
                                        pdDisplaySystemFragment.show(getFragmentManager(), null);
                                        pdDisplaySystemFragment.setOnCallBackListener(new PdDisplaySystemFragment.CallBackListener() {
                                            @Override
                                            public void callBack(String i) {
                                                pdDisplaySystemFragment.dismiss();
                                                //帮忙拿红包要登录
                                                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                                                    mKanjiaDialogUtils.getInitDialogLogin().show();
                                                } else {
                                                    GoodDetailsActivity.this.id = i;
                                                    kanwho = 0;
                                                    mDetailGoodsKanPresenter.kjCondition(null);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.select_style:
                try {
                    // Mode -1 only picks a quantity: the callback updates styleCount and its label
                    // but starts no cart or order request.
                    showStyle(styleCount, -1, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.login:
                if (mKanjiaDialogUtils.getInitDialogLogin().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogLogin().dismiss();
                }
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.bejewel:
                mKanjiaDialogUtils.getInitUserStatus().dismiss();
                startActivity(new Intent(this, JewelMemberActivity.class));
                break;
            // kjActive is skipped for channel 1 goods, where the dialog only closes.
            case R.id.zkk:
                if (mKanjiaDialogUtils.getInitUserStatus().isShowing()) {
                    mKanjiaDialogUtils.getInitUserStatus().dismiss();
                }
                if (1 != mPlatGoodDetailsInfo.getData().getChannel()) {
                    mDetailGoodsKanPresenter.kjActive(PlatReqParam.bargainingActiveParam(mShopDetailGoodsPresenter.getmGoodDetailParam().getGoodId() + "", addressId));
                }
                break;
            case R.id.close03:
                mKanjiaDialogUtils.getInitDialogInsufficient().dismiss();
                break;
            case R.id.bz_kan:
                if (mKanjiaDialogUtils.getInitDialogInsufficient().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogInsufficient().dismiss();
                }
                startActivity(new Intent(this, JewelMemberActivity.class));
                break;
            case R.id.close4:
                mKanjiaDialogUtils.getInitDialogChoiceDao().dismiss();
                break;
            // Each package button checks its own credit: precious uses credit5 and sends knife
            // "2", gold uses credit3 and sends "1", silver uses credit2 and sends "0". A zero
            // credit opens the nothing-left dialog instead. All three read mPlatKjConditionInfo,
            // so a conditions reply must have arrived.
            case R.id.precious_package:
                if (mPlatKjConditionInfo.getData().getCredit5() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    if (kanwho == 0) {
                        kanId = id;
                    } else {
                        kanId = bk();
                    }
                    dialogHelpKanOkData("2", 0, kanId);
                }
                break;
            case R.id.gold_package:
                if (mPlatKjConditionInfo.getData().getCredit3() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    if (kanwho == 0) {
                        kanId = id;
                    } else {
                        kanId = bk();
                    }
                    dialogHelpKanOkData("1", 0, kanId);
                }
                break;
            case R.id.silver_package:
                if (mPlatKjConditionInfo.getData().getCredit2() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    if (kanwho == 0) {
                        kanId = id;
                    } else {
                        kanId = bk();
                    }
                    dialogHelpKanOkData("0", 0, kanId);
                }
                break;
            case R.id.wen1:
                if (is_first_chick) {
                    is_first_chick = false;
                    getExplain();
                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }
                break;
            case R.id.wen2:
                if (is_first_chick) {
                    is_first_chick = false;
                    getExplain();
                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }
                break;
            case R.id.wen3:
                if (is_first_chick) {
                    is_first_chick = false;
                    getExplain();
                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }
                break;
            // A member level below 2 first fills and shows the user status dialog, whose zkk
            // button can still start kjActive. A level of 2 or more, or no conditions reply yet,
            // starts kjActive at once with the current addressId.
            case R.id.default_address:
                mKanjiaDialogUtils.getInitDialogAddress().dismiss();
                if (mPlatKjConditionInfo != null && mPlatKjConditionInfo.getData().getMember_level() < 2) {
                    TextView bejewel = (TextView) mKanjiaDialogUtils.getInitUserStatus().findViewById(R.id.bejewel);
                    TextView hint = (TextView) mKanjiaDialogUtils.getInitUserStatus().findViewById(R.id.content);
                    TextView zkk = (TextView) mKanjiaDialogUtils.getInitUserStatus().findViewById(R.id.zkk);
                    hint.setText("您还不是钻石会员\n发起的0元购不会展示\n在抢红包列表中");
                    bejewel.setText("升级成为钻石会员");
                    zkk.setText("继续发起0元购");
                    mKanjiaDialogUtils.getInitUserStatus().show();
                } else {
                    mDetailGoodsKanPresenter.kjActive(PlatReqParam.bargainingActiveParam(mShopDetailGoodsPresenter.getmGoodDetailParam().getGoodId() + "", addressId));
                }
                break;
            case R.id.select:
                // Request code 11 is matched in onActivityResult, which reloads the default
                // address when the address screen closes.
                startActivityForResult(new Intent(this, AddressActivity.class), 11);
                break;
            case R.id.close5:
                mKanjiaDialogUtils.getInitDialogAddress().dismiss();
                break;
            case R.id.close6:
                mKanjiaDialogUtils.getInitDialogKanOk().dismiss();
                break;
            case R.id.con:
            case R.id.close7:
                mKanjiaDialogUtils.getInitDialogHelpKanResult().dismiss();
                break;
            case R.id.totake:
                startActivity(new Intent(this, PlatWithdrawActivity.class));
                break;
            case R.id.close8:
                mKanjiaDialogUtils.getInitDialogKanNotThing().dismiss();
                break;
        }
    }

    /**
     * The mode picks the price handed to the quantity dialog. Mode -1 follows the page status
     * (0–3) and leaves no price for statuses 4–6. Mode 0 uses the getSeckillInfo price in status 1
     * and the plain price otherwise. Modes 1 and 4 use the getTeambuyInfo and getSeckillInfo
     * prices, 3 uses getBrand_price, and 2 and 5 use the plain price. The dialog fragment is
     * reused, so its arguments and listener are replaced on every call.
     */
    private void showStyle(final String count, final int status, final String id) {
        Bundle bundle = new Bundle();
        bundle.putString("img", mPlatGoodDetailsInfo.getData().getLogo());
        if (status == -1) {

            //获取商品类型
            if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 0) {
                bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getPrice())));
            }
            if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 1) {
                bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getSeckillInfo().getSec_kill_price())));
            }
            if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 2) {
                bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getTeambuyInfo().getTeam_buy_price())));
            }
            if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 3) {
                bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getPrice())));
            }
        }
        if (status == 0) {
            if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 1) {
                bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getSeckillInfo().getSec_kill_price())));
            } else {
                bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getPrice())));
            }
        }
        if (status == 1) {
            bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getTeambuyInfo().getTeam_buy_price())));
        }
        if (status == 2) {
            bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getPrice())));
        }
        if (status == 3) {
            bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getBrand_price())));
        }
        if (status == 4) {
            bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getSeckillInfo().getSec_kill_price())));
        }
        if (status == 5) {
            bundle.putString("price", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatGoodDetailsInfo.getData().getPrice())));
        }
        // Stock and the previous quantity go in as text, so the dialog starts from the last
        // confirmed quantity.
        bundle.putString("store", mPlatGoodDetailsInfo.getData().getStore_count() + "");
        bundle.putString("count", count);
        selecStyleDialogFragment.setArguments(bundle);
        selecStyleDialogFragment.show(getSupportFragmentManager(), null);
        selecStyleDialogFragment.setOnBackValueListener(new SelecStyleDialogFragment.BackValueListener() {
            @Override
            public void back(String count) {
                selectStyle.setText("数量" + count);
                styleCount = count;
                if (status == 0) {
                    String prom_type = "";
                    //获取商品类型
                    if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 1) {
                        prom_type = "1";
                    }
                    if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 2) {
                        prom_type = "2";
                    }

                    if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 4) {
                    }
                    if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 3) {
                        prom_type = "3";
                    }
                    mShopDetailGoodsPresenter.addShopReq(PlatReqParam.cartAddParam(mPlatGoodDetailsInfo.getData().getId() + "", count, "", prom_type));
                }
                if (status == 1) {
                    //秒拼团
                    goodsNature = 2;
                    mPlatGoodOrderToTool.toCountersignOrder(mPlatGoodDetailsInfo, styleCount, goodsNature, id, "1");
                }
                if (status == 2) {
                    //普通单独购买
                    goodsNature = 0;
                    mPlatGoodOrderToTool.toCountersignOrder(mPlatGoodDetailsInfo, styleCount, goodsNature);
                }

                if (status == 3) {
                    //品牌商
                    goodsNature = 3;
                    mPlatGoodOrderToTool.toCountersignOrder(mPlatGoodDetailsInfo, styleCount, goodsNature);
                }

                if (status == 4) {
                    //秒杀
                    goodsNature = 1;
                    mPlatGoodOrderToTool.toCountersignOrderMs(mPlatGoodDetailsInfo, styleCount, goodsNature);
                }

                if (status == 5) {
                    goodsNature = 3;
                    mPlatGoodOrderToTool.toCountersignOrder(mPlatGoodDetailsInfo, styleCount, goodsNature);
                }
                selecStyleDialogFragment.dismiss();
            }
        });
    }

    /**
     * 展示底部TABS Fragment
     *
     * @param index
     */
    public void showCurrentFragment(int index, List<BaseFragment> list) {
        BaseFragment baseFragment = list.get(index);
        if (baseFragment != null) {
            if (!baseFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.flayout, baseFragment, tagArr[index]).commitAllowingStateLoss();
                setNowFragment(baseFragment);
            } else if (baseFragment.isHidden() || !baseFragment.isVisible()) {
                getSupportFragmentManager().beginTransaction().show(baseFragment).commitAllowingStateLoss();
                setNowFragment(baseFragment);
            }
            baseFragment.setUserVisibleHint(true);
        }
    }

    /**
     * Hides the fragment that was current before making the new one current; the first call has
     * nothing to hide.
     */
    private void setNowFragment(BaseFragment fragment) {
        if (currentFragment != null)
            hideFragment(currentFragment);
        currentFragment = fragment;
    }

    private void hideFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        fragment.setUserVisibleHint(false);
    }

    /**
     * Moves the banner one page forward and schedules the next step 3 s later, so each message
     * keeps the chain going. Only removeCallbacksAndMessages, called on drag and in onDestroy,
     * stops it.
     */
    public class AutoRunAd extends Handler {
        WeakReference<GoodDetailsActivity> wr;
        GoodDetailsActivity goodDetailsActivity;

        public AutoRunAd(GoodDetailsActivity goodDetailsActivity) {
            wr = new WeakReference<GoodDetailsActivity>(goodDetailsActivity);
            this.goodDetailsActivity = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goodDetailsActivity.vpImgs.setCurrentItem(goodDetailsActivity.vpImgs.getCurrentItem() + 1);
            sendEmptyMessageDelayed(0, 3000);
        }
    }

    /**
     * Passes each newly selected tab position to showCurrentFragment, using that position as the
     * index into the fragment list.
     */
    private class TabsSelectListener implements TabLayout.OnTabSelectedListener {
        private List<BaseFragment> list;

        public TabsSelectListener(List<BaseFragment> list) {
            this.list = list;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            showCurrentFragment(tab.getPosition(), list);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Stops the banner chain, the RxBus subscription and any countdown, so none of them reach the
     * views after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        autoRunAd.removeCallbacksAndMessages(null);
        autoRunAd = null;
        redGoodSubscription.unsubscribe();
        if (mth != null) {
            mth.removeCallbacksAndMessages(null);
            mth = null;
        }
    }

    /**
     * Starts a countdown in the insufficient dialog's time view from the last next-knife reply.
     */
    public void dialogInsufficientData() {
        TextView time = (TextView) mKanjiaDialogUtils.getInitDialogInsufficient().findViewById(R.id.time);
        countDown(time, mPlatKanNextKnifeInfo);
    }

    /**
     * Enables each package label whose credit is above zero; it never disables any. Credits 3 and
     * 2 are shown as plain counts, while credit5 goes through the price formatter like a decimal
     * amount.
     */
    public void dialoghoiceDaoData() {
        TextView gold = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.gold);
        TextView silver = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.silver);
        TextView precious = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.precious);
        int credit2 = mPlatKjConditionInfo.getData().getCredit2();
        int credit3 = mPlatKjConditionInfo.getData().getCredit3();
        int credit5 = mPlatKjConditionInfo.getData().getCredit5();
        if (credit3 > 0) {
            gold.setEnabled(true);
        }
        if (credit2 > 0) {
            silver.setEnabled(true);
        }
        if (credit5 > 0) {
            precious.setEnabled(true);
        }
        gold.setText(Html.fromHtml("剩余" + mPlatKjConditionInfo.getData().getCredit3() + "个"));
        silver.setText(Html.fromHtml("剩余" + mPlatKjConditionInfo.getData().getCredit2() + "个"));
        precious.setText(Html.fromHtml("剩余" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatKjConditionInfo.getData().getCredit5())) + "个"));
    }

    /**
     * Fills the address dialog's default line from the user's address list; address() decides
     * whether and how the dialog is shown.
     */
    private void dialogAddressData() {
        TextView defaultAddress = (TextView) mKanjiaDialogUtils.getInitDialogAddress().findViewById(R.id.default_address);
        address(defaultAddress);
    }

    public void dialogKanOkData(String title_s, String content_s) {
        TextView title = (TextView) mKanjiaDialogUtils.getInitDialogKanOk().findViewById(R.id.title);
        TextView content = (TextView) mKanjiaDialogUtils.getInitDialogKanOk().findViewById(R.id.content);
        title.setText(title_s);
        content.setText(content_s);
    }

    /**
     * Posts knife2 with the target id and package level. On success it resets kanwho to 1, reruns
     * the setup methods and detail reload so the page and side requests show the new bargain
     * state, opens the result screen with the reply, type and id, and closes the package choice. A
     * code of 0 only shows the message.
     */
    public void dialogHelpKanOkData(String knife, final int type, final String id) {
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/knife2", PlatReqParam.bargainingHelpParam(id + "", knife), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                RedPacketKanBean redPacketKanBean = new RedPacketKanBean();
                redPacketKanBean = JSON.parseObject(response.body(), RedPacketKanBean.class);
                if (redPacketKanBean.getCode() == 0) {
                    Toast.makeText(GoodDetailsActivity.this, redPacketKanBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    kanwho = 1;//变成自己去拿红包
                    initCommonGoods();
                    initStatus();
                    reqGoodsInfo();
                    mouldStatus();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("redPacketKanBean", redPacketKanBean);
                    startActivity(new Intent(GoodDetailsActivity.this, KangetRedPacketActivity.class).putExtras(bundle).putExtra("type", type).putExtra("classname", "good").putExtra("id", id));
                    mKanjiaDialogUtils.getInitDialogChoiceDao().dismiss();
                }
            }
        });
    }

    /**
     * 从高倒计时
     */
    private void countDown(TextView time, PlatKanNextKnifeInfo mPlatKanNextKnifeInfo) {
        long diff = mPlatKanNextKnifeInfo.getData().getNext_time() * 1000;
        if (diff <= 0) {
            time.setText("可再次发起抢红包");
        } else {
            if (mth == null) {
                mth = new MyTimeHandler(StatusEnum.CountDown.KAN_TIME_TONEXT, time, diff);
                mth.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    /**
     * Shows the explanation area before the reply is parsed, then fills its one-column list
     * through the shared ExplainAdapter.
     */
    private void getExplain() {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/check/packetInfo", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.VISIBLE);
                PacketInfoBean packetInfoBean = JSON.parseObject(response.body(), PacketInfoBean.class);
                RecyclerView explain_rv = (RecyclerView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.explain_rv);
                explain_rv.setLayoutManager(new GridLayoutManager(explain_rv.getContext(), 1, GridLayoutManager.VERTICAL, false));
                mExplainAdapter.setExplain(packetInfoBean.getData().getExplain());
                explain_rv.setAdapter(mExplainAdapter);
            }
        });
    }

    /**
     * Reloads the address for request 11 whatever the result code, so cancelling the address
     * screen refreshes the address too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                TextView defaultAddress = (TextView) mKanjiaDialogUtils.getInitDialogAddress().findViewById(R.id.default_address);
                address(defaultAddress);
                break;
        }
    }

    /**
     * The back key always finishes the screen, and first opens PlatMainActivity when the screen
     * was started from the splash screen. It returns false after finishing; every other key goes
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (intentName != null && intentName.equals("splashActivity")) {
                startActivity(new Intent(this, PlatMainActivity.class));
                finish();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
