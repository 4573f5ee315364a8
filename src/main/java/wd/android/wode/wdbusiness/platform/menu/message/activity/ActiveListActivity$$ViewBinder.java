/*
 * Connects ActiveListActivity's toolbar, tab strip and pager fields to their views by id, and
 * releases them. bind fetches each view with findRequiredView, which fails if an id is missing,
 * and castView casts it to the field type, naming the field in any error. unbind nulls all five
 * fields so the activity no longer holds the views after it is torn down.
 */
package wd.android.wode.wdbusiness.platform.menu.message.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import wd.android.wode.wdbusiness.R;

public class ActiveListActivity$$ViewBinder<T extends ActiveListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles'");
    target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.slidingtab_active, "field 'mSlidingtabActive'");
    target.mSlidingtabActive = finder.castView(view, R.id.slidingtab_active, "field 'mSlidingtabActive'");
    view = finder.findRequiredView(source, R.id.pager_active, "field 'mPagerActive'");
    target.mPagerActive = finder.castView(view, R.id.pager_active, "field 'mPagerActive'");
  }

  @Override public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbarTitles = null;
    target.mToolbar = null;
    target.mSlidingtabActive = null;
    target.mPagerActive = null;
  }
}
