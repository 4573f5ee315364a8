/*
 * Shows one activity's goods as a paged vertical list: the goods adapter is wrapped in a load-more
 * wrapper, then page data is fetched and parsed into ActivityShopDetailsBean. The first fetch
 * starts either when the view is created while already user-visible or later when the fragment
 * becomes visible, and both paths skip it once a response has been stored. Each response sets the
 * no-data view, attaches a scroll listener when there is more than one page, and then replaces or
 * appends the list. Later pages come from that listener, which advances page and fetches with
 * appending on.
 */
package wd.android.wode.wdbusiness.platform.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentGoodsAdapter;
import wd.android.wode.wdbusiness.platform.home.bean.ActivityShopDetailsBean;
import wd.android.wode.wdbusiness.platform.home.listener.EndlessRecyclerOnScrollListener;
import wd.android.wode.wdbusiness.platform.home.wrapper.LoadMoreWrapper;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class BaseContentFragment extends BaseFragment {


    @Bind(R.id.recy_basecontent_fragment)
    RecyclerView recyBasecontentFragment;
    private HomeContentGoodsAdapter homeContentGoodsAdapter;
    private int mType;
    /**
     * Last parsed response; it stays null until the first fetch returns, which is what both
     * visibility checks use to avoid a second initial load, and it supplies last_page to the
     * scroll listener.
     */
    private ActivityShopDetailsBean mActivityShopDetailsBeans;
    private LinearLayoutManager linearLayoutManager;
    private LoadMoreWrapper loadMoreWrapper;
    private String id;
    /**
     * Current page number, starting at 1 and increased only by the scroll listener.
     */
    private int page = 1;
    private List<String> dataList = new ArrayList<>();
    /**
     * 0 lets the end-of-list toast show; it is set to 1 after the toast so repeated scrolls at the
     * end stay quiet, and back to 0 when another page is requested.
     */
    private int toasNum = 0;
    private List<ActivityShopDetailsBean.DataBeanX.DataBean> mDataLists;
    private EndlessRecyclerOnScrollListener loadMoreListener;
    @Bind(R.id.nodata_msg)
    TextView mNodataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNodataLl;
    @Bind(R.id.nomore_tv)
    TextView mNomoreTv;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_base_content;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before the fetch because it reads mType from the arguments and creates
        // the adapter that the response fills.
        initView();
        // Loads now only if already visible; otherwise setUserVisibleHint starts the first load
        // later.
        if (mActivityShopDetailsBeans == null) {
            if (getUserVisibleHint()) {
                id = getArguments().getString("id");
                Log.d("fragmetid", id);
                initData(mType + "", id, "", page, false);
            }

        }

    }


    private void initView() {
        if (mDataLists == null) {
            mDataLists = new ArrayList<>();
        }

        mType = getArguments().getInt("type");
        homeContentGoodsAdapter = new HomeContentGoodsAdapter(getActivity(), mType);
        // The wrapper, not the goods adapter, is set on the list, so footer state goes through
        // loadMoreWrapper while items go through homeContentGoodsAdapter.
        loadMoreWrapper = new LoadMoreWrapper(homeContentGoodsAdapter);
        recyBasecontentFragment.setHasFixedSize(true);
        // A grid with a span count of one lays items out as a single vertical column.
        recyBasecontentFragment.setLayoutManager(new GridLayoutManager(recyBasecontentFragment.getContext(), 1, GridLayoutManager.VERTICAL, false));
        recyBasecontentFragment.setAdapter(loadMoreWrapper);

    }

    private void initListener() {
        // only one load-more listener may be attached at a time
        if (loadMoreListener != null) {
            // Every response with more than one page calls this method again, so without removal
            // each response would stack another listener on the list.
            recyBasecontentFragment.removeOnScrollListener(loadMoreListener);
        }
        loadMoreListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                // Compares with last_page of the latest response: with last_page 3 and page 1,
                // page becomes 2 and is fetched with appending; once page reaches 3 the end branch
                // runs instead.
                if (mActivityShopDetailsBeans.getData().getLast_page() != page) {
                    page++;
                    initData(mType + "", id, "", page, true);
                    toasNum = 0;
                } else {
                    if (toasNum == 0) {
                        showToast("已没有更多");
                    }
                    toasNum = 1;
                    loadMoreWrapper.setLoadState(2);
                }


            }
        };
        recyBasecontentFragment.addOnScrollListener(loadMoreListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isVisible requires the fragment to be added with its view attached, so the fetch,
            // whose response touches bound views, is not started before those views exist.
            if (this.isVisible()) {
                if (mActivityShopDetailsBeans == null) {
                    id = getArguments().getString("id");
                    initData(mType + "", id, "", page, false);
                }
            }
        }
    }


    private void initData(String type, String id, String title, int page, final boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/activity/activityShopDetails", PlatReqParam.activityShopDetails(type, id, title, page + "")
                , new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        mActivityShopDetailsBeans = JSON.parseObject(response.body(), ActivityShopDetailsBean.class);
                        Log.d("contentData", JSON.toJSONString(mActivityShopDetailsBeans.getData()));
                        //如果没有数据
                        if (mActivityShopDetailsBeans.getData().getData().size() == 0) {
                            mNodataLl.setVisibility(View.VISIBLE);
                        } else {
                            mNodataLl.setVisibility(View.GONE);
                        }
                        // A single-page result attaches no scroll listener, so scrolling never
                        // asks for more.
                        if (mActivityShopDetailsBeans.getData().getLast_page() > 1) {
                            //加载更多
                            initListener();
                        }
                        // An appended page adds to mDataLists, while an initial load clears it
                        // first so the same page is not listed twice.
                        if (isLoad) {
                            mDataLists.addAll(mActivityShopDetailsBeans.getData().getData());
                            homeContentGoodsAdapter.setData(mDataLists, null);
                            homeContentGoodsAdapter.notifyDataSetChanged();

                        } else {
                            mDataLists.clear();
                            mDataLists.addAll(mActivityShopDetailsBeans.getData().getData());
                            homeContentGoodsAdapter.setData(mDataLists, null);
                            homeContentGoodsAdapter.notifyDataSetChanged();
                        }
                        loadMoreWrapper.setLoadState(2);
                    }
                });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields marked with @Bind are filled from the view returned by the superclass, so they
        // are ready by onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null once the view is gone.
        ButterKnife.unbind(this);
    }

}
