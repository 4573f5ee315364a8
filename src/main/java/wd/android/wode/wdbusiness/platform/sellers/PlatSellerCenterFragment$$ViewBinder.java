/*
 * ButterKnife binder for PlatSellerCenterFragment. bind resolves each required view in source in
 * turn and stores thirteen of them in the fragment's fields. It gives ten clickable ids a
 * debouncing listener that forwards to the fragment's single onClick, which branches on view id.
 * unbind nulls the thirteen fields but leaves the listeners in place.
 */
package wd.android.wode.wdbusiness.platform.sellers;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class PlatSellerCenterFragment$$ViewBinder<T extends PlatSellerCenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id here
    // must exist in the fragment's layout; castView likewise checks the view against the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.user_status, "field 'userStatus'");
    target.userStatus = finder.castView(view, R.id.user_status, "field 'userStatus'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance' and method 'onClick'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    // DebouncingOnClickListener debounces repeated clicks, so rapid taps are not all delivered to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each listener calls the same target.onClick with the clicked view, so a new clickable id
    // also needs a case in the fragment's switch.
    view = finder.findRequiredView(source, R.id.integral, "field 'integral' and method 'onClick'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // aggregate only displays the order total and gets no listener.
    view = finder.findRequiredView(source, R.id.aggregate, "field 'aggregate'");
    target.aggregate = finder.castView(view, R.id.aggregate, "field 'aggregate'");
    view = finder.findRequiredView(source, R.id.distribution_order, "field 'distributionOrder' and method 'onClick'");
    target.distributionOrder = finder.castView(view, R.id.distribution_order, "field 'distributionOrder'");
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
    // rq_code and shop_setting are bound the same way; what a click does is decided entirely in
    // the fragment's switch.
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
    // discount has a listener but no field; this click makes the fragment open
    // PlatSellerOutActivity for a result.
    view = finder.findRequiredView(source, R.id.discount, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the thirteen fields so the fragment holds no views after unbinding; discount never had
   * a field.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.headImg = null;
    target.userStatus = null;
    target.balance = null;
    target.integral = null;
    target.back = null;
    target.aggregate = null;
    target.distributionOrder = null;
    target.commissionDetail = null;
    target.distributionCenter = null;
    target.myTeam = null;
    target.rqCode = null;
    target.shopSetting = null;
  }
}
