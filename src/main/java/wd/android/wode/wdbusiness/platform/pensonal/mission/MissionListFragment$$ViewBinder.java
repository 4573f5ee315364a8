/*
 * Fills a mission list fragment's RecyclerView and SpringView fields from its root view by id,
 * raising an error that names the field if either id is missing. unbind nulls both fields so the
 * fragment drops the views.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mission;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class MissionListFragment$$ViewBinder<T extends MissionListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_mission, "field 'missionList'");
    target.missionList = finder.castView(view, R.id.list_mission, "field 'missionList'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'springView'");
    target.springView = finder.castView(view, R.id.layout_refresh, "field 'springView'");
  }

  @Override
  public void unbind(T target) {
    target.missionList = null;
    target.springView = null;
  }
}
