/*
 * Puts the activity's views into its fields by id and routes taps on two image views to
 * onViewClicked; unbind later clears those fields. bind looks each id up in source with
 * findRequiredView and casts the result to the field's type before assigning it. The two clickable
 * views also get a listener that forwards to the target. unbind only makes sense after bind has
 * run on the same target.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class FoodActivity$$ViewBinder<T extends FoodActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent from source, so
        // every view listed here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.clivp_food_activity, "field \'clivpFoodActivity\'");
        target.clivpFoodActivity = finder.castView(view, R.id.clivp_food_activity, "field \'clivpFoodActivity\'");
        view = finder.findRequiredView(source, R.id.llt_foot_act_top, "field \'lltFootActTop\'");
        target.lltFootActTop = finder.castView(view, R.id.llt_foot_act_top, "field \'lltFootActTop\'");
        view = finder.findRequiredView(source, R.id.select_more_iv, "field \'mSelectMoreIv\' and method \'onViewClicked\'");
        target.mSelectMoreIv = finder.castView(view, R.id.select_more_iv, "field \'mSelectMoreIv\'");
        // Both listeners call the same onViewClicked, which tells the two views apart by their id;
        // the debouncing listener drops a repeat click that arrives while one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.con_search_iv, "field \'mConSearchIv\' and method \'onViewClicked\'");
        target.mConSearchIv = finder.castView(view, R.id.con_search_iv, "field \'mConSearchIv\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.vp_foot_aty_bootom, "field \'vpFootAtyBootom\'");
        target.vpFootAtyBootom = finder.castView(view, R.id.vp_foot_aty_bootom, "field \'vpFootAtyBootom\'");
        view = finder.findRequiredView(source, R.id.stscro_food_activity, "field \'stscroFoodActivity\'");
        target.stscroFoodActivity = finder.castView(view, R.id.stscro_food_activity, "field \'stscroFoodActivity\'");
        view = finder.findRequiredView(source, R.id.slideShowBanner, "field \'mSlideShowBanner\'");
        target.mSlideShowBanner = finder.castView(view, R.id.slideShowBanner, "field \'mSlideShowBanner\'");
    }

    @Override
    public void unbind(T target) {
        // Only the seven field references are cleared, so the target stops holding the views; the
        // click listeners stay attached to the views themselves.
        target.clivpFoodActivity = null;
        target.lltFootActTop = null;
        target.mSelectMoreIv = null;
        target.mConSearchIv = null;
        target.vpFootAtyBootom = null;
        target.stscroFoodActivity = null;
        target.mSlideShowBanner = null;
    }
}
