/*
 * Looks up each view of one activity-message row by resource id and stores it in the matching
 * field of the holder, then clears those fields again. bind has to run before any holder field is
 * read. unbind sets all eleven fields back to null so that the holder no longer keeps the row's
 * views alive.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class MessageActiveAdapter$MessageActiveHolder$$ViewBinder<T extends MessageActiveAdapter.MessageActiveHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when source has no view with that id, and the quoted field name
   * goes into that error message. castView then converts the found view to the field's declared
   * type, so a layout view of another type also fails here rather than later in the adapter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.active_time_tv, "field 'mActiveTimeTv'");
    target.mActiveTimeTv = finder.castView(view, R.id.active_time_tv, "field 'mActiveTimeTv'");
    view = finder.findRequiredView(source, R.id.finish_iv, "field 'mFinishIv'");
    target.mFinishIv = finder.castView(view, R.id.finish_iv, "field 'mFinishIv'");
    view = finder.findRequiredView(source, R.id.new_view, "field 'mNewView'");
    target.mNewView = finder.castView(view, R.id.new_view, "field 'mNewView'");
    view = finder.findRequiredView(source, R.id.active_name_tv, "field 'mActiveNameTv'");
    target.mActiveNameTv = finder.castView(view, R.id.active_name_tv, "field 'mActiveNameTv'");
    view = finder.findRequiredView(source, R.id.active_name_ll, "field 'mActiveNameLl'");
    target.mActiveNameLl = finder.castView(view, R.id.active_name_ll, "field 'mActiveNameLl'");
    view = finder.findRequiredView(source, R.id.active_img_iv, "field 'mActiveImgIv'");
    target.mActiveImgIv = finder.castView(view, R.id.active_img_iv, "field 'mActiveImgIv'");
    view = finder.findRequiredView(source, R.id.active_tra, "field 'mActiveTra'");
    target.mActiveTra = finder.castView(view, R.id.active_tra, "field 'mActiveTra'");
    view = finder.findRequiredView(source, R.id.active_finish_tv, "field 'mActiveFinishTv'");
    target.mActiveFinishTv = finder.castView(view, R.id.active_finish_tv, "field 'mActiveFinishTv'");
    view = finder.findRequiredView(source, R.id.active_img_rl, "field 'mActiveImgRl'");
    target.mActiveImgRl = finder.castView(view, R.id.active_img_rl, "field 'mActiveImgRl'");
    view = finder.findRequiredView(source, R.id.active_describe_tv, "field 'mActiveDescribeTv'");
    target.mActiveDescribeTv = finder.castView(view, R.id.active_describe_tv, "field 'mActiveDescribeTv'");
    view = finder.findRequiredView(source, R.id.active_rl, "field 'mActiveRl'");
    target.mActiveRl = finder.castView(view, R.id.active_rl, "field 'mActiveRl'");
  }

  /**
   * Nulls exactly the eleven fields that bind assigned, so a holder that is unbound and later
   * bound again starts from a clean state.
   */
  @Override
  public void unbind(T target) {
    target.mActiveTimeTv = null;
    target.mFinishIv = null;
    target.mNewView = null;
    target.mActiveNameTv = null;
    target.mActiveNameLl = null;
    target.mActiveImgIv = null;
    target.mActiveTra = null;
    target.mActiveFinishTv = null;
    target.mActiveImgRl = null;
    target.mActiveDescribeTv = null;
    target.mActiveRl = null;
  }
}
