/*
 * Declares a screen with the activity_plat_remain_detail layout and a bound ListView field;
 * onCreate does no more than BaseActivity's own setup.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.Bind;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

public class PlatRemainDetailMoreActivity extends BaseActivity {
    @Bind(R.id.list)
    ListView list;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_remain_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
