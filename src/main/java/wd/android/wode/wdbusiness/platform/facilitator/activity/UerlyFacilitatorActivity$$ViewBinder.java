/*
 * Binds the views of UerlyFacilitatorActivity to its fields and wires the toolbar title click.
 * bind looks up every view by id in the source, casts it to the field's type and stores it on the
 * target, then the activity fills and reads those fields. unbind clears the same fields
 * afterwards, so bind must run first and the two methods must cover the same set of fields.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

/**
 * 服务商详细
 */

public class UerlyFacilitatorActivity$$ViewBinder<T extends UerlyFacilitatorActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs fourteen lookup-and-cast steps, one per field; the quoted text in each call names the
     * field and is used only in the error ButterKnife raises when a required view is missing or
     * has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title view is looked up once and serves two purposes: it fills mToolbarTitles and
        // receives the click listener below, so both are named in the description.
        view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles' and method 'onViewClicked'");
        target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on the title
        // starts the sales screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // From here on each view is only assigned to its field; no other view gets a listener.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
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
        view = finder.findRequiredView(source, R.id.uerly_rl, "field 'mUerlyRl'");
        target.mUerlyRl = finder.castView(view, R.id.uerly_rl, "field 'mUerlyRl'");
        view = finder.findRequiredView(source, R.id.head_ll, "field 'mHeadLl'");
        target.mHeadLl = finder.castView(view, R.id.head_ll, "field 'mHeadLl'");
        view = finder.findRequiredView(source, R.id.nomore_tv, "field 'mNomoreTv'");
        target.mNomoreTv = finder.castView(view, R.id.nomore_tv, "field 'mNomoreTv'");
        view = finder.findRequiredView(source, R.id.springView, "field 'mSpringView'");
        target.mSpringView = finder.castView(view, R.id.springView, "field 'mSpringView'");
        view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNodataMsg'");
        target.mNodataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNodataMsg'");
        view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNodataLl'");
        target.mNodataLl = finder.castView(view, R.id.nodata_ll, "field 'mNodataLl'");
    }

    /**
     * Sets to null each of the fourteen fields that bind assigned, so the activity stops holding
     * those views; the click listener set on the title view is not removed here.
     */
    @Override public void unbind(T target) {
        target.mToolbarTitles = null;
        target.mToolbar = null;
        target.mWholeSavleMag = null;
        target.mWholeSavle = null;
        target.mMonthSavleMsg = null;
        target.mMonthSavle = null;
        target.mDaySavleMsg = null;
        target.mDaySavle = null;
        target.mUerlyRl = null;
        target.mHeadLl = null;
        target.mNomoreTv = null;
        target.mSpringView = null;
        target.mNodataMsg = null;
        target.mNodataLl = null;
    }
}
