/*
 * Shows the message reminder screen: layoutResId gives the base activity activity_warn as its
 * layout, and onCreate only sets the title after the base setup runs.
 */
package wd.android.wode.wdbusiness.business.pensonal.warn;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

public class WarnActivity extends BaseActivity {
    @Override
    public int layoutResId() {
        return R.layout.activity_warn;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("消息提醒");

    }
}
