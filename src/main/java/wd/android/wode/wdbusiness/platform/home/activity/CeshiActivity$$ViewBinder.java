/*
 * Looks up the pager with id vp_ceshi in the source, casts it to ViewPager and stores it on the
 * target's vpCeshi field; unbind clears that field again.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class CeshiActivity$$ViewBinder<T extends CeshiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_ceshi, "field 'vpCeshi'");
    target.vpCeshi = (ViewPager) finder.castView(view, R.id.vp_ceshi, "field 'vpCeshi'");
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the view itself is not changed.
    target.vpCeshi = null;
  }
}
