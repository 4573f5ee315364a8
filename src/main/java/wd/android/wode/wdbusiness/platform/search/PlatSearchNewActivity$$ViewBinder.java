/*
 * Connects the views of a PlatSearchNewActivity to its fields and click handling. bind looks up
 * each id in the source with findRequiredView, which fails with the given description if the id is
 * absent. It casts each view into the matching target field, and for tv_xl, et_search and the zh,
 * jg and pp views it attaches a DebouncingOnClickListener that forwards to target.onClick. unbind
 * clears the same thirteen fields afterwards, so it must follow bind; the click listeners stay on
 * the views.
 */
package wd.android.wode.wdbusiness.platform.search;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class PlatSearchNewActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. Each assignment pairs findRequiredView with
   * castView on the same id, so a view of the wrong type fails at the cast with the field name in
   * its message.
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
    // The xl view is both stored in tv_xl and wired for clicks, hence the combined description
    // used if the lookup fails.
    view = finder.findRequiredView(source, R.id.xl, "field 'tv_xl' and method 'onClick'");
    target.tv_xl = finder.castView(view, R.id.xl, "field 'tv_xl'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_bar, "field 'search_bar'");
    target.search_bar = finder.castView(view, R.id.search_bar, "field 'search_bar'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_voice, "field 'img_voice'");
    target.img_voice = finder.castView(view, R.id.img_voice, "field 'img_voice'");
    view = finder.findRequiredView(source, R.id.search_content_back, "field 'search_content_back'");
    target.search_content_back = finder.castView(view, R.id.search_content_back, "field 'search_content_back'");
    view = finder.findRequiredView(source, R.id.lk_search, "field 'mLkSearch'");
    target.mLkSearch = finder.castView(view, R.id.lk_search, "field 'mLkSearch'");
    // These three ids have no field; only their click listener is kept, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.zh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pp, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field set in bind so the activity no longer holds its views; the listeners remain
   * attached to the views themselves.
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
    target.et_search = null;
    target.img_voice = null;
    target.search_content_back = null;
    target.mLkSearch = null;
  }
}
