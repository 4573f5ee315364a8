/*
 * Wires the detail screen's layout to its activity. bind looks up each view by resource id in
 * source, casts it into the matching target field, and attaches listeners. Most clickable views
 * get a debounced click listener that calls target.onClick, and the image pager gets a page
 * listener that forwards page selection and scroll-state changes to the target. unbind clears the
 * same fields, so bind must run before any of them is read.
 */
package wd.android.wode.wdbusiness.business.details;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * T is bounded by GoodDetailsActivity so the binder can assign its package-visible view fields and
 * call its onClick and page callbacks directly.
 */
public class GoodDetailsActivity$$ViewBinder<T extends GoodDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view found through findRequiredView must exist in source. The description string is what
    // ButterKnife puts in the error it raises when the id is absent, and it names every field and
    // method that depend on that view.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.pd_bar, "field 'pdBar' and method 'onClick'");
    target.pdBar = finder.castView(view, R.id.pd_bar, "field 'pdBar'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled, so a quick double tap runs target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.peoples, "field 'peoples'");
    target.peoples = finder.castView(view, R.id.peoples, "field 'peoples'");
    view = finder.findRequiredView(source, R.id.vp_imgs, "field 'vpImgs', method 'onPageSelected', and method 'onPageScrollStateChanged'");
    target.vpImgs = finder.castView(view, R.id.vp_imgs, "field 'vpImgs'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      // Scroll offsets are not forwarded; only page selection and scroll-state changes reach the
      // activity.
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
        target.onPageScrollStateChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_point, "field 'llPoint'");
    target.llPoint = finder.castView(view, R.id.ll_point, "field 'llPoint'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = finder.castView(view, R.id.collect, "field 'collect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sales, "field 'sales'");
    target.sales = finder.castView(view, R.id.sales, "field 'sales'");
    view = finder.findRequiredView(source, R.id.select_style, "field 'selectStyle' and method 'onClick'");
    target.selectStyle = finder.castView(view, R.id.select_style, "field 'selectStyle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_head, "field 'shopHead'");
    target.shopHead = finder.castView(view, R.id.shop_head, "field 'shopHead'");
    view = finder.findRequiredView(source, R.id.shop_content, "field 'shopContent'");
    target.shopContent = finder.castView(view, R.id.shop_content, "field 'shopContent'");
    view = finder.findRequiredView(source, R.id.add_shop, "field 'addShop' and method 'onClick'");
    target.addShop = finder.castView(view, R.id.add_shop, "field 'addShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onClick'");
    target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.count_shop, "field 'count_shop'");
    target.count_shop = finder.castView(view, R.id.count_shop, "field 'count_shop'");
    // Share, shop and back buttons have no field on the target, only a click listener, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.fx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toshop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each of the seventeen fields assigned in bind. The listeners set on the views are left
   * in place, but they only reach target through the closures captured during bind.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.time = null;
    target.pdBar = null;
    target.peoples = null;
    target.vpImgs = null;
    target.llPoint = null;
    target.tabs = null;
    target.name = null;
    target.price = null;
    target.collect = null;
    target.sales = null;
    target.selectStyle = null;
    target.shopHead = null;
    target.shopContent = null;
    target.addShop = null;
    target.buyNow = null;
    target.count_shop = null;
  }
}
