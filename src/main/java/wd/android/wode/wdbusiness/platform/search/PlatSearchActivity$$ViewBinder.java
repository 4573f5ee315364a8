/*
 * Binds the search screen's views to fields of PlatSearchActivity and wires its sort tabs to the
 * activity's click handler. bind looks up each view by id in the source, casts it to the field's
 * type and stores it on the target. The xl, zh, jg and pp ids also get debouncing listeners that
 * forward the clicked view to target.onClick. unbind sets the same ten fields back to null, so
 * bind must run before the activity uses any of them.
 */
package wd.android.wode.wdbusiness.platform.search;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class PlatSearchActivity$$ViewBinder<T extends PlatSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, and its description string names the field or method that
   * needs the id. That text is what appears in the error when the layout lacks the view, so a
   * missing id stops binding at that step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.ad, "field 'ad'");
    target.ad = finder.castView(view, R.id.ad, "field 'ad'");
    view = finder.findRequiredView(source, R.id.tv_zh, "field 'tv_zh'");
    target.tv_zh = finder.castView(view, R.id.tv_zh, "field 'tv_zh'");
    view = finder.findRequiredView(source, R.id.tv_jg, "field 'tv_jg'");
    target.tv_jg = finder.castView(view, R.id.tv_jg, "field 'tv_jg'");
    // The xl view serves two roles. It is stored as tv_xl so the activity can recolour it, and it
    // also gets a click listener, which is why its description names both the field and onClick.
    view = finder.findRequiredView(source, R.id.xl, "field 'tv_xl' and method 'onClick'");
    target.tv_xl = finder.castView(view, R.id.xl, "field 'tv_xl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_bar, "field 'search_bar'");
    target.search_bar = finder.castView(view, R.id.search_bar, "field 'search_bar'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    // The zh, jg and pp views are only looked up to attach a listener and are not kept in fields.
    // Each listener passes the clicked view on, so onClick tells the tabs apart by view id.
    view = finder.findRequiredView(source, R.id.zh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pp, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten bound fields are cleared here.
   */
  @Override public void unbind(T target) {
    target.springView = null;
    target.recycler = null;
    target.header = null;
    target.ad = null;
    target.tv_zh = null;
    target.tv_jg = null;
    target.tv_xl = null;
    target.search_bar = null;
    target.msgNum = null;
    target.search = null;
  }
}
