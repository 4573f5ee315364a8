/*
 * Connects PlatMsgCommonFragment's list field to the RecyclerView at R.id.list in bind and clears
 * it in unbind.
 */
package wd.android.wode.wdbusiness.platform.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatMsgCommonFragment$$ViewBinder<T extends PlatMsgCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the fragment layout must contain R.id.list.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (RecyclerView) finder.castView(view, R.id.list, "field 'list'");
  }

  /**
   * Nulling the field stops the fragment from holding a view after it is unbound.
   */
  @Override public void unbind(T target) {
    target.list = null;
  }
}
