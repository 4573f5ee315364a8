/*
 * Attaches ShopActivity's @Bind fields to the views found in the source by id, and detaches them
 * again. bind fetches each view with findRequiredView, passing a field description used in the
 * lookup error, then casts it to the field's type with castView. Five views (to_back, lk_search,
 * mess, search and collecion_shop_tv) also receive a DebouncingOnClickListener, which forwards to
 * target.onViewClicked so that one method handles them by id. unbind nulls every field bound here
 * so the activity no longer holds the views.
 */
package wd.android.wode.wdbusiness.platform.shop.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.StickHeadScrollView;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is fetched and cast in two steps, which lets click listeners be attached to the
    // fetched view after the cast.
    view = finder.findRequiredView(source, R.id.bg_iv, "field 'mBgIv'");
    target.mBgIv = finder.castView(view, R.id.bg_iv, "field 'mBgIv'");
    view = finder.findRequiredView(source, R.id.bg_img_rl, "field 'mBgImgRl'");
    target.mBgImgRl = finder.castView(view, R.id.bg_img_rl, "field 'mBgImgRl'");
    // The description names both the field and onViewClicked, because this view also carries a
    // click binding.
    view = finder.findRequiredView(source, R.id.to_back, "field 'mToBack' and method 'onViewClicked'");
    target.mToBack = finder.castView(view, R.id.to_back, "field 'mToBack'");
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick. Each
    // such click lands in onViewClicked with the clicked view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lk_search, "field 'mLkSearch' and method 'onViewClicked'");
    target.mLkSearch = finder.castView(view, R.id.lk_search, "field 'mLkSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mess, "field 'mMess' and method 'onViewClicked'");
    target.mMess = finder.castView(view, R.id.mess, "field 'mMess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are fields only and carry no click handling.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.shop_logo_iv, "field 'mShopLogoIv'");
    target.mShopLogoIv = finder.castView(view, R.id.shop_logo_iv, "field 'mShopLogoIv'");
    view = finder.findRequiredView(source, R.id.shop_name_tv, "field 'mShopNameTv'");
    target.mShopNameTv = finder.castView(view, R.id.shop_name_tv, "field 'mShopNameTv'");
    view = finder.findRequiredView(source, R.id.cellection_num_tv, "field 'mCellectionNumTv'");
    target.mCellectionNumTv = finder.castView(view, R.id.cellection_num_tv, "field 'mCellectionNumTv'");
    view = finder.findRequiredView(source, R.id.collecion_shop_tv, "field 'mCollecionShopTv' and method 'onViewClicked'");
    target.mCollecionShopTv = finder.castView(view, R.id.collecion_shop_tv, "field 'mCollecionShopTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_ll, "field 'mShopLl'");
    target.mShopLl = finder.castView(view, R.id.shop_ll, "field 'mShopLl'");
    // The tab strip and the pager bound here are connected to each other later, in
    // ShopActivity.initView.
    view = finder.findRequiredView(source, R.id.slidingtab_con, "field 'mSlidingtabCon'");
    target.mSlidingtabCon = finder.castView(view, R.id.slidingtab_con, "field 'mSlidingtabCon'");
    view = finder.findRequiredView(source, R.id.pager_con, "field 'mPagerCon'");
    target.mPagerCon = finder.castView(view, R.id.pager_con, "field 'mPagerCon'");
    // The scroll view is bound last and is later given the tab strip and pager through
    // resetHeight.
    view = finder.findRequiredView(source, R.id.stickheadscrollview, "field 'mStickheadscrollview'");
    target.mStickheadscrollview = finder.castView(view, R.id.stickheadscrollview, "field 'mStickheadscrollview'");
  }

  /**
   * Clears the fifteen fields that bind sets. The click listeners already attached to the views
   * are left in place.
   */
  @Override public void unbind(T target) {
    target.mBgIv = null;
    target.mBgImgRl = null;
    target.mToBack = null;
    target.mLkSearch = null;
    target.mMess = null;
    target.mSearch = null;
    target.mTitleBar = null;
    target.mShopLogoIv = null;
    target.mShopNameTv = null;
    target.mCellectionNumTv = null;
    target.mCollecionShopTv = null;
    target.mShopLl = null;
    target.mSlidingtabCon = null;
    target.mPagerCon = null;
    target.mStickheadscrollview = null;
  }
}
