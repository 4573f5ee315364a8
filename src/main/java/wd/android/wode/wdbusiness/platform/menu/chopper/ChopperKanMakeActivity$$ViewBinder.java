/*
 * Copies the task-detail layout's views into the activity's @Bind fields and clears them again.
 * bind looks up each of the ten ids as a required view and casts it to the type declared on the
 * matching field. unbind sets the same ten fields back to null so the activity stops holding its
 * views.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

/**
 * Typed on ChopperKanMakeActivity or a subclass, so the package-private view fields can be
 * assigned directly from this class in the same package.
 */
public class ChopperKanMakeActivity$$ViewBinder<T extends ChopperKanMakeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup is immediately followed by the
        // cast into its field.
        View view;
        view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
        target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.img_job_icon, "field 'imgJobIcon'");
        target.imgJobIcon = finder.castView(view, R.id.img_job_icon, "field 'imgJobIcon'");
        view = finder.findRequiredView(source, R.id.tv_kan_make_reward, "field 'tvKanMakeReward'");
        target.tvKanMakeReward = finder.castView(view, R.id.tv_kan_make_reward, "field 'tvKanMakeReward'");
        view = finder.findRequiredView(source, R.id.tv_kan_make_time, "field 'tvKanMakeTime'");
        target.tvKanMakeTime = finder.castView(view, R.id.tv_kan_make_time, "field 'tvKanMakeTime'");
        view = finder.findRequiredView(source, R.id.tv_kan_make_address, "field 'tvKanMakeAddress'");
        target.tvKanMakeAddress = finder.castView(view, R.id.tv_kan_make_address, "field 'tvKanMakeAddress'");
        view = finder.findRequiredView(source, R.id.tv_kan_make_distance, "field 'tvKanMakeDistance'");
        target.tvKanMakeDistance = finder.castView(view, R.id.tv_kan_make_distance, "field 'tvKanMakeDistance'");
        view = finder.findRequiredView(source, R.id.tv_kan_make_go, "field 'tvKanMakeGo'");
        target.tvKanMakeGo = finder.castView(view, R.id.tv_kan_make_go, "field 'tvKanMakeGo'");
        view = finder.findRequiredView(source, R.id.tv_kan_make_attribute, "field 'tvKanMakeAttribute'");
        target.tvKanMakeAttribute = finder.castView(view, R.id.tv_kan_make_attribute, "field 'tvKanMakeAttribute'");
        view = finder.findRequiredView(source, R.id.img_QR, "field 'imgQR'");
        target.imgQR = finder.castView(view, R.id.img_QR, "field 'imgQR'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned. A view added to bind needs a matching null
        // here.
        target.msgNum = null;
        target.layout = null;
        target.imgJobIcon = null;
        target.tvKanMakeReward = null;
        target.tvKanMakeTime = null;
        target.tvKanMakeAddress = null;
        target.tvKanMakeDistance = null;
        target.tvKanMakeGo = null;
        target.tvKanMakeAttribute = null;
        target.imgQR = null;
    }
}
