/*
 * Copies the views for the fragment's list, pull-to-refresh container and progress bar from the
 * inflated layout into the fragment's fields. It fails with the given field name if an id is
 * missing or has the wrong type, and clears those fields again on unbind.
 */
package wd.android.wode.wdbusiness.business.sellers.myteam;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class CommonTeamFragment$$ViewBinder<T extends CommonTeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'lList'");
    target.lList = finder.castView(view, R.id.list, "field 'lList'");
    view = finder.findRequiredView(source, R.id.springView, "field 'springView'");
    target.springView = finder.castView(view, R.id.springView, "field 'springView'");
    view = finder.findRequiredView(source, R.id.wait, "field 'wait'");
    target.wait = finder.castView(view, R.id.wait, "field 'wait'");
  }

  @Override public void unbind(T target) {
    target.lList = null;
    target.springView = null;
    target.wait = null;
  }
}
