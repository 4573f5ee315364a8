/*
 * Shows the balance history. onCreate sets the title, routes back clicks to the activity, and
 * posts a request built from the fixed arguments "1" and "1000". It then renders the parsed
 * records through DetailsAdapter or shows the empty view.
 */
package wd.android.wode.wdbusiness.platform.money;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.adapter.DetailsAdapter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatCommissionDetailInfo;

/**
 * 余额详情
 */
public class RemainDetailsActivity extends BaseActivity {


    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.empty)
    TextView empty;

    @Override
    public int layoutResId() {
        return R.layout.activity_remain_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("余额明细");
        // The activity itself serves as the click listener; since no onClick is declared here, the
        // inherited one handles the back view.
        back.setOnClickListener(this);

        basePresenter.getReqUtil().post("http://api.example/index.php/api/members/credit1Detail", PlatReqParam.balanceParam("1", "1000"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                PlatCommissionDetailInfo mPlatCommissionDetailInfo = JSON.parseObject(response.body(), PlatCommissionDetailInfo.class);
                // When the code is 0 the screen is left untouched: neither the list nor the empty
                // view changes.
                if (mPlatCommissionDetailInfo.getCode() != 0) {
                    if (mPlatCommissionDetailInfo.getData().getData().size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    } else {
                        // Non-empty records go to DetailsAdapter with the extra argument "-1", and
                        // the list's visibility is not changed here.
                        list.setAdapter(new DetailsAdapter(RemainDetailsActivity.this, mPlatCommissionDetailInfo.getData().getData(), "-1"));
                    }
                }
            }
        });
    }
}
