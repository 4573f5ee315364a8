/*
 * Looks up a ViewHold8's title image and content list by id in its item view and assigns them to
 * the holder; unbind nulls both fields.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatHomeAdapter$ViewHold8$$ViewBinder<T extends PlatHomeAdapter.ViewHold8> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sale_title_iv, "field 'mSaleTitleIv'");
    target.mSaleTitleIv = finder.castView(view, R.id.sale_title_iv, "field 'mSaleTitleIv'");
    view = finder.findRequiredView(source, R.id.sale_content_rv, "field 'mSaleContentRv'");
    target.mSaleContentRv = finder.castView(view, R.id.sale_content_rv, "field 'mSaleContentRv'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the holder's references to the views once it is unbound.
    target.mSaleTitleIv = null;
    target.mSaleContentRv = null;
  }
}
