/*
 * Connects the withdrawal fragment's fields to views in the inflated layout and sends taps on two
 * of those views to the fragment's onClick. bind looks up each view by resource id, casts it to
 * the field's type and assigns it. The string passed with each lookup names the field or method,
 * so a missing or mistyped view can be reported. unbind clears the six view fields so the fragment
 * stops holding those views; the click listeners are not removed.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class WithdrawCommonFragment$$ViewBinder<T extends WithdrawCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.money1, "field 'money3'");
    target.money3 = (ClearEditText) finder.castView(view, R.id.money1, "field 'money3'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.noice, "field 'noice'");
    target.noice = (TextView) finder.castView(view, R.id.noice, "field 'noice'");
    // The same takeit view fills a field and also gets a click listener that hands the tapped view
    // to target.onClick.
    view = finder.findRequiredView(source, R.id.takeit, "field 'takeit' and method 'onClick'");
    target.takeit = (TextView) finder.castView(view, R.id.takeit, "field 'takeit'");
    // DebouncingOnClickListener calls doClick in place of onClick, so rapid repeated taps are
    // filtered before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tsv_all_meney, "field 'tsvAllMeney'");
    target.tsvAllMeney = (TextView) finder.castView(view, R.id.tsv_all_meney, "field 'tsvAllMeney'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = (TextView) finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    // tsv_all_ti is bound only for clicks; no field holds it, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.tsv_all_ti, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.money3 = null;
    target.money = null;
    target.noice = null;
    target.takeit = null;
    target.tsvAllMeney = null;
    target.tvMsg = null;
  }
}
