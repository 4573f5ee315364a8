/*
 * Connects BuyPortActivity's annotated views and click handler to its layout. bind stores the
 * seven views on the target, including the quantity field, the money and hint labels, the two
 * payment checkboxes and the pay button. It sends clicks on the pay button and on the rl_weixin
 * and rl_alipay rows to target.onClick through debouncing listeners. unbind clears the seven
 * fields.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class BuyPortActivity$$ViewBinder<T extends BuyPortActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_port_num, "field 'mEtPortNum'");
        target.mEtPortNum = finder.castView(view, R.id.et_port_num, "field 'mEtPortNum'");
        view = finder.findRequiredView(source, R.id.tv_port_num, "field 'mTvPortNum'");
        target.mTvPortNum = finder.castView(view, R.id.tv_port_num, "field 'mTvPortNum'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
        target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
        view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
        target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
        view = finder.findRequiredView(source, R.id.check_weixin, "field 'mCheckWeixin'");
        target.mCheckWeixin = finder.castView(view, R.id.check_weixin, "field 'mCheckWeixin'");
        view = finder.findRequiredView(source, R.id.check_alipay, "field 'mCheckAlipay'");
        target.mCheckAlipay = finder.castView(view, R.id.check_alipay, "field 'mCheckAlipay'");
        // The pay button is the only view here that gets both a field and a click listener.
        view = finder.findRequiredView(source, R.id.tv_payment, "field 'mTvPayment' and method 'onClick'");
        target.mTvPayment = finder.castView(view, R.id.tv_payment, "field 'mTvPayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The two row views are used only for clicks and get no field. This is why unbind has
        // nothing to clear for them and their listeners stay on the views.
        view = finder.findRequiredView(source, R.id.rl_weixin, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override public void unbind(T target) {
        target.mEtPortNum = null;
        target.mTvPortNum = null;
        target.mTvMoney = null;
        target.mTvHint = null;
        target.mCheckWeixin = null;
        target.mCheckAlipay = null;
        target.mTvPayment = null;
    }
}
