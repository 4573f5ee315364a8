/*
 * Shows a free-trial listing as three tab pages, each a PlatSyCommonFragment told which status to
 * show through a "status" argument (0, 1 and -1). onCreate builds the fragments first. Only then
 * does loadFitTab hand the filled list to the pager, link the tabs and open the page named by the
 * "page" intent extra.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.order.adapter.OrderPagesAdapter;

/**
 * 免费试用全部
 */

public class PlatSyMoreActivity  extends BaseActivity{
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.pager)
    ViewPager pager;

    /**
     * Page order follows insertion order in onCreate, which must match the titles array in
     * loadFitTab.
     */
    private List<Fragment> list = new ArrayList<>();
    @Override
    public int layoutResId() {
        return R.layout.activity_plat_sy_more;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlatTitle("免费试用");
        setTabFrag(new PlatSyCommonFragment(),0);
        setTabFrag(new PlatSyCommonFragment(),1);
        setTabFrag(new PlatSyCommonFragment(),-1);
        loadFitTab();
    }

    private void setTabFrag(BaseFragment baseFragment,int status) {
        Bundle bundle = new Bundle();
        // The fragment reads this from its arguments, which are set before the fragment goes into
        // any pager.
        bundle.putInt("status",status);
        baseFragment.setArguments(bundle);
        list.add(baseFragment);
    }
    private void loadFitTab() {
        String[] titles = {"正在进行","近期预告","已结束"};
        pager.setAdapter(new OrderPagesAdapter(getSupportFragmentManager(),titles,list));
        // With three pages, a limit of 3 keeps all of them alive, so switching tabs never rebuilds
        // a fragment.
        pager.setOffscreenPageLimit(3);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // Takes the tab labels from the pager's adapter, so this must come after the adapter is
        // set.
        tabs.setupWithViewPager(pager);
        // A missing extra defaults to the first page.
        pager.setCurrentItem(getIntent().getIntExtra("page",0));
    }
}
