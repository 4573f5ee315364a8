/*
 * Wires ContractActivity's views. bind() looks up webView_contract and tv_click in source, casts
 * them into the activity's mWebView and mTvClick fields, and routes taps on tv_click to
 * target.onClick. unbind() clears both fields.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ContractActivity$$ViewBinder<T extends ContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView_contract, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView_contract, "field 'mWebView'");
    // The click listener is a DebouncingOnClickListener, so a quick second tap is dropped rather
    // than starting the next screen twice.
    view = finder.findRequiredView(source, R.id.tv_click, "field 'mTvClick' and method 'onClick'");
    target.mTvClick = finder.castView(view, R.id.tv_click, "field 'mTvClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mTvClick = null;
  }
}
