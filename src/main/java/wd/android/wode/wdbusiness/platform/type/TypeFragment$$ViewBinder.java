/*
 * Connects a TypeFragment's views to its fields and click handler, and later clears those fields.
 * bind looks up each required view by id in source, casts it to the field's type and stores it on
 * target. Three ids also get a debouncing click listener that forwards to target.onViewClicked.
 * unbind nulls every field that bind set. ButterKnife.bind in onCreateView runs this bind, and
 * ButterKnife.unbind in onDestroyView runs this unbind.
 */
package wd.android.wode.wdbusiness.platform.type;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class TypeFragment$$ViewBinder<T extends TypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source; the quoted text names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.left_type, "field 'leftType'");
    target.leftType = finder.castView(view, R.id.left_type, "field 'leftType'");
    view = finder.findRequiredView(source, R.id.list_products, "field 'listProducts'");
    target.listProducts = finder.castView(view, R.id.list_products, "field 'listProducts'");
    // top_view is a plain View field, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.top_view = view;
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mess, "field 'mess'");
    target.mess = finder.castView(view, R.id.mess, "field 'mess'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.view_type_fragment_status, "field 'viewTypeFragmentStatus'");
    target.viewTypeFragmentStatus = view;
    view = finder.findRequiredView(source, R.id.scan_tv, "field 'mScan' and method 'onViewClicked'");
    target.mScan = finder.castView(view, R.id.scan_tv, "field 'mScan'");
    // The debouncing listener drops repeated taps that arrive before the previous one is handled,
    // so a double tap opens the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_cr, "field 'mSearchCr' and method 'onViewClicked'");
    target.mSearchCr = finder.castView(view, R.id.search_cr, "field 'mSearchCr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The voice_iv field comes from the img_voice id, not from the voice_iv id.
    view = finder.findRequiredView(source, R.id.img_voice, "field 'voice_iv'");
    target.voice_iv = finder.castView(view, R.id.img_voice, "field 'voice_iv'");
    view = finder.findRequiredView(source, R.id.refresh_list_footer_progressbar, "field 'mRefreshListFooterProgressbar'");
    target.mRefreshListFooterProgressbar = finder.castView(view, R.id.refresh_list_footer_progressbar, "field 'mRefreshListFooterProgressbar'");
    // This listener goes on the voice_iv id, which is a different view from the voice_iv field; no
    // field is set here.
    view = finder.findRequiredView(source, R.id.voice_iv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.leftType = null;
    target.listProducts = null;
    target.top_view = null;
    target.msgNum = null;
    target.title = null;
    target.mess = null;
    target.layout = null;
    target.viewTypeFragmentStatus = null;
    target.mScan = null;
    target.mSearchCr = null;
    target.voice_iv = null;
    target.mRefreshListFooterProgressbar = null;
  }
}
