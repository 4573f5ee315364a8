/*
 * Reuses the PlatAfterToPayActivity screen in its success state, retitles it and sets a success
 * heading over an empty second line.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/**
 * Shown for an online bargain whose withdrawal succeeded.
 */
public class WithdrawSuccessActivity extends PlatAfterToPayActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("status", true);
        super.onCreate(savedInstanceState);
        // Title and texts are set after super.onCreate so they overwrite whatever the parent put
        // there.
        initTitle("提现");
        ((TextView) findViewById(R.id.txt1)).setText("提现成功");
        ((TextView) findViewById(R.id.txt2)).setText("");
    }
}
