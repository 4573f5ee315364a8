/*
 * Butter Knife binder for SellerDetailsCommonFragment. bind finds the list view, the empty-state
 * text and the progress bar by id in source, throwing if any is missing, and casts each into the
 * target's field. unbind nulls all three so the fragment drops its view references.
 */
package wd.android.wode.wdbusiness.business.sellers.details;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class SellerDetailsCommonFragment$$ViewBinder<T extends SellerDetailsCommonFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.list, "field 'list'");
		target.list = finder.castView(view, R.id.list, "field 'list'");
		view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
		target.empty = finder.castView(view, R.id.empty, "field 'empty'");
		view = finder.findRequiredView(source, R.id.wait, "field 'wait'");
		target.wait = finder.castView(view, R.id.wait, "field 'wait'");
	}

	@Override
	public void unbind(T target) {
		target.list = null;
		target.empty = null;
		target.wait = null;
	}
}
