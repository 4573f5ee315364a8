/*
 * Connects three fields of the activity to its layout. bind looks up each id in the source, casts
 * the view and assigns the matching field. unbind clears the same fields.
 */
package wd.android.wode.wdbusiness.platform.menu.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class CategoryCommonActivity$$ViewBinder<T extends CategoryCommonActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, so every id
   * here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
  }

  /**
   * Setting the fields to null drops the activity's references to these views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.recycler = null;
    target.springView = null;
    target.msgNum = null;
  }
}
