/*
 * Shows the detail page of one red-packet bargaining entry and lets the viewer withdraw, share or
 * help. onCreate's init reads intent extras and turns boolean mode flags into a status on the
 * goods presenter's param. reqGoodsInfo and mouldStatus load data only when that status is 5, and
 * onResume repeats both loads. The goods response sets kanType by comparing the sponsor with the
 * stored member id, and the share response and bottom buttons depend on it. Helping runs from the
 * tokan click through a login check and kjCondition to reqKanCondition's package dialog, then a
 * package click calls dialogHelpKanOkData, which reloads the page and opens the result screen.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewDetailGoodsKan;
import wd.android.wode.wdbusiness.MVP.contact.view.IViewShopDetailGoods;
import wd.android.wode.wdbusiness.MVP.presenter.DetailGoodsKanPresenter;
import wd.android.wode.wdbusiness.MVP.presenter.ShopDetailGoodsPresenter;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.MyTimeHandler;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.details.adapter.AdAdapter;
import wd.android.wode.wdbusiness.platform.details.data.GoodDetailParam;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.menu.chopper.ChopperActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanDescActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.CutPriceDetailAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.ExplainAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.PacketInfoBean;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RedPacketKanBean;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.bean.PlatKanjiaShareInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpPeopleKnifeInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKjConditionInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.ShareBean;
import wd.android.wode.wdbusiness.utils.KanjiaDialogUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.ShareDialog;

/**
 * O2o砍价详情页面
 */
public class O2oCutPriceDetailActivity extends BaseActivity implements IViewShopDetailGoods, IViewDetailGoodsKan, SpringView.OnFreshListener, ViewPager.OnPageChangeListener {
    /**
     * Owns the GoodDetailParam whose goodId and status are set in init. reqGoodsInfo and
     * mouldStatus both return early unless that status is 5.
     */
    private ShopDetailGoodsPresenter mShopDetailGoodsPresenter;
    /**
     * Used only for kjCondition; its answer arrives through reqKanCondition.
     */
    private DetailGoodsKanPresenter mDetailGoodsKanPresenter;

    @Override
    public int layoutResId() {
        return R.layout.activity_o2ocutpricedetail;
    }

