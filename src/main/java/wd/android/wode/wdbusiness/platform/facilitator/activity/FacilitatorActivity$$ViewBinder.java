/*
 * Generated ButterKnife binder for FacilitatorActivity. bind looks up each annotated view in the
 * source, casts it into the matching activity field and attaches a click handler to four views.
 * unbind clears the same fields afterwards. ButterKnife calls bind when the activity binds its
 * views and unbind when it releases them.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class FacilitatorActivity$$ViewBinder<T extends FacilitatorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws if the id is missing from the inflated layout.
   * The quoted text only feeds that error message, so a layout without one of these ids fails here
   * rather than with a later null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
    // castView checks the found view against the field's declared type, so an id bound to the
    // wrong widget class fails during bind.
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.tv_total_port_num, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total_port_num, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_residue_port_num, "field 'mTvResidue'");
    target.mTvResidue = finder.castView(view, R.id.tv_residue_port_num, "field 'mTvResidue'");
    view = finder.findRequiredView(source, R.id.tv_service_charge, "field 'mTvCharge'");
    target.mTvCharge = finder.castView(view, R.id.tv_service_charge, "field 'mTvCharge'");
    view = finder.findRequiredView(source, R.id.tv_facilitator_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_facilitator_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_facilitator_ranking_phone, "field 'mTvRankingPhone'");
    target.mTvRankingPhone = finder.castView(view, R.id.tv_facilitator_ranking_phone, "field 'mTvRankingPhone'");
    view = finder.findRequiredView(source, R.id.ry_facilitator, "field 'mRyFacilitator'");
    target.mRyFacilitator = finder.castView(view, R.id.ry_facilitator, "field 'mRyFacilitator'");
    view = finder.findRequiredView(source, R.id.tv_facilitator_type, "field 'mTvFacilitatorType'");
    target.mTvFacilitatorType = finder.castView(view, R.id.tv_facilitator_type, "field 'mTvFacilitatorType'");
    // doubt_iv is both a field and a click target, so it gets a cast and a listener. The three ids
    // after it are click-only and are never stored.
    view = finder.findRequiredView(source, R.id.doubt_iv, "field 'mDoubtIv' and method 'onClick'");
    target.mDoubtIv = finder.castView(view, R.id.doubt_iv, "field 'mDoubtIv'");
    // The debouncing listener drops repeat clicks fired in quick succession. All four listeners
    // route to the one onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_charge_withdraw, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_port_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_port_accredit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the nine fields are nulled. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mIvHead = null;
    target.mTvTotal = null;
    target.mTvResidue = null;
    target.mTvCharge = null;
    target.mTvPhone = null;
    target.mTvRankingPhone = null;
    target.mRyFacilitator = null;
    target.mTvFacilitatorType = null;
    target.mDoubtIv = null;
  }
}
