/*
 * Connects PlatMyBasicsActivity's layout views to its fields and click handler through
 * ButterKnife's finder. bind runs first: it stores twelve views in the target's fields and wires
 * five views (province, city, birthday, change_mobil and notarize) to target.onClick through
 * debouncing listeners. unbind later clears the same twelve fields. The target's onClick then
 * tells the clicked views apart by id.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatMyBasicsActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.PlatMyBasicsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name, "field \'name\'");
        target.name = finder.castView(view, R.id.name, "field \'name\'");
        view = finder.findRequiredView(source, R.id.mobil_num, "field \'mobilNum\'");
        target.mobilNum = finder.castView(view, R.id.mobil_num, "field \'mobilNum\'");
        view = finder.findRequiredView(source, R.id.weicat, "field \'weicat\'");
        target.weicat = finder.castView(view, R.id.weicat, "field \'weicat\'");
        view = finder.findRequiredView(source, R.id.mobile, "field \'mobile\'");
        target.mobile = finder.castView(view, R.id.mobile, "field \'mobile\'");
        view = finder.findRequiredView(source, R.id.ali, "field \'ali\'");
        target.ali = finder.castView(view, R.id.ali, "field \'ali\'");
        view = finder.findRequiredView(source, R.id.ali_name, "field \'aliName\'");
        target.aliName = finder.castView(view, R.id.ali_name, "field \'aliName\'");
        view = finder.findRequiredView(source, R.id.man, "field \'man\'");
        target.man = finder.castView(view, R.id.man, "field \'man\'");
        view = finder.findRequiredView(source, R.id.woman, "field \'woman\'");
        target.woman = finder.castView(view, R.id.woman, "field \'woman\'");
        // Province, city and birthday are each stored in a field and also given a click listener.
        // DebouncingOnClickListener suppresses rapid repeat clicks before it hands the view to
        // target.onClick.
        view = finder.findRequiredView(source, R.id.province, "field \'province\' and method \'onClick\'");
        target.province = finder.castView(view, R.id.province, "field \'province\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.city, "field \'city\' and method \'onClick\'");
        target.city = finder.castView(view, R.id.city, "field \'city\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.birthday, "field \'birthday\' and method \'onClick\'");
        target.birthday = finder.castView(view, R.id.birthday, "field \'birthday\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.msg_num, "field \'msgNum\'");
        target.msgNum = finder.castView(view, R.id.msg_num, "field \'msgNum\'");
        // change_mobil and notarize have no field in the target; they are looked up only to attach
        // the click listener.
        view = finder.findRequiredView(source, R.id.change_mobil, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.notarize, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.mobilNum = null;
        target.weicat = null;
        target.mobile = null;
        target.ali = null;
        target.aliName = null;
        target.man = null;
        target.woman = null;
        target.province = null;
        target.city = null;
        target.birthday = null;
        target.msgNum = null;
    }
}
