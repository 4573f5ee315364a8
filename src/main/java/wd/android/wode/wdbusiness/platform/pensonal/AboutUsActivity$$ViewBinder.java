/*
 * Butter Knife binder for AboutUsActivity: bind finds the version text and msg_num badge in source
 * and writes them into the activity's fields, and unbind nulls them again.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so both views must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
  }

  @Override public void unbind(T target) {
    target.version = null;
    target.msgNum = null;
  }
}
