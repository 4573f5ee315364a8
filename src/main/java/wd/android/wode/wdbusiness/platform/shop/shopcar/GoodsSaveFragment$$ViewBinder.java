/*
 * Binds the four view fields of GoodsSaveFragment from its inflated layout and clears them again.
 * bind must run before the fragment touches any of these fields, and unbind runs once its view is
 * gone.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.SlideRecyclerView;

public class GoodsSaveFragment$$ViewBinder<T extends GoodsSaveFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up as a required view by resource id and cast to its declared type. The
   * quoted field name is the description ButterKnife reports when the view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy_goods_save, "field 'recyGoodsSave'");
    target.recyGoodsSave = (SlideRecyclerView) finder.castView(view, R.id.recy_goods_save, "field 'recyGoodsSave'");
    view = finder.findRequiredView(source, R.id.spring_good_save_fragment, "field 'springGoodSaveFragment'");
    target.springGoodSaveFragment = (SpringView) finder.castView(view, R.id.spring_good_save_fragment, "field 'springGoodSaveFragment'");
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'nodataMsg'");
    target.nodataMsg = (TextView) finder.castView(view, R.id.nodata_msg, "field 'nodataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'nodataLl'");
    target.nodataLl = (LinearLayout) finder.castView(view, R.id.nodata_ll, "field 'nodataLl'");
  }

  /**
   * Nulls every bound field so that the fragment keeps no views after its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.recyGoodsSave = null;
    target.springGoodSaveFragment = null;
    target.nodataMsg = null;
    target.nodataLl = null;
  }
}
