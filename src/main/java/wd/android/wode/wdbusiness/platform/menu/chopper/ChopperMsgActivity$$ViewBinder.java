/*
 * Looks up each of the ten views that ChopperMsgActivity declares, by resource id, through the
 * ButterKnife Finder and stores each one, cast to the field's type, into the matching activity
 * field. unbind clears the same ten fields to null so the activity stops holding the views. Each
 * lookup passes a description naming the field, which the Finder puts in its error when a required
 * view is absent.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

/**
 * The generic bound lets one binder fill the fields of ChopperMsgActivity or of any subclass of
 * it.
 */
public class ChopperMsgActivity$$ViewBinder<T extends ChopperMsgActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view variable is reused for every lookup. Each pair first finds the view and then
   * casts it, so a missing id fails at the find step and a view of the wrong type fails at the
   * cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chopper_pager, "field 'chopperPager'");
    target.chopperPager = finder.castView(view, R.id.chopper_pager, "field 'chopperPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.tv_kan_make_time, "field 'tvKanMakeTime'");
    target.tvKanMakeTime = finder.castView(view, R.id.tv_kan_make_time, "field 'tvKanMakeTime'");
    view = finder.findRequiredView(source, R.id.tv_kan_make_address, "field 'tvKanMakeAddress'");
    target.tvKanMakeAddress = finder.castView(view, R.id.tv_kan_make_address, "field 'tvKanMakeAddress'");
    view = finder.findRequiredView(source, R.id.tv_kan_make_distance, "field 'tvKanMakeDistance'");
    target.tvKanMakeDistance = finder.castView(view, R.id.tv_kan_make_distance, "field 'tvKanMakeDistance'");
    view = finder.findRequiredView(source, R.id.tv_kan_make_go, "field 'tvKanMakeGo'");
    target.tvKanMakeGo = finder.castView(view, R.id.tv_kan_make_go, "field 'tvKanMakeGo'");
    view = finder.findRequiredView(source, R.id.tv_toGo, "field 'tvToGo'");
    target.tvToGo = finder.castView(view, R.id.tv_toGo, "field 'tvToGo'");
    view = finder.findRequiredView(source, R.id.tv_pager_msg, "field 'tvPagerMsg'");
    target.tvPagerMsg = finder.castView(view, R.id.tv_pager_msg, "field 'tvPagerMsg'");
    view = finder.findRequiredView(source, R.id.tv_kandao, "field 'tvKandao'");
    target.tvKandao = finder.castView(view, R.id.tv_kandao, "field 'tvKandao'");
    view = finder.findRequiredView(source, R.id.tv_chopper_msg, "field 'tvChopperMsg'");
    target.tvChopperMsg = finder.castView(view, R.id.tv_chopper_msg, "field 'tvChopperMsg'");
  }

  /**
   * Fields are nulled in the same order they were bound. The views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.chopperPager = null;
    target.tabs = null;
    target.tvKanMakeTime = null;
    target.tvKanMakeAddress = null;
    target.tvKanMakeDistance = null;
    target.tvKanMakeGo = null;
    target.tvToGo = null;
    target.tvPagerMsg = null;
    target.tvKandao = null;
    target.tvChopperMsg = null;
  }
}
