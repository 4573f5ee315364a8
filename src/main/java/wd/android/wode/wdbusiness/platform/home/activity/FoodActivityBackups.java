/*
 * Builds the food street screen: a clipped pager of scaled cards on top, with a horizontal list
 * and a vertical list below. onCreate binds the views first, then initView attaches adapters and
 * layout managers. initListener then hooks the pager and routes touches on the top layout into it.
 * Clicks on the two icons reach onViewClicked through the bound listeners.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.adapter.ClipAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.GloableBuyAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.HomeContentGoodsAdapter;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.widget.ClipViewPager;

public class FoodActivityBackups extends BaseActivity {

    @Bind(R.id.clivp_food_activity)
    ClipViewPager clivpFoodActivity;
    @Bind(R.id.recy_foot_activity_hor)
    RecyclerView recyFootActivityHor;
    @Bind(R.id.recy_foot_activity_ver)
    RecyclerView recyFootActivityVer;
    @Bind(R.id.llt_foot_act_top)
    LinearLayout lltFootActTop;
    @Bind(R.id.select_more_iv)
    ImageView mSelectMoreIv;
    @Bind(R.id.con_search_iv)
    ImageView mConSearchIv;


    private ClipAdapter clipAdapter;
    private GloableBuyAdapter gloableBuyAdapter;
    private HomeContentGoodsAdapter homeContentGoodsAdapter;
    private LinearLayoutManager linearLayoutManagerhor;
    private LinearLayoutManager linearLayoutManagerver;


    @Override
    public int layoutResId() {
        return R.layout.activity_food;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound fields; called later, those
        // fields would still be null.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setToolbarTitle("美食街");
        clipAdapter = new ClipAdapter(this);
        clivpFoodActivity.setPageMargin(10);
        // Keeps up to eight pages on each side of the current one attached, so neighbouring cards
        // stay drawn beside the clipped centre page.
        clivpFoodActivity.setOffscreenPageLimit(8);
        clivpFoodActivity.setAdapter(clipAdapter);
        // Starting on page 4 rather than page 0 leaves pages on both sides of the first shown
        // card, when the adapter holds enough of them.
        clivpFoodActivity.setCurrentItem(4);
        clivpFoodActivity.setPageTransformer(true, new ViewPager.PageTransformer() {
            /**
             * Apply a property transformation to the given page.
             *
             * @param page     Apply the transformation to this page
             * @param position Position of page relative to the current front-and-center
             *                 position of the pager. 0 is front and center. 1 is one full
             *                 page position to the right, and -1 is one page position to the left.
             */
            @Override
            public void transformPage(View page, float position) {
                // Scale shrinks by 0.2 per page of distance. For example, position 0 gives 1.0,
                // ±0.5 gives 0.9, ±1 gives 0.8 and ±2 gives 0.6, so the centred card is full size
                // and its neighbours shrink.
                float v = 1 - (float) (0.2 * Math.abs(position));
                page.setScaleY(v);//y方向缩放
                page.setScaleX(v);//x方向缩放
            }
        });

        gloableBuyAdapter = new GloableBuyAdapter(this, GloableBuyAdapter.ITEM_GLOABL_BUY);
        linearLayoutManagerhor = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyFootActivityHor.setAdapter(gloableBuyAdapter);
        recyFootActivityHor.setLayoutManager(linearLayoutManagerhor);

        homeContentGoodsAdapter = new HomeContentGoodsAdapter(this, 2);
        linearLayoutManagerver = new LinearLayoutManager(this);
        recyFootActivityVer.setAdapter(homeContentGoodsAdapter);
        recyFootActivityVer.setLayoutManager(linearLayoutManagerver);
        // With nested scrolling off, this list does not scroll on its own inside an enclosing
        // scrolling view and moves with that view instead.
        recyFootActivityVer.setNestedScrollingEnabled(false);
    }

    private void initData() {

    }

    private void initListener() {
        clivpFoodActivity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //顶部布局上的所有滑动，全归viewpager管
        lltFootActTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the pager's dispatch result marks the touch as consumed only when the
                // pager handled it, so drags anywhere on the top layout page the cards.
                return clivpFoodActivity.dispatchTouchEvent(event);
            }
        });

    }


    @OnClick({R.id.select_more_iv, R.id.con_search_iv})
    public void onViewClicked(View view) {
        // Views are told apart by id. Only the search icon has a branch, which opens the search
        // screen with an init extra.
        switch (view.getId()) {

            case R.id.con_search_iv:
                startActivity(new Intent(this, PlatSearchContentActivity.class).putExtra("init",""));
                break;
        }
    }
}
