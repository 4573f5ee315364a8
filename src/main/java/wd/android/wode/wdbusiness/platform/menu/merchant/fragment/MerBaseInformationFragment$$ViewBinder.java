/*
 * Connects MerBaseInformationFragment's view fields to its inflated layout and later releases
 * them. bind looks up each view by resource id in the source and casts it to the field's declared
 * type. It then stores the view on the target. Five of those views (management_tv,
 * company_address_tv, receivable_tv, location_ll, next_btn) also get a click listener that
 * forwards to target.onViewClicked. unbind nulls the same 27 fields. The fields are therefore only
 * usable between a bind call and the matching unbind call.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * T is bounded by the fragment so each field assignment and the onViewClicked call resolve against
 * that class; the fields must stay non-private there for these direct writes to compile.
 */
public class MerBaseInformationFragment$$ViewBinder<T extends MerBaseInformationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; for clickable views the listener is attached to
        // that same object right after it is cast into its field, so field and listener always
        // refer to the same view.
        View view;
        // findRequiredView fails with an error naming the quoted field when the layout has no such
        // id, so a renamed or removed id in the layout breaks binding immediately instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.unit_name_et, "field 'mUnitNameEt'");
        // castView checks the found view against the field type; the same description text is used
        // in the error if, for example, the layout turns this id into a TextView instead of an
        // EditText.
        target.mUnitNameEt = (EditText) finder.castView(view, R.id.unit_name_et, "field 'mUnitNameEt'");
        view = finder.findRequiredView(source, R.id.iv_to_right, "field 'mIvToRight'");
        target.mIvToRight = (ImageView) finder.castView(view, R.id.iv_to_right, "field 'mIvToRight'");
        view = finder.findRequiredView(source, R.id.mana_mark, "field 'mManaMark'");
        target.mManaMark = (TextView) finder.castView(view, R.id.mana_mark, "field 'mManaMark'");
        view = finder.findRequiredView(source, R.id.management_title_tv, "field 'mManagementTitleTv'");
        target.mManagementTitleTv = (TextView) finder.castView(view, R.id.management_title_tv, "field 'mManagementTitleTv'");
        // The description names both the field and the method because this one view backs both; it
        // only shows up in the error message when the view is missing.
        view = finder.findRequiredView(source, R.id.management_tv, "field 'mManagementTv' and method 'onViewClicked'");
        target.mManagementTv = (TextView) finder.castView(view, R.id.management_tv, "field 'mManagementTv'");
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap on this view reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the five listeners funnels into the same method, which tells them apart
                // by view id; a new clickable id needs both a listener here and a case there.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.points_tv, "field 'mPointsTv'");
        target.mPointsTv = (TextView) finder.castView(view, R.id.points_tv, "field 'mPointsTv'");
        view = finder.findRequiredView(source, R.id.busin_brand_et, "field 'mBusinBrandEt'");
        target.mBusinBrandEt = (EditText) finder.castView(view, R.id.busin_brand_et, "field 'mBusinBrandEt'");
        view = finder.findRequiredView(source, R.id.company_mark, "field 'mCompanyMark'");
        target.mCompanyMark = (TextView) finder.castView(view, R.id.company_mark, "field 'mCompanyMark'");
        view = finder.findRequiredView(source, R.id.company_address, "field 'mCompanyAddress'");
        target.mCompanyAddress = (TextView) finder.castView(view, R.id.company_address, "field 'mCompanyAddress'");
        view = finder.findRequiredView(source, R.id.company_address_tv, "field 'mCompanyAddressTv' and method 'onViewClicked'");
        target.mCompanyAddressTv = (TextView) finder.castView(view, R.id.company_address_tv, "field 'mCompanyAddressTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_detail_et, "field 'mAddDetailEt'");
        target.mAddDetailEt = (EditText) finder.castView(view, R.id.add_detail_et, "field 'mAddDetailEt'");
        view = finder.findRequiredView(source, R.id.contacts_et, "field 'mContactsEt'");
        target.mContactsEt = (EditText) finder.castView(view, R.id.contacts_et, "field 'mContactsEt'");
        view = finder.findRequiredView(source, R.id.cont_sign_et, "field 'mContSignEt'");
        target.mContSignEt = (EditText) finder.castView(view, R.id.cont_sign_et, "field 'mContSignEt'");
        view = finder.findRequiredView(source, R.id.receivables_mark, "field 'mReceivablesMark'");
        target.mReceivablesMark = (TextView) finder.castView(view, R.id.receivables_mark, "field 'mReceivablesMark'");
        view = finder.findRequiredView(source, R.id.receivable_titile_tv, "field 'mReceivableTitileTv'");
        target.mReceivableTitileTv = (TextView) finder.castView(view, R.id.receivable_titile_tv, "field 'mReceivableTitileTv'");
        view = finder.findRequiredView(source, R.id.receivable_tv, "field 'mReceivableTv' and method 'onViewClicked'");
        target.mReceivableTv = (TextView) finder.castView(view, R.id.receivable_tv, "field 'mReceivableTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.airpay_et, "field 'mAirpayEt'");
        target.mAirpayEt = (EditText) finder.castView(view, R.id.airpay_et, "field 'mAirpayEt'");
        view = finder.findRequiredView(source, R.id.airpay_name_et, "field 'mAirpayNameEt'");
        target.mAirpayNameEt = (EditText) finder.castView(view, R.id.airpay_name_et, "field 'mAirpayNameEt'");
        view = finder.findRequiredView(source, R.id.airpay_msg, "field 'mAirpayMsg'");
        target.mAirpayMsg = (TextView) finder.castView(view, R.id.airpay_msg, "field 'mAirpayMsg'");
        view = finder.findRequiredView(source, R.id.airpay_ll, "field 'mAirpayLl'");
        target.mAirpayLl = (LinearLayout) finder.castView(view, R.id.airpay_ll, "field 'mAirpayLl'");
        view = finder.findRequiredView(source, R.id.location_ll, "field 'mLocationLl' and method 'onViewClicked'");
        // location_ll is bound as a LinearLayout, so the whole row, not a child text, receives the
        // tap that starts locating.
        target.mLocationLl = (LinearLayout) finder.castView(view, R.id.location_ll, "field 'mLocationLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.address_mark, "field 'mAddressMark'");
        target.mAddressMark = (TextView) finder.castView(view, R.id.address_mark, "field 'mAddressMark'");
        view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
        target.mAddress = (TextView) finder.castView(view, R.id.address, "field 'mAddress'");
        view = finder.findRequiredView(source, R.id.address_tv, "field 'mAddressTv'");
        target.mAddressTv = (TextView) finder.castView(view, R.id.address_tv, "field 'mAddressTv'");
        view = finder.findRequiredView(source, R.id.lon_tv, "field 'mLonTv'");
        target.mLonTv = (TextView) finder.castView(view, R.id.lon_tv, "field 'mLonTv'");
        view = finder.findRequiredView(source, R.id.lat_tv, "field 'mLatTv'");
        target.mLatTv = (TextView) finder.castView(view, R.id.lat_tv, "field 'mLatTv'");
        view = finder.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
        // next_btn is cast to TextView because that is the field's declared type; changing the
        // layout element to another class requires changing the field to match.
        target.mNextBtn = (TextView) finder.castView(view, R.id.next_btn, "field 'mNextBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fragment's references are cleared, so the old view tree can be collected after
     * onDestroyView; the views themselves and their listeners are left unchanged.
     */
    @Override
    public void unbind(T target) {
        target.mUnitNameEt = null;
        target.mIvToRight = null;
        target.mManaMark = null;
        target.mManagementTitleTv = null;
        target.mManagementTv = null;
        target.mPointsTv = null;
        target.mBusinBrandEt = null;
        target.mCompanyMark = null;
        target.mCompanyAddress = null;
        target.mCompanyAddressTv = null;
        target.mAddDetailEt = null;
        target.mContactsEt = null;
        target.mContSignEt = null;
        target.mReceivablesMark = null;
        target.mReceivableTitileTv = null;
        target.mReceivableTv = null;
        target.mAirpayEt = null;
        target.mAirpayNameEt = null;
        target.mAirpayMsg = null;
        target.mAirpayLl = null;
        target.mLocationLl = null;
        target.mAddressMark = null;
        target.mAddress = null;
        target.mAddressTv = null;
        target.mLonTv = null;
        target.mLatTv = null;
        target.mNextBtn = null;
    }
}
