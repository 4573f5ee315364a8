/*
 * Shows the shop home page as a single-column list built from one POST request. onViewCreated
 * creates the search dialog, sets up pull-to-refresh and starts the first load. Each response is
 * parsed into HomeInfo, then either pushed into the existing adapter on a refresh or wrapped in a
 * new adapter. The header buttons open the search dialog, the scanner or the message screen, and a
 * matching scan result reloads the page. onDestroy tells the adapter to release its countdown.
 */
package wd.android.wode.wdbusiness.business.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.additional.JumpCode;
import wd.android.wode.wdbusiness.business.SearchDialogFragment;
import wd.android.wode.wdbusiness.platform.msg.PlatMessageActivity;
import wd.android.wode.wdbusiness.platform.scan.CommonScanActivity;
import wd.android.wode.wdbusiness.request.bean.HomeInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.home_page)
    RecyclerView homePage;
    /**
     * Stays null until the first response arrives, which is why both refresh and onDestroy check
     * it.
     */
    private HomePageRecycAdapter homePageRecycAdapter;

    /**
     * Built once per fragment instance; the null check keeps the same dialog if the view is
     * created again.
     */
    private SearchDialogFragment mSearchDialogFragment;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mSearchDialogFragment == null)
            mSearchDialogFragment = new SearchDialogFragment();
        // Sets how far the list must be pulled before a refresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(300);
        swipeRefreshLayout.setOnRefreshListener(this);
        // false, so the first load always builds a new adapter.
        reqInfo(false);
    }

    private void reqInfo(final boolean isRefresh) {

        basePresenter.getReqUtil()
                .post("http://shop.example/app/index.php?c=entry&p=index_app&m=vslai_shop&do=shop&ac=list&stmap=mobile",
                        ReqParam.homeParam("1604"),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                HomeInfo homeInfo = JSON.parseObject(response.body(), HomeInfo.class);
                                // The layout manager is replaced on every response; a span count
                                // of 1 makes the grid a single vertical column.
                                homePage.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
                                // A refresh reuses the adapter only if one exists. If a refresh
                                // finishes before any adapter has been made, this falls through
                                // and builds one, the same as a first load.
                                if (isRefresh && homePageRecycAdapter != null) {
                                    homePageRecycAdapter.setData(homeInfo);
                                    homePageRecycAdapter.notifyDataSetChanged();
                                } else {
                                    homePageRecycAdapter = new HomePageRecycAdapter(getActivity(), homeInfo);
                                    homePage.setAdapter(homePageRecycAdapter);
                                    // Made visible only when a new adapter is attached.
                                    homePage.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                );
    }

    @OnClick({R.id.search, R.id.sao, R.id.message})
    public void onClick(View v) {
        // The base class handles the click first, then this method acts on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search:
                Bundle bundle = new Bundle();
                bundle.putString("from", "home");
                // The arguments are set before every show and tell the dialog it was opened from
                // the home page.
                mSearchDialogFragment.setArguments(bundle);
                mSearchDialogFragment.show(getActivity().getSupportFragmentManager(), null);
                break;
            case R.id.sao:
                // Request code SHOP_TO_SAN is matched in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CommonScanActivity.class), JumpCode.SHOP_TO_SAN);
                break;
            case R.id.message:
                startActivity(new Intent(getActivity(), PlatMessageActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped before the request is sent, so it does not reflect how long the
        // reload takes.
        swipeRefreshLayout.setRefreshing(false);
        reqInfo(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A scan result of FROM_SAN triggers a full reload with isRefresh false, which builds a
            // new adapter.
            case JumpCode.SHOP_TO_SAN:
                // reload the page when the scan screen reports a change
                if (resultCode == JumpCode.FROM_SAN) {
                    reqInfo(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homePageRecycAdapter != null) {
            // Runs only if a response ever created the adapter.
            homePageRecycAdapter.releaseCountDown();
        }
    }
}
