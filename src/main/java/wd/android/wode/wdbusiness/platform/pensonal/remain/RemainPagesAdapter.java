/*
 * Pager adapter over a fragment list supplied by the host. Titles come from a fixed two-entry
 * array, so they match the pages only when the host adds the pages in that order.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Withdrawal detail tabs: the host adds type 1 (withdrawal records) first, then type 0.
 */
public class RemainPagesAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = new String[]{"提现记录", "充值记录"};
    private List<Fragment> list;

    public RemainPagesAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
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
        // Any page past the second gets an empty title rather than an index error.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
