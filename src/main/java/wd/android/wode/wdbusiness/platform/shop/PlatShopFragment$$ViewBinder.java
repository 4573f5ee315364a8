/*
 * Binds the shopping-cart fragment's layout views to its fields and routes their clicks and the
 * check-all toggle to the fragment's handlers. bind looks up each view by id in the source and
 * casts it to the field's declared type. Click targets get a debouncing listener that forwards to
 * target.onClick, and the all_check box gets a checked-change listener that forwards to
 * onCheckedChanged. Four views (personal_center, stroll, scan, search) only receive listeners and
 * are never stored. unbind nulls the thirteen stored fields, so the fragment must not touch them
 * until it is bound again.
 */
package wd.android.wode.wdbusiness.platform.shop;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatShopFragment$$ViewBinder<T extends PlatShopFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception if the id is absent from the inflated
   * layout, so every id listed here must exist in the layout. The description string is only used
   * in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onClick'");
    target.toPay = finder.castView(view, R.id.to_pay, "field 'toPay'");
    // DebouncingOnClickListener drops clicks fired in quick succession, so a fast double tap on a
    // button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del, "field 'del' and method 'onClick'");
    target.del = finder.castView(view, R.id.del, "field 'del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'onClick'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payment, "field 'payment'");
    target.payment = finder.castView(view, R.id.payment, "field 'payment'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.all_check, "field 'allCheck' and method 'onCheckedChanged'");
    target.allCheck = finder.castView(view, R.id.all_check, "field 'allCheck'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.something, "field 'something'");
    target.something = finder.castView(view, R.id.something, "field 'something'");
    view = finder.findRequiredView(source, R.id.top_view, "field 'top_view'");
    // top_view is typed as plain View, so it is assigned directly without castView.
    target.top_view = view;
    view = finder.findRequiredView(source, R.id.img_voice, "field 'imgVoice'");
    target.imgVoice = finder.castView(view, R.id.img_voice, "field 'imgVoice'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.view_shop_fragment_status, "field 'viewShopFragmentStatus'");
    target.viewShopFragmentStatus = view;
    // These four ids are bound only for their click handler, so they have no field and nothing to
    // clear in unbind.
    view = finder.findRequiredView(source, R.id.personal_center, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stroll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields assigned in bind, so the fragment holds no view references after its
   * view is destroyed. Listeners set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.toPay = null;
    target.del = null;
    target.title = null;
    target.finish = null;
    target.edit = null;
    target.payment = null;
    target.list = null;
    target.allCheck = null;
    target.something = null;
    target.top_view = null;
    target.imgVoice = null;
    target.empty = null;
    target.viewShopFragmentStatus = null;
  }
}
