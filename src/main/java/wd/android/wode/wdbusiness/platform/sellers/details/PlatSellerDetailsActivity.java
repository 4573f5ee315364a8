/*
 * Builds the commission details screen from four instances of the same list fragment, each told by
 * a status argument which records to load. The fragments go into a pager that a fixed tab strip
 * mirrors. Titles and fragments pair up by index, so titles[i] labels the fragment added i-th.
 */
package wd.android.wode.wdbusiness.platform.sellers.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.CommonVpFragAdapter;

public class PlatSellerDetailsActivity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.details_pagers)
    ViewPager detailsPagers;

    @Override
    public int layoutResId() {
        return R.layout.activity_seller_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("佣金明细");

        // The status codes passed below are 0, 1, 2 and -1, in the same order as these titles:
        // pending, awaiting payment, paid and not passed.
        String[] titles = {"待审核", "待打款", "已打款", "未通过"};
        List<Fragment> list = new ArrayList<>();
        setTabFrag(new SellerDetailsCommonFragment(), list, 0);
        setTabFrag(new SellerDetailsCommonFragment(), list, 1);
        setTabFrag(new SellerDetailsCommonFragment(), list, 2);
        setTabFrag(new SellerDetailsCommonFragment(), list, -1);
        detailsPagers.setAdapter(new CommonVpFragAdapter(getSupportFragmentManager(), list, titles));

        // With four pages, a limit of 4 keeps every page's fragment alive, so each tab loads its
        // first page only once.
        detailsPagers.setOffscreenPageLimit(4);

        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setupWithViewPager(detailsPagers);

    }

    private void setTabFrag(BaseFragment baseFragment, List<Fragment> list, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        baseFragment.setArguments(bundle);
        list.add(baseFragment);
    }
}
