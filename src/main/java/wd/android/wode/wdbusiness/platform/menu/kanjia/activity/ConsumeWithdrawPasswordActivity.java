package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import java.util.Map;

import wd.android.wode.wdbusiness.key_tools.StaticSign;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;
import wd.android.wode.wdbusiness.request.gysa.GysaUrl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * Password for withdrawing the cut price of the O2O bargain in the "id" extra; the withdraw screen
 * reloads on CONSUME_WITHDRAW.
 */
public class ConsumeWithdrawPasswordActivity extends ConfirmPasswordActivity {

    @Override
    protected String url() {
        return GysaUrl.O2OWITHDRAW;
    }

    @Override
    protected Map<String, String> param(String password, String token) {
        return PlatReqParam.o2oWithdraw(getIntent().getStringExtra("id"), password, token);
    }

    @Override
    protected void done(String body) {
        RxBus.getDefault().post(StaticSign.CONSUME_WITHDRAW);
    }
}
