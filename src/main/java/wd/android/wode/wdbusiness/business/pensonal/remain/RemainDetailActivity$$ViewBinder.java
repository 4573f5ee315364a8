/*
 * Injects the balance-detail activity's tab strip and pager from its layout by id; a missing view
 * makes findRequiredView fail at bind time instead of leaving a null field.
 */
package wd.android.wode.wdbusiness.business.pensonal.remain;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class RemainDetailActivity$$ViewBinder<T extends RemainDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.remain_switch, "field 'remainSwitch'");
    target.remainSwitch = finder.castView(view, R.id.remain_switch, "field 'remainSwitch'");
  }

  /**
   * Clears both references so the activity no longer holds the views once unbound.
   */
  @Override public void unbind(T target) {
    target.tab = null;
    target.remainSwitch = null;
  }
}
