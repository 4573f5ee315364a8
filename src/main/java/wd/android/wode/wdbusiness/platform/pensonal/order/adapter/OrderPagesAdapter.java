/*
 * Pages the order status tabs with titles that the caller supplies alongside the fragments.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Order status tabs: titles[i] names the fragment at position i.
 */
public class OrderPagesAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> list;

    /**
     * Both arrays are held by reference. titles must be at least as long as list, or getPageTitle
     * throws for the extra positions.
     */
    public OrderPagesAdapter(FragmentManager fm, String[] titles, List<Fragment> list) {
        super(fm);
        this.titles = titles;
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
        // Unlike the coupon adapters, there is no fallback: an index past titles raises
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
