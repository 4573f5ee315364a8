/*
 * Binds MakeCommentActivity's views for ButterKnife. bind looks up each required view by id in
 * source, casts it and stores it in the target's matching field. It then attaches debounced click
 * listeners to the ll_comment and toolbar_titles views, and both forward to target.onClick. unbind
 * sets the six view fields back to null, so the fields are usable only between bind and unbind.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.RatingBar;

public class MakeCommentActivity$$ViewBinder<T extends MakeCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the quoted description to name the field in the error it raises when
    // the id is missing from source. castView then converts the found view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.ry_comment, "field 'mRyComment'");
    target.mRyComment = finder.castView(view, R.id.ry_comment, "field 'mRyComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_rules, "field 'mTvCommentRules'");
    target.mTvCommentRules = finder.castView(view, R.id.tv_comment_rules, "field 'mTvCommentRules'");
    view = finder.findRequiredView(source, R.id.check, "field 'mCheck'");
    target.mCheck = finder.castView(view, R.id.check, "field 'mCheck'");
    view = finder.findRequiredView(source, R.id.star, "field 'mRb'");
    target.mRb = finder.castView(view, R.id.star, "field 'mRb'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'");
    target.mEtMessage = finder.castView(view, R.id.et_message, "field 'mEtMessage'");
    view = finder.findRequiredView(source, R.id.img, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.img, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_titles, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mRyComment = null;
    target.mTvCommentRules = null;
    target.mCheck = null;
    target.mRb = null;
    target.mEtMessage = null;
    target.mIvHead = null;
  }
}
