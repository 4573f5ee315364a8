/*
 * Butter Knife binder for SellerDetailsActivity. bind looks up the tab layout and the pager by id
 * in source and casts them into the target's fields. findRequiredView throws, with the given field
 * description, if an id is absent. unbind nulls both fields.
 */
package wd.android.wode.wdbusiness.business.sellers.details;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class SellerDetailsActivity$$ViewBinder<T extends SellerDetailsActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
		target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
		view = finder.findRequiredView(source, R.id.details_pagers, "field 'detailsPagers'");
		target.detailsPagers = finder.castView(view, R.id.details_pagers, "field 'detailsPagers'");
	}

	@Override
	public void unbind(T target) {
		target.tabs = null;
		target.detailsPagers = null;
	}
}
