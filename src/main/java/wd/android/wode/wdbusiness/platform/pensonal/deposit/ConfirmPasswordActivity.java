package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.HasPay;
import wd.android.wode.wdbusiness.key_tools.StaticSign;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.OnLinePaySuccessActivity;
import wd.android.wode.wdbusiness.request.gysa.GysaUrl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * Asks for the password and sends it with the login token for the step the caller names in the
 * "type" extra: 0 balance withdrawal (WithdrawCommonFragment, "status" 0 Alipay or 4 wallet), 1
 * commission into the balance (PlatSellerOutActivity), 2 wallet withdrawal (WithQianBaoActivity),
 * 3 wallet payment of an order (PlatPayOrderActivity: "orderid", "parentId", "order_type"). A reply
 * with code 0 (e.g. a wrong password) keeps the screen for another try. The other password screens
 * extend this one with their own url, param and done.
 */
public class ConfirmPasswordActivity extends BaseActivity {
    @Bind(R.id.input)
    ClearEditText input;
    protected int type;

    @Override
    public int layoutResId() {
        return R.layout.activity_confirm_password;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("输入密码");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    @OnClick(R.id.take)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.take:
                String password = input.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    break;
                }
                basePresenter.getReqUtil().post(url(), param(password, (String) SPUtil.get("token", "")), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        BasePlatInfo info = JSON.parseObject(response.body(), BasePlatInfo.class);
                        showToast(info.getMsg());
                        if (info.getCode() != 0) {
                            done(response.body());
                            finish();
                        }
                    }
                });
                break;
        }
    }

    protected String url() {
        switch (type) {
            case 1:
                return GysaUrl.COMMISSION_WITHDRAW;
            case 2:
                return GysaUrl.WALLETWITHDRAW;
            case 3:
                return GysaUrl.WALLETPAYMENT;
            default:
                return GysaUrl.UCENTER_WITHDRAW;
        }
    }

    protected Map<String, String> param(String password, String token) {
        if (type == 3) {
            return PlatReqParam.walletPayParam(getIntent().getStringExtra("orderid"), getIntent().getStringExtra("order_type"), password, token);
        }
        return PlatReqParam.withDrawOutParam(password, getIntent().getIntExtra("status", 0) + "", token);
    }

    /**
     * Runs on success, before the screen closes. The wallet screen zeroes its balance on
     * WALLET_WITHDRAWA; the order pay screen closes on HasPay.
     */
    protected void done(String body) {
        if (type == 2) {
            RxBus.getDefault().post(StaticSign.WALLET_WITHDRAWA);
        }
        if (type == 3) {
            EventBus.getDefault().post(new HasPay());
            paid();
        }
    }

    /**
     * Opens the success screen of an online order payment and answers RESULT_OK.
     */
    protected void paid() {
        startActivity(new Intent(this, OnLinePaySuccessActivity.class)
                .putExtra("orderid", getIntent().getStringExtra("orderid"))
                .putExtra("parentId", getIntent().getStringExtra("parentId")));
        setResult(RESULT_OK);
    }
}
