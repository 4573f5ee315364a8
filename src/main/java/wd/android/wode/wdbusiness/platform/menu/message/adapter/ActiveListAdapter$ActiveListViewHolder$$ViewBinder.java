/*
 * Finds the five views a category card holder needs by resource ID within the source, casts each
 * to its field's type and assigns it to the target holder; unbind sets those same fields back to
 * null. Each lookup carries the field's description, so a layout missing any of these IDs fails as
 * soon as binding runs.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ActiveListAdapter$ActiveListViewHolder$$ViewBinder<T extends ActiveListAdapter.ActiveListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    view = finder.findRequiredView(source, R.id.img_heart, "field 'mImgHeart'");
    target.mImgHeart = finder.castView(view, R.id.img_heart, "field 'mImgHeart'");
    view = finder.findRequiredView(source, R.id.lis_title, "field 'mLisTitle'");
    target.mLisTitle = finder.castView(view, R.id.lis_title, "field 'mLisTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'mImgRight'");
    target.mImgRight = finder.castView(view, R.id.img_right, "field 'mImgRight'");
    view = finder.findRequiredView(source, R.id.list_rv, "field 'mListRv'");
    target.mListRv = finder.castView(view, R.id.list_rv, "field 'mListRv'");
  }

  /**
   * Clearing the fields drops the holder's references to the card's views.
   */
  @Override
  public void unbind(T target) {
    target.mImgLeft = null;
    target.mImgHeart = null;
    target.mLisTitle = null;
    target.mImgRight = null;
    target.mListRv = null;
  }
}
