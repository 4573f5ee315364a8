/*
 * Connects the three views of a parameter row to the fields of a ParameterViewHolder for
 * ButterKnife, and releases them again. bind finds each view by its resource id inside the given
 * source and casts the two text views to their field type. unbind sets the same three fields to
 * null, so a detached holder no longer keeps the row's views.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ParameterAdapter$ParameterViewHolder$$ViewBinder<T extends ParameterAdapter.ParameterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the given field when the id is absent, so a
    // layout missing any of these ids breaks on the first bind.
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.parameter_name_tv, "field 'mParameterNameTv'");
    target.mParameterNameTv = finder.castView(view, R.id.parameter_name_tv, "field 'mParameterNameTv'");
    view = finder.findRequiredView(source, R.id.parameter_content_tv, "field 'mParameterContentTv'");
    target.mParameterContentTv = finder.castView(view, R.id.parameter_content_tv, "field 'mParameterContentTv'");
  }

  @Override
  public void unbind(T target) {
    target.mLine = null;
    target.mParameterNameTv = null;
    target.mParameterContentTv = null;
  }
}
