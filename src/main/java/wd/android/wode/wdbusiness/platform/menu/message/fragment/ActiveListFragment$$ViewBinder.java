/*
 * Connects ActiveListFragment to its layout. bind looks up five views by id in the given source
 * and casts each one to its field's type on the target; a missing view fails with the quoted field
 * description. The banner image also gets a click listener that calls the target's onViewClicked.
 * unbind sets the same five fields back to null, and the fragment calls it from onDestroyView.
 */
package wd.android.wode.wdbusiness.platform.menu.message.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class ActiveListFragment$$ViewBinder<T extends ActiveListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_rv, "field 'mListRv'");
    target.mListRv = finder.castView(view, R.id.list_rv, "field 'mListRv'");
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
    view = finder.findRequiredView(source, R.id.list_iv, "field 'mListIv' and method 'onViewClicked'");
    target.mListIv = finder.castView(view, R.id.list_iv, "field 'mListIv'");
    // A DebouncingOnClickListener ignores a click that arrives while the previous one is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNodataMsg'");
    target.mNodataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNodataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNodataLl'");
    target.mNodataLl = finder.castView(view, R.id.nodata_ll, "field 'mNodataLl'");
  }

  @Override
  public void unbind(T target) {
    target.mListRv = null;
    target.mSpringview = null;
    target.mListIv = null;
    target.mNodataMsg = null;
    target.mNodataLl = null;
  }
}
