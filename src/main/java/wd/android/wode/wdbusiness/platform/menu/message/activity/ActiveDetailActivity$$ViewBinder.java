/*
 * Connects ActiveDetailActivity's five view fields to the views with matching ids, and clears them
 * again. bind looks up each view with findRequiredView, which fails when the id is absent, then
 * castView casts it to the field's type. The quoted field name appears in the failure message.
 * unbind sets every field back to null so the activity stops referencing its views.
 */
package wd.android.wode.wdbusiness.platform.menu.message.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class ActiveDetailActivity$$ViewBinder<T extends ActiveDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.active_rv, "field 'mActiveRv'");
    target.mActiveRv = finder.castView(view, R.id.active_rv, "field 'mActiveRv'");
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
    view = finder.findRequiredView(source, R.id.title_iv, "field 'mTitleIv'");
    target.mTitleIv = finder.castView(view, R.id.title_iv, "field 'mTitleIv'");
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNodataMsg'");
    target.mNodataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNodataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNodataLl'");
    target.mNodataLl = finder.castView(view, R.id.nodata_ll, "field 'mNodataLl'");
  }

  @Override public void unbind(T target) {
    target.mActiveRv = null;
    target.mSpringview = null;
    target.mTitleIv = null;
    target.mNodataMsg = null;
    target.mNodataLl = null;
  }
}
