/*
 * Binds the ry_preview RecyclerView of a PreviewActivity to its mRyPreview field through the
 * ButterKnife finder, failing with the quoted field description if the view is missing, and clears
 * the field on unbind.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PreviewActivity$$ViewBinder<T extends PreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ry_preview, "field 'mRyPreview'");
    target.mRyPreview = (RecyclerView) finder.castView(view, R.id.ry_preview, "field 'mRyPreview'");
  }

  @Override
  public void unbind(T target) {
    target.mRyPreview = null;
  }
}
