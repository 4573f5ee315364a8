/*
 * Binds ConsumeSuccessActivity's view fields and its click handler to the inflated layout for
 * ButterKnife. bind looks up each id in source through the Finder, casts the view to the field's
 * type and stores it on the target. It also attaches listeners that forward taps to
 * target.onClick. unbind later clears the same field references. Every lookup is required, so bind
 * can only run once the layout holding all these ids exists.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ConsumeSuccessActivity$$ViewBinder<T extends ConsumeSuccessActivity>
    implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an error naming its description string if the id is
     * absent from source. A layout that drops any of these ids therefore breaks binding here
     * rather than leaving a null field. castView then checks the found view against the declared
     * field type, using the same description in its error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_consume_money, "field 'mTvConsumeMoney'");
        target.mTvConsumeMoney = finder.<TextView>castView(view, R.id.tv_consume_money, "field 'mTvConsumeMoney'");
        view = finder.findRequiredView(source, R.id.tv_consume_payee, "field 'mTvConsumePayee'");
        target.mTvConsumePayee =
            finder.<TextView>castView(view, R.id.tv_consume_payee, "field 'mTvConsumePayee'");
        view = finder.findRequiredView(source, R.id.tv_consume_payment, "field 'mTvConsumePayment'");
        target.mTvConsumePayment =
            finder.<TextView>castView(view, R.id.tv_consume_payment, "field 'mTvConsumePayment'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
        target.mTvRemark = finder.<TextView>castView(view, R.id.tv_remark, "field 'mTvRemark'");
        view = finder.findRequiredView(source, R.id.rl_remark, "field 'mRlRemark'");
        target.mRlRemark = finder.<RelativeLayout>castView(view, R.id.rl_remark, "field 'mRlRemark'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
        target.mTvDescribe = finder.<TextView>castView(view, R.id.tv_describe, "field 'mTvDescribe'");
        view = finder.findRequiredView(source, R.id.tv_describes, "field 'mTvDescribes'");
        target.mTvDescribes = finder.<TextView>castView(view, R.id.tv_describes, "field 'mTvDescribes'");
        // tv_skip is the only view here that is both stored in a field and given a listener, which
        // is why its description names both the field and the method.
        view = finder.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'onClick'");
        target.mTvSkip = finder.<TextView>castView(view, R.id.tv_skip, "field 'mTvSkip'");
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick. Every
        // listener in bind hands the tapped view to the same target.onClick, which tells the
        // buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_text, "field 'mTvText'");
        target.mTvText = finder.<TextView>castView(view, R.id.tv_text, "field 'mTvText'");
        view = finder.findRequiredView(source, R.id.tv_texts, "field 'mTvTexts'");
        target.mTvTexts = finder.<TextView>castView(view, R.id.tv_texts, "field 'mTvTexts'");
        // These three buttons have no field on the target; they are looked up only to receive a
        // listener, so unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.tv_share_bargain, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_my_bargain, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the 11 bound fields so the target no longer holds references to the views. The click
     * listeners set in bind stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.mTvConsumeMoney = null;
        target.mTvConsumePayee = null;
        target.mTvConsumePayment = null;
        target.mTvRemark = null;
        target.mRlRemark = null;
        target.mTvTitle = null;
        target.mTvDescribe = null;
        target.mTvDescribes = null;
        target.mTvSkip = null;
        target.mTvText = null;
        target.mTvTexts = null;
    }
}
