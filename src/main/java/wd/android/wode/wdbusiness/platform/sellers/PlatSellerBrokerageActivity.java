/*
 * Shows the seller's distribution commission summary. onCreate sets the title, then issues one GET
 * request through the base presenter's request helper. The callback parses the JSON body into
 * StatisticsBrokerageInfo and, when its status is nonzero, fills six text views from the member's
 * commission figures and may enable the withdraw view tx. Clicks on tx and detail arrive through
 * the bound onClick.
 */
package wd.android.wode.wdbusiness.platform.sellers;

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
import wd.android.wode.wdbusiness.platform.sellers.details.PlatSellerDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.StatisticsBrokerageInfo;

/**
 * 分销佣金
 */

public class PlatSellerBrokerageActivity extends BaseActivity {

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("分销佣金");
        String url = "http://shop.seller-a.example/app/index.php?c=entry&method=withdraw&p=commission&m=vslai_shop&do=plugin&stmap=mobile";
        basePresenter.getReqUtil().get(url, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                StatisticsBrokerageInfo statisticsBrokerageInfo = JSON.parseObject(response.body(), StatisticsBrokerageInfo.class);
                // A nonzero status is treated as success; with status 0 every view keeps whatever
                // text it already had.
                if(statisticsBrokerageInfo.getStatus() != 0){
                    StatisticsBrokerageInfo.Result.Member member = statisticsBrokerageInfo.getResult().getMember();
                    brokerageable.setText(member.getCommission_ok());//**佣金可提现
                    brokeraged.setText("成功提现佣金：" + member.getCommission_pay());
                    // Each of these four blocks is three lines, joined with newlines: a label, the
                    // amount and a short caption.
                    accumulative.setText("累计佣金" + "\n" + member.getCommission_total() + "\n" + "所有佣金");
                    applied.setText("已申请佣金" + "\n" + member.getCommission_apply()  + "\n" + "已申请佣金");
                    toPlay.setText("待打款佣金" + "\n" + member.getCommission_check() + "\n" + "审核通过的佣金");
                    noSettlement.setText("未结算佣金" + "\n" + member.getCommission_lock() + "\n" + "结算期内的佣金");
                    // commission_ok must parse as a float. For example, "0.99" leaves tx as it was
                    // and "1.00" enables it; nothing in this class sets it back to disabled.
                    if(Float.valueOf(member.getCommission_ok()) >= 1.0f){
                        tx.setEnabled(true);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tx, R.id.detail})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.detail:
                // Opens the commission detail list, the same screen the center fragment's
                // commission_detail tile opens.
                startActivity(new Intent(this, PlatSellerDetailsActivity.class));
                break;
            case R.id.tx:
                break;
        }
    }
}
