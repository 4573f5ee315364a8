/*
 * Binds a zero-price purchase row holder's five fields to their views by id and clears them again.
 * bind finds and casts each required view into its field; unbind resets every field to null.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class LaunchZeroBuyAdapter$LaunchZeroBuyViewHolder$$ViewBinder<T extends LaunchZeroBuyAdapter.LaunchZeroBuyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the quoted field if the id is missing, so the row
        // layout must define all five ids.
        view = finder.findRequiredView(source, R.id.head_cv, "field 'mHeadCv'");
        target.mHeadCv = finder.castView(view, R.id.head_cv, "field 'mHeadCv'");
        view = finder.findRequiredView(source, R.id.nick_tv, "field 'mNickTv'");
        target.mNickTv = finder.castView(view, R.id.nick_tv, "field 'mNickTv'");
        view = finder.findRequiredView(source, R.id.residue_num_tv, "field 'mResidueNumTv'");
        target.mResidueNumTv = finder.castView(view, R.id.residue_num_tv, "field 'mResidueNumTv'");
        view = finder.findRequiredView(source, R.id.residue_price_tv, "field 'mResiduePriceTv'");
        target.mResiduePriceTv = finder.castView(view, R.id.residue_price_tv, "field 'mResiduePriceTv'");
        view = finder.findRequiredView(source, R.id.dismantl_rob_tv, "field 'mDismantlRobTv'");
        target.mDismantlRobTv = finder.castView(view, R.id.dismantl_rob_tv, "field 'mDismantlRobTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's views.
        target.mHeadCv = null;
        target.mNickTv = null;
        target.mResidueNumTv = null;
        target.mResiduePriceTv = null;
        target.mDismantlRobTv = null;
    }
}
