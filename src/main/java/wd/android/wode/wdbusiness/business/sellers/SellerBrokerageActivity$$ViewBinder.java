/*
 * Wires SellerBrokerageActivity's seven text fields to their layout views and routes clicks on tx
 * and detail to the activity's onClick. Each view is found with findRequiredView, which throws if
 * the id is absent, and is then cast to the field's type. The click listeners are
 * DebouncingOnClickListener instances, so a burst of quick taps yields one call. unbind clears
 * only the fields and leaves the listeners on the views.
 */
package wd.android.wode.wdbusiness.business.sellers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class SellerBrokerageActivity$$ViewBinder<T extends SellerBrokerageActivity> implements ButterKnife.ViewBinder<T> {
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
    // tx is both a field and a click target, so the same view is cast into the field and then
    // given a listener.
    view = finder.findRequiredView(source, R.id.tx, "field 'tx' and method 'onClick'");
    target.tx = finder.castView(view, R.id.tx, "field 'tx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // detail has no field: it is looked up only to attach the click listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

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
