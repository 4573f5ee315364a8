/*
 * Copies the activity's view pager and tab layout from the inflated layout into its fields,
 * failing with the named field if an id is missing or mistyped. It sets both fields back to null
 * on unbind.
 */
package wd.android.wode.wdbusiness.business.sellers.myteam;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class SellerMyTeamActivity$$ViewBinder<T extends SellerMyTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
