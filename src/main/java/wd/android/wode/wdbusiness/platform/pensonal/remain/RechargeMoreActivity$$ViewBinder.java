/*
 * Fills RechargeMoreActivity's pull container, record list and empty placeholder from the layout
 * by id. Each lookup fails with the quoted field name when the view is missing or has the wrong
 * type, and unbind nulls all three fields.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class RechargeMoreActivity$$ViewBinder<T extends RechargeMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.springview, "field 'springView'");
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (LinearLayout) finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    // After this runs, a reply that arrives late sees empty as null.
    target.springView = null;
    target.list = null;
    target.empty = null;
  }
}
