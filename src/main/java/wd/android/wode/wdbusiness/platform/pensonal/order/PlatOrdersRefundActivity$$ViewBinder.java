/*
 * Connects a PlatOrdersRefundActivity to its inflated views. bind finds the tab strip, the page
 * view, the unread counter and the overflow icon by id, casts each one into its field and routes
 * back-button taps to the activity's onClick. unbind later nulls those fields, so the activity
 * reads them only while bound.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatOrdersRefundActivity$$ViewBinder<T extends PlatOrdersRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the quoted field name when source has no such id, so binding
        // stops at the first missing view.
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.order_show, "field 'orderShow'");
        target.orderShow = finder.castView(view, R.id.order_show, "field 'orderShow'");
        view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
        target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
        view = finder.findRequiredView(source, R.id.lk_search, "field 'lkSearch'");
        target.lkSearch = finder.castView(view, R.id.lk_search, "field 'lkSearch'");
        // The back button gets only a listener, not a field; the debouncing wrapper ignores quick
        // repeat taps before calling target.onClick.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });

    }

    /**
     * Clears only the four stored views; the back button's listener stays on its view.
     */
    @Override public void unbind(T target) {
        target.tab = null;
        target.orderShow = null;
        target.msgNum = null;
        target.lkSearch = null;
    }
}
