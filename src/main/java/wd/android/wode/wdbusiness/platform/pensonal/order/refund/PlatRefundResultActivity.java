/*
 * Result screen after a refund request. Tapping commit opens PlatOrdersRefundActivity and finishes
 * this screen, so going back from that list does not return here.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.refund;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrdersRefundActivity;

/**
 * 售后申请结果: shown after a refund request is sent; leads on to the after-sale orders.
 */
public class PlatRefundResultActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_refund_result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("申请结果");
        // The listener is set by hand because there is no @OnClick here. onClick hands the click
        // to BaseActivity first and then reacts only to commit.
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commit) {
            startActivity(new Intent(this, PlatOrdersRefundActivity.class));
            finish();
        }
    }
}
