/*
 * Shows details of one service provider in one of two variants, picked by the "tag" intent extra.
 * Tag 1 shows the sales block and queries the gold-provider endpoint; tag 2 hides that block and
 * queries the experience-provider endpoint. init reads the extras, sends the request, then sets up
 * the list, adapter and pull-up footer. The response callback parses JSON into ServiceDetailBean,
 * fills the header through initView, and replaces or extends mArrList, the list the adapter holds,
 * depending on isLoad.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.ServiceDetailAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.ServiceDetailBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class ServiceDetailActivity extends BaseActivity implements SpringView.OnFreshListener{
    @Bind(R.id.iv_head)
    CircleImageView mIvHead;
    @Bind(R.id.tv_facilitator_type)
    TextView mTvFacilitatorType;
    @Bind(R.id.tv_facilitator_phone)
    TextView mTvFacilitatorPhone;
    @Bind(R.id.tv_facilitator_ranking_phone)
    TextView mTvFacilitatorRankingPhone;
    @Bind(R.id.rl_title)
    RelativeLayout mRlTitle;
    @Bind(R.id.view_background)
    View mViewBackground;
    @Bind(R.id.total_port_num)
    TextView mTotalPortNum;
    @Bind(R.id.total_num_ll)
    LinearLayout mTotalNumLl;
    @Bind(R.id.remain_port_num)
    TextView mRemainPortNum;
    @Bind(R.id.remain_num_ll)
    LinearLayout mRemainNumLl;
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
    @Bind(R.id.springView)
    SpringView mSpringView;
    @Bind(R.id.servicedetail_rv)
    RecyclerView mServicedetailRv;
    @Bind(R.id.sales_volume_ll)
    LinearLayout mSalesVolumeLl;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_titles)
    TextView mToolbarTitles;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.nodata_msg)
    TextView mNodataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNodataLl;
    /**
     * id comes from the "id" extra and TAG from the "tag" extra; each is -1 when its extra is
     * missing. For a TAG other than 1 or 2, no request is sent.
     */
    private int id,TAG;
    /**
     * Rows shown by the adapter. The same instance is handed to setData each time, so it is
     * cleared and refilled rather than replaced.
     */
    private List<ServiceDetailBean.DataBean.ArrBeanX> mArrList;
    private ServiceDetailAdapter mAdapter;
    private ServiceDetailBean mServiceDetailBean;
    /**
     * Page number sent with each request, as a string; it starts at 1.
     */
    private int page=1;
    @Override
    public int layoutResId() {
        return R.layout.activity_servicedetail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // init touches bound views such as mSalesVolumeLl, so it runs only after super.onCreate.
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // With no extra, the request is sent with id "-1".
        id = getIntent().getIntExtra("id", -1);
        TAG = getIntent().getIntExtra("tag", -1);
        // Tag 1 is the gold variant; only this variant shows the sales-volume block that initView
        // fills.
        if (TAG == 1) {
            setToolbarTitle("金牌服务商详情");
            mSalesVolumeLl.setVisibility(View.VISIBLE);//显示销售额度
            // isLoad is false, so the response clears the list and shows the first page in its
            // place.
            initData(id + "", page + "", "http://www.api-host.example/index.php/api/Facilitator_Finance/goldFacilitatorDetails", false);
        } else if (TAG==2) {
            setToolbarTitle("体验服务商详情");
            mSalesVolumeLl.setVisibility(View.GONE);//隐藏销售额度
            initData(id + "",page + "", "http://www.api-host.example/index.php/api/Facilitator_Finance/experienceFacilitatorDetails", false);
        }

        // Created only if absent, so the adapter and the callback always work on the same list
        // object.
        if (mArrList == null) {
            mArrList = new ArrayList<>();
        }
        //适配器
        mServicedetailRv.setLayoutManager(new GridLayoutManager(mServicedetailRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
        // The adapter also receives TAG, so it knows which variant is displayed.
        mAdapter = new ServiceDetailAdapter(this,TAG);
        mServicedetailRv.setAdapter(mAdapter);
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        // The header is disabled, so pull-down never triggers onRefresh; only the footer's pull-up
        // triggers onLoadmore.
        mSpringView.setEnableHeader(false);//关闭下拉刷新
        mSpringView.setEnableFooter(true); //开启上拉加载
        mSpringView.setFooter(new DefaultFooter(this));
    }

    //加载布局
    private void initView(ServiceDetailBean.DataBean.GoldBean gold,ServiceDetailBean.DataBean data) {
        // For tag 1 the header comes from the nested gold object, which must be non-null here;
        // otherwise the same fields are read from data itself.
        if (TAG == 1) {
            Glide.with(this)
                    .load(gold.getAvatar())
                    .error(R.mipmap.icon_logo)
                    .into(mIvHead);
            mTvFacilitatorType.setText(gold.getFacilitator_level());
            mTvFacilitatorPhone.setText(gold.getNickname() + " (ID:" + gold.getMember_id() + ")");
            mTvFacilitatorRankingPhone.setText(gold.getName() + "：" + gold.getMobile());
            // Appending "" makes the number a String; passing a bare int to setText would be read
            // as a string resource id.
            mTotalPortNum.setText(gold.getPort_number() + "");
            mRemainPortNum.setText(gold.getSurplus_port() + "");
            // Each amount goes through priceDecimals and then xiaoshu before the ¥ sign is
            // prepended.
            mWholeSavleMag.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(gold.getTotalSaleroom())));
            mMonthSavleMsg.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(gold.getMonthSaleroom())));
            mDaySavleMsg.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(gold.getTodaySaleroom())));
        } else {
            // This branch covers every TAG except 1. It skips the sales figures because that block
            // is hidden for tag 2.
            Glide.with(this)
                    .load(data.getAvatar())
                    .error(R.mipmap.icon_logo)
                    .into(mIvHead);
            mTvFacilitatorType.setText(data.getFacilitator_level());
            mTvFacilitatorPhone.setText(data.getNickname() + " (ID:" + data.getMember_id() + ")");
            mTvFacilitatorRankingPhone.setText(data.getName() + "：" + data.getMobile());
            mTotalPortNum.setText(data.getPort_number() + "");
            mRemainPortNum.setText(data.getSurplus_port() + "");
        }

    }

    /**
     * Sends a GET to url with the id and page parameters. isLoad chooses whether the returned rows
     * are added to the current list (true) or replace it (false).
     */
    private void initData(String id,String page, String url, final boolean isLoad) {
        basePresenter.getReqUtil().get(url, PlatReqParam.serviceDetailParam(id,page), new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) throws Exception {
                // The parsed response is kept in a field, so later code can read the last result.
                mServiceDetailBean = JSON.parseObject(response.body(), ServiceDetailBean.class);
                // A null data object shows the empty-state message instead. The method returns
                // early, so the header and list keep their previous contents.
                if (mServiceDetailBean.getData()==null){
                    mNodataLl.setVisibility(View.VISIBLE);
                    mNodataMsg.setText("您还没有与门店相关的内容~");
                    // The footer animation is stopped before the early return as well, so the
                    // pull-up indicator does not stay visible.
                    mSpringView.onFinishFreshAndLoad();
                    return;
                }else {
                    mNodataLl.setVisibility(View.GONE);
                }
                initView(mServiceDetailBean.getData().getGold(),mServiceDetailBean.getData());
                // Appending keeps earlier pages. For example, 10 rows plus a page of 10 gives 20
                // rows.
                if (isLoad) {
                    mArrList.addAll(mServiceDetailBean.getData().getArr());
                    mAdapter.setData(mArrList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Clearing first means a fresh first-page request replaces the old rows
                    // instead of adding to them.
                    mArrList.clear();
                    mArrList.addAll(mServiceDetailBean.getData().getArr());
                    mAdapter.setData(mArrList);
                    mAdapter.notifyDataSetChanged();
                }
                // Ends the loading indicator after either branch has updated the list.
                mSpringView.onFinishFreshAndLoad();
            }
        });
    }




    /**
     * Receives clicks from both the total and remaining rows and tells them apart by view id.
     */
    @OnClick({R.id.total_num_ll, R.id.remain_num_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                return;
        }
    }

    //刷新
    @Override
    public void onRefresh() {

    }

    //加载
    @Override
    public void onLoadmore() {

    }
}
