/*
 * Shows a paged list of the manager's financial details. onCreate sets up a vertical RecyclerView
 * inside a SpringView and loads page 1. Pulling down reloads page 1; pulling up asks for the next
 * page only while the last response held a full page of 20 rows. Each successful response is kept
 * in managerFinancialInfo, whose current page drives paging. Its rows are added to the shared
 * datas list that the adapter shows. The first successful response creates the adapter, and later
 * responses update it in place.
 */
package wd.android.wode.wdbusiness.platform.pensonal.manager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.manager.adapter.FinanciaDetailsListAdapter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.ManagerFinancialInfo;

public class FinancialDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.details_content)
    RecyclerView detailsContent;
    @Bind(R.id.springview)
    SpringView springView;
    /**
     * Last successful response, null until one arrives. Load-more reads its current_page and its
     * row count.
     */
    private ManagerFinancialInfo managerFinancialInfo;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private ArrayList<ManagerFinancialInfo.data.Data> datas = new ArrayList<>();
    private FinanciaDetailsListAdapter financiaDetailsListAdapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_financial_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleName.setText("财务明细");
        detailsContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                reqData(1);
            }

            @Override
            public void onLoadmore() {
                // Before any successful load there is no page to continue from, so it only ends
                // the spinner.
                if (managerFinancialInfo == null) {
                    springView.onFinishFreshAndLoad();
                    return;
                }
                // A full page of 20 means more rows may exist. E.g. current_page 2 with 20 rows
                // requests page 3, while 12 rows ends paging with a toast.
                if (managerFinancialInfo.getData().getData().size() >= 20)
                    reqData(managerFinancialInfo.getData().getCurrent_page() + 1);
                else {
                    Toast.makeText(FinancialDetailsActivity.this, "没有更多", Toast.LENGTH_SHORT).show();
                    springView.onFinishFreshAndLoad();
                }
            }
        });
        reqData(1);
    }

    private void reqData(final int page) {
        // Page and page size are sent as strings; the size of 20 must match the 20 checked in
        // onLoadmore.
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/O2O_Manage/financial", PlatReqParam.ManagerFinancialParam(page + "", 20 + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The spinner stops before parsing, so it ends whatever code comes back.
                springView.onFinishFreshAndLoad();
                ManagerFinancialInfo result = JSON.parseObject(response.body(), ManagerFinancialInfo.class);
                // Code 0 shows the server message in a toast and leaves both the list and
                // managerFinancialInfo unchanged.
                if (result.getCode() == 0) {
                    Toast.makeText(FinancialDetailsActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    managerFinancialInfo = result;
                    // The first success clears datas and builds the adapter over it, whatever page
                    // was requested.
                    if (financiaDetailsListAdapter == null) {
                        datas.clear();
                        datas.addAll(managerFinancialInfo.getData().getData());
                        financiaDetailsListAdapter = new FinanciaDetailsListAdapter(FinancialDetailsActivity.this, datas);
                        detailsContent.setAdapter(financiaDetailsListAdapter);
                    } else {
                        // a refresh reloads the first page, so drop what was shown
                        if (page == 1) datas.clear();
                        // Later pages append, e.g. page 2 after a full page 1 shows 40 rows; a
                        // page 1 refresh starts again from 20.
                        datas.addAll(managerFinancialInfo.getData().getData());
                        financiaDetailsListAdapter.setData(datas);
                        financiaDetailsListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick({R.id.back})
    @Override
    public void onClick(View v) {
        // The base handler runs before the back case.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
