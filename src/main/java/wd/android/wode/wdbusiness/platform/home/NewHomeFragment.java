/*
 * Builds the home screen inside a pull-to-refresh scroll view: a stack of sections ordered by the
 * server, a paged goods list below them and a rotating barrage of activity messages. onViewCreated
 * sets up the views, then starts the barrage request and the section request. The section response
 * rebuilds lltNewLayoutParent one section at a time and then loads goods page 1, while pull-down
 * and pull-up re-enter these requests through onRefresh and onLoadmore. A Timer thread posts a
 * message every three seconds to a Handler that alternately shows and hides the ViewFlipper and
 * advances it. The page counter, the last goods response and the accumulated goods list are shared
 * between these callbacks.
 */
package wd.android.wode.wdbusiness.platform.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.home.adapter.GridOrAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentFortoryAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentRecommAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentRedPacketAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentRobbedAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentSaleAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentSelectedAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeSelectGoodsAdapter;
import wd.android.wode.wdbusiness.platform.home.bean.BannerShowJumpBean;
import wd.android.wode.wdbusiness.platform.home.bean.BarrageBean;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.home.bean.IndexGoosgoosBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.platform.scan.CommonScanActivity;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;
import wd.android.wode.wdbusiness.widget.SlideHomeShowBanner;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewHome;

/**
 * 首页展示
 */
