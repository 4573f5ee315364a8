/*
 * Generated ButterKnife binder for ModifyPhoneBindActivity. bind looks up the number and code
 * inputs by id, casts them to ClearEditText and stores them in the activity's fields. It puts a
 * debouncing click listener on the code-request, modify and cancel buttons, and each listener
 * forwards to the single target.onClick. unbind clears only the two field references and leaves
 * the listeners on the views.
 */
package wd.android.wode.wdbusiness.business.pensonal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class ModifyPhoneBindActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.business.pensonal.ModifyPhoneBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted string names the
    // member in that error.
    view = (View) finder.findRequiredView(source, R.id.mobil_num, "field 'mobilNum'");
    target.mobilNum = (ClearEditText) finder.castView(view, R.id.mobil_num, "field 'mobilNum'");
    view = (View) finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = (ClearEditText) finder.castView(view, R.id.code, "field 'code'");
    // All three buttons share target.onClick, which tells them apart with a switch on the view id;
    // DebouncingOnClickListener drops quick repeat clicks.
    view = (View) finder.findRequiredView(source, R.id.btn_code, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.modify, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared; buttons were never kept in fields.
    target.mobilNum = null;
    target.code = null;
  }
}
