/*
 * Binds the views of PlatDiscountsCommonFragment for ButterKnife. bind looks up each required view
 * by id in the source and casts it into the matching target field. It also hooks the two banner
 * images to the fragment's onClick through debouncing listeners. unbind sets the same seven fields
 * back to null, so the fragment drops its view references when its view is torn down.
 */
package wd.android.wode.wdbusiness.platform.menu.cjms;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewHome;

public class PlatDiscountsCommonFragment$$ViewBinder<T extends PlatDiscountsCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    // The debouncing listener forwards the click to target.onClick, the same handler the second
    // image uses below, and the handler tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_cc, "field 'titleCc'");
    target.titleCc = finder.castView(view, R.id.title_cc, "field 'titleCc'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.countdown, "field 'countdown'");
    target.countdown = finder.castView(view, R.id.countdown, "field 'countdown'");
    view = finder.findRequiredView(source, R.id.springView, "field 'springView'");
    target.springView = finder.castView(view, R.id.springView, "field 'springView'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.downview, "field 'mDownview'");
    target.mDownview = finder.castView(view, R.id.downview, "field 'mDownview'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.img1 = null;
    target.titleCc = null;
    target.img2 = null;
    target.countdown = null;
    target.springView = null;
    target.list = null;
    target.mDownview = null;
  }
}
