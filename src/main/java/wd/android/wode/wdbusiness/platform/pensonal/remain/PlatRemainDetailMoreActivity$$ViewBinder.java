/*
 * Looks up the ListView with id list for PlatRemainDetailMoreActivity, failing if it is missing or
 * of another type, and sets the field back to null on unbind.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatRemainDetailMoreActivity$$ViewBinder<T extends PlatRemainDetailMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
