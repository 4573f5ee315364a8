/*
 * Wires WithQianBaoActivity's annotated fields to views in the source, looked up by id, and sends
 * clicks on the takeit and tsv_all_ti views to the activity's single onClick. bind must run before
 * the activity uses these fields, and unbind clears them so the views they held are no longer
 * referenced.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class WithQianBaoActivity$$ViewBinder<T extends WithQianBaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id money1 fills the field money3. The quoted text names the field in the error
    // raised when a required view is absent.
    view = finder.findRequiredView(source, R.id.money1, "field 'money3'");
    target.money3 = finder.castView(view, R.id.money1, "field 'money3'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.noice, "field 'noice'");
    target.noice = finder.castView(view, R.id.noice, "field 'noice'");
    view = finder.findRequiredView(source, R.id.takeit, "field 'takeit' and method 'onClick'");
    target.takeit = finder.castView(view, R.id.takeit, "field 'takeit'");
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tsv_all_meney, "field 'tsvAllMeney'");
    target.tsvAllMeney = finder.castView(view, R.id.tsv_all_meney, "field 'tsvAllMeney'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    // tsv_all_ti has a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tsv_all_ti, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.money3 = null;
    target.money = null;
    target.noice = null;
    target.takeit = null;
    target.tsvAllMeney = null;
    target.tvMsg = null;
  }
}
