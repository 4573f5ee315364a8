/*
 * Runs the shop page: a blurred header image, title-bar actions, and four fragments in a ViewPager
 * driven by a SlidingTabLayout inside a StickHeadScrollView. onCreate binds the views, then
 * initView builds the fragments and connects the pager, tabs and scroll view, and setBgIv loads
 * the header. Clicks from five bound views arrive in onViewClicked, which closes the screen, shows
 * a navigation popup, or opens search. Tab titles come from R.array.shop_title while the pages
 * come from mFragments, so both need the same length.
 */
package wd.android.wode.wdbusiness.platform.shop.activity;

import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.platform.shop.fragment.ShopActiveFragment;
import wd.android.wode.wdbusiness.platform.shop.fragment.ShopGoodsFragment;
import wd.android.wode.wdbusiness.platform.shop.fragment.ShopMainFragment;
import wd.android.wode.wdbusiness.platform.shop.fragment.ShopUpNewFragment;
import wd.android.wode.wdbusiness.widget.StickHeadScrollView;

public class ShopActivity extends BaseActivity {

    @Bind(R.id.bg_iv)
    ImageView mBgIv;
    @Bind(R.id.bg_img_rl)
    RelativeLayout mBgImgRl;
    @Bind(R.id.to_back)
    ImageView mToBack;
    @Bind(R.id.lk_search)
    ImageView mLkSearch;
    @Bind(R.id.mess)
    TextView mMess;
    @Bind(R.id.search)
    TextView mSearch;
    @Bind(R.id.title_bar)
    RelativeLayout mTitleBar;
    @Bind(R.id.shop_logo_iv)
    ImageView mShopLogoIv;
    @Bind(R.id.shop_name_tv)
    TextView mShopNameTv;
    @Bind(R.id.cellection_num_tv)
    TextView mCellectionNumTv;
    @Bind(R.id.collecion_shop_tv)
    TextView mCollecionShopTv;
    @Bind(R.id.shop_ll)
    RelativeLayout mShopLl;
    @Bind(R.id.slidingtab_con)
    SlidingTabLayout mSlidingtabCon;
    @Bind(R.id.pager_con)
    ViewPager mPagerCon;
    @Bind(R.id.stickheadscrollview)
    StickHeadScrollView mStickheadscrollview;
    /**
     * The order of this list is the page order: main, goods, up-new, then active.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Read from resources in initView. It sets the pager's page count and supplies each tab title.
     */
    private String[] mTitle;

    @Override
    public int layoutResId() {
        return R.layout.activiy_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens before initView and setBgIv, because both of them use the bound fields.
        ButterKnife.bind(this);
        initView();
        setBgIv();
    }

    private void setBgIv() {
        String imageUrl = "http://img0.ph.126.net/ADlx8k_p1PObNOl1C1Mijw==/6608955487352593212.jpg";
        // Loads a fixed remote image, blurred with radius 10 by BlurTransformation, into the
        // header background view.
        Glide.with(this).load(imageUrl).bitmapTransform(new BlurTransformation(this, 10)).into(mBgIv);
    }

    private void initView() {
        mTitle = getResources().getStringArray(R.array.shop_title);
        // Logs the loaded titles as JSON under the tag "shoptitle".
        Log.d("shoptitle", JSON.toJSONString(mTitle));
        mFragments.add(new ShopMainFragment());
        mFragments.add(new ShopGoodsFragment());
        mFragments.add(new ShopUpNewFragment());
        mFragments.add(new ShopActiveFragment());

        // getCount uses the title count but getItem indexes mFragments. The array therefore needs
        // exactly as many entries as there are fragments, here four.
        mPagerCon.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), mFragments));

        // The pager already has its adapter when the tab strip is attached, so the tabs can be
        // built from getPageTitle.
        mSlidingtabCon.setViewPager(mPagerCon);
        // The limit equals the title count, for example 4, so the pages around the current one are
        // kept instead of being recreated while swiping.
        mPagerCon.setOffscreenPageLimit(mTitle.length);

        mSlidingtabCon.setFocusable(true);
        mSlidingtabCon.setFocusableInTouchMode(true);
        mSlidingtabCon.requestFocus();

        mStickheadscrollview.resetHeight(mSlidingtabCon, mPagerCon);

    }

    @OnClick({R.id.to_back, R.id.lk_search, R.id.mess, R.id.search, R.id.collecion_shop_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_back:
                finish();
                break;
            case R.id.lk_search:
                // A new popup is inflated on every click. It is created focusable and set
                // outside-touchable, so a touch outside it dismisses it.
                View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_basecontent, null);
                final PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                popWnd.showAsDropDown(mLkSearch, 0, 0, Gravity.START | Gravity.END);
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msgNumTv = (TextView) contentView.findViewById(R.id.msg_num_tv);

                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each menu entry dismisses the popup before navigating. Home opens
                        // PlatMainActivity with from set to "curprice".
                        popWnd.dismiss();
                        startActivity(new Intent(ShopActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        // The message entry starts PlatMainActivity with from set to "message"
                        // only when checkLoginStatus() returns false.
                        if (!checkLoginStatus()) {
                            startActivity(new Intent(ShopActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                        }
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        startActivity(new Intent(ShopActivity.this, PlatWebChatActivity.class));
                    }
                });
                break;
            case R.id.mess:
                break;
            case R.id.search:
                // Opens search with an empty "init" extra.
                startActivity(new Intent(this, PlatSearchContentActivity.class).putExtra("init", ""));
                break;
            case R.id.collecion_shop_tv:
                break;
        }
    }


    /**
     * Serves the shop page's fragments by position and takes the tab count and labels from mTitle.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();

        public OrderPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            // Returns 0 when mTitle is null, so the pager shows no pages before the titles are
            // loaded.
            return mTitle != null ? mTitle.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the tab label for this position, taken from the same array that sets the
            // count.
            return mTitle[position];
        }
    }
}
