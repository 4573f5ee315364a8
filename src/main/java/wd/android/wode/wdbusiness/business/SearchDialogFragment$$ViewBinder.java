/*
 * Binds SearchDialogFragment's search box and result list to their layout ids, and sends taps on
 * the cancel view to the fragment's onClick through a debouncing listener, so a double tap
 * dismisses once. findRequiredView fails with the quoted description if an id is missing. unbind
 * nulls both fields; cancel is kept in no field and needs no clearing.
 */
package wd.android.wode.wdbusiness.business;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class SearchDialogFragment$$ViewBinder<T extends SearchDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.result_list, "field 'resultList'");
    target.resultList = finder.castView(view, R.id.result_list, "field 'resultList'");
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.resultList = null;
  }
}
