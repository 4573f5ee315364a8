/*
 * Resolves four required views from the fragment's layout into the matching fields: the list
 * RecyclerView, the no-data message and its container, and the no-more text. Each is cast to the
 * field's type, and binding fails if any id is missing. Unbind sets all four back to null, so the
 * fragment holds no views after its view is destroyed.
 */
package wd.android.wode.wdbusiness.platform.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class BaseContentFragment$$ViewBinder<T extends BaseContentFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy_basecontent_fragment, "field 'recyBasecontentFragment'");
    target.recyBasecontentFragment = finder.castView(view, R.id.recy_basecontent_fragment, "field 'recyBasecontentFragment'");
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNodataMsg'");
    target.mNodataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNodataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNodataLl'");
    target.mNodataLl = finder.castView(view, R.id.nodata_ll, "field 'mNodataLl'");
    view = finder.findRequiredView(source, R.id.nomore_tv, "field 'mNomoreTv'");
    target.mNomoreTv = finder.castView(view, R.id.nomore_tv, "field 'mNomoreTv'");
  }

  @Override
  public void unbind(T target) {
    target.recyBasecontentFragment = null;
    target.mNodataMsg = null;
    target.mNodataLl = null;
    target.mNomoreTv = null;
  }
}
