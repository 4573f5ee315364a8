/*
 * Binds the red-packet screen's fifteen views to the activity's fields by id. It wires clicks on
 * three of them, the back, withdraw and buy views, to the single onViewClicked handler, which
 * tells them apart by view id. Each lookup uses findRequiredView, so a layout that lacks any of
 * these ids makes bind fail rather than leave a null field. unbind sets each of the fifteen fields
 * back to null.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewRed;

public class KangetRedPacketActivity$$ViewBinder<T extends KangetRedPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local view variable is reused: each lookup overwrites it, so a listener is attached
    // right after its own view's lookup and before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Debounced listener that forwards the tapped view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only found and cast; castView checks that the view fits the
    // field's declared type, such as RelativeLayout here.
    view = finder.findRequiredView(source, R.id.title_rl, "field 'mTitleRl'");
    target.mTitleRl = finder.castView(view, R.id.title_rl, "field 'mTitleRl'");
    view = finder.findRequiredView(source, R.id.get_money, "field 'mGetMoney' and method 'onViewClicked'");
    target.mGetMoney = finder.castView(view, R.id.get_money, "field 'mGetMoney'");
    // Same forwarding as for the back view; all three click views share the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'onViewClicked'");
    target.mBuyTv = finder.castView(view, R.id.buy_tv, "field 'mBuyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.blessings, "field 'mBlessings'");
    target.mBlessings = finder.castView(view, R.id.blessings, "field 'mBlessings'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'mMoneyTv'");
    target.mMoneyTv = finder.castView(view, R.id.money_tv, "field 'mMoneyTv'");
    view = finder.findRequiredView(source, R.id.money_ll, "field 'mMoneyLl'");
    target.mMoneyLl = finder.castView(view, R.id.money_ll, "field 'mMoneyLl'");
    view = finder.findRequiredView(source, R.id.who_packet_tv, "field 'mWhoPacketTv'");
    target.mWhoPacketTv = finder.castView(view, R.id.who_packet_tv, "field 'mWhoPacketTv'");
    view = finder.findRequiredView(source, R.id.head, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.head, "field 'mHead'");
    view = finder.findRequiredView(source, R.id.rob_packet_tv, "field 'mRobPacketTv'");
    target.mRobPacketTv = finder.castView(view, R.id.rob_packet_tv, "field 'mRobPacketTv'");
    view = finder.findRequiredView(source, R.id.count_down_tv, "field 'mCountDownTv'");
    target.mCountDownTv = finder.castView(view, R.id.count_down_tv, "field 'mCountDownTv'");
    view = finder.findRequiredView(source, R.id.packet_list_rv, "field 'mPacketListRv'");
    target.mPacketListRv = finder.castView(view, R.id.packet_list_rv, "field 'mPacketListRv'");
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
    view = finder.findRequiredView(source, R.id.tib_tv, "field 'mTibTv'");
    target.mTibTv = finder.castView(view, R.id.tib_tv, "field 'mTibTv'");
    // The countdown view is bound like the plain views; the activity decides whether to show it
    // and starts it.
    view = finder.findRequiredView(source, R.id.downview, "field 'mDownview'");
    target.mDownview = finder.castView(view, R.id.downview, "field 'mDownview'");
  }

  /**
   * Clears the fields in the order they were bound; the click listeners stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTitleRl = null;
    target.mGetMoney = null;
    target.mBuyTv = null;
    target.mBlessings = null;
    target.mMoneyTv = null;
    target.mMoneyLl = null;
    target.mWhoPacketTv = null;
    target.mHead = null;
    target.mRobPacketTv = null;
    target.mCountDownTv = null;
    target.mPacketListRv = null;
    target.mSpringview = null;
    target.mTibTv = null;
    target.mDownview = null;
  }
}
