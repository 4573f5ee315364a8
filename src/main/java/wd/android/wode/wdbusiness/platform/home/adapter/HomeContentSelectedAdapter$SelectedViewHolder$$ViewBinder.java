/*
 * Fills the ten view fields of SelectedViewHolder by finding each required view by id in the
 * source and casting it to the field's type. These are seven TextViews, two ImageViews and one
 * LinearLayout. unbind then nulls every one of them.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentSelectedAdapter$SelectedViewHolder$$ViewBinder<T extends HomeContentSelectedAdapter.SelectedViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The similar ids select_type_tv and selected_type_tv go to different fields, mSelectTypeTv
    // and mSelectedTypeTv. The adapter writes the label into the first and passes the second to
    // UIUtils.calculateTag2.
    view = finder.findRequiredView(source, R.id.select_type_tv, "field 'mSelectTypeTv'");
    target.mSelectTypeTv = (TextView) finder.castView(view, R.id.select_type_tv, "field 'mSelectTypeTv'");
    // The quoted name matches the field mVideo_iv with its underscore, so a missing view is
    // reported under that name.
    view = finder.findRequiredView(source, R.id.video_iv, "field 'mVideo_iv'");
    target.mVideo_iv = (ImageView) finder.castView(view, R.id.video_iv, "field 'mVideo_iv'");
    view = finder.findRequiredView(source, R.id.selected_iv, "field 'mSelectedIv'");
    target.mSelectedIv = (ImageView) finder.castView(view, R.id.selected_iv, "field 'mSelectedIv'");
    view = finder.findRequiredView(source, R.id.selected_tv, "field 'mSelectedTv'");
    target.mSelectedTv = (TextView) finder.castView(view, R.id.selected_tv, "field 'mSelectedTv'");
    view = finder.findRequiredView(source, R.id.selected_bro_num, "field 'mSelectedBroNum'");
    target.mSelectedBroNum = (TextView) finder.castView(view, R.id.selected_bro_num, "field 'mSelectedBroNum'");
    view = finder.findRequiredView(source, R.id.selected_salv_num, "field 'mSelectedSalvNum'");
    target.mSelectedSalvNum = (TextView) finder.castView(view, R.id.selected_salv_num, "field 'mSelectedSalvNum'");
    view = finder.findRequiredView(source, R.id.selected_price_tv, "field 'mSelectedPriceTv'");
    target.mSelectedPriceTv = (TextView) finder.castView(view, R.id.selected_price_tv, "field 'mSelectedPriceTv'");
    view = finder.findRequiredView(source, R.id.selected_type_tv, "field 'mSelectedTypeTv'");
    target.mSelectedTypeTv = (TextView) finder.castView(view, R.id.selected_type_tv, "field 'mSelectedTypeTv'");
    view = finder.findRequiredView(source, R.id.selected_get_tv, "field 'mSelectedGetTv'");
    target.mSelectedGetTv = (TextView) finder.castView(view, R.id.selected_get_tv, "field 'mSelectedGetTv'");
    // The view at selected_ll has to be a LinearLayout or the cast fails. The adapter sets its row
    // click listener on this field.
    view = finder.findRequiredView(source, R.id.selected_ll, "field 'mSelectedLl'");
    target.mSelectedLl = (LinearLayout) finder.castView(view, R.id.selected_ll, "field 'mSelectedLl'");
  }

  @Override
  public void unbind(final T target) {
    // Nulls all ten fields in turn so the holder drops its references to the row's views.
    target.mSelectTypeTv = null;
    target.mVideo_iv = null;
    target.mSelectedIv = null;
    target.mSelectedTv = null;
    target.mSelectedBroNum = null;
    target.mSelectedSalvNum = null;
    target.mSelectedPriceTv = null;
    target.mSelectedTypeTv = null;
    target.mSelectedGetTv = null;
    target.mSelectedLl = null;
  }
}
