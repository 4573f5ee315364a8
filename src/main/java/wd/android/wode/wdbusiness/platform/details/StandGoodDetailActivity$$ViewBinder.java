/*
 * Connects StandGoodDetailActivity to its layout through ButterKnife: bind looks up each required
 * view by resource id on the given source, casts it to the type of the matching activity field,
 * and stores it there. For a subset of those views it also installs a debouncing click listener
 * that forwards to the activity's single onViewClicked handler. unbind later sets every field that
 * bind filled back to null. The activity's content must already hold the views before bind runs,
 * and the field names must stay in step with the names used here.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * The type bound T is the activity or a subclass of it, so every field assignment below compiles
 * against that activity's members. Each field is written directly, which requires those fields to
 * be reachable from this package, so none of them can be private.
 */
public class StandGoodDetailActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence, one id at a time. If any id is absent from the source,
   * findRequiredView throws IllegalStateException at that point. Fields assigned earlier in the
   * sequence stay set and every later one stays null, so a layout change that drops one id fails
   * the whole bind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener call right after a lookup therefore
    // lands on the view just found, not on one found earlier.
    View view;
    // The third argument only feeds the error message thrown when the id is missing. Here it names
    // both the field and the click method, so the failure tells which binding broke.
    view = finder.findRequiredView(source, R.id.homepage_ll, "field 'mHomepageLl' and method 'onViewClicked'");
    // castView returns the same view object under the field's declared type. If the layout
    // declares a different widget class for this id, it throws IllegalStateException, with the
    // description string in the message.
    target.mHomepageLl = finder.castView(view, R.id.homepage_ll, "field 'mHomepageLl'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and resets it on
    // the next main-thread loop pass. Two taps on any of these views within that window therefore
    // give only one onViewClicked call, for example a double tap that would otherwise open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view below routes to this same method. The handler receives only the
        // clicked view, so it must tell the sources apart from that view alone.
        target.onViewClicked(p0);
      }
    });
    // Follows the same three steps as the block above: find, cast, then attach a listener
    // forwarding to onViewClicked. A clickable view needs all three, and adding only the cast
    // would leave the view bound but inert.
    view = finder.findRequiredView(source, R.id.service_ll, "field 'mServiceLl' and method 'onViewClicked'");
    target.mServiceLl = finder.castView(view, R.id.service_ll, "field 'mServiceLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tofq_tv is bound as a plain field with no listener, while the separate tofq view that
    // follows receives the click handler. Taps on the text itself reach onViewClicked only if the
    // layout nests it inside tofq.
    view = finder.findRequiredView(source, R.id.tofq_tv, "field 'mTofqTv'");
    target.mTofqTv = finder.castView(view, R.id.tofq_tv, "field 'mTofqTv'");
    view = finder.findRequiredView(source, R.id.tofq, "field 'mTofq' and method 'onViewClicked'");
    target.mTofq = finder.castView(view, R.id.tofq, "field 'mTofq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views looked up with a description that names only a field get no listener. They exist for
    // the activity to read or update, such as setting text or visibility.
    view = finder.findRequiredView(source, R.id.bottom_ll, "field 'mBottomLl'");
    target.mBottomLl = finder.castView(view, R.id.bottom_ll, "field 'mBottomLl'");
    // vp_imgs is cast to the type of mVpImgs. Changing the widget class in the layout without
    // changing the field type makes castView throw here during bind.
    view = finder.findRequiredView(source, R.id.vp_imgs, "field 'mVpImgs'");
    target.mVpImgs = finder.castView(view, R.id.vp_imgs, "field 'mVpImgs'");
    // The finish view gets the same debounced forwarding. A rapid double tap before the flag
    // resets delivers one call, not two.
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
    // downview and downview_title_tv further below are bound separately. Both ids must exist in
    // the same source even if one sits inside the other.
    view = finder.findRequiredView(source, R.id.downview, "field 'mDownview'");
    target.mDownview = finder.castView(view, R.id.downview, "field 'mDownview'");
    // This clickable view is a layout container rather than a button. Taps on its children reach
    // it only if those children do not consume the click themselves.
    view = finder.findRequiredView(source, R.id.give_red_detail_rl, "field 'mGiveRedDetailRl' and method 'onViewClicked'");
    target.mGiveRedDetailRl = finder.castView(view, R.id.give_red_detail_rl, "field 'mGiveRedDetailRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rob_price_tv, "field 'mRobPriceTv'");
    target.mRobPriceTv = finder.castView(view, R.id.rob_price_tv, "field 'mRobPriceTv'");
    view = finder.findRequiredView(source, R.id.rob_origi_price_tv, "field 'mRobOrigiPriceTv'");
    target.mRobOrigiPriceTv = finder.castView(view, R.id.rob_origi_price_tv, "field 'mRobOrigiPriceTv'");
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
    // mFx and mFxDis below are two distinct ids, each with its own listener. Both call the same
    // handler, so any behaviour that must differ between them depends on the handler telling the
    // views apart.
    view = finder.findRequiredView(source, R.id.fx, "field 'mFx' and method 'onViewClicked'");
    target.mFx = finder.castView(view, R.id.fx, "field 'mFx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fx_dis, "field 'mFxDis' and method 'onViewClicked'");
    target.mFxDis = finder.castView(view, R.id.fx_dis, "field 'mFxDis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rob_redpacked_num_tv, "field 'mRobRedpackedNumTv'");
    target.mRobRedpackedNumTv = finder.castView(view, R.id.rob_redpacked_num_tv, "field 'mRobRedpackedNumTv'");
    view = finder.findRequiredView(source, R.id.cut_tips_only_ll, "field 'mCutTipsOnlyLl'");
    target.mCutTipsOnlyLl = finder.castView(view, R.id.cut_tips_only_ll, "field 'mCutTipsOnlyLl'");
    view = finder.findRequiredView(source, R.id.specifications_tv, "field 'mSpecificationsTv'");
    target.mSpecificationsTv = finder.castView(view, R.id.specifications_tv, "field 'mSpecificationsTv'");
    view = finder.findRequiredView(source, R.id.spec_paramer_tv, "field 'mSpecParamerTv'");
    target.mSpecParamerTv = finder.castView(view, R.id.spec_paramer_tv, "field 'mSpecParamerTv'");
    // specification_ll and parameter_ll are clickable, while the text views inside the same
    // section (specifications_tv, spec_paramer_tv, parameter_tv, goods_paramer_tv) are bound
    // without listeners.
    view = finder.findRequiredView(source, R.id.specification_ll, "field 'mSpecificationLl' and method 'onViewClicked'");
    target.mSpecificationLl = finder.castView(view, R.id.specification_ll, "field 'mSpecificationLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parameter_tv, "field 'mParameterTv'");
    target.mParameterTv = finder.castView(view, R.id.parameter_tv, "field 'mParameterTv'");
    view = finder.findRequiredView(source, R.id.goods_paramer_tv, "field 'mGoodsParamerTv'");
    target.mGoodsParamerTv = finder.castView(view, R.id.goods_paramer_tv, "field 'mGoodsParamerTv'");
    view = finder.findRequiredView(source, R.id.parameter_ll, "field 'mParameterLl' and method 'onViewClicked'");
    target.mParameterLl = finder.castView(view, R.id.parameter_ll, "field 'mParameterLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spec_param_ll, "field 'mSpecParamLl'");
    target.mSpecParamLl = finder.castView(view, R.id.spec_param_ll, "field 'mSpecParamLl'");
    // head_cv and head_cv_first are separate ids bound to separate fields, mHeadCv and
    // headCvFirst. Reusing one id in the layout for both would make findRequiredView return the
    // same view for both lookups.
    view = finder.findRequiredView(source, R.id.head_cv, "field 'mHeadCv'");
    target.mHeadCv = finder.castView(view, R.id.head_cv, "field 'mHeadCv'");
    view = finder.findRequiredView(source, R.id.launch_tv, "field 'mLaunchTv'");
    target.mLaunchTv = finder.castView(view, R.id.launch_tv, "field 'mLaunchTv'");
    // rob_move_tv is the only clickable view in the rob section. mWhosRobLl, mRobPeopleNumTv,
    // mRobListRv and mRobListLl are bound for reading or updating only.
    view = finder.findRequiredView(source, R.id.rob_move_tv, "field 'mRobMoveTv' and method 'onViewClicked'");
    target.mRobMoveTv = finder.castView(view, R.id.rob_move_tv, "field 'mRobMoveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.whos_rob_ll, "field 'mWhosRobLl'");
    target.mWhosRobLl = finder.castView(view, R.id.whos_rob_ll, "field 'mWhosRobLl'");
    view = finder.findRequiredView(source, R.id.rob_people_num_tv, "field 'mRobPeopleNumTv'");
    target.mRobPeopleNumTv = finder.castView(view, R.id.rob_people_num_tv, "field 'mRobPeopleNumTv'");
    view = finder.findRequiredView(source, R.id.to_seemore_rl, "field 'mToSeemoreRl' and method 'onViewClicked'");
    target.mToSeemoreRl = finder.castView(view, R.id.to_seemore_rl, "field 'mToSeemoreRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rob_list_rv and, further below, commont_list_rv and same_recomm_rv are looked up like any
    // other view. Attaching an adapter or layout manager is left to the activity after bind
    // returns.
    view = finder.findRequiredView(source, R.id.rob_list_rv, "field 'mRobListRv'");
    target.mRobListRv = finder.castView(view, R.id.rob_list_rv, "field 'mRobListRv'");
    view = finder.findRequiredView(source, R.id.rob_list_ll, "field 'mRobListLl'");
    target.mRobListLl = finder.castView(view, R.id.rob_list_ll, "field 'mRobListLl'");
    view = finder.findRequiredView(source, R.id.ccomment_num_tv, "field 'mCcommentNumTv'");
    target.mCcommentNumTv = finder.castView(view, R.id.ccomment_num_tv, "field 'mCcommentNumTv'");
    view = finder.findRequiredView(source, R.id.praise_tv, "field 'mPraiseTv'");
    target.mPraiseTv = finder.castView(view, R.id.praise_tv, "field 'mPraiseTv'");
    view = finder.findRequiredView(source, R.id.praise_ll, "field 'mPraiseLl' and method 'onViewClicked'");
    target.mPraiseLl = finder.castView(view, R.id.praise_ll, "field 'mPraiseLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment section mixes display-only fields (count, praise text, list) with three
    // clickable entries: praise_ll, to_more_comment_tv and write_comment_iv. Only the clickable
    // ones receive the debouncing listener.
    view = finder.findRequiredView(source, R.id.commont_list_rv, "field 'mCommontListRv'");
    target.mCommontListRv = finder.castView(view, R.id.commont_list_rv, "field 'mCommontListRv'");
    view = finder.findRequiredView(source, R.id.to_more_comment_tv, "field 'mToMoreCommentTv' and method 'onViewClicked'");
    target.mToMoreCommentTv = finder.castView(view, R.id.to_more_comment_tv, "field 'mToMoreCommentTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.write_comment_iv, "field 'mWriteCommentIv' and method 'onViewClicked'");
    target.mWriteCommentIv = finder.castView(view, R.id.write_comment_iv, "field 'mWriteCommentIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.write_comment_rl, "field 'mWriteCommentRl'");
    target.mWriteCommentRl = finder.castView(view, R.id.write_comment_rl, "field 'mWriteCommentRl'");
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'mCommentLl'");
    target.mCommentLl = finder.castView(view, R.id.comment_ll, "field 'mCommentLl'");
    view = finder.findRequiredView(source, R.id.shop_logo_iv, "field 'mShopLogoIv'");
    target.mShopLogoIv = finder.castView(view, R.id.shop_logo_iv, "field 'mShopLogoIv'");
    view = finder.findRequiredView(source, R.id.shop_name_tv, "field 'mShopNameTv'");
    target.mShopNameTv = finder.castView(view, R.id.shop_name_tv, "field 'mShopNameTv'");
    view = finder.findRequiredView(source, R.id.cellection_num_tv, "field 'mCellectionNumTv'");
    target.mCellectionNumTv = finder.castView(view, R.id.cellection_num_tv, "field 'mCellectionNumTv'");
    view = finder.findRequiredView(source, R.id.to_see_shop, "field 'mToSeeShop' and method 'onViewClicked'");
    target.mToSeeShop = finder.castView(view, R.id.to_see_shop, "field 'mToSeeShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_ll, "field 'mShopLl'");
    target.mShopLl = finder.castView(view, R.id.shop_ll, "field 'mShopLl'");
    view = finder.findRequiredView(source, R.id.img_word_detail_tv, "field 'mImgWordDetailTv'");
    target.mImgWordDetailTv = finder.castView(view, R.id.img_word_detail_tv, "field 'mImgWordDetailTv'");
    view = finder.findRequiredView(source, R.id.image_word_html_tv, "field 'mImageWordHtmlTv'");
    target.mImageWordHtmlTv = finder.castView(view, R.id.image_word_html_tv, "field 'mImageWordHtmlTv'");
    view = finder.findRequiredView(source, R.id.same_recomm_tv, "field 'mSameRecommTv'");
    target.mSameRecommTv = finder.castView(view, R.id.same_recomm_tv, "field 'mSameRecommTv'");
    view = finder.findRequiredView(source, R.id.same_recomm_rv, "field 'mSameRecommRv'");
    target.mSameRecommRv = finder.castView(view, R.id.same_recomm_rv, "field 'mSameRecommRv'");
    // The three rlt_ containers are bound as plain fields, with no listener. Any scroll or jump
    // logic that uses their positions lives in the activity.
    view = finder.findRequiredView(source, R.id.rlt_top_vp, "field 'rltTopVp'");
    target.rltTopVp = finder.castView(view, R.id.rlt_top_vp, "field 'rltTopVp'");
    view = finder.findRequiredView(source, R.id.rlt_good_detail, "field 'rltGoodDetail'");
    target.rltGoodDetail = finder.castView(view, R.id.rlt_good_detail, "field 'rltGoodDetail'");
    view = finder.findRequiredView(source, R.id.rlt_good_recommend, "field 'rltGoodRecommend'");
    target.rltGoodRecommend = finder.castView(view, R.id.rlt_good_recommend, "field 'rltGoodRecommend'");
    view = finder.findRequiredView(source, R.id.rob_ll, "field 'mRobLl'");
    target.mRobLl = finder.castView(view, R.id.rob_ll, "field 'mRobLl'");
    view = finder.findRequiredView(source, R.id.red_str_tv, "field 'mRedStrTv'");
    target.mRedStrTv = finder.castView(view, R.id.red_str_tv, "field 'mRedStrTv'");
    // collection_ll receives clicks, while collection_iv, bound much later, does not. That keeps
    // the tappable area on the container around the icon.
    view = finder.findRequiredView(source, R.id.collection_ll, "field 'mCollectionLl' and method 'onViewClicked'");
    target.mCollectionLl = finder.castView(view, R.id.collection_ll, "field 'mCollectionLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.to_shopcar_ll, "field 'mToShopcarLl' and method 'onViewClicked'");
    target.mToShopcarLl = finder.castView(view, R.id.to_shopcar_ll, "field 'mToShopcarLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_shopcar_tv and buy_tv share the one handler and the global debounce. A tap on one
    // followed within the same loop pass by a tap on the other yields a single onViewClicked call.
    view = finder.findRequiredView(source, R.id.add_shopcar_tv, "field 'mAddShopcarTv' and method 'onViewClicked'");
    target.mAddShopcarTv = finder.castView(view, R.id.add_shopcar_tv, "field 'mAddShopcarTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'onViewClicked'");
    target.mBuyTv = finder.castView(view, R.id.buy_tv, "field 'mBuyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.to_shop_ll, "field 'mToShopLl' and method 'onViewClicked'");
    target.mToShopLl = finder.castView(view, R.id.to_shop_ll, "field 'mToShopLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // springview and scroview_detail are bound here purely as field references. Any refresh or
    // scroll listeners on them are set elsewhere, not in bind.
    view = finder.findRequiredView(source, R.id.springview, "field 'mSpringview'");
    target.mSpringview = finder.castView(view, R.id.springview, "field 'mSpringview'");
    view = finder.findRequiredView(source, R.id.tv_viewpager_video, "field 'tvViewpagerVideo'");
    target.tvViewpagerVideo = finder.castView(view, R.id.tv_viewpager_video, "field 'tvViewpagerVideo'");
    view = finder.findRequiredView(source, R.id.tv_viewpager_image, "field 'tvViewpagerImage'");
    target.tvViewpagerImage = finder.castView(view, R.id.tv_viewpager_image, "field 'tvViewpagerImage'");
    view = finder.findRequiredView(source, R.id.tv_current_page, "field 'tvCurrentPage'");
    target.tvCurrentPage = finder.castView(view, R.id.tv_current_page, "field 'tvCurrentPage'");
    view = finder.findRequiredView(source, R.id.tv_count_page, "field 'tvCountPage'");
    target.tvCountPage = finder.castView(view, R.id.tv_count_page, "field 'tvCountPage'");
    view = finder.findRequiredView(source, R.id.scroview_detail, "field 'scroviewDetail'");
    target.scroviewDetail = finder.castView(view, R.id.scroview_detail, "field 'scroviewDetail'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    // layer is fetched with the same required lookup but given no cast.
    view = finder.findRequiredView(source, R.id.layer, "field 'layer'");
    // The found view is stored as is, so no type check happens for this id. The field accepts
    // whatever widget the layout declares there, as long as its type is assignable to View.
    target.layer = view;
    view = finder.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.headerParent = finder.castView(view, R.id.headerParent, "field 'headerParent'");
    view = finder.findRequiredView(source, R.id.llt_detail_one, "field 'lltDetailOne'");
    target.lltDetailOne = finder.castView(view, R.id.llt_detail_one, "field 'lltDetailOne'");
    // The _first fields (head_cv_first, nick_name_tv_first, star_first, comment_text_tv_first) and
    // their unsuffixed counterparts after llt_commit_first are separate ids. Each pair fills two
    // parallel sets of fields for two entries.
    view = finder.findRequiredView(source, R.id.head_cv_first, "field 'headCvFirst'");
    target.headCvFirst = finder.castView(view, R.id.head_cv_first, "field 'headCvFirst'");
    view = finder.findRequiredView(source, R.id.nick_name_tv_first, "field 'nickNameTvFirst'");
    target.nickNameTvFirst = finder.castView(view, R.id.nick_name_tv_first, "field 'nickNameTvFirst'");
    view = finder.findRequiredView(source, R.id.star_first, "field 'starFirst'");
    target.starFirst = finder.castView(view, R.id.star_first, "field 'starFirst'");
    view = finder.findRequiredView(source, R.id.comment_text_tv_first, "field 'commentTextTvFirst'");
    target.commentTextTvFirst = finder.castView(view, R.id.comment_text_tv_first, "field 'commentTextTvFirst'");
    view = finder.findRequiredView(source, R.id.llt_commit_first, "field 'lltCommitFirst'");
    target.lltCommitFirst = finder.castView(view, R.id.llt_commit_first, "field 'lltCommitFirst'");
    view = finder.findRequiredView(source, R.id.nick_name_tv, "field 'nickNameTv'");
    target.nickNameTv = finder.castView(view, R.id.nick_name_tv, "field 'nickNameTv'");
    view = finder.findRequiredView(source, R.id.star, "field 'star'");
    target.star = finder.castView(view, R.id.star, "field 'star'");
    view = finder.findRequiredView(source, R.id.comment_text_tv, "field 'commentTextTv'");
    target.commentTextTv = finder.castView(view, R.id.comment_text_tv, "field 'commentTextTv'");
    view = finder.findRequiredView(source, R.id.llt_detail_two, "field 'lltDetailTwo'");
    target.lltDetailTwo = finder.castView(view, R.id.llt_detail_two, "field 'lltDetailTwo'");
    view = finder.findRequiredView(source, R.id.llt_detail_three, "field 'lltDetailThree'");
    target.lltDetailThree = finder.castView(view, R.id.llt_detail_three, "field 'lltDetailThree'");
    view = finder.findRequiredView(source, R.id.llt_detail_four, "field 'lltDetailFour'");
    target.lltDetailFour = finder.castView(view, R.id.llt_detail_four, "field 'lltDetailFour'");
    view = finder.findRequiredView(source, R.id.llt_vp_des, "field 'lltVpDes'");
    target.lltVpDes = finder.castView(view, R.id.llt_vp_des, "field 'lltVpDes'");
    // This field keeps the m prefix while its sibling llt_commit_first does not. Field names here
    // must match the activity exactly, whatever the prefix.
    view = finder.findRequiredView(source, R.id.llt_commit_second, "field 'mLltCommitSecond'");
    target.mLltCommitSecond = finder.castView(view, R.id.llt_commit_second, "field 'mLltCommitSecond'");
    view = finder.findRequiredView(source, R.id.llt_good_detail_imags, "field 'lltGoodDetailImags'");
    target.lltGoodDetailImags = finder.castView(view, R.id.llt_good_detail_imags, "field 'lltGoodDetailImags'");
    // iv_back is wired the same way as finish above. Both go through the same handler and the same
    // shared debounce flag.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_iv, "field 'mCollectionIv'");
    target.mCollectionIv = finder.castView(view, R.id.collection_iv, "field 'mCollectionIv'");
    view = finder.findRequiredView(source, R.id.msg_num_tv, "field 'mMsgNumTv'");
    target.mMsgNumTv = finder.castView(view, R.id.msg_num_tv, "field 'mMsgNumTv'");
    // iv_go_top is clickable, but the scrolling it triggers is done by the handler, not by this
    // binding, which only stores mIvGoTop and forwards taps.
    view = finder.findRequiredView(source, R.id.iv_go_top, "field 'mIvGoTop' and method 'onViewClicked'");
    target.mIvGoTop = finder.castView(view, R.id.iv_go_top, "field 'mIvGoTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // downview_title_tv has no listener, while see_more_iv, bound last, does. A failure on either
    // id still aborts bind, because both use findRequiredView.
    view = finder.findRequiredView(source, R.id.downview_title_tv, "field 'mDownviewTitleTv'");
    target.mDownviewTitleTv = finder.castView(view, R.id.downview_title_tv, "field 'mDownviewTitleTv'");
    view = finder.findRequiredView(source, R.id.see_more_iv, "field 'mSeeMoreIv' and method 'onViewClicked'");
    target.mSeeMoreIv = finder.castView(view, R.id.see_more_iv, "field 'mSeeMoreIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes only the field assignments made by bind, in the same order. The views and the listeners
   * set on them are left as they are, so any later click still reaches the target's handler.
   */
  @Override
  public void unbind(T target) {
    // Each field bound above is set to null here. A field added to bind without a matching line
    // here keeps its view reference after unbind.
    target.mHomepageLl = null;
    target.mServiceLl = null;
    target.mTofqTv = null;
    target.mTofq = null;
    target.mBottomLl = null;
    target.mVpImgs = null;
    target.mFinish = null;
    target.mMoreSelect = null;
    target.mDownview = null;
    target.mGiveRedDetailRl = null;
    target.mRobPriceTv = null;
    target.mRobOrigiPriceTv = null;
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
    target.mRobRedpackedNumTv = null;
    target.mCutTipsOnlyLl = null;
    target.mSpecificationsTv = null;
    target.mSpecParamerTv = null;
    target.mSpecificationLl = null;
    target.mParameterTv = null;
    target.mGoodsParamerTv = null;
    target.mParameterLl = null;
    target.mSpecParamLl = null;
    target.mHeadCv = null;
    target.mLaunchTv = null;
    target.mRobMoveTv = null;
    target.mWhosRobLl = null;
    target.mRobPeopleNumTv = null;
    target.mToSeemoreRl = null;
    target.mRobListRv = null;
    target.mRobListLl = null;
    target.mCcommentNumTv = null;
    target.mPraiseTv = null;
    target.mPraiseLl = null;
    target.mCommontListRv = null;
    target.mToMoreCommentTv = null;
    target.mWriteCommentIv = null;
    target.mWriteCommentRl = null;
    target.mCommentLl = null;
    target.mShopLogoIv = null;
    target.mShopNameTv = null;
    target.mCellectionNumTv = null;
    target.mToSeeShop = null;
    target.mShopLl = null;
    target.mImgWordDetailTv = null;
    target.mImageWordHtmlTv = null;
    target.mSameRecommTv = null;
    target.mSameRecommRv = null;
    target.rltTopVp = null;
    target.rltGoodDetail = null;
    target.rltGoodRecommend = null;
    target.mRobLl = null;
    target.mRedStrTv = null;
    target.mCollectionLl = null;
    target.mToShopcarLl = null;
    target.mAddShopcarTv = null;
    target.mBuyTv = null;
    target.mToShopLl = null;
    target.mSpringview = null;
    target.tvViewpagerVideo = null;
    target.tvViewpagerImage = null;
    target.tvCurrentPage = null;
    target.tvCountPage = null;
    target.scroviewDetail = null;
    target.radioGroup = null;
    // layer is cleared like the cast fields, even though bind stored it without castView.
    target.layer = null;
    target.headerParent = null;
    target.lltDetailOne = null;
    target.headCvFirst = null;
    target.nickNameTvFirst = null;
    target.starFirst = null;
    target.commentTextTvFirst = null;
    target.lltCommitFirst = null;
    target.nickNameTv = null;
    target.star = null;
    target.commentTextTv = null;
    target.lltDetailTwo = null;
    target.lltDetailThree = null;
    target.lltDetailFour = null;
    target.lltVpDes = null;
    target.mLltCommitSecond = null;
    target.lltGoodDetailImags = null;
    target.mIvBack = null;
    target.mCollectionIv = null;
    target.mMsgNumTv = null;
    target.mIvGoTop = null;
    target.mDownviewTitleTv = null;
    // see_more_iv is the last field both bound and cleared, so the two methods cover the same set
    // of fields in the same sequence.
    target.mSeeMoreIv = null;
  }
}
