/*
 * Connects MessageFragment's three view fields to the views with ids active_rv, springview and
 * nodata_ll in its layout. It sets them when the view is bound and clears them when it is unbound.
 */
package wd.android.wode.wdbusiness.platform.menu.message.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the id is missing, putting the quoted field name in the
    // error. Because of this, the fragment can use these fields without null checks once binding
    // succeeds.
    view = finder.findRequiredView(source, R.id.active_rv, "field 'mMessageRv'");
    target.mMessageRv = finder.castView(view, R.id.active_rv, "field 'mMessageRv'");
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNoDataLL'");
    target.mNoDataLL = finder.castView(view, R.id.nodata_ll, "field 'mNoDataLL'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views that no longer belong to it.
    target.mMessageRv = null;
    target.mSpringview = null;
    target.mNoDataLL = null;
  }
}
