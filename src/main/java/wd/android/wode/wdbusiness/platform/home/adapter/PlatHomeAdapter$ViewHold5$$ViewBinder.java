/*
 * Looks up the image and RecyclerView of a ViewHold5 by id in its item view and stores them in the
 * holder; unbind resets both fields to null.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatHomeAdapter$ViewHold5$$ViewBinder<T extends PlatHomeAdapter.ViewHold5> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.selected_iv, "field 'mSelectedIv'");
    target.mSelectedIv = finder.castView(view, R.id.selected_iv, "field 'mSelectedIv'");
    // Both lookups are required, so a layout missing either id fails the whole bind.
    view = finder.findRequiredView(source, R.id.select_starge_rv, "field 'mSelectStargeRv'");
    target.mSelectStargeRv = finder.castView(view, R.id.select_starge_rv, "field 'mSelectStargeRv'");
  }

  @Override public void unbind(T target) {
    target.mSelectedIv = null;
    target.mSelectStargeRv = null;
  }
}
