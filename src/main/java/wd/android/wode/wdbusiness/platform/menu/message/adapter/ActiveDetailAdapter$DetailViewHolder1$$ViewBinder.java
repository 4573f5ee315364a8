/*
 * Binds the single RecyclerView field of ActiveDetailAdapter.DetailViewHolder1 from the source
 * view by resource id, and clears it on unbind.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ActiveDetailAdapter$DetailViewHolder1$$ViewBinder<T extends ActiveDetailAdapter.DetailViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.active_detail_one_rv, "field 'mActiveDetailOneRv'");
    target.mActiveDetailOneRv = finder.castView(view, R.id.active_detail_one_rv, "field 'mActiveDetailOneRv'");
  }

  @Override
  public void unbind(T target) {
    target.mActiveDetailOneRv = null;
  }
}
