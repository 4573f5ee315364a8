/*
 * Lists one status tab of seller orders, fetching pages of 20 from the server and appending them
 * as the user scrolls. onViewCreated adds the footer and requests page 1. The response callback
 * parses the JSON, gathers rows in lLists and either creates the adapter for the first page or
 * refreshes it for later pages. onScroll records whether the list end is visible, and
 * onScrollStateChanged combines that with the loading flag and the last response's page and count
 * to request the next page.
 */
package wd.android.wode.wdbusiness.business.sellers.order;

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

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MainActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.SellOrdersInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class SellerOrdersCommonFragment extends BaseFragment implements AbsListView.OnScrollListener {


    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.wait)
    ProgressBar wait;
    private OrdersListAdapter ordersListAdapter;
    /**
     * Holds every row loaded so far across pages; each later page is appended here and the whole
     * list is handed to the adapter.
     */
    private ArrayList<SellOrdersInfo.Result.List> lLists = new ArrayList<>();
    private LinearLayout foot;
    private SellOrdersInfo sellOrdersInfo;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_orders;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The footer is added before any adapter is set, which older ListView versions require;
        // foot is then looked up inside it so it can be shown or hidden.
        list.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_listview_footerview, null));
        foot = (LinearLayout) list.findViewById(R.id.foot);
        reqInfo(false, "1");
    }

    /**
     * flag false is the first load and builds a new adapter; flag true appends a later page to the
     * existing one.
     */
    private void reqInfo(final boolean flag, String page) {
        basePresenter.getReqUtil().post("http://shop.example/app/" +
                        "index.php?c=entry&method=order&p=commission&m=vslai_shop&do=plugin&stmap=mobile",
                ReqParam.sellOrderParam(getStatus(), page), false, new OkGoUtils.CallBackAllListener() {
                    @Override
                    public void response(Response<String> response) {
                        loading = false;
                        sellOrdersInfo = JSON.parseObject(response.body(), SellOrdersInfo.class);
                        // A status of 0 leaves the list, the empty view and the spinner as they
                        // are.
                        if (sellOrdersInfo.getStatus() == 0) {
                            return;
                        }
                        ArrayList<SellOrdersInfo.Result.List> lists = sellOrdersInfo.getResult().getList();
                        lLists.addAll(lists);
                        if (wait != null) {
                            wait.setVisibility(View.GONE);
                        }
                        // Checking the accumulated list rather than this page means the empty view
                        // only appears when nothing at all has been loaded.
                        if (lLists.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (list != null) {
                            list.setVisibility(View.VISIBLE);
                        }
                        if (flag) {
                            ordersListAdapter.setData(lLists);
                            ordersListAdapter.notifyDataSetChanged();
                        } else {
                            // The scroll listener is attached only here, so paging cannot start
                            // before a first response has set sellOrdersInfo.
                            ordersListAdapter = new OrdersListAdapter(list.getContext(), lists);
                            list.setAdapter(ordersListAdapter);
                            list.setOnScrollListener(SellerOrdersCommonFragment.this);
                            // A first page under 20 rows means there is nothing more to load, so
                            // the "load more" footer is hidden.
                            if (lists.size() < 20) {//去掉"加载更多"
                                foot.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void error(Response<String> response) {
                        loading = false;
                        wait.setVisibility(View.GONE);
                    }
                });
    }

    private String getStatus() {
        String status = "";
        // Example: -1 gives an empty string, meaning no status filter, while 3 gives "3".
        int stat = getArguments().getInt("status");
        if (stat > -1) {
            status = String.valueOf(stat);
        }
        return status;
    }

    private boolean scrollOver = false; //标记是否滑至底部
    private boolean loading = false;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && scrollOver && !loading) {
            int currPage = sellOrdersInfo.getResult().getPage();
            // Pages hold 20 rows, so the total page count is taken as count/20+1. With count 45
            // that is 3, so from page 2 page 3 is requested, and because 2 equals 45/20 the footer
            // is hidden at once as that is the last page.
            if (sellOrdersInfo.getResult().getCount() / 20 + 1 > currPage) {//当前拉取页小于总页数
                foot.setVisibility(View.VISIBLE);
                // Set before the request so further idle events at the bottom don't send duplicate
                // requests until the callback clears it.
                loading = true;
                reqInfo(true, String.valueOf(currPage + 1));
                if (currPage == sellOrdersInfo.getResult().getCount() / 20) {//加载数据已是最后页
                    foot.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer, so this becomes true once the footer row is on
        // screen.
        if ((firstVisibleItem + visibleItemCount == totalItemCount)) {
            scrollOver = true;
        } else {
            scrollOver = false;
        }
    }

    @OnClick(R.id.stroll)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.stroll:
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("from", "list_order"));
                break;
        }
    }
}
