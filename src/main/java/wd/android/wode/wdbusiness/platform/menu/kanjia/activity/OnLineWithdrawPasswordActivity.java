/*
 * Fills in the three hooks of ConfirmPasswordActivity for the online withdrawal: the request
 * address, the request fields and the step after success.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import java.util.Map;

import wd.android.wode.wdbusiness.key_tools.StaticSign;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;
import wd.android.wode.wdbusiness.request.gysa.GysaUrl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * Password for withdrawing the online red packet in the "id" extra; the withdraw screen reloads
 * on CONSUME_WITHDRAW.
 */
public class OnLineWithdrawPasswordActivity extends ConfirmPasswordActivity {

    @Override
    protected String url() {
        return GysaUrl.ONLINEWITHDRAW;
    }

    @Override
    protected Map<String, String> param(String password, String token) {
        // Reads the "id" extra on each call; getStringExtra gives null when it is absent, and that
        // null goes into the parameters.
        return PlatReqParam.onlinewithdraw(getIntent().getStringExtra("id"), password, token);
    }

    @Override
    protected void done(String body) {
        // The body is ignored; this posts the same sign as the consume password screen.
        RxBus.getDefault().post(StaticSign.CONSUME_WITHDRAW);
    }
}
