/*
 * Connects CodeImgActivity's img field to the R.id.img view found in source and lets it go again
 * on unbind; findRequiredView throws when the layout lacks that id.
 */
package wd.android.wode.wdbusiness.business.sellers;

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
    // Dropping the reference means the activity no longer holds the image view after unbinding.
    target.img = null;
  }
}
