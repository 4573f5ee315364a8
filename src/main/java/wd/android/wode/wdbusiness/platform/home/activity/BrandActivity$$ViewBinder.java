/*
 * Binds a BrandActivity's views. bind looks up each of the six views by resource id in the source,
 * casts it to its field's type and stores it on the target. It also hooks the "more" icon and the
 * search bar to the target's onViewClicked. unbind clears the same six fields. If a view is
 * missing from the layout, findRequiredView fails and reports the field named in the description
 * string.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.NoScrollViewPager;

public class BrandActivity$$ViewBinder<T extends BrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only to name the field in the failure message when the id is
    // not found in the source.
    view = finder.findRequiredView(source, R.id.vp_brand_nosrcol, "field 'vpBrandNosrcol'");
    target.vpBrandNosrcol = (NoScrollViewPager) finder.castView(view, R.id.vp_brand_nosrcol, "field 'vpBrandNosrcol'");
    view = finder.findRequiredView(source, R.id.vp_brand_srcol, "field 'vpBrandSrcol'");
    target.vpBrandSrcol = (ViewPager) finder.castView(view, R.id.vp_brand_srcol, "field 'vpBrandSrcol'");
    view = finder.findRequiredView(source, R.id.recy_brand_activity, "field 'recyBrandActivity'");
    target.recyBrandActivity = (RecyclerView) finder.castView(view, R.id.recy_brand_activity, "field 'recyBrandActivity'");
    // The description mentions both the field and the method because this view feeds both a field
    // and a click handler.
    view = finder.findRequiredView(source, R.id.select_more_iv, "field 'mSelectMoreIv' and method 'onViewClicked'");
    target.mSelectMoreIv = (ImageView) finder.castView(view, R.id.select_more_iv, "field 'mSelectMoreIv'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_brand_search, "field 'mIvBrandSearch'");
    target.mIvBrandSearch = (ImageView) finder.castView(view, R.id.iv_brand_search, "field 'mIvBrandSearch'");
    view = finder.findRequiredView(source, R.id.search_rl, "field 'mSearchRl' and method 'onViewClicked'");
    target.mSearchRl = (RelativeLayout) finder.castView(view, R.id.search_rl, "field 'mSearchRl'");
    // Both listeners forward to the same target method, which tells the two views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.vpBrandNosrcol = null;
    target.vpBrandSrcol = null;
    target.recyBrandActivity = null;
    target.mSelectMoreIv = null;
    target.mIvBrandSearch = null;
    target.mSearchRl = null;
  }
}
