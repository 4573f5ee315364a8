/*
 * Shows a food-street screen: an image banner, a top carousel of titles, and a bottom pager of
 * fragments that keeps the same index as the carousel. onCreate binds the views and configures the
 * carousel, then fires an HTTP request. Its callback fills the banner and passes the title list,
 * repeated three times, to setcClivpFood. That method builds both adapters and starts both pagers
 * in the middle. Its page listeners jump both pagers back or forward by one third of the list near
 * either end, so the pagers appear to scroll without end. The more button opens a popup menu and
 * the search button opens the search screen.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.home.adapter.ClipAdapter;
import wd.android.wode.wdbusiness.platform.home.adapter.FoodVpAdapter;
import wd.android.wode.wdbusiness.platform.home.bean.BannerShowJumpBean;
import wd.android.wode.wdbusiness.platform.home.bean.FoodStreetBean;
import wd.android.wode.wdbusiness.platform.home.fragment.FoodFragment;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.widget.ClipViewPager;
import wd.android.wode.wdbusiness.widget.FixedSpeedScroller;
import wd.android.wode.wdbusiness.widget.SlideShowBanner;
import wd.android.wode.wdbusiness.widget.StickHeadScrollView;

/**
 * 美食街
 */
public class FoodActivity extends BaseActivity {

    @Bind(R.id.clivp_food_activity)
    ClipViewPager clivpFoodActivity;
    @Bind(R.id.llt_foot_act_top)
    LinearLayout lltFootActTop;
    @Bind(R.id.vp_foot_aty_bootom)
    ViewPager vpFootAtyBootom;
    @Bind(R.id.stscro_food_activity)
    StickHeadScrollView stscroFoodActivity;
    @Bind(R.id.slideShowBanner)
    SlideShowBanner mSlideShowBanner;
    @Bind(R.id.select_more_iv)
    ImageView mSelectMoreIv;
    @Bind(R.id.con_search_iv)
    ImageView mConSearchIv;

    /**
     * Created in initView; its titles are set only later, when the request callback reaches
     * setcClivpFood.
     */
    private ClipAdapter clipAdapter;
    private FoodVpAdapter foodVpAdapter;
    /**
     * Holds one FoodFragment per entry of the tripled title list, so fragment index i belongs to
     * carousel page i.
     */
    private List<Fragment> fragmentList;

    @Override
    public int layoutResId() {
        return R.layout.activity_food;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setToolbarTitle("\u7f8e\u98df\u8857");
        clipAdapter = new ClipAdapter(this);
        clivpFoodActivity.setPageMargin(10);//设置页间距
        clivpFoodActivity.setOffscreenPageLimit(4);//limit设置为4 ，是用来设置 预加载的。。
        clivpFoodActivity.setFocusable(true);
        clivpFoodActivity.setFocusableInTouchMode(true);
        clivpFoodActivity.requestFocus();
        // Both pagers are passed to the scroll view, which sizes itself from them.
        stscroFoodActivity.resetHeight(clivpFoodActivity, vpFootAtyBootom);
    }

    /**
     * Stays null until the request callback parses the response.
     */
    private FoodStreetBean mFoodStreetBean;

