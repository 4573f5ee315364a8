/*
 * Supplies a ViewPager with the fragments the host passes in, one page per list element, in list
 * order. Each page is titled from a fixed two-entry array.
 */
package wd.android.wode.wdbusiness.platform.msg;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Message tabs: the host adds the type "1" list first, then type "0".
 */
public class PlatMsgFragPageAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = new String[]{"通知", "消息"};
    private List<Fragment> list;

    public PlatMsgFragPageAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        // The list is stored as given, so getCount and getItem follow its size and order. Any
        // position beyond its end fails in list.get.
        this.list = list;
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
        // Positions past the array get an empty title; for example, a third fragment at position 2
        // shows "". The page count comes from the list, not from the titles.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
