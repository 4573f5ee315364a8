/*
 * Shows one food-street activity page made of a banner slideshow, a horizontal "selected" list and
 * a vertical "sale" list, all filled from one GET request keyed by the "id" argument. Views are
 * bound in onCreateView, and adapters and layout managers are set up in onViewCreated. The request
 * is sent from onViewCreated or setUserVisibleHint, whichever runs while the fragment is shown and
 * before a response has been stored. The callback parses the JSON into mFoodStreetInfoBean,
 * converts the banner entries for the slideshow, and hides each section's titles when that
 * section's list is empty.
 */
package wd.android.wode.wdbusiness.platform.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.adapter.FoodTemaiAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.GloableBuyAdapter;
import wd.android.wode.wdbusiness.platform.home.bean.BannerShowJumpBean;
import wd.android.wode.wdbusiness.platform.home.bean.FoodStreetInfoBean;
import wd.android.wode.wdbusiness.platform.home.listener.EndlessRecyclerOnScrollListener;
import wd.android.wode.wdbusiness.platform.home.wrapper.LoadMoreWrapper;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.widget.SlideShowFoodBanner;

public class FoodFragment extends BaseFragment {

    /**
     * Page number sent with the request; it starts at 1 and nothing in this class changes it.
     */
    private int page = 1;
    /**
     * Wraps mFoodTemaiAdapter; the scroll listener sets its load state to 1.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private LinearLayoutManager linearLayoutManagerhor;
    /**
     * Adapter for the horizontal list, attached to recyFootActivityHor only once a response has a
     * non-empty selected list.
     */
    private GloableBuyAdapter gloableBuyAdapter;

    @Bind(R.id.recy_foot_activity_hor)
    RecyclerView recyFootActivityHor;
    @Bind(R.id.recy_foot_activity_ver)
    RecyclerView recyFootActivityVer;

    private LinearLayoutManager linearLayoutManagerver;
    private FoodTemaiAdapter mFoodTemaiAdapter;
    private String id;
    /**
     * Parsed response; it stays null until the first callback runs, and both request paths use
     * that null as their "not yet loaded" check.
     */
    private FoodStreetInfoBean mFoodStreetInfoBean;
    @Bind(R.id.slideShowBanner)
    SlideShowFoodBanner mSlideShowBanner;
    @Bind(R.id.jinxuan_tv)
    TextView mJinxuanTv;
    @Bind(R.id.jinxuan_en_tv)
    TextView mJinxuanEnTv;
    @Bind(R.id.temai_tv)
    TextView mTemaiTv;
    @Bind(R.id.temai_en_tv)
    TextView mTemaiEnTv;
    /**
     * Sale items and selected items from the latest response, handed to their adapters.
     */
    private List<FoodStreetInfoBean.DataBeanX.SaleBean.SaleDataBean.DataBean> mData;
    private List<FoodStreetInfoBean.DataBeanX.SelectedBean.SelectedDataBean> mSelected_data;

