/*
 * Binds CommonScanActivity's scan_image and scan_hint fields to their views in bind, and clears
 * both in unbind so the activity keeps no view references after teardown.
 */
package wd.android.wode.wdbusiness.platform.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class CommonScanActivity$$ViewBinder<T extends CommonScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws for a missing id instead of returning null, so binding either sets
    // both fields or stops.
    view = finder.findRequiredView(source, R.id.scan_image, "field 'scan_image'");
    target.scan_image = finder.castView(view, R.id.scan_image, "field 'scan_image'");
    view = finder.findRequiredView(source, R.id.scan_hint, "field 'scan_hint'");
    target.scan_hint = finder.castView(view, R.id.scan_hint, "field 'scan_hint'");
  }

  @Override public void unbind(T target) {
    target.scan_image = null;
    target.scan_hint = null;
  }
}
