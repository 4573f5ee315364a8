/*
 * Fills the activity's input and takeit fields from the layout and sends takeit clicks to the
 * activity's onClick. unbind clears both fields so the activity stops referencing the views.
 */
package wd.android.wode.wdbusiness.platform.sellers.withdraw;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatSellerOutActivity$$ViewBinder<T extends PlatSellerOutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.input, "field 'input'");
        target.input = (TextView) finder.castView(view, R.id.input, "field 'input'");
        view = (View) finder.findRequiredView(source, R.id.takeit, "field 'takeit' and method 'onClick'");
        target.takeit = (TextView) finder.castView(view, R.id.takeit, "field 'takeit'");
        // ButterKnife's debouncing listener ignores a click that arrives while a previous one is
        // still pending, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.input = null;
        target.takeit = null;
    }
}
