package wd.android.wode.wdbusiness.platform.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ChangeFacilityActivity$$ViewBinder<T extends ChangeFacilityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.facility_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.facility_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.facility_code, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.facility_code, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.facility_get_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.facility_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mPhone = null;
    target.mCode = null;
  }
}
