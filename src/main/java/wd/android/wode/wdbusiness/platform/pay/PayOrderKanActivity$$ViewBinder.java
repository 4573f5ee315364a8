/*
 * Binds the views of PayOrderKanActivity in ButterKnife's generated style. bind finds each
 * required view by id, casts it, and assigns it to the matching field on the target. It also
 * routes clicks on the confirm button and the two payment rows to target.onClick. unbind clears
 * the same seven view fields.
 */
package wd.android.wode.wdbusiness.platform.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PayOrderKanActivity$$ViewBinder<T extends PayOrderKanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, so the
    // layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'mTvOrderMoney'");
    target.mTvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'mTvOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_wallet, "field 'mTvWallet'");
    target.mTvWallet = finder.castView(view, R.id.tv_wallet, "field 'mTvWallet'");
    view = finder.findRequiredView(source, R.id.rl_wallet, "field 'mRlWallet'");
    target.mRlWallet = finder.castView(view, R.id.rl_wallet, "field 'mRlWallet'");
    view = finder.findRequiredView(source, R.id.rb_pocket, "field 'rbPocket'");
    target.rbPocket = finder.castView(view, R.id.rb_pocket, "field 'rbPocket'");
    view = finder.findRequiredView(source, R.id.rb_ali, "field 'rbAli'");
    target.rbAli = finder.castView(view, R.id.rb_ali, "field 'rbAli'");
    view = finder.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat'");
    target.rbWechat = finder.castView(view, R.id.rb_wechat, "field 'rbWechat'");
    view = finder.findRequiredView(source, R.id.tv_confirm_payment, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that comes right after one it already handled,
    // which limits repeat taps on the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WeChat and Alipay rows share the activity's single onClick, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.rl_weixin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.mTvOrderNumber = null;
    target.mTvOrderMoney = null;
    target.mTvWallet = null;
    target.mRlWallet = null;
    target.rbPocket = null;
    target.rbAli = null;
    target.rbWechat = null;
  }
}
