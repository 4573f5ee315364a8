/*
 * Shows a list of red-packet entries. On create it posts page 1 with a page size of 1000 to the
 * businessCurrency endpoint and parses the JSON reply. It then either fills a vertical
 * RecyclerView with the entries or shows the empty text view. titleName and details are used
 * straight after super.onCreate, so the fields must be bound by then. switchUI keeps exactly one
 * of the list and the empty view visible.
 */
package wd.android.wode.wdbusiness.platform.pensonal.businessdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.businessdetail.adapter.BusinessDetailsListAdapter;
import wd.android.wode.wdbusiness.request.bean.BussinessCurrencyInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class BusinessDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.details)
    RecyclerView details;
    @Bind(R.id.empty)
    TextView empty;


    @Override
    public int layoutResId() {
        return R.layout.activity_business_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleName.setText("红包明细");
        details.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Only this one page is ever requested. Nothing here loads further pages or refreshes.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Advertisers/businessCurrency", PlatReqParam.businessCurrency("1", "1000"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                BussinessCurrencyInfo bussinessCurrencyInfo = JSON.parseObject(response.body(), BussinessCurrencyInfo.class);
                // A code of 0 and an empty inner list both show the empty view. The check
                // short-circuits, so getData is not read when the code is 0. For any nonzero code,
                // the data object and its list must be present.
                if (bussinessCurrencyInfo.getCode() == 0 || bussinessCurrencyInfo.getData().getData().size() == 0) {
                    switchUI(true);
                } else {
                    switchUI(false);
                    // A new adapter is created for the reply and holds the parsed list directly.
                    details.setAdapter(new BusinessDetailsListAdapter(BusinessDetailActivity.this, bussinessCurrencyInfo.getData().getData()));
                }


            }
        });

    }

    /**
     * true shows the empty view and hides the list with GONE, so the list takes no space; false
     * does the reverse.
     */
    private void switchUI(boolean isShowEmpty) {
        empty.setVisibility(isShowEmpty ? View.VISIBLE : View.GONE);
        details.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
    }


    /**
     * Reached through the debounced back listener. The parent's onClick runs first, then back
     * finishes the activity; other ids fall through the switch untouched.
     */
    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
