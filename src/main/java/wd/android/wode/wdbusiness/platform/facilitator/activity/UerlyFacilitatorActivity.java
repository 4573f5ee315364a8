/*
 * Shows sales totals and a paged list of related stores or service providers for one facilitator.
 * The "tag" extra picks the variant: 10 and 1 use a POST request through initData, and 2 uses a
 * GET request through initExData with its own total fields. Each response fills the three total
 * labels and the no-data panel. A first request replaces the list, and a load-more request appends
 * to it. onLoadmore advances the shared page counter until last_page, and a click on the title
 * opens SalesVolumeActivity for the same facilitator.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.UerlyFacilitatorAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.UerlyBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class UerlyFacilitatorActivity extends BaseActivity implements SpringView.OnFreshListener {


    @Bind(R.id.toolbar_titles)
    TextView mToolbarTitles;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.whole_savle_mag)
    TextView mWholeSavleMag;
    @Bind(R.id.whole_savle)
    TextView mWholeSavle;
    @Bind(R.id.month_savle_msg)
    TextView mMonthSavleMsg;
    @Bind(R.id.month_savle)
    TextView mMonthSavle;
    @Bind(R.id.day_savle_msg)
    TextView mDaySavleMsg;
    @Bind(R.id.day_savle)
    TextView mDaySavle;
    @Bind(R.id.nodata_ll)
    LinearLayout mNodataLl;
    @Bind(R.id.uerly_rl)
    RecyclerView mUerlyRl;
    @Bind(R.id.head_ll)
    LinearLayout mHeadLl;
    @Bind(R.id.nomore_tv)
    TextView mNomoreTv;
    @Bind(R.id.springView)
    SpringView mSpringView;
    @Bind(R.id.nodata_msg)
    TextView mNodataMsg;
    /**
     * Latest parsed response; onLoadmore reads last_page from it and treats null as "nothing
     * loaded yet".
     */
    private UerlyBean mUerlyBean;
    /**
     * Single list owned by the activity and handed to the adapter, so appends show up after
     * notifyDataSetChanged.
     */
    private List<UerlyBean.DataBeanX.DataBean> mDataList;
    /**
     * Variant selector from the "tag" extra, -1 when absent; it picks the title, the endpoint, the
     * adapter mode and the empty-state text.
     */
    private int TAG;
    private String facilitator_id;
    /**
     * One-based page of the last request sent; onCreate sends page 1 and onLoadmore raises it
     * before each further request.
     */
    private int page = 1;
    private UerlyFacilitatorAdapter mFacilitatorAdapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_uerlyfacilitator;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before init because init and the request branch below both depend on it.
        TAG = getIntent().getIntExtra("tag", -1);
        facilitator_id = getIntent().getStringExtra("facilitator_id");
        init();
        // Any tag other than 10, 1 or 2 sends no request, leaving mUerlyBean null so later
        // load-more pulls end at once.
        if (TAG == 10) {
            initData(facilitator_id, "https://www.shop.example/index.php/api/Facilitator_Finance/shop", page + "", false);
        } else if (TAG == 1) {
            initData(facilitator_id, "https://www.shop.example/index.php/api/Facilitator_Finance/gold", page + "", false);
        } else if (TAG == 2) {
            initExData(facilitator_id, "https://www.shop.example/index.php/api/Facilitator_Finance/experienceFacilitator", page + "", false);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        //         处理标题ID
        TAG = getIntent().getIntExtra("tag", -1);
        // Only tag 10 also sets the secondary title; the other tags keep whatever setTitles shows
        // by default.
        if (TAG == 10) {
            setToolbarTitle("直属门店");
            setTitles("销售额明细");
        } else if (TAG == 1) {
            setToolbarTitle("金牌服务商");
        } else if (TAG == 2) {
            setToolbarTitle("体验服务商");
        }

        //        创建数据源
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        //        创建适配器
        mUerlyRl.setLayoutManager(new GridLayoutManager(mUerlyRl.getContext(), 1, GridLayoutManager.VERTICAL, false));
        // The adapter gets TAG so it can vary the row display between the variants.
        mFacilitatorAdapter = new UerlyFacilitatorAdapter(this, TAG);
        mUerlyRl.setAdapter(mFacilitatorAdapter);

        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        // Only the footer is enabled, so the user can pull up to load more but cannot pull down to
        // refresh.
        mSpringView.setEnableHeader(false);
        mSpringView.setEnableFooter(true);
        mSpringView.setFooter(new DefaultFooter(this));
    }

    /**
     * Sends a POST with the page and facilitator id and handles the reply on the callback; isLoad
     * false replaces the list (first page), true appends (later pages).
     */
    private void initData(String facilitator_id, String url, String page, final boolean isLoad) {
        basePresenter.getReqUtil().post(url, PlatReqParam.uerlyParam(page, facilitator_id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                //                请求到数据对数据进行处理
                mUerlyBean = JSON.parseObject(response.body(), UerlyBean.class);
                //                处理数据
                mWholeSavleMag.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mUerlyBean.getData().getTotal_price())));
                mMonthSavleMsg.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mUerlyBean.getData().getMonth_price())));
                mDaySavleMsg.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mUerlyBean.getData().getToday_price())));
                // The no-data panel depends only on this response's list, and its message depends
                // on TAG.
                if (mUerlyBean.getData().getData().size() == 0) {
                    mNodataLl.setVisibility(View.VISIBLE);
                    if (TAG == 10) {
                        mNodataMsg.setText("您还没有授权商家会员~~");
                    } else if (TAG == 1) {
                        mNodataMsg.setText("您还没有授权金牌服务商~");
                    } else if (TAG == 2) {
                        mNodataMsg.setText("您还没有授权体验服务商~");
                    }
                } else {
                    mNodataLl.setVisibility(View.GONE);
                }
                // For example, with 10 rows already shown and a page of 10 more, the append branch
                // leaves 20 rows, while a non-load call clears the list first and shows only the
                // new 10.
                if (isLoad) {
                    mDataList.addAll(mUerlyBean.getData().getData());
                    mFacilitatorAdapter.setData(mDataList);
                    mFacilitatorAdapter.notifyDataSetChanged();
                } else {
                    mDataList.clear();
                    mDataList.addAll(mUerlyBean.getData().getData());
                    mFacilitatorAdapter.setData(mDataList);
                    mFacilitatorAdapter.notifyDataSetChanged();
                }
                // Ends the footer's loading state, which the SpringView otherwise keeps showing
                // after the pull.
                mSpringView.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * Same flow as initData, but uses GET with uerlyExParam and fills the totals from the
     * experience fields of the response.
     */
    private void initExData(String facilitator_id, String url, String page, final boolean isLoad) {
        basePresenter.getReqUtil().get(url, PlatReqParam.uerlyExParam(page, facilitator_id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                //                请求到数据对数据进行处理
                mUerlyBean = JSON.parseObject(response.body(), UerlyBean.class);
                //                处理数据
                mWholeSavleMag.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mUerlyBean.getData().getExperienceTotalSaleroom())));
                mMonthSavleMsg.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mUerlyBean.getData().getExperienceMonthSaleroom())));
                mDaySavleMsg.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mUerlyBean.getData().getExperienceTodaySaleroom())));
                if (mUerlyBean.getData().getData().size() == 0) {
                    mNodataLl.setVisibility(View.VISIBLE);
                    if (TAG == 10) {
                        mNodataMsg.setText("您还没有授权商家会员~~");
                    } else if (TAG == 1) {
                        // In this path tags 1 and 2 show the same empty-state message.
                        mNodataMsg.setText("您还没有与门店相关的内容~");
                    } else if (TAG == 2) {
                        mNodataMsg.setText("您还没有与门店相关的内容~");
                    }
                } else {
                    mNodataLl.setVisibility(View.GONE);
                }
                if (isLoad) {
                    mDataList.addAll(mUerlyBean.getData().getData());
                    mFacilitatorAdapter.setData(mDataList);
                    mFacilitatorAdapter.notifyDataSetChanged();
                } else {
                    mDataList.clear();
                    mDataList.addAll(mUerlyBean.getData().getData());
                    mFacilitatorAdapter.setData(mDataList);
                    mFacilitatorAdapter.notifyDataSetChanged();
                }
                mSpringView.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // Paging stops once page equals last_page from the latest response. For example, with
        // last_page 3, requests go out for pages 2 and 3; later pulls show the toast and page
        // stays at 3. Load-more requests are sent for tags 10, 1 and 2.
        if (mUerlyBean == null) {
            // Nothing has loaded yet, so the footer is closed without sending a request.
            mSpringView.onFinishFreshAndLoad();
            return;
        }
        // The page counter is raised before the request, so the reply to that request carries the
        // page just fetched.
        if (mUerlyBean.getData().getLast_page() != page) {
            page++;
            if (TAG == 10) {
                initData(facilitator_id, "https://www.shop.example/index.php/api/Facilitator_Finance/shop", page + "", true);
            } else if (TAG == 1) {
                initData(facilitator_id, "https://www.shop.example/index.php/api/Facilitator_Finance/gold", page + "", true);
            } else if (TAG == 2) {
                initExData(facilitator_id, "https://www.shop.example/index.php/api/Facilitator_Finance/experienceFacilitator", page + "", true);
            }
        } else {
            showToast("已没有更多");
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @OnClick(R.id.toolbar_titles)
    public void onViewClicked() {
        startActivity(new Intent(this, SalesVolumeActivity.class).putExtra("id", facilitator_id));
    }
}