    @Bind(R.id.scrollview)
    NestedScrollView mScrollview;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    LinearLayout mTitle;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.pd_bar)
    RelativeLayout mPdBar;
    @Bind(R.id.kanlist_rv)
    RecyclerView mKanlistRv;
    @Bind(R.id.homepage_ll)
    LinearLayout mHomepageLl;
    @Bind(R.id.service_ll)
    LinearLayout mServiceLl;
    @Bind(R.id.tofq_tv)
    TextView mTofqTv;
    @Bind(R.id.tofq)
    LinearLayout mTofq;
    /**
     * Set when the user starts dragging the pager, so that only an idle that ends a drag restarts
     * the auto-scroll.
     */
    private boolean isDragging = false;
    @Bind(R.id.vp_imgs)
    ViewPager mVpImgs;
    @Bind(R.id.ll_point)
    LinearLayout mLlPoint;
    @Bind(R.id.fx)
    TextView mFx;
    @Bind(R.id.cut_name_tv)
    TextView mCutNameTv;
    @Bind(R.id.cut_price_tv)
    TextView mCutPriceTv;
    @Bind(R.id.cut_action_tv)
    TextView mCutActionTv;
    @Bind(R.id.cut_remainder_tv)
    TextView mCutRemainderTv;
    @Bind(R.id.cut_remarks_tv)
    TextView mCutRemarksTv;
    @Bind(R.id.tokan)
    TextView mTokan;
    @Bind(R.id.head)
    CircleImageView mHead;
    @Bind(R.id.rl_tohelp)
    LinearLayout mRlTohelp;
    @Bind(R.id.peoples)
    TextView mPeoples;
    /**
     * Page of the helper list last requested; onLoadmore moves it forward and a full reload in
     * mouldStatus sets it back to 1.
     */
    private int page = 1;

    /**
     * Rows the helper list adapter shows. A full reload replaces them and load-more appends the
     * next page.
     */
    private ArrayList<PlatHelpPeopleKnifeInfo.Data.data> mDataList;

    /**
     * Amount already cut, set by setHead and formatted for the withdraw button. It is 0 until the
     * first goods response.
     */
    private int mCutPrice;
    private KanjiaDialogUtils mKanjiaDialogUtils;
    private CutPriceDetailAdapter mPriceDetailAdapter;
    private PlatHelpPeopleKnifeInfo mPlatHelpPeopleKnifeInfo;
    private PlatKjConditionInfo mPlatKjConditionInfo;
    private PlatGoodDetailsInfo mPlatGoodDetailsInfo;
    /**
     * "0" when the viewer is the sponsor, "1" otherwise, and null until the first goods response
     * arrives. The share callback and the tofq click both do nothing while it is null.
     */
    private String kanType;
    private String[] tagArr;
    private ShareDialog shareDialog;
    /**
     * Auto-scroll handler for the image pager. It is nulled in onDestroy after its messages are
     * removed.
     */
    public AutoRunAd autoRunAd;
    /**
     * Bargaining record id from the "bk" extra, -1 when absent. Used for the helper list, share
     * and help requests.
     */
    private int mBkId;
    /**
     * Goods id from the "goodid" extra, -1 when absent, sent with the detail request.
     */
    private int mGoodid;
    /**
     * Last parsed helper-list page. onLoadmore reads its last_page to decide whether another page
     * exists.
     */
    private PlatHelpPeopleKnifeInfo mHelpPeopleKnifeInfo;
    /**
     * One dot view per carousel image, filled in proAdImgs and recoloured in onPageSelected.
     */
    private ArrayList<View> dotViewsList;
    private AdAdapter adAdapter;
    private BaseCheapDialog baseCheapDialog;
    private MyTimeHandler mth;
    /**
     * Kept so onDestroy can unsubscribe from the event bus.
     */
    private Subscription mRxSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the subscription below, because the event handler calls
        // mDetailGoodsKanPresenter, which init creates.
        init();
        //接收红包更新的事件
        mRxSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only this exact event string matters. It re-requests kjCondition, so
                        // reqKanCondition refills and reopens the package dialog with the new
                        // counts.
                        if (s.equals("redO2oUpdata")) {
                            //我的红包余额跟新
                            mDetailGoodsKanPresenter.kjCondition(null);
                        }

                    }
                });
    }

    /**
     * Every null check creates an object only once per instance. The steps after them read extras,
     * set up the list and dialogs, and start the first loads.
     */
    private void init() {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (dotViewsList == null) {
            dotViewsList = new ArrayList<>();
        }
        if (autoRunAd == null) {
            // The first auto-scroll tick comes 3000 ms after creation; each tick then schedules
            // the next.
            autoRunAd = new AutoRunAd(this);
            autoRunAd.sendEmptyMessageDelayed(0, 3000);
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
        if (mKanjiaDialogUtils == null) {
            mKanjiaDialogUtils = new KanjiaDialogUtils(this);
        }
        if (mShopDetailGoodsPresenter == null) {
            mShopDetailGoodsPresenter = new ShopDetailGoodsPresenter(this, this);
        }
        if (mDetailGoodsKanPresenter == null) {
            mDetailGoodsKanPresenter = new DetailGoodsKanPresenter(this, this);
        }
        // Both the presenter param and mGoodid take the same extra, with -1 when it is missing.
        mShopDetailGoodsPresenter.getmGoodDetailParam().setGoodId(getIntent().getIntExtra("goodid", -1));

        mGoodid = getIntent().getIntExtra("goodid", -1);
        mBkId = getIntent().getIntExtra("bk", -1);
        // onKeyDown and mouldStatus compare this with "splashActivity" to treat launches from the
        // splash screen differently.
        intentName = getIntent().getStringExtra("intentName");
        mKanlistRv.setHasFixedSize(false);
        // Lets the outer NestedScrollView do the scrolling, so the list grows to full height
        // inside it.
        mKanlistRv.setNestedScrollingEnabled(false);
        mKanlistRv.setLayoutManager(new GridLayoutManager(mKanlistRv.getContext(), 1, LinearLayoutManager.VERTICAL, false));
        mPriceDetailAdapter = new CutPriceDetailAdapter(this);
        mKanlistRv.setAdapter(mPriceDetailAdapter);
        mExplainAdapter = new ExplainAdapter(this);
        // initStatus has to run before reqGoodsInfo and mouldStatus, because both check the status
        // it sets. onResume repeats the last two, so the first display sends each request twice.
        initCommonGoods();
        initStatus();
        reqGoodsInfo();
        mouldStatus();


        //上拉加载更多
        mSpringview.setType(SpringView.Type.FOLLOW);
        // Only the footer is enabled, so this listener gets onLoadmore calls for more helpers and
        // onRefresh is never needed.
        mSpringview.setListener(this);
        mSpringview.setEnableHeader(false);
        mSpringview.setEnableFooter(true);
        mSpringview.setFooter(new DefaultFooter(this));

        //金包
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.gold_package).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mPlatKjConditionInfo, which reqKanCondition sets before this dialog is
                // shown. A zero gold count opens the "not enough" dialog; otherwise it helps with
                // knife "1".
                if (mPlatKjConditionInfo.getData().getCredit3() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("1", 1, "" + mBkId);
                }
            }
        });
        //银包
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.silver_package).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Silver uses credit2 and knife "0".
                if (mPlatKjConditionInfo.getData().getCredit2() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("0", 1, "" + mBkId);
                }
            }
        });
        //珍包
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.precious_package).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precious uses credit5 and knife "2".
                if (mPlatKjConditionInfo.getData().getCredit5() == 0) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().show();
                } else {
                    dialogHelpKanOkData("2", 1, "" + mBkId);
                }
            }
        });
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.wen1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The three question icons share one flag. The first tap fetches and shows the
                // explanation, the next tap from any of them hides it, and so on in turn.
                if (is_first_chick) {
                    is_first_chick = false;
                    getExplain();

                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }


            }
        });
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.wen2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (is_first_chick) {
                    is_first_chick = false;
                    getExplain();

                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }


            }
        });
        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.wen3).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (is_first_chick) {
                    is_first_chick = false;
                    getExplain();

                } else {
                    is_first_chick = true;
                    mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.GONE);
                }


            }
        });

        mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.close4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKanjiaDialogUtils.getInitDialogChoiceDao().dismiss();
            }
        });


        //帮砍结果
        mKanjiaDialogUtils.getInitDialogHelpKanResult().findViewById(R.id.close7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the result dialog reruns the same four load steps as init, in the same
                // order.
                initCommonGoods();
                initStatus();
                reqGoodsInfo();
                mouldStatus();
                mKanjiaDialogUtils.getInitDialogHelpKanResult().dismiss();
            }
        });


        //登录弹窗
        mKanjiaDialogUtils.getInitDialogLogin().findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKanjiaDialogUtils.getInitDialogLogin().dismiss();
                // The login result comes back through onResume, which reloads goods and status.
                startActivityForResult(new Intent(O2oCutPriceDetailActivity.this, LoginActivity.class), 2);
            }
        });
        //红包不足时的弹窗
        mKanjiaDialogUtils.getInitDialogKanNotThing().findViewById(R.id.take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog only if it is open, then opens the bargaining description
                // screen.
                if (mKanjiaDialogUtils.getInitDialogKanNotThing().isShowing()) {
                    mKanjiaDialogUtils.getInitDialogKanNotThing().dismiss();
                }
                startActivity(new Intent(O2oCutPriceDetailActivity.this, PlatKanDescActivity.class));
            }
        });
        mKanjiaDialogUtils.getInitDialogKanNotThing().findViewById(R.id.close8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKanjiaDialogUtils.getInitDialogKanNotThing().dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the page returns to the front, such as after login or a withdraw
        // screen.
        reqGoodsInfo();
        mouldStatus();
    }

    //获取商品详情 按发起人和状态设置按钮
    private void reqGoodsInfo() {
        Log.d("o2ocount", "1");
        // Only mode 5, from the "iskj" extra, loads anything. In other modes the page keeps its
        // empty layout.
        if (mShopDetailGoodsPresenter.getmGoodDetailParam().getStatus() == 5) {
            basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/bargaining/read", PlatReqParam.brandReadO2oParam(mGoodid + "", getIntent().getIntExtra("type", 0) + ""), new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {

                    // The response is kept in a field because the tofq click reads its statuses
                    // later.
                    mPlatGoodDetailsInfo = JSON.parseObject(response.body(), PlatGoodDetailsInfo.class);
                    // In this class a response code of 0 means failure, and its message is shown.
                    if (mPlatGoodDetailsInfo.getCode() == 0) {
                        showToast(mPlatGoodDetailsInfo.getMsg());
                    } else {
//                商品图片
                        proAdImgs(mPlatGoodDetailsInfo.getData().getImage());
//                单状态数据展示
                        setHead(mPlatGoodDetailsInfo.getData());
                        // SPUtil returns -1 when no member id is stored, so only a matching stored
                        // id marks the viewer as sponsor.
                        if (mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getMember_id() == (int) SPUtil.get("memberId", -1)) {
                            kanType = "0";
                            mRlTohelp.setVisibility(View.GONE);
                            mFx.setText("继续分享");
                        } else {
                            kanType = "1";
                            mRlTohelp.setVisibility(View.VISIBLE);
                            mFx.setText("帮他分享");
                        }
                        // For the sponsor, statuses 0 and 1 behave alike. Type 1 enables the
                        // withdraw button. Type 2 enables it only when withdraw_status is 4, and
                        // greys it out and hides share when it is -1. Any other bargaining status
                        // greys it out and hides share.
                        if (kanType.equals("0")) {
                            //本人接龙的接口详情
                            if (mPlatGoodDetailsInfo.getData().getBargaining_status() == 0) {
                                //未完成
                                if (getIntent().getIntExtra("type", 0) == 1) {
                                    mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradual_chage_btn_shape_all));
                                    // The button always shows the withdrawable amount, even when
                                    // it is disabled.
                                    mTofqTv.setText("可提金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)));
                                    mTofq.setEnabled(true);
                                } else if (getIntent().getIntExtra("type", 0) == 2) {
                                    if (mPlatGoodDetailsInfo.getData().getWithdraw_status() == 4) {
                                        mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradual_chage_btn_shape_all));
                                        mTofqTv.setText("可提金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)));
                                        mTofq.setEnabled(true);
                                    } else if (mPlatGoodDetailsInfo.getData().getWithdraw_status() == -1) {
                                        mFx.setVisibility(View.INVISIBLE);
                                        mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_littlecircel));
                                        mTofqTv.setText("可提金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)));
                                        mTofq.setEnabled(false);
                                    }
                                }

                            } else if (mPlatGoodDetailsInfo.getData().getBargaining_status() == 1) {
                                //已结束
                                if (getIntent().getIntExtra("type", 0) == 1) {
                                    mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradual_chage_btn_shape_all));
                                    mTofqTv.setText("可提金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)));
                                    mTofq.setEnabled(true);
                                } else if (getIntent().getIntExtra("type", 0) == 2) {
                                    if (mPlatGoodDetailsInfo.getData().getWithdraw_status() == 4) {
                                        mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradual_chage_btn_shape_all));
                                        mTofqTv.setText("可提金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)));
                                        mTofq.setEnabled(true);
                                    } else if (mPlatGoodDetailsInfo.getData().getWithdraw_status() == -1) {
                                        mFx.setVisibility(View.INVISIBLE);
                                        mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_littlecircel));
                                        mTofqTv.setText("可提金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)));
                                        mTofq.setEnabled(false);
                                    }
                                }

                            } else if (mPlatGoodDetailsInfo.getData().getBargaining_status() == 2) {
                                mFx.setVisibility(View.INVISIBLE);

                                mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_littlecircel));
                                mTofqTv.setText("可提金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)));
                                mTofq.setEnabled(false);
                            } else {
                                mFx.setVisibility(View.INVISIBLE);
                                mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_littlecircel));
                                mTofqTv.setText("可提金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)));
                                mTofq.setEnabled(false);
                            }
                        } else {
                            // A viewer who is not the sponsor sees an invitation to start their
                            // own free-order bargain. mouldStatus sets its enabled state.
                            if (getIntent().getIntExtra("type", 0) == 1) {

                                mTofqTv.setText("我也要发起免单");
                                mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradual_chage_btn_shape));
                            } else if (getIntent().getIntExtra("type", 0) == 2) {

                                mTofqTv.setText("我也要发起免单");
                                mTofq.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradual_chage_btn_shape));
                            }
                        }
                    }
                }
            });
        }
    }


    //页面按钮点击
    @OnClick({R.id.back, R.id.homepage_ll, R.id.service_ll, R.id.fx, R.id.tofq, R.id.tokan})
    public void onViewClicked(View view) {
        // Handles the six views bound with this method; a view with any other id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.homepage_ll:
                startActivity(new Intent(this, PlatMainActivity.class).putExtra("from", "curprice"));
                break;
            case R.id.service_ll:
                startActivity(new Intent(this, PlatWebChatActivity.class));
                break;
            case R.id.fx:
                // The share request uses the "bk" extra again rather than mBkId, with the same -1
                // fallback.
                basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/bargaining/shareInfo", PlatReqParam.shareInfoParam(getIntent().getIntExtra("bk", -1) + ""), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        PlatKanjiaShareInfo mPlatKanjiaShareInfo = JSON.parseObject(response.body(), PlatKanjiaShareInfo.class);
                        // A non-zero code means success here; on code 0 nothing is shown.
                        if (mPlatKanjiaShareInfo.getCode() != 0) {
                            //分享的对话框
                            shareDialog.setName(mPlatKanjiaShareInfo.getData().getProject_name());
                            String consignee = mPlatKanjiaShareInfo.getData().getConsignee();
                            String promote = mPlatKanjiaShareInfo.getData().getPromote();
                            // The share text joins consignee and promote with no separator.
                            shareDialog.setShareContent(consignee + promote);
                            shareDialog.setShareUrl(mPlatKanjiaShareInfo.getData().getUrl());
                            shareDialog.setShareImageUrl(mPlatKanjiaShareInfo.getData().getLogo());
                            shareDialog.showShare(O2oCutPriceDetailActivity.this);

                        }
                    }
                });
                break;
            case R.id.tofq:
                // A click before the goods response has set kanType is ignored.
                if (kanType == null) {
                    break;
                }
                // Sponsor path. It reads mPlatGoodDetailsInfo, which is set whenever kanType is.
                if (kanType.equals("0")) {
                    if (mPlatGoodDetailsInfo.getData().getBargaining_status() == 0) {
                        //未完成
                        if (getIntent().getIntExtra("type", 0) == 1) {
                            showToast("未结束不可提现");
                        } else if (getIntent().getIntExtra("type", 0) == 2) {
                            if (mPlatGoodDetailsInfo.getData().getIs_zero_buy() == 1) {
                                //去提现 弹窗二次确认后再进入提现页面
                                if (mPlatGoodDetailsInfo.getData().getWithdraw_status() == 4) {
                                    // Type 2, still running, zero-buy and withdraw_status 4: ask
                                    // for confirmation first, because this withdrawal can happen
                                    // only once. Only the right button opens the withdraw screen.
                                    baseCheapDialog = new BaseCheapDialog(this);
                                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                        @Override
                                        public void clickLeft() {
                                            baseCheapDialog.dismiss();
                                        }

                                        @Override
                                        public void clickRight() {
                                            baseCheapDialog.dismiss();
                                            startActivity(new Intent(O2oCutPriceDetailActivity.this, OnLineWithdrawActivity.class)
                                                    .putExtra("id", mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getId())
                                                    .putExtra("type", mPlatGoodDetailsInfo.getData().getIs_zero_buy()));
                                        }
                                    }, "红包还未拆完，只能提现一次，提现后拆红包成功，确定提现吗?", "取消", "确定");
                                    baseCheapDialog.show();
                                } else {
                                    // Any other withdraw status in this branch means a withdrawal
                                    // has already been requested.
                                    showToast("您已提现过,请等待审核");
                                }

                            } else if (mPlatGoodDetailsInfo.getData().getIs_zero_buy() == 0) {
                                //未完成
                                showToast("未结束不可提现");
                            }
                        }
                    } else if (mPlatGoodDetailsInfo.getData().getBargaining_status() == 1) {

                        if (getIntent().getIntExtra("type", 0) == 1) {
                            // Finished type 1 goes straight to the consume withdraw screen with
                            // the sponsor record id. Finished type 2 needs withdraw_status 4 and
                            // opens the online withdraw screen without confirming.
                            startActivity(new Intent(this, ConsumeWithdrawActivity.class).putExtra("id", mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getId()));
                        } else if (getIntent().getIntExtra("type", 0) == 2) {
                            //o2o 可提现
                            if (mPlatGoodDetailsInfo.getData().getWithdraw_status() == 4) {
                                startActivity(new Intent(this, OnLineWithdrawActivity.class)
                                        .putExtra("id", mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getId())
                                        .putExtra("type", mPlatGoodDetailsInfo.getData().getIs_zero_buy()));
                            }
                        }
                    }
                } else {
                    // Non-sponsors are sent to start their own bargain: the chopper screen for
                    // type 1 and the main screen with a "from" marker for type 2.
                    if (getIntent().getIntExtra("type", 0) == 1) {
                        startActivity(new Intent(this, ChopperActivity.class));
                    } else if (getIntent().getIntExtra("type", 0) == 2) {
                        startActivity(new Intent(this, PlatMainActivity.class).putExtra("from", "collect_list_shop"));
                    }
                }
                break;
            // o2o 立刻帮他砍 先判断是否登录
            case R.id.tokan:
                // An empty stored login string counts as logged out. Otherwise kjCondition fetches
                // package counts for the choice dialog.
                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                    mKanjiaDialogUtils.getInitDialogLogin().show();
                } else {
                    mDetailGoodsKanPresenter.kjCondition(null);
                }
                break;
        }

    }


    @Override
    public int initStatus() {
        // Checks the flags in a fixed priority, and the first true one wins. For example, with
        // both "isp" and "iskj" set, status becomes 2 and nothing loads. With no flag set, status
        // is 0.
        GoodDetailParam mGoodDetailParam = mShopDetailGoodsPresenter.getmGoodDetailParam();
        if (getIntent().getBooleanExtra("isq", false)) {
            //抢购
            mGoodDetailParam.setStatus(1);
        } else if (getIntent().getBooleanExtra("isp", false)) {
            //拼购
            mGoodDetailParam.setStatus(2);
        } else if (getIntent().getBooleanExtra("issy", false)) {
            mGoodDetailParam.setStatus(4);
        } else if (getIntent().getBooleanExtra("ispp", false)) {
            //拼拼
            mGoodDetailParam.setStatus(3);
        } else if (getIntent().getBooleanExtra("iskj", false)) {
            //砍价
            mGoodDetailParam.setStatus(5);
        } else if (getIntent().getBooleanExtra("iskj_member", false)) {
            //砍价
            mGoodDetailParam.setStatus(6);
        } else {
            mGoodDetailParam.setStatus(0);
        }
        // The result is always 0; the effect is on the shared param.
        return 0;
    }

    @Override
    public void initCommonGoods() {
        // Makes the image pager a square as wide as the screen, for example 1080 by 1080 on a
        // 1080-pixel-wide display.
        tagArr = getResources().getStringArray(R.array.tab_fragment_detail);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int winWidth = wm.getDefaultDisplay().getWidth();
        mVpImgs.setLayoutParams(new RelativeLayout.LayoutParams(winWidth, winWidth));
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // mHelpPeopleKnifeInfo is assigned by the first helper response. Reaching last_page stops
        // loading and keeps page there.
        if (mHelpPeopleKnifeInfo == null) {
            mSpringview.onFinishFreshAndLoad();
            return;
        }
        // Example: last_page 3 with page 3 stops. With page 2, page becomes 3 and that page is
        // appended. page stays on the last value once the end is reached.
        if (mHelpPeopleKnifeInfo.getData().getLast_page() == page) {
            showToast("已没有更多");
            mSpringview.onFinishFreshAndLoad();
        } else {
            page++;
            initHelpKnife(mBkId + "", page + "", true);
        }
    }

    //加载抢红包列表
    private void initHelpKnife(String id, String page, boolean isLoad) {
        // Fetches one helper page for record id. isLoad true appends it to mDataList; false
        // replaces the list. Both paths also refresh the header count, the help-button text and
        // the sponsor avatar.
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/bargaining/helpKnife", PlatReqParam.takeKanParam(id, page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mHelpPeopleKnifeInfo = JSON.parseObject(response.body(), PlatHelpPeopleKnifeInfo.class);
                // total comes from the whole list, not the current page.
                mPeoples.setText(mHelpPeopleKnifeInfo.getData().getTotal() + "人已抢到红包");
                mTokan.setText("抢" + mHelpPeopleKnifeInfo.getData().getSponsor().getMobile() + "的红包");
                // Falls back to the app logo when the avatar fails to load.
                Glide.with(O2oCutPriceDetailActivity.this).load(mHelpPeopleKnifeInfo.getData().getSponsor().getAvatar()).error(R.mipmap.icon_logo).into(mHead);
                if (isLoad) {
                    mDataList.addAll(mHelpPeopleKnifeInfo.getData().getData());
                    mPriceDetailAdapter.setData(mDataList);
                    mPriceDetailAdapter.notifyDataSetChanged();
                } else {
                    mDataList.clear();
                    mDataList.addAll(mHelpPeopleKnifeInfo.getData().getData());
                    mPriceDetailAdapter.setData(mDataList);
                    mPriceDetailAdapter.notifyDataSetChanged();
                }
                // Closes the footer animation after either kind of load.
                mSpringview.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @OnPageChange(value = R.id.vp_imgs,
            callback = OnPageChange.Callback.PAGE_SELECTED)
    @Override
    public void onPageSelected(int position) {
        // The dot index is position modulo the dot count. For example, 3 dots and position 7 light
        // dot 1. With no dots the loop doesn't run, so there is no division by zero.
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == (position % dotViewsList.size())) {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_red);
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
            }
        }
    }

    @OnPageChange(value = R.id.vp_imgs,
            callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
    @Override
    public void onPageScrollStateChanged(int state) {
        // Any pending auto-advance is dropped as soon as the user drags, so the pager doesn't jump
        // under their finger.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            //用户正在拖动
            isDragging = true;
            //停止自动滚动
            autoRunAd.removeCallbacksAndMessages(null);
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
            //正在滑向目标页
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            //停止拖动
            if (isDragging) {
                // Settling is ignored. On idle after a drag, scrolling resumes after 2000 ms,
                // shorter than the normal 3000 ms interval.
                isDragging = false;
                //继续自动滚动
                autoRunAd.removeCallbacksAndMessages(null);
                autoRunAd.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    @Override
    public void mouldStatus() {
        Log.d("o2ocount", "2");
        GoodDetailParam mGoodDetailParam = mShopDetailGoodsPresenter.getmGoodDetailParam();
        // Same status 5 gate as reqGoodsInfo. The helper list goes back to page 1 and is replaced,
        // not appended.
        if (mGoodDetailParam.getStatus() == 5) {
            page = 1;
            initHelpKnife(mBkId + "", page + "", false);
            // Runs in parallel with the goods request. If this response arrives before kanType is
            // set, it returns without touching the help button.
            basePresenter.getReqUtil().get("https://www.shop.example/index.php/api/bargaining/share", PlatReqParam.shareParam(mBkId + "", getIntent().getIntExtra("type", 0) + ""), new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    ShareBean shareBean = JSON.parseObject(response.body(), ShareBean.class);
                    if (kanType == null) {
                        return;
                    }
                    if (kanType.equals("0")) {
                        mRlTohelp.setVisibility(View.GONE);
                    } else {
                        //is_help_cut为1时禁用帮抢按钮
                        if (shareBean.getData().getIs_help_cut() == 1) {
                            // is_help_cut 1 means this viewer has already helped, so the help
                            // button is greyed out and disabled while tofq stays usable.
                            mRlTohelp.setVisibility(View.VISIBLE);
                            mTokan.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_gray_littlecircel));
                            mTokan.setEnabled(false);
                            mTofq.setEnabled(true);
                        } else {
                            mRlTohelp.setVisibility(View.VISIBLE);
                            mTokan.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradual_chage_btn_shape));
                            mTokan.setEnabled(true);
                            mTofq.setEnabled(true);
                            // A launch from the splash screen moves straight on to the help flow,
                            // or to the login dialog when logged out, without waiting for a tap.
                            if ("splashActivity".equals(getIntent().getStringExtra("intentName"))) {
                                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                                    mKanjiaDialogUtils.getInitDialogLogin().show();
                                } else {
                                    mDetailGoodsKanPresenter.kjCondition(null);
                                }
                            }
                        }
                        // Non-sponsors always get this label, whether or not they have helped.
                        mTofqTv.setText("我也要发起免单");
                    }
                }
            });
        }
    }


    //  公共接口回调
    @Override
    public void reqCommon(BasePlatInfo platInfo) {

    }

    @Override
    public void reqPdPeople(BasePlatInfo platInfo) {

    }

    //砍价的人数
    @Override
    public void reqKjPeople(BasePlatInfo platInfo) {

    }

    //  帮砍列表
    @Override
    public void reqKjHelpPeople(BasePlatInfo platInfo) {

    }


    @Override
    public void reqKjActive(BasePlatInfo platInfo) {

    }

    //  帮砍接口
    @Override
    public void reqHelpKj(BasePlatInfo platInfo) {

    }

    //  分享信息回调
    @Override
    public void reqKjShreInfo(BasePlatInfo platInfo) {

    }


    @Override
    public void reqKanNextKnife(BasePlatInfo platInfo) {

    }

    @Override
    public void reqKanCondition(BasePlatInfo platInfo) {
        // The presenter passes a condition result here, so the cast holds for this caller.
        mPlatKjConditionInfo = (PlatKjConditionInfo) platInfo;
        // Codes 0 and 2 show nothing. Any other code fills the counts and opens the package
        // dialog.
        if ((mPlatKjConditionInfo.getCode() == 0 || mPlatKjConditionInfo.getCode() == 2)) {

        } else {
            dialoghoiceDaoData();
            mKanjiaDialogUtils.getInitDialogChoiceDao().show();
            // Level 2 and above hides bz_kan in the "insufficient" dialog, a different dialog from
            // the one just shown.
            if (mPlatKjConditionInfo.getData().getMember_level() >= 2) {
                mKanjiaDialogUtils.getInitDialogInsufficient().findViewById(R.id.bz_kan).setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void reqBrand(BasePlatInfo platInfo) {

    }

    //收藏
    @Override
    public void reqCollect(BasePlatInfo platInfo) {

    }

    @Override
    public void reqKanjia(BasePlatInfo platInfo) {

    }

    @Override
    public void reqMemberKanjia(BasePlatInfo platInfo) {

    }

    @Override
    public void reqAddShop(BasePlatInfo platInfo) {

    }

    @Override
    public void reqRecommendGoods(BasePlatInfo platInfo, boolean isLoad) {

    }


    private void setHead(PlatGoodDetailsInfo.Data data) {
//        商品名
        mCutNameTv.setText(data.getTitle());
        // Cut amount is the full price minus what remains. For example, 5000 minus 1200 gives
        // 3800, which PriceHandleTools then formats.
        mCutPrice = data.getBargaining_sponsor().getBargaining_price() - data.getBargaining_sponsor().getBargaining_price_residue();
        // Type 1 shows only the withdrawable amount. Type 2 also shows the full order amount.
        // Other types leave the price text unchanged.
        if (getIntent().getIntExtra("type", 0) == 1) {
//        金额 单状态只显示可提金额
            mCutPriceTv.setText(Html.fromHtml("可提金额：<font color='red'>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)) + "</font>"));
        } else if (getIntent().getIntExtra("type", 0) == 2) {
//        金额 有订单金额和可提金额双状态
            mCutPriceTv.setText(Html.fromHtml("订单金额：" + "<font color='red'>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getBargaining_sponsor().getBargaining_price())) + "   </font>" + "可提金额：<font color='red'>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mCutPrice)) + "</font>"));
        }
//                描述
        mCutActionTv.setText("注：成功发完平台提供的" + data.getBargaining_sponsor().getBargaining_knife() + "个红包，即可提现本次消费全部" + "金额");
//                备注
        int needKnife = data.getBargaining_sponsor().getBargaining_knife() - data.getBargaining_sponsor().getBargaining_knife_residue();
        // Example: 10 packets with 3 left gives "7 grabbed, 3 left".
        mCutRemainderTv.setText("正在发红包，已抢" + needKnife + "个，还剩" + data.getBargaining_sponsor().getBargaining_knife_residue() + "个");
    }

    //    轮播图
    private void proAdImgs(ArrayList<String> imgs) {
        //轮播图
        if (adAdapter == null) {
            // Adds one dot per image with 8-pixel side margins, red for the first and dark for the
            // rest, matching page 0.
            for (int i = 0; i < imgs.size(); i++) {
                ImageView dotView = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 8;
                params.rightMargin = 8;
                mLlPoint.addView(dotView, params);
                dotViewsList.add(dotView);

                if (i == 0) {
                    dotViewsList.get(0).setBackgroundResource(R.drawable.shape_oval_dot_red);
                } else {
                    dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
                }
            }
            // With no images no adapter is set, adAdapter stays null, and the next goods response
            // tries again.
            if (imgs.size() > 0) {
                adAdapter = new AdAdapter(O2oCutPriceDetailActivity.this, this, imgs);
                mVpImgs.setAdapter(adAdapter);
            }
        }

    }


    @Override
    public boolean isBarrage() {
        return true;
    }

    /**
     * acitivity和广告栏adapter 监听的事件
     */
    public interface HelpToKanListener {
        void helpToKan(String type);
    }

    public HelpToKanListener mHelpToKanListener;

    public void setOnHelpToKanListener(HelpToKanListener mHelpToKanListener) {
        this.mHelpToKanListener = mHelpToKanListener;
    }

    /**
     * dailog判断包数量 金 银 珍
     */
    public void dialoghoiceDaoData() {
        // Fills the three counts in the package dialog from mPlatKjConditionInfo, which
        // reqKanCondition sets just before calling this.
        TextView gold = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.gold);
        TextView silver = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.silver);
        TextView precious = (TextView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.precious);
        int credit2 = mPlatKjConditionInfo.getData().getCredit2();
        int credit3 = mPlatKjConditionInfo.getData().getCredit3();
        int credit5 = mPlatKjConditionInfo.getData().getCredit5();
        // Only enables; a zero count leaves that view's enabled state as it was.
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
        // The precious count goes through the same price formatting as money, unlike the other two
        // plain counts.
        precious.setText(Html.fromHtml("剩余" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatKjConditionInfo.getData().getCredit5())) + "个"));

    }


    /**
     * knife picks the package kind. type and id are only forwarded to the result screen; the
     * request itself uses mBkId.
     */
    public void dialogHelpKanOkData(String knife, int type, String id) {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/bargaining/knife2",
                PlatReqParam.bargainingHelpParam(mBkId + "", knife),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        RedPacketKanBean redPacketKanBean = new RedPacketKanBean();
                        redPacketKanBean = JSON.parseObject(response.body(), RedPacketKanBean.class);
                        // Code 0 shows the server message and leaves the dialog open so another
                        // package can be picked.
                        if (redPacketKanBean.getCode() == 0) {
                            //帮砍失败
                            Toast.makeText(O2oCutPriceDetailActivity.this, redPacketKanBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            //帮砍成功
                            initCommonGoods();
                            // On success the page reloads in the same order as init, then the
                            // result screen opens. The dialog is closed last.
                            initStatus();
                            reqGoodsInfo();
                            mouldStatus();
                            // Passes the parsed result to the next screen as a Serializable extra,
                            // with "o2o" marking which page it came from.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("redPacketKanBean", redPacketKanBean);
                            startActivity(new Intent(O2oCutPriceDetailActivity.this, KangetRedPacketActivity.class)
                                    .putExtras(bundle)
                                    .putExtra("type", type)
                                    .putExtra("classname", "o2o")//用于区分来源页面
                                    .putExtra("id", id));
                            //关闭当前dialog
                            mKanjiaDialogUtils.getInitDialogChoiceDao().dismiss();
                        }
                    }
                });
    }


    private void getExplain() {
        // The desc block is made visible before parsing, and a fresh layout manager is set on each
        // fetch. The shared adapter gets the new explanation list.
        basePresenter.getReqUtil().get("https://www.shop.example/index.php/api/check/packetInfo", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.desc).setVisibility(View.VISIBLE);
                PacketInfoBean packetInfoBean = JSON.parseObject(response.body(), PacketInfoBean.class);
                RecyclerView explain_rv = (RecyclerView) mKanjiaDialogUtils.getInitDialogChoiceDao().findViewById(R.id.explain_rv);
                explain_rv.setLayoutManager(new GridLayoutManager(explain_rv.getContext(), 1, LinearLayoutManager.VERTICAL, false));
                mExplainAdapter.setExplain(packetInfoBean.getData().getExplain());
                explain_rv.setAdapter(mExplainAdapter);


            }
        });
    }

    private ExplainAdapter mExplainAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the handler doesn't advance the pager after destruction. The bus
        // subscription is dropped as well.
        autoRunAd.removeCallbacksAndMessages(null);
        autoRunAd = null;
        mRxSubscription.unsubscribe();

    }

    /**
     * Advances the image pager by one page on each message and schedules the next message 3000 ms
     * later, so it loops until its messages are removed.
     */
    public class AutoRunAd extends Handler {
        WeakReference<O2oCutPriceDetailActivity> wr;
        O2oCutPriceDetailActivity cutPriceDetailActivity;

        public AutoRunAd(O2oCutPriceDetailActivity cutPriceDetailActivity) {
            wr = new WeakReference<>(cutPriceDetailActivity);
            // The activity is read from the weak reference once and kept in a plain field, which
            // handleMessage uses.
            this.cutPriceDetailActivity = wr.get();

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Moves to the next index; whether it wraps depends on the adapter's count.
            cutPriceDetailActivity.mVpImgs.setCurrentItem(cutPriceDetailActivity.mVpImgs.getCurrentItem() + 1);
            //重复发此消息，可循环
            sendEmptyMessageDelayed(0, 3000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDone;
        // Back from a splash launch opens the main screen before finishing, so the user lands
        // there. Either way both branches return false; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (intentName != null && intentName.equals("splashActivity")) {
                startActivity(new Intent(this, PlatMainActivity.class));
                finish();
                isDone = false;
            } else {
                finish();
                isDone = false;
            }
        } else {
            isDone = super.onKeyDown(keyCode, event);
        }
        return isDone;
    }

    /**
     * Shared by the three question icons: true means the next tap shows the explanation, false
     * means it hides it.
     */
    private boolean is_first_chick = true;
    private String intentName;
}
