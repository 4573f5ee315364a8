/*
 * Connects the nine views of a goods card to the fields of a SameGoodCommViewHolder for
 * ButterKnife, and clears them again. bind finds each view by resource id inside the given source
 * and casts it to its field's declared type, in the order the fields are declared. unbind sets the
 * same nine fields to null, so a detached holder stops referencing the card's views.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class SameGoodCommAdapter$SameGoodCommViewHolder$$ViewBinder<T extends SameGoodCommAdapter.SameGoodCommViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message that names the field, so a layout
    // lacking any of these ids fails at the first bind rather than later.
    view = finder.findRequiredView(source, R.id.good_iv, "field 'mGoodIv'");
    // castView converts the found view to the field's type and names the field in its error if the
    // view is of another type.
    target.mGoodIv = finder.castView(view, R.id.good_iv, "field 'mGoodIv'");
    view = finder.findRequiredView(source, R.id.good_sign_tv, "field 'mGoodSignTv'");
    target.mGoodSignTv = finder.castView(view, R.id.good_sign_tv, "field 'mGoodSignTv'");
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
    view = finder.findRequiredView(source, R.id.good_ll, "field 'mGoodLl'");
    // The container found here is the view the adapter attaches its click listener to.
    target.mGoodLl = finder.castView(view, R.id.good_ll, "field 'mGoodLl'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the holder no longer references views of an inflated
    // card.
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
