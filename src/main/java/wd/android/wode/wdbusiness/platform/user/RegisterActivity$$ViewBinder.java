/*
 * Connects RegisterActivity's view fields and click handling to its inflated layout. bind looks up
 * each required view by id in source, casts it to the field's type and stores it on target. The
 * views with ids code, ll_verify, back, register and layout also get a click listener that
 * forwards to target.onClick, which branches on the view id. unbind clears the stored view fields,
 * so bind must run again before the activity touches those views.
 */
package wd.android.wode.wdbusiness.platform.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView fails with the quoted
        // description when the id is missing from source, so a layout lacking any of these views
        // breaks binding instead of leaving a null field.
        View view;
        view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
        target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
        target.code = finder.castView(view, R.id.code, "field 'code'");
        // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
        // doClick. That keeps a fast double tap on the code button from reaching onClick twice in
        // a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = finder.castView(view, R.id.password, "field 'password'");
        view = finder.findRequiredView(source, R.id.check, "field 'check'");
        target.check = finder.castView(view, R.id.check, "field 'check'");
        view = finder.findRequiredView(source, R.id.recommend, "field 'recommend'");
        target.recommend = finder.castView(view, R.id.recommend, "field 'recommend'");
        view = finder.findRequiredView(source, R.id.btn_geetest, "field 'btnGeettest'");
        target.btnGeettest = finder.castView(view, R.id.btn_geetest, "field 'btnGeettest'");
        view = finder.findRequiredView(source, R.id.dxCaptcha, "field 'dxCaptcha'");
        target.dxCaptcha = finder.castView(view, R.id.dxCaptcha, "field 'dxCaptcha'");
        view = finder.findRequiredView(source, R.id.ll_verify, "field 'llVerify' and method 'onClick'");
        target.llVerify = finder.castView(view, R.id.ll_verify, "field 'llVerify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_verify, "field 'ivVerify'");
        target.ivVerify = finder.castView(view, R.id.iv_verify, "field 'ivVerify'");
        view = finder.findRequiredView(source, R.id.tv_verify, "field 'tvVerify'");
        target.tvVerify = finder.castView(view, R.id.tv_verify, "field 'tvVerify'");
        // back, register and layout have no matching field, so only a listener is attached. For
        // the same reason, unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.register, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mobile = null;
        target.etCode = null;
        target.code = null;
        target.password = null;
        target.check = null;
        target.recommend = null;
        target.btnGeettest = null;
        target.dxCaptcha = null;
        target.llVerify = null;
        target.ivVerify = null;
        target.tvVerify = null;
    }
}
