/*
 * Connects a FoodActivityBackups instance to its layout. bind looks up six views by resource id
 * and casts each into the matching field of the target. It also wires two of those views to the
 * target's onViewClicked. unbind clears the same six fields, so the activity no longer holds the
 * views.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClipViewPager;

public class FoodActivityBackups$$ViewBinder<T extends FoodActivityBackups> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails, reporting the quoted description, when the id is absent from
    // the source, so every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.clivp_food_activity, "field 'clivpFoodActivity'");
    target.clivpFoodActivity = finder.castView(view, R.id.clivp_food_activity, "field 'clivpFoodActivity'");
    view = finder.findRequiredView(source, R.id.llt_foot_act_top, "field 'lltFootActTop'");
    target.lltFootActTop = finder.castView(view, R.id.llt_foot_act_top, "field 'lltFootActTop'");
    view = finder.findRequiredView(source, R.id.recy_foot_activity_hor, "field 'recyFootActivityHor'");
    target.recyFootActivityHor = finder.castView(view, R.id.recy_foot_activity_hor, "field 'recyFootActivityHor'");
    view = finder.findRequiredView(source, R.id.recy_foot_activity_ver, "field 'recyFootActivityVer'");
    target.recyFootActivityVer = finder.castView(view, R.id.recy_foot_activity_ver, "field 'recyFootActivityVer'");
    view = finder.findRequiredView(source, R.id.select_more_iv, "field 'mSelectMoreIv' and method 'onViewClicked'");
    target.mSelectMoreIv = finder.castView(view, R.id.select_more_iv, "field 'mSelectMoreIv'");
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled. Both icons forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.con_search_iv, "field 'mConSearchIv' and method 'onViewClicked'");
    target.mConSearchIv = finder.castView(view, R.id.con_search_iv, "field 'mConSearchIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same set that bind fills; a field added to bind must also be
    // cleared here.
    target.clivpFoodActivity = null;
    target.lltFootActTop = null;
    target.recyFootActivityHor = null;
    target.recyFootActivityVer = null;
    target.mSelectMoreIv = null;
    target.mConSearchIv = null;
  }
}
