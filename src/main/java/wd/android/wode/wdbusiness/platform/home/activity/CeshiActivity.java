/*
 * Builds eight FoodFragment pages, each with an empty argument bundle, and gives them to a
 * FoodVpAdapter on the bound pager. The views must be bound before the pager is used.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.adapter.FoodVpAdapter;
import wd.android.wode.wdbusiness.platform.home.fragment.FoodFragment;

public class CeshiActivity extends BaseActivity {

    @Bind(R.id.vp_ceshi)
    ViewPager vpCeshi;

    FoodVpAdapter foodVpAdapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_ceshi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Each fragment gets its own bundle, which is empty here, so FoodFragment receives no
            // arguments.
            Bundle bundle = new Bundle();
            Fragment fragment = new FoodFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        foodVpAdapter = new FoodVpAdapter(getSupportFragmentManager(), fragmentList);
        // The offscreen limit equals the page count of 8, so every page, once created, stays alive
        // instead of being destroyed as the user swipes away.
        vpCeshi.setOffscreenPageLimit(fragmentList.size());

        vpCeshi.setAdapter(foodVpAdapter);

    }
}
