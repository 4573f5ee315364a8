/*
 * Fills the title image and inner list fields of a ViewHold4 from its item view by id, in that
 * order; unbind sets both back to null.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatHomeAdapter$ViewHold4$$ViewBinder<T extends PlatHomeAdapter.ViewHold4> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_title_iv, "field 'mRedTitleIv'");
    // castView casts the found view to the field's declared type and reports the field description
    // if the cast fails.
    target.mRedTitleIv = finder.castView(view, R.id.red_title_iv, "field 'mRedTitleIv'");
    view = finder.findRequiredView(source, R.id.red_content_rv, "field 'mRedContentRv'");
    target.mRedContentRv = finder.castView(view, R.id.red_content_rv, "field 'mRedContentRv'");
  }

  @Override public void unbind(T target) {
    target.mRedTitleIv = null;
    target.mRedContentRv = null;
  }
}
