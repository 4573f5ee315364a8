/*
 * Backs the coupon centre pager with a caller-supplied fragment list. Only the first position has
 * a title.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon.center;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Coupon centre: the single page lists all coupons to take.
 */
public class CouponCenterPagesAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = new String[]{"全部"};
    private List<Fragment> list;

    /**
     * The adapter keeps the caller's list itself; getCount follows its current size.
     */
    public CouponCenterPagesAdapter(FragmentManager fm, List<Fragment> list) {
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
        // Any position after 0 gets an empty title, so added pages stay untitled.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
