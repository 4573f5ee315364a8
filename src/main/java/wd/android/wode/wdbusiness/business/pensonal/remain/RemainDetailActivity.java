/*
 * Shows the balance-detail screen as a tabbed pager. onCreate builds two recharge fragments, each
 * tagged with a type argument of 0 or 1, and hands them to the pages adapter. It then links the
 * tab strip to the pager so tab taps and swipes stay in step. Both views must already be bound
 * when onCreate uses them.
 */
package wd.android.wode.wdbusiness.business.pensonal.remain;

import wd.android.wode.wdbusiness.platform.pensonal.remain.RemainPagesAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

/*
    余额详情
 */
public class RemainDetailActivity extends BaseActivity{

    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.remain_switch)
    ViewPager remainSwitch;


    @Override
    public int layoutResId() {
        return R.layout.activity_remaindetail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("余额明细");
        List<Fragment> fragments=new ArrayList<>();
        // The order of these calls fixes the page order, so the type-0 fragment is the first page.
        setTabFrag(fragments,new RechargeFragment(),0);
        setTabFrag(fragments,new RechargeFragment(),1);
        remainSwitch.setAdapter(new RemainPagesAdapter(getSupportFragmentManager(),fragments));
        // A limit of two keeps both pages alive, so neither is rebuilt when the user switches
        // tabs.
        remainSwitch.setOffscreenPageLimit(2);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(remainSwitch);

    }

    /**
     * Stores the type in the fragment's arguments before adding it to the list.
     */
    private void setTabFrag(List<Fragment> fragments, BaseFragment fragment, int type) {
        Bundle bundle=new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
