/*
 * Shows the platform screen for the 赚钱 section: it hands its layout to the swipe-back base class
 * and sets the title once the base has been created.
 */
package wd.android.wode.wdbusiness.platform.menu.zqian;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;

public class PlatZQianActivity extends SwipeBackActivity {

    @Override
    public int layoutResId() {
        // Layout id the base class inflates for this screen.
        return R.layout.activity_special_zqian;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlatTitle("赚钱");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
