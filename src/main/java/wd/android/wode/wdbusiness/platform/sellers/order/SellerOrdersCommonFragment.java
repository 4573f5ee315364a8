/*
 * Loads one status's seller commission orders from the server, 20 per page, and shows them in a
 * ListView through OrdersListAdapter. The first request builds the adapter. Later pages are
 * requested from onScrollStateChanged when scrolling stops with the last row visible, and are
 * appended to lLists. The loading flag, scrollOver and the last parsed response
 * platSellerOrderInfo connect the scroll callbacks to the request callback.
 */
package wd.android.wode.wdbusiness.platform.sellers.order;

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
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSellerOrderInfo;

public class SellerOrdersCommonFragment extends BaseFragment implements AbsListView.OnScrollListener {
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.wait)
    ProgressBar wait;
    private OrdersListAdapter ordersListAdapter;
    private LinearLayout foot;
    /**
     * Set by onScroll whenever the last row, footer included, is on screen.
     */
    private boolean scrollOver = false;
    /**
     * Blocks a second page request while one is in flight; it is cleared in both the success and
     * error callbacks.
     */
    private boolean loading = false;
    /**
     * Holds the most recent page's response; its current_page and item count decide whether and
     * which next page to ask for.
     */
    private PlatSellerOrderInfo platSellerOrderInfo;
    /**
     * Gathers every loaded page; it is what the adapter shows after the first appended page.
     */
    private ArrayList<PlatSellerOrderInfo.Data.data> lLists = new ArrayList<>();

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_orders;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The footer is inflated without a parent and added to the list, so its "foot" view is
        // found through the list; the first page is then requested without refresh.
        list.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_listview_footerview, null));
        foot = (LinearLayout) list.findViewById(R.id.foot);
        reqInfo(false, "1");
    }


    /**
     * With refresh false the adapter is created for the page's items; with refresh true the page
     * is added to lLists and the adapter is pointed at lLists.
     */
    private void reqInfo(final boolean refresh, String page) {
        basePresenter.getReqUtil().post("http://www.market.example/index.php/api/commission/getordercommission",
                PlatReqParam.sellOrderParam(page, "20", getStatus()), false, new OkGoUtils.CallBackAllListener() {
                    @Override
                    public void response(Response<String> s) {
                        loading = false;
                        platSellerOrderInfo = JSON.parseObject(s.body(), PlatSellerOrderInfo.class);
                        // When code is 0, nothing beyond clearing loading happens, and the
                        // progress bar stays visible.
                        if (platSellerOrderInfo.getCode() != 0) {
                            ArrayList<PlatSellerOrderInfo.Data.data> lists = platSellerOrderInfo.getData().getData();
                            lLists.addAll(lists);

                            if (wait != null)
                                wait.setVisibility(View.GONE);

                            // The empty view appears only when no page so far has returned any
                            // order.
                            if (lLists.size() == 0)
                                empty.setVisibility(View.VISIBLE);
                            else {
                                if (list != null)
                                    list.setVisibility(View.VISIBLE);
                                if (refresh) {
                                    ordersListAdapter.setData(lLists);
                                    ordersListAdapter.notifyDataSetChanged();
                                } else {
                                    ordersListAdapter = new OrdersListAdapter(list.getContext(), lists);
                                    list.setAdapter(ordersListAdapter);
                                    list.setOnScrollListener(SellerOrdersCommonFragment.this);
                                    // A first page of fewer than 20 items means there are no more
                                    // pages, so the loading footer is hidden.
                                    if (lists.size() < 20)
                                        foot.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void error(Response<String> s) {
                        loading = false;
                        wait.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The "all orders" tab passes -1, which sends an empty status; any other code goes out as its
     * digits, e.g. 3 gives "3".
     */
    private String getStatus() {
        String status = "";
        int position = getArguments().getInt("status");
        if (position > -1)
            status = String.valueOf(position);
        return status;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // The next page is requested only when scrolling has stopped, the last row is visible and
        // no request is pending.
        if (scrollState == SCROLL_STATE_IDLE && scrollOver && !loading) {
            int currPage = platSellerOrderInfo.getData().getCurrent_page();
            // Integer division: a full page of 20 gives 1 and requests current_page + 1, while 19
            // items gives 0 and hides the footer.
            if (platSellerOrderInfo.getData().getData().size() / 20 >= 1) {
                foot.setVisibility(View.VISIBLE);
                loading = true;
                reqInfo(true, String.valueOf(currPage + 1));
            } else {
                foot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount counts the footer too, so this is true once the footer row comes into
        // view.
        if (firstVisibleItem + visibleItemCount == totalItemCount)
            scrollOver = true;
        else
            scrollOver = false;
    }

    @Override
    @OnClick({R.id.stroll})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The stroll button opens PlatMainActivity with "from" set to "list_order".
            case R.id.stroll:
                startActivity(new Intent(getActivity(), PlatMainActivity.class).putExtra("from", "list_order"));
                break;
        }
    }

}
