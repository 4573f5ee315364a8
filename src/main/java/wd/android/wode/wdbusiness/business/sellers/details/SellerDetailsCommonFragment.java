/*
 * Loads one status's commission records from a server endpoint, page by page, into a list with a
 * header and a loading footer. The first page is requested once the view exists. Each response
 * appends its rows to lists: the first builds the adapter and installs the scroll listener, and
 * later ones refresh it. onScroll records whether the end is visible. onScrollStateChanged
 * combines that with the loading flag and the page numbers of the latest response to request the
 * next page.
 */
package wd.android.wode.wdbusiness.business.sellers.details;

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
import wd.android.wode.wdbusiness.request.bean.SellerDetailsInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class SellerDetailsCommonFragment extends BaseFragment implements AbsListView.OnScrollListener {
	private DetailsListAdapter detailsListAdapter;
	private LinearLayout foot;
	private SellerDetailsInfo sellerDetailsInfo;
	@Bind(R.id.list)
	ListView list;

	/**
	 * scrollOver is set by onScroll. loading blocks a second page request while one is pending.
	 */
	private boolean scrollOver = false;
	private boolean loading = false;

	@Bind(R.id.empty)
	TextView empty;

	@Bind(R.id.wait)
	ProgressBar wait;

	/**
	 * Collects rows across all pages. The adapter holds this same list.
	 */
	private ArrayList<SellerDetailsInfo.Result.List> lists = new ArrayList<>();

	@Override
	protected int layoutResId() {
		return R.layout.fragment_seller_details;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		list.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_listview_footerview, null));
		// foot lives inside the footer just added, so this lookup must follow addFooterView.
		foot = (LinearLayout) list.findViewById(R.id.foot);
		View v = LayoutInflater.from(list.getContext()).inflate(R.layout.head_yjdetail_list, list, false);
		list.addHeaderView(v);
		// loadNext is false here, so the response creates the adapter instead of refreshing it.
		reqInfo(false, "1");
	}

	private void reqInfo(final boolean loadNext, String page) {
		basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=plugin&m=vslai_shop&p=commission&method=log&stmap=mobile",
				ReqParam.sellDetailParam(getStatus(), page), false,
				new OkGoUtils.CallBackAllListener() {
					@Override
					public void response(Response<String> response) {
						// Cleared before parsing so a later scroll can request again.
						loading = false;
						sellerDetailsInfo = JSON.parseObject(response.body(), SellerDetailsInfo.class);
						if (null != wait) {
							wait.setVisibility(View.GONE);
						}
						int sta = sellerDetailsInfo.getStatus();
						// A status of 0 skips every view update.
						if (sta != 0) {
							final java.util.List<SellerDetailsInfo.Result.List> lis = sellerDetailsInfo.getResult().getList();
							lists.addAll(lis);
							// The empty text shows only when no rows have arrived across all
							// pages.
							if (lists.size() == 0 && null != empty) {
								empty.setVisibility(View.VISIBLE);
							} else if (null != list) {
								list.setVisibility(View.VISIBLE);
								if (loadNext) {
									detailsListAdapter.setData(lists);
									detailsListAdapter.notifyDataSetChanged();
								} else {
									detailsListAdapter = new DetailsListAdapter(list.getContext(), lists);
									list.setAdapter(detailsListAdapter);
									list.setOnScrollListener(SellerDetailsCommonFragment.this);
									// A first page with fewer than 20 rows has no successor, so
									// the footer is hidden.
									if (lis.size() < 20) {
										foot.setVisibility(View.GONE);
									}
								}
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

	private String getStatus() {
		String status = "";
		// -1, the all tab, yields "". 1 to 4 are sent as their digits.
		int statu = getArguments().getInt("status");
		if (statu > -1) {
			status = String.valueOf(statu);
		}
		return status;
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		// A page is requested only when scrolling stops at the end with no request pending.
		if (scrollState == SCROLL_STATE_IDLE && scrollOver && !loading) {
			// Page and count come from the latest response as strings. parseInt throws on anything
			// but digits.
			int currPage = Integer.parseInt(sellerDetailsInfo.getResult().getPage());
			int totalPage = Integer.parseInt(sellerDetailsInfo.getResult().getCount());
			// With a count of 45, 45/20+1 is 3: from page 2 it requests page 3, and on page 3 it
			// stops.
			if (totalPage / 20 + 1 > currPage) {
				foot.setVisibility(View.VISIBLE);
				loading = true;
				reqInfo(true, String.valueOf(currPage + 1));
				// If the page just requested is the last by this arithmetic (page 2, count 45,
				// 45/20 = 2), the footer is hidden at once.
				if (currPage == totalPage / 20)
					foot.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// scrollOver is true whenever the last item, footer included, is visible.
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			scrollOver = true;
		} else {
			scrollOver = false;
		}
	}
}
