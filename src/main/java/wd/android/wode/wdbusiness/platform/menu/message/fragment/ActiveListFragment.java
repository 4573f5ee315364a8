/*
 * Shows one promotion's banner image and its category list, loaded for the promotion id passed in
 * the fragment arguments under "id". The first request runs once the view exists and the fragment
 * is the visible page, from onViewCreated or from setUserVisibleHint, and only while no response
 * is stored yet; a pull-down refresh repeats it. Each response is parsed into mPromotionTimeBean,
 * which sets the banner, feeds the adapter and later supplies the data for a banner tap. A tap
 * copies the response's target parameters into an IntentBean and hands it, with the target type,
 * to IntentControl.
 */
package wd.android.wode.wdbusiness.platform.menu.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.adapter.ActiveListAdapter;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionTimeBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class ActiveListFragment extends BaseFragment implements SpringView.OnFreshListener {


    @Bind(R.id.list_rv)
    RecyclerView mListRv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.list_iv)
    ImageView mListIv;
    @Bind(R.id.nodata_msg)
    TextView mNodataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNodataLl;
    private ActiveListAdapter mActiveListAdapter;
    private IntentControl mIntentControl;
    /**
     * Promotion id, read from the arguments just before the first request; refresh reuses it
     * without reading the arguments again.
     */
    private String id;
    /**
     * Last parsed response. It stays null until a request succeeds, which is what lets the
     * lifecycle paths start the first load, and onViewClicked reads it, so a banner tap expects a
     * loaded response.
     */
    private PromotionTimeBean mPromotionTimeBean;

    public ActiveListFragment() {
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_active_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Loads here when the fragment is already the visible page as its view is created; a page
        // made visible later loads through setUserVisibleHint instead.
        if (mPromotionTimeBean == null) {
            if (getUserVisibleHint()) {
                id = getArguments().getString("id");
                initData();
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isVisible is false until the view is created and shown, so a hint that arrives
            // earlier leaves the load to onViewCreated, where initView has already run.
            if (isVisible()) {
                if (mPromotionTimeBean == null) {
                    id = getArguments().getString("id");
                    initData();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound here, before onViewCreated runs initView, which uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initView() {
        mListRv.setFocusableInTouchMode(false);
        mListRv.requestFocus();
        mListRv.setHasFixedSize(false);
        mListRv.setNestedScrollingEnabled(false);
        mActiveListAdapter = new ActiveListAdapter(getActivity());
        // A one-column vertical grid, which lays items out as a plain list.
        mListRv.setLayoutManager(new GridLayoutManager(mListRv.getContext(), 1, LinearLayout.VERTICAL, false));
        mListRv.setAdapter(mActiveListAdapter);


        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(this);
        mSpringview.setEnableHeader(true);
        // The footer is off, so pulling up does not reach onLoadmore; only the header refresh is
        // active.
        mSpringview.setEnableFooter(false);
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        mSpringview.setFooter(new DefaultFooter(getActivity()));

        // Created once per view and used by onViewClicked to open the banner's destination.
        mIntentControl = new IntentControl(this, getActivity());

    }

    /**
     * Posts the current id to the promotion endpoint. Every view update, including ending the
     * refresh animation, happens in the response callback, so id must be set first and the views
     * must still be bound when the response arrives.
     */
    private void initData() {
        Log.d("ActiveId", id);
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Promotion/promotionTime", PlatReqParam.promotionTitle(id), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        mPromotionTimeBean = JSON.parseObject(response.body(), PromotionTimeBean.class);
                        // An empty logo string hides the banner; any other value is loaded as an
                        // image.
                        if (mPromotionTimeBean.getData().getLogo().equals("")) {
                            mListIv.setVisibility(View.GONE);
                        } else {
                            mListIv.setVisibility(View.VISIBLE);
                            // The banner spans the screen width with wrapped height, capped at
                            // five widths. On a screen 1080 pixels wide it is 1080 wide and at
                            // most 5400 high, and Glide decodes the image at 1080 by 5400.
                            int screenWidth = BitmapUtil.getScreenWith(getActivity());
                            ViewGroup.LayoutParams lp = mListIv.getLayoutParams();
                            lp.width = screenWidth;
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            mListIv.setLayoutParams(lp);
                            mListIv.setMaxWidth(screenWidth);
                            mListIv.setMaxHeight(screenWidth * 5);
                            Glide.with(getActivity())
                                    .load(mPromotionTimeBean.getData().getLogo())
                                    .override(screenWidth, screenWidth * 5)
                                    .into(mListIv);
                        }
                        // Each response replaces the adapter's data with its category_type list.
                        mActiveListAdapter.setData(mPromotionTimeBean.getData().getCategory_type());
                        mActiveListAdapter.notifyDataSetChanged();
                        // Ends the pull-refresh animation started by onRefresh.
                        mSpringview.onFinishFreshAndLoad();
                    }
                }

        );
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Repeats the request for the same id and replaces the stored response.
     */
    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Left empty; the footer is disabled in initView.
     */
    @Override
    public void onLoadmore() {

    }

    /**
     * Banner tap, which needs a stored response. When the inner param object is null, the
     * IntentBean carries just the url. Either way, the outer param's type is passed with it to
     * inTentActivity.
     */
    @OnClick(R.id.list_iv)
    public void onViewClicked() {
        IntentBean intentBean = new IntentBean();
        if (mPromotionTimeBean.getData().getParam().getParam() != null) {
            intentBean.setId(mPromotionTimeBean.getData().getParam().getParam().getId());
            intentBean.setBargaining_goods_id(mPromotionTimeBean.getData().getParam().getParam().getBargaining_goods_id());
            intentBean.setChanel(mPromotionTimeBean.getData().getParam().getParam().getChanel());
            intentBean.setMember_id(mPromotionTimeBean.getData().getParam().getParam().getMember_id());
            intentBean.setSponsor_id(mPromotionTimeBean.getData().getParam().getParam().getSponsor_id());
            intentBean.setType(mPromotionTimeBean.getData().getParam().getParam().getType());
            intentBean.setOrder_status(mPromotionTimeBean.getData().getParam().getParam().getOrder_status());
            intentBean.setOrder_type(mPromotionTimeBean.getData().getParam().getParam().getOrder_type());

            // These three arrive as strings and go through Integer.valueOf, which throws
            // NumberFormatException on non-numeric text. A null or empty one leaves the field unset.
            if (!TextUtils.isEmpty(mPromotionTimeBean.getData().getParam().getParam().getAct_id())) {
                intentBean.setAct_id(Integer.valueOf(mPromotionTimeBean.getData().getParam().getParam().getAct_id()));
            }
            if (!TextUtils.isEmpty(mPromotionTimeBean.getData().getParam().getParam().getProductActivityType())) {
                intentBean.setProductActivityType(Integer.valueOf(mPromotionTimeBean.getData().getParam().getParam().getProductActivityType()));
            }
            if (!TextUtils.isEmpty(mPromotionTimeBean.getData().getParam().getParam().getGoods_spec_price_id())) {
                intentBean.setGoods_spec_price_id(Integer.valueOf(mPromotionTimeBean.getData().getParam().getParam().getGoods_spec_price_id()));
            }
        }
        intentBean.setUrl(mPromotionTimeBean.getData().getParam().getUrl());

        mIntentControl.inTentActivity(mPromotionTimeBean.getData().getParam().getType(), intentBean);
    }
}
