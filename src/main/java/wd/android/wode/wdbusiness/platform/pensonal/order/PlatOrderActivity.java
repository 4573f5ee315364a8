/*
 * Shows the user's orders as five swipeable pages under a fixed tab strip, each page being an
 * order list fragment that learns which status to show from its arguments. onCreate builds the
 * fragments in page order. loadFitTab then gives them and five titles to the pager adapter, links
 * the tabs to the pager and opens the page asked for by the intent. Selecting a tab makes that
 * page's fragment request its list again, and the search icon opens a menu popup that leads to
 * home, messages or customer chat.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.adapter.OrderPagesAdapter;
import wd.android.wode.wdbusiness.widget.CircleView;

/**
 * 订单列表
 */

public class PlatOrderActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Fragments in page order: entry i must line up with title i in loadFitTab and with tab
     * position i in onTabSelected.
     */
    public List<Fragment> list = new ArrayList();

    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.order_show)
    ViewPager orderShow;
    @Bind(R.id.msg_num)
    CircleView msgNum;
    @Bind(R.id.lk_search)
    ImageView lkSearch;



    @Override
    public int layoutResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status 99 goes to the first page and 0 to 3 to the next four; the order of these calls
        // fixes the page order.
        setTabFrag(new CommonOrderlistFragment(), 99);
        setTabFrag(new CommonOrderlistFragment(), 0);
        setTabFrag(new CommonOrderlistFragment(), 1);
        setTabFrag(new CommonOrderlistFragment(), 2);
        setTabFrag(new CommonOrderlistFragment(), 3);
        // Runs after all five setTabFrag calls so that list holds every page when the adapter is
        // built.
        loadFitTab();
        tab.addOnTabSelectedListener(this);
        initListener();
    }
    /**
     * Passes the base presenter and the msgNum counter view to msgUnRead.getMsg so it can fill the
     * counter.
     */
    protected void platMsg() {
        msgUnRead.getMsg(basePresenter, msgNum);
    }
    /**
     * Stores status under the "status" key in a fresh argument bundle, then appends the fragment,
     * so the order of calls becomes the page order.
     */
    private void setTabFrag(BaseFragment baseFragment, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        baseFragment.setArguments(bundle);
        list.add(baseFragment);
    }

    private void loadFitTab() {
        // One title per fragment in list, in the same order; a count that differs from list would
        // pair titles with the wrong pages.
        String[] titles = new String[]{"全部", "待付款", "待发货", "待收货","待评价"};
        orderShow.setAdapter(new OrderPagesAdapter(getSupportFragmentManager(), titles, list));
        // With five pages, a limit of 5 keeps every other page's fragment alive beside the current
        // one, so swiping to a distant tab does not rebuild it.
        orderShow.setOffscreenPageLimit(5);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(orderShow);
        // The optional "page" extra picks the starting tab and defaults to 0, the first page, when
        // the caller sends none.
        orderShow.setCurrentItem(getIntent().getIntExtra("page", 0));
    }

    /**
     * Tab position p reloads list.get(p), so selecting the third tab reloads the fragment built
     * with status 1; the cast holds because onCreate adds only CommonOrderlistFragment entries.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((CommonOrderlistFragment) list.get(tab.getPosition())).reqList(false, "1");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    /**
     * Each tap on the search icon inflates a new popup. It takes focus and closes on an outside
     * touch, and each of its three entries dismisses it before starting the next screen.
     */
    private void initListener() {
        lkSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View inflate = LayoutInflater.from(PlatOrderActivity.this).inflate(R.layout.popupwindow_basecontent, null);
                final PopupWindow popWnd = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                popWnd.showAsDropDown(lkSearch, 0, 0, Gravity.START | Gravity.END);
                LinearLayout llt_home = (LinearLayout) inflate.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) inflate.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) inflate.findViewById(R.id.llt_customer_service);
                TextView view1 = (TextView) inflate.findViewById(R.id.msg_num_tv);


                // Home and message entries both start PlatMainActivity and differ only in the
                // "from" extra, "curprice" for home and "message" for messages.
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        PlatOrderActivity.this.startActivity(new Intent(PlatOrderActivity.this, PlatMainActivity.class)
                                .putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        PlatOrderActivity.this.startActivity(new Intent(PlatOrderActivity.this, PlatMainActivity.class)
                                .putExtra("from", "message"));
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        // Customer service opens the chat screen with no extras.
                        PlatOrderActivity.this.startActivity(new Intent(PlatOrderActivity.this, PlatWebChatActivity.class));
                    }
                });
            }
        });
    }
    /**
     * Back-button clicks arrive here through the binder. The base class handles the click first,
     * then the back id finishes this screen; other ids pass through the switch with no effect.
     */
    @OnClick(R.id.iv_back)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
