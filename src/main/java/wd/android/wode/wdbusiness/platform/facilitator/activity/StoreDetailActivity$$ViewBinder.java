/*
 * Binds each view of the store detail screen to its field on the activity and routes four of them
 * to one click handler. bind looks up every id in the source through the finder, casts the view to
 * the field's type and stores it on the target. The back, start-time, end-time and search views
 * also get a debouncing listener that passes the clicked view to onViewClicked, which tells them
 * apart by id. unbind sets each of the same fields back to null, so these fields reach the views
 * only between the two calls.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

/**
 * T is bounded by the activity so the binder can assign its package-visible view fields directly.
 */
public class StoreDetailActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.facilitator.activity.StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each field is assigned from it right after its lookup,
    // before the next lookup overwrites it.
    View view;
    // findRequiredView fails with an error carrying the quoted description when the id is not in
    // the source, so the layout must hold every id below; this description names a method too
    // because this view also gets a click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView casts to the field's declared type, here ImageView, and fails if the view found is
    // of another type.
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // ButterKnife's debouncing listener drops further clicks until the main thread has run its
    // next posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_img, "field 'mNameImg'");
    target.mNameImg = finder.castView(view, R.id.name_img, "field 'mNameImg'");
    view = finder.findRequiredView(source, R.id.title_ll, "field 'mTitleLl'");
    target.mTitleLl = finder.castView(view, R.id.title_ll, "field 'mTitleLl'");
    view = finder.findRequiredView(source, R.id.name_phe_tv, "field 'mNamePheTv'");
    target.mNamePheTv = finder.castView(view, R.id.name_phe_tv, "field 'mNamePheTv'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, R.id.ll_title, "field 'mLlTitle'");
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
    view = finder.findRequiredView(source, R.id.sales_volume_ll, "field 'mSalesVolumeLl'");
    target.mSalesVolumeLl = finder.castView(view, R.id.sales_volume_ll, "field 'mSalesVolumeLl'");
    view = finder.findRequiredView(source, R.id.start_tome_tv, "field 'mStartTomeTv'");
    target.mStartTomeTv = finder.castView(view, R.id.start_tome_tv, "field 'mStartTomeTv'");
    // The listener goes on the row, not its text view, so a tap anywhere on the row opens the
    // start-date picker through the shared handler.
    view = finder.findRequiredView(source, R.id.start_tome_rl, "field 'mStartTomeRl' and method 'onViewClicked'");
    target.mStartTomeRl = finder.castView(view, R.id.start_tome_rl, "field 'mStartTomeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'mEndTimeTv'");
    target.mEndTimeTv = finder.castView(view, R.id.end_time_tv, "field 'mEndTimeTv'");
    view = finder.findRequiredView(source, R.id.end_time_rl, "field 'mEndTimeRl' and method 'onViewClicked'");
    target.mEndTimeRl = finder.castView(view, R.id.end_time_rl, "field 'mEndTimeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seach_btn, "field 'mSeachBtn' and method 'onViewClicked'");
    target.mSeachBtn = finder.castView(view, R.id.seach_btn, "field 'mSeachBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the references are stored here; the activity sets the list's adapter and the
    // container's listener itself after binding.
    view = finder.findRequiredView(source, R.id.storedetail_rv, "field 'mStoredetailRv'");
    target.mStoredetailRv = finder.castView(view, R.id.storedetail_rv, "field 'mStoredetailRv'");
    view = finder.findRequiredView(source, R.id.springView, "field 'mSpringView'");
    target.mSpringView = finder.castView(view, R.id.springView, "field 'mSpringView'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'mAddressTv'");
    target.mAddressTv = finder.castView(view, R.id.address_tv, "field 'mAddressTv'");
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNodataMsg'");
    target.mNodataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNodataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNodataLl'");
    target.mNodataLl = finder.castView(view, R.id.nodata_ll, "field 'mNodataLl'");
    view = finder.findRequiredView(source, R.id.time_select_ll, "field 'mTimeSelectLl'");
    target.mTimeSelectLl = finder.castView(view, R.id.time_select_ll, "field 'mTimeSelectLl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the activity's references to the views; the click listeners set in bind stay
    // on the views and still point at the target.
    target.mIvBack = null;
    target.mNameImg = null;
    target.mTitleLl = null;
    target.mNamePheTv = null;
    target.mLlTitle = null;
    target.mWholeSavleMag = null;
    target.mWholeSavle = null;
    target.mMonthSavleMsg = null;
    target.mMonthSavle = null;
    target.mDaySavleMsg = null;
    target.mDaySavle = null;
    target.mSalesVolumeLl = null;
    target.mStartTomeTv = null;
    target.mStartTomeRl = null;
    target.mEndTimeTv = null;
    target.mEndTimeRl = null;
    target.mSeachBtn = null;
    target.mStoredetailRv = null;
    target.mSpringView = null;
    target.mNameTv = null;
    target.mAddressTv = null;
    target.mNodataMsg = null;
    target.mNodataLl = null;
    target.mTimeSelectLl = null;
  }
}