    @Override
    protected int layoutResId() {
        return R.layout.food_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView calls methods on the bound views, so it relies on ButterKnife having bound them
        // in onCreateView.
        initView();
        initListener();

        // If setUserVisibleHint(true) ran before the view existed, isVisible() was false there and
        // no request was sent; this sends it now, unless a response is already stored.
        if (mFoodStreetInfoBean == null && getUserVisibleHint()) {
            // getArguments() is dereferenced directly, so the fragment must be created with an
            // arguments bundle; type "8", an empty search and page 1 are fixed.
            id = getArguments().getString("id");
            Log.d("foodframentId", id);
            initData("8", id, "", 1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //正在显示的时候
        if (isVisibleToUser && isVisible()) {
            // Only a visible appearance with no stored response fetches; later appearances keep
            // what is already shown.
            if (mFoodStreetInfoBean == null) {
                id = getArguments().getString("id");
                Log.d("foodframentId", id);
                initData("8", id, "", page);
            }
        }
    }

    /**
     * The horizontal list gets only a layout manager here, because its adapter is attached in the
     * response callback. The vertical list shows mFoodTemaiAdapter directly, and setHasFixedSize
     * tells RecyclerView that adapter changes do not alter the list's own size.
     */
    private void initView() {
        gloableBuyAdapter = new GloableBuyAdapter(getActivity(), GloableBuyAdapter.ITEM_GLOABL_BUY);
        linearLayoutManagerhor = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyFootActivityHor.setLayoutManager(linearLayoutManagerhor);


        mFoodTemaiAdapter = new FoodTemaiAdapter(getActivity());
        linearLayoutManagerver = new LinearLayoutManager(getActivity());
        mLoadMoreWrapper = new LoadMoreWrapper(mFoodTemaiAdapter);
        recyFootActivityVer.setLayoutManager(linearLayoutManagerver);
        recyFootActivityVer.setAdapter(mFoodTemaiAdapter);
        recyFootActivityVer.setHasFixedSize(true);
    }

    private void initListener() {
        // onLoadMore only sets the wrapper's load state and shows a toast; it requests no further
        // page.
        recyFootActivityVer.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                mLoadMoreWrapper.setLoadState(1);
                showToast("加载更多");
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData(String type, String id, String search, int page) {
        // PlatReqParam builds the query from type, id, search and page, with page turned into a
        // string, for example 1 becomes "1".
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/Activity/activityFoodStreetInfo",
                PlatReqParam.activityShopDetails(type, id, search, page + ""),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        // Storing the parsed bean here is what stops later visibility changes from
                        // fetching again.
                        mFoodStreetInfoBean = JSON.parseObject(response.body(), FoodStreetInfoBean.class);
                        List<FoodStreetInfoBean.DataBeanX.BannerBean> banner = mFoodStreetInfoBean.getData().getBanner();
                        BannerShowJumpBean bannerShowJumpBean = new BannerShowJumpBean();
                        ArrayList<BannerShowJumpBean.BannerBean> bannerShowJumpBeanBanner = new ArrayList<>();

                        // Each server banner becomes one BannerBean carrying its jump_model's
                        // image, type and url, in the same order; for example, three banners give
                        // a list of three.
                        for (int i = 0; i < banner.size(); i++) {
                            BannerShowJumpBean.BannerBean bannerBean = new BannerShowJumpBean.BannerBean();
                            BannerShowJumpBean.ParamBean paramBean = new BannerShowJumpBean.ParamBean();

                            bannerBean.setImage(banner.get(i).getJump_model().getImage());
                            bannerBean.setType(banner.get(i).getJump_model().getType());
                            bannerBean.setUrl(banner.get(i).getJump_model().getUrl());

                            // Without a param, the entry still gets an empty ParamBean rather than
                            // null. With one, the fields are copied, except that url comes from
                            // jump_model itself and order_status is stored via setOrder_statu.
                            if (banner.get(i).getJump_model().getParam() != null) {
                                paramBean.setId(banner.get(i).getJump_model().getParam().getId());
                                paramBean.setUrl(banner.get(i).getJump_model().getUrl());
                                paramBean.setMessageType(banner.get(i).getJump_model().getParam().getMessageType());
                                paramBean.setChanel(banner.get(i).getJump_model().getParam().getChanel());
                                paramBean.setSponsor_id(banner.get(i).getJump_model().getParam().getSponsor_id());
                                paramBean.setMember_id(banner.get(i).getJump_model().getParam().getMember_id());
                                paramBean.setType(banner.get(i).getJump_model().getParam().getType());
                                paramBean.setBargaining_goods_id(banner.get(i).getJump_model().getParam().getBargaining_goods_id());
                                paramBean.setOrder_statu(banner.get(i).getJump_model().getParam().getOrder_status());
                                paramBean.setOrder_type(banner.get(i).getJump_model().getParam().getOrder_type());
                                paramBean.setGoods_spec_price_id(banner.get(i).getJump_model().getParam().getGoods_spec_price_id());
                                paramBean.setProductActivityType(banner.get(i).getJump_model().getParam().getProductActivityType());
                                paramBean.setAct_id(banner.get(i).getJump_model().getParam().getAct_id());
                            }

                            bannerBean.setParam(paramBean);
                            bannerShowJumpBeanBanner.add(bannerBean);
                            Log.d("jump_model", JSON.toJSONString(bannerBean));
                        }


                        bannerShowJumpBean.setBanner(bannerShowJumpBeanBanner);

                        Log.d("bannerShowJumpBean", JSON.toJSONString(bannerShowJumpBean));


                        // The slideshow takes the converted list and starts cycling it.
                        mSlideShowBanner.setImageUrls(bannerShowJumpBeanBanner);
                        mSlideShowBanner.startPlay();
                        // An empty selected list hides both title texts and attaches no adapter.
                        // Otherwise the titles are shown with the section's title and English
                        // text, and the items are passed as setRecoData's second argument, with
                        // null as the first.
                        if (mFoodStreetInfoBean.getData().getSelected().getSelected_data().size() == 0) {
                            mJinxuanTv.setVisibility(View.GONE);
                            mJinxuanEnTv.setVisibility(View.GONE);
                        } else {
                            mJinxuanTv.setVisibility(View.VISIBLE);
                            mJinxuanEnTv.setVisibility(View.VISIBLE);
                            mJinxuanTv.setText(mFoodStreetInfoBean.getData().getSelected().getTitle().getTitle());
                            mJinxuanEnTv.setText(mFoodStreetInfoBean.getData().getSelected().getTitle().getEnglish());
                            mSelected_data = mFoodStreetInfoBean.getData().getSelected().getSelected_data();
                            gloableBuyAdapter.setRecoData(null, mSelected_data);
                            recyFootActivityHor.setAdapter(gloableBuyAdapter);
                        }
                        // The sale section follows the same rule. When its list is empty, the
                        // adapter keeps whatever data it had before; otherwise
                        // notifyDataSetChanged redraws the vertical list with the new items.
                        if (mFoodStreetInfoBean.getData().getSale().getSale_data().getData().size() == 0) {

                            mTemaiTv.setVisibility(View.GONE);
                            mTemaiEnTv.setVisibility(View.GONE);
                        } else {
                            mTemaiTv.setVisibility(View.VISIBLE);
                            mTemaiEnTv.setVisibility(View.VISIBLE);
                            mTemaiTv.setText(mFoodStreetInfoBean.getData().getSale().getTitle().getTitle());
                            mTemaiEnTv.setText(mFoodStreetInfoBean.getData().getSale().getTitle().getEnglish());
                            mData = mFoodStreetInfoBean.getData().getSale().getSale_data().getData();
                            mFoodTemaiAdapter.setData(mData);
                            mFoodTemaiAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the root view returned by the base class, before
        // onViewCreated uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Through the binder's unbind, sets the seven bound view fields to null once the view is
        // torn down.
        ButterKnife.unbind(this);
    }
}
