/*
 * Fills PlatMessageFragment's mTabs and mPager from the message_tabs and message_pager views of
 * the given source, and clears both in unbind.
 */
package wd.android.wode.wdbusiness.platform.menu.message;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatMessageFragment$$ViewBinder<T extends PlatMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not
    // of the field's type, so a layout mismatch fails during bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.message_tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.message_tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.message_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.message_pager, "field 'mPager'");
  }

  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mPager = null;
  }
}
