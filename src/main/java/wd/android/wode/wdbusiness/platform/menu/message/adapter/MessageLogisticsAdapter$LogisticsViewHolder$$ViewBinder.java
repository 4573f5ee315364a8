/*
 * Looks up the six views of a logistics message row by resource id, assigns them to the holder's
 * fields, and clears them again on unbind. The fields are usable only after bind has run. The
 * Finder fails on a missing view or a view of the wrong type, and the string given with each id
 * names the field involved in that failure.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

/**
 * Each field takes two steps: findRequiredView fetches the view under the id, then castView
 * converts it to the declared type (TextView, RelativeLayout or RecyclerView).
 */
public class MessageLogisticsAdapter$LogisticsViewHolder$$ViewBinder<T extends MessageLogisticsAdapter.LogisticsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.active_time_tv, "field 'mActiveTimeTv'");
    target.mActiveTimeTv = (TextView) finder.castView(view, R.id.active_time_tv, "field 'mActiveTimeTv'");
    view = finder.findRequiredView(source, R.id.new_view, "field 'mNewView'");
    target.mNewView = (TextView) finder.castView(view, R.id.new_view, "field 'mNewView'");
    view = finder.findRequiredView(source, R.id.order_type_tv, "field 'mOrderTypeTv'");
    target.mOrderTypeTv = (TextView) finder.castView(view, R.id.order_type_tv, "field 'mOrderTypeTv'");
    view = finder.findRequiredView(source, R.id.logistics_name_tv, "field 'mLogisticsNameTv'");
    target.mLogisticsNameTv = (TextView) finder.castView(view, R.id.logistics_name_tv, "field 'mLogisticsNameTv'");
    view = finder.findRequiredView(source, R.id.logistics_ll, "field 'mLogisticsLl'");
    target.mLogisticsLl = (RelativeLayout) finder.castView(view, R.id.logistics_ll, "field 'mLogisticsLl'");
    view = finder.findRequiredView(source, R.id.order_rv, "field 'mOrderRv'");
    target.mOrderRv = (RecyclerView) finder.castView(view, R.id.order_rv, "field 'mOrderRv'");
  }

  /**
   * Nulls all six view fields set by bind. It does not touch mUploadSubscription, which the
   * adapter manages itself.
   */
  @Override public void unbind(T target) {
    target.mActiveTimeTv = null;
    target.mNewView = null;
    target.mOrderTypeTv = null;
    target.mLogisticsNameTv = null;
    target.mLogisticsLl = null;
    target.mOrderRv = null;
  }
}
