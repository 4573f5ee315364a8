/*
 * Binds a ViewHold6's three views, title image, countdown view and inner list, from its item view
 * by id in that order; unbind clears all three fields.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatHomeAdapter$ViewHold6$$ViewBinder<T extends PlatHomeAdapter.ViewHold6> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.robbed_iv, "field 'mRobbedIv'");
    target.mRobbedIv = finder.castView(view, R.id.robbed_iv, "field 'mRobbedIv'");
    view = finder.findRequiredView(source, R.id.downview, "field 'mDownview'");
    // The found view is cast to CountDownViewHome, the field's type, so the layout must use that
    // class for this id.
    target.mDownview = finder.castView(view, R.id.downview, "field 'mDownview'");
    view = finder.findRequiredView(source, R.id.robbed_rv, "field 'mRobbedRv'");
    target.mRobbedRv = finder.castView(view, R.id.robbed_rv, "field 'mRobbedRv'");
  }

  @Override public void unbind(T target) {
    target.mRobbedIv = null;
    target.mDownview = null;
    target.mRobbedRv = null;
  }
}
