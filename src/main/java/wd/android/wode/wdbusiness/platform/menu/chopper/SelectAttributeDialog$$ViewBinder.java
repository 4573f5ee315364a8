/*
 * Connects a SelectAttributeDialog's view fields to the views of its inflated layout, and sends
 * clicks on four of them to its onClick. bind looks up each id through the ButterKnife Finder,
 * casts the view to the field's type and stores it on the target. findRequiredView carries the
 * quoted field description for its error when an id is missing. Clicks are wrapped in
 * DebouncingOnClickListener, which drops rapid repeat clicks before they reach onClick. unbind
 * clears every field so the dialog keeps no views after its view is destroyed.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;

/**
 * T lets one binder serve SelectAttributeDialog or any subclass, since only the fields and onClick
 * that class declares are touched.
 */
public class SelectAttributeDialog$$ViewBinder<T extends SelectAttributeDialog> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_attribute, "field 'tvAttribute'");
        target.tvAttribute = finder.castView(view, R.id.tv_attribute, "field 'tvAttribute'");
        view = (View) finder.findRequiredView(source, R.id.tv_attribute_msg, "field 'tvAttributeMsg'");
        target.tvAttributeMsg = finder.castView(view, R.id.tv_attribute_msg, "field 'tvAttributeMsg'");
        view = (View) finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = finder.castView(view, R.id.close, "field 'close'");
        // close, tv_sure, rlt_win and layout all share the dialog's single onClick, which tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.attribu_recycler, "field 'attribuRecycler'");
        target.attribuRecycler = finder.castView(view, R.id.attribu_recycler, "field 'attribuRecycler'");
        view = (View) finder.findRequiredView(source, R.id.rlt_win, "field 'rltWin' and method 'onClick'");
        target.rltWin = finder.castView(view, R.id.rlt_win, "field 'rltWin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout, "field 'layout' and method 'onClick'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Called through ButterKnife.unbind from the dialog's onDestroyView; the nine fields
        // cleared here match the nine set in bind.
        target.img = null;
        target.tvPrice = null;
        target.tvAttribute = null;
        target.tvAttributeMsg = null;
        target.close = null;
        target.tvSure = null;
        target.attribuRecycler = null;
        target.rltWin = null;
        target.layout = null;
    }
}
