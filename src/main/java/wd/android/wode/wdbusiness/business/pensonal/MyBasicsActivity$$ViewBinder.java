/*
 * Generated ButterKnife binder for MyBasicsActivity. bind finds eleven views by id and casts each
 * to its field type. name, weicat, mobile, ali and aliName become ClearEditText, mobilNum,
 * province, city and birthday become TextView, and man and woman become RadioButton. province,
 * city and birthday are stored in fields and also made clickable. change_mobil and notarize are
 * only clickable. Every listener is a DebouncingOnClickListener that forwards to the shared
 * target.onClick, and unbind nulls all eleven fields.
 */
package wd.android.wode.wdbusiness.business.pensonal;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class MyBasicsActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.business.pensonal.MyBasicsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the id is missing from the layout, and the quoted
    // description names the member in that error.
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (ClearEditText) finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.mobil_num, "field 'mobilNum'");
    // mobilNum is bound as a read-only TextView, while mobile below is an editable ClearEditText;
    // the activity writes the same number into both.
    target.mobilNum = (TextView) finder.castView(view, R.id.mobil_num, "field 'mobilNum'");
    view = (View) finder.findRequiredView(source, R.id.weicat, "field 'weicat'");
    target.weicat = (ClearEditText) finder.castView(view, R.id.weicat, "field 'weicat'");
    view = (View) finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = (ClearEditText) finder.castView(view, R.id.mobile, "field 'mobile'");
    view = (View) finder.findRequiredView(source, R.id.ali, "field 'ali'");
    target.ali = (ClearEditText) finder.castView(view, R.id.ali, "field 'ali'");
    view = (View) finder.findRequiredView(source, R.id.ali_name, "field 'aliName'");
    target.aliName = (ClearEditText) finder.castView(view, R.id.ali_name, "field 'aliName'");
    view = (View) finder.findRequiredView(source, R.id.man, "field 'man'");
    target.man = (RadioButton) finder.castView(view, R.id.man, "field 'man'");
    view = (View) finder.findRequiredView(source, R.id.woman, "field 'woman'");
    target.woman = (RadioButton) finder.castView(view, R.id.woman, "field 'woman'");
    // The same view object is cast into the province field and then given the click listener,
    // because this id serves as both field and click target.
    view = (View) finder.findRequiredView(source, R.id.province, "field 'province' and method 'onClick'");
    target.province = (TextView) finder.castView(view, R.id.province, "field 'province'");
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the click to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.city, "field 'city' and method 'onClick'");
    target.city = (TextView) finder.castView(view, R.id.city, "field 'city'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onClick'");
    target.birthday = (TextView) finder.castView(view, R.id.birthday, "field 'birthday'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // change_mobil and notarize get only a listener and no field, so unbind has nothing to clear
    // for them.
    view = (View) finder.findRequiredView(source, R.id.change_mobil, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.notarize, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears all eleven field references; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.name = null;
    target.mobilNum = null;
    target.weicat = null;
    target.mobile = null;
    target.ali = null;
    target.aliName = null;
    target.man = null;
    target.woman = null;
    target.province = null;
    target.city = null;
    target.birthday = null;
  }
}
