/*
 * Shows one of four themed promotion pages, chosen by the integer "hometype" intent extra, with a
 * tabbed product pager under an optional banner, a horizontal recommendation strip and a heading
 * section. onCreate binds the views, then initView styles the toolbar and tabs for the type and
 * calls initTitle, whose network callback fills the banner, strip and heading and builds one
 * BaseContentFragment per returned title; only then does the ViewPager get its adapter. A
 * message-count subscription on RxBus lives from onCreate until onDestroy, and onViewClicked
 * handles the search icon and a drop-down menu leading to the home, message and customer-service
 * screens.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.home.adapter.GloableBuyAdapter;
import wd.android.wode.wdbusiness.platform.home.bean.ActivityHeadBean;
import wd.android.wode.wdbusiness.platform.home.bean.BannerShowJumpBean;
import wd.android.wode.wdbusiness.platform.home.fragment.BaseContentFragment;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.MessagNumBean;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.SlideShowBanner;

//精选 二楼
public class BaseContentActivity extends BaseActivity implements SpringView.OnFreshListener {
    /**
     * These values are matched against the "hometype" extra in initView and initTitle; any other
     * value, including the default 0 when the extra is absent, matches no case, so the toolbar
     * keeps its default styling and no banner is shown.
     */
    public static final int NEW_AND_STRANGE = 5;//精选新奇特
    public static final int NINE_PIECES_AND_NINE = 6;//9.9包邮;
    public static final int GLOBAL_PURCHASE = 7;//全球购;
    public static final int FACTORY_DIRECT_SALE = 9;//厂家直销;
    @Bind(R.id.con_title_tv)
    TextView mConTitleTv;
    @Bind(R.id.slidingtab_con)
    SlidingTabLayout mSlidingtabCon;
    @Bind(R.id.pager_con)
    ViewPager mPagerCon;
    @Bind(R.id.recycleview_base_content_top)
    RecyclerView recycleviewBaseContentTop;
    @Bind(R.id.llt_spe_recomment)
    LinearLayout lltSpeRecomment;
    @Bind(R.id.scro_base_content)
    wd.android.wode.wdbusiness.widget.StickHeadScrollView scroBaseContent;
    @Bind(R.id.select_more_iv)
    ImageView mSelectMoreIv;
    @Bind(R.id.springview_base_content)
    SpringView springviewBaseContent;
    @Bind(R.id.con_title_en_tv)
    TextView mConTitleEnTv;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_titles)
    TextView mToolbarTitles;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.con_search_iv)
    ImageView mConSearchIv;
    /**
     * Holds the last parsed header response; it is only assigned inside the initTitle callback, so
     * it stays null until the request succeeds.
     */
    private ActivityHeadBean mActivityHeadBean;
    /**
     * Read once from the intent in initView and reused in the callback to decide whether the top
     * product strip is filled.
     */
    private int mType;
    /**
     * mTitles and fragmentList are filled in step, one entry each per server title, so index i in
     * both refers to the same tab and the pager adapter can use either for its count.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<ActivityHeadBean.DataBean.RecoDataBean> mRecoData;
    private SlideShowBanner mSlideShowBanner;
    /**
     * Set per type in the switch; the callback reads it to decide whether to show and fill
     * mSlideShowBanner. Only GLOBAL_PURCHASE and FACTORY_DIRECT_SALE set it to true.
     */
    private boolean isHanBanner = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created only for NINE_PIECES_AND_NINE and GLOBAL_PURCHASE, and the callback touches it only
     * for those same two types, so it is not dereferenced while null.
     */
    private GloableBuyAdapter gloableBuyAdapter;
    /**
     * Latest count pushed on RxBus as a MessagNumBean; it is written on the main thread because of
     * observeOn.
     */
    private int mMsg_num;
    /**
     * Kept so onDestroy can unsubscribe; without it the RxBus subscription would keep delivering
     * to this activity after it is destroyed.
     */
    private Subscription mMsgNumSubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_base_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound fields; calling them in the
        // other order would hit null views.
        ButterKnife.bind(this);
        initView();
        initListener();
        mMsgNumSubscription = RxBus.getDefault().toObservable(MessagNumBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<MessagNumBean>() {

                    @Override
                    public void onNext(MessagNumBean messagNumBean) {
                        mMsg_num = messagNumBean.getMsg_num();
                        Log.d("msg_num", "" + mMsg_num);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops further onNext calls from writing to a
        // finishing activity.
        mMsgNumSubscription.unsubscribe();
        super.onDestroy();
    }

    private void initListener() {
    }

    private void initView() {
        mSlideShowBanner = (SlideShowBanner) findViewById(R.id.slideShowBanner);
        // Falls back to 0 when the extra is missing, which matches none of the four type
        // constants.
        mType = getIntent().getIntExtra("hometype", 0);
        mSlidingtabCon.setTextUnselectColor(getResources().getColor(R.color.color_666666));
        // Each case sets the toolbar text and colour, whether the banner is used, and the tab
        // indicator and selected-text colour. Only NINE_PIECES_AND_NINE and GLOBAL_PURCHASE
        // prepare the horizontal product strip, and only NEW_AND_STRANGE hides that strip
        // outright.
        switch (mType) {
            case NEW_AND_STRANGE:
                setToolbarTitle("精选新奇特");
                toolbarTitle.setTextColor(getResources().getColor(R.color.color_fd7321));
                lltSpeRecomment.setVisibility(View.GONE);
                isHanBanner = false;
                recycleviewBaseContentTop.setVisibility(View.GONE);
                mSlidingtabCon.setIndicatorColor(getResources().getColor(R.color.color_fd7321));
                mSlidingtabCon.setTextSelectColor(getResources().getColor(R.color.color_fd7321));
                break;
            case NINE_PIECES_AND_NINE:
                setToolbarTitle("9.9包邮");
                toolbarTitle.setTextColor(getResources().getColor(R.color.color_666666));
                lltSpeRecomment.setVisibility(View.GONE);
                isHanBanner = false;
                gloableBuyAdapter = new GloableBuyAdapter(this, GloableBuyAdapter.ITEM_JIU_PRICE);
                // A GridLayoutManager with a span count of 1 laid out horizontally gives a single
                // scrolling row; the adapter itself is attached later in the callback once
                // recommendation data has arrived.
                recycleviewBaseContentTop.setLayoutManager(new GridLayoutManager(recycleviewBaseContentTop.getContext(), 1, OrientationHelper.HORIZONTAL, false));
                mSlidingtabCon.setIndicatorColor(R.drawable.gradual_chage_btn_shape);
                mSlidingtabCon.setIndicatorColor(getResources().getColor(R.color.color_fd7321));
                mSlidingtabCon.setTextSelectColor(getResources().getColor(R.color.color_fd7321));
                break;
            case GLOBAL_PURCHASE:
                setToolbarTitle("全球购");
                toolbarTitle.setTextColor(getResources().getColor(R.color.color_884BF7));
                isHanBanner = true;
                gloableBuyAdapter = new GloableBuyAdapter(this, GloableBuyAdapter.ITEM_GLOABL_BUY);
                linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                // The adapter is attached here while still empty and attached again in the
                // callback after setRecoData, so the strip starts blank and refills when the
                // response lands.
                recycleviewBaseContentTop.setAdapter(gloableBuyAdapter);
                recycleviewBaseContentTop.setLayoutManager(linearLayoutManager);
                mSlidingtabCon.setIndicatorColor(getResources().getColor(R.color.color_884BF7));
                mSlidingtabCon.setTextSelectColor(getResources().getColor(R.color.color_884BF7));
                break;
            case FACTORY_DIRECT_SALE:
                setToolbarTitle("厂家直销");
                toolbarTitle.setTextColor(getResources().getColor(R.color.color_666666));
                lltSpeRecomment.setVisibility(View.GONE);
                isHanBanner = true;
                mSlidingtabCon.setIndicatorColor(getResources().getColor(R.color.color_40bcfc));
                mSlidingtabCon.setTextSelectColor(getResources().getColor(R.color.color_40bcfc));
                break;
        }
        // Starts the header request; everything that depends on server data, including the tabs
        // and pages, is built in its callback, not here.
        initTitle(mType);
        mSlidingtabCon.setFocusable(true);
        mSlidingtabCon.setFocusableInTouchMode(true);
        // Pulling focus onto the tab strip keeps the surrounding scroll view from jumping to
        // another focusable child when the content loads.
        mSlidingtabCon.requestFocus();
        // The sticky scroll view is given the tab strip and pager, so it can size the pager around
        // the pinned tabs.
        scroBaseContent.resetHeight(mSlidingtabCon, mPagerCon);
        springviewBaseContent.setType(SpringView.Type.FOLLOW);
        springviewBaseContent.setListener(this);
        // Both pull directions are disabled, so the header and footer set next are not reachable
        // by the user and onRefresh and onLoadmore are not triggered by pulling.
        springviewBaseContent.setEnableHeader(false);
        springviewBaseContent.setEnableFooter(false);
        springviewBaseContent.setHeader(new DefaultHeader(this));
        springviewBaseContent.setFooter(new DefaultFooter(this));
    }

    /**
     * Requests the header data for the given type, sent as its decimal string (for example 7
     * becomes "7"), and builds the page from the response. The callback does not check for a
     * missing data object, and it appends to mTitles and fragmentList, which relies on this method
     * running once per activity instance.
     */
    private void initTitle(int type) {
        basePresenter.getReqUtil().get("http://api.example/index.php/api/Activity/activityHeader", PlatReqParam.activityHeader(type + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(com.lzy.okgo.model.Response<String> response) throws Exception {
                // fastjson maps the raw response body onto ActivityHeadBean; title is read right
                // away, because the tab loop below always runs.
                mActivityHeadBean = JSON.parseObject(response.body(), ActivityHeadBean.class);
                List<ActivityHeadBean.DataBean.TitleBean> title = mActivityHeadBean.getData().getTitle();
                // When isHanBanner is true the banner becomes visible even if no items arrive; it
                // then stays empty and is not started.
                if (isHanBanner) {
                    mSlideShowBanner.setVisibility(View.VISIBLE);
                    List<ActivityHeadBean.DataBean.BannerBean> banner = mActivityHeadBean.getData().getBanner();
                    BannerShowJumpBean bannerShowJumpBean = new BannerShowJumpBean();
                    ArrayList<BannerShowJumpBean.BannerBean> bannerShowJumpBeanBanner = new ArrayList<>();
                    // Guards against both a missing and an empty banner list; only with at least
                    // one entry are images set and autoplay started.
                    if (mActivityHeadBean.getData().getBanner() != null && mActivityHeadBean.getData().getBanner().size() != 0) {
                        for (int i = 0; i < banner.size(); i++) {
                            BannerShowJumpBean.BannerBean bannerBean = new BannerShowJumpBean.BannerBean();
                            // A ParamBean is always attached, even when the source item has no
                            // param, so each converted banner carries a non-null param object,
                            // possibly with all fields unset.
                            BannerShowJumpBean.ParamBean paramBean = new BannerShowJumpBean.ParamBean();
                            bannerBean.setImage(banner.get(i).getJump_model().getImage());
                            bannerBean.setType(banner.get(i).getJump_model().getType());
                            bannerBean.setUrl(banner.get(i).getJump_model().getUrl());
                            if (banner.get(i).getJump_model().getParam() != null) {
                                paramBean.setId(banner.get(i).getJump_model().getParam().getId());
                                // The param url is copied from the jump model's own url, not from
                                // the source param, so both url fields of a converted banner hold
                                // the same value.
                                paramBean.setUrl(banner.get(i).getJump_model().getUrl());
                                paramBean.setMessageType(banner.get(i).getJump_model().getParam().getMessageType());
                                paramBean.setChanel(banner.get(i).getJump_model().getParam().getChanel());
                                paramBean.setSponsor_id(banner.get(i).getJump_model().getParam().getSponsor_id());
                                paramBean.setMember_id(banner.get(i).getJump_model().getParam().getMember_id());
                                paramBean.setType(banner.get(i).getJump_model().getParam().getType());
                                paramBean.setBargaining_goods_id(banner.get(i).getJump_model().getParam().getBargaining_goods_id());
                                paramBean.setOrder_statu(banner.get(i).getJump_model().getParam().getOrder_statu());
                                paramBean.setOrder_type(banner.get(i).getJump_model().getParam().getOrder_type());
                                paramBean.setGoods_spec_price_id(banner.get(i).getJump_model().getParam().getGoods_spec_price_id());
                                paramBean.setAct_id(banner.get(i).getJump_model().getParam().getAct_id());
                                paramBean.setProductActivityType(banner.get(i).getJump_model().getParam().getProductActivityType());
                            }
                            bannerBean.setParam(paramBean);
                            bannerShowJumpBeanBanner.add(bannerBean);
                            Log.d("jump_model", JSON.toJSONString(bannerBean));
                        }
                        bannerShowJumpBean.setBanner(bannerShowJumpBeanBanner);
                        Log.d("bannerShowJumpBean", JSON.toJSONString(bannerShowJumpBean));
                        mSlideShowBanner.setImageUrls(bannerShowJumpBeanBanner);
                        mSlideShowBanner.startPlay();
                    }
                }
                //商品
                if (mType == NINE_PIECES_AND_NINE || mType == GLOBAL_PURCHASE) {
                    gloableBuyAdapter.setRecoData(mActivityHeadBean.getData().getRecoData(), null);
                    recycleviewBaseContentTop.setAdapter(gloableBuyAdapter);
                }

                // A missing recoTitle hides the heading section; when present, its title and
                // English line fill the two text views.
                if (mActivityHeadBean.getData().getRecoTitle() == null) {
                    lltSpeRecomment.setVisibility(View.GONE);
                } else {
                    lltSpeRecomment.setVisibility(View.VISIBLE);
                    mConTitleTv.setText(mActivityHeadBean.getData().getRecoTitle().getTitle());
                    mConTitleEnTv.setText(mActivityHeadBean.getData().getRecoTitle().getEnglish());
                }
                // Each server title produces one tab label and one fragment. For example, three
                // titles with ids 11, 12 and 13 give three fragments whose "id" arguments are
                // "11", "12" and "13".
                for (int i = 0; i < title.size(); i++) {
                    mTitles.add(title.get(i).getTitle());
                    Bundle bundle = new Bundle();
                    // The type is read from the intent again rather than from mType; both come
                    // from the same extra with the same default, so they agree.
                    bundle.putInt("type", getIntent().getIntExtra("hometype", 0));
                    bundle.putString("id", "" + title.get(i).getId());
                    BaseContentFragment baseContentFragment = new BaseContentFragment();
                    baseContentFragment.setArguments(bundle);
                    fragmentList.add(baseContentFragment);

                }
                // The adapter is set only after both lists are complete, since
                // FragmentPagerAdapter reads getCount as soon as it is attached. setViewPager then
                // copies page titles into the tab strip, so it must come after setAdapter.
                mPagerCon.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
                mSlidingtabCon.setViewPager(mPagerCon);
                // With the limit equal to the tab count, every page stays within range of any
                // selected page. For 4 tabs the limit is 4, so no fragment view is torn down when
                // switching tabs.
                mPagerCon.setOffscreenPageLimit(title.size());


            }
        });
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

    }

    @OnClick({R.id.select_more_iv, R.id.con_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_more_iv:
                View contentView = LayoutInflater.from(this).inflate(
                        R.layout.popupwindow_basecontent, null);
                // The final true makes the popup focusable, so it takes key and touch focus and a
                // Back press closes it before reaching the activity.
                PopupWindow popWnd = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        true);
                //点击PopupWindow外部的地方就退出PopuponWindow
                popWnd.setOutsideTouchable(true);
                //设置对齐方式
                popWnd.showAsDropDown(mSelectMoreIv, 0, 0, Gravity.START | Gravity.END);
                // The menu rows are looked up after the popup is shown; this still works because
                // taps arrive only after the listeners below are attached.
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msg_num_tv = (TextView) contentView.findViewById(R.id.msg_num_tv);

                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(BaseContentActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // The message screen is opened only when checkLoginStatus returns false;
                        // with true, this branch only dismisses the popup.
                        boolean isLogined = checkLoginStatus();
                        if (!isLogined) {
                            startActivity(new Intent(BaseContentActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                        }

                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(BaseContentActivity.this, PlatWebChatActivity.class));
                    }
                });
                break;
            case R.id.con_search_iv:
                // The search screen is opened with an empty "init" string extra.
                startActivity(new Intent(this, PlatSearchContentActivity.class).putExtra("init",""));
                break;
        }
    }


    // ViewPager的适配器
    class OrderPagerAdapter extends FragmentPagerAdapter {

        /**
         * Pages come straight from the activity's fragmentList and titles from mTitles, so the
         * adapter holds no data of its own and must be created after both lists are filled.
         */
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            Log.d("mTitlesSize", "" + mTitles.size());
            // mTitles is created with the activity and never reassigned, so the null check always
            // falls through to the list size.
            return mTitles != null ? mTitles.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment at that index instead of creating one;
            // FragmentPagerAdapter calls this only when no fragment for the position is already
            // attached.
            return fragmentList.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }


    }
}
