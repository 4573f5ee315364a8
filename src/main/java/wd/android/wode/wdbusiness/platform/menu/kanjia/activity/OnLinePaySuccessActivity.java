package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/**
 * Success screen of an online order payment ("orderid", "parentId"): the success texts of
 * PlatAfterToPayActivity.
 */
public class OnLinePaySuccessActivity extends PlatAfterToPayActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("status", true);
        super.onCreate(savedInstanceState);
    }
}
