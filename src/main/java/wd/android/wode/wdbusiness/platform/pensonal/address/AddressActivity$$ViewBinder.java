/*
 * Binds AddressActivity's list, empty-state image and empty-state text to their layout views.
 * Clicks on the add button go through a debouncing listener to the activity's onClick, and unbind
 * clears the three fields.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if its id is missing, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.ry_address, "field 'addrList'");
    target.addrList = finder.castView(view, R.id.ry_address, "field 'addrList'");
    view = finder.findRequiredView(source, R.id.iv_no_address, "field 'mIvNoAddress'");
    target.mIvNoAddress = finder.castView(view, R.id.iv_no_address, "field 'mIvNoAddress'");
    view = finder.findRequiredView(source, R.id.tv_no_address, "field 'mTvNoAddress'");
    target.mTvNoAddress = finder.castView(view, R.id.tv_no_address, "field 'mTvNoAddress'");
    view = finder.findRequiredView(source, R.id.add, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The add button's click listener is left in place here.
    target.addrList = null;
    target.mIvNoAddress = null;
    target.mTvNoAddress = null;
  }
}
