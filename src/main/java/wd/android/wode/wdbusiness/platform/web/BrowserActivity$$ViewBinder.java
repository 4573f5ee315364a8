package wd.android.wode.wdbusiness.platform.web;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class BrowserActivity$$ViewBinder<T extends BrowserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.web_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.web_progress, "field 'mProgress'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mProgress = null;
  }
}
