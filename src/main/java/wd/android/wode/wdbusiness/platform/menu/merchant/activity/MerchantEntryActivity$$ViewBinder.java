/*
 * Binds the tabs and fl views of a MerchantEntryActivity to its mTabs and mFl fields through the
 * ButterKnife finder, and sets both fields back to null on unbind.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class MerchantEntryActivity$$ViewBinder<T extends MerchantEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required; the quoted field description labels the error raised when the id is
    // missing or the view has another type.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.fl, "field 'mFl'");
    target.mFl = (FrameLayout) finder.castView(view, R.id.fl, "field 'mFl'");
  }

  @Override
  public void unbind(T target) {
    target.mTabs = null;
    target.mFl = null;
  }
}
