/*
 * Binds the detail activity's views by resource id into its fields and routes their events back to
 * it. Each required view is looked up and cast onto the matching field of the target. Six views
 * get a click listener that calls the target's onViewClicked with the clicked view, and the image
 * pager reports page selection and scroll-state changes to the target. unbind sets all 22 fields
 * back to null.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class O2oCutPriceDetailActivity$$ViewBinder<T extends O2oCutPriceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in a fixed order over 22 ids, reusing one local view variable. Any id absent from the
   * inflated layout makes findRequiredView fail with an exception naming the field, so later
   * fields stay unbound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each lookup only describes the binding, for that failure message. Here
    // it shows the view is used both as a field and as a click source.
    view = finder.findRequiredView(source, R.id.homepage_ll, "field 'mHomepageLl' and method 'onViewClicked'");
    target.mHomepageLl = finder.castView(view, R.id.homepage_ll, "field 'mHomepageLl'");
    // ButterKnife's debouncing listener drops a rapid repeat click. The target then separates the
    // six sources by view id in one switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_ll, "field 'mServiceLl' and method 'onViewClicked'");
    target.mServiceLl = finder.castView(view, R.id.service_ll, "field 'mServiceLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view only becomes a field; clicks go to the surrounding mTofq layout bound next.
    view = finder.findRequiredView(source, R.id.tofq_tv, "field 'mTofqTv'");
    target.mTofqTv = finder.castView(view, R.id.tofq_tv, "field 'mTofqTv'");
    view = finder.findRequiredView(source, R.id.tofq, "field 'mTofq' and method 'onViewClicked'");
    target.mTofq = finder.castView(view, R.id.tofq, "field 'mTofq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setOnPageChangeListener replaces any listener already on the pager rather than adding one,
    // so the target's two page callbacks are the only ones this binding delivers.
    view = finder.findRequiredView(source, R.id.vp_imgs, "field 'mVpImgs', method 'onPageSelected', and method 'onPageScrollStateChanged'");
    target.mVpImgs = finder.castView(view, R.id.vp_imgs, "field 'mVpImgs'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }
      // Scroll progress is not forwarded; only selection and scroll-state changes reach the
      // target.
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }
      @Override
      public void onPageScrollStateChanged(int p0) {
        target.onPageScrollStateChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_point, "field 'mLlPoint'");
    target.mLlPoint = finder.castView(view, R.id.ll_point, "field 'mLlPoint'");
    view = finder.findRequiredView(source, R.id.fx, "field 'mFx' and method 'onViewClicked'");
    target.mFx = finder.castView(view, R.id.fx, "field 'mFx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cut_name_tv, "field 'mCutNameTv'");
    target.mCutNameTv = finder.castView(view, R.id.cut_name_tv, "field 'mCutNameTv'");
    view = finder.findRequiredView(source, R.id.cut_price_tv, "field 'mCutPriceTv'");
    target.mCutPriceTv = finder.castView(view, R.id.cut_price_tv, "field 'mCutPriceTv'");
    view = finder.findRequiredView(source, R.id.cut_action_tv, "field 'mCutActionTv'");
    target.mCutActionTv = finder.castView(view, R.id.cut_action_tv, "field 'mCutActionTv'");
    view = finder.findRequiredView(source, R.id.cut_remainder_tv, "field 'mCutRemainderTv'");
    target.mCutRemainderTv = finder.castView(view, R.id.cut_remainder_tv, "field 'mCutRemainderTv'");
    view = finder.findRequiredView(source, R.id.cut_remarks_tv, "field 'mCutRemarksTv'");
    target.mCutRemarksTv = finder.castView(view, R.id.cut_remarks_tv, "field 'mCutRemarksTv'");
    view = finder.findRequiredView(source, R.id.tokan, "field 'mTokan' and method 'onViewClicked'");
    target.mTokan = finder.castView(view, R.id.tokan, "field 'mTokan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.head, "field 'mHead'");
    view = finder.findRequiredView(source, R.id.rl_tohelp, "field 'mRlTohelp'");
    target.mRlTohelp = finder.castView(view, R.id.rl_tohelp, "field 'mRlTohelp'");
    view = finder.findRequiredView(source, R.id.peoples, "field 'mPeoples'");
    target.mPeoples = finder.castView(view, R.id.peoples, "field 'mPeoples'");
    view = finder.findRequiredView(source, R.id.pd_bar, "field 'mPdBar'");
    target.mPdBar = finder.castView(view, R.id.pd_bar, "field 'mPdBar'");
    view = finder.findRequiredView(source, R.id.kanlist_rv, "field 'mKanlistRv'");
    target.mKanlistRv = finder.castView(view, R.id.kanlist_rv, "field 'mKanlistRv'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'");
    target.mScrollview = finder.castView(view, R.id.scrollview, "field 'mScrollview'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
  }

  /**
   * Clears every field bound above so the target no longer holds its views. Listeners already set
   * on those views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mHomepageLl = null;
    target.mServiceLl = null;
    target.mTofqTv = null;
    target.mTofq = null;
    target.mVpImgs = null;
    target.mLlPoint = null;
    target.mFx = null;
    target.mCutNameTv = null;
    target.mCutPriceTv = null;
    target.mCutActionTv = null;
    target.mCutRemainderTv = null;
    target.mCutRemarksTv = null;
    target.mTokan = null;
    target.mHead = null;
    target.mRlTohelp = null;
    target.mPeoples = null;
    target.mPdBar = null;
    target.mKanlistRv = null;
    target.mScrollview = null;
    target.mBack = null;
    target.mTitle = null;
    target.mSpringview = null;
  }
}
