/*
 * Shell screen whose only job is to place one fragment into the fl container of the shared
 * fragment-host layout.
 */
package wd.android.wode.wdbusiness.platform.sellers;

import android.os.Bundle;
import android.support.annotation.Nullable;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

/**
 * 分销中心: hosts PlatSellerCenterFragment, whose back button closes this screen.
 */
public class PlatSellerActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start. After a recreation savedInstanceState is
        // non-null and the FragmentManager restores the fragment it already holds, so no second
        // copy is stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl, new PlatSellerCenterFragment()).commit();
        }
    }
}
