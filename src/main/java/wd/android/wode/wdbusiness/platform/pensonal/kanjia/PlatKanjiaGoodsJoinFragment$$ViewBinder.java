/*
 * Binds the three views the join-list fragment needs from its inflated layout into its fields, and
 * clears them again. findRequiredView requires each id to be present in the layout, and castView
 * converts the found view to the field's type.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class PlatKanjiaGoodsJoinFragment$$ViewBinder<T extends PlatKanjiaGoodsJoinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lists, "field 'lists'");
    target.lists = finder.castView(view, R.id.lists, "field 'lists'");
    view = finder.findRequiredView(source, R.id.warning, "field 'warning'");
    target.warning = finder.castView(view, R.id.warning, "field 'warning'");
    view = finder.findRequiredView(source, R.id.springView, "field 'springView'");
    target.springView = finder.castView(view, R.id.springView, "field 'springView'");
  }

  /**
   * After unbind the three fields are null, so code in the fragment that touches them has to run
   * between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.lists = null;
    target.warning = null;
    target.springView = null;
  }
}
