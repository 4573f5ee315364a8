/*
 * Activity with no behaviour beyond its base class, using the activity_forget layout.
 */
package wd.android.wode.wdbusiness.business;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

/**
 * 描述：去下单
 */

public class ToOrderActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_forget;
    }
}
