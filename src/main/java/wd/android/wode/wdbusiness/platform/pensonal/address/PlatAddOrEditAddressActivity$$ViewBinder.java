/*
 * Connects the address add/edit screen's layout views to its fields and click handler, as a
 * ButterKnife view binder. bind looks up each view by resource id and casts it to the target's
 * field type. The three region pickers and the save button get click listeners that forward to the
 * activity's onClick. unbind releases the field references afterwards.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class PlatAddOrEditAddressActivity$$ViewBinder<T extends PlatAddOrEditAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * With findRequiredView, a missing id fails binding with the quoted description rather than
   * leaving a field null, so every listed id must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sjr, "field 'sjr'");
    target.sjr = finder.castView(view, R.id.sjr, "field 'sjr'");
    view = finder.findRequiredView(source, R.id.lxdh, "field 'lxdh'");
    target.lxdh = finder.castView(view, R.id.lxdh, "field 'lxdh'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    view = finder.findRequiredView(source, R.id.szsf, "field 'szsf' and method 'onClick'");
    target.szsf = finder.castView(view, R.id.szsf, "field 'szsf'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a fast
    // double tap opens the picker dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.szcs, "field 'szcs' and method 'onClick'");
    target.szcs = finder.castView(view, R.id.szcs, "field 'szcs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.szqy, "field 'szqy' and method 'onClick'");
    target.szqy = finder.castView(view, R.id.szqy, "field 'szqy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.szjd, "field 'szjd'");
    target.szjd = finder.castView(view, R.id.szjd, "field 'szjd'");
    // The save button is only wired to onClick and has no field, which is why unbind does not
    // clear it.
    view = finder.findRequiredView(source, R.id.addr_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are nulled; listeners set in bind stay on the views and still hold the
   * target.
   */
  @Override public void unbind(T target) {
    target.sjr = null;
    target.lxdh = null;
    target.msgNum = null;
    target.szsf = null;
    target.szcs = null;
    target.szqy = null;
    target.szjd = null;
  }
}
