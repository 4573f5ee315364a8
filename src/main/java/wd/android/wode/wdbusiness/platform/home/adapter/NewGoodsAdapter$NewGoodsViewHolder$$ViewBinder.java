/*
 * Connects the nine view fields of a NewGoodsAdapter row holder to views in the row layout, and
 * later clears them. bind looks up each id in source through the ButterKnife Finder, then casts
 * the view to the field's type and assigns it. unbind sets the same nine fields back to null so
 * the holder no longer refers to the row's views. The ids and fields here must match the @Bind
 * annotations in NewGoodsViewHolder one for one.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class NewGoodsAdapter$NewGoodsViewHolder$$ViewBinder<T extends NewGoodsAdapter.NewGoodsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reused for every lookup; each view is stored in its field before the next lookup
    // overwrites it.
    View view;
    // findRequiredView fails if the id is absent from the row layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.good_iv, "field 'mGoodIv'");
    // castView converts the found view to the field's type, and the same description is used if
    // that cast fails.
    target.mGoodIv = finder.castView(view, R.id.good_iv, "field 'mGoodIv'");
    view = finder.findRequiredView(source, R.id.good_sign_tv, "field 'mGoodSignTv'");
    target.mGoodSignTv = finder.castView(view, R.id.good_sign_tv, "field 'mGoodSignTv'");
    // The view under good_title_iv is assigned to a TextView field, so the layout must hold a
    // TextView there for the cast to pass.
    view = finder.findRequiredView(source, R.id.good_title_iv, "field 'mGoodTitleIv'");
    target.mGoodTitleIv = finder.castView(view, R.id.good_title_iv, "field 'mGoodTitleIv'");
    view = finder.findRequiredView(source, R.id.good_price_tv, "field 'mGoodPriceTv'");
    target.mGoodPriceTv = finder.castView(view, R.id.good_price_tv, "field 'mGoodPriceTv'");
    view = finder.findRequiredView(source, R.id.good_type_tv, "field 'mGoodTypeTv'");
    target.mGoodTypeTv = finder.castView(view, R.id.good_type_tv, "field 'mGoodTypeTv'");
    view = finder.findRequiredView(source, R.id.good_get_tv, "field 'mGoodGetTv'");
    target.mGoodGetTv = finder.castView(view, R.id.good_get_tv, "field 'mGoodGetTv'");
    view = finder.findRequiredView(source, R.id.good_salv_num_tv, "field 'mGoodSalvNumTv'");
    target.mGoodSalvNumTv = finder.castView(view, R.id.good_salv_num_tv, "field 'mGoodSalvNumTv'");
    view = finder.findRequiredView(source, R.id.good_bro_num_tv, "field 'mGoodBroNumTv'");
    target.mGoodBroNumTv = finder.castView(view, R.id.good_bro_num_tv, "field 'mGoodBroNumTv'");
    // This must be a LinearLayout; the adapter sets the row's click listener on it.
    view = finder.findRequiredView(source, R.id.good_ll, "field 'mGoodLl'");
    target.mGoodLl = finder.castView(view, R.id.good_ll, "field 'mGoodLl'");
  }

  /**
   * After this runs every field is null, so the holder's views cannot be used again until bind
   * runs once more.
   */
  @Override
  public void unbind(T target) {
    target.mGoodIv = null;
    target.mGoodSignTv = null;
    target.mGoodTitleIv = null;
    target.mGoodPriceTv = null;
    target.mGoodTypeTv = null;
    target.mGoodGetTv = null;
    target.mGoodSalvNumTv = null;
    target.mGoodBroNumTv = null;
    target.mGoodLl = null;
  }
}
