/*
 * Connects MoreCommentActivity's annotated fields to the views in the supplied source and clears
 * them again. bind looks up each id with findRequiredView and casts the view to the field's type.
 * For the five filter labels it also attaches a debouncing click listener that forwards the click
 * to onViewClicked. unbind sets the same ten fields back to null, so the activity must not use
 * them after that.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class MoreCommentActivity$$ViewBinder<T extends MoreCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles'");
        target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.good_score_tv, "field 'mGoodScoreTv'");
        target.mGoodScoreTv = finder.castView(view, R.id.good_score_tv, "field 'mGoodScoreTv'");
        // The description names both the field and the method because this view also drives a
        // click handler; the four labels after it follow the same pattern.
        view = finder.findRequiredView(source, R.id.all_score_tv, "field 'mAllScoreTv' and method 'onViewClicked'");
        target.mAllScoreTv = finder.castView(view, R.id.all_score_tv, "field 'mAllScoreTv'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run its next
        // pass, so a fast double tap sends one filter request instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.good_score_num_tv, "field 'mGoodScoreNumTv' and method 'onViewClicked'");
        target.mGoodScoreNumTv = finder.castView(view, R.id.good_score_num_tv, "field 'mGoodScoreNumTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.review_num_tv, "field 'mReviewNumTv' and method 'onViewClicked'");
        target.mReviewNumTv = finder.castView(view, R.id.review_num_tv, "field 'mReviewNumTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.negative_num_tv, "field 'mNegativeNumTv' and method 'onViewClicked'");
        target.mNegativeNumTv = finder.castView(view, R.id.negative_num_tv, "field 'mNegativeNumTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.have_img_tv, "field 'mHaveImgTv' and method 'onViewClicked'");
        target.mHaveImgTv = finder.castView(view, R.id.have_img_tv, "field 'mHaveImgTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list is bound without a listener; its rows come from the activity's network
        // callbacks.
        view = finder.findRequiredView(source, R.id.more_comment_rv, "field 'mMoreCommentRv'");
        target.mMoreCommentRv = finder.castView(view, R.id.more_comment_rv, "field 'mMoreCommentRv'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbarTitle = null;
        target.mToolbarTitles = null;
        target.mToolbar = null;
        target.mGoodScoreTv = null;
        target.mAllScoreTv = null;
        target.mGoodScoreNumTv = null;
        target.mReviewNumTv = null;
        target.mNegativeNumTv = null;
        target.mHaveImgTv = null;
        target.mMoreCommentRv = null;
    }
}
