/*
 * Binds the activity's list field through ButterKnife: bind looks up the required view with id
 * list in the source, casts it and stores it in target.list, and unbind sets that field back to
 * null.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.comment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatOrderCommentActivity$$ViewBinder<T extends PlatOrderCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override
  public void unbind(T target) {
    target.list = null;
  }
}
