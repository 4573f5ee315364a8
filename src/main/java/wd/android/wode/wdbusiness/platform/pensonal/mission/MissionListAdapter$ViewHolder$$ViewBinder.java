/*
 * Fills the seven view fields of a mission row holder from its inflated row, and clears them
 * again. bind finds each view by id in the source and casts it to the field's type. unbind sets
 * the same fields back to null so the holder no longer refers to the row's views.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mission;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class MissionListAdapter$ViewHolder$$ViewBinder<T extends MissionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is absent, so every one
    // of these ids must exist in the row layout. Note that imgLeft is filled from img_content.
    view = finder.findRequiredView(source, R.id.img_content, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_content, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_attr, "field 'tvAttr'");
    target.tvAttr = finder.castView(view, R.id.tv_attr, "field 'tvAttr'");
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'tvReward'");
    target.tvReward = finder.castView(view, R.id.tv_reward, "field 'tvReward'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.btn_use, "field 'btnUse'");
    target.btnUse = finder.castView(view, R.id.btn_use, "field 'btnUse'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  @Override
  public void unbind(T target) {
    target.imgLeft = null;
    target.tvTitle = null;
    target.tvAttr = null;
    target.tvReward = null;
    target.tvTime = null;
    target.btnUse = null;
    target.imgStatus = null;
  }
}
