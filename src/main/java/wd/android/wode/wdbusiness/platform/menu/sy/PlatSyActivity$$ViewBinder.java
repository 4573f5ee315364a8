/*
 * Binds PlatSyActivity's views to its fields and listeners, and clears those fields on unbind.
 * bind looks up each id in the source through the Finder and casts it to the field's type. It then
 * forwards page changes and clicks to the target's onPageSelected, onPageScrollStateChanged and
 * onClick. unbind is meant to follow bind. It nulls only the seven fields and leaves the listeners
 * attached to the views.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatSyActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.menu.sy.PlatSyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id, and the quoted text names the field or method in
    // that error. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.ll_point, "field 'll_point'");
    target.ll_point = finder.castView(view, R.id.ll_point, "field 'll_point'");
    // The ad pager carries a field and two callbacks, so its description lists all three bindings.
    // One listener object then serves both page callbacks.
    view = finder.findRequiredView(source, R.id.ad, "field 'ad', method 'onPageSelected', and method 'onPageScrollStateChanged'");
    target.ad = finder.castView(view, R.id.ad, "field 'ad'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0
        );
      }

      // Left empty because the activity binds only the page-selected and scroll-state events.
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
        target.onPageScrollStateChanged(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    // time is both a field and a click source, so the same view gets a listener right after the
    // field is set.
    view = finder.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // DebouncingOnClickListener drops clicks that arrive right after another debounced click,
    // across all of these views. doClick forwards to the target's single onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    // btn1 through img_voice bind only the click method and no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.img_voice, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.springView = null;
    target.ll_point = null;
    target.ad = null;
    target.tabs = null;
    target.recycler = null;
    target.time = null;
    target.msgNum = null;
  }
}
