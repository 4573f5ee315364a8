/*
 * Pays a scanned merchant by reusing the password flow of ConfirmPasswordActivity. It swaps in its
 * own endpoint, request body and success step. The base class calls done only when the reply's
 * code is not 0, and finishes the screen afterwards.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.content.Intent;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import wd.android.wode.wdbusiness.key_tools.StaticSign;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.ConsumeSuccessActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;
import wd.android.wode.wdbusiness.request.gysa.GysaUrl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfos;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * Password for paying a scanned merchant from the wallet alone ("ScanId", "ScanCurNum" from
 * Scan2PayActivity). On success the scan pay screen closes on GET_TOKEN and the consume details
 * open.
 */
public class ConfirmPasswordActivitys extends ConfirmPasswordActivity {

    @Override
    protected String url() {
        return GysaUrl.PAY;
    }

    @Override
    protected Map<String, String> param(String password, String token) {
        // The float amount becomes text by concatenation: 12.5f is sent as "12.5", and a missing
        // extra is sent as "0.0".
        return PlatReqParam.pay(getIntent().getStringExtra("ScanId"), getIntent().getFloatExtra("ScanCurNum", 0) + "", "0", "1", token, password);
    }

    @Override
    protected void done(String body) {
        PlatPayAliInfos info = JSON.parseObject(body, PlatPayAliInfos.class);
        // GET_TOKEN is posted before the data check, so the scan screen closes even when the reply
        // carries no order id.
        RxBus.getDefault().post(StaticSign.GET_TOKEN);
        if (info.getData() != null) {
            startActivity(new Intent(this, ConsumeSuccessActivity.class).putExtra("order_id", info.getData().getO2o_order_id()));
        }
    }
}
