/*
 * Binds ToTakeCommissActivity's list, title, back and empty views by id and clears those four
 * fields again in unbind; no click handlers are attached here.
 */
package wd.android.wode.wdbusiness.platform.money;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ToTakeCommissActivity$$ViewBinder<T extends ToTakeCommissActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup reports the quoted field name if the layout lacks that id.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.title = null;
    target.back = null;
    target.empty = null;
  }
}
