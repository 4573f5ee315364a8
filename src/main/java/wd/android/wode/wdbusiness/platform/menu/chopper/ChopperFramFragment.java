/*
 * Shows a paged item list inside a pull-to-refresh and load-more container, with a banner pager
 * above it that advances on its own. initView reads the "channel" and "mdoubles" arguments, sets
 * up the RecyclerView and SpringView, and makes the first request through reqFree. Each response
 * is parsed, its item list goes to the adapter, its banners go to addAd, and the spinner is
 * stopped. Two RxBus string subscriptions request the current page again on the "chopper_fram" or
 * "get_success" events, and onDestroyView ends them. Item clicks need stored login info; with it,
 * the item's status decides which screen opens, in one case only after an order is created on the
 * server.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.adapter.ChopperFramAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.adapter.ChopperFramPagerAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperFramBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperOrder;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.ChopperToClickListener;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.utils.Func;
import wd.android.wode.wdbusiness.utils.KanjiaDialogUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;

public class ChopperFramFragment extends BaseFragment{
    @Bind(R.id.list_recycler)
    RecyclerView listRecycler;
    @Bind(R.id.springView)
    SpringView springView;
    /**
     * Holds the most recent parsed response and is replaced on every reply. It is null until the
     * first reply, and onLoadmore reads its last_page.
     */
    private ChopperFramBean chopperFramBean;
    /**
     * List from the latest response. The click handlers index into it by adapter position, so it
     * must be the same list the adapter was last given.
     */
    private List<ChopperFramBean.DataBeanX.DataBean> data;
    private ChopperFramAdapter chopperListAdapter;
    /**
     * Page numbers start at 1. Load-more increments this, and a refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Request body for every list request. It is rebuilt for each request from the "mdoubles"
     * argument and the requested page.
     */
    private Map<String, String> mMap = new HashMap<>();
    private int channel;
    private double[] doubles;
    private double[] mdoubles;
    private List<ChopperFramBean.DataBeanX.BannerBean> banner;
    /**
     * The banner list the pager adapter was built with. The handler reads titles from this list so
     * that each title matches its pager page.
     */
    private List<ChopperFramBean.DataBeanX.BannerBean> adBanners;
    private Subscription mFramSubscription;
    private Subscription mSuccessSubscription;
    private ChopperFramPagerAdapter chopperPagerAdapter;
    /**
     * Once this is non-null, addAd does nothing more, so only the first response with banners sets
     * up the pager.
     */
    private ChopperFramPagerAdapter chopperFramPagerAdapter;
    public AutoRunAd autoRunAd;
    /**
     * Incremented on each banner tick. addAd uses it as the index of the first title shown.
     */
    int i = 0;
    private ArrayList<View> dotViewsList;
    @Bind(R.id.ad_pager)
    ViewPager adPager;
    @Bind(R.id.tv_page_msg)
    TextView tvPageMsg;
    private KanjiaDialogUtils mKanjiaDialogUtils;
    private PlatMainInfo platMainInfo;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_chopperfram;
    }

    /**
     * initView must run before initListener, because initListener registers on chopperListAdapter,
     * which initView creates.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        // observeOn delivers events on the main thread, so reqFree and its view updates run there.
        // The request reuses the current page without resetting it.
        mFramSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {

                    @Override
                    public void onNext(String event) {
                        if (event.equals("chopper_fram")) {
                            reqFree(page + "", "10", false, true);
                        }
                    }
                });
        mSuccessSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {

                    @Override
                    public void onNext(String event) {
                        if (event.equals("get_success")) {
                            reqFree(page + "", "10", false, true);
                        }
                    }
                });
    }

    /**
     * getArguments() must be present and hold a "mdoubles" array with at least one element,
     * because reqFree reads mdoubles[0].
     */
    private void initView() {
        if(null == mKanjiaDialogUtils){
            mKanjiaDialogUtils = new KanjiaDialogUtils(this);
        }
        channel = getArguments().getInt("channel");

        mdoubles = getArguments().getDoubleArray("mdoubles");


        listRecycler.setHasFixedSize(false);
        listRecycler.setNestedScrollingEnabled(false);
        // A grid with span count 1 lays items out as a single vertical column.
        listRecycler.setLayoutManager(new GridLayoutManager(listRecycler.getContext(), 1, GridLayoutManager.VERTICAL, false));
        // data is still null here. The adapter gets the real list later through
        // setChopperFramBeans in the response callback.
        chopperListAdapter = new ChopperFramAdapter(getActivity(), data);
        listRecycler.setAdapter(chopperListAdapter);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setEnableHeader(true);
        springView.setEnableFooter(true);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // page is reset before the request so that later load-more calls count on from 1.
                page = 1;
                reqFree("1", "10", false, true);
            }

            @Override
            public void onLoadmore() {

                // This reads the last response; before the first response there is nothing to load.
                if (chopperFramBean == null) {
                    springView.onFinishFreshAndLoad();
                    return;
                }
                // For example, with last_page 3 and page 1, page becomes 2 and page 2 is
                // requested. Once page equals 3, the else branch runs.
                if (chopperFramBean.getData().getLast_page() != page) {
                    page++;
                    reqFree(page + "", "10", true, true);
                } else {
                    // At the last page no request is made, and the spinner is stopped by hand.
                    Toast.makeText(getActivity(), "已没有更多", Toast.LENGTH_SHORT).show();
                    springView.onFinishFreshAndLoad();
                }

            }
        });

        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));

        // The initial request, made with isWait true.
        reqFree(page + "", "10", false, true);
    }

    /**
     * Builds the request body from mdoubles and the page string, then posts it, passing isWait
     * through to the request helper. On reply it updates chopperFramBean, data, the adapter and
     * the banners, and stops the refresh and load animations.
     */
    private void reqFree(String page, String pagesize, boolean isLoadMore, boolean isWait) {
        // A first mdoubles value of -1 formats as "-1.0" and selects consumeParamLong with an
        // empty string. Any other value sends the whole array through consumeParam.
        if(String.valueOf(mdoubles[0]).equals("-1.0")){
            mMap = PlatReqParam.consumeParamLong(page,"");
        }else {
            mMap = PlatReqParam.consumeParam(page,mdoubles);
        }

        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/Use_Items/getList", mMap, isWait, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                chopperFramBean = JSON.parseObject(response.body(), ChopperFramBean.class);
                Log.d("biaobiaolog", Func.formaterJson(JSON.toJSONString(chopperFramBean), ""));
                data = chopperFramBean.getData().getData();
                Log.e("biaobiao", data.toString());
                // The adapter receives the new page's list. The page number sent in the request
                // decides which items these are.
                chopperListAdapter.setChopperFramBeans(data);
                banner = chopperFramBean.getData().getBanner();
                // addAd acts only when it has not yet built a pager adapter, so banners from later
                // responses are ignored.
                addAd(banner);
                // Stops the header or footer animation for both refresh and load-more.
                springView.onFinishFreshAndLoad();
            }
        });


    }

    /**
     * ButterKnife routes iv_rules clicks here. The login case dismisses the login dialog and opens
     * LoginActivity with request code 2.
     */
    @OnClick({R.id.iv_rules})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_rules:
                DetailInstructionActivity.show(getActivity(),"", "http://www.shop.example/index.php/api/Bargaining/envelopesRules");
                break;
            case R.id.login:
                mKanjiaDialogUtils.getInitDialogLogin().dismiss();
                startActivityForResult(new Intent(getActivity(),LoginActivity.class),2);
                break;
        }
    }

    /**
     * Both click kinds treat an empty "LoginInfo" value in SPUtil as logged out and show the login
     * dialog instead.
     */
    private void initListener() {
        chopperListAdapter.setChopperToClickListener(new ChopperToClickListener() {
            @Override
            public void onClick(View v, int position, int status) {
                switch (v.getId()) {
                    case R.id.llt_chopper_make:
                        if(TextUtils.isEmpty((String) SPUtil.get("LoginInfo",""))){
                            mKanjiaDialogUtils.getInitDialogLogin().show();
                        }else{
                            ClickToMake(status,position);
                        }
                        break;
                    case R.id.rllt_root:
                        if(TextUtils.isEmpty((String) SPUtil.get("LoginInfo",""))){
                            mKanjiaDialogUtils.getInitDialogLogin().show();
                        }else{
                            // Opens the detail screen with the tapped item's ids, type, order
                            // number, status and list position as extras.
                            startActivity(new Intent(getActivity(), ChopperMsgActivity.class).putExtra("advertisers_id", data.get(position).getAdvertiser_id())
                                    .putExtra("filtrate_template_id", data.get(position).getFiltrate_template_id())
                                    .putExtra("type",data.get(position).getType())
                                    .putExtra("order_sn",data.get(position).getOrder_sn())
                                    .putExtra("position",position)
                                    .putExtra("type_status",data.get(position).getType_status())
                                    .putExtra("id",data.get(position).getId()));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Picks the screen by item status. Status 0 depends on the template id and order number, 1 and
     * 2 open ChopperKanMakeActivity, 3 opens the questionnaire only when an order exists, and any
     * other status does nothing.
     */
    private void ClickToMake(int status ,final int position) {
                switch (status) {
                    case 0:
                        // With a template id above 0 and an empty order number, an order is
                        // created first. With an existing order, or a template id of 0 or less,
                        // the detail screen opens at once.
                        if (data.get(position).getFiltrate_template_id() > 0) {
                            if(data.get(position).getOrder_sn().equals("")){
                                basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/Advertisers/createOrder", PlatReqParam.OrderParam(data.get(position).getPrice(), data.get(position).getAdvertiser_id(), data.get(position).getId(),data.get(position).getType(),data.get(position).getFiltrate_template_id()), new OkGoUtils.CallBackListener() {
                                    @Override
                                    public void response(Response<String> response) throws Exception {
                                        ChopperOrder chopperOrder = JSON.parseObject(response.body(), ChopperOrder.class);
                                        // Only a nonzero response code opens the questionnaire; a
                                        // zero code leaves the user on this screen.
                                        if(chopperOrder.getCode()!=0){
                                            String order_sn = chopperOrder.getData().getOrder_sn();
                                                chopperOrder.getData().getItems_id();
                                                // The questionnaire gets the order number from the
                                                // new order rather than from the list item.
                                                startActivity(new Intent(getActivity(), QuestionnaireActivity.class).putExtra("advertisers_id", data.get(position).getAdvertiser_id())
                                                        .putExtra("filtrate_template_id", data.get(position).getFiltrate_template_id())
                                                        .putExtra("type",data.get(position).getType())
                                                        .putExtra("order_sn",order_sn)
                                                        .putExtra("position",position)
                                                        .putExtra("id",data.get(position).getId())
                                                        .putExtra("type_status",data.get(position).getType_status()));
                                        }

                                    }
                                });
                                // Returns so that the detail screen below is not also started
                                // while the order request is pending.
                                return;
                            }
                            startActivity(new Intent(getActivity(), ChopperMsgActivity.class).putExtra("advertisers_id", data.get(position).getAdvertiser_id())
                                    .putExtra("filtrate_template_id", data.get(position).getFiltrate_template_id())
                                    .putExtra("type",data.get(position).getType())
                                    .putExtra("order_sn",data.get(position).getOrder_sn())
                                    .putExtra("position",position)
                                    .putExtra("type_status",data.get(position).getType_status())
                                    .putExtra("id",data.get(position).getId()));
                        } else {
                            startActivity(new Intent(getActivity(), ChopperMsgActivity.class).putExtra("advertisers_id", data.get(position).getAdvertiser_id())
                                    .putExtra("filtrate_template_id", data.get(position).getFiltrate_template_id())
                                    .putExtra("type",data.get(position).getType())
                                    .putExtra("order_sn",data.get(position).getOrder_sn())
                                    .putExtra("position",position)
                                    .putExtra("type_status",data.get(position).getType_status())
                                    .putExtra("id",data.get(position).getId()));
                        }
                        break;
                    case 1:
                        // Statuses 1 and 2 pass the same item fields, converted to strings,
                        // together with the order number.
                        ChopperKanMakeActivity.startActivity(getActivity(),data.get(position).getType()+"", data.get(position).getAdvertiser_id()+"", data.get(position).getId()+"",data.get(position).getOrder_sn());
                        break;
                    case 2:
                        ChopperKanMakeActivity.startActivity(getActivity(),data.get(position).getType()+"", data.get(position).getAdvertiser_id()+"", data.get(position).getId()+"",data.get(position).getOrder_sn());
                        break;
                    case 3:
                        // With an empty order number, status 3 opens nothing.
                        if(!data.get(position).getOrder_sn().equals("")){
                            startActivity(new Intent(getActivity(), QuestionnaireActivity.class).putExtra("advertisers_id", data.get(position).getAdvertiser_id())
                                    .putExtra("filtrate_template_id", data.get(position).getFiltrate_template_id())
                                    .putExtra("type",data.get(position).getType())
                                    .putExtra("order_sn",data.get(position).getOrder_sn())
                                    .putExtra("position",position)
                                    .putExtra("id",data.get(position).getId())
                                    .putExtra("type_status",data.get(position).getType_status()));
                        }
                        break;

                }
    }


    /**
     * Needs a non-empty banner list and no existing pager adapter. It builds the pager once, shows
     * the first title and, if no handler exists, starts the 3-second rotation.
     */
    public void addAd(final List<ChopperFramBean.DataBeanX.BannerBean> banners) {
        if (null != banners && 0 < banners.size() && null == chopperFramPagerAdapter) {
            chopperFramPagerAdapter = new ChopperFramPagerAdapter(getActivity(),this, banners);
            adBanners = banners;
            adPager.setAdapter(chopperFramPagerAdapter);
            if (null == autoRunAd) {
                tvPageMsg.setText(banner.get(i).getName());
                autoRunAd = new AutoRunAd(this);
                autoRunAd.sendEmptyMessageDelayed(0, 3000L);
            }
        }
    }

    /**
     * Runs on the Looper of the thread that creates it in addAd. handleMessage uses the outer
     * fragment's fields directly.
     */
    private  class AutoRunAd extends Handler{

        WeakReference<ChopperFramFragment> wr;
        ChopperFramFragment mChopperFramFragment;

        public AutoRunAd(ChopperFramFragment mChopperFramFragment) {
            wr = new WeakReference<>(mChopperFramFragment);
            this.mChopperFramFragment = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message moves the pager one page forward, shows that page's title from
            // adBanners and schedules the next tick. The loop repeats until onDestroy removes the
            // pending messages.
            i++;
            adPager.setCurrentItem(adPager.getCurrentItem() + 1);
            tvPageMsg.setText(adBanners.get(adPager.getCurrentItem()).getName());
            sendEmptyMessageDelayed(0, 3000L);
        }
    }


    /**
     * Ends both RxBus subscriptions so that later events do not call reqFree after the views are
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFramSubscription.unsubscribe();
        mSuccessSubscription.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != autoRunAd){
            // A null token removes every pending message, which stops the banner loop. Setting the
            // field to null lets a new addAd call start a fresh handler.
            autoRunAd.removeCallbacksAndMessages(null);
            autoRunAd = null;
        }
    }
}
