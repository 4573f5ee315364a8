/*
 * Binds TypeGirdFragment's banner pager, category grid, dot container and badge, and routes the
 * pager's page-selected and scroll-state events to the fragment. unbind nulls the four fields.
 */
package wd.android.wode.wdbusiness.platform.type;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class TypeGirdFragment$$ViewBinder<T extends TypeGirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ad, "field 'ad', method 'onPageSelected', and method 'onPageScrollStateChanged'");
    target.ad = finder.castView(view, R.id.ad, "field 'ad'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }
      // Left empty because no fragment method is bound to this callback.
      @Override public void onPageScrolled(int p0, float p1, int p2) {
      }
      @Override public void onPageScrollStateChanged(int p0) {
        target.onPageScrollStateChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mgv, "field 'mgv'");
    target.mgv = finder.castView(view, R.id.mgv, "field 'mgv'");
    view = finder.findRequiredView(source, R.id.ll_point, "field 'llPoint'");
    target.llPoint = finder.castView(view, R.id.ll_point, "field 'llPoint'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
  }

  @Override public void unbind(T target) {
    target.ad = null;
    target.mgv = null;
    target.llPoint = null;
    target.msgNum = null;
  }
}
