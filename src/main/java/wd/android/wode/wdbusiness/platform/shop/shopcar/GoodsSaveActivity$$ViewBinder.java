/*
 * Connects GoodsSaveActivity's tab strip, pager and back icon fields to their layout views by id,
 * and clears them again. bind finds each required view in source, casts it to the field's type and
 * assigns it, and fails when an id is missing. unbind sets the same three fields back to null, so
 * the activity stops referencing the old views.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.NoScrollViewPager;

public class GoodsSaveActivity$$ViewBinder<T extends GoodsSaveActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.slidingtab_con, "field 'slidingtabCon'");
        target.slidingtabCon = finder.castView(view, R.id.slidingtab_con, "field 'slidingtabCon'");
        view = finder.findRequiredView(source, R.id.vp_goods_save, "field 'vpGoodsSave'");
        target.vpGoodsSave = finder.castView(view, R.id.vp_goods_save, "field 'vpGoodsSave'");
        view = finder.findRequiredView(source, R.id.iv_goods_save_back, "field 'ivGoodsSaveBack'");
        target.ivGoodsSaveBack = finder.castView(view, R.id.iv_goods_save_back, "field 'ivGoodsSaveBack'");
    }

    @Override public void unbind(T target) {
        target.slidingtabCon = null;
        target.vpGoodsSave = null;
        target.ivGoodsSaveBack = null;
    }
}
