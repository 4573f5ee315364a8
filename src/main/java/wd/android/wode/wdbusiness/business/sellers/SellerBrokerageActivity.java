/*
 * Shows the distribution commission summary. onCreate sends a GET for the member's commission
 * figures and parses the JSON body into StatisticsBrokerageInfo. When the status is nonzero it
 * fills six labels and may enable the tx view. Clicks arrive through onClick, which is bound for
 * detail and tx, and only detail opens another screen.
 */
package wd.android.wode.wdbusiness.business.sellers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.sellers.details.SellerDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.StatisticsBrokerageInfo;

public class SellerBrokerageActivity extends BaseActivity {
    @Bind(R.id.brokerageable)
    TextView brokerageable;
    @Bind(R.id.brokeraged)
    TextView brokeraged;
    @Bind(R.id.accumulative)
    TextView accumulative;
    @Bind(R.id.applied)
    TextView applied;
    @Bind(R.id.to_play)
    TextView toPlay;
    @Bind(R.id.no_settlement)
    TextView noSettlement;
    @Bind(R.id.tx)
    TextView tx;

    @Override
    public int layoutResId() {
        return R.layout.activity_seller_brokerage;
    }

    @OnClick({R.id.detail, R.id.tx})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only detail has a case here; a tx click reaches super.onClick and nothing more in this
        // method.
        switch (v.getId()) {
            case R.id.detail:
                startActivity(new Intent(this, SellerDetailsActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("分销佣金");
        // The labels keep their layout text until this callback runs with the response.
        basePresenter.getReqUtil().get("http://api.example/app/index.php?c=entry&method=withdraw&p=commission&m=vslai_shop&do=plugin&stmap=mobile", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                StatisticsBrokerageInfo statisticsBrokerageInfo = JSON.parseObject(response.body(), StatisticsBrokerageInfo.class);
                // A status of 0 leaves every label untouched; any other status is read as a result
                // that carries a member.
                if (statisticsBrokerageInfo.getStatus() != 0) {
                    StatisticsBrokerageInfo.Result.Member member = statisticsBrokerageInfo.getResult().getMember();
                    brokerageable.setText(member.getCommission_ok());
                    brokeraged.setText("成功提现佣金：" + member.getCommission_pay());
                    // Each multi-line label is title, amount and caption joined by newlines; for
                    // example, a total of "35.20" shows as three lines with 35.20 in the middle.
                    accumulative.setText("累计佣金\n" + member.getCommission_total() + "\n所有佣金");
                    applied.setText("已申请佣金\n" + member.getCommission_apply() + "\n已申请佣金");
                    toPlay.setText("待打款佣金\n" + member.getCommission_check() + "\n审核通过的佣金");
                    noSettlement.setText("未结算佣金\n" + member.getCommission_lock() + "\n结算期内的佣金");
                    // commission_ok is parsed as a float and compared with 1: "1.00" enables tx,
                    // while "0.99" leaves it in whatever state the layout gave it, because this
                    // code never disables it.
                    if (Float.valueOf(member.getCommission_ok()) >= 1)
                        tx.setEnabled(true);
                }
            }
        });


    }
}
