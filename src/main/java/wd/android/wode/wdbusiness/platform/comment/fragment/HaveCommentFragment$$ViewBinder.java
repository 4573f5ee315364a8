/*
 * Finds four required views by resource id in the source and casts each into the matching field of
 * the comment fragment; unbind sets those fields back to null. ButterKnife's findRequiredView
 * fails with an error naming the quoted field instead of returning null, so every id must exist in
 * the layout.
 */
package wd.android.wode.wdbusiness.platform.comment.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HaveCommentFragment$$ViewBinder<T extends HaveCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list field takes the view with id wait_rv.
    view = finder.findRequiredView(source, R.id.wait_rv, "field 'mHaveRv'");
    target.mHaveRv = finder.castView(view, R.id.wait_rv, "field 'mHaveRv'");
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNoDataMsg'");
    target.mNoDataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNoDataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNoDataLl'");
    target.mNoDataLl = finder.castView(view, R.id.nodata_ll, "field 'mNoDataLl'");
  }

  @Override
  public void unbind(T target) {
    target.mHaveRv = null;
    target.mSpringview = null;
    target.mNoDataMsg = null;
    target.mNoDataLl = null;
  }
}
