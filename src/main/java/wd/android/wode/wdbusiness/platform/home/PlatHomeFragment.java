/*
 * Runs the platform home screen: a pull-to-refresh list whose sections come from one home-data
 * request and whose tail is a paged goods list from a second request. onCreateView binds the
 * views. onViewCreated then wires the listeners in initView before firing both requests, so
 * everything the callbacks touch exists when responses arrive. initData builds a new
 * PlatHomeAdapter from each home response, and initGoods fills the shared mIndexGoods list that
 * the adapter is given, either replacing it or appending a page. Pulling down calls onRefresh,
 * which restarts at page 1; pulling up calls onLoadmore, which advances page until the server's
 * last page.
 */
package wd.android.wode.wdbusiness.platform.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.activity.BaseContentActivity;
import wd.android.wode.wdbusiness.platform.home.activity.BrandActivity;
import wd.android.wode.wdbusiness.platform.home.activity.FoodActivity;
import wd.android.wode.wdbusiness.platform.home.activity.MaxRedAndNewGoodsActivity;
import wd.android.wode.wdbusiness.platform.home.adapter.PlatHomeAdapter;
import wd.android.wode.wdbusiness.platform.home.bean.BannerShowJumpBean;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.home.bean.IndexGoosgoosBean;
import wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity;
import wd.android.wode.wdbusiness.platform.scan.CommonScanActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.GoodsSaveActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.utils.DefStatusBarUtil;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.StatusBarUtil;

/**
 * 首页
 */
public class PlatHomeFragment extends BaseFragment implements SpringView.OnFreshListener {

