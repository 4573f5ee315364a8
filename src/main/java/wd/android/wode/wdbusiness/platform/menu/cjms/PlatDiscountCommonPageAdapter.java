/*
 * Feeds a ViewPager tab strip from two parallel inputs, a fragment list and a title array read at
 * the same position.
 */
package wd.android.wode.wdbusiness.platform.menu.cjms;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Seckill time tabs: one fragment per time title, in the same order.
 */
public class PlatDiscountCommonPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private String[] titles;

    public PlatDiscountCommonPageAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least list.size() entries, since getCount comes from the list; a shorter
        // array throws ArrayIndexOutOfBoundsException here.
        return titles[position];
    }
}
