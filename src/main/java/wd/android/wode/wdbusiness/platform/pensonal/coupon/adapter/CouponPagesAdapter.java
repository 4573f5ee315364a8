/*
 * Pages the my-coupon tabs over a fragment list that the caller supplies. Titles are fixed by
 * position.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * My coupons, in the order the host adds them: unused, used, expired.
 */
public class CouponPagesAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = new String[]{"未使用", "已使用", "已过期"};
    private List<Fragment> list;

    /**
     * The caller's list is held by reference, and its order must match the three titles.
     */
    public CouponPagesAdapter(FragmentManager fm, List<Fragment> list) {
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
        // Positions past the third get an empty title instead of throwing.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
