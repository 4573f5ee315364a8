package wd.android.wode.wdbusiness.platform;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivitys;

/**
 * Result screen of a WeChat top-up, as PlatAfterToPayActivitys is for Alipay: "code" 1 is paid,
 * 2 failed or cancelled.
 */
public class WeixinActivitys extends PlatAfterToPayActivitys {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("status", getIntent().getIntExtra("code", 2) == 1);
        super.onCreate(savedInstanceState);
    }
}
