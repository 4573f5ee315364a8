/*
 * Commission withdrawal screen. On creation it requests the commission summary; the response fills
 * the withdrawable amount into input, enables takeit when that amount is at least 1, and builds
 * the confirmation dialog. Tapping takeit shows initDialog2, whose confirm button opens
 * ConfirmPasswordActivity and closes the dialog, while close dismisses whichever dialog is open.
 * initDialog3, a password prompt built in onCreate, shares the same layout and the same onClick
 * handler. initDialog2 reads platFxzxMainInfo, so it can only be built after the response has been
 * parsed.
 */
package wd.android.wode.wdbusiness.platform.sellers.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatFxzxMainInfo;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class PlatSellerOutActivity extends BaseActivity {

    @Bind(R.id.input)
    TextView input;

    @Bind(R.id.takeit)
    TextView takeit;//我要提现

    /**
     * Last parsed commission response, null until the reqInfo callback runs.
     */
    private PlatFxzxMainInfo platFxzxMainInfo;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_sellerout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("佣金提现");

        reqInfo();
        initDialog3();
    }

    private void reqInfo() {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/commission", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platFxzxMainInfo =JSON.parseObject(response.body(),PlatFxzxMainInfo.class);
                // Only a non-zero code fills the amount and builds initDialog2; a response with
                // code 0 changes nothing on screen.
                if (platFxzxMainInfo.getCode()!=0) {

                    // The amount goes through priceDecimals and then xiaoshu; initDialog2 repeats
                    // the same chain so the field and the dialog show identical text.
                    input.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(platFxzxMainInfo.getData().getCommission_may())));

                    // Enables takeit only when the withdrawable amount is at least 1; for example,
                    // 0.5 leaves takeit as the layout defined it.
                    if (platFxzxMainInfo.getData().getCommission_may() >= 1) {
                        takeit.setEnabled(true);
                    }

                    // Built here rather than in onCreate because its message needs the data parsed
                    // just above.
                    initDialog2();
                }
            }
        });
    }

    /**
     * Bound by ButterKnife to takeit and also set directly on both dialogs' toconsum and close
     * buttons, so this one switch handles all of them.
     */
    @OnClick(R.id.takeit)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both dialogs inflate the same layout, so they share the toconsum id; the dialog that
            // is showing decides the action, and initDialog2 is checked first.
            case R.id.toconsum:
                if (initDialog2.isShowing()) {
                    navigateToConfirmPage();
                    initDialog2.dismiss();
                } else if (initDialog3.isShowing()) {
                    initDialog3.dismiss();
                }
                break;
            // The two checks run independently, so close dismisses whichever dialog is open.
            case R.id.close:
                if (initDialog2.isShowing()) {
                    initDialog2.dismiss();
                }
                if (initDialog3.isShowing()) {
                    initDialog3.dismiss();
                }
                break;
            case R.id.takeit://我要提现
                initDialog2.show();
                break;
        }

    }

    private void navigateToConfirmPage() {
        Intent intent = new Intent(this,ConfirmPasswordActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);

    }

    /**
     * Withdrawal confirmation dialog, created once and reused; every initDialog2 call rebuilds its
     * content.
     */
    private BaseDialog initDialog2;

    public void initDialog2() {
        if (initDialog2 == null) {
            initDialog2 = new BaseDialog(this);
            initDialog2.setCanceledOnTouchOutside(true);
        }
        // setContentView inflates fresh views, so the text and listeners below must be set again
        // on every call.
        initDialog2.setContentView(R.layout.dialog_tx_ts1);
        TextView toconsum = initDialog2.findViewById(R.id.toconsum);
        toconsum.setText("确认提现");
        toconsum.setOnClickListener(this);
        initDialog2.findViewById(R.id.toconsum).setOnClickListener(this);
        initDialog2.findViewById(R.id.close).setOnClickListener(this);
        TextView content = initDialog2.findViewById(R.id.content);
        final TextView tx2 = initDialog2.findViewById(R.id.tx2);
        content.setVisibility(View.VISIBLE);
        tx2.setVisibility(View.VISIBLE);
        // Html.fromHtml renders the amount on a new line in red, enlarged text, followed by the
        // yuan unit.
        content.setText(Html.fromHtml("请确认佣金金额转入余额<br/><font color = 'red'><big>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(platFxzxMainInfo.getData().getCommission_may())) + "元</big></font>"));
    }

    /**
     * Password prompt built from the same layout as initDialog2, with the input_pw row made
     * visible and a different button label.
     */
    private BaseDialog initDialog3;

    public void initDialog3() {
        if (initDialog3 == null) {
            initDialog3 = new BaseDialog(this);
            initDialog3.setCanceledOnTouchOutside(true);
        }
        initDialog3.setContentView(R.layout.dialog_tx_ts1);
        TextView content = initDialog3.findViewById(R.id.content);
        TextView toconsum = initDialog3.findViewById(R.id.toconsum);
        toconsum.setText("确认");
        toconsum.setOnClickListener(this);
        initDialog3.findViewById(R.id.close).setOnClickListener(this);
        final LinearLayout inputPw = initDialog3.findViewById(R.id.input_pw);
        final ClearEditText text = initDialog3.findViewById(R.id.input);
        content.setVisibility(View.VISIBLE);
        inputPw.setVisibility(View.VISIBLE);
        content.setText("请输入密码");
    }

}
