/*
 * Connects the service-detail activity's view fields to views in its layout and later clears them.
 * bind looks up each id through the finder, casts the view to the field's type and stores it on
 * the target. Two rows, total_num_ll and remain_num_ll, also get a click listener that forwards to
 * the activity's onViewClicked. unbind sets every field that bind filled back to null, so it
 * belongs after bind, and the target must not use those views afterwards.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleImageView;

/**
 * Binder for ServiceDetailActivity; the generic bound lets the same code bind a subclass of the
 * activity as well.
 */
public class ServiceDetailActivity$$ViewBinder<T extends ServiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored on the target right after it
    // is found.
    View view;
    // findRequiredView throws if the id is not in the inflated layout. The quoted text names the
    // field only so that the error message says which binding failed.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    // castView converts the view to the declared field type. If the layout holds a different
    // widget class under this id, the cast fails here rather than later in the activity.
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles'");
    target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.tv_facilitator_type, "field 'mTvFacilitatorType'");
    target.mTvFacilitatorType = finder.castView(view, R.id.tv_facilitator_type, "field 'mTvFacilitatorType'");
    view = finder.findRequiredView(source, R.id.tv_facilitator_phone, "field 'mTvFacilitatorPhone'");
    target.mTvFacilitatorPhone = finder.castView(view, R.id.tv_facilitator_phone, "field 'mTvFacilitatorPhone'");
    view = finder.findRequiredView(source, R.id.tv_facilitator_ranking_phone, "field 'mTvFacilitatorRankingPhone'");
    target.mTvFacilitatorRankingPhone = finder.castView(view, R.id.tv_facilitator_ranking_phone, "field 'mTvFacilitatorRankingPhone'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    // No cast is needed because mViewBackground is declared as a plain View.
    target.mViewBackground = view;
    view = finder.findRequiredView(source, R.id.total_port_num, "field 'mTotalPortNum'");
    target.mTotalPortNum = finder.castView(view, R.id.total_port_num, "field 'mTotalPortNum'");
    // The description names both the field and the method because this one view backs a field and
    // a click handler.
    view = finder.findRequiredView(source, R.id.total_num_ll, "field 'mTotalNumLl' and method 'onViewClicked'");
    target.mTotalNumLl = finder.castView(view, R.id.total_num_ll, "field 'mTotalNumLl'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap on the
    // row reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can tell the rows apart by id,
        // because both rows share one handler.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remain_port_num, "field 'mRemainPortNum'");
    target.mRemainPortNum = finder.castView(view, R.id.remain_port_num, "field 'mRemainPortNum'");
    // Same pattern as total_num_ll: bind the field, then attach the shared click handler to the
    // same view.
    view = finder.findRequiredView(source, R.id.remain_num_ll, "field 'mRemainNumLl' and method 'onViewClicked'");
    target.mRemainNumLl = finder.castView(view, R.id.remain_num_ll, "field 'mRemainNumLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.whole_savle_mag, "field 'mWholeSavleMag'");
    target.mWholeSavleMag = finder.castView(view, R.id.whole_savle_mag, "field 'mWholeSavleMag'");
    view = finder.findRequiredView(source, R.id.whole_savle, "field 'mWholeSavle'");
    target.mWholeSavle = finder.castView(view, R.id.whole_savle, "field 'mWholeSavle'");
    view = finder.findRequiredView(source, R.id.month_savle_msg, "field 'mMonthSavleMsg'");
    target.mMonthSavleMsg = finder.castView(view, R.id.month_savle_msg, "field 'mMonthSavleMsg'");
    view = finder.findRequiredView(source, R.id.month_savle, "field 'mMonthSavle'");
    target.mMonthSavle = finder.castView(view, R.id.month_savle, "field 'mMonthSavle'");
    view = finder.findRequiredView(source, R.id.day_savle_msg, "field 'mDaySavleMsg'");
    target.mDaySavleMsg = finder.castView(view, R.id.day_savle_msg, "field 'mDaySavleMsg'");
    view = finder.findRequiredView(source, R.id.day_savle, "field 'mDaySavle'");
    target.mDaySavle = finder.castView(view, R.id.day_savle, "field 'mDaySavle'");
    // The SpringView wraps the list and supplies the pull-up footer that the activity configures
    // in init.
    view = finder.findRequiredView(source, R.id.springView, "field 'mSpringView'");
    target.mSpringView = finder.castView(view, R.id.springView, "field 'mSpringView'");
    view = finder.findRequiredView(source, R.id.servicedetail_rv, "field 'mServicedetailRv'");
    target.mServicedetailRv = finder.castView(view, R.id.servicedetail_rv, "field 'mServicedetailRv'");
    view = finder.findRequiredView(source, R.id.sales_volume_ll, "field 'mSalesVolumeLl'");
    target.mSalesVolumeLl = finder.castView(view, R.id.sales_volume_ll, "field 'mSalesVolumeLl'");
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNodataMsg'");
    target.mNodataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNodataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNodataLl'");
    target.mNodataLl = finder.castView(view, R.id.nodata_ll, "field 'mNodataLl'");
  }

  /**
   * Drops the references to the views so the target no longer holds them once its views are gone.
   */
  @Override
  public void unbind(T target) {
    // Nulls all fields set in bind, in the same order; any field added to bind needs a matching
    // line here.
    target.mToolbarTitle = null;
    target.mToolbarTitles = null;
    target.mToolbar = null;
    target.mIvHead = null;
    target.mTvFacilitatorType = null;
    target.mTvFacilitatorPhone = null;
    target.mTvFacilitatorRankingPhone = null;
    target.mRlTitle = null;
    target.mViewBackground = null;
    target.mTotalPortNum = null;
    target.mTotalNumLl = null;
    target.mRemainPortNum = null;
    target.mRemainNumLl = null;
    target.mWholeSavleMag = null;
    target.mWholeSavle = null;
    target.mMonthSavleMsg = null;
    target.mMonthSavle = null;
    target.mDaySavleMsg = null;
    target.mDaySavle = null;
    target.mSpringView = null;
    target.mServicedetailRv = null;
    target.mSalesVolumeLl = null;
    target.mNodataMsg = null;
    target.mNodataLl = null;
  }
}