    private void initData() {
        // The request is asynchronous, so everything after the parse runs only when a response
        // arrives; the body is parsed with fastjson into FoodStreetBean.
        basePresenter.getReqUtil().get("http://api.shop.example/index.php/api/Activity/activityFoodStreet",
                PlatReqParam.activityHeader("8"), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        mFoodStreetBean = JSON.parseObject(response.body(), FoodStreetBean.class);
                        final List<FoodStreetBean.DataBean.BannerBean> banner = mFoodStreetBean.getData().getBanner();
                        BannerShowJumpBean bannerShowJumpBean = new BannerShowJumpBean();
                        ArrayList<BannerShowJumpBean.BannerBean> bannerShowJumpBeanBanner = new ArrayList<>();
                        // Each server banner is copied into a BannerShowJumpBean.BannerBean:
                        // image, type and url come from its jump_model, and a ParamBean is filled
                        // from the jump_model's param.
                        for (int i = 0; i < banner.size(); i++) {
                            BannerShowJumpBean.BannerBean bannerBean = new BannerShowJumpBean.BannerBean();
                            BannerShowJumpBean.ParamBean paramBean = new BannerShowJumpBean.ParamBean();
                            bannerBean.setImage(banner.get(i).getJump_model().getImage());
                            bannerBean.setType(banner.get(i).getJump_model().getType());
                            bannerBean.setUrl(banner.get(i).getJump_model().getUrl());

                            // When jump_model has no param, the ParamBean is left empty but is
                            // still attached, so every banner entry carries a non-null param; the
                            // param's url is taken from the jump_model's url, not from the param.
                            if (banner.get(i).getJump_model().getParam() != null) {
                                paramBean.setId(banner.get(i).getJump_model().getParam().getId());
                                paramBean.setUrl(banner.get(i).getJump_model().getUrl());
                                paramBean.setMessageType(banner.get(i).getJump_model().getParam().getMessageType());
                                paramBean.setChanel(banner.get(i).getJump_model().getParam().getChanel());
                                paramBean.setSponsor_id(banner.get(i).getJump_model().getParam().getSponsor_id());
                                paramBean.setMember_id(banner.get(i).getJump_model().getParam().getMember_id());
                                paramBean.setType(banner.get(i).getJump_model().getParam().getType());
                                paramBean.setBargaining_goods_id(banner.get(i).getJump_model().getParam().getBargaining_goods_id());
                                paramBean.setOrder_statu(banner.get(i).getJump_model().getParam().getOrder_statu());
                                paramBean.setOrder_type(banner.get(i).getJump_model().getParam().getOrder_type());
                                paramBean.setGoods_spec_price_id(banner.get(i).getJump_model().getParam().getGoods_spec_price_id());
                                paramBean.setAct_id(banner.get(i).getJump_model().getParam().getAct_id());
                                paramBean.setProductActivityType(banner.get(i).getJump_model().getParam().getProductActivityType());
                            }

                            bannerBean.setParam(paramBean);

                            bannerShowJumpBeanBanner.add(bannerBean);

                            Log.d("jump_model", JSON.toJSONString(bannerBean));
                        }

                        bannerShowJumpBean.setBanner(bannerShowJumpBeanBanner);
                        Log.d("bannerShowJumpBean", JSON.toJSONString(bannerShowJumpBean));

                        // The banner gets its list before startPlay is called.
                        mSlideShowBanner.setImageUrls(bannerShowJumpBeanBanner);
                        mSlideShowBanner.startPlay();
                        List<FoodStreetBean.DataBean.TitleBean> title = mFoodStreetBean.getData().getTitle();
                        // The titles are tripled so that the carousel can start in the middle
                        // copy, with a whole copy on each side. For example, 4 titles become 12
                        // pages.
                        List<FoodStreetBean.DataBean.TitleBean> alltitle = new ArrayList<FoodStreetBean.DataBean.TitleBean>();
                        alltitle.addAll(title);
                        alltitle.addAll(title);
                        alltitle.addAll(title);
                        setcClivpFood(alltitle);
                    }
                });
    }

    private void setcClivpFood(List<FoodStreetBean.DataBean.TitleBean> title) {
        // Raises the limit of 4 set in initView to the full page count, so every carousel page
        // stays built and the instant jumps below land on existing pages.
        clivpFoodActivity.setOffscreenPageLimit(title.size());
        clipAdapter.setTitle(title);
        clivpFoodActivity.setAdapter(clipAdapter);

        // length is final so that the listeners below can read it. With 12 pages both pagers start
        // at 6. length / 2 is integer division, and Math.round of an int returns it unchanged, so
        // with 15 pages the start is 7.
        final int length = title.size();
        if (length % 2 == 0) {
            clivpFoodActivity.setCurrentItem(length / 2);
        } else {
            Log.e("-----Mat-----", "------------" + Math.round(length / 2));
            clivpFoodActivity.setCurrentItem(Math.round(length / 2));

        }

        clivpFoodActivity.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                //离中心越远的页缩得越小
                float scale = 1 - (float) (0.2 * Math.abs(position));
                page.setScaleY(scale);
                page.setScaleX(scale);
            }
        });


        //添加viewpager,设置适配器
        fragmentList = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            Bundle bundle = new Bundle();
            // The id goes in as a string. Because the list is tripled, three fragments share each
            // title id.
            bundle.putString("id", "" + title.get(i).getId());
            Fragment fragment = new FoodFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        foodVpAdapter = new FoodVpAdapter(getSupportFragmentManager(), fragmentList);
        // All fragments are kept alive, matching the carousel, so that jumps between copies do not
        // rebuild fragments.
        vpFootAtyBootom.setOffscreenPageLimit(fragmentList.size());
        vpFootAtyBootom.setAdapter(foodVpAdapter);

        if (length % 2 == 0) {
            vpFootAtyBootom.setCurrentItem(length / 2);
        } else {
            Log.e("-----Mat-----", "------------" + Math.round(length / 2));
            vpFootAtyBootom.setCurrentItem(Math.round(length / 2));
        }


        // Reflection swaps ViewPager's private mScroller on the carousel only for a
        // FixedSpeedScroller with duration 0. If the field lookup or the assignment throws, the
        // stack trace is printed and the default scroller stays in place.
        try {
            Field f = Class.forName("android.support.v4.view.ViewPager").getDeclaredField("mScroller");
            FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(this, new AccelerateInterpolator());
            fixedSpeedScroller.setmDuration(0);
            f.setAccessible(true);
            f.set(clivpFoodActivity, fixedSpeedScroller);

        } catch (Exception e) {
            e.printStackTrace();
        }


        clivpFoodActivity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example with length 12: length / 3 is 4, so the lower bound is 6 - 4 = 2 and the
                // upper bound is 12 - 6 + 4 = 10. Selecting page 0 or 1 jumps both pagers to page
                // 4 or 5, and selecting page 11 jumps them to page 7. Any page from 2 to 10 only
                // moves the bottom pager to the same index. Jumping the carousel fires this
                // listener again with the new, middle position.
                if (length % 2 == 0) {
                    if (position < (length / 2 - length / 3)) {
                        clivpFoodActivity.clearAnimation();
                        vpFootAtyBootom.setCurrentItem(position + length / 3, false);
                        clivpFoodActivity.setCurrentItem(position + length / 3, false);
                    } else if (position > (length - length / 2 + length / 3)) {
                        clivpFoodActivity.clearAnimation();
                        vpFootAtyBootom.setCurrentItem(position - length / 3, false);
                        clivpFoodActivity.setCurrentItem(position - length / 3, false);
                    } else {
                        vpFootAtyBootom.setCurrentItem(position, false);
                    }
                } else {
                    // Because length / 2 is already an integer, Math.round changes nothing, so
                    // these bounds use the same formulas as the even branch. With length 15 they
                    // are 2 and 13. Unlike the even branch, this one does not call clearAnimation.
                    if (position < (Math.round(length / 2) - length / 3)) {
                        vpFootAtyBootom.setCurrentItem(position + length / 3, false);
                        clivpFoodActivity.setCurrentItem(position + length / 3, false);
                    } else if (position > (length - Math.round(length / 2) + length / 3)) {
                        vpFootAtyBootom.setCurrentItem(position - length / 3, false);
                        clivpFoodActivity.setCurrentItem(position - length / 3, false);
                    } else {
                        vpFootAtyBootom.setCurrentItem(position, false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        vpFootAtyBootom.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The bottom pager reacts only to the two exact boundary pages. With length 12,
                // selecting page 2 jumps both pagers to 6, and selecting page 10 also jumps both
                // to 6.
                if (length % 2 == 0) {
                    if (position == length / 2 - length / 3) {
                        vpFootAtyBootom.setCurrentItem(position + length / 3, false);
                        clivpFoodActivity.setCurrentItem(position + length / 3, false);
                    } else if (position == (length - length / 2 + length / 3)) {
                        vpFootAtyBootom.setCurrentItem(position - length / 3, false);
                        clivpFoodActivity.setCurrentItem(position - length / 3, false);
                    } else {
                        // Any other selection scrolls the carousel to the same index with
                        // animation. The carousel's listener then sets the bottom pager to the
                        // index it already shows.
                        clivpFoodActivity.setCurrentItem(position);
                    }
                } else {
                    // These are the same bounds as the even branch, since Math.round has no effect
                    // on an int.
                    if (position == Math.round(length / 2) - length / 3) {
                        vpFootAtyBootom.setCurrentItem(position + length / 3, false);
                        clivpFoodActivity.setCurrentItem(position + length / 3, false);
                    } else if (position == (length - Math.round(length / 2) + length / 3)) {
                        vpFootAtyBootom.setCurrentItem(position - length / 3, false);
                        clivpFoodActivity.setCurrentItem(position - length / 3, false);
                    } else {
                        clivpFoodActivity.setCurrentItem(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //顶部区域的触摸事件交给上方的 ViewPager 处理
        lltFootActTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The forwarded event is handled as if it had touched the carousel, and its result
                // tells the system whether the touch was consumed.
                return clivpFoodActivity.dispatchTouchEvent(event);

            }
        });

    }

    private void initListener() {

    }

    @OnClick({R.id.select_more_iv, R.id.con_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_more_iv:
                // The layout is inflated without a parent and shown at its own wrap-content size.
                // The last constructor argument makes the popup focusable, so together with
                // setOutsideTouchable a touch outside dismisses it.
                View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_basecontent, null);
                PopupWindow popWnd = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);

                popWnd.setOutsideTouchable(true);
                // The popup drops down right under the more button, with no offset.
                popWnd.showAsDropDown(mSelectMoreIv, 0, 0, Gravity.START | Gravity.END);

                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msgNumTv = (TextView) contentView.findViewById(R.id.msg_num_tv);
                // Each menu item dismisses the popup before it starts the next screen.
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // The main screen is opened with "from" set to "curprice".
                        startActivity(new Intent(FoodActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });

                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // The message screen is opened only when checkLoginStatus returns false;
                        // otherwise the tap just closes the popup.
                        if (!checkLoginStatus()) {
                            startActivity(new Intent(FoodActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                        }
                    }
                });

                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(FoodActivity.this, PlatWebChatActivity.class));
                    }
                });

                break;
            case R.id.con_search_iv:
                // The search screen starts with an empty "init" extra.
                startActivity(new Intent(FoodActivity.this, PlatSearchContentActivity.class).putExtra("init", ""));
                break;
        }
    }


}
