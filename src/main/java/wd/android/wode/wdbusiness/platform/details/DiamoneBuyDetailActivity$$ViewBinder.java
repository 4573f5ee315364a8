/*
 * Connects a DiamoneBuyDetailActivity to its inflated layout. bind looks up each of 24 view ids in
 * source through the ButterKnife Finder, casts each view to the type of the matching target field
 * and stores it. unbind sets those same 24 fields back to null. Six of the views also get a click
 * listener that passes the clicked view to target.onViewClicked, which tells them apart by id.
 * Every lookup is required, so bind can only succeed once source holds the whole layout.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * T is bounded by DiamoneBuyDetailActivity so bind and unbind can write its package-visible view
 * fields directly.
 */
public class DiamoneBuyDetailActivity$$ViewBinder<T extends DiamoneBuyDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The single view local is reused for every lookup. Each id is looked up, cast and, where
     * needed, wired before the next one, so a failure partway leaves the earlier fields already
     * set.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source. The
        // text argument names the field and method, so the failure message says which binding
        // broke.
        view = finder.findRequiredView(source, R.id.homepage_ll, "field 'mHomepageLl' and method 'onViewClicked'");
        // castView checks the view against the field's declared type, here LinearLayout, and fails
        // with the given description on a mismatch.
        target.mHomepageLl = finder.castView(view, R.id.homepage_ll, "field 'mHomepageLl'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled, so a quick double tap does not fire onViewClicked twice. doClick
        // then hands the view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.service_ll, "field 'mServiceLl' and method 'onViewClicked'");
        target.mServiceLl = finder.castView(view, R.id.service_ll, "field 'mServiceLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This text view is only stored; clicks on the buy row are handled by its parent,
        // to_buy_diamone_ll, wired just below.
        view = finder.findRequiredView(source, R.id.to_buy_diamone_tv, "field 'mToBuyDiamoneTv'");
        target.mToBuyDiamoneTv = finder.castView(view, R.id.to_buy_diamone_tv, "field 'mToBuyDiamoneTv'");
        view = finder.findRequiredView(source, R.id.to_buy_diamone_ll, "field 'mToBuyDiamoneLl' and method 'onViewClicked'");
        target.mToBuyDiamoneLl = finder.castView(view, R.id.to_buy_diamone_ll, "field 'mToBuyDiamoneLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bottom_ll, "field 'mBottomLl'");
        target.mBottomLl = finder.castView(view, R.id.bottom_ll, "field 'mBottomLl'");
        view = finder.findRequiredView(source, R.id.vp_imgs, "field 'mVpImgs'");
        target.mVpImgs = finder.castView(view, R.id.vp_imgs, "field 'mVpImgs'");
        view = finder.findRequiredView(source, R.id.left_tv, "field 'mLeftTv'");
        target.mLeftTv = finder.castView(view, R.id.left_tv, "field 'mLeftTv'");
        view = finder.findRequiredView(source, R.id.left_price_tv, "field 'mLeftPriceTv'");
        target.mLeftPriceTv = finder.castView(view, R.id.left_price_tv, "field 'mLeftPriceTv'");
        view = finder.findRequiredView(source, R.id.market_price_tv, "field 'mMarketPriceTv'");
        target.mMarketPriceTv = finder.castView(view, R.id.market_price_tv, "field 'mMarketPriceTv'");
        view = finder.findRequiredView(source, R.id.price_ll, "field 'mPriceLl'");
        target.mPriceLl = finder.castView(view, R.id.price_ll, "field 'mPriceLl'");
        view = finder.findRequiredView(source, R.id.good_title_tv, "field 'mGoodTitleTv'");
        target.mGoodTitleTv = finder.castView(view, R.id.good_title_tv, "field 'mGoodTitleTv'");
        view = finder.findRequiredView(source, R.id.brow_num_tv, "field 'mBrowNumTv'");
        target.mBrowNumTv = finder.castView(view, R.id.brow_num_tv, "field 'mBrowNumTv'");
        view = finder.findRequiredView(source, R.id.launch_num_tv, "field 'mLaunchNumTv'");
        target.mLaunchNumTv = finder.castView(view, R.id.launch_num_tv, "field 'mLaunchNumTv'");
        view = finder.findRequiredView(source, R.id.stock_num_tv, "field 'mStockNumTv'");
        target.mStockNumTv = finder.castView(view, R.id.stock_num_tv, "field 'mStockNumTv'");
        view = finder.findRequiredView(source, R.id.num_rl, "field 'mNumRl'");
        target.mNumRl = finder.castView(view, R.id.num_rl, "field 'mNumRl'");
        view = finder.findRequiredView(source, R.id.fx, "field 'mFx'");
        target.mFx = finder.castView(view, R.id.fx, "field 'mFx'");
        // fx_dis is wired to onViewClicked like the other clickable views, so its clicks reach the
        // same switch on the view id.
        view = finder.findRequiredView(source, R.id.fx_dis, "field 'mFxDis' and method 'onViewClicked'");
        target.mFxDis = finder.castView(view, R.id.fx_dis, "field 'mFxDis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_word_detail_tv, "field 'mImgWordDetailTv'");
        target.mImgWordDetailTv = finder.castView(view, R.id.img_word_detail_tv, "field 'mImgWordDetailTv'");
        view = finder.findRequiredView(source, R.id.rlt_good_detail, "field 'mRltGoodDetail'");
        target.mRltGoodDetail = finder.castView(view, R.id.rlt_good_detail, "field 'mRltGoodDetail'");
        view = finder.findRequiredView(source, R.id.image_word_html_tv, "field 'mImageWordHtmlTv'");
        target.mImageWordHtmlTv = finder.castView(view, R.id.image_word_html_tv, "field 'mImageWordHtmlTv'");
        view = finder.findRequiredView(source, R.id.llt_good_detail_imags, "field 'mLltGoodDetailImags'");
        target.mLltGoodDetailImags = finder.castView(view, R.id.llt_good_detail_imags, "field 'mLltGoodDetailImags'");
        view = finder.findRequiredView(source, R.id.llt_detail_three, "field 'mLltDetailThree'");
        target.mLltDetailThree = finder.castView(view, R.id.llt_detail_three, "field 'mLltDetailThree'");
        // finish and more_select are the last two click-wired views; onViewClicked closes the
        // activity or opens the dropdown menu for them.
        view = finder.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onViewClicked'");
        target.mFinish = finder.castView(view, R.id.finish, "field 'mFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.more_select, "field 'mMoreSelect' and method 'onViewClicked'");
        target.mMoreSelect = finder.castView(view, R.id.more_select, "field 'mMoreSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears exactly the 24 fields set in bind, so the activity no longer points at the old views.
     * The click listeners set on those views stay attached and still hold target.
     */
    @Override
    public void unbind(T target) {
        target.mHomepageLl = null;
        target.mServiceLl = null;
        target.mToBuyDiamoneTv = null;
        target.mToBuyDiamoneLl = null;
        target.mBottomLl = null;
        target.mVpImgs = null;
        target.mLeftTv = null;
        target.mLeftPriceTv = null;
        target.mMarketPriceTv = null;
        target.mPriceLl = null;
        target.mGoodTitleTv = null;
        target.mBrowNumTv = null;
        target.mLaunchNumTv = null;
        target.mStockNumTv = null;
        target.mNumRl = null;
        target.mFx = null;
        target.mFxDis = null;
        target.mImgWordDetailTv = null;
        target.mRltGoodDetail = null;
        target.mImageWordHtmlTv = null;
        target.mLltGoodDetailImags = null;
        target.mLltDetailThree = null;
        target.mFinish = null;
        target.mMoreSelect = null;
    }
}
