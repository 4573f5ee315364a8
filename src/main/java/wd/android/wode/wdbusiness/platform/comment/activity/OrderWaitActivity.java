/*
 * Shows a one-column list of items waiting for a comment on the order whose id arrives in the
 * launch intent. onCreate reads the id and sets up the layout manager before it requests data. The
 * response is parsed into OrderCommentBean and, unless its code is 0, handed to a newly built
 * adapter that is attached to the list. onResume repeats the request, so on first launch it runs
 * twice, and each return to the screen rebuilds the adapter from fresh data.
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
import wd.android.wode.wdbusiness.platform.comment.adapter.OrderWaitCommentAdapter;
import wd.android.wode.wdbusiness.platform.comment.bean.OrderCommentBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class OrderWaitActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_order_wait;
    }
    @Bind(R.id.wait_rv)
    RecyclerView mHaveRv;
    private OrderWaitCommentAdapter orderWaitCommentAdapter;
    private OrderCommentBean orderCommentBean;
    private List<OrderCommentBean.DataBean> mData;
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("发表评价");
        // -1 is the fallback when the intent carries no "id" extra, and it is still sent to the
        // server, as the string "-1".
        id = getIntent().getIntExtra("id", -1);
        initView();
        initData();
    }

    private void initData() {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/order/evaluateShop", PlatReqParam.evaluateShop(id + ""), new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) throws Exception {
                orderCommentBean = JSON.parseObject(response.body(), OrderCommentBean.class);
                // A code of 0 shows the server message as a toast and leaves any adapter already
                // attached in place.
                if (orderCommentBean.getCode() == 0) {
                    showToast(orderCommentBean.getMsg());
                } else {
                    orderWaitCommentAdapter = new OrderWaitCommentAdapter(OrderWaitActivity.this);
                    orderWaitCommentAdapter.setData(orderCommentBean.getData());
                    mHaveRv.setAdapter(orderWaitCommentAdapter);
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
        initData();
    }
}
