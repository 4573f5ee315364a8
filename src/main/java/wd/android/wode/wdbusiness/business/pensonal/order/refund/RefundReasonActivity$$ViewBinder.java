/*
 * Binds the six views of RefundReasonActivity by id and attaches debouncing click listeners to the
 * type selector and the commit button. Both listeners call the activity's onClick, which tells the
 * two apart by view id. unbind nulls the six fields; the commit button is looked up only for its
 * listener and keeps no field.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.refund;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class RefundReasonActivity$$ViewBinder<T extends RefundReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The type view both fills a field and receives a listener, so its lookup description names
    // both.
    view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reason, "field 'reason'");
    target.reason = finder.castView(view, R.id.reason, "field 'reason'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.input_je, "field 'inputJe'");
    target.inputJe = finder.castView(view, R.id.input_je, "field 'inputJe'");
    view = finder.findRequiredView(source, R.id.tkje, "field 'tkje'");
    target.tkje = finder.castView(view, R.id.tkje, "field 'tkje'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners attached in bind stay on the views after unbind; only the target's references are
   * released.
   */
  @Override public void unbind(T target) {
    target.type = null;
    target.reason = null;
    target.content = null;
    target.inputJe = null;
    target.tkje = null;
    target.img = null;
  }
}
