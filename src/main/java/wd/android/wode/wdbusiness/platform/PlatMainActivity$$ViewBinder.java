package wd.android.wode.wdbusiness.platform;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.BottomBarLayoutPlat;

public class PlatMainActivity$$ViewBinder<T extends PlatMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_plat_main_bottomview, "field 'mBottomview'");
    target.mBottomview = finder.castView(view, R.id.activity_plat_main_bottomview, "field 'mBottomview'");
  }

  @Override public void unbind(T target) {
    target.mBottomview = null;
  }
}
