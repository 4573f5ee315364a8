/*
 * Shows the service charge and lets the user pick a payout destination and start a withdrawal.
 * initData fetches the withdrawal check into withdrawCheckBean on create and again on each resume.
 * The choice dialog sets type to "1" or "0" and updates the label text. A withdraw tap compares
 * the chosen balance (credit4 for "1", alipay for "0") with service_charge and opens
 * ServiceChargePasswordActivity with type when the balance is not greater.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.bean.WithdrawCheckBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.ChooseDialog;

public class ServiceChargeActivity extends BaseActivity {


    @Bind(R.id.rl_choose)
    RelativeLayout mRlChoose;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_withdraw)
    TextView mTvWithdrwa;
    @Bind(R.id.tv_choose)
    TextView mTvChoose;
    /**
     * Last withdrawal-check reply. It is null before the first response, and the withdraw branch
     * guards against that.
     */
    private WithdrawCheckBean withdrawCheckBean;
    /**
     * Destination code: clickMoney sets "1" and clickAlipay sets "0". It starts as "1" and is
     * forwarded to the password screen as the "type" extra.
     */
    private String type = "1";

    @Override
    public int layoutResId() {
        return R.layout.actiivty_service_charge;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("服务费提现");
        initData();
    }

    /**
     * Called from both onCreate and onResume, so opening the screen sends two requests. Each reply
     * replaces withdrawCheckBean.
     */
    private void initData() {
        basePresenter.getReqUtil().get("http://backend.example/index.php/api/Facilitator_Finance/withdrawCheck", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                withdrawCheckBean = JSON.parseObject(response.body(), WithdrawCheckBean.class);
                // The amount is written only when code is non-zero; otherwise the text view keeps
                // what it showed before.
                if (withdrawCheckBean.getCode() != 0) {
                    mTvMoney.setText(withdrawCheckBean.getData().getService_charge());
                }
            }
        });
    }


    private ChooseDialog chooseDialog;

    @Override
    @OnClick({R.id.rl_choose, R.id.tv_withdraw})
    public void onClick(View view) {
        // BaseActivity's onClick runs first for every tap, then the id switch below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_choose:
                // A new dialog is built on each tap. Its callbacks read the chooseDialog field, so
                // they dismiss the instance assigned here.
                chooseDialog = new ChooseDialog(this, new ChooseDialog.DialogCallBack() {
                    @Override
                    public void clickMoney() {
                        type = "1";
                        chooseDialog.dismiss();
                        mTvChoose.setText("提现到钱包");
                    }

                    @Override
                    public void clickAlipay() {
                        type = "0";
                        chooseDialog.dismiss();

                        mTvChoose.setText("提现到支付宝");

                    }

                    @Override
                    public void chickClose() {
                        chooseDialog.dismiss();
                    }
                }, "选择到账账户", 0);
                chooseDialog.show();
                break;
            case R.id.tv_withdraw:
                // Until a reply has been stored there is nothing to compare, so the tap is
                // ignored.
                if (withdrawCheckBean == null || withdrawCheckBean.getData() == null) break;
                if ("1".equals(type)) {
                    // Example: if priceDecimals gives 50.0 for credit4 and service_charge parses
                    // as 80.0, then 50.0 <= 80.0 opens the password screen. With 90.0 nothing
                    // happens, since there is no else branch.
                    float credit4 = PriceHandleTools.priceDecimals(withdrawCheckBean.getData().getCredit4());
                    // Float.parseFloat throws NumberFormatException when service_charge is not
                    // numeric.
                    float service_charge = Float.parseFloat(withdrawCheckBean.getData().getService_charge());
                    if (credit4 <= service_charge) {
                        startActivity(new Intent(this, ServiceChargePasswordActivity.class).putExtra("type", type));
                    }
                } else if ("0".equals(type)) {
                    float alipay = PriceHandleTools.priceDecimals(withdrawCheckBean.getData().getAlipay());
                    float service_charge = Float.parseFloat(withdrawCheckBean.getData().getService_charge());
                    if (alipay <= service_charge) {
                        startActivity(new Intent(this, ServiceChargePasswordActivity.class).putExtra("type", type));
                    }
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the shown amount each time the screen comes back to the foreground, such as
        // after the password screen closes.
        super.onResume();
        initData();
    }
}
