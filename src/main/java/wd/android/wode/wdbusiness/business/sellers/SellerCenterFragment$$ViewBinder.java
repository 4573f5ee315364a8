/*
 * Binds SellerCenterFragment's refresh layout, avatar image and text views to their ids in source,
 * and sends clicks on seven views to the fragment's onClick. Every lookup uses findRequiredView,
 * so a layout that lacks any of these ids throws during bind, and each found view is cast to its
 * field's type. The click handlers are DebouncingOnClickListener instances, so quick repeated taps
 * produce one call. unbind nulls the twelve fields so the fragment keeps no view references
 * afterwards.
 */
package wd.android.wode.wdbusiness.business.sellers;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;

public class SellerCenterFragment$$ViewBinder<T extends SellerCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first six views are display-only: they are stored in fields but get no listener.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.user_status, "field 'userStatus'");
    target.userStatus = finder.castView(view, R.id.user_status, "field 'userStatus'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.integral, "field 'integral'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    view = finder.findRequiredView(source, R.id.aggregate, "field 'aggregate'");
    target.aggregate = finder.castView(view, R.id.aggregate, "field 'aggregate'");
    // From here on, each view is both stored and given a click listener; the description string
    // passed to findRequiredView is what error messages report.
    view = finder.findRequiredView(source, R.id.distribution_order, "field 'distributionOrder' and method 'onClick'");
    target.distributionOrder = finder.castView(view, R.id.distribution_order, "field 'distributionOrder'");
    // All listeners forward to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commission_detail, "field 'commissionDetail' and method 'onClick'");
    target.commissionDetail = finder.castView(view, R.id.commission_detail, "field 'commissionDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.distribution_center, "field 'distributionCenter' and method 'onClick'");
    target.distributionCenter = finder.castView(view, R.id.distribution_center, "field 'distributionCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_team, "field 'myTeam' and method 'onClick'");
    target.myTeam = finder.castView(view, R.id.my_team, "field 'myTeam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rq_code, "field 'rqCode' and method 'onClick'");
    target.rqCode = finder.castView(view, R.id.rq_code, "field 'rqCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_setting, "field 'shopSetting' and method 'onClick'");
    target.shopSetting = finder.castView(view, R.id.shop_setting, "field 'shopSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // discount has no field: it is looked up only to attach its listener, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.discount, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners set on the views stay in place; only the fragment's references are cleared.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.headImg = null;
    target.userStatus = null;
    target.balance = null;
    target.integral = null;
    target.aggregate = null;
    target.distributionOrder = null;
    target.commissionDetail = null;
    target.distributionCenter = null;
    target.myTeam = null;
    target.rqCode = null;
    target.shopSetting = null;
  }
}
