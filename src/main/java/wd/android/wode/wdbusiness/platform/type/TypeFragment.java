/*
 * Shows a two-pane category browser: a list of categories on the left and the goods of the
 * selected category on the right, under a title bar with a read-only search box and a scan button.
 * onViewCreated sets up the layout managers and the status-bar spacer, then reqInit fetches the
 * categories, builds or refreshes the left adapter, and chains into reqRight for the category at
 * positionLeft and into reqMsg for the unread badge. Tapping a left item sets positionLeft and
 * calls reqRight. Pull-to-refresh reruns reqInit(true). typeNameInfo and positionLeft are shared
 * by these callbacks, so reqRight reads the current category from the latest response.
 */
package wd.android.wode.wdbusiness.platform.type;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.platform.scan.CommonScanActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.GoodsReadInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.TypeNameInfo;
import wd.android.wode.wdbusiness.utils.DefStatusBarUtil;
import wd.android.wode.wdbusiness.utils.StatusBarUtil;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * The left adapter calls toItem through MoveToPositionListener, and the swipe layout calls
 * onRefresh.
 */
public class TypeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TypeLeftRecyAdapter.MoveToPositionListener {


    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.left_type)
    RecyclerView leftType;
    @Bind(R.id.list_products)
    RecyclerView listProducts;
    /**
     * Holds the last category response; the left click listener and reqRight both read it.
     */
    private TypeNameInfo typeNameInfo;
    private TypeLeftRecyAdapter typeLeftRecyAdapter;
    private TypeRightRecyAdapter typeRightRecyAdapter;
    private LinearLayoutManager linearLayoutManager;
    @Bind(R.id.top_view)
    View top_view;
    @Bind(R.id.msg_num)
    CircleView msgNum;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.mess)
    TextView mess;
    @Bind(R.id.layout)
    RelativeLayout layout;
    @Bind(R.id.view_type_fragment_status)
    View viewTypeFragmentStatus;
    @Bind(R.id.scan_tv)
    TextView mScan;
    @Bind(R.id.search_cr)
    ClearEditText mSearchCr;
    @Bind(R.id.img_voice)
    ImageView voice_iv;
    @Bind(R.id.refresh_list_footer_progressbar)
    ProgressBar mRefreshListFooterProgressbar;
    private int statusBar;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_type;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spacer view gets the height of the status bar, so the title bar starts below it.
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(RelativeLayout
                .LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(getActivity()));
        viewTypeFragmentStatus.setLayoutParams(rlp);
        // initPlatTitle returns the title-bar views; the third one is hidden on this screen.
        View[] tvs = initPlatTitle("分类");
        tvs[2].setVisibility(View.GONE);
        // With no focus and no key listener, the search box cannot be typed into, so a tap only
        // reaches onViewClicked, which opens the search screen.
        mSearchCr.setFocusable(false);
        mSearchCr.setKeyListener(null);

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager
                .VERTICAL, false);
        leftType.setLayoutManager(linearLayoutManager);
        // A grid with one span lays out as a single column.
        listProducts.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager
                .VERTICAL, false));
        swipeRefreshLayout.setOnRefreshListener(this);
        statusBar = DefStatusBarUtil.setImmerseLayout(getActivity(), true, true);
        // The first load creates the left adapter. reqInit(true) reuses that adapter, or creates
        // it if this call did not succeed.
        reqInit(false);
    }

    /**
     * 请求列表数据
     */
    private void reqInit(boolean isRefresh) {
        // When isRefresh is true and the left adapter exists, new data goes into it. Otherwise the
        // adapter and its click listener are created. Either way, the goods for positionLeft and
        // the unread count are then loaded.
        basePresenter.getReqUtil().get("http://shop.example/index.php/api/goods_category", new
                OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                typeNameInfo = JSON.parseObject(response.body(), TypeNameInfo.class);
                // A code of 0 ends the callback early: adapters, goods and the unread count are
                // all left unchanged.
                if (typeNameInfo.getCode() == 0) return;
                ArrayList<TypeNameInfo.Data> data = typeNameInfo.getData();
                if (isRefresh && typeLeftRecyAdapter != null) {
                    typeLeftRecyAdapter.setData(data);
                    typeLeftRecyAdapter.notifyDataSetChanged();
                } else {
                    typeLeftRecyAdapter = new TypeLeftRecyAdapter(getActivity(), data);
                    leftType.setAdapter(typeLeftRecyAdapter);
                    typeLeftRecyAdapter.setOnItemClickListener(new TypeLeftRecyAdapter
                            .ItemClickListener() {
                        @Override
                        public void click(int position) {
                            // positionLeft is stored before the request, so a later refresh
                            // reloads goods for this same category.
                            positionLeft = position;
                            // isRefresh is false, so reqRight builds a new right adapter for the
                            // newly chosen category instead of only swapping in goods.
                            reqRight(typeNameInfo.getData().get(position).getId(), true, false);
                        }
                    });
                    typeLeftRecyAdapter.setOnMoveToPositionListener(TypeFragment.this);
                }
                // Example: after the user picks index 3 and pulls to refresh, this reloads the
                // goods of index 3 from the refreshed list.
                reqRight(data.get(positionLeft).getId(), false, false);
                reqMsg();
            }
        });
    }

    private void reqMsg() {
        msgUnRead.getMsg(basePresenter, msgNum);
    }

    /**
     * Index into typeNameInfo's data of the selected category; it starts at 0, the first category.
     */
    private int positionLeft = 0;

    /**
     * 请求分类数据
     */
    private void reqRight(int id, boolean isWait, final boolean isRefresh) {
        // This uses the same path as reqInit, but as a POST with goodsReadParam(id) as its
        // parameters.
        basePresenter.getReqUtil().post("http://shop.example/index.php/api/goods_category", PlatReqParam
                .goodsReadParam(id + ""), isWait, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                GoodsReadInfo goodsReadInfo = JSON.parseObject(response.body(), GoodsReadInfo
                        .class);
                // Every call in this file passes false for isRefresh, so the else branch runs each
                // time.
                if (isRefresh) {
                    typeRightRecyAdapter.setData(goodsReadInfo.getData());
                } else {
                    // The new adapter gets the selected category, read at positionLeft, together
                    // with that category's goods.
                    typeRightRecyAdapter = new TypeRightRecyAdapter(getActivity(), typeNameInfo
                            .getData().get(positionLeft), goodsReadInfo.getData());
                    listProducts.setAdapter(typeRightRecyAdapter);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // The spinner is hidden at once, before the reload finishes.
        swipeRefreshLayout.setRefreshing(false);
        reqInit(true);
    }


    @Override
    public void toItem(int position) {
        // getChildAt counts only the rows laid out on screen, so position is turned into an offset
        // from the first visible row. Example: first visible row 4 and position 6 give child 2; a
        // top of 180 scrolls the list up by 180 so that row sits at the top. This works only for a
        // position that is currently on screen.
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        View child = leftType.getChildAt(position - firstItem);
        int top = child.getTop();
        leftType.scrollBy(0, top);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The fields must be bound here, because onViewCreated uses them right after this returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, every bound view field is null.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.scan_tv, R.id.search_cr, R.id.voice_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener comes from the generated binder; the ids in @OnClick match the ones
            // wired there.
            case R.id.scan_tv:
                // The scanner opens only when checkLoginStatus() returns false. Request code
                // PLAT_TO_SAN identifies its result.
                if (!checkLoginStatus())
                    startActivityForResult(new Intent(getActivity(), CommonScanActivity.class),
                            JumpCode.PLAT_TO_SAN);
                break;
            case R.id.search_cr:
                startActivity(new Intent(getActivity(), PlatSearchContentActivity.class)
                        .putExtra("init", ""));
                break;
            // Taps on the voice id are consumed with no action.
            case R.id.voice_iv:
                break;
        }
    }
}
