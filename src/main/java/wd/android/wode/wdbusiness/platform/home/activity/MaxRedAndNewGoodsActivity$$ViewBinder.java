/*
 * Wires the activity's layout views into its fields and sends clicks on the search and more icons
 * to its single onViewClicked handler. bind looks up each view by id in the given source, casts it
 * to the field's type and stores it on the target; unbind clears the same six fields so the target
 * no longer holds the views.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.SlideShowBanner;

public class MaxRedAndNewGoodsActivity$$ViewBinder<T extends MaxRedAndNewGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method, so the failure points at the binding that broke.
    view = finder.findRequiredView(source, R.id.stand_search_iv, "field 'mStandSearchIv' and method 'onViewClicked'");
    target.mStandSearchIv = finder.castView(view, R.id.stand_search_iv, "field 'mStandSearchIv'");
    // DebouncingOnClickListener drops a second click that arrives before the first is handled; the
    // clicked view is passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stand_rv, "field 'mStandRv'");
    target.mStandRv = finder.castView(view, R.id.stand_rv, "field 'mStandRv'");
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
    view = finder.findRequiredView(source, R.id.stand_two_rv, "field 'mStandTwoRv'");
    target.mStandTwoRv = finder.castView(view, R.id.stand_two_rv, "field 'mStandTwoRv'");
    view = finder.findRequiredView(source, R.id.select_more_iv, "field 'mSelectMoreIv' and method 'onViewClicked'");
    target.mSelectMoreIv = finder.castView(view, R.id.select_more_iv, "field 'mSelectMoreIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.slideShowBanner, "field 'mSlideShowBanner'");
    target.mSlideShowBanner = finder.castView(view, R.id.slideShowBanner, "field 'mSlideShowBanner'");
  }

  /**
   * Must mirror bind: any field added there needs clearing here.
   */
  @Override public void unbind(T target) {
    target.mStandSearchIv = null;
    target.mStandRv = null;
    target.mSpringview = null;
    target.mStandTwoRv = null;
    target.mSelectMoreIv = null;
    target.mSlideShowBanner = null;
  }
}
