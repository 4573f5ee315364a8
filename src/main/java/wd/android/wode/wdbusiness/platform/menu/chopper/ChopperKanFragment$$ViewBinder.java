/*
 * Binds six layout views into the fragment's fields by id and wires a click on the rules area.
 * findRequiredView fails when an id is absent from the source, and castView converts the found
 * view to each field's type.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ChopperKanFragment$$ViewBinder<T extends ChopperKanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.springView, "field 'springView'");
    target.springView = finder.castView(view, R.id.springView, "field 'springView'");
    view = finder.findRequiredView(source, R.id.list_recycler, "field 'listRecycler'");
    target.listRecycler = finder.castView(view, R.id.list_recycler, "field 'listRecycler'");
    view = finder.findRequiredView(source, R.id.ad_pager, "field 'adPager'");
    target.adPager = finder.castView(view, R.id.ad_pager, "field 'adPager'");
    view = finder.findRequiredView(source, R.id.tv_page_msg, "field 'tvPageMsg'");
    target.tvPageMsg = finder.castView(view, R.id.tv_page_msg, "field 'tvPageMsg'");
    view = finder.findRequiredView(source, R.id.iv_rules, "field 'mIvRules'");
    target.mIvRules = finder.castView(view, R.id.iv_rules, "field 'mIvRules'");
    // The description names both the field and the click method, so an error for a missing view
    // mentions both.
    view = finder.findRequiredView(source, R.id.rule_rl, "field 'mRuleRl' and method 'onClick'");
    target.mRuleRl = finder.castView(view, R.id.rule_rl, "field 'mRuleRl'");
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, then passes
    // the clicked view on to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the fragment holds no views after unbinding.
    target.springView = null;
    target.listRecycler = null;
    target.adPager = null;
    target.tvPageMsg = null;
    target.mIvRules = null;
    target.mRuleRl = null;
  }
}
