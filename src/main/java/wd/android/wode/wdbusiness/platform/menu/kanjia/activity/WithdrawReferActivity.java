/*
 * Reuses the PlatAfterToPayActivity screen in its failed state, then retitles it and replaces its
 * two text lines with a failure heading and the remark extra.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/**
 * Shown for an online bargain whose withdrawal failed, with the "remark" of the review.
 */
public class WithdrawReferActivity extends PlatAfterToPayActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already on the intent when the parent's
        // onCreate runs.
        getIntent().putExtra("status", false);
        super.onCreate(savedInstanceState);
        initTitle("提现");
        ((TextView) findViewById(R.id.txt1)).setText("提现失败");
        ((TextView) findViewById(R.id.txt2)).setText(getIntent().getStringExtra("remark"));
    }
}
