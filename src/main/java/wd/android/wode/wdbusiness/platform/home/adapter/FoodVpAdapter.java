package wd.android.wode.wdbusiness.platform.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Food street pages, one FoodFragment per channel; the pager has no tab titles.
 */
public class FoodVpAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public FoodVpAdapter(FragmentManager fm, List<Fragment> list) {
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
}
