/*
 * Connects the footer holder's image and text fields to the views with ids foot_iv and foot_tv in
 * its row, and clears both fields in unbind. findRequiredView fails if either id is missing, and
 * castView converts each view to the field's declared type.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentRedPacketAdapter$FootViewHolder$$ViewBinder<T extends HomeContentRedPacketAdapter.FootViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.foot_iv, "field 'mFootIv'");
    target.mFootIv = finder.castView(view, R.id.foot_iv, "field 'mFootIv'");
    view = finder.findRequiredView(source, R.id.foot_tv, "field 'mFootTv'");
    target.mFootTv = finder.castView(view, R.id.foot_tv, "field 'mFootTv'");
  }

  @Override
  public void unbind(T target) {
    target.mFootIv = null;
    target.mFootTv = null;
  }
}
