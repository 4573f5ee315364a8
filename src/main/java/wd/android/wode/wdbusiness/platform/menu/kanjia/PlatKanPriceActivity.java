/*
 * Hosts a ViewPager with tabs and a menu popup. onCreate builds one PlatKanPricesFragment from
 * NAMES[0] with channel 1 and hands the fragment list and names to KanPricePageAdapter. It then
 * links the TabLayout to the pager and loads the unread message count into msgNum. The back icon
 * finishes the screen. The search icon opens a popup whose entries lead to the main screen, its
 * message section or a chat screen. The class also implements VoiceToBuyToolCallBack and reports
 * isBarrage as true.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.VoiceToBuyTool;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

public class PlatKanPriceActivity extends SwipeBackActivity implements VoiceToBuyTool.VoiceToBuyToolCallBack {
    /**
     * Tab titles by page index. getPageTitle reads from this array, so it needs at least as many
     * entries as list has fragments.
     */
    private String[] NAMES = new String[]{""};
    /**
     * The fragments the pager shows, in order. setFragment fills this list before the adapter is
     * set.
     */
    private ArrayList<Fragment> list = new ArrayList<>();

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.msg_num)
    CircleView msgNum;
    @Bind(R.id.back_iv)
    ImageView mBackIv;
    @Bind(R.id.lk_search)
    ImageView mLkSearch;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_menu_kanprice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the voice recorder view from the layout into the inherited mVoiceRecorderView
        // field.
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
        // The fragment must be added before the adapter is created, because getCount reads this
        // list's size.
        setFragment(NAMES[0], 1);
        pager.setAdapter(new KanPricePageAdapter(getSupportFragmentManager(), list, NAMES));
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
        tabs.setupWithViewPager(pager);
        pager.setOffscreenPageLimit(1);
        platMsg();
    }

    /**
     * Packs name and channel into the fragment's arguments and appends the fragment to list. For
     * example, a channel of 1 arrives in the fragment under the key "channel".
     */
    private void setFragment(String name, int channel) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("channel", channel);
        PlatKanPricesFragment baseFragment = new PlatKanPricesFragment();
        baseFragment.setArguments(bundle);
        list.add(baseFragment);
    }

    @Override
    public boolean isBarrage() {
        return true;
    }

    protected void platMsg() {
        // msgUnRead and basePresenter come from the superclass. The unread count is shown in
        // msgNum.
        msgUnRead.getMsg(basePresenter, msgNum);
    }

    /**
     * Handler for both icons, reached through the binder's listeners. The switch picks the action
     * by view id.
     */
    @OnClick({R.id.back_iv, R.id.lk_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.lk_search:
                View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_basecontent, null);
                // Because the popup is focusable and outside touches are enabled, a tap outside
                // the popup closes it.
                final PopupWindow popWnd = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                // The popup drops down below the search icon with no offset, aligned by
                // Gravity.START | Gravity.END.
                popWnd.showAsDropDown(mLkSearch, 0, 0, Gravity.START | Gravity.END);
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView view1 = (TextView) contentView.findViewById(R.id.msg_num_tv);
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // Opens the main screen with the extra from=curprice. The message entry
                        // uses from=message instead.
                        startActivity(new Intent(PlatKanPriceActivity.this, PlatMainActivity.class)
                                .putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // The message entry proceeds only when checkLoginStatus returns false. The
                        // superclass defines what that result means.
                        if(!checkLoginStatus()){
                            startActivity(new Intent(PlatKanPriceActivity.this, PlatMainActivity.class)
                                    .putExtra("from", "message"));
                        }

                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(PlatKanPriceActivity.this, PlatWebChatActivity.class));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Serves fragments and titles from the list and array it is given. It keeps those references
     * rather than copying them, so later changes to the outer list show up in getCount.
     */
    private class KanPricePageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> list;
        private String[] name;

        public KanPricePageAdapter(FragmentManager fm, List<Fragment> list, String[] name) {
            super(fm);
            this.list = list;
            this.name = name;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // This throws ArrayIndexOutOfBoundsException if name is shorter than list. Here both
            // have one entry.
            return name[position];
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
    }
}
