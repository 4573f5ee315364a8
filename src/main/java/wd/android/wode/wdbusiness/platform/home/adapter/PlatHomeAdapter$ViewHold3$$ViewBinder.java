/*
 * Fills the one view field of a ViewHold3 from its item view by id, and clears it again on unbind.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatHomeAdapter$ViewHold3$$ViewBinder<T extends PlatHomeAdapter.ViewHold3> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with this field description in the message if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.content_recomm_rv, "field 'mContentRecommRv'");
    target.mContentRecommRv = finder.castView(view, R.id.content_recomm_rv, "field 'mContentRecommRv'");
  }

  @Override public void unbind(T target) {
    target.mContentRecommRv = null;
  }
}
