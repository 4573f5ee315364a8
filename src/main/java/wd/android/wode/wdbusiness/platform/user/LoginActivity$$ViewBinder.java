/*
 * Wires LoginActivity to its layout. It looks up the mobile and password views by id, casts them
 * to ClearEditText and assigns them to the activity's fields. It then attaches a click listener to
 * five views: close, forgot, register, login and layout. findRequiredView fails when an id is
 * absent from the source, so all seven ids must exist in the layout. Every listener forwards to
 * the single target.onClick, which tells the views apart by id.
 */
package wd.android.wode.wdbusiness.platform.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class  LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = (ClearEditText) finder.castView(view, R.id.mobile, "field 'mobile'");
    view = (View) finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (ClearEditText) finder.castView(view, R.id.password, "field 'password'");
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the next
    // main-thread message, so a rapid double tap reaches onClick once.
    view = (View) finder.findRequiredView(source, R.id.close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.forgot, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the two field references; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mobile = null;
    target.password = null;
  }
}
