/*
 * Switches between two bargain fragments under a two-tab TabLayout by hiding one and showing the
 * other. Each fragment is added to the container once, under the tag "kanjia" plus its index.
 * After the activity is recreated, onCreate looks the fragments up by those tags and puts them
 * back into the array. This keeps a second copy from being added, and keeps later tab switches
 * working on the live instances.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

/**
 * 我的砍价: tab 0 the bargains the member started (PlatKanjiaManagerFragment, its own status tabs),
 * tab 1 those the member helped with (PlatKanjiaGoodsJoinFragment).
 */
public class PlatKanjiaManagerActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Fresh instances are placeholders; onCreate replaces each one with its restored fragment when
     * one exists.
     */
    private Fragment[] fragments = new Fragment[]{new PlatKanjiaManagerFragment(), new PlatKanjiaGoodsJoinFragment()};

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_kanjia_manager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的砍价");
        TabLayout tab = (TabLayout) findViewById(R.id.tab);
        tab.addTab(tab.newTab().setText("我发起的"));
        tab.addTab(tab.newTab().setText("我参与的"));
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not call onTabSelected; onCreate shows tab 0 itself.
        tab.addOnTabSelectedListener(this);
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("kanjia" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        // The manager fragment adds its own pages into R.id.fl, so this container has another id.
        if (!fragments[0].isAdded()) {
            // First start: only the first tab's fragment is added. The second is added lazily on
            // its first selection.
            getSupportFragmentManager().beginTransaction().add(R.id.kanjia_content, fragments[0], "kanjia0").commit();
        } else if (fragments[1].isAdded()) {
            // After recreation the first tab is selected again, so a restored second fragment is
            // hidden to match it.
            getSupportFragmentManager().beginTransaction().hide(fragments[1]).show(fragments[0]).commit();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment show = fragments[tab.getPosition()];
        // With exactly two tabs, 1 - position picks the other one: position 0 hides index 1, and
        // position 1 hides index 0.
        Fragment hide = fragments[1 - tab.getPosition()];
        if (show.isAdded()) {
            // commitAllowingStateLoss lets a tab switch that arrives after state was saved go
            // through instead of throwing.
            getSupportFragmentManager().beginTransaction().hide(hide).show(show).commitAllowingStateLoss();
        } else {
            // The tag matches the lookup in onCreate, so this fragment is found again after
            // recreation.
            getSupportFragmentManager().beginTransaction().hide(hide).add(R.id.kanjia_content, show, "kanjia" + tab.getPosition()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