public class NewHomeFragment extends BaseFragment implements SpringView.OnFreshListener{
    @Bind(R.id.llt_new_layout_parent)
    LinearLayout lltNewLayoutParent;
    @Bind(R.id.spring_nwe_add_view_fragment)
    SpringView springNweAddViewFragment;
    @Bind(R.id.new_add_fragment_scroview)
    NestedScrollView newAddFragmentScroview;
    @Bind(R.id.iv_go_top)
    ImageView ivGoTop;
    @Bind(R.id.status_bar_layout)
    View mStatusBarLayout;
    @Bind(R.id.scan)
    TextView mScan;
    @Bind(R.id.mess)
    TextView mMess;
    @Bind(R.id.search)
    TextView mSearch;
    @Bind(R.id.title_bar)
    RelativeLayout mTitleBar;
    @Bind(R.id.good_title_tv)
    TextView mGoodTitleTv;
    @Bind(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @Bind(R.id.good_title_ll)
    LinearLayout mGoodTitleLl;
    @Bind(R.id.vf)
    ViewFlipper vf;
    /** 首页商品推荐 */
    private HomeSelectGoodsAdapter mHomeSelectGoodsAdapter;
    /**
     * Goods accumulated across loaded pages. The same list instance is handed to the adapter on
     * every response, so clearing or appending here changes what the adapter shows after
     * notifyDataSetChanged.
     */
    private List<IndexGoosgoosBean.DataBeanX.GoodGoodsBean.DataBean> mIndexGoods;
    /**
     * Last goods-page response. onLoadmore compares its last_page with page, and it stays null
     * until the first goods response arrives.
     */
    private IndexGoosgoosBean mIndexGoosgoosBean;
    private IntentControl mIntentControl;
    /**
     * Barrage items from the server; once the list is non-empty, getBarrageData shows them again
     * without a new request.
     */
    private List<BarrageBean.DataBean> dataBeanList;
    /**
     * Number of the last goods page requested; onRefresh resets it to 1 and each load-more raises
     * it by one.
     */
    private int  page = 1;
    /**
     * Runs task on its own background thread; onDestroyView cancels it.
     */
    Timer timer=new Timer();
    /**
     * Flips on every timer tick: true means the next tick shows the flipper, false means it hides
     * it.
     */
    private boolean isRun=true;
    /**
     * Stays true until the first visible tick, so the first time the flipper appears it shows its
     * current child instead of advancing.
     */
    private boolean isFirst=true;
    @Override
    public int layoutResId() {
        return R.layout.fragment_new_add_view_home;
    }

    /**
     * The views are already bound by onCreateView at this point. initView must run first, because
     * it creates mIntentControl, mIndexGoods and the goods adapter that the later responses write
     * into, and it sizes vf before the barrage fills it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        getBarrageData();
        initData();
        initListener();
    }
    /**
     * Sizes the barrage flipper to three quarters of the screen width, offset 15 dp from the left
     * and 100 dp from the top. For example, a 1080 px wide screen gives 810 px. It also prepares
     * the goods list and the pull-to-refresh container.
     */
    private void initView() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int screenW = wm.getDefaultDisplay().getWidth();
        int  itemW =screenW * 3/4;
        int height =  UIUtils.dip2px(getActivity(),50);
        RelativeLayout.LayoutParams  rlp = new RelativeLayout.LayoutParams(itemW, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.setMargins(UIUtils.dip2px(getActivity(),15),UIUtils.dip2px(getActivity(),100),0,0);
        vf.setLayoutParams(rlp);
        mIntentControl=new IntentControl(getActivity());
        mIndexGoods = new ArrayList<>();

        // Keeping the list from taking focus in touch mode and turning off its own nested
        // scrolling leaves the scroll gesture to the outer NestedScrollView for the whole page.
        mGoodsRv.setFocusableInTouchMode(false);
        mGoodsRv.requestFocus();
        mGoodsRv.setNestedScrollingEnabled(false);
        // A GridLayoutManager with a span count of 1 lays the goods out as a single vertical
        // column.
        mGoodsRv.setLayoutManager(new GridLayoutManager(mGoodsRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
        mHomeSelectGoodsAdapter = new HomeSelectGoodsAdapter(getActivity());
        mGoodsRv.setAdapter(mHomeSelectGoodsAdapter);
        // Registering this fragment as listener routes pull-down to onRefresh and pull-up to
        // onLoadmore; header and footer are both enabled so both gestures work.
        springNweAddViewFragment.setType(SpringView.Type.FOLLOW);
        springNweAddViewFragment.setListener(this);
        springNweAddViewFragment.setEnableHeader(true);
        springNweAddViewFragment.setEnableFooter(true);
        springNweAddViewFragment.setHeader(new DefaultHeader(getActivity()));
        springNweAddViewFragment.setFooter(new DefaultFooter(getActivity()));

    }
    /**
     * Reloads only the section area; the goods list is loaded from inside that response, not here.
     */
    private void initData() {
        getNetData();

    }

    /**
     * Resets isFirst so the next visible tick shows the flipper's current child. Cached items are
     * shown without a request. Otherwise the items are fetched with a GET and shown only when the
     * response has a nonzero code and at least one item, so an empty or missing list leaves the
     * flipper untouched.
     */
    private void getBarrageData() {
        isFirst=true;
        if(dataBeanList!=null&&dataBeanList.size()>0){
           showBarrage();
        }else{
            basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/bargaining/getKnifeRoll", new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    // A nonzero code is taken as usable data, matching getNetData, where code 0
                    // only ends the refresh.
                    BarrageBean barrageBean = JSON.parseObject(response.body(), BarrageBean.class);
                    if(barrageBean.getCode()!=0){
                        dataBeanList = barrageBean.getData();
                        if(dataBeanList!=null&&dataBeanList.size()>0){
                            showBarrage();
                        }
                    }


                }
            });
        }


    }
    /**
     * Runs on the Timer's background thread and changes no views itself; it only sends what=1 to
     * handler, where the views are updated.
     */
    TimerTask task=new TimerTask() {
        @Override
        public void run() {
            Message message=new Message();
            message.what=1;
            handler.sendMessage(message);
        }
    };
    /**
     * Inflates one vp_layout row per barrage item and adds every row to vf. Each row gets the
     * avatar, or the app logo when the avatar URL is empty, and a text built from the item's
     * describe template. Rows are appended to whatever vf already holds. The timer is started only
     * after all rows are added.
     */
    public void showBarrage(){
        vf.setVisibility(View.VISIBLE);
        Animation alphaAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.barrage_alpha);
        for(int i=0;i<dataBeanList.size();i++){
            View  view=View.inflate(getActivity(), R.layout.vp_layout,null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            CircleImageView imageView = (CircleImageView) view.findViewById(R.id.iv_vp);
            if(!TextUtils.isEmpty(dataBeanList.get(i).getAvatar())){
                Glide.with(getActivity()).load(dataBeanList.get(i).getAvatar()).into(imageView);
            }else{
                Glide.with(getActivity()).load(R.mipmap.icon_logo).into(imageView);
            }
            // describe is a template whose marker character depends on type. When the marker is
            // missing, or the type is none of 0, 1 and 2, tvTitle keeps its layout text and the
            // row is still added.
            switch (dataBeanList.get(i).getType()){
                case  0:
                    // Type 0: '?' stands for the formatted price and '/' for the formatted
                    // bargaining price, and the '/' must come after the '?' because both substring
                    // bounds rely on it. For example, mobile M, describe "A?B/C" and formatted
                    // prices P and Q give "MAPBQC".
                    if(dataBeanList.get(i).getDescribe().indexOf("?")!=-1){
                        int start=dataBeanList.get(i).getDescribe().indexOf("?");
                        int end=dataBeanList.get(i).getDescribe().indexOf("/");
                        tvTitle.setText(dataBeanList.get(i).getMobile()+""+dataBeanList.get(i).getDescribe().substring(0,start)+ PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(dataBeanList.get(i).getPrice()))+""+dataBeanList.get(i).getDescribe().substring(start+1,end)+PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(dataBeanList.get(i).getBargaining_price()))+dataBeanList.get(i).getDescribe().substring(end+1,dataBeanList.get(i).getDescribe().length()));
                    }

                    break;
                case  1:
                    // Type 1: the '¥' marker is removed and nothing is inserted, so describe "X¥Y"
                    // with mobile M becomes "MXY".
                    if(dataBeanList.get(i).getDescribe().indexOf("¥")!=-1){
                        int start=dataBeanList.get(i).getDescribe().indexOf("¥");
                        tvTitle.setText(dataBeanList.get(i).getMobile()+dataBeanList.get(i).getDescribe().substring(0,start)+dataBeanList.get(i).getDescribe().substring(start+1,dataBeanList.get(i).getDescribe().length()));
                    }
                    break;
                case  2:
                    // Type 2: '$' is replaced by the formatted knife price, so "X$Y" with mobile M
                    // and price K gives "MXKY".
                    if(dataBeanList.get(i).getDescribe().indexOf("$")!=-1){
                        int start=dataBeanList.get(i).getDescribe().indexOf("$");
                        tvTitle.setText(dataBeanList.get(i).getMobile()+dataBeanList.get(i).getDescribe().substring(0,start)+ PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(dataBeanList.get(i).getKnife_price()))+dataBeanList.get(i).getDescribe().substring(start+1,dataBeanList.get(i).getDescribe().length()));
                    }
                    break;
                default:
                    break;

            }
            vf.addView(view);
        }
        // First tick after 2000 ms, then one every 3000 ms. The handler uses each tick to toggle
        // visibility, so a row stays visible for three seconds and then the flipper is hidden for
        // three seconds.
        timer.schedule(task,2000,3000);
        // Auto-start is off because the handler's showNext calls drive the flipping.
        vf.setAutoStart(false);
        alphaAnimation.setStartOffset(3000);

    }

    /**
     * Each tick alternates between showing and hiding vf. With isRun and isFirst both true: tick 1
     * (2 s) shows the current row without advancing, tick 2 (5 s) hides vf, and tick 3 (8 s) shows
     * it and moves to the next row, and so on. The vf null check covers a message that arrives
     * after onDestroyView has unbound the views.
     */
    final Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    if(vf==null)break;
                    if(isRun){
                        vf.setVisibility(View.VISIBLE);
                        if(isFirst){
                            isFirst=false;
                        }else{
                            vf.showNext();
                        }
                    }else{
                        vf.setVisibility(View.GONE);
                    }
                    // Equivalent to isRun = !isRun.
                    isRun=!isRun?true:false;

                    break;
            }
        };
    };
    /**
     * The back-to-top button jumps the scroll view to the top. Its visibility is driven by a
     * scroll listener that is only installed from API 23 (Build.VERSION_CODES.M), where
     * View.setOnScrollChangeListener exists; on older versions this code does not change the
     * button's visibility.
     */
    private void initListener() {
        ivGoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newAddFragmentScroview.scrollTo(0, 0);
                newAddFragmentScroview.smoothScrollTo(0, 0);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        newAddFragmentScroview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 300 px the button is shown and a new 3000 ms fade from opaque to
                // transparent starts on every scroll event, so the fade keeps restarting while the
                // user scrolls. At 300 px or less the button is hidden.
                if (scrollY > 300) {
                    ivGoTop.setVisibility(View.VISIBLE);
                    //实例化一个动画集
                    AnimationSet animationSet = new AnimationSet(true);
                    //实例化一个透明度渐变动画对象
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    //设置动画显示时长
                    alphaAnimation.setDuration(3000);
                    //将alphaAnimation对象添加到AnimationSet当中
                    animationSet.addAnimation(alphaAnimation);
                    //让当前按钮使用动画
                    ivGoTop.startAnimation(animationSet);
                } else {
                    ivGoTop.setVisibility(View.GONE);
                }
            }
        });
       }
    }
    /**
     * Copies the eleven jump parameters of the bargaining section's jump model into intentBean for
     * IntentControl. The same copy is repeated below for the handpick, kill, plant and clearance
     * jump models, because each is its own nested type. Callers check getParam() for null first,
     * since every line reads it.
     */
    private void setIntentRedData(IntentBean intentBean , HomeIndexCacheBean.DataBeanXXXX.BargainingBean.JumpModelBeanX jump_modelBar) {
        intentBean.setId(jump_modelBar.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelBar.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelBar.getParam().getChanel());
        intentBean.setMember_id(jump_modelBar.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelBar.getParam().getSponsor_id());
        intentBean.setType(jump_modelBar.getParam().getType());
        intentBean.setOrder_status(jump_modelBar.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelBar.getParam().getOrder_type());
        intentBean.setAct_id(jump_modelBar.getParam().getAct_id());
        intentBean.setProductActivityType(jump_modelBar.getParam().getProductActivityType());
        intentBean.setGoods_spec_price_id(jump_modelBar.getParam().getGoods_spec_price_id());
    }

    /**
     * Same eleven-field copy for the handpick jump model; the caller has already checked
     * getParam() for null.
     */
    private void setIntentHandPickData(IntentBean intentBean , HomeIndexCacheBean.DataBeanXXXX.HandpickBean.JumpModelBeanXX jump_modelHandpcik) {
        intentBean.setId(jump_modelHandpcik.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelHandpcik.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelHandpcik.getParam().getChanel());
        intentBean.setMember_id(jump_modelHandpcik.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelHandpcik.getParam().getSponsor_id());
        intentBean.setType(jump_modelHandpcik.getParam().getType());
        intentBean.setOrder_status(jump_modelHandpcik.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelHandpcik.getParam().getOrder_type());
        intentBean.setAct_id(jump_modelHandpcik.getParam().getAct_id());
        intentBean.setProductActivityType(jump_modelHandpcik.getParam().getProductActivityType());
        intentBean.setGoods_spec_price_id(jump_modelHandpcik.getParam().getGoods_spec_price_id());
    }

    /**
     * Same eleven-field copy for the kill jump model; the caller has already checked getParam()
     * for null.
     */
    private void setIntentKillData(IntentBean intentBean ,HomeIndexCacheBean.DataBeanXXXX.KillBean.JumpModelBeanXXX jump_modelKill) {
        intentBean.setId(jump_modelKill.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelKill.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelKill.getParam().getChanel());
        intentBean.setMember_id(jump_modelKill.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelKill.getParam().getSponsor_id());
        intentBean.setType(jump_modelKill.getParam().getType());
        intentBean.setOrder_status(jump_modelKill.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelKill.getParam().getOrder_type());
        intentBean.setAct_id(jump_modelKill.getParam().getAct_id());
        intentBean.setProductActivityType(jump_modelKill.getParam().getProductActivityType());
        intentBean.setGoods_spec_price_id(jump_modelKill.getParam().getGoods_spec_price_id());
    }


    /**
     * Same eleven-field copy for the plant jump model; the caller has already checked getParam()
     * for null.
     */
    private void setIntentPlatData(IntentBean intentBean,HomeIndexCacheBean.DataBeanXXXX.PlantBean.JumpModelBeanXXXXXX jump_modelPlat) {
        intentBean.setId(jump_modelPlat.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelPlat.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelPlat.getParam().getChanel());
        intentBean.setMember_id(jump_modelPlat.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelPlat.getParam().getSponsor_id());
        intentBean.setType(jump_modelPlat.getParam().getType());
        intentBean.setOrder_status(jump_modelPlat.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelPlat.getParam().getOrder_type());
        intentBean.setAct_id(jump_modelPlat.getParam().getAct_id());
        intentBean.setProductActivityType(jump_modelPlat.getParam().getProductActivityType());
        intentBean.setGoods_spec_price_id(jump_modelPlat.getParam().getGoods_spec_price_id());
    }

    /**
     * Same eleven-field copy for the clearance jump model; the caller has already checked
     * getParam() for null.
     */
    private void setIntentClearData(IntentBean intentBean,HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.JumpModelBeanXXXX jump_modelClear) {
        intentBean.setId(jump_modelClear.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelClear.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelClear.getParam().getChanel());
        intentBean.setMember_id(jump_modelClear.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelClear.getParam().getSponsor_id());
        intentBean.setType(jump_modelClear.getParam().getType());
        intentBean.setOrder_status(jump_modelClear.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelClear.getParam().getOrder_type());
        intentBean.setAct_id(jump_modelClear.getParam().getAct_id());
        intentBean.setProductActivityType(jump_modelClear.getParam().getProductActivityType());
        intentBean.setGoods_spec_price_id(jump_modelClear.getParam().getGoods_spec_price_id());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unbinding sets the view fields to null, which is why the handler checks vf. Cancelling the
     * timer stops further ticks, but a message already queued on the handler can still arrive.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if(timer!=null)timer.cancel();
    }


    /**
     * Pull-down restarts from page 1 and rebuilds the whole screen through initData. The goods
     * list itself is replaced later, when getNetData's response calls initGoods with isLoad false.
     */
    @Override
    public void onRefresh() {
        page = 1;
        // Clears the item list held in the last goods response. mIndexGoods is a separate list and
        // keeps its items until the reload replaces them.
        if (mIndexGoosgoosBean !=null)
            mIndexGoosgoosBean.getData().getGoodGoods().getData().clear();
        initData();
    }

    /**
     * Requests the next page only while the last response reports more pages. For example, with
     * last_page 3, page 1 becomes 2 and "2" is requested and appended; at page 3 a toast is shown
     * and the footer is closed at once. Before any goods response has arrived, only a toast is
     * shown.
     */
    @Override
    public void onLoadmore() {
        if ( mIndexGoosgoosBean !=null){
            if ( mIndexGoosgoosBean.getData().getGoodGoods().getLast_page() !=page){
                page++;
                initGoods(""+page,true);
            }else {
                showToast("已没有更多");
                springNweAddViewFragment.onFinishFreshAndLoad();
            }
        }else {
            showToast("获取数据失败");
        }
    }


    /**
     * Reached through the binder's debounced listeners on the message, search and scan views.
     */
    @OnClick({R.id.mess, R.id.scan, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mess:
                startActivity(new Intent(getActivity(), PlatWebChatActivity.class));
                break;
            case R.id.search:
                startActivity(new Intent( getActivity(), PlatSearchContentActivity.class).putExtra("init",""));
                break;
            case R.id.scan:
                // The scanner opens only when checkLoginStatus() returns false. Its result returns
                // with request code PLAT_TO_SAN.
                if (!checkLoginStatus())
                    startActivityForResult(new Intent(getActivity(), CommonScanActivity.class),JumpCode.PLAT_TO_SAN);
                break;
        }
    }


    /**
     * Posts the page number and, on response, stores the result, shows the goods header with its
     * title and updates the list. With isLoad true the page's items are appended to mIndexGoods;
     * with false the list is cleared first, so page 1 replaces what was shown. Either way the
     * SpringView's refresh or load state is closed afterwards.
     */
    private void initGoods(String page, boolean isLoad) {
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/index/goodGoods", PlatReqParam.reqPage(page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {

                // Overwrites the previous response, so onLoadmore always compares against the
                // last_page of the newest reply.
                mIndexGoosgoosBean = JSON.parseObject(response.body(), IndexGoosgoosBean.class);
                mGoodTitleLl.setVisibility(View.VISIBLE);
                mGoodTitleTv.setText(mIndexGoosgoosBean.getData().getGoodGoods().getTitle());
                if (isLoad){
                    mIndexGoods.addAll(mIndexGoosgoosBean.getData().getGoodGoods().getData());
                    // The adapter receives the same list instance each time; notifyDataSetChanged
                    // makes it redraw from that list.
                    mHomeSelectGoodsAdapter.setIndexGood(mIndexGoods);
                    mHomeSelectGoodsAdapter.notifyDataSetChanged();
                }else {
                    mIndexGoods.clear();
                    mIndexGoods.addAll(mIndexGoosgoosBean.getData().getGoodGoods().getData());
                    mHomeSelectGoodsAdapter.setIndexGood(mIndexGoods);
                    mHomeSelectGoodsAdapter.notifyDataSetChanged();
                }
                springNweAddViewFragment.onFinishFreshAndLoad();

            }
        });
    }

    /**
     * Rebuilds the section area from the index response. Every old section is removed first so a
     * refresh does not stack duplicates. One section is then inflated per module_array entry, in
     * the order the server sends them, and appended to lltNewLayoutParent; finally goods page 1 is
     * loaded. Keys the switch does not know add nothing. A response with code 0 only closes the
     * refresh, leaving the area empty and the goods untouched.
     */
    public void getNetData(){
        lltNewLayoutParent.removeAllViews();
        LinearLayout.LayoutParams layout= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setMargins(0, UIUtils.px2dp(getActivity(),15), 0, 0);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Posted with null parameters; the callback runs after this method has returned.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/index/IndexCache", null, new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) throws Exception {
                HomeIndexCacheBean homeIndexCacheBean = JSON.parseObject(response.body(),HomeIndexCacheBean.class);
                if(0==homeIndexCacheBean.getCode()){
                    springNweAddViewFragment.onFinishFreshAndLoad();
                }else{
                    List<HomeIndexCacheBean.DataBeanXXXX.ModuleArrayBean> module_array = homeIndexCacheBean.getData().getModule_Array();
                    if(module_array!=null&&module_array.size()>0){
                        for(int j = 0 ;j<module_array.size();j++){
                            // Each key reads its own part of the response, so that part must be
                            // present for every key listed in module_array.
                            switch (module_array.get(j).getKey()){
                                case "func":
                                    // Two-row horizontal grid: with HORIZONTAL orientation the
                                    // span count of 2 sets the number of rows, not columns.
                                    View  fun = View.inflate(getActivity(), R.layout.item_home_content_2_new, null);
                                    RecyclerView recy_home_conten2 = (RecyclerView) fun.findViewById(R.id.recy_home_conten2);
                                    recy_home_conten2.setFocusableInTouchMode(false);
                                    recy_home_conten2.requestFocus();
                                    recy_home_conten2.setNestedScrollingEnabled(false);
                                    recy_home_conten2.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
                                    recy_home_conten2.setAdapter(new GridOrAdapter(getActivity(),homeIndexCacheBean.getData().getFunc()));
                                    lltNewLayoutParent.addView(fun);
                                    break;
                                case "banner":
                                    View oneBanner = inflater.inflate(R.layout.home_one_banner, null);
                                    ImageView imageView = (ImageView) oneBanner.findViewById(R.id.iv_home_one_banner);
                                    // The image spans the screen width, its height follows the
                                    // picture and is capped at twice the width. Glide is asked for
                                    // at most screenWidth by twice that, for example 1080 x 2160
                                    // on a 1080 px wide screen.
                                    int screenWidth = BitmapUtil.getScreenWith(getActivity());
                                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                                    lp.width = screenWidth;
                                    lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                                    imageView.setLayoutParams(lp);
                                    imageView.setMaxWidth(screenWidth);
                                    imageView.setMaxHeight(screenWidth * 2);
                                    Glide.with(getActivity()).load(homeIndexCacheBean.getData().getBanner().getLogo()).override(screenWidth, screenWidth * 2).into(imageView);
                                    lltNewLayoutParent.addView(oneBanner);
                                    break;
                                case "bannerImg":
                                    // Converts each banner entry into a BannerBean for
                                    // SlideHomeShowBanner: logo as image, jump type, url, and the
                                    // jump parameters when present. Without parameters an empty
                                    // ParamBean is attached. Every entry needs a jump_model, since
                                    // its type is read unconditionally, and the section is added
                                    // only when the banner list is not null.
                                    View  bannerImg = inflater.inflate(R.layout.item_home_content_1, null);
                                    SlideHomeShowBanner slideShowBanner = (SlideHomeShowBanner) bannerImg.findViewById(R.id.slideShowView);
                                    List<HomeIndexCacheBean.DataBeanXXXX.BannerImgBean> banner =homeIndexCacheBean.getData().getBannerImg();
                                    BannerShowJumpBean bannerShowJumpBean=new BannerShowJumpBean();
                                    ArrayList<BannerShowJumpBean.BannerBean>  bannerShowJumpBeanBanner=new  ArrayList<BannerShowJumpBean.BannerBean> ();

                                    if(homeIndexCacheBean.getData().getBannerImg()!=null){
                                        for (int i = 0; i < banner.size(); i++) {
                                            BannerShowJumpBean.BannerBean bannerBean=new BannerShowJumpBean.BannerBean();
                                            BannerShowJumpBean.ParamBean paramBean=new BannerShowJumpBean.ParamBean();
                                            bannerBean.setImage(banner.get(i).getLogo());
                                            bannerBean.setType(banner.get(i).getJump_model().getType());
                                            bannerBean.setUrl(banner.get(i).getUrl());
                                            if(banner.get(i).getJump_model().getParam()!=null){
                                                paramBean.setId(banner.get(i).getJump_model().getParam().getId());
                                                paramBean.setMessageType(banner.get(i).getJump_model().getParam().getMessageType());
                                                paramBean.setChanel(banner.get(i).getJump_model().getParam().getChanel());
                                                paramBean.setSponsor_id(banner.get(i).getJump_model().getParam().getSponsor_id());
                                                paramBean.setMember_id(banner.get(i).getJump_model().getParam().getMember_id());
                                                paramBean.setType(banner.get(i).getJump_model().getParam().getType());
                                                paramBean.setBargaining_goods_id(banner.get(i).getJump_model().getParam().getBargaining_goods_id());
                                                paramBean.setOrder_statu(banner.get(i).getJump_model().getParam().getOrder_statu());
                                                paramBean.setOrder_type(banner.get(i).getJump_model().getParam().getOrder_type());
                                                paramBean.setProductActivityType(banner.get(i).getJump_model().getParam().getProductActivityType());
                                                paramBean.setAct_id(banner.get(i).getJump_model().getParam().getAct_id());
                                                paramBean.setGoods_spec_price_id(banner.get(i).getJump_model().getParam().getGoods_spec_price_id());
                                            }
                                            bannerBean.setParam(paramBean);
                                            bannerShowJumpBeanBanner.add(bannerBean);
                                            Log.d("jump_model",JSON.toJSONString(bannerBean));

                                        }
                                        bannerShowJumpBean.setBanner(bannerShowJumpBeanBanner);
                                        Log.d("bannerShowJumpBean",JSON.toJSONString(bannerShowJumpBean));
                                        bannerShowJumpBean.getBanner();
                                        slideShowBanner.setImageUrls(bannerShowJumpBeanBanner);
                                        // Playback starts before the section is attached to
                                        // lltNewLayoutParent.
                                        slideShowBanner.startPlay();
                                        lltNewLayoutParent.addView(bannerImg);
                                    }
                                    break;
                                case "plant":
                                    // The "plant" section has a title image with only its
                                    // top-right corner rounded by 20 and a single-row horizontal
                                    // list. Tapping the title opens the screen chosen by the jump
                                    // model's type through IntentControl.
                                    View plant = inflater.inflate(R.layout.item_home_content_foctory, null);
                                    ImageView focTitleIv = (ImageView) plant.findViewById(R.id.foc_title_iv);
                                    RecyclerView focContentRv = (RecyclerView) plant.findViewById(R.id.foc_content_rv);
                                    final HomeIndexCacheBean.DataBeanXXXX.PlantBean plantBean = homeIndexCacheBean.getData().getPlant();
                                    Glide.with(getActivity()).load(plantBean.getLogo()).bitmapTransform(new RoundedCornersTransformation(getActivity(), 20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)).into(focTitleIv);
                                    focContentRv.setFocusableInTouchMode(false);
                                    focContentRv.requestFocus();
                                    focContentRv.setNestedScrollingEnabled(false);
                                    focContentRv.setLayoutManager(new GridLayoutManager(focContentRv.getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                    List<HomeIndexCacheBean.DataBeanXXXX.PlantBean.DataBeanXXX> plantData = plantBean.getData();
                                    focContentRv.setAdapter(new HomeContentFortoryAdapter(getActivity(),plantData,plantBean));
                                    focTitleIv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            IntentBean intentBean = new IntentBean();
                                            // Without parameters the IntentBean goes out empty,
                                            // and only the jump type decides the target.
                                            if(plantBean.getJump_model().getParam()!=null){
                                               setIntentPlatData(intentBean, plantBean.getJump_model());
                                            }
                                            mIntentControl.inTentActivity(plantBean.getJump_model().getType(),intentBean);
                                        }
                                    });
                                    lltNewLayoutParent.addView(plant);
                                    break;
                                case "grid":
                                    // Two-column vertical grid with a translucent divider between
                                    // items.
                                    View  grid = View.inflate(getActivity(), R.layout.item_home_content_recomm_clas, null);
                                    RecyclerView contentRecommRv = (RecyclerView) grid.findViewById(R.id.content_recomm_rv);
                                    contentRecommRv.setFocusableInTouchMode(false);
                                    contentRecommRv.requestFocus();
                                    contentRecommRv.setNestedScrollingEnabled(false);
                                    contentRecommRv.setLayoutManager(new GridLayoutManager(contentRecommRv.getContext(), 2, GridLayoutManager.VERTICAL, false));
                                    contentRecommRv.addItemDecoration(new GridDividerItemDecoration(2, getActivity().getResources().getColor(R.color.Translucen)));
                                    contentRecommRv.setAdapter(new HomeContentRecommAdapter(getActivity(),homeIndexCacheBean.getData().getGrid()));
                                    lltNewLayoutParent.addView(grid);
                                    break;
                                case "bargaining":
                                    // The "bargaining" list is set up and given an adapter but
                                    // hidden with GONE, so only the title image shows. Its click
                                    // navigates the same way as the plant title.
                                    View bargaining = inflater.inflate(R.layout.item_home_content_red_packet, null);
                                    ImageView redTitleIv = (ImageView) bargaining.findViewById(R.id.red_title_iv);
                                    RecyclerView redContentRv = (RecyclerView) bargaining.findViewById(R.id.red_content_rv);
                                    List<HomeIndexCacheBean.DataBeanXXXX.BargainingBean.DataBean> data = homeIndexCacheBean.getData().getBargaining().getData();
                                    Glide.with(getActivity()).load(homeIndexCacheBean.getData().getBargaining().getLogo()).bitmapTransform(new RoundedCornersTransformation(getActivity(), 20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)).into(redTitleIv);
                                    redContentRv.setVisibility(View.GONE);
                                    redContentRv.setFocusableInTouchMode(false);
                                    redContentRv.requestFocus();
                                    redContentRv.setNestedScrollingEnabled(false);
                                    redContentRv.setLayoutManager(new GridLayoutManager(redContentRv.getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                    redContentRv.setAdapter(new HomeContentRedPacketAdapter(getActivity(),data,homeIndexCacheBean.getData().getBargaining()));
                                    redTitleIv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            IntentBean intentBean = new IntentBean();
                                            // The listener reads the bargaining jump model from
                                            // the response at tap time, so the response object
                                            // stays reachable for as long as the listener does.
                                            if(homeIndexCacheBean.getData().getBargaining().getJump_model().getParam()!=null){
                                                setIntentRedData(intentBean, homeIndexCacheBean.getData().getBargaining().getJump_model());
                                            }
                                            mIntentControl.inTentActivity(homeIndexCacheBean.getData().getBargaining().getJump_model().getType(),intentBean);

                                        }
                                    });
                                    lltNewLayoutParent.addView(bargaining);
                                    break;
                                case "kill":
                                    // The "kill" section has a full-width title image sized like
                                    // the banner, a countdown and a single-row horizontal list.
                                    View killView = inflater.inflate(R.layout.item_home_content_robbed, null);
                                    ImageView robbedIv = (ImageView) killView.findViewById(R.id.robbed_iv);
                                    CountDownViewHome downview = (CountDownViewHome) killView.findViewById(R.id.downview);
                                    RecyclerView robbedRv  = (RecyclerView) killView.findViewById(R.id.robbed_rv);
                                    final HomeIndexCacheBean.DataBeanXXXX.KillBean kill = homeIndexCacheBean.getData().getKill();
                                    int sWidth = BitmapUtil.getScreenWith(getActivity());
                                    ViewGroup.LayoutParams  robbivLp = robbedIv.getLayoutParams();
                                    robbivLp.width = sWidth;
                                    robbivLp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                                    robbedIv.setLayoutParams(robbivLp);
                                    robbedIv.setMaxWidth(sWidth);
                                    robbedIv.setMaxHeight(sWidth * 2);
                                    Glide.with(getActivity()).load(kill.getLogo()).override(sWidth, sWidth * 2).bitmapTransform(new RoundedCornersTransformation(getActivity(), 20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)).into(robbedIv);
                                    // The remaining time comes from the response's own end and
                                    // current times, treated as seconds and converted to
                                    // milliseconds. For example, end 5000 and now 4400 give 600 s,
                                    // which is 600000 ms. Parsing through String.valueOf works for
                                    // a numeric or a string field, but a non-numeric value throws
                                    // NumberFormatException.
                                    downview.setLeftTime((Long.parseLong(String.valueOf(kill.getEndTime()))-Long.parseLong(String.valueOf(kill.getNowTime()))) * 1000,1);
                                    downview.start();
                                    robbedRv.setFocusableInTouchMode(false);
                                    robbedRv.requestFocus();
                                    robbedRv.setNestedScrollingEnabled(false);
                                    robbedRv.setLayoutManager(new GridLayoutManager(robbedRv.getContext(), 1, GridLayoutManager.HORIZONTAL, false));
                                    List<HomeIndexCacheBean.DataBeanXXXX.KillBean.DataBeanXX> dataKill = kill.getData();
                                    robbedRv.setAdapter(new HomeContentRobbedAdapter(getActivity(),dataKill,kill));
                                    robbedIv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            IntentBean intentBean = new IntentBean();
                                            if(homeIndexCacheBean.getData().getKill().getJump_model().getParam()!=null){
                                               setIntentKillData(intentBean, homeIndexCacheBean.getData().getKill().getJump_model());
                                            }
                                            mIntentControl.inTentActivity(homeIndexCacheBean.getData().getKill().getJump_model().getType(),intentBean);

                                        }
                                    });
                                    lltNewLayoutParent.addView(killView);
                                    break;
                                case "handpick":
                                    // The "handpick" section has a title image with the rounded
                                    // top-right corner and a single-column vertical list; tapping
                                    // the title navigates as above.
                                    View handpick = inflater.inflate(R.layout.item_home_content_selected, null);
                                    ImageView selectedIv = (ImageView) handpick.findViewById(R.id.selected_iv);
                                    RecyclerView selectStargeRv = (RecyclerView) handpick.findViewById(R.id.select_starge_rv);
                                    List<HomeIndexCacheBean.DataBeanXXXX.HandpickBean.DataBeanX> handpickData = homeIndexCacheBean.getData().getHandpick().getData();
                                    Glide.with(getActivity()).load(homeIndexCacheBean.getData().getHandpick().getLogo()).bitmapTransform(new RoundedCornersTransformation(getActivity(), 20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)).into(selectedIv);
                                    selectStargeRv.setFocusableInTouchMode(false);
                                    selectStargeRv.requestFocus();
                                    selectStargeRv.setNestedScrollingEnabled(false);
                                    selectStargeRv.setLayoutManager(new GridLayoutManager(selectStargeRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
                                    selectStargeRv.setAdapter(new HomeContentSelectedAdapter(getActivity(),handpickData));
                                    selectedIv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            IntentBean intentBean = new IntentBean();
                                            if(homeIndexCacheBean.getData().getHandpick().getJump_model().getParam()!=null){
                                                setIntentHandPickData(intentBean, homeIndexCacheBean.getData().getHandpick().getJump_model());
                                            }
                                            mIntentControl.inTentActivity(homeIndexCacheBean.getData().getHandpick().getJump_model().getType(),intentBean);

                                        }
                                    });
                                    lltNewLayoutParent.addView(handpick);
                                    break;
                                case "clearance":
                                    // The "clearance" list is built from the clearance images
                                    // (getImg), not from a data list.
                                    View  clearanceView = inflater.inflate(R.layout.item_home_content_special_sale, null);
                                    ImageView saleTitleIv = (ImageView) clearanceView.findViewById(R.id.sale_title_iv);
                                    // This local mGoodsRv hides the field of the same name within
                                    // this case; the field still refers to the paged goods list.
                                    RecyclerView  mGoodsRv = (RecyclerView) clearanceView.findViewById(R.id.sale_content_rv);
                                    final HomeIndexCacheBean.DataBeanXXXX.ClearanceBean clearance = homeIndexCacheBean.getData().getClearance();
                                    Glide.with(getActivity()).load(clearance.getLogo()).bitmapTransform(new RoundedCornersTransformation(getActivity(), 20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)).into(saleTitleIv);
                                    mGoodsRv.setFocusableInTouchMode(false);
                                    mGoodsRv.requestFocus();
                                    mGoodsRv.setNestedScrollingEnabled(false);
                                    mGoodsRv.setLayoutManager(new GridLayoutManager(mGoodsRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
                                    List<HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean> img = clearance.getImg();
                                    mGoodsRv.setAdapter(new HomeContentSaleAdapter(getActivity(),img));
                                    saleTitleIv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            IntentBean intentBean = new IntentBean();
                                            if(clearance.getJump_model().getParam()!=null){
                                                setIntentClearData(intentBean, clearance.getJump_model());
                                            }
                                            mIntentControl.inTentActivity(clearance.getJump_model().getType(),intentBean);

                                        }
                                    });
                                    lltNewLayoutParent.addView(clearanceView);
                                    break;
                            }
                        }
                    }
                    // Goods loading starts only after a response with a nonzero code and replaces
                    // the list, because isLoad is false. initGoods closes the refresh again when
                    // its own response arrives.
                    initGoods("1",false);
                    springNweAddViewFragment.onFinishFreshAndLoad();
                }

            }


        });
    }

}
