/*
 * Fills a ViewHold9's title TextView and goods RecyclerView from its item view by id; unbind
 * clears both.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatHomeAdapter$ViewHold9$$ViewBinder<T extends PlatHomeAdapter.ViewHold9> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_title_tv, "field 'mGoodTitleTv'");
    // castView casts to TextView here, matching the field, and reports the field description on a
    // mismatch.
    target.mGoodTitleTv = finder.castView(view, R.id.good_title_tv, "field 'mGoodTitleTv'");
    view = finder.findRequiredView(source, R.id.goods_rv, "field 'mGoodsRv'");
    target.mGoodsRv = finder.castView(view, R.id.goods_rv, "field 'mGoodsRv'");
  }

  @Override public void unbind(T target) {
    target.mGoodTitleTv = null;
    target.mGoodsRv = null;
  }
}
