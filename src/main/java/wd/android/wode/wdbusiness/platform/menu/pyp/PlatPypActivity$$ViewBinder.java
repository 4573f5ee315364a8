/*
 * Binds PlatPypActivity's views into its fields. bind looks up each required view by id in source,
 * casts it into the matching field on target, and forwards two of the image pager's callbacks,
 * page-selected and scroll-state-changed, to the target. unbind clears the same four fields.
 */
package wd.android.wode.wdbusiness.platform.menu.pyp;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class PlatPypActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.menu.pyp.PlatPypActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    // The description string names the field and both methods. Butterknife uses it in the error it
    // raises if the view is missing, so the error lists every binding that depends on that view.
    view = finder.findRequiredView(source, R.id.vp_imgs, "field 'vpImgs', method 'onPageSelected', and method 'onPageScrollStateChanged'");
    target.vpImgs = finder.castView(view, R.id.vp_imgs, "field 'vpImgs'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        target.onPageSelected(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {
        target.onPageScrollStateChanged(i);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
  }

  @Override
  public void unbind(T target) {
    // Only the view references are cleared here; the page-change listener stays attached to the
    // pager view.
    target.springView = null;
    target.recycler = null;
    target.vpImgs = null;
    target.msgNum = null;
  }
}
