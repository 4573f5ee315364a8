/*
 * Shows one status tab of orders as an endless list, ten rows per page. reqList fetches a page,
 * clears the rows on page 1, appends the rows otherwise, and creates the adapter on its first
 * reply. The scroll callbacks request the next page when the list settles at its bottom, and a
 * full page is what counts as "more". Row actions go through orderOp, which on success drops the
 * row or reloads. They all share the list, page and hasMore state.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.OrderCommonRefresh;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.adapter.OrderItemAdapter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderListInfo;
import wd.android.wode.wdbusiness.widget.BaseDialog;

/**
 * 订单列表: one tab of PlatOrderActivity (status 99 all, 0-3) or PlatOrdersRefundActivity (4, 5).
 * Status 4 lists the refund requests, every other status the orders of that status.
 */
public class CommonOrderlistFragment extends BaseFragment implements OrderItemAdapter.ReceivedCallBackListener,
        OrderItemAdapter.CancelCallBackListener, OrderItemAdapter.DelCallBackListener, OrderItemAdapter.RemindDeliverListener,
        OrderItemAdapter.CancelRefundCallBackListener, OrderItemAdapter.CallBack, AbsListView.OnScrollListener {
    /**
     * A reply with fewer rows than this is taken as the last page.
     */
    private static final int PAGESIZE = 10;
    /**
     * Base path for every endpoint posted here; each call appends its own route.
     */
    private static final String API = "http://www.shop.example/index.php/api/";
    @Bind(R.id.wait_bar)
    ProgressBar waitBar;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.order_list)
    ListView orderList;
    private OrderItemAdapter orderItemAdapter;
    /**
     * The same list object goes to the adapter. It is cleared on page 1 and grown on later pages.
     */
    private ArrayList<PlatOrderListInfo.data.Data> list = new ArrayList<>();
    /**
     * The footer row, visible only while another page may exist.
     */
    private LinearLayout foot;
    /**
     * Set by onScroll when the last item, footer included, is on screen.
     */
    private boolean scrollOver = false;
    /**
     * Also guards against duplicate requests: it is cleared before a next-page load and set again
     * by the reply.
     */
    private boolean hasMore = false;
    /**
     * The last page number that loaded successfully.
     */
    private int page = 1;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The footer is added before any adapter is set; older ListView versions reject a footer
        // added after setAdapter.
        orderList.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_listview_footerview, null));
        foot = (LinearLayout) orderList.findViewById(R.id.foot);
        orderList.setOnScrollListener(this);
        reqList(false, "1");
    }

    /** Back from an order's screens (detail, after-sale, comments): the list follows what they changed. */
    @Override
    public void onResume() {
        super.onResume();
        // A null adapter means the first load from onViewCreated is still pending, so no second
        // request is sent.
        if (orderItemAdapter != null)
            reqList(false, "1");
    }

    /**
     * Loads the given page. Page "1" starts the list anew; a later page is appended (refresh true).
     */
    public void reqList(final boolean refresh, final String page) {
        int status = getStatus();
        // Status 4 reads the refund-request list, and every other status reads the order list
        // filtered by that status.
        String url = status == 4 ? API + "order/returnGoodsList" : API + "order/orderList";
        Map<String, String> param = status == 4 ? PlatReqParam.returnGoodsListParam("" + PAGESIZE, page)
                : PlatReqParam.orderListParam("" + PAGESIZE, page, "" + status);
        basePresenter.getReqUtil().post(url, param, false, new OkGoUtils.CallBackAllListener() {
            @Override
            public void response(Response<String> response) {
                if (waitBar != null)
                    waitBar.setVisibility(View.GONE);
                PlatOrderListInfo info = JSON.parseObject(response.body(), PlatOrderListInfo.class);
                // A reply without data counts as an empty page, so hasMore turns false and the
                // empty view may show.
                ArrayList<PlatOrderListInfo.data.Data> aList = info.getData() == null || info.getData().getData() == null
                        ? new ArrayList<PlatOrderListInfo.data.Data>() : info.getData().getData();
                if (page.equals("1"))
                    list.clear();
                list.addAll(aList);
                // The page number is kept only on success, so a failed page is asked for again on
                // the next scroll.
                CommonOrderlistFragment.this.page = Integer.parseInt(page);
                // 10 rows sets hasMore and shows the footer; 7 rows clears it and hides the
                // footer.
                hasMore = aList.size() >= PAGESIZE;
                foot.setVisibility(hasMore ? View.VISIBLE : View.GONE);
                empty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                orderList.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                // The first reply builds the adapter and registers this fragment for every row
                // action; later replies only hand over the list.
                if (orderItemAdapter == null) {
                    orderItemAdapter = new OrderItemAdapter(getActivity(), list, getStatus(), CommonOrderlistFragment.this);
                    orderItemAdapter.setOnReceivedCallBackListener(CommonOrderlistFragment.this);
                    orderItemAdapter.setOnCancelCallBackListener(CommonOrderlistFragment.this);
                    orderItemAdapter.setOnDelCallBackListener(CommonOrderlistFragment.this);
                    orderItemAdapter.setOnRemindDeliverListener(CommonOrderlistFragment.this);
                    orderItemAdapter.setOnCancelRefundCallBackListener(CommonOrderlistFragment.this);
                    orderList.setAdapter(orderItemAdapter);
                } else {
                    orderItemAdapter.setData(list);
                }
            }

            @Override
            public void error(Response<String> response) {
                if (waitBar != null)
                    waitBar.setVisibility(View.GONE);
                // A failed later page restores hasMore so the next idle scroll at the bottom
                // retries it. A failed page 1 leaves the rows as they were.
                if (refresh)
                    hasMore = true;
            }
        });
    }

    private int getStatus() {
        // The host must set arguments holding "status"; getInt returns 0 if the key is absent.
        return getArguments().getInt("status");
    }

    /**
     * Posts an order action; on success shows the message, drops the row and tells the mine page.
     */
    private void orderOp(final String url, Map<String, String> param, final int position) {
        basePresenter.getReqUtil().post(API + url, param, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BasePlatInfo info = JSON.parseObject(response.body(), BasePlatInfo.class);
                showToast(info.getMsg());
                // Only code 1 counts as success; any other code just shows the message.
                if (info.getCode() == 1) {
                    // On the all tab, an action other than delete changes the order's status but
                    // keeps the row listed, so the list is reloaded. Otherwise the row is removed.
                    if (getStatus() == 99 && !url.equals("order/deleteOrder"))
                        reqList(false, "1");
                    else if (position >= 0 && position < list.size())
                        list.remove(position);
                    orderItemAdapter.notifyDataSetChanged();
                    empty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    EventBus.getDefault().post(new OrderCommonRefresh());
                }
            }
        });
    }

    @Override
    public void received(BaseDialog dialog, int position, String id, String trim) {
        orderOp("order/orderConfirm", PlatReqParam.receivedParam(id), position);
    }

    @Override
    public void cancel(int position, String id, String content) {
        cancels(position, id);
    }

    @Override
    public void cancels(int position, String id) {
        orderOp("order/cancelOrder", PlatReqParam.cancelOrderParam(id), position);
    }

    @Override
    public void del(int position, String id) {
        orderOp("order/deleteOrder", PlatReqParam.delOrderParam(id), position);
    }

    @Override
    public void cancelRefund(String id, String rgId) {
        // Searches the rows by id, and the last match wins. If none matches, position stays -1 and
        // orderOp removes no row.
        int position = -1;
        for (int i = 0; i < list.size(); i++)
            if (("" + list.get(i).getId()).equals(id))
                position = i;
        orderOp("order/cancelRG", PlatReqParam.refundCancelParam(id), position);
    }

    //提醒发货
    @Override
    public void done(int position) {
        // The position comes from the adapter and must index the current list.
        basePresenter.getReqUtil().post(API + "order/remind", PlatReqParam.remindDeliverParam("" + list.get(position).getId()), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                showToast(JSON.parseObject(response.body(), BasePlatInfo.class).getMsg());
            }
        });
    }

    //发起0元购
    @Override
    public void click(String parent_sn, String order_sn, int order_type, int bargaining_id) {
        basePresenter.getReqUtil().post(API + "On_Line_Packet/onLineZeroBuy", PlatReqParam.onLineZeroBuy(parent_sn, order_sn, "0"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                showToast(JSON.parseObject(response.body(), BasePlatInfo.class).getMsg());
                // The list is reloaded from page 1 whatever the reply's code.
                reqList(false, "1");
            }
        });
    }

    @OnClick(R.id.stroll)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.stroll:
                startActivity(new Intent(getActivity(), PlatMainActivity.class).putExtra("from", "list_order"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when scrolling stops at the bottom with more to load; after page 2 this requests
        // "3". Clearing hasMore first stops repeated idle events from requesting the same page.
        if (scrollState == SCROLL_STATE_IDLE && scrollOver && hasMore) {
            hasMore = false;
            reqList(true, String.valueOf(page + 1));
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer. With first 5, visible 6 and total 11, this is true.
        scrollOver = firstVisibleItem + visibleItemCount == totalItemCount;
    }
}
