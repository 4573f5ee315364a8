/*
 * Binds FinancialDetailsActivity's title, list and pull-to-refresh container from the given source
 * by id, and fails if any of these views is missing. Taps on the back view go to the activity's
 * onClick. unbind clears the three view fields but leaves the back listener attached.
 */
package wd.android.wode.wdbusiness.platform.pensonal.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class FinancialDetailsActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.manager.FinancialDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.details_content, "field 'detailsContent'");
    target.detailsContent = finder.castView(view, R.id.details_content, "field 'detailsContent'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, so one burst of taps calls onClick once.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.detailsContent = null;
    target.springView = null;
  }
}
