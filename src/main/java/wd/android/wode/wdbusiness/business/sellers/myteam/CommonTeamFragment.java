/*
 * Shows one level of the seller's team as a paged list fetched from the team endpoint, with the
 * level read from the fragment's "level" argument. Creating the view sets up the list and the
 * refresh container and loads page 1. Pull-down reloads page 1, and pull-up asks for the page
 * after the last one received. Each reply replaces or extends the shared rows buffer, which the
 * adapter holds by reference, and every outcome ends the refresh or load animation.
 */
package wd.android.wode.wdbusiness.business.sellers.myteam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.MyTeamInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class CommonTeamFragment extends BaseFragment {

    @Bind(R.id.list)
    RecyclerView lList;
    @Bind(R.id.springView)
    SpringView springView;
    @Bind(R.id.wait)
    ProgressBar wait;
    /**
     * Accumulates rows across pages; the adapter is given this same list, so clearing and
     * refilling it changes what the adapter shows.
     */
    private ArrayList<MyTeamInfo.Result.List> lists = new ArrayList<>();
    /**
     * Last parsed reply, read by load-more for the current page and count; null until the first
     * reply arrives.
     */
    private MyTeamInfo myTeamInfo;
    private MyTeamListAdapter myTeamListAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_myteam;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lList.setLayoutManager(new LinearLayoutManager(lList.getContext(), LinearLayoutManager.VERTICAL, false));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                reqInfo("1", false);
            }

            @Override
            public void onLoadmore() {
                // With no reply yet there is no page to continue from, so only the animation is
                // stopped.
                if (myTeamInfo == null) {
                    springView.onFinishFreshAndLoad();
                } else if (myTeamInfo.getResult().getCount() < 20) {
                    showToast("已没有更多");
                    springView.onFinishFreshAndLoad();
                } else
                    reqInfo((Integer.parseInt(myTeamInfo.getResult().getPage()) + 1) + "", true);
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        reqInfo("1", false);
    }

    private void reqInfo(String page, final boolean isLoadMore) {
        // The level comes from the int argument "level", so arguments must be set on the fragment
        // before its view is created.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=plugin&m=vslai_shop&p=commission&method=team&stmap=mobile", ReqParam.myTeamParam(page, (getArguments().getInt("level") + "")), false, new OkGoUtils.CallBackAllListener() {
            @Override
            public void response(Response<String> response) {
                myTeamInfo = JSON.parseObject(response.body(), MyTeamInfo.class);
                // Rows are shown only for a nonzero status; a zero status leaves the list
                // untouched but still ends the animation below.
                if (myTeamInfo.getStatus() != 0) {
                    // The view fields are null-checked because unbind sets them to null and the
                    // reply may arrive afterward.
                    if (wait != null)
                        wait.setVisibility(View.GONE);
                    if (lList != null) lList.setVisibility(View.VISIBLE);
                    if (myTeamInfo.getStatus() != 0) {
                        ArrayList<MyTeamInfo.Result.List> list = myTeamInfo.getResult().getList();
                        if (isLoadMore) {
                            lists.addAll(list);
                            myTeamListAdapter.setData(lists);
                            myTeamListAdapter.notifyDataSetChanged();
                        } else {
                            // A fresh load clears old rows and attaches a new adapter, so repeated
                            // refreshes do not duplicate entries.
                            lists.clear();
                            lists.addAll(list);
                            myTeamListAdapter = new MyTeamListAdapter(lists);
                            lList.setAdapter(myTeamListAdapter);
                        }
                    }
                }
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void error(Response<String> response) {
                if (wait != null)
                    wait.setVisibility(View.GONE);
                springView.onFinishFreshAndLoad();
            }
        });
    }
}
