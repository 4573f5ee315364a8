/*
 * Connects an UploadPhotoFragment to its inflated layout through ButterKnife. bind looks up the
 * three grid RecyclerViews and the agreement CheckBox by id and stores them in the fragment's
 * fields. It also sends clicks on four text views to the fragment's single onClick, which tells
 * them apart by view id. Every lookup is required, so a layout without any of these ids fails
 * inside bind rather than later. unbind clears only the four view fields; the click listeners stay
 * on their views.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class UploadPhotoFragment$$ViewBinder<T extends UploadPhotoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field or method in the error ButterKnife raises when
        // the id is missing from source.
        view = finder.findRequiredView(source, R.id.ry_business, "field 'mRyBusiness'");
        target.mRyBusiness = finder.castView(view, R.id.ry_business, "field 'mRyBusiness'");
        view = finder.findRequiredView(source, R.id.ry_storefront, "field 'mRyStoreFront'");
        target.mRyStoreFront = finder.castView(view, R.id.ry_storefront, "field 'mRyStoreFront'");
        view = finder.findRequiredView(source, R.id.ry_shop_detail, "field 'mRyShopDetail'");
        target.mRyShopDetail = finder.castView(view, R.id.ry_shop_detail, "field 'mRyShopDetail'");
        view = finder.findRequiredView(source, R.id.check_port, "field 'mCheckPort'");
        target.mCheckPort = finder.castView(view, R.id.check_port, "field 'mCheckPort'");
        view = finder.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive before the view's posted re-enable
        // runs, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRyBusiness = null;
        target.mRyStoreFront = null;
        target.mRyShopDetail = null;
        target.mCheckPort = null;
    }
}
