/*
 * Connects the ten view fields of FindSimilarActivity to views in its layout and releases them
 * again. bind looks up each id in source through the ButterKnife finder, casts the view it finds
 * to the field's declared type and stores it on target. unbind sets the same fields back to null.
 * bind must run before the activity reads any of these fields.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class FindSimilarActivity$$ViewBinder<T extends FindSimilarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the field description when an id is absent from
     * source, so a layout missing any of these ids stops binding instead of leaving a null field.
     * castView fails the same way when a view has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_goods_save_item_name, "field 'tvGoodsSaveItemName'");
        target.tvGoodsSaveItemName = finder.castView(view, R.id.tv_goods_save_item_name, "field 'tvGoodsSaveItemName'");
        view = finder.findRequiredView(source, R.id.tv_rmb, "field 'tvRmb'");
        target.tvRmb = finder.castView(view, R.id.tv_rmb, "field 'tvRmb'");
        view = finder.findRequiredView(source, R.id.tv_goods_save_item_price, "field 'tvGoodsSaveItemPrice'");
        target.tvGoodsSaveItemPrice = finder.castView(view, R.id.tv_goods_save_item_price, "field 'tvGoodsSaveItemPrice'");
        view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
        target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
        view = finder.findRequiredView(source, R.id.recy_find_similar, "field 'recyFindSimilar'");
        target.recyFindSimilar = finder.castView(view, R.id.recy_find_similar, "field 'recyFindSimilar'");
        view = finder.findRequiredView(source, R.id.iv_find_simlar, "field 'ivFindSimlar'");
        target.ivFindSimlar = finder.castView(view, R.id.iv_find_simlar, "field 'ivFindSimlar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'toolbarTitles'");
        target.toolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'toolbarTitles'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.spring_similar_activity, "field 'springSimilarActivity'");
        target.springSimilarActivity = finder.castView(view, R.id.spring_similar_activity, "field 'springSimilarActivity'");
    }

    /**
     * Clears exactly the fields that bind set, so after unbind the activity keeps no references to
     * the old view hierarchy, and any later use of these fields throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.tvGoodsSaveItemName = null;
        target.tvRmb = null;
        target.tvGoodsSaveItemPrice = null;
        target.itemLayout = null;
        target.recyFindSimilar = null;
        target.ivFindSimlar = null;
        target.toolbarTitle = null;
        target.toolbarTitles = null;
        target.toolbar = null;
        target.springSimilarActivity = null;
    }
}
