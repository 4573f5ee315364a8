/*
 * Looks up each view of the address form in the source by id, casts it to the field's type and
 * stores it on the target activity. Clicks on the province, city and area labels and on the save
 * button all go to the target's single onClick. unbind clears the six view fields so the target
 * stops holding them.
 */
package wd.android.wode.wdbusiness.business.pensonal.address;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class AddOrEditAddressActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.business.pensonal.address.AddOrEditAddressActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the layout has no view with this
        // id, so every id bound here must exist in the layout the target inflates.
        view = (View) finder.findRequiredView(source, R.id.sjr, "field 'sjr'");
        target.sjr = (ClearEditText) finder.castView(view, R.id.sjr, "field 'sjr'");
        view = (View) finder.findRequiredView(source, R.id.lxdh, "field 'lxdh'");
        target.lxdh = (ClearEditText) finder.castView(view, R.id.lxdh, "field 'lxdh'");
        view = (View) finder.findRequiredView(source, R.id.szsf, "field 'szsf' and method 'onClick'");
        target.szsf = (TextView) finder.castView(view, R.id.szsf, "field 'szsf'");
        // The debouncing listener ignores a click that arrives right after another handled click,
        // so a quick double tap opens the picker dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.szcs, "field 'szcs' and method 'onClick'");
        target.szcs = (TextView) finder.castView(view, R.id.szcs, "field 'szcs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.szqy, "field 'szqy' and method 'onClick'");
        target.szqy = (TextView) finder.castView(view, R.id.szqy, "field 'szqy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.szjd, "field 'szjd'");
        target.szjd = (ClearEditText) finder.castView(view, R.id.szjd, "field 'szjd'");
        // The save button gets only a listener and no field, which is why unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.addr_save, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views and still point at
        // the target.
        target.sjr = null;
        target.lxdh = null;
        target.szsf = null;
        target.szcs = null;
        target.szqy = null;
        target.szjd = null;
    }
}
