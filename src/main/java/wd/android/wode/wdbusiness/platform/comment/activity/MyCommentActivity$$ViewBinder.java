/*
 * Looks up the sliding tab bar and the ViewPager by id, casts them into MyCommentActivity's
 * fields, and unbind nulls both again; if either id is missing from the layout, bind fails.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import wd.android.wode.wdbusiness.R;

public class MyCommentActivity$$ViewBinder<T extends MyCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.slidingtab_comment, "field 'mSlidingtabComment'");
        target.mSlidingtabComment = finder.castView(view, R.id.slidingtab_comment, "field 'mSlidingtabComment'");
        view = finder.findRequiredView(source, R.id.pager_msg, "field 'mPagerMsg'");
        target.mPagerMsg = finder.castView(view, R.id.pager_msg, "field 'mPagerMsg'");
    }

    @Override
    public void unbind(T target) {
        // Only the references are cleared; the pager keeps its adapter.
        target.mSlidingtabComment = null;
        target.mPagerMsg = null;
    }
}
