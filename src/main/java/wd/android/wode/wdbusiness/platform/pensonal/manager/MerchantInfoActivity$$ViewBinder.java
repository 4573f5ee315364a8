/*
 * Connects MerchantInfoActivity's view fields to the views found in a source by id, and sends
 * clicks on the back view to the activity's onClick. bind looks up each required view, casts it to
 * the field's type and stores it on the target. unbind later nulls the same twelve fields, so the
 * activity stops holding the views. bind has to run before the activity touches any of these
 * fields.
 */
package wd.android.wode.wdbusiness.platform.pensonal.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class MerchantInfoActivity$$ViewBinder<T extends MerchantInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. The description string passed with each id
    // names the field or method, and it appears in the error raised when that id is missing from
    // the source.
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.business_category, "field 'businessCategory'");
    target.businessCategory = finder.castView(view, R.id.business_category, "field 'businessCategory'");
    view = finder.findRequiredView(source, R.id.brand_business, "field 'brandBusiness'");
    target.brandBusiness = finder.castView(view, R.id.brand_business, "field 'brandBusiness'");
    view = finder.findRequiredView(source, R.id.company_address, "field 'companyAddress'");
    target.companyAddress = finder.castView(view, R.id.company_address, "field 'companyAddress'");
    view = finder.findRequiredView(source, R.id.linkman_contacts, "field 'linkmanContacts'");
    target.linkmanContacts = finder.castView(view, R.id.linkman_contacts, "field 'linkmanContacts'");
    view = finder.findRequiredView(source, R.id.contact_information, "field 'contactInformation'");
    target.contactInformation = finder.castView(view, R.id.contact_information, "field 'contactInformation'");
    view = finder.findRequiredView(source, R.id.sur_name, "field 'surName'");
    target.surName = finder.castView(view, R.id.sur_name, "field 'surName'");
    view = finder.findRequiredView(source, R.id.sur_contact, "field 'surContact'");
    target.surContact = finder.castView(view, R.id.sur_contact, "field 'surContact'");
    view = finder.findRequiredView(source, R.id.platform_buckle_point, "field 'platformBucklePoint'");
    target.platformBucklePoint = finder.castView(view, R.id.platform_buckle_point, "field 'platformBucklePoint'");
    view = finder.findRequiredView(source, R.id.payment_term, "field 'paymentTerm'");
    target.paymentTerm = finder.castView(view, R.id.payment_term, "field 'paymentTerm'");
    // yyzz is the only ImageView among the fields. castView takes its result type from the
    // assignment, so the same call serves both TextView and ImageView fields.
    view = finder.findRequiredView(source, R.id.yyzz, "field 'yyzz'");
    target.yyzz = finder.castView(view, R.id.yyzz, "field 'yyzz'");
    // The back view is looked up only to attach a listener and is not kept in a field. A
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap on back reaches onClick once.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned. The listener on the back view is left in
    // place.
    target.titleName = null;
    target.companyName = null;
    target.businessCategory = null;
    target.brandBusiness = null;
    target.companyAddress = null;
    target.linkmanContacts = null;
    target.contactInformation = null;
    target.surName = null;
    target.surContact = null;
    target.platformBucklePoint = null;
    target.paymentTerm = null;
    target.yyzz = null;
  }
}
