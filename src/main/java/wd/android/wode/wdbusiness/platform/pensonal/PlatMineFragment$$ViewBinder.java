/*
 * Connects the personal-center fragment to its inflated layout. bind runs once per inflated view
 * tree. For each listed id it asks the Finder for the view inside source, casts it to the type of
 * the matching fragment field and stores it there. For clickable ids it also installs a debouncing
 * listener that forwards to the fragment's single onClick(View) dispatcher. unbind reverses only
 * the field half by nulling each stored reference. Each step reuses one local view variable, so
 * order matters only inside a lookup-then-listener pair.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * Typed on the fragment or any subclass of it, so a subclass reuses this wiring. Every field
 * written here is assigned directly, so each must be visible from this package and none may be
 * private.
 */
public class PlatMineFragment$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.PlatMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is searched through the Finder; from the fragment it is the root view. findRequiredView
   * throws when an id is absent from the layout, and the quoted description is what that error
   * names. A layout edit that removes any of these ids therefore fails here at bind time, not
   * later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // castView checks the found view against the declared field type. If the layout gives this id
    // a different widget class, binding fails here with the same field description in the message.
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // Ids described as both a field and a method get two steps on the same view: first the cast
    // assignment, then a click listener. The listener must be attached before view is reassigned
    // by the next lookup.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClick'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    // DebouncingOnClickListener ignores clicks until a runnable it posts to the view re-enables
    // it, and that flag is shared by all such listeners. Two taps landing in the same main-thread
    // turn therefore open only one screen, even on different buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same target.onClick, which picks its action from the
        // clicked view's id; p0 is that clicked view.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user, "field 'user'");
    target.user = finder.castView(view, R.id.user, "field 'user'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance' and method 'onClick'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.integral, "field 'integral'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.discount, "field 'discount'");
    view = finder.findRequiredView(source, R.id.num_dfk, "field 'numDfk'");
    target.numDfk = finder.castView(view, R.id.num_dfk, "field 'numDfk'");
    view = finder.findRequiredView(source, R.id.num_dfh, "field 'numDfh'");
    target.numDfh = finder.castView(view, R.id.num_dfh, "field 'numDfh'");
    view = finder.findRequiredView(source, R.id.num_dsh, "field 'numDsh'");
    target.numDsh = finder.castView(view, R.id.num_dsh, "field 'numDsh'");
    view = finder.findRequiredView(source, R.id.num_dtk, "field 'numDtk'");
    target.numDtk = finder.castView(view, R.id.num_dtk, "field 'numDtk'");
    // top_view and view_mine_fragment_status are declared as plain View, so the found view is
    // stored without a cast.
    view = finder.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.top_view = view;
    view = finder.findRequiredView(source, R.id.pocket, "field 'tvPocket' and method 'onClick'");
    target.tvPocket = finder.castView(view, R.id.pocket, "field 'tvPocket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mianshen_limit_num, "field 'tvMianshenNum'");
    target.tvMianshenNum = finder.castView(view, R.id.mianshen_limit_num, "field 'tvMianshenNum'");
    view = finder.findRequiredView(source, R.id.mianshen_limit_add, "field 'tvMianshenAdd'");
    target.tvMianshenAdd = finder.castView(view, R.id.mianshen_limit_add, "field 'tvMianshenAdd'");
    view = finder.findRequiredView(source, R.id.today_mianshen_limit_num, "field 'tvTodayMianshenNum'");
    target.tvTodayMianshenNum = finder.castView(view, R.id.today_mianshen_limit_num, "field 'tvTodayMianshenNum'");
    view = finder.findRequiredView(source, R.id.shanquandao, "field 'tvBaodao' and method 'onClick'");
    target.tvBaodao = finder.castView(view, R.id.shanquandao, "field 'tvBaodao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sjgl, "field 'lay_sjgl' and method 'onClick'");
    target.lay_sjgl = finder.castView(view, R.id.sjgl, "field 'lay_sjgl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sjgl is bound as a field only; the clickable one is sjgl, stored as lay_sjgl.
    view = finder.findRequiredView(source, R.id.ll_sjgl, "field 'll_sjgl'");
    target.ll_sjgl = finder.castView(view, R.id.ll_sjgl, "field 'll_sjgl'");
    view = finder.findRequiredView(source, R.id.merchant_entry, "field 'mMerchantEntry' and method 'onClick'");
    target.mMerchantEntry = finder.castView(view, R.id.merchant_entry, "field 'mMerchantEntry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_merchant, "field 'mLlMerchant'");
    target.mLlMerchant = finder.castView(view, R.id.ll_merchant, "field 'mLlMerchant'");
    view = finder.findRequiredView(source, R.id.message_iv, "field 'mMessageIv' and method 'onClick'");
    target.mMessageIv = finder.castView(view, R.id.message_iv, "field 'mMessageIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_mine_fragment_status, "field 'view_mine_fragment_status'");
    target.view_mine_fragment_status = view;
    // From here on the ids have no field, only a click handler, so unbind has nothing matching
    // them. Each view is looked up just to attach the listener.
    view = finder.findRequiredView(source, R.id.setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_list, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dfk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dfh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dsh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dtk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fxzx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdzl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gwc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yetx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdsc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdzj, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdrw, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yemx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shdz, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zxgx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdkj, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zshy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msyecz, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msed, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jrmsed, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qbtx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ground, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_comment is the last click target. A clickable id gets taps routed to onClick only if it
    // has a lookup-and-listener pair like this one.
    view = finder.findRequiredView(source, R.id.my_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the fragment keeps no view
   * references after unbinding. Click-only ids have nothing to clear.
   */
  @Override
  public void unbind(T target) {
    // Any view field added to bind needs a matching null assignment here, or the fragment keeps
    // holding that view after unbind.
    target.swipeRefreshLayout = null;
    target.scroll = null;
    target.headImg = null;
    target.user = null;
    target.status = null;
    target.balance = null;
    target.integral = null;
    target.discount = null;
    target.numDfk = null;
    target.numDfh = null;
    target.numDsh = null;
    target.numDtk = null;
    target.top_view = null;
    target.tvPocket = null;
    target.tvMianshenNum = null;
    target.tvMianshenAdd = null;
    target.tvTodayMianshenNum = null;
    target.tvBaodao = null;
    target.lay_sjgl = null;
    target.ll_sjgl = null;
    target.mMerchantEntry = null;
    target.mLlMerchant = null;
    target.mMessageIv = null;
    target.view_mine_fragment_status = null;
  }
}
