/*
 * Connects MessageActiveFragment to its layout. bind finds the recycler, the SpringView container
 * and the no-data layout by id in the source and casts each one into its field; an absent view
 * fails with the quoted description. No click handlers are set. unbind nulls the three fields, and
 * the fragment calls it from onDestroyView after releasing its event subscription.
 */
package wd.android.wode.wdbusiness.platform.menu.message.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class MessageActiveFragment$$ViewBinder<T extends MessageActiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.active_rv, "field 'mActiveRv'");
    target.mActiveRv = finder.castView(view, R.id.active_rv, "field 'mActiveRv'");
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNoDataLL'");
    target.mNoDataLL = finder.castView(view, R.id.nodata_ll, "field 'mNoDataLL'");
  }

  @Override
  public void unbind(T target) {
    target.mActiveRv = null;
    target.mSpringview = null;
    target.mNoDataLL = null;
  }
}
