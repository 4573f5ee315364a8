/*
 * Hosts a tab strip over a pager whose pages come from two parallel lists, one of titles and one
 * of fragments. initData adds a single title with its GoodsSaveFragment, attaches the pager
 * adapter, links the tab strip to the pager and sets the offscreen limit. The back icon closes the
 * activity.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.NoScrollViewPager;

/**
 * 商品收藏界面
 */
public class GoodsSaveActivity extends BaseActivity {

    @Bind(R.id.slidingtab_con)
    SlidingTabLayout slidingtabCon;
    @Bind(R.id.vp_goods_save)
    NoScrollViewPager vpGoodsSave;
    @Bind(R.id.iv_goods_save_back)
    ImageView ivGoodsSaveBack;
    /**
     * Kept index-aligned with fragmentList. The adapter takes its page count from this list and
     * each page from the same index in fragmentList, so adding a title without a fragment makes
     * getItem fail.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int layoutResId() {
        return R.layout.activity_goods_save;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {

    }

    private void initData() {
        mTitles.add("商品收藏");
        fragmentList.add(new GoodsSaveFragment());
        // The adapter must be attached before setViewPager, because the tab strip builds its tabs
        // from the adapter's count and page titles.
        vpGoodsSave.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        slidingtabCon.setViewPager(vpGoodsSave);
        // With one title the limit is 1, so every page stays loaded.
        vpGoodsSave.setOffscreenPageLimit(mTitles.size());
    }

    private void initListener() {
        ivGoodsSaveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            Log.d("mTitlesSize", "" + mTitles.size());
            return mTitles != null ? mTitles.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
