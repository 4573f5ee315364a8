/*
 * Connects MultiplexDetailActivity to its layout for ButterKnife: the list RecyclerView, the
 * SpringView that wraps it, a title row, and the empty-state message and its container. bind finds
 * each one by id as a required view and fails on the first that is missing. unbind nulls the same
 * five fields, and no click handlers are set.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class MultiplexDetailActivity$$ViewBinder<T extends MultiplexDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multiolex_rv, "field 'mMultiolexRv'");
    // castView returns the view as the field's declared type, here RecyclerView; the description
    // string is used only in error messages.
    target.mMultiolexRv = finder.castView(view, R.id.multiolex_rv, "field 'mMultiolexRv'");
    view = finder.findRequiredView(source, R.id.springView, "field 'mSpringView'");
    target.mSpringView = finder.castView(view, R.id.springView, "field 'mSpringView'");
    view = finder.findRequiredView(source, R.id.title_ll, "field 'mTitleLl'");
    target.mTitleLl = finder.castView(view, R.id.title_ll, "field 'mTitleLl'");
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNodataMsg'");
    target.mNodataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNodataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNodataLl'");
    target.mNodataLl = finder.castView(view, R.id.nodata_ll, "field 'mNodataLl'");
  }

  @Override public void unbind(T target) {
    target.mMultiolexRv = null;
    target.mSpringView = null;
    target.mTitleLl = null;
    target.mNodataMsg = null;
    target.mNodataLl = null;
  }
}
