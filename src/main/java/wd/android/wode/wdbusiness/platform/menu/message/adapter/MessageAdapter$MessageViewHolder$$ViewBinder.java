/*
 * Looks up the six views of a message list row by resource id, assigns them to the holder's
 * fields, and clears them again on unbind. bind must run before any of the holder's fields are
 * read. The Finder fails on a missing view or a view of the wrong type, and the string passed with
 * each id names the field involved.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

/**
 * Each field takes two steps: findRequiredView fetches the view under the id, then castView
 * converts it to the field's declared type (TextView or LinearLayout) before it is assigned.
 */
public class MessageAdapter$MessageViewHolder$$ViewBinder<T extends MessageAdapter.MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msg_time_tv, "field 'mMsgTimeTv'");
    target.mMsgTimeTv = (TextView) finder.castView(view, R.id.msg_time_tv, "field 'mMsgTimeTv'");
    view = finder.findRequiredView(source, R.id.new_view, "field 'mNewView'");
    target.mNewView = (TextView) finder.castView(view, R.id.new_view, "field 'mNewView'");
    view = finder.findRequiredView(source, R.id.msg_name_tv, "field 'mMsgNameTv'");
    target.mMsgNameTv = (TextView) finder.castView(view, R.id.msg_name_tv, "field 'mMsgNameTv'");
    view = finder.findRequiredView(source, R.id.msg_name_ll, "field 'mMsgNameLl'");
    target.mMsgNameLl = (LinearLayout) finder.castView(view, R.id.msg_name_ll, "field 'mMsgNameLl'");
    view = finder.findRequiredView(source, R.id.msg_describe_tv, "field 'mMsgDescribeTv'");
    target.mMsgDescribeTv = (TextView) finder.castView(view, R.id.msg_describe_tv, "field 'mMsgDescribeTv'");
    view = finder.findRequiredView(source, R.id.msg_ll, "field 'mMsgLl'");
    target.mMsgLl = (LinearLayout) finder.castView(view, R.id.msg_ll, "field 'mMsgLl'");
  }

  /**
   * Drops every view reference that bind set, so the holder no longer points at the row's views;
   * all six fields are null afterwards.
   */
  @Override public void unbind(T target) {
    target.mMsgTimeTv = null;
    target.mNewView = null;
    target.mMsgNameTv = null;
    target.mMsgNameLl = null;
    target.mMsgDescribeTv = null;
    target.mMsgLl = null;
  }
}
