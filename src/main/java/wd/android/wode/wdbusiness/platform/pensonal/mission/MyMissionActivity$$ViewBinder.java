/*
 * Fills the mission screen's ViewPager and TabLayout fields from the activity's content by id,
 * raising an error that names the field if either is missing. unbind sets both back to null so the
 * activity no longer holds the views.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mission;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class MyMissionActivity$$ViewBinder<T extends MyMissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager_mission, "field 'missionPager'");
    target.missionPager = finder.castView(view, R.id.pager_mission, "field 'missionPager'");
    view = finder.findRequiredView(source, R.id.layout_tab_mission, "field 'titleTabLayout'");
    target.titleTabLayout = finder.castView(view, R.id.layout_tab_mission, "field 'titleTabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.missionPager = null;
    target.titleTabLayout = null;
  }
}
