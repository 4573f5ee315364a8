/*
 * Shows the withdrawable commission entries. onCreate titles the screen, makes the activity itself
 * handle back-view clicks, posts one commission-detail request and fills the list from the reply.
 * When the reply holds no entries, the empty view replaces the list.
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
import wd.android.wode.wdbusiness.platform.money.adapter.WaitDetailsAdapter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatWaitCommissionDetailInfo;

public class ToTakeCommissActivity extends BaseActivity {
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
        title.setText("可提现佣金");
        // The activity itself is the click listener for the back view.
        back.setOnClickListener(this);
        // One request with the fixed arguments "1", "1" and "100". The reply nests the entry list
        // inside its data object, and that inner list drives the screen.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/commission/commissionDetail", PlatReqParam.commissionDetailParam(
                "1",
                "1",
                "100"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                PlatWaitCommissionDetailInfo mPlatWaitCommissionDetailInfo = JSON.parseObject(response.body(), PlatWaitCommissionDetailInfo.class);

                // Only a non-zero code updates the screen; on code 0 the list and empty view stay
                // as laid out.
                if (mPlatWaitCommissionDetailInfo.getCode() != 0) {
                    if (mPlatWaitCommissionDetailInfo.getData().getData().size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    } else {
                        // A non-empty reply hands the inner entry list to WaitDetailsAdapter, and
                        // the list keeps its default visibility.
                        list.setAdapter(new WaitDetailsAdapter(ToTakeCommissActivity.this, mPlatWaitCommissionDetailInfo.getData().getData(), "1"));
                    }

                }
            }
        });
    }
}
