package wd.android.wode.wdbusiness.platform.pensonal;

import java.util.Map;

import wd.android.wode.wdbusiness.key_tools.StaticSign;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;
import wd.android.wode.wdbusiness.request.gysa.GysaUrl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * Password for paying an order from the wallet alone ("orderid", "parentId", "order_type" and pay
 * "type" 4 from PayOrderActivity). On success the pay screen closes on ONLINE_GET_TOKEN and the
 * online pay success screen opens.
 */
public class ConfirmPasswordActivityss extends ConfirmPasswordActivity {

    @Override
    protected String url() {
        return GysaUrl.ORDERPAY;
    }

    @Override
    protected Map<String, String> param(String password, String token) {
        return PlatReqParam.orderPay(getIntent().getStringExtra("orderid"), getIntent().getStringExtra("order_type"), type + "", "1", token, password);
    }

    @Override
    protected void done(String body) {
        RxBus.getDefault().post(StaticSign.ONLINE_GET_TOKEN);
        paid();
    }
}
