/*
 * Wires the three views of LogisticsActivity by resource id: bind looks each one up as a required
 * view, casts it to the field's type and stores it on the target, and unbind clears the same three
 * fields so the activity no longer holds references to them.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.logistics;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;

public class LogisticsActivity$$ViewBinder<T extends LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'goodImg'");
    target.goodImg = finder.castView(view, R.id.img, "field 'goodImg'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.goodImg = null;
    target.status = null;
    target.list = null;
  }
}
