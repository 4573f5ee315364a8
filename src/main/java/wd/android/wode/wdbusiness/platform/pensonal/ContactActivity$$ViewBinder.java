/*
 * Butter Knife binder for ContactActivity: it fills the feedback text, counter, contact and badge
 * fields, forwards text changes in content to the activity's onTextChanged, and sends clicks on
 * add and commit to the same onClick.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view supplies the
    // content field and drives the text watcher.
    view = finder.findRequiredView(source, R.id.content, "field 'content' and method 'onTextChanged'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.count, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.count, "field 'textCount'");
    view = finder.findRequiredView(source, R.id.contact, "field 'contact'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    // add and commit share one onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields only; the text watcher and both click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.content = null;
    target.textCount = null;
    target.contact = null;
    target.msgNum = null;
  }
}
