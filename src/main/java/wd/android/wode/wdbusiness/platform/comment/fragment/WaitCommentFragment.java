/*
 * Shows a paged list from the getGoodsCommentList endpoint, requested with "0" as its first
 * parameter, with SpringView pull-down refresh and pull-up load-more. onCreateView binds the
 * views, and initView builds the list, adapter and spring listeners. All fetches go through
 * initData, whose callback parses the JSON into getGoodsCommentListBean, sets the no-data block
 * and replaces or extends mData. page and the stored response drive paging: refresh and resume
 * reset page to 1, and load-more increments it until the response's last_page is reached.
 */
package wd.android.wode.wdbusiness.platform.comment.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.comment.adapter.WaitCommentAdapter;
import wd.android.wode.wdbusiness.platform.comment.bean.GetGoodsCommentListBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class WaitCommentFragment extends BaseFragment implements SpringView.OnFreshListener {


    @Bind(R.id.wait_rv)
    RecyclerView mWaitRv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.nodata_msg)
    TextView mNoDataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNoDataLl;
    private WaitCommentAdapter waitCommentAdapter;
    /**
     * Last parsed response, null until the first callback; the first-load checks fetch only while
     * it is null, and onLoadmore reads last_page from it.
     */
    private GetGoodsCommentListBean getGoodsCommentListBean;
    /**
     * Created once in initView and passed to the adapter; non-append loads clear and refill this
     * same list.
     */
    private List<GetGoodsCommentListBean.DataBeanX.DataBean> mData;

    /**
     * Page number of the latest request, starting at 1.
     */
    private int page = 1;


    @Override
    protected int layoutResId() {
        return R.layout.fragment_wait_comment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Uses the user-visible hint rather than isVisible(), fetching when the fragment is marked
        // as shown to the user and nothing has been parsed yet.
        if (getUserVisibleHint() && getGoodsCommentListBean == null) {
            initData("1", page + "", false);
        }
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * The response callback writes into mData and waitCommentAdapter, so this must have run before
     * a response is handled.
     */
    private void initView() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(
                mWaitRv.getContext(), 1, GridLayoutManager.VERTICAL, false);
        mWaitRv.setLayoutManager(layoutManager);
        waitCommentAdapter = new WaitCommentAdapter(getActivity());
        mWaitRv.setAdapter(waitCommentAdapter);
        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(this);
        mSpringview.setEnableHeader(true);
        mSpringview.setEnableFooter(true);
        //头布局
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        //脚布局
        mSpringview.setFooter(new DefaultFooter(getActivity()));
    }

    @Override
    public void onRefresh() {
        // isLoad false makes the callback clear mData, so page 1 replaces the list.
        page = 1;
        initData("0", "1", false);
    }

    @Override
    public void onLoadmore() {
        // Without a parsed response it only stops the footer. With last_page 3 and page 2 it requests
        // page 3; at page 3 it requests nothing.
        if (getGoodsCommentListBean == null) {
            mSpringview.onFinishFreshAndLoad();
            return;
        }
        if (getGoodsCommentListBean.getData().getLast_page() != page) {
            page++;
            initData("0", page + "", true);
        } else {
            showToast("已没有更多");
            mSpringview.onFinishFreshAndLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads the current page and replaces the list, but only while no response is stored and
        // the view is visible.
        if (isVisibleToUser && isVisible() && getGoodsCommentListBean == null) {
            initData("0", page + "", false);
        }
    }

    /**
     * Fetches one page with "0" as the first request parameter, where HaveCommentFragment sends
     * "1" to the same endpoint. isLoad true appends the page for load-more; false replaces the
     * list.
     */
    private void initData(String type, String page, final boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/members/getGoodsCommentList", PlatReqParam.getGoodsCommentList("0", page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // Each callback overwrites the stored response, so onLoadmore compares against the
                // latest page's last_page.
                getGoodsCommentListBean = JSON.parseObject(response.body(), GetGoodsCommentListBean.class);
                if (getGoodsCommentListBean.getCode() == 0) {
                    mNoDataLl.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLl.setVisibility(View.GONE);
                }
                // Runs last and overrides the code check: the no-data block depends only on
                // whether this page is empty, so code 0 with three items ends GONE.
                if (getGoodsCommentListBean.getData().getData().size() == 0) {
                    mNoDataLl.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLl.setVisibility(View.GONE);
                }
                if (isLoad) {
                    mData.addAll(getGoodsCommentListBean.getData().getData());
                    waitCommentAdapter.setData(mData);
                    waitCommentAdapter.notifyDataSetChanged();
                } else {
                    mData.clear();
                    mData.addAll(getGoodsCommentListBean.getData().getData());
                    waitCommentAdapter.setData(mData);
                    waitCommentAdapter.notifyDataSetChanged();
                }

                // Ends the header or footer animation once the list is updated.
                mSpringview.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 and replaces the list with that page, so paging
        // starts again from the first page.
        page = 1;
        initData("1", page + "", false);
    }
}
