/*
 * ButterKnife binder for PlatSellerBrokerageActivity. bind looks up each required view in source,
 * casts it into the matching TextView field, and attaches debouncing click listeners that forward
 * to the activity's onClick. unbind later nulls those fields.
 */
package wd.android.wode.wdbusiness.platform.sellers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatSellerBrokerageActivity$$ViewBinder<T extends PlatSellerBrokerageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brokerageable, "field 'brokerageable'");
    target.brokerageable = finder.castView(view, R.id.brokerageable, "field 'brokerageable'");
    view = finder.findRequiredView(source, R.id.brokeraged, "field 'brokeraged'");
    target.brokeraged = finder.castView(view, R.id.brokeraged, "field 'brokeraged'");
    view = finder.findRequiredView(source, R.id.accumulative, "field 'accumulative'");
    target.accumulative = finder.castView(view, R.id.accumulative, "field 'accumulative'");
    view = finder.findRequiredView(source, R.id.applied, "field 'applied'");
    target.applied = finder.castView(view, R.id.applied, "field 'applied'");
    view = finder.findRequiredView(source, R.id.to_play, "field 'toPlay'");
    target.toPlay = finder.castView(view, R.id.to_play, "field 'toPlay'");
    view = finder.findRequiredView(source, R.id.no_settlement, "field 'noSettlement'");
    target.noSettlement = finder.castView(view, R.id.no_settlement, "field 'noSettlement'");
    // tx is both stored as a field and wired for clicks, so its description names both; that text
    // appears in the failure message if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tx, "field 'tx' and method 'onClick'");
    target.tx = finder.castView(view, R.id.tx, "field 'tx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // detail gets only a click listener and no field, so unbind has nothing of it to clear; the
    // activity tells the two clicks apart by view id.
    view = finder.findRequiredView(source, R.id.detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.brokerageable = null;
    target.brokeraged = null;
    target.accumulative = null;
    target.applied = null;
    target.toPlay = null;
    target.noSettlement = null;
    target.tx = null;
  }
}
