/*
 * Wires the team-list fragment to its layout. bind finds each required view by id in the source,
 * casts it and stores it in the target's field. unbind sets the same three fields back to null.
 */
package wd.android.wode.wdbusiness.platform.sellers.myteam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class CommonTeamFragment$$ViewBinder<T extends CommonTeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the error ButterKnife raises when the view is missing.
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
