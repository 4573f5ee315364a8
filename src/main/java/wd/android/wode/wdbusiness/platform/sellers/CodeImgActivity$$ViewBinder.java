/*
 * ButterKnife view binder for CodeImgActivity: bind looks up the required img view in source and
 * stores it in the activity's img field, and unbind sets that field back to null.
 */
package wd.android.wode.wdbusiness.platform.sellers;

import android.view.View;

import butterknife.ButterKnife;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;

public class CodeImgActivity$$ViewBinder<T extends CodeImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
