/*
 * Lists logistics messages in a RecyclerView under a SpringView that handles pull refresh and
 * load-more, reusing the layout of the push message list. Each element of mData is one inner list
 * from the response and is handed to MessageLogisticsAdapter as one row. onViewCreated loads page
 * 1. onRefresh resets page and replaces the rows, and onLoadmore raises page and appends. Both go
 * through initData, which keeps the last parsed response in mLogistBean so that onLoadmore can
 * compare page against its last_page.
 */
package wd.android.wode.wdbusiness.platform.menu.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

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
import wd.android.wode.wdbusiness.platform.menu.message.adapter.MessageLogisticsAdapter;
import wd.android.wode.wdbusiness.platform.menu.message.bean.MessageLogistBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

/**
 * 物流: the paged logistics messages, one row per shipment, with pull refresh and load-more.
 */
public class MessageLogisticsFragment extends BaseFragment implements SpringView.OnFreshListener {

    @Bind(R.id.active_rv)
    RecyclerView mLogisticsRv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.nodata_ll)
    LinearLayout mNoDataLL;
    private MessageLogisticsAdapter mAdapter;
    private MessageLogistBean mLogistBean;
    /**
     * The page last requested. It is raised before the load-more request is sent, and only the
     * page number goes with the request.
     */
    private int page = 1;
    private List<List<MessageLogistBean.DataBeanX.DataBean>> mData = new ArrayList<>();

    @Override
    protected int layoutResId() {
        return R.layout.fragment_message_active;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLogisticsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageLogisticsAdapter(this, getActivity());
        mAdapter.setData(mData);
        mLogisticsRv.setAdapter(mAdapter);
        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(this);
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        mSpringview.setFooter(new DefaultFooter(getActivity()));
        // Starts again at page 1 when the view is recreated, so the list does not resume from a
        // page an earlier view had reached.
        page = 1;
        initData(false);
    }

    private void initData(final boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/Logistics/getLogisticsMsg", PlatReqParam.reqPage("" + page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The header and footer are stopped before any checks, so they finish even when
                // the response is rejected.
                mSpringview.onFinishFreshAndLoad();
                mLogistBean = JSON.parseObject(response.body(), MessageLogistBean.class);
                // A code of 0 or a null data object keeps the current rows and only updates the
                // empty view. mLogistBean still holds this response, so the next load-more sees no
                // data and stops.
                if (mLogistBean.getCode() == 0 || mLogistBean.getData() == null) {
                    mNoDataLL.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    return;
                }
                // On refresh the old rows are dropped before the new page is added; on load-more
                // they are kept and the page is appended after them.
                if (!isLoad) {
                    mData.clear();
                }
                mData.addAll(mLogistBean.getData().getData());
                mNoDataLL.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadmore() {
        // Example: with last_page 2, the first load-more fetches page 2, and the next finds 2 not
        // below 2 and shows the toast instead. A missing response or data also ends load-more
        // here.
        if (mLogistBean != null && mLogistBean.getData() != null && page < mLogistBean.getData().getLast_page()) {
            page++;
            initData(true);
        } else {
            showToast("已没有更多");
            // No request is made here, so the footer must be finished now, because no callback
            // will do it.
            mSpringview.onFinishFreshAndLoad();
        }
    }
}
