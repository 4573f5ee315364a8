/*
 * Shows the promotion categories as tabs over a ViewPager, with one ActiveListFragment per tab.
 * onCreate sets a fixed toolbar title, reads the "id" extra and asks the promotionTitle endpoint
 * for the titles. The response handler fills two parallel lists, titles and fragments, and only
 * then attaches the pager adapter and the tab strip. OrderPagerAdapter reads those same lists, so
 * each index must refer to the same title and fragment.
 */
package wd.android.wode.wdbusiness.platform.menu.message.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionTitleBean;
import wd.android.wode.wdbusiness.platform.menu.message.fragment.ActiveListFragment;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class ActiveListActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_titles)
    TextView mToolbarTitles;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.slidingtab_active)
    SlidingTabLayout mSlidingtabActive;
    @Bind(R.id.pager_active)
    ViewPager mPagerActive;
    private PromotionTitleBean mPromotionTitleBean;
    private String id;
    /**
     * Holds the tab titles; index i matches fragmentList index i.
     */
    private List<String> mlistTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int layoutResId() {
        return R.layout.activity_active_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("活动列表");
        id = getIntent().getStringExtra("id");
        // A missing extra is sent as an empty string rather than null.
        if (id == null) {
            id = "";
        }
        initData();
        initView();
    }

    private void initView() {
        Log.d("listTitle", JSON.toJSONString(mlistTitle));
    }

    private void initData() {
        basePresenter.getReqUtil().get("http://www.api.example/index.php/api/Promotion/promotionTitle", PlatReqParam.promotionTitle(id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mPromotionTitleBean = JSON.parseObject(response.body(), PromotionTitleBean.class);
                // One tab with its own fragment per promotion title
                for (int i = 0; i < mPromotionTitleBean.getData().size(); i++) {
                    mlistTitle.add(mPromotionTitleBean.getData().get(i).getTitle());
                    Bundle bundle = new Bundle();
                    // Each fragment gets its title's id as a string argument, so 12 becomes "12".
                    bundle.putString("id", "" + mPromotionTitleBean.getData().get(i).getId());
                    ActiveListFragment activeListFragment = new ActiveListFragment();
                    activeListFragment.setArguments(bundle);
                    fragmentList.add(activeListFragment);
                }
                Log.d("mlistTitle", JSON.toJSONString(mlistTitle));
                mPagerActive.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
                // The tab strip is bound after the adapter is set, because it builds its tabs from
                // the pager's adapter and page titles.
                mSlidingtabActive.setViewPager(mPagerActive);
                // Using the tab count as the limit keeps every page's fragment attached instead of
                // rebuilding it on a swipe.
                mPagerActive.setOffscreenPageLimit(mPromotionTitleBean.getData().size());
            }
        });
    }


    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            Log.d("mlistTitleSize", "" + mlistTitle.size());
            // The count comes from the title list, so fragmentList must be at least as long.
            return mlistTitle != null ? mlistTitle.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in the response handler rather than a new one, so its id
            // argument comes from the matching title entry.
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mlistTitle.get(position);
        }
    }
}
