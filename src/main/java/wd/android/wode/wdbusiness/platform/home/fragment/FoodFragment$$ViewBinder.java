/*
 * Connects the seven view fields of a FoodFragment to views found by resource id in the given
 * source, and clears them again. bind looks up each view as required and then casts it to the
 * field's declared type; the quoted string names the field for error messages. unbind resets the
 * same fields to null.
 */
package wd.android.wode.wdbusiness.platform.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.SlideShowFoodBanner;

public class FoodFragment$$ViewBinder<T extends FoodFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs in declaration order, and findRequiredView throws if the id is absent from
   * the source, so any field after a missing view stays unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy_foot_activity_hor, "field 'recyFootActivityHor'");
    // castView converts the plain View to the field's declared type, here RecyclerView; the later
    // pairs do the same for the banner and the four TextViews.
    target.recyFootActivityHor = finder.castView(view, R.id.recy_foot_activity_hor, "field 'recyFootActivityHor'");
    view = finder.findRequiredView(source, R.id.recy_foot_activity_ver, "field 'recyFootActivityVer'");
    target.recyFootActivityVer = finder.castView(view, R.id.recy_foot_activity_ver, "field 'recyFootActivityVer'");
    view = finder.findRequiredView(source, R.id.slideShowBanner, "field 'mSlideShowBanner'");
    target.mSlideShowBanner = finder.castView(view, R.id.slideShowBanner, "field 'mSlideShowBanner'");
    view = finder.findRequiredView(source, R.id.jinxuan_tv, "field 'mJinxuanTv'");
    target.mJinxuanTv = finder.castView(view, R.id.jinxuan_tv, "field 'mJinxuanTv'");
    view = finder.findRequiredView(source, R.id.jinxuan_en_tv, "field 'mJinxuanEnTv'");
    target.mJinxuanEnTv = finder.castView(view, R.id.jinxuan_en_tv, "field 'mJinxuanEnTv'");
    view = finder.findRequiredView(source, R.id.temai_tv, "field 'mTemaiTv'");
    target.mTemaiTv = finder.castView(view, R.id.temai_tv, "field 'mTemaiTv'");
    view = finder.findRequiredView(source, R.id.temai_en_tv, "field 'mTemaiEnTv'");
    target.mTemaiEnTv = finder.castView(view, R.id.temai_en_tv, "field 'mTemaiEnTv'");
  }

  /**
   * Nulls each field that bind assigns, so the fragment keeps no references to views after its
   * view is destroyed.
   */
  @Override public void unbind(T target) {
    target.recyFootActivityHor = null;
    target.recyFootActivityVer = null;
    target.mSlideShowBanner = null;
    target.mJinxuanTv = null;
    target.mJinxuanEnTv = null;
    target.mTemaiTv = null;
    target.mTemaiEnTv = null;
  }
}
