/*
 * Shows the comment data the server returns for one order, given by the intent's id extra, in a
 * single-column list. initView sets the layout manager, and initData fetches the data and on
 * success attaches a newly built adapter holding it. initData runs in onCreate and again in every
 * onResume, so the list reloads whenever the screen comes back to the foreground.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.comment.adapter.OrderHaveCommentAdapter;
import wd.android.wode.wdbusiness.platform.comment.bean.OrderCommentBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class OrderHaveActivity extends BaseActivity {

    @Bind(R.id.wait_rv)
    RecyclerView mHaveRv;
    private List<OrderCommentBean.DataBean> mData;
    private OrderHaveCommentAdapter orderHaveCommentAdapter;
    private int id;
    private OrderCommentBean orderCommentBean;

    @Override
    public int layoutResId() {
        return R.layout.activity_order_hava;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("查看评价");
        // -1 when the extra is absent; it is still sent to the server as "-1".
        id = getIntent().getIntExtra("id", -1);
        initView();
        initData();
    }

    private void initData() {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/order/evaluateShop", PlatReqParam.evaluateShop(id + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                orderCommentBean = JSON.parseObject(response.body(), OrderCommentBean.class);
                // A code of 0 means failure: only the message is shown, and any list already on
                // screen stays.
                if (orderCommentBean.getCode() == 0) {
                    showToast(orderCommentBean.getMsg());
                } else {
                    // Every successful response builds a new adapter and replaces the previous one
                    // instead of updating it.
                    orderHaveCommentAdapter = new OrderHaveCommentAdapter(OrderHaveActivity.this);
                    orderHaveCommentAdapter.setData(orderCommentBean.getData());
                    mHaveRv.setAdapter(orderHaveCommentAdapter);
                }
            }
        });

    }

    private void initView() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mHaveRv.setLayoutManager(new GridLayoutManager(mHaveRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always follows onCreate, so the first launch sends two requests.
        initData();
    }
}
