/*
 * Shows a single-tab pager whose page is a ChopperKanFragment given the last stored location,
 * under a title bar with a back icon and a menu icon. onCreate reads the saved "x,y" string,
 * parses it into two doubles and hands them to onReceiveLocation. That method builds the fragment,
 * attaches the adapter and links the tabs to the pager. The menu icon opens a popup with shortcuts
 * to the home page, messages and web chat. The fragment list and the NAMES titles are shared
 * between the activity and its adapter.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.utils.CommonUtils;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

public class ChopperActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView mBackIv;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.msg_num)
    CircleView msgNum;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.back_def)
    TextView backDef;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.mess)
    TextView mess;
    @Bind(R.id.layout)
    RelativeLayout layout;
    @Bind(R.id.lk_search)
    ImageView lkSearch;
    @Bind(R.id.ll_title)
    RelativeLayout llTitle;
    @Bind(R.id.voice_recorder)
    VoiceRecorderView voiceRecorder;
    /**
     * Tab titles by position; the single empty entry gives the one tab no visible text.
     */
    private String[] NAMES = {""};
    /**
     * Pages in tab order, handed by reference to ChopperAdapter.
     */
    private ArrayList<Fragment> list = new ArrayList<>();
    @Override
    public int layoutResId() {
        return R.layout.activity_chopper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views must be set once super.onCreate returns, because onReceiveLocation uses
        // pager and tabs straight after.
        super.onCreate(savedInstanceState);
        // Expects the stored value as two numbers joined by a comma. For example, "31.2,121.5"
        // gives x = 31.2 and y = 121.5. Without a stored fix, "-1,-1" lets the page load without
        // coordinates.
        String location = (String) SPUtil.get("location","-1,-1");
        Log.d("ChopperLocation",location);
        // The value needs at least one comma; with "-1,-1" the two parts parse to -1.0 and -1.0.
        String[] split = location.split(",");
        double x = Double.valueOf(split[0]);
        double y = Double.valueOf(split[1]);
        double[] mdoubles = new double[]{x,y};
        onReceiveLocation(mdoubles);
        initListener();
    }

    @OnClick(R.id.back_iv)
    @Override
    public void onClick(View v) {
        // Runs the base click handling first; for back_iv the activity then closes.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void initListener() {
        // This replaces the debounced listener set by the view binder, so back clicks call finish
        // directly rather than going through onClick.
        mBackIv.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lkSearch.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                View contentView = LayoutInflater.from(ChopperActivity.this).inflate(R.layout.popupwindow_basecontent, null);
                // Each tap builds a new popup; the last argument makes it focusable, and with
                // outside touches enabled a tap outside dismisses it.
                PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                popWnd.setOutsideTouchable(true);
                // Drops below the search icon with no offset, aligned to its end edge.
                popWnd.showAsDropDown(lkSearch, 0, 0, Gravity.END);
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView view = (TextView)contentView.findViewById(R.id.msg_num_tv);
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each menu item dismisses the popup before starting the next screen, so
                        // it is not left showing over this activity.
                        popWnd.dismiss();
                        startActivity(new Intent(ChopperActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // Opens messages only when checkLoginStatus() returns false; otherwise
                        // nothing more happens here.
                        if (!checkLoginStatus()) {
                            startActivity(new Intent(ChopperActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                        }
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(ChopperActivity.this, PlatWebChatActivity.class));
                    }
                });
            }
        });
    }

    /**
     * Packs name, channel and the two coordinates into the fragment's arguments under the keys
     * "name", "channel" and "mdoubles". Only channel 0 makes a fragment; any other channel builds
     * the bundle and adds nothing.
     */
    private void setFragment(String name, int channel, double[] mdoubles) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("channel", channel);
        bundle.putDoubleArray("mdoubles",mdoubles);
        if (channel == 0) {
            ChopperKanFragment baseFragment = new ChopperKanFragment();
            baseFragment.setArguments(bundle);
            list.add(baseFragment);
        }
    }

    /**
     * Each call appends one fragment and sets a new adapter over the shared list and NAMES;
     * getPageTitle reads NAMES by position, so both must stay the same length.
     */
    public void onReceiveLocation(double[] mdoubles) {
        setFragment(NAMES[0], 0, mdoubles);
        pager.setAdapter(new ChopperAdapter(getSupportFragmentManager(), list, NAMES));
        tabs.setupWithViewPager(pager);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resizes each tab to the width of its text and adds 10dp on both sides, so adjacent labels
     * sit 20dp apart. The work is posted so it runs later on the main thread, when the tabs are
     * more likely to have been laid out.
     */
    public void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp10 = CommonUtils.dip2px(tabLayout.getContext(), 10);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Clearing the padding lets the tab width equal the text width set below.
                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度，tab宽度与文字宽度一致
                        int width = mTextView.getWidth();
                        // A view not yet laid out reports 0; measure(0, 0) passes UNSPECIFIED
                        // specs, giving the text's natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // A missing field or denied access stops the loop at that tab, while tabs
                    // already adjusted keep their new sizes.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Serves the fragments of the given list as pages, titled by the entry of name at the same
     * index.
     */
    public class ChopperAdapter extends FragmentPagerAdapter {
        private final List<Fragment> list;
        private String[] name;

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws once position reaches the length of name, so name needs an entry for each
            // page.
            return name[position];
        }

        public ChopperAdapter(FragmentManager fm, List<Fragment> list, String[] name) {
            super(fm);
            this.list = list;
            this.name = name;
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
