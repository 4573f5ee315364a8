/*
 * Wires AfterToPayActivity's five views into its fields and its click handler. bind finds each id
 * in source as a required view, casts it to the field's type and stores it on target. The complete
 * view also gets a debouncing listener that forwards clicks to target.onClick. unbind clears the
 * same five fields, so they hold views only between the two calls.
 */
package wd.android.wode.wdbusiness.business.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class AfterToPayActivity$$ViewBinder<T extends AfterToPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.txt1, "field 'txt1'");
    target.txt1 = finder.castView(view, R.id.txt1, "field 'txt1'");
    view = finder.findRequiredView(source, R.id.txt2, "field 'txt2'");
    target.txt2 = finder.castView(view, R.id.txt2, "field 'txt2'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txt_price'");
    target.txt_price = finder.castView(view, R.id.txt_price, "field 'txt_price'");
    // One lookup serves both the field and the click listener, and a missing id fails here rather
    // than leaving a null field.
    view = finder.findRequiredView(source, R.id.complete, "field 'complete' and method 'onClick'");
    target.complete = finder.castView(view, R.id.complete, "field 'complete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt_price = null;
    target.complete = null;
  }
}
