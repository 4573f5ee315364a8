/*
 * Hands the pager the fragments it is given, in list order. Each page takes the title at the same
 * index.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Order status tabs of OrderActivity: all, to pay, to ship, to receive, done (status -1, 0..3).
 */
public class OrderPagesAdapter extends FragmentPagerAdapter {
    /**
     * Titles by position: 0 全部 through 4 已完成. There are five entries, so getPageTitle works for
     * positions 0 to 4.
     */
    private String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    private List<Fragment> list;

    public OrderPagesAdapter(FragmentManager fm, List<Fragment> list) {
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
        return titles[position];
    }
}
