/*
 * Fills MessageDetailActivity's three TextView fields, mName, mTime and mContent, from the
 * msg_detail_name, msg_detail_time and msg_detail_content views, and nulls them again in unbind.
 */
package wd.android.wode.wdbusiness.platform.menu.message.activity;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id, or a view that is not a TextView, raises an exception
    // during bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.msg_detail_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.msg_detail_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.msg_detail_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.msg_detail_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.msg_detail_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.msg_detail_content, "field 'mContent'");
  }

  @Override public void unbind(T target) {
    target.mName = null;
    target.mTime = null;
    target.mContent = null;
  }
}
