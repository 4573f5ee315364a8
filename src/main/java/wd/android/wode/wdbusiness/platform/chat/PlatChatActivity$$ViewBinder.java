/*
 * Fills PlatChatActivity's title field with the R.id.title view, failing if that view is absent,
 * and unbind nulls the field so the activity stops referencing it.
 */
package wd.android.wode.wdbusiness.platform.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatChatActivity$$ViewBinder<T extends PlatChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
