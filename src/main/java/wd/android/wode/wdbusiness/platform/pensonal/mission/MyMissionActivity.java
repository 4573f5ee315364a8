/*
 * Builds the mission screen as four swipeable tabs, each a MissionListFragment for one status
 * code. initView styles the tab strip and links it to the pager. It then creates one fragment per
 * status "0" to "3" and hands them to a state pager adapter, which returns those same instances
 * and takes tab titles from TITLES.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mission;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Bind;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

public class MyMissionActivity extends BaseActivity {

    /**
     * Index i titles the tab whose fragment has status i, so this order must match the newInstance
     * calls in initView.
     */
    private static final String[] TITLES = new String[]{"未完成", "已完成", "已过期", "进行中"};

    @Bind(R.id.pager_mission)
    public ViewPager missionPager;
    @Bind(R.id.layout_tab_mission)
    public TabLayout titleTabLayout;

    @Override
    public int layoutResId() {
        return R.layout.activity_my_mission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的任务");
        initView();
    }

    private void initView() {
        // Relies on the tab layout's first child being a LinearLayout that holds the tabs, so a
        // divider can be drawn between neighbouring tabs.
        LinearLayout linearLayout= (LinearLayout) titleTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.divider_tab));

        titleTabLayout.setupWithViewPager(missionPager);


        ArrayList<Fragment> misssionFragments = new ArrayList<>();

        misssionFragments.add(MissionListFragment.newInstance("0"));
        misssionFragments.add(MissionListFragment.newInstance("1"));
        misssionFragments.add(MissionListFragment.newInstance("2"));
        misssionFragments.add(MissionListFragment.newInstance("3"));

        missionPager.setAdapter(new MissionPageAdapter(getSupportFragmentManager(),misssionFragments));

    }

    private static class MissionPageAdapter extends FragmentStatePagerAdapter {

        private ArrayList<Fragment> mDatas;

        public MissionPageAdapter(FragmentManager fm, ArrayList<Fragment> misssionFragments) {
            super(fm);

            mDatas=misssionFragments;
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the prebuilt fragment for the position rather than creating a new one.
            return mDatas.get(position);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // TITLES has four entries, matching the four fragments.
            return TITLES[position];
        }
    }
}
