/*
 * Fills a ViewHold7's title image and inner list fields from its item view by id; unbind sets both
 * back to null.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatHomeAdapter$ViewHold7$$ViewBinder<T extends PlatHomeAdapter.ViewHold7> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.foc_title_iv, "field 'mFocTitleIv'");
    target.mFocTitleIv = finder.castView(view, R.id.foc_title_iv, "field 'mFocTitleIv'");
    // Each lookup throws, naming the field, when the id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.foc_content_rv, "field 'mFocContentRv'");
    target.mFocContentRv = finder.castView(view, R.id.foc_content_rv, "field 'mFocContentRv'");
  }

  @Override public void unbind(T target) {
    target.mFocTitleIv = null;
    target.mFocContentRv = null;
  }
}
