/*
 * Lists orders in refund, fetched with the fixed status "4" five per page, and lets the user
 * withdraw a refund request. reqRefund appends each page to list, building the adapter on the
 * first reply and passing the grown list on later ones. onScroll and onScrollStateChanged together
 * request the next page once the bottom is reached. The adapter calls cancelRefund, which posts
 * the withdrawal and shows a toast on success without reloading the list.
 */
package wd.android.wode.wdbusiness.business.pensonal.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MainActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.pensonal.order.adapter.OrderItemAdapter;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.OrderListInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

/**
 * 退款订单列表
 */
public class OrdersRefundActivity extends BaseActivity implements AbsListView.OnScrollListener, OrderItemAdapter.CancelRefundCallBackListener {
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.order_list)
    ListView orderList;
    private OrderItemAdapter orderItemAdapter;
    private ArrayList<OrderListInfo.Result.List> list = new ArrayList<>();
    private LinearLayout foot;
    private boolean scrollOver = false;
    /**
     * Set just before a next-page request in onScrollStateChanged and cleared when that request's
     * reply or error arrives.
     */
    private boolean loading = false;
    private OrderListInfo orderListInfo;

    @Override
    public int layoutResId() {
        return R.layout.fragment_refund;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("退款订单");
        orderList.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_listview_footerview,null));
        foot = (LinearLayout) orderList.findViewById(R.id.foot);
        orderList.setOnScrollListener(this);
        // Requests page one with refresh false, so the reply creates the adapter.
        reqRefund(false,"1");
    }

    private void reqRefund(final boolean refresh, String page) {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=list&stmap=mobile", ReqParam.orderListParam("4",page,""), new OkGoUtils.CallBackAllListener() {
            @Override
            public void response(Response<String> response) {
                loading = false;
                orderListInfo = JSON.parseObject(response.body(), OrderListInfo.class);
                // A nonzero status counts as success; with 0 nothing changes on screen.
                if (orderListInfo.getStatus()!=0) {
                    ArrayList<OrderListInfo.Result.List> aList = orderListInfo.getResult().getList();
                    list.addAll(aList);
                    // The empty check looks at the page just returned, not at the rows already
                    // accumulated in list.
                    if (aList.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else if (refresh) {
                        orderItemAdapter.setData(list);
                    } else {
                        orderList.setVisibility(View.VISIBLE);
                        orderItemAdapter = new OrderItemAdapter(OrdersRefundActivity.this, list, "4");
                        orderList.setAdapter(orderItemAdapter);
                        orderItemAdapter.setOnCancelRefundCallBackListener(OrdersRefundActivity.this);
                        // A total under 5 means one page holds every order, so the footer is
                        // hidden.
                        if (Integer.parseInt(orderListInfo.getResult().getTotal()) < 5) {
                            foot.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void error(Response<String> response) {
                loading = false;
                // Errors are passed to the request utility's shared errorResponse handler.
                basePresenter.getReqUtil().errorResponse(response);
            }
        });
    }


    @Override
    public void cancelRefund(String orderId) {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=op&stmap=mobile", ReqParam.refundCancelParam("refund","true",orderId), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws NullPointerException{
                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                // Any nonzero status shows the toast; the refund list itself is not changed here.
                if (baseInfo.getStatus() != 0) {
                    Toast.makeText(OrdersRefundActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState==SCROLL_STATE_IDLE && scrollOver && !loading) {
            int currPage = Integer.parseInt(orderListInfo.getResult().getPage());
            // Page count is the total rounded up to fives: a total of 7 gives (7 + 4) / 5 = 2.
            // With page 1 loaded, page 2 is fetched, and because it is the last page the footer is
            // hidden at once.
            int pages = (Integer.parseInt(orderListInfo.getResult().getTotal()) + 4) / 5;
            if (pages > currPage) {
                foot.setVisibility(View.VISIBLE);
                loading = true;
                reqRefund(true, String.valueOf(currPage + 1));
                if (currPage + 1 == pages) {
                    foot.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer row, so this becomes true once the footer is visible.
        if (firstVisibleItem+ visibleItemCount == totalItemCount){
            scrollOver = true;
        }else {
            scrollOver = false;
        }
    }

    @OnClick(R.id.stroll)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.stroll:
                startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("from","list_order"));
                break;
            default:break;
        }
    }
}
