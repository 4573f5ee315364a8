/*
 * Fills and clears the @Bind fields of the shop-detail screen. bind resolves ten required views by
 * id and casts each one to its field's declared type. unbind sets those ten fields back to null.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

/**
 * Typed on ConsumeMsgActivity or a subclass so the package-private fields can be assigned directly
 * from here.
 */
public class ConsumeMsgActivity$$ViewBinder<T extends ConsumeMsgActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_toGo, "field 'tvToGo'");
        target.tvToGo = finder.castView(view, R.id.tv_toGo, "field 'tvToGo'");
        view = finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
        target.imgTitle = finder.castView(view, R.id.img_title, "field 'imgTitle'");
        // img_consume_msg is cast into imgMsg, which the activity declares as a TextView. The
        // layout must therefore hold a TextView under that id, or the cast fails.
        view = finder.findRequiredView(source, R.id.img_consume_msg, "field 'imgMsg'");
        target.imgMsg = finder.castView(view, R.id.img_consume_msg, "field 'imgMsg'");
        view = finder.findRequiredView(source, R.id.tv_page_msg, "field 'tvPageMsg'");
        target.tvPageMsg = finder.castView(view, R.id.tv_page_msg, "field 'tvPageMsg'");
        view = finder.findRequiredView(source, R.id.select_more_iv, "field 'mSelectMoreIv'");
        target.mSelectMoreIv = finder.castView(view, R.id.select_more_iv, "field 'mSelectMoreIv'");
        view = finder.findRequiredView(source, R.id.stand_search_iv, "field 'mStandSearchIv'");
        target.mStandSearchIv = finder.castView(view, R.id.stand_search_iv, "field 'mStandSearchIv'");
        // The toolbar container is bound as the RelativeLayout type its field declares.
        view = finder.findRequiredView(source, R.id.toolbar_rl, "field 'mToolbarRl'");
        target.mToolbarRl = finder.castView(view, R.id.toolbar_rl, "field 'mToolbarRl'");
        view = finder.findRequiredView(source, R.id.shop_name_tv, "field 'mShopNameTv'");
        target.mShopNameTv = finder.castView(view, R.id.shop_name_tv, "field 'mShopNameTv'");
        view = finder.findRequiredView(source, R.id.add_iv, "field 'mAddIv'");
        target.mAddIv = finder.castView(view, R.id.add_iv, "field 'mAddIv'");
        view = finder.findRequiredView(source, R.id.add_name_tv, "field 'mAddNameTv'");
        target.mAddNameTv = finder.castView(view, R.id.add_name_tv, "field 'mAddNameTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned. Adding a binding means adding its null
        // here too.
        target.tvToGo = null;
        target.imgTitle = null;
        target.imgMsg = null;
        target.tvPageMsg = null;
        target.mSelectMoreIv = null;
        target.mStandSearchIv = null;
        target.mToolbarRl = null;
        target.mShopNameTv = null;
        target.mAddIv = null;
        target.mAddNameTv = null;
    }
}
