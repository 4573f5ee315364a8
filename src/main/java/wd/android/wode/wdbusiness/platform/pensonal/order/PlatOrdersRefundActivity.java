/*
 * Shows after-sale orders as two pages, one per status, under a fixed tab strip, reusing the order
 * list layout and fragment. onCreate sets the title, asks for the unread message count, builds the
 * two fragments in page order and hands them with their titles to the pager adapter through
 * loadFitTab. The page named by the intent opens first. The search icon opens the same three-entry
 * menu popup that leads to home, messages or customer chat.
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
 * 售后订单
 */

public class PlatOrdersRefundActivity extends BaseActivity {

    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.order_show)
    ViewPager orderShow;
    @Bind(R.id.msg_num)
    CircleView msgNum;
    @Bind(R.id.lk_search)
    ImageView lkSearch;

    /**
     * Fragments in page order, lined up index by index with the titles in loadFitTab.
     */
    private List<Fragment> list = new ArrayList();

    @Override
    public int layoutResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("售后");
        // Requests the unread count for msgNum as soon as the screen is created.
        platMsg();
        // Status 4 feeds the first page and 5 the second. No tab listener is attached here, so
        // switching tabs does not force a reload.
        setTabFrag(new CommonOrderlistFragment(), 4);
        setTabFrag(new CommonOrderlistFragment(), 5);
        loadFitTab();
        initListener();
    }
    protected void platMsg() {
        msgUnRead.getMsg(basePresenter, msgNum);
    }
    /**
     * Puts status under the "status" key in a new argument bundle and appends the fragment, so
     * call order decides page order.
     */
    private void setTabFrag(BaseFragment baseFragment, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        baseFragment.setArguments(bundle);
        list.add(baseFragment);
    }

    private void loadFitTab() {
        // Two titles for the two fragments in list, in the same order.
        String[] titles = new String[]{"已申请售后", "已完成售后"};
        orderShow.setAdapter(new OrderPagesAdapter(getSupportFragmentManager(), titles, list));
        // With two pages, a limit of 2 more than covers the one other page, so both fragments stay
        // alive while swiping.
        orderShow.setOffscreenPageLimit(2);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(orderShow);
        // The "page" extra defaults to 0; ViewPager clamps larger values to the last page, so 3
        // opens the second page.
        orderShow.setCurrentItem(getIntent().getIntExtra("page", 0));
    }


    /**
     * Every tap on the search icon builds a new focusable popup that closes on an outside touch;
     * each entry dismisses it before starting another screen.
     */
    private void initListener() {
        lkSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View inflate = LayoutInflater.from(PlatOrdersRefundActivity.this).inflate(R.layout.popupwindow_basecontent, null);
                final PopupWindow popWnd = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                popWnd.showAsDropDown(lkSearch, 0, 0, Gravity.START | Gravity.END);
                LinearLayout llt_home = (LinearLayout) inflate.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) inflate.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) inflate.findViewById(R.id.llt_customer_service);
                TextView view1 = (TextView) inflate.findViewById(R.id.msg_num_tv);


                // Home and message entries both open PlatMainActivity, with "from" set to
                // "curprice" or "message" respectively.
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        PlatOrdersRefundActivity.this.startActivity(new Intent(PlatOrdersRefundActivity.this, PlatMainActivity.class)
                                .putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        PlatOrdersRefundActivity.this.startActivity(new Intent(PlatOrdersRefundActivity.this, PlatMainActivity.class)
                                .putExtra("from", "message"));
                    }
                });
                // Customer service starts the chat screen without extras.
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        PlatOrdersRefundActivity.this.startActivity(new Intent(PlatOrdersRefundActivity.this, PlatWebChatActivity.class));
                    }
                });
            }
        });
    }
    /**
     * Bound to the back button by the binder: the base class sees the click first, then the back
     * id closes this screen while any other id falls through.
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
