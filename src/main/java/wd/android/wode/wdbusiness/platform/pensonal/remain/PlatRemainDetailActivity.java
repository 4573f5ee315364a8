/*
 * Shows a titled screen whose two tab pages are RechargeFragment instances, each told its role
 * through a "type" argument. The pages are paged by remainSwitch and linked to the tab strip.
 * onCreate builds the fragment list in tab order, hands it to RemainPagesAdapter and then attaches
 * the tabs. platMsg passes the msgNum badge and basePresenter to msgUnRead.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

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
import wd.android.wode.wdbusiness.widget.CircleView;

public class PlatRemainDetailActivity extends BaseActivity {
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.remain_switch)
    ViewPager remainSwitch;
    @Bind(R.id.msg_num)
    CircleView msgNum;

    @Override
    public int layoutResId() {
        return R.layout.activity_remaindetail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // tab, remainSwitch and msgNum are used right after this call, so they must already be
        // bound when it returns.
        super.onCreate(savedInstanceState);
        initTitle("提现明细");
        platMsg();
        List<Fragment> fragments = new ArrayList<>();
        // List order sets page order: the type 1 fragment becomes page 0 and the type 0 fragment
        // page 1.
        setTabFrag(fragments, new RechargeFragment(), 1);
        setTabFrag(fragments, new RechargeFragment(), 0);
        remainSwitch.setAdapter(new RemainPagesAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps both fragments alive while switching, so neither
        // rebuilds its view or reloads.
        remainSwitch.setOffscreenPageLimit(2);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(remainSwitch);
    }
    protected void platMsg() {
        msgUnRead.getMsg(basePresenter,msgNum);
    }
    private void setTabFrag(List<Fragment> fragments, BaseFragment fragment, int type) {
        // Each fragment gets its own Bundle, and RechargeFragment reads "type" from it to choose
        // its request.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
