package wd.android.wode.wdbusiness.platform;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/**
 * Result screen of a WeChat order payment, as PlatAfterToPayActivity is for Alipay: "code" 1 is
 * paid, 2 failed or cancelled.
 */
public class WeixinActivity extends PlatAfterToPayActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("status", getIntent().getIntExtra("code", 2) == 1);
        super.onCreate(savedInstanceState);
    }
}
