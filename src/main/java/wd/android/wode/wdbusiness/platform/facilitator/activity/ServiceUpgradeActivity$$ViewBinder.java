/*
 * Connects ServiceUpgradeActivity's annotated view fields to the views of its inflated layout, and
 * detaches them again. bind looks up each view id in source through the finder, casts the view to
 * the field's declared type and stores it on the target. For the address row and the look button
 * it also installs a click listener that forwards to the target's onViewClicked. unbind nulls
 * every field that bind set, so it belongs after a bind on the same target.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * The type bound on T lets this class, in the same package, write straight to the activity's
 * fields, which have no access modifier.
 */
public class ServiceUpgradeActivity$$ViewBinder<T extends ServiceUpgradeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each of these
    // ids must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.up_lever_tv, "field 'mUpLeverTv'");
    target.mUpLeverTv = finder.castView(view, R.id.up_lever_tv, "field 'mUpLeverTv'");
    view = finder.findRequiredView(source, R.id.up_id_tv, "field 'mUpIdTv'");
    target.mUpIdTv = finder.castView(view, R.id.up_id_tv, "field 'mUpIdTv'");
    view = finder.findRequiredView(source, R.id.up_port_tv, "field 'mUpPortTv'");
    target.mUpPortTv = finder.castView(view, R.id.up_port_tv, "field 'mUpPortTv'");
    view = finder.findRequiredView(source, R.id.contacts_et, "field 'mContactsEt'");
    target.mContactsEt = finder.castView(view, R.id.contacts_et, "field 'mContactsEt'");
    view = finder.findRequiredView(source, R.id.cont_sign_et, "field 'mContSignEt'");
    target.mContSignEt = finder.castView(view, R.id.cont_sign_et, "field 'mContSignEt'");
    view = finder.findRequiredView(source, R.id.company_address, "field 'mCompanyAddress'");
    target.mCompanyAddress = finder.castView(view, R.id.company_address, "field 'mCompanyAddress'");
    view = finder.findRequiredView(source, R.id.company_address_tv, "field 'mCompanyAddressTv'");
    target.mCompanyAddressTv = finder.castView(view, R.id.company_address_tv, "field 'mCompanyAddressTv'");
    // The description names both the field and the method because this view also carries the click
    // handler.
    view = finder.findRequiredView(source, R.id.select_add_ll, "field 'mSelectAddLl' and method 'onViewClicked'");
    target.mSelectAddLl = finder.castView(view, R.id.select_add_ll, "field 'mSelectAddLl'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so onViewClicked sees one click per
    // burst rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.add_detail_et, "field 'mAddDetailEt'");
    target.mAddDetailEt = finder.castView(view, R.id.add_detail_et, "field 'mAddDetailEt'");
    view = finder.findRequiredView(source, R.id.id_num_et, "field 'mIdNumEt'");
    target.mIdNumEt = finder.castView(view, R.id.id_num_et, "field 'mIdNumEt'");
    view = finder.findRequiredView(source, R.id.look, "field 'mLook' and method 'onViewClicked'");
    target.mLook = finder.castView(view, R.id.look, "field 'mLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ry_front, "field 'mRyFront'");
    target.mRyFront = finder.castView(view, R.id.ry_front, "field 'mRyFront'");
    view = finder.findRequiredView(source, R.id.ry_back, "field 'mRyBack'");
    target.mRyBack = finder.castView(view, R.id.ry_back, "field 'mRyBack'");
  }

  /**
   * Clearing the references lets the views be collected once the activity lets go of them; any
   * later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.mUpLeverTv = null;
    target.mUpIdTv = null;
    target.mUpPortTv = null;
    target.mContactsEt = null;
    target.mContSignEt = null;
    target.mCompanyAddress = null;
    target.mCompanyAddressTv = null;
    target.mSelectAddLl = null;
    target.mAddDetailEt = null;
    target.mIdNumEt = null;
    target.mLook = null;
    target.mRyFront = null;
    target.mRyBack = null;
  }
}
