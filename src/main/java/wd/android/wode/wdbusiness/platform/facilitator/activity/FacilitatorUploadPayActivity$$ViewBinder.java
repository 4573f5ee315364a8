/*
 * Links FacilitatorUploadPayActivity's six view fields to its layout. Clicks on the pay button and
 * on the two payment rows all go to the activity's single onClick, which tells them apart by view
 * id. The two check boxes get no listener here; only their surrounding rows do. unbind nulls the
 * fields but leaves the listeners attached to their views.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

@SuppressWarnings("AccessStaticViaInstance")
public class FacilitatorUploadPayActivity$$ViewBinder<T extends FacilitatorUploadPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_upload_type, "field 'mTvUploadType'");
        target.mTvUploadType = finder.castView(view, R.id.tv_upload_type, "field 'mTvUploadType'");
        view = finder.findRequiredView(source, R.id.tv_money_integer, "field 'mTvMoneyInteger'");
        target.mTvMoneyInteger = finder.castView(view, R.id.tv_money_integer, "field 'mTvMoneyInteger'");
        view = finder.findRequiredView(source, R.id.tv_money_decimals, "field 'mTvMoneyDecimals'");
        target.mTvMoneyDecimals = finder.castView(view, R.id.tv_money_decimals, "field 'mTvMoneyDecimals'");
        view = finder.findRequiredView(source, R.id.check_weixin, "field 'mCheckWeixin'");
        target.mCheckWeixin = finder.castView(view, R.id.check_weixin, "field 'mCheckWeixin'");
        view = finder.findRequiredView(source, R.id.check_alipay, "field 'mCheckAlipay'");
        target.mCheckAlipay = finder.castView(view, R.id.check_alipay, "field 'mCheckAlipay'");
        // The pay button is both a stored field and a click target, so one lookup serves both, and
        // its description names both uses for the error message.
        view = finder.findRequiredView(source, R.id.tv_payment, "field 'mTvPayment' and method 'onClick'");
        target.mTvPayment = finder.castView(view, R.id.tv_payment, "field 'mTvPayment'");
        // Each listener passes the clicked view on unchanged, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // rl_weixin and rl_alipay are looked up only to attach listeners; neither is stored on the
        // target.
        view = finder.findRequiredView(source, R.id.rl_weixin, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvUploadType = null;
        target.mTvMoneyInteger = null;
        target.mTvMoneyDecimals = null;
        target.mCheckWeixin = null;
        target.mCheckAlipay = null;
        target.mTvPayment = null;
    }

}
