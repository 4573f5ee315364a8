/*
 * Attaches MyCollectActivity's views to its fields and routes taps to its onClick. bind looks up
 * each id in the source and casts it into the matching field. For personal, shopping and del it
 * installs a debouncing listener that forwards the tapped view to target.onClick. unbind clears
 * the fields again.
 */
package wd.android.wode.wdbusiness.business.pensonal.collect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted text names
        // the field or method that needed it in that error.
        view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
        target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'" );
        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty, "field 'empty'" );
        view = finder.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
        target.personal = finder.castView(view, R.id.personal, "field 'personal'");
        // DebouncingOnClickListener drops a second tap that arrives in quick succession, so a
        // double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shopping, "field 'shopping' and method 'onClick'");
        target.shopping = finder.castView(view, R.id.shopping, "field 'shopping'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list, "field 'lList'");
        target.lList = finder.castView(view, R.id.list, "field 'lList'" );
        // del has no field; it is looked up only to hang the click listener on it.
        view = finder.findRequiredView(source, R.id.del, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay on the views.
        target.title_name = null;
        target.back = null;
        target.empty = null;
        target.personal = null;
        target.shopping = null;
        target.lList = null;
    }
}
