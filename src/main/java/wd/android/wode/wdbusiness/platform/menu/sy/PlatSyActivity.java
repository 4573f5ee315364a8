/*
 * Shows a trial-goods screen with an auto-rotating banner pager and indicator dots, a four-column
 * brand grid, category buttons and three tabs. The tabs' content lives in three
 * PlatSyCommonFragment instances that share one container. onCreate builds the tabs and fragments,
 * adds all three and leaves the first one showing. Tab selection then swaps the visible fragment
 * through showCurrentFragment, setNowFragment and hideFragment, which share currentFragment. The
 * fragments call back into addAd and changePinPai with banner and brand data, and AutoRunAd
 * advances the pager until a drag or onDestroy stops its message chain.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.VoiceToBuyTool;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.platform.menu.common.CategoryCommonActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

/**
 * 平台试用
 */

public class PlatSyActivity extends SwipeBackActivity implements ViewPager.OnPageChangeListener, VoiceToBuyTool.VoiceToBuyToolCallBack {
    @Bind(R.id.ll_point)
    LinearLayout ll_point;
    @Bind(R.id.ad)
    ViewPager    ad;
    @Bind(R.id.tabs)
    TabLayout    tabs;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.time)
    TextView     time;
    @Bind(R.id.msg_num)
    CircleView   msgNum;
    @Bind(R.id.springview)
    SpringView   springView;
    /**
     * Holds one indicator dot per banner and is rebuilt by createAdPoint. onPageSelected indexes
     * it by page position modulo its size.
     */
    private ArrayList<View>           dotViewsList;
    /**
     * Set when a drag starts, so that only an idle state that follows a drag restarts the
     * rotation.
     */
    private boolean                   isDragging = false;
    /**
     * Created once by addAd and set to null in onDestroy. It carries the pending rotation message
     * chain.
     */
    public  AutoRunAd                 autoRunAd;
    private String[]                  tagArr; //tab标签数组
    /**
     * Index order matches tab order: positions 0, 1 and 2 hold the fragments created with status
     * "0", "1" and "-1", and onTabSelected relies on this through tab.getPosition().
     */
    private ArrayList<BaseFragment>   fragments  = new ArrayList<>();
    /**
     * The fragment shown last; setNowFragment hides it before replacing it.
     */
    private BaseFragment              currentFragment;


    @Override
    public int layoutResId() {
        return R.layout.activity_special_sy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlatTitle("试用");
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
        // tagArr supplies each fragment's tag by tab position, so the array must hold at least
        // three entries.
        tagArr = getResources().getStringArray(R.array.tab_plat_sy_detail);
        // Four-column grid for the brand adapter that changePinPai sets later.
        recycler.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        time.setText("");
        tabs.addTab(tabs.newTab().setText("正在进行"));
        tabs.addTab(tabs.newTab().setText("近期预告"));
        tabs.addTab(tabs.newTab().setText("已结束"));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showCurrentFragment(tab.getPosition(), fragments);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setFragments("0");
        setFragments("1");
        setFragments("-1");
        // Adding 2, then 1, then 0 attaches every fragment so that each runs its first request.
        // Each add hides the previous current fragment, so only fragment 0 ends up visible and
        // current, and the hints for 1 and 2 end up false.
        showCurrentFragment(2, fragments);
        showCurrentFragment(1, fragments);
        showCurrentFragment(0, fragments);
        platMsg();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads nothing and only closes the header.
                springView.onFinishFreshAndLoad();
            }
            @Override
            public void onLoadmore() {
                springView.onFinishFreshAndLoad();
                // The footer closes at once, before any data arrives. Each fragment that passes
                // the visibility check gets loadMore, and it requests a page only if its last page
                // was full.
                for(int i=0;i<fragments.size();i++){
                    PlatSyCommonFragment baseFragment = (PlatSyCommonFragment) fragments.get(i);
                    if(!baseFragment.isHidden()||baseFragment.isVisible()){
                        baseFragment.loadMore();
                    }
                }
            }
        });
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
    }

    private void setFragments(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        PlatSyCommonFragment fragment = new PlatSyCommonFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }


    /**
     * There are three cases. A fragment not yet added is added with its tag from tagArr and made
     * current. One that is added but hidden or not visible is shown and made current. One that is
     * already visible only gets its hint set, and every non-null fragment ends with the hint true.
     */
    public void showCurrentFragment(int currentPos, List<BaseFragment> fragments) {
        BaseFragment fragment = fragments.get(currentPos);
        if (fragment != null) {
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(
                        R.id.flayout, fragment, tagArr[currentPos]).commitAllowingStateLoss();
                setNowFragment(fragment);
            } else if (fragment.isHidden() || !fragment.isVisible()) {
                getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
                setNowFragment(fragment);
            }
            fragment.setUserVisibleHint(true);
        }
    }

    /**
     * Hides the old current fragment before recording the new one. On the first call
     * currentFragment is null, so nothing is hidden.
     */
    private void setNowFragment(BaseFragment targetFragment) {
        if (currentFragment != null) {
            hideFragment(currentFragment);
        }
        currentFragment = targetFragment;
    }

    private void hideFragment(BaseFragment targetFragment) {
        getSupportFragmentManager().beginTransaction().hide(targetFragment).commitAllowingStateLoss();
        targetFragment.setUserVisibleHint(false);
    }

    protected void platMsg() {
        msgUnRead.getMsg(basePresenter, msgNum);
    }


    /**
     * A null or empty banner list changes nothing. The rotation handler is created only once, with
     * its first tick 3000 ms later, so later calls set a new adapter and rebuild dotViewsList but
     * keep the running chain.
     */
    public void addAd(ArrayList<PlatSyInfo.Data.banner> banner) {
        if (banner != null && banner.size() > 0) {
            ad.setAdapter(new SyAdViewAdapter(this, this, banner));
            createAdPoint(ll_point, banner);
            if (autoRunAd == null) {
                autoRunAd = new AutoRunAd(this);
                autoRunAd.sendEmptyMessageDelayed(0, 3000);
            }
        }
    }

    public void changePinPai(ArrayList<PlatSyInfo.Data.brand> brand) {
        if (brand != null) {
            recycler.setAdapter(new SyPinpaiAdapter(this, brand));
        }
    }

    /**
     * Adds one ImageView per banner to llPoint with 8 px side margins, the first with the red dot
     * drawable and the rest dark. For example, 3 banners give red, dark, dark.
     */
    private void createAdPoint(LinearLayout llPoint, ArrayList<PlatSyInfo.Data.banner> resList) {
        dotViewsList = new ArrayList<View>();
        int size = resList.size();
        for (int i = 0; i < size; i++) {
            ImageView imgDoc = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 8; // 设置点与点之间的间距
            layoutParams.rightMargin = 8;
            llPoint.addView(imgDoc, layoutParams);
            dotViewsList.add(imgDoc);

            if (i == 0) {
                dotViewsList.get(0).setBackgroundResource(R.drawable.shape_oval_dot_red); // 初始化默认第一个点为红色
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark); // 初始化默认其余的点为黑色
            }
        }
    }

    @Override
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.more, R.id.time, R.id.img_voice})
    public void onClick(View v) {
        // Base class handling runs first. time and img_voice are bound here but have no case, so
        // only super.onClick acts on them.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn1://美妆个护
                startActivity(new Intent(this, CategoryCommonActivity.class).putExtra("title", "美妆个护"));
                break;
            case R.id.btn2://家居日用
                startActivity(new Intent(this, CategoryCommonActivity.class).putExtra("title", "家居日用"));
                break;
            case R.id.btn3://手机数码
                startActivity(new Intent(this, CategoryCommonActivity.class).putExtra("title", "手机数码"));
                break;
            case R.id.btn4://健康食品
                startActivity(new Intent(this, CategoryCommonActivity.class).putExtra("title", "健康食品"));
                break;
            case R.id.more://更多活动
                Toast.makeText(this, "暂无活动", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    @OnPageChange(value = R.id.ad, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // The selected dot is the position modulo the dot count, so pager positions past the
        // banner count still map to a dot. With 3 banners, position 4 lights dot 1 and darkens
        // dots 0 and 2.
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == (position % dotViewsList.size())) {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_red); // 红点
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark); // 黑点
            }
        }
    }

    @Override
    @OnPageChange(value = R.id.ad, callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
    public void onPageScrollStateChanged(int state) {

        // Dragging cancels the pending tick. Idle after a drag restarts the cycle after 2000 ms,
        // and then the handler goes on at 3000 ms.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {// 用户拖动中
            isDragging = true;
            autoRunAd.removeCallbacksAndMessages(null);
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {// 正在滑向目标页
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {// viewPager闲置时
            // 如果ViewPager滚动暂停时，从新计时开始滚动
            if (isDragging) {
                isDragging = false;
                autoRunAd.removeCallbacksAndMessages(null);
                autoRunAd.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback and message stops the 3000 ms chain, so no tick reaches the
        // pager after destroy.
        if (autoRunAd != null) {
            autoRunAd.removeCallbacksAndMessages(null);
            autoRunAd = null;
        }
    }

    /**
     * 轮播
     */
    class AutoRunAd extends Handler {
        WeakReference<PlatSyActivity> wr;
        PlatSyActivity activity;

        public AutoRunAd(PlatSyActivity activity) {
            wr = new WeakReference<PlatSyActivity>(activity);
            this.activity = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick moves the pager one page forward and queues the next tick, so each chain
            // keeps one message pending.
            activity.ad.setCurrentItem(activity.ad.getCurrentItem() + 1);
            sendEmptyMessageDelayed(0, 3000);
        }
    }

}
