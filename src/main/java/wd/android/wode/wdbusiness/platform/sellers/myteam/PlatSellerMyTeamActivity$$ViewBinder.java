/*
 * Wires the team activity's pager and tab strip to its layout. bind finds each required view by id
 * in the source and casts it into the target's field, failing if either id is absent. unbind sets
 * both fields back to null.
 */
package wd.android.wode.wdbusiness.platform.sellers.myteam;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatSellerMyTeamActivity$$ViewBinder<T extends PlatSellerMyTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teams_pager, "field 'teamsPager'");
    target.teamsPager = finder.castView(view, R.id.teams_pager, "field 'teamsPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override public void unbind(T target) {
    target.teamsPager = null;
    target.tabs = null;
  }
}
