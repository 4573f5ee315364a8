/*
 * Shows one tab of the user's orders, filtered by the status number passed in its arguments, and
 * lets the user cancel an order, confirm receipt or delete it. reqList posts the status and a page
 * number, parses the reply into OrderListInfo and fills the shared list, building the adapter on
 * the first load and only pushing data on later ones. The adapter calls back into cancel, received
 * and del; each posts an operation, updates the list and broadcasts OrderCommonRefresh. Scrolling
 * to the bottom fetches the next page of five, and a matching RefundRefresh event reloads page
 * one.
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
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MainActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.pensonal.order.adapter.OrderItemAdapter;
import wd.android.wode.wdbusiness.eventbus.OrderCommonRefresh;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.RefundRefresh;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.OrderListInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

/**
 * 除了退款之外的订单列表
 */
public class CommonOrderlistFragment extends BaseFragment implements OrderItemAdapter.ReceivedCallBackListener, OrderItemAdapter.CancelCallBackListener, OrderItemAdapter.DelCallBackListener, AbsListView.OnScrollListener {
    @Bind(R.id.wait_bar)
    ProgressBar waitBar;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.order_list)
    ListView orderList;
    private OrderItemAdapter orderItemAdapter;
    /**
     * Rows across all loaded pages: page one clears it, later pages append, and cancel, received
     * and del remove rows by the adapter's position.
     */
    private ArrayList<OrderListInfo.Result.List> list = new ArrayList<>();
    /**
     * Last parsed reply; onScrollStateChanged reads its page and total to decide whether another
     * page exists.
     */
    private OrderListInfo orderListInfo;
    private LinearLayout foot;
    /**
     * True while the last row is on screen, with the footer counted as a row; set by onScroll.
     */
    private boolean scrollOver = false;
    /**
     * True from the start of reqList until its reply or error arrives, so an idle scroll does not
     * start a second page request in the meantime.
     */
    private boolean loading = false;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The footer holding the foot loader is added before any adapter is set, which older
        // Android versions require for addFooterView.
        orderList.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_listview_footerview,null));
        foot = (LinearLayout) orderList.findViewById(R.id.foot);
        orderList.setOnScrollListener(this);
        reqList(false,"1");
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for one fragment instance, so registration is checked first; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundRefresh event) {
        // Only the tab whose status string matches the event's status reloads. The refresh flag is
        // true once an adapter exists, so the existing adapter is updated instead of replaced.
        if (event.getStatus().equals(getStatus())) {
            reqList(orderItemAdapter != null, "1");
        }
    }

    private void reqList(final boolean refresh, final String page) {
        loading = true;
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=list&stmap=mobile", ReqParam.orderListParam(getStatus(),page,""), false, new OkGoUtils.CallBackAllListener() {
            @Override
            public void response(Response<String> response) {
                loading = false;
                orderListInfo = JSON.parseObject(response.body(), OrderListInfo.class);
                // A status of 0 is treated as failure and changes nothing on screen, not even the
                // progress bar.
                if (orderListInfo.getStatus() != 0) {
                    // unbind sets the bound view fields to null, and a reply can arrive after
                    // that.
                    if (waitBar != null) {
                        waitBar.setVisibility(View.GONE);
                    }
                    ArrayList<OrderListInfo.Result.List> aList = orderListInfo.getResult().getList();
                    // Page one replaces the rows, so a reload after an event or a cancel does not
                    // duplicate orders; any other page appends.
                    if ("1".equals(page)) {
                        list.clear();
                    }
                    list.addAll(aList);
                    if (list.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        // drop orders that are in a refund
                        for (int i = 0; i < list.size(); i++) {
                            // A row is dropped only when refundstate and refundid both differ from
                            // "0"; for example, refundstate "1" with refundid "0" stays. i steps
                            // back after a removal because the next row has shifted into index i.
                            if (!list.get(i).getRefundstate().equals("0") && !list.get(i).getRefundid().equals("0")) {
                                list.remove(i);
                                i--;
                            }
                        }
                        if (orderList != null) {
                            orderList.setVisibility(View.VISIBLE);
                        }
                        // On refresh the adapter already exists and only receives the updated
                        // list; otherwise the adapter is created and this fragment is registered
                        // for its three callbacks.
                        if (refresh) {
                            orderItemAdapter.setData(list);
                        } else {
                            orderItemAdapter = new OrderItemAdapter(getActivity(), list, getStatus());
                            orderList.setAdapter(orderItemAdapter);
                            orderItemAdapter.setOnCancelCallBackListener(CommonOrderlistFragment.this);
                            orderItemAdapter.setOnReceivedCallBackListener(CommonOrderlistFragment.this);
                            orderItemAdapter.setOnDelCallBackListener(CommonOrderlistFragment.this);
                            // Pages hold five orders, so a total under 5 fits on one page and the
                            // loading footer is hidden.
                            if (Integer.parseInt(orderListInfo.getResult().getTotal()) < 5) {
                                foot.setVisibility(View.GONE);
                            }
                        }

                    }
                }
            }

            @Override
            public void error(Response<String> response) {
                loading = false;
                if (waitBar != null) {
                    waitBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Turns the status int from the arguments into the request string: -1, the all-orders tab,
     * gives "", and 0 to 3 give "0" to "3". Any negative value gives "".
     */
    private String getStatus() {
        String status = "";
        int position = getArguments().getInt("status");
        if (position > -1) {
            status = String.valueOf(position);
        }
        return status;
    }

    @Override
    public void cancel(final int position, String reason, String orderid) {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=op&stmap=mobile", ReqParam.cancelOrderParam("cancel", orderid, reason), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                if (baseInfo.getStatus() == 1) {
                    Toast.makeText(getActivity(), "取消订单成功", Toast.LENGTH_SHORT).show();
                    // On the all-orders tab, status "", page one is reloaded from the server; on a
                    // status tab the row at position is removed locally.
                    if (getStatus().equals(""))
                        reqList(true, "1");
                    else
                        list.remove(position);
                    orderItemAdapter.notifyDataSetChanged();
                    // Broadcasts OrderCommonRefresh on the default EventBus after each successful
                    // change.
                    toMineRefresh();
                }
            }
        });
    }

    @Override
    public void received(final int position, String orderid) {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=op&stmap=mobile", ReqParam.receivedParam("complete", orderid), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                if (baseInfo.getStatus() == 1) {
                    Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                    if (getStatus().equals(""))
                        reqList(true, "1");
                    else
                        list.remove(position);
                    orderItemAdapter.notifyDataSetChanged();
                    toMineRefresh();
                } else {
                    Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void del(final int position, String orderid) {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=op&stmap=mobile", ReqParam.delOrderParam("delete", orderid), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                if (baseInfo.getStatus() == 1) {
                    Toast.makeText(getActivity(), "删除订单成功", Toast.LENGTH_SHORT).show();
                    // A deletion removes the row locally on every tab, including the all-orders
                    // tab.
                    list.remove(position);
                    orderItemAdapter.notifyDataSetChanged();
                    toMineRefresh();
                } else {
                    Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void toMineRefresh(){
        EventBus.getDefault().post(new OrderCommonRefresh());
    }

    @OnClick(R.id.stroll)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.stroll:
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("from","list_order"));
                break;
            default:break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when scrolling comes to rest with the last row visible and no request in flight.
        if (scrollState==SCROLL_STATE_IDLE && scrollOver && !loading) {
            int currPage = Integer.parseInt(orderListInfo.getResult().getPage());
            // Page count is the total divided by five, rounded up: a total of 12 gives (12 + 4) /
            // 5 = 3 pages. With page 2 loaded, page 3 is requested, and because it is the last
            // page the footer is hidden again at once.
            int pages = (Integer.parseInt(orderListInfo.getResult().getTotal()) + 4) / 5;
            if (pages > currPage) {
                foot.setVisibility(View.VISIBLE);
                reqList(true, String.valueOf(currPage + 1));
                if (currPage + 1 == pages) {
                    foot.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer row, so reaching the end means the footer is on
        // screen.
        if (firstVisibleItem+ visibleItemCount == totalItemCount){
            scrollOver = true;
        }else {
            scrollOver = false;
        }
    }
}
