/*
 * Shows push messages of type "0" in a RecyclerView inside a SpringView that handles pull refresh
 * and load-more. onViewCreated wires the list, the adapter and the SpringView, then loads page 1.
 * onRefresh starts again at page 1 and replaces the rows, while onLoadmore raises page and
 * appends. Every path goes through initData, whose callback stores the parsed response in
 * mMessageBean, and onLoadmore later reads its last_page. mData is the list given to the adapter,
 * and the empty view follows whether it is empty.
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
import wd.android.wode.wdbusiness.platform.menu.message.adapter.MessageAdapter;
import wd.android.wode.wdbusiness.platform.menu.message.bean.MessageBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

/**
 * 消息: the paged list of push messages of type "0", with pull refresh and load-more.
 */
public class MessageFragment extends BaseFragment implements SpringView.OnFreshListener {

    @Bind(R.id.active_rv)
    RecyclerView mMessageRv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.nodata_ll)
    LinearLayout mNoDataLL;
    private MessageAdapter mAdapter;
    private MessageBean mMessageBean;
    /**
     * The page last requested. Load-more raises it before sending, so it already names the page
     * being fetched.
     */
    private int page = 1;
    private List<MessageBean.DataBeanX.DataBean> mData = new ArrayList<>();

    @Override
    protected int layoutResId() {
        return R.layout.fragment_message_active;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMessageRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageAdapter(getActivity(), this);
        mAdapter.setData(mData);
        mMessageRv.setAdapter(mAdapter);
        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(this);
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        mSpringview.setFooter(new DefaultFooter(getActivity()));
        // Starts again at page 1, so a recreated view does not continue from the page an earlier
        // view of this fragment reached.
        page = 1;
        initData(false);
    }

    private void initData(final boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/push", PlatReqParam.push("0", "" + page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The spinners are stopped first, so the header or footer finishes even when the
                // response is rejected just below.
                mSpringview.onFinishFreshAndLoad();
                mMessageBean = JSON.parseObject(response.body(), MessageBean.class);
                // A code of 0 or a missing data object leaves the rows as they are and only
                // updates the empty view. That view stays hidden if earlier pages are still shown.
                if (mMessageBean.getCode() == 0 || mMessageBean.getData() == null) {
                    mNoDataLL.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    return;
                }
                // A refresh replaces the rows, while a load-more keeps them and appends the new
                // page after them.
                if (!isLoad) {
                    mData.clear();
                }
                mData.addAll(mMessageBean.getData().getData());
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
        // Example: with last_page 3, load-more moves page from 1 to 2 and then to 3, and the next
        // attempt finds 3 not below 3 and shows the toast. Having no response yet, or a response
        // without data, also leads to the toast.
        if (mMessageBean != null && mMessageBean.getData() != null && page < mMessageBean.getData().getLast_page()) {
            page++;
            initData(true);
        } else {
            showToast("已没有更多");
            // No request is sent in this branch, so the footer has to be stopped here rather than
            // in the callback.
            mSpringview.onFinishFreshAndLoad();
        }
    }
}