    @Bind(R.id.home_content)
    RecyclerView mHomeContent;
    @Bind(R.id.scan)
    TextView mScan;
    @Bind(R.id.mess)
    TextView mMess;
    @Bind(R.id.search)
    TextView mSearch;
    @Bind(R.id.title_bar)
    RelativeLayout mTitleBar;
    @Bind(R.id.totop)
    ImageView mTotop;
    @Bind(R.id.springview)
    SpringView mSpringview;
    /**
     * Spacer above the title bar. initView gives it the status bar's height so the content clears
     * the immersive status bar.
     */
    @Bind(R.id.status_bar_layout)
    View statusBarLayout;
    /**
     * Holds the value returned by DefStatusBarUtil.setImmerseLayout in initView.
     */
    private int statusBar;
    private PlatMainInfo platMainInfo;
    /**
     * Handler that scroll events post to. It is created in initView and cleared in onDestroy.
     */
    private TitleStatusChange titleStatusChange;
    /**
     * A single-column grid, which lays out like a vertical list. getScollYDistance relies on it
     * being a LinearLayoutManager subclass.
     */
    private GridLayoutManager gridLayoutManager;
    private List<Integer> mlistType;
    @Bind(R.id.new_and_strange)
    TextView newAndStrange;
    @Bind(R.id.nine_pieces_and_nine)
    TextView ninePiecesAndNine;
    @Bind(R.id.global_purchase)
    TextView globalPurchase;
    @Bind(R.id.factory_direct_sale)
    TextView factoryDirectSale;
    @Bind(R.id.street_of_delicacies)
    TextView streetOfDelicacies;
    @Bind(R.id.brand)
    TextView brand;
    @Bind(R.id.maxred)
    TextView mMaxred;
    @Bind(R.id.new_good)
    TextView mNewGood;
    @Bind(R.id.save)
    TextView save;
    @Bind(R.id.discount)
    TextView mDiscount;
    @Bind(R.id.detail)
    TextView detail;
    /**
     * Last goods page requested, starting at 1. onRefresh resets it and onLoadmore raises it
     * before each append request.
     */
    private int page = 1;
    /**
     * Replaced by a fresh adapter on every home-data response.
     */
    private PlatHomeAdapter mPlatHomeAdapter;
    /**
     * One list object shared with the adapter through setIndexGood. initGoods clears or extends it
     * in place.
     */
    private List<IndexGoosgoosBean.DataBeanX.GoodGoodsBean.DataBean> mIndexGoods;
    /**
     * Latest goods response, or null until the first one arrives. onLoadmore reads last_page from
     * it.
     */
    private IndexGoosgoosBean mIndexGoosgoosBean;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_new_home;
    }

    /**
     * Order matters here. initView must create mIndexGoods and the layout manager before either
     * request's callback runs. Both requests then start fresh, with goods page "1" replacing
     * rather than appending.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData(true);
        initGoods("1", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from layoutResId. Binding right after that lets
        // onViewCreated use the @Bind fields.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * 初始化View
     **/
    private void initView() {
        // Guarded so that a rebuilt view keeps the goods list this fragment instance already
        // holds, instead of starting from a new empty list.
        if (mIndexGoods == null) {
            mIndexGoods = new ArrayList<>();
        }
        if (titleStatusChange == null) {
            titleStatusChange = new TitleStatusChange();
        }
        //顶部状态栏高度占位
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(getActivity()));
        // The spacer gets full width and exactly the status bar height. After that, the SpringView
        // is set up with this fragment as its refresh and load listener.
        statusBarLayout.setLayoutParams(rlp);
        // 沉浸式状态栏
        statusBar = DefStatusBarUtil.setImmerseLayout(getActivity(), true, true);
        //配置
        mSpringview.setType(SpringView.Type.FOLLOW);
        //初始化Listener
        mSpringview.setListener(this);
        //设置头的内容
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        //设置尾的内容
        mSpringview.setFooter(new DefaultFooter(getActivity()));
        // Recreated when the field is unset or when the RecyclerView has no manager. The second
        // case happens when the view is rebuilt while this fragment still holds the manager of the
        // old view. A span count of 1 makes the grid one vertical column.
        if (gridLayoutManager == null || mHomeContent.getLayoutManager() == null) {
            gridLayoutManager = new GridLayoutManager(
                    mHomeContent.getContext(), 1, GridLayoutManager.VERTICAL, false);
            mHomeContent.setLayoutManager(gridLayoutManager);
        }
        // These four category entries open the same BaseContentActivity. They differ only in the
        // hometype extra.
        newAndStrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BaseContentActivity.class);
                intent.putExtra("hometype", BaseContentActivity.NEW_AND_STRANGE);
                startActivity(intent);
            }
        });
        ninePiecesAndNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BaseContentActivity.class);
                intent.putExtra("hometype", BaseContentActivity.NINE_PIECES_AND_NINE);
                startActivity(intent);
            }
        });
        globalPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BaseContentActivity.class);
                intent.putExtra("hometype", BaseContentActivity.GLOBAL_PURCHASE);
                startActivity(intent);
            }
        });
        factoryDirectSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BaseContentActivity.class);
                intent.putExtra("hometype", BaseContentActivity.FACTORY_DIRECT_SALE);
                startActivity(intent);
            }
        });
        // The food and brand entries open their own screens and pass no extras.
        streetOfDelicacies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FoodActivity.class);
                startActivity(intent);
            }
        });
        brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BrandActivity.class);
                startActivity(intent);
            }
        });
        // Both entries open MaxRedAndNewGoodsActivity, with "red" or "newGood" under the key
        // homeType, not the hometype key used above.
        mMaxred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MaxRedAndNewGoodsActivity.class).putExtra("homeType", "red"));
            }
        });
        mNewGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MaxRedAndNewGoodsActivity.class).putExtra("homeType", "newGood"));
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GoodsSaveActivity.class);
                startActivity(intent);
            }
        });
        mDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PlatCjmsActivity.class));
            }
        });
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), StandGoodDetailActivity.class));
            }
        });
        // Tracks the scroll state and, on every scroll step, posts the current estimated scroll
        // offset to titleStatusChange.
        mHomeContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // recyclerViewStatus is 1 while a finger drags the list, 2 while it moves on its
                // own after a fling, and 0 once it stops. onScrolled reads it to choose the
                // message form.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//用手指搓动RecyclerView
                    recyclerViewStatus = 1;
                }
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//RecyclerView自动滚动
                    recyclerViewStatus = 2;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//完全停止
                    recyclerViewStatus = 0;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the list is moving, the message carries the offset in what and the state
                // in arg1. When the list is idle, an empty message with the offset as what is
                // sent. The handler reads neither value.
                if (recyclerViewStatus > 0) {
                    Message message = new Message();
                    message.what = getScollYDistance();
                    message.arg1 = recyclerViewStatus;
                    titleStatusChange.sendMessage(message);
                } else {
                    titleStatusChange.sendEmptyMessage(getScollYDistance());
                }
            }
        });
    }

    /**
     * 首页数据
     */
    private void initData(boolean isWait) {
        // isWait is passed straight to the request helper. Unlike initGoods, this call sends no
        // parameters.
        basePresenter.getReqUtil().post("http://shop.example/index.php/api/index/IndexCache", null, isWait, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // Parses the home payload, then converts each banner entry into a BannerBean: the
                // image from logo, plus the jump type and url.
                HomeIndexCacheBean homeIndexCacheBean = JSON.parseObject(response.body(), HomeIndexCacheBean.class);
                List<HomeIndexCacheBean.DataBeanXXXX.BannerImgBean> banner = homeIndexCacheBean.getData().getBannerImg();
                BannerShowJumpBean bannerShowJumpBean = new BannerShowJumpBean();
                ArrayList<BannerShowJumpBean.BannerBean> bannerShowJumpBeanBanner = new ArrayList<>();
                for (int i = 0; i < banner.size(); i++) {
                    BannerShowJumpBean.BannerBean bannerBean = new BannerShowJumpBean.BannerBean();
                    BannerShowJumpBean.ParamBean paramBean = new BannerShowJumpBean.ParamBean();
                    bannerBean.setImage(banner.get(i).getLogo());
                    bannerBean.setType(banner.get(i).getJump_model().getType());
                    bannerBean.setUrl(banner.get(i).getUrl());
                    // When the jump model has no param, the BannerBean still gets a new, unfilled
                    // ParamBean, so no banner's param is null.
                    if (banner.get(i).getJump_model().getParam() != null) {
                        paramBean.setId(banner.get(i).getJump_model().getParam().getId());
                        paramBean.setMessageType(banner.get(i).getJump_model().getParam().getMessageType());
                        paramBean.setChanel(banner.get(i).getJump_model().getParam().getChanel());
                        paramBean.setSponsor_id(banner.get(i).getJump_model().getParam().getSponsor_id());
                        paramBean.setMember_id(banner.get(i).getJump_model().getParam().getMember_id());
                        paramBean.setType(banner.get(i).getJump_model().getParam().getType());
                        paramBean.setBargaining_goods_id(banner.get(i).getJump_model().getParam().getBargaining_goods_id());
                        paramBean.setOrder_statu(banner.get(i).getJump_model().getParam().getOrder_statu());
                        paramBean.setOrder_type(banner.get(i).getJump_model().getParam().getOrder_type());
                    }
                    bannerBean.setParam(paramBean);
                    bannerShowJumpBeanBanner.add(bannerBean);
                    Log.d("jump_model", JSON.toJSONString(bannerBean));
                }
                bannerShowJumpBean.setBanner(bannerShowJumpBeanBanner);
                Log.d("bannerShowJumpBean", JSON.toJSONString(bannerShowJumpBean));
                ArrayList<BannerShowJumpBean.BannerBean> bannershow = bannerShowJumpBean.getBanner();

                // Each response builds a new adapter that replaces the old one. Goods loaded
                // before this response are handed to the new adapter, so the goods list is kept
                // when the adapter changes.
                mPlatHomeAdapter = new PlatHomeAdapter(getActivity(), homeIndexCacheBean, bannershow, false);
                if (!mIndexGoods.isEmpty()) {
                    mPlatHomeAdapter.setIndexGood(mIndexGoods);
                }
                mHomeContent.setAdapter(mPlatHomeAdapter);
                // Stops the refresh animation. The goods callback does the same, so the first
                // response to arrive ends it.
                mSpringview.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * 获取 所有商品
     *
     * @param page
     * @param isLoad
     */
    private void initGoods(String page, final boolean isLoad) {
        // The page parameter shadows the field, and callers pass it as text, e.g. page 2 as "2".
        // No wait flag is passed here.
        basePresenter.getReqUtil().post("http://shop.example/index.php/api/index/goodGoods", PlatReqParam.reqPage(page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mIndexGoosgoosBean = JSON.parseObject(response.body(), IndexGoosgoosBean.class);
                // Load-more appends the new page to the shared list. A refresh clears the list
                // first, so afterwards it holds only page 1. In both cases the same list object
                // goes to the adapter.
                if (isLoad) {
                    mIndexGoods.addAll(mIndexGoosgoosBean.getData().getGoodGoods().getData());
                    mPlatHomeAdapter.setIndexGood(mIndexGoods);
                } else {
                    mIndexGoods.clear();
                    mIndexGoods.addAll(mIndexGoosgoosBean.getData().getGoodGoods().getData());
                    mPlatHomeAdapter.setIndexGood(mIndexGoods);
                }
                // Ends the pull-up or pull-down animation once the goods are in place.
                mSpringview.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * 滚动时保持列表可见
     */
    private class TitleStatusChange extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its what or arg1, only makes the list visible.
            mHomeContent.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.mess, R.id.search, R.id.scan, R.id.totop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mess: //客服
                startActivity(new Intent(getActivity(), PlatWebChatActivity.class));
                break;
            case R.id.search: //搜索
                startActivity(new Intent(getActivity(), PlatSearchContentActivity.class).putExtra("init", ""));
                break;
            case R.id.scan: //扫码
                // Scanning requires a login. With no LoginInfo stored, the user is sent to
                // LoginActivity instead.
                if(TextUtils.isEmpty((String) SPUtil.get("LoginInfo",""))){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }else{
                    // Started for a result with request code JumpCode.PLAT_TO_SAN, so the scan
                    // outcome is delivered back to this fragment.
                    startActivityForResult(new Intent(getActivity(), CommonScanActivity.class), JumpCode.PLAT_TO_SAN);
                }
                break;
            case R.id.totop: //返回顶部
                // Scrolls by the negative of the estimated offset to move back toward the top. For
                // example, an offset of 650 scrolls up by 650 pixels.
                mHomeContent.scrollBy(0, -getScollYDistance());
                break;
        }
    }

    @Override
    public void onRefresh() {
        //刷新
        page = 1;
        // Resets paging, then reloads both the home sections and goods page "1". Because isLoad is
        // false, the goods callback clears the old list.
        initData(true);
        initGoods("1", false);
    }

    @Override
    public void onLoadmore() {
        //加载
        if (mIndexGoosgoosBean == null) {
            // No goods response has arrived yet, so there is no last page to compare against. This
            // only stops the footer animation.
            mSpringview.onFinishFreshAndLoad();
            return;
        }
        // Loads the next page until page equals the server's last_page. Example: with last_page 3
        // and page 1, two pulls request "2" and then "3"; the third pull finds 3 == 3 and shows
        // the no-more toast. page is raised before the request is sent.
        if (mIndexGoosgoosBean.getData().getGoodGoods().getLast_page() != page) {
            ++page;
            initGoods(page + "", true);
        } else {
            showToast("已没有更多");
            mSpringview.onFinishFreshAndLoad();
        }

    }

    // 列表滚动状态
    private int recyclerViewStatus = 0;

    // 滚动高度
    private int getScollYDistance() {
        // The cast holds because initView installs a GridLayoutManager, which extends
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mHomeContent.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // If nothing is laid out at that position, e.g. the list is empty, the offset counts as 0.
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        // Estimates the offset by treating every row above as tall as the first visible one.
        // Example: position 3, height 200 and top -50 give 3 * 200 + 50 = 650 pixels.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (titleStatusChange != null) {
            // Passing null removes every pending message and callback on this handler, so none is
            // handled after the fragment is destroyed.
            titleStatusChange.removeCallbacksAndMessages(null);
            titleStatusChange = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView once the view tree is gone, since the
        // fragment object can outlive its view.
        ButterKnife.unbind(this);
    }

}
