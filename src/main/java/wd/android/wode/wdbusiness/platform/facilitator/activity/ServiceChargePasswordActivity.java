package wd.android.wode.wdbusiness.platform.facilitator.activity;

import java.util.Map;

import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;
import wd.android.wode.wdbusiness.request.gysa.GysaUrl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

/**
 * Password for withdrawing the service charge to the account in the "type" extra ("1" wallet, "0"
 * Alipay). ServiceChargeActivity reloads when this closes.
 */
public class ServiceChargePasswordActivity extends ConfirmPasswordActivity {

    @Override
    protected String url() {
        return GysaUrl.WITHDRAW;
    }

    @Override
    protected Map<String, String> param(String password, String token) {
        return PlatReqParam.withDraw(getIntent().getStringExtra("type"), password, token);
    }
}
