/*
 * Binds PlatRemainDetailActivity's tab strip, pager and msgNum badge to their layout views by id,
 * and clears those three fields again on unbind.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class PlatRemainDetailActivity$$ViewBinder<T extends PlatRemainDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent, and castView fails
    // the same way if the view is not a TabLayout; the next two pairs follow this pattern.
    view = (View) finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = (TabLayout) finder.castView(view, R.id.tab, "field 'tab'");
    view = (View) finder.findRequiredView(source, R.id.remain_switch, "field 'remainSwitch'");
    target.remainSwitch = (ViewPager) finder.castView(view, R.id.remain_switch, "field 'remainSwitch'");
    view = (View) finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = (CircleView) finder.castView(view, R.id.msg_num, "field 'msgNum'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the activity's hold on views that are being released.
    target.tab = null;
    target.remainSwitch = null;
    target.msgNum = null;
  }
}
