/*
 * Shows a paged list of goods comments from the getGoodsCommentList endpoint, with SpringView
 * pull-down refresh and pull-up load-more. onCreateView binds the views, and initView then sets up
 * the list, adapter and spring listeners. Every fetch goes through initData, whose callback parses
 * the JSON into getGoodsCommentListBeans, sets the no-data block and replaces or extends mData.
 * The shared page counter and last response drive paging: refresh and resume reset page to 1, and
 * load-more advances it until the response's last_page.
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
import wd.android.wode.wdbusiness.platform.comment.adapter.HaveCommentAdapter;
import wd.android.wode.wdbusiness.platform.comment.bean.GetGoodsCommentListBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class HaveCommentFragment extends BaseFragment implements SpringView.OnFreshListener {


    @Bind(R.id.wait_rv)
    RecyclerView mHaveRv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.nodata_msg)
    TextView mNoDataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNoDataLl;
    private HaveCommentAdapter haveCommentAdapter;
    /**
     * Last parsed response, null until the first callback; the visibility checks fetch only while
     * it is null, and onLoadmore reads last_page from it.
     */
    private GetGoodsCommentListBean getGoodsCommentListBeans;
    /**
     * Created once in initView and handed to the adapter; refreshes clear it in place instead of
     * replacing it.
     */
    private List<GetGoodsCommentListBean.DataBeanX.DataBean> mData;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int page = 1;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_have_comment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Fetches only when nothing is parsed yet and the fragment reports itself visible;
        // onResume below fetches regardless.
        if (getGoodsCommentListBeans == null && isVisible()) {
            initData("1", page + "", false);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isVisible() && getGoodsCommentListBeans == null) {
            //加载数据
            initData("1", page + "", false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * The response callback writes into mData and haveCommentAdapter, so this must have run before
     * a response is handled.
     */
    private void initView() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(
                mHaveRv.getContext(), 1, GridLayoutManager.VERTICAL, false);
        mHaveRv.setLayoutManager(layoutManager);
        haveCommentAdapter = new HaveCommentAdapter(getActivity());
        mHaveRv.setAdapter(haveCommentAdapter);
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
        // isLoad false makes the callback clear mData, so the first page replaces the list.
        page = 1;
        initData("0", "1", false);
    }

    @Override
    public void onLoadmore() {
        // Without a parsed response there is nothing to compare, so the footer is just stopped.
        // With last_page 3 and page 2 it requests page 3; at page 3 it stays there and requests nothing.
        if (getGoodsCommentListBeans == null) {
            mSpringview.onFinishFreshAndLoad();
            return;
        }
        if (getGoodsCommentListBeans.getData().getLast_page() != page) {
            page++;
            initData("0", page + "", true);
        } else {
            showToast("已没有更多");
            mSpringview.onFinishFreshAndLoad();
        }
    }

    /**
     * Fetches one page with "1" as the first request parameter, where WaitCommentFragment sends
     * "0" to the same endpoint. isLoad true appends the page for load-more; false replaces the
     * list.
     */
    private void initData(String type, String page, final boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/members/getGoodsCommentList", PlatReqParam.getGoodsCommentList("1", page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // Each callback overwrites the stored response, so onLoadmore compares against the
                // latest page's last_page.
                getGoodsCommentListBeans = JSON.parseObject(response.body(), GetGoodsCommentListBean.class);
                if (getGoodsCommentListBeans.getCode() == 0) {
                    mNoDataLl.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLl.setVisibility(View.GONE);
                }
                // This check runs last and wins: the no-data block ends up depending only on
                // whether this page is empty, e.g. code 0 with three items ends GONE.
                if (getGoodsCommentListBeans.getData().getData().size() == 0) {
                    mNoDataLl.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLl.setVisibility(View.GONE);
                }
                if (isLoad) {
                    mData.addAll(getGoodsCommentListBeans.getData().getData());
                    haveCommentAdapter.setData(mData);
                    haveCommentAdapter.notifyDataSetChanged();
                } else {
                    mData.clear();
                    mData.addAll(getGoodsCommentListBeans.getData().getData());
                    haveCommentAdapter.setData(mData);
                    haveCommentAdapter.notifyDataSetChanged();
                }
                // Ends the header or footer animation after the list is updated.
                mSpringview.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and replaces the list with it, restarting paging from there.
        page = 1;
        initData("1", page + "", false);
    }
}
