/*
 * Hosts a tabbed message screen: a title bar set up through initPlatTitle, plus a ViewPager of two
 * PlatMsgCommonFragment pages linked to a TabLayout. Each page gets its own arguments Bundle,
 * which the fragment later reads to choose which messages to request.
 */
package wd.android.wode.wdbusiness.platform.msg;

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
import wd.android.wode.wdbusiness.R;

public class PlatMessageActivity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.page)
    ViewPager page;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_message;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // page and tabs must already be bound when super.onCreate returns, because they are used
        // right after it.
        super.onCreate(savedInstanceState);
        View[] views = initPlatTitle("消息");
        // Hides the fifth view returned by initPlatTitle, so that array must hold at least five
        // entries.
        views[4].setVisibility(View.GONE);
        List<Fragment> fragments = new ArrayList<>();
        // Call order sets tab order: type "1" is the first page and type "0" the second, both with
        // category "1".
        addFragment(fragments, "1", "1");
        addFragment(fragments, "0", "1");
        page.setAdapter(new PlatMsgFragPageAdapter(getSupportFragmentManager(), fragments));
        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(page);
    }


    private void addFragment(List<Fragment> fragments, String type, String category) {
        Bundle b = new Bundle();
        b.putString("type", type);
        b.putString("category", category);
        PlatMsgCommonFragment plat = new PlatMsgCommonFragment();
        plat.setArguments(b);
        fragments.add(plat);
    }
}
