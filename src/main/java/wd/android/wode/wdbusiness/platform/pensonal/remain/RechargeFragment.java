/*
 * Loads paged records into a pull-to-refresh list shown inside a tab page. onViewCreated installs
 * the refresh and load-more handlers and then fetches page 1. shuntManager picks the request from
 * the "type" argument, and reqTxInfo posts it and merges the reply. platRemainInfo holds only the
 * latest page, which steers paging, while allRecordsInfo holds every row shown.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatRemainInfo;

public class RechargeFragment extends BaseFragment {
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.empty)
    LinearLayout empty;
    private RemainListAdapter remainListAdapter;
    /**
     * Last page received; it stays null until the first reply arrives, and load more treats null
     * as nothing further to fetch.
     */
    private PlatRemainInfo platRemainInfo;
    /**
     * Rows shown so far; its inner list grows in place as later pages are appended to it.
     */
    private PlatRemainInfo allRecordsInfo;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_recharge;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is closed at once rather than when the reply lands.
                springView.onFinishFreshAndLoad();
                shuntManager("1");
            }

            @Override
            public void onLoadmore() {
                springView.onFinishFreshAndLoad();
                // A page of fewer than 15 rows is taken as the last one, matching the page size of
                // 15 sent in reqTxInfo. Example: the first reply holds 15 rows at current_page 1,
                // so the next pull asks for "2"; if page 2 brings 7 rows, a further pull shows the
                // toast instead of sending a request.
                if (platRemainInfo == null || platRemainInfo.getData().getData().size() < 15) {
                    Toast.makeText(getActivity(), "已没有更多", Toast.LENGTH_SHORT).show();
                } else {
                    shuntManager((platRemainInfo.getData().getCurrent_page() + 1) + "");
                }
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        shuntManager("1");
    }

    private void shuntManager(String current) {
        // Arguments must be set before the view is created, as PlatRemainDetailActivity does; a
        // type other than 1 sends no request.
        if (getArguments().getInt("type") == 1) {
            reqTxInfo(current);
        }
    }

    private void reqTxInfo(final String current) {
        basePresenter.getReqUtil().post("https://api.example/index.php/api/Ucenter/credit1Detail", PlatReqParam.platRemainParam(current, "15", ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platRemainInfo = JSON.parseObject(response.body(), PlatRemainInfo.class);
                if (platRemainInfo.getCode() != 0) {
                    // empty is null once unbind has run, so this check keeps a late reply from
                    // touching a released view; an empty page leaves the list adapter as it was.
                    if (platRemainInfo.getData().getData().size() == 0 && empty != null) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        // Page 1 starts the rows anew; a later page adds its rows to those shown.
                        if ("1".equals(current) || allRecordsInfo == null) {
                            allRecordsInfo = platRemainInfo;
                        } else {
                            // Example: 15 rows from page 1 plus 7 from page 2 give 22 rows here,
                            // while platRemainInfo now points at the 7-row page.
                            allRecordsInfo.getData().getData().addAll(platRemainInfo.getData().getData());
                        }
                        remainListAdapter = new RemainListAdapter(getActivity(), allRecordsInfo.getData().getData());
                        list.setAdapter(remainListAdapter);
                    }
                }
            }
        });
    }

    @Override
    @OnClick(R.id.more)
    public void onClick(View v) {
        // Clicks on more reach this method through the ButterKnife listener and open the full
        // record screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.more:
                startActivity(new Intent(getActivity(), RechargeMoreActivity.class));
                break;
        }
    }
}
