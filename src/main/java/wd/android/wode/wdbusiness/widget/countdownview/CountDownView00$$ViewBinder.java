/*
 * Binds the twelve TextViews of a CountDownView00 by view id and clears them on unbind. These are
 * the nine countdown cells and labels, plus mRedpackrttime, mJianyuTv and mShixiaoTv. bind
 * resolves each id under source and casts the view into target's package-private field, and unbind
 * nulls the same set.
 */
package wd.android.wode.wdbusiness.widget.countdownview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class CountDownView00$$ViewBinder<T extends CountDownView00> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, so the inflated layout_countdown_layout00 must contain all twelve ids.
   * If one is missing, the bind fails with the quoted field name in its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tvHour'");
    target.tvHour = finder.castView(view, R.id.tv_hour, "field 'tvHour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tvMinute'");
    target.tvMinute = finder.castView(view, R.id.tv_minute, "field 'tvMinute'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.day, "field 'day'");
    target.day = finder.castView(view, R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.hour, "field 'hour'");
    target.hour = finder.castView(view, R.id.hour, "field 'hour'");
    view = finder.findRequiredView(source, R.id.minute, "field 'minute'");
    target.minute = finder.castView(view, R.id.minute, "field 'minute'");
    view = finder.findRequiredView(source, R.id.second, "field 'second'");
    target.second = finder.castView(view, R.id.second, "field 'second'");
    view = finder.findRequiredView(source, R.id.countdowntime, "field 'countDownTime'");
    target.countDownTime = finder.castView(view, R.id.countdowntime, "field 'countDownTime'");
    // These three views drive the type 1 display in CountDownView00. mJianyuTv and mShixiaoTv show
    // while the countdown runs, and mRedpackrttime shows once it reaches zero.
    view = finder.findRequiredView(source, R.id.redpackrttime, "field 'mRedpackrttime'");
    target.mRedpackrttime = finder.castView(view, R.id.redpackrttime, "field 'mRedpackrttime'");
    view = finder.findRequiredView(source, R.id.jianyu_tv, "field 'mJianyuTv'");
    target.mJianyuTv = finder.castView(view, R.id.jianyu_tv, "field 'mJianyuTv'");
    view = finder.findRequiredView(source, R.id.shixiao_tv, "field 'mShixiaoTv'");
    target.mShixiaoTv = finder.castView(view, R.id.shixiao_tv, "field 'mShixiaoTv'");
  }

  /**
   * Clears the same twelve fields that bind set. Any later CountDownView00 call that touches them
   * would meet null.
   */
  @Override public void unbind(T target) {
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.day = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.countDownTime = null;
    target.mRedpackrttime = null;
    target.mJianyuTv = null;
    target.mShixiaoTv = null;
  }
}
