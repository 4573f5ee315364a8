package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/**
 * Success screen of a port purchase: the "price" paid and the way, "type" 1 Alipay or 2 WeChat.
 */
public class PaySuccessActivity extends PlatAfterToPayActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("status", true);
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.txt2)).setText(type == 1 ? "支付宝支付" : type == 2 ? "微信支付" : "");
        ((TextView) findViewById(R.id.txt_price)).setText("¥" + getIntent().getStringExtra("price"));
    }
}
