/*
 * Connects the views of a MineFragment's layout to its fields and click handler, and clears the
 * fields again. bind looks up each id in source through the Finder and casts the view into the
 * matching field of target. For clickable ids it attaches a debouncing listener that hands the
 * view to target.onClick. unbind sets to null the ten fields that bind filled. bind has to run
 * after the layout is inflated and before the fragment reads any of these fields. Once unbind has
 * run the fields are null, while the click listeners stay attached to the views.
 */
package wd.android.wode.wdbusiness.business.pensonal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails
   * during binding, with the description string naming the field or method, instead of leaving a
   * null field. The view variable is reused for every id; each listener captures target and
   * receives the clicked view as p0, so that reuse does not affect it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // head_img is the only id that is both stored in a field and made clickable, so one lookup
    // serves the headImg field and the listener whose onClick case shows the avatar dialog.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClick'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    // The debouncing listener filters rapid repeated clicks before doClick runs, then passes the
    // clicked view on, so target.onClick can tell the ids apart with v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // userStatus, balance, integral and discount are the text views that reqPensonalInfo fills;
    // numDfk through numDtk are the four order-count badges.
    view = finder.findRequiredView(source, R.id.user_status, "field 'userStatus'");
    target.userStatus = finder.castView(view, R.id.user_status, "field 'userStatus'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.integral, "field 'integral'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.discount, "field 'discount'");
    view = finder.findRequiredView(source, R.id.num_dfk, "field 'numDfk'");
    target.numDfk = finder.castView(view, R.id.num_dfk, "field 'numDfk'");
    view = finder.findRequiredView(source, R.id.num_dfh, "field 'numDfh'");
    target.numDfh = finder.castView(view, R.id.num_dfh, "field 'numDfh'");
    view = finder.findRequiredView(source, R.id.num_dsh, "field 'numDsh'");
    target.numDsh = finder.castView(view, R.id.num_dsh, "field 'numDsh'");
    view = finder.findRequiredView(source, R.id.num_dtk, "field 'numDtk'");
    target.numDtk = finder.castView(view, R.id.num_dtk, "field 'numDtk'");
    // From here on the ids get no field, only a listener. All of them call the same
    // target.onClick, so a new clickable id needs a lookup here and a matching case in that
    // method's switch.
    view = finder.findRequiredView(source, R.id.order_list, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dfk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dfh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dsh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dtk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fxzx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdzl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gwc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yetx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdsc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdzj, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yhq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xgsj, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yemx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xxtx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shdz, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zxgx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are reset; the views keep their listeners, and those listeners keep a
   * reference to target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.headImg = null;
    target.userStatus = null;
    target.balance = null;
    target.integral = null;
    target.discount = null;
    target.numDfk = null;
    target.numDfh = null;
    target.numDsh = null;
    target.numDtk = null;
  }
}
