/*
 * Shows one status tab's commission withdrawal records and pages through them as the user scrolls.
 * onViewCreated adds the footer and header rows, then requests page 1. Each response appends its
 * rows to the single list shared with the adapter. When scrolling stops with the last row visible
 * and no request in flight, the next page is requested; loading is set before that request and
 * cleared by either callback.
 */
package wd.android.wode.wdbusiness.platform.sellers.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatWithdrawDetailInfo;

public class SellerDetailsCommonFragment extends BaseFragment implements AbsListView.OnScrollListener {

    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.wait)
    ProgressBar wait;
    private DetailsListAdapter detailsListAdapter;
    private PlatWithdrawDetailInfo platWithdrawDetailInfo;
    private LinearLayout foot;
    /**
     * Set by onScroll when the last item, counting header and footer, is on screen.
     */
    private boolean scrollOver = false;
    private boolean loading = false;
    /**
     * The adapter is given this same list object, so appended rows appear after
     * notifyDataSetChanged.
     */
    private ArrayList<PlatWithdrawDetailInfo.Data.data> lists = new ArrayList<>();

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_listview_footerview, null));
        // The footer layout contains the view with id foot, which serves as the load-more
        // indicator.
        foot = (LinearLayout) list.findViewById(R.id.foot);

        View head = LayoutInflater.from(list.getContext()).inflate(R.layout.head_yjdetail_list, list, false);
        list.addHeaderView(head);

        reqInfo(false,"1");
    }

    private void reqInfo(final boolean isRefresh, String page) {
        // Asks for 20 rows of the given page for this tab's status. isRefresh is true for later
        // pages, which reuse the adapter, and false for the first load, which creates it.
        basePresenter.getReqUtil().post("http://www.api-host.example/index.php/api/commission/detail",
                PlatReqParam.sellDetailParam(page,"20" , getStatus()),false,
                new OkGoUtils.CallBackAllListener() {

                    @Override
                    public void response(Response<String> response) {
                        loading = false;

                        platWithdrawDetailInfo = JSON.parseObject(response.body(), PlatWithdrawDetailInfo.class);

                        // The null check covers a response that arrives after the fragment's views
                        // were unbound.
                        if (wait!=null)
                        wait.setVisibility(View.GONE);

                        // A code of 0 ends handling here, after the spinner is hidden, and leaves
                        // the list unchanged.
                        if (platWithdrawDetailInfo.getCode() == 0) return;
                        ArrayList<PlatWithdrawDetailInfo.Data.data> lList=platWithdrawDetailInfo.getData().getData();
                        lists.addAll(lList);
                        if (lists.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else if (list != null) {
                            list.setVisibility(View.VISIBLE);
                            if (isRefresh) {
                                detailsListAdapter.setData(lists);
                                detailsListAdapter.notifyDataSetChanged();
                            } else {
                                // The scroll listener is attached only here, so paging starts only
                                // after a first non-empty page.
                                detailsListAdapter = new DetailsListAdapter(list.getContext(), lists);
                                list.setAdapter(detailsListAdapter);
                                list.setOnScrollListener(SellerDetailsCommonFragment.this);

                                // A first page shorter than 20 rows has nothing after it, so the
                                // footer is hidden.
                                if (lList.size() < 20) foot.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void error(Response<String> response) {
                        loading = false;
                        basePresenter.getReqUtil().errorResponse(response);
                    }
                });
    }

    /**
     * Turns the tab's status argument into the request value: 0, 1 and 2 become "0", "1" and "2",
     * while -1 leaves it empty.
     */
    private String getStatus() {
        String status = "";
        int position = getArguments().getInt("status");
        if (position > -1)
            status = String.valueOf(position);
        return status;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (scrollOver && !loading) {//说明滚动到底部了
                int currPage = platWithdrawDetailInfo.getData().getCurrent_page();
                //如果当前页数小于总页数，则加载更多
                if (platWithdrawDetailInfo.getData().getTotal()/20 + 1 > currPage) {
                    foot.setVisibility(View.VISIBLE);
                    //去加载更多
                    loading = true;
                    reqInfo(true,String.valueOf(currPage + 1));
                    //即将加载的是最后一页，隐藏底部
                    if (currPage == platWithdrawDetailInfo.getData().getTotal()/20) {
                        foot.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the header and footer rows, so this is true only once the
        // footer's slot is on screen.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            scrollOver = true;
        } else {
            scrollOver = false;
        }
    }
}
