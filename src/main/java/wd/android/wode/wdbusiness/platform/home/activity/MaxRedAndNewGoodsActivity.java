/*
 * Shows one of two product lists, chosen by the homeType intent extra: "red" gives a list from the
 * red-envelope-ratio endpoint with a HomeContentGoodsAdapter, and any other value gives a
 * new-products list with a NewGoodsAdapter. initView picks the mode, builds that adapter and
 * fetches page 1. Each response callback rebuilds the banner, then replaces or appends to the
 * shared mDatas list and ends the SpringView loading state. onLoadmore moves page forward against
 * the server's last_page and requests again in append mode, while the two icons open search or a
 * shortcut popup.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentGoodsAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.NewGoodsAdapter;
import wd.android.wode.wdbusiness.platform.home.bean.BannerShowJumpBean;
import wd.android.wode.wdbusiness.platform.home.bean.RedEnveloperatioBean;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.widget.SlideShowBanner;

/**
 * Implements SpringView.OnFreshListener so the SpringView footer's pull-up reaches onLoadmore.
 */
public class MaxRedAndNewGoodsActivity extends BaseActivity implements SpringView.OnFreshListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and cleared by the view
     * binder's unbind.
     */
    @Bind(R.id.stand_search_iv)
    ImageView mStandSearchIv;
    @Bind(R.id.stand_rv)
    RecyclerView mStandRv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.stand_two_rv)
    RecyclerView mStandTwoRv;
    @Bind(R.id.select_more_iv)
    ImageView mSelectMoreIv;
    @Bind(R.id.slideShowBanner)
    SlideShowBanner mSlideShowBanner;
    /**
     * Read once in initView; onLoadmore checks it again to call the fetch that matches the mode.
     */
    private String homeType;
    /**
     * Only the adapter for the current mode is created; the other one stays null.
     */
    private HomeContentGoodsAdapter mHomeContentGoodsAdapters;
    private NewGoodsAdapter mNewGoodsAdapters;
    /**
     * Last parsed response from either endpoint; onLoadmore reads its last_page and treats null as
     * meaning no page has arrived yet.
     */
    private RedEnveloperatioBean mRedEnveloperatioBeans;
    /**
     * Page number of the most recent request, starting at 1; only onLoadmore changes it.
     */
    private int page=1;
    /**
     * Rows collected across pages and handed to the active adapter after each response.
     */
    private List<RedEnveloperatioBean.DataBeanX.RecoDataBean.DataBean> mDatas;
    @Override
    public int layoutResId() {
        return R.layout.activity_maxred_newgood;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches them, otherwise the bound fields are still
        // null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        homeType = getIntent().getStringExtra("homeType");

        if (mDatas==null){
            mDatas = new ArrayList<>();
        }
        // Nested scrolling is off so the list moves with the SpringView container instead of on
        // its own; a one-column grid acts as a vertical list.
        mStandRv.setHasFixedSize(false);
        mStandRv.setNestedScrollingEnabled(false);
        mStandRv.setLayoutManager(new GridLayoutManager
                (mStandRv.getContext(), 1, GridLayoutManager.VERTICAL, false));

        mStandTwoRv.setNestedScrollingEnabled(false);
        mStandTwoRv.setLayoutManager(new GridLayoutManager
                (mStandRv.getContext(), 1, GridLayoutManager.VERTICAL, false));


        // Only the footer is enabled, so pulling up to load more is the gesture this listener
        // handles.
        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(this);
        mSpringview.setEnableHeader(false);
        mSpringview.setEnableFooter(true);
        mSpringview.setHeader(new DefaultHeader(this));
        mSpringview.setFooter(new DefaultFooter(this));

        // The mode decides the title, which of the two lists is visible, which adapter is created
        // and which endpoint is called.
        if (homeType.equals("red")) {
            setToolbarTitle("红包比例最高");
            mStandRv.setVisibility(View.VISIBLE);
            mStandTwoRv.setVisibility(View.GONE);
            mHomeContentGoodsAdapters = new HomeContentGoodsAdapter(this, 6);

            mStandRv.setAdapter(mHomeContentGoodsAdapters);
            // Passing false means replace: the first page clears mDatas before filling it.
            initMaxRedData(page,false);
        } else { // 新品
            setToolbarTitle("新品");
            mStandRv.setVisibility(View.GONE);
            mStandTwoRv.setVisibility(View.VISIBLE);
            mNewGoodsAdapters = new NewGoodsAdapter(this);
            mStandTwoRv.setAdapter(mNewGoodsAdapters);
            initNewGoodsData("10","",page,false);
        }

    }

    /**
     * Fetches one page of the red-envelope list, with the page number sent as a string through
     * PlatReqParam.reqPage, and applies the result inside the callback.
     */
    private void initMaxRedData(int page,boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/activity/redEnvelopeRatio", PlatReqParam.reqPage("" + page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The whole response replaces the cached bean, so onLoadmore always compares
                // against the last_page of the latest page.
                mRedEnveloperatioBeans = JSON.parseObject(response.body(), RedEnveloperatioBean.class);
                Log.d("mRedEnveloperatioBeans", JSON.toJSONString(mRedEnveloperatioBeans));

                // The banner is rebuilt on every page, not only the first; an empty banner list
                // leaves the previous banner as it was.
                if (mRedEnveloperatioBeans.getData().getBanner().size() != 0) {
                    List<RedEnveloperatioBean.DataBeanX.BannerBean> banner = mRedEnveloperatioBeans.getData().getBanner();
                    BannerShowJumpBean bannerShowJumpBean = new BannerShowJumpBean();
                    ArrayList<BannerShowJumpBean.BannerBean> bannerShowJumpBeanBanner = new ArrayList<>();
                    // Each server banner becomes a BannerShowJumpBean.BannerBean that copies the
                    // image, type and url of its jump model; the param bean is always attached,
                    // and stays empty when the jump model has no param.
                    for (int i = 0; i < banner.size(); i++) {
                        BannerShowJumpBean.BannerBean bannerBean = new BannerShowJumpBean.BannerBean();
                        BannerShowJumpBean.ParamBean paramBean = new BannerShowJumpBean.ParamBean();

                        bannerBean.setImage(banner.get(i).getJump_model().getImage());
                        bannerBean.setType(banner.get(i).getJump_model().getType());
                        bannerBean.setUrl(banner.get(i).getJump_model().getUrl());
                        if (banner.get(i).getJump_model().getParam() != null) {
                            paramBean.setId(banner.get(i).getJump_model().getParam().getId());
                            // The param's url is copied from the jump model itself, not from the
                            // param.
                            paramBean.setUrl(banner.get(i).getJump_model().getUrl());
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
                        Log.d("jump_model", JSON.toJSONString(bannerBean));
                    }

                    bannerShowJumpBean.setBanner(bannerShowJumpBeanBanner);
                    Log.d("bannerShowJumpBean", JSON.toJSONString(bannerShowJumpBean));
                    // The images are set first, then playback starts.
                    mSlideShowBanner.setImageUrls(bannerShowJumpBeanBanner);
                    mSlideShowBanner.startPlay();


                }

                // Append for load-more, replace for the first fetch; for example, page 1 with 10
                // rows followed by page 2 with 10 rows leaves 20 rows in mDatas, in page order.
                if (isLoad){

                    mDatas.addAll(mRedEnveloperatioBeans.getData().getRecoData().getData());
                    mHomeContentGoodsAdapters.setData(null,mDatas);
                    mHomeContentGoodsAdapters.notifyDataSetChanged();
                }else {
                    mDatas.clear();
                    mDatas.addAll(mRedEnveloperatioBeans.getData().getRecoData().getData());
                    mHomeContentGoodsAdapters.setData(null,mDatas);
                    mHomeContentGoodsAdapters.notifyDataSetChanged();
                }
                // Ends the SpringView loading state once the list is updated; without it the
                // footer stays in its loading state.
                mSpringview.onFinishFreshAndLoad();

            }
        });

    }

    /**
     * Same flow as initMaxRedData against the new-products endpoint, parsed into the same
     * RedEnveloperatioBean type, with prokey and minPrice sent as request parameters next to the
     * page.
     */
    private void initNewGoodsData(String prokey,String minPrice,int page,boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/activity/activityNewProduct", PlatReqParam.activityNewProduct(prokey,minPrice, ""+page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mRedEnveloperatioBeans = JSON.parseObject(response.body(), RedEnveloperatioBean.class);
               // Unlike the red mode, this checks for null instead of an empty list, so an empty
               // banner list still reaches setImageUrls with no entries.
               if (mRedEnveloperatioBeans.getData().getBanner()!=null) {
                   List<RedEnveloperatioBean.DataBeanX.BannerBean> banner = mRedEnveloperatioBeans.getData().getBanner();
                   BannerShowJumpBean bannerShowJumpBean = new BannerShowJumpBean();
                   ArrayList<BannerShowJumpBean.BannerBean> bannerShowJumpBeanBanner = new ArrayList<>();
                   for (int i = 0; i < banner.size(); i++) {
                       BannerShowJumpBean.BannerBean bannerBean = new BannerShowJumpBean.BannerBean();
                       BannerShowJumpBean.ParamBean paramBean = new BannerShowJumpBean.ParamBean();

                       bannerBean.setImage(banner.get(i).getJump_model().getImage());
                       bannerBean.setType(banner.get(i).getJump_model().getType());
                       bannerBean.setUrl(banner.get(i).getJump_model().getUrl());
                       // Copies fewer param fields than the red mode: productActivityType, act_id
                       // and goods_spec_price_id are left unset here.
                       if (banner.get(i).getJump_model().getParam() != null) {
                           paramBean.setId(banner.get(i).getJump_model().getParam().getId());
                           paramBean.setUrl(banner.get(i).getJump_model().getUrl());
                           paramBean.setMessageType(banner.get(i).getJump_model().getParam().getMessageType());
                           paramBean.setChanel(banner.get(i).getJump_model().getParam().getChanel());
                           paramBean.setSponsor_id(banner.get(i).getJump_model().getParam().getSponsor_id());
                           paramBean.setMember_id(banner.get(i).getJump_model().getParam().getMember_id());
                           paramBean.setType(banner.get(i).getJump_model().getParam().getType());
                           paramBean.setBargaining_goods_id(banner.get(i).getJump_model().getParam().getBargaining_goods_id());
                           paramBean.setOrder_statu(banner.get(i).getJump_model().getParam().getOrder_statu());
                           paramBean.setOrder_type(banner.get(i).getJump_model().getParam().getOrder_type());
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
                // Replaces or appends as in the red mode, but hands the list over through
                // setRecoData.
                if (isLoad){
                    mDatas.addAll(mRedEnveloperatioBeans.getData().getRecoData().getData());
                    mNewGoodsAdapters.setRecoData(mDatas);
                    mNewGoodsAdapters.notifyDataSetChanged();
                }else {
                    mDatas.clear();
                    mDatas.addAll(mRedEnveloperatioBeans.getData().getRecoData().getData());
                    mNewGoodsAdapters.setRecoData(mDatas);
                    mNewGoodsAdapters.notifyDataSetChanged();
                }

                mSpringview.onFinishFreshAndLoad();

            }
        });

    }

    /**
     * Left empty; initView disables the header, so pull-to-refresh is not offered.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Requests the next page only while the latest response's last_page differs from page. For
     * example, with last_page 3 and page 2, page becomes 3 and the current mode fetches in append
     * mode; at page 3 a toast shows and the footer is closed instead.
     */
    @Override
    public void onLoadmore() {

        // Null means no response has arrived yet, so there is no last_page to compare, and the
        // footer is closed right away.
        if (mRedEnveloperatioBeans == null) {
            mSpringview.onFinishFreshAndLoad();
            return;
        }
        if (mRedEnveloperatioBeans.getData().getRecoData().getLast_page()!=page){
            page+=1;
            if (homeType.equals("red")) {
                initMaxRedData(page,true);
            } else {
                initNewGoodsData("10","",page,true);
            }
        }else {
            showToast("已没有更多");
            mSpringview.onFinishFreshAndLoad();
        }
    }

    /**
     * Shared handler for both icons; the switch on the view id picks the action.
     */
    @OnClick({R.id.select_more_iv, R.id.stand_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stand_search_iv:
                // Opens the search screen with an empty init extra.
                startActivity(new Intent(this, PlatSearchContentActivity.class).putExtra("init",""));
                break;
            case R.id.select_more_iv:
                // The popup is inflated with no parent, is focusable (the last constructor
                // argument is true) and closes on an outside touch.
                View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_basecontent,  null);
                PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                // Anchored just below the more icon with no offset.
                popWnd.showAsDropDown(mSelectMoreIv, 0, 0, Gravity.START | Gravity.END);


                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msgNumTv = (TextView) contentView.findViewById(R.id.msg_num_tv);

                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each shortcut closes the popup before starting its screen, so the popup
                        // is gone when the user returns.
                        popWnd.dismiss();
                        // Goes to PlatMainActivity with a from extra of curprice.
                        startActivity(new Intent(MaxRedAndNewGoodsActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // Starts PlatMainActivity with from set to message only when
                        // checkLoginStatus returns false.
                        if (!checkLoginStatus()) {
                            startActivity(new Intent(MaxRedAndNewGoodsActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                        }
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // Opens PlatWebChatActivity with no extras.
                        startActivity(new Intent(MaxRedAndNewGoodsActivity.this, PlatWebChatActivity.class));
                    }
                });
                break;
        }
    }
}
