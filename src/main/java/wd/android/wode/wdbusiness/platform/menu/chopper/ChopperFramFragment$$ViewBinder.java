package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

/**
 * Looks up the fragment's views by id and wires the rules button to onClick.
 */
public class ChopperFramFragment$$ViewBinder<T extends ChopperFramFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Bind the view hierarchy of the specified source object to the target object for the specified finder.
   *
   * @param finder The finder to use to extract the views.
   * @param target The target object for which the views will be bound.
   * @param source The source object containing the views that will be bound to the target object.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no view with this id, so each of these ids must
    // exist in fragment_chopperfram.
    view = finder.findRequiredView(source, R.id.springView, "field 'springView'");
    target.springView = finder.castView(view, R.id.springView, "field 'springView'");
    view = finder.findRequiredView(source, R.id.list_recycler, "field 'listRecycler'");
    target.listRecycler = finder.castView(view, R.id.list_recycler, "field 'listRecycler'");
    view = finder.findRequiredView(source, R.id.ad_pager, "field 'adPager'");
    target.adPager = finder.castView(view, R.id.ad_pager, "field 'adPager'");
    view = finder.findRequiredView(source, R.id.tv_page_msg, "field 'tvPageMsg'");
    target.tvPageMsg = finder.castView(view, R.id.tv_page_msg, "field 'tvPageMsg'");
    view = finder.findRequiredView(source, R.id.iv_rules, "method 'onClick'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Unbind the views for the specified source object from the target object.
   *
   * @param target The target for which the views were previously bound.
   */
  @Override
  public void unbind(T target) {
    // Clears the view fields. The click listener stays on the iv_rules view.
    target.springView = null;
    target.listRecycler = null;
    target.adPager = null;
    target.tvPageMsg = null;
  }
}
