/*
 * Builds the message tab screen once the view exists. A pager gets one child page per title, and
 * the tab strip is tied to that pager so each tab shows its title and switches pages.
 */
package wd.android.wode.wdbusiness.platform.menu.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.mannger.FragmentFortoryMannger;

/**
 * 消息中心: the message tab of the main screen, with the activity, message and logistics pages
 * that FragmentFortoryMannger makes.
 */
public class PlatMessageFragment extends BaseFragment {

    @Bind(R.id.message_tabs)
    TabLayout mTabs;
    @Bind(R.id.message_pager)
    ViewPager mPager;
    /**
     * The array length is the page count, and each index from 0 to 2 goes to
     * FragmentFortoryMannger.createFragment. A new title therefore needs a matching position
     * there, and tabs appear in this order.
     */
    private static final String[] TITLES = {"活动", "消息", "物流"};

    @Override
    protected int layoutResId() {
        return R.layout.fragment_plat_message;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getChildFragmentManager makes the pages children of this fragment, so they live and die
        // with it. FragmentPagerAdapter calls getItem only for a position that has no fragment
        // yet.
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return FragmentFortoryMannger.createFragment(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Must follow setAdapter, because the tabs are built from the adapter's page count and
        // getPageTitle.
        mTabs.setupWithViewPager(mPager);
    }
}
