/*
 * Shows one store's profile and sales totals above a paged list of its sales records, filtered by
 * a date range. On creation it reads the store id from the launching intent, sets up the list and
 * sends a first request for page 1 with empty dates. Each response goes through initData's
 * callback, which refreshes the header via initView and either replaces or extends the shared
 * mDataList given to the adapter. The two date rows open a day-only picker that refuses a start
 * after the end, search commits both dates and reloads from page 1, and pulling the footer fetches
 * the next page until the latest response's last page.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.widget.SpringView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.StoreDetailAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.StoreDetailBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTimeDialog;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * Only the footer is enabled in init, so a pull-up reaching onLoadmore is how further pages are
 * requested.
 */
public class StoreDetailActivity extends BaseActivity implements SpringView.OnFreshListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.name_img)
    ImageView mNameImg;
    @Bind(R.id.title_ll)
    LinearLayout mTitleLl;
    @Bind(R.id.name_phe_tv)
    TextView mNamePheTv;
    @Bind(R.id.ll_title)
    RelativeLayout mLlTitle;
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
    @Bind(R.id.sales_volume_ll)
    LinearLayout mSalesVolumeLl;
    @Bind(R.id.start_tome_tv)
    TextView mStartTomeTv;
    @Bind(R.id.start_tome_rl)
    RelativeLayout mStartTomeRl;
    @Bind(R.id.end_time_tv)
    TextView mEndTimeTv;
    @Bind(R.id.end_time_rl)
    RelativeLayout mEndTimeRl;
    @Bind(R.id.seach_btn)
    Button mSeachBtn;
    @Bind(R.id.storedetail_rv)
    RecyclerView mStoredetailRv;
    @Bind(R.id.springView)
    SpringView mSpringView;
    @Bind(R.id.name_tv)
    TextView mNameTv;
    @Bind(R.id.address_tv)
    TextView mAddressTv;
    /**
     * selectedDate is where the picker opens and endDate its last pickable day; both come from the
     * clock when init runs.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    private int id;
    /**
     * Latest parsed response, replaced by every callback; onLoadmore reads its last_page and
     * treats null as no response yet.
     */
    private StoreDetailBean mStoreDetailBean;
    private StoreDetailAdapter mDetailAdapter;
    /**
     * The same list object is passed to the adapter on every response, so clearing or appending
     * here changes the rows shown once notifyDataSetChanged runs.
     */
    private List<StoreDetailBean.DataBeanX.DataBean> mDataList;
    private BaseTimeDialog mTimeDialog;
    private TimePickerView pvCustomTime;
    /**
     * The range of the list shown, set by the search button; load-more requests send it.
     */
    private String startTime = "";
    private String endTime = "";
    @Bind(R.id.nodata_msg)
    TextView mNodataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNodataLl;
    @Bind(R.id.time_select_ll)
    LinearLayout mTimeSelectLl;
    /**
     * Starts at 1; search resets it to 1.
     */
    private int page = 1;//记录页数

    @Override
    public int layoutResId() {
        return R.layout.activitystoredetail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        //得到启动该Activity的Intent
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        //设置详情的适配器
        mStoredetailRv.setLayoutManager(new GridLayoutManager(mStoredetailRv.getContext(), 1, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and fills only when a response calls setData; the one-column
        // vertical grid set just before stacks the rows as a plain list.
        mDetailAdapter = new StoreDetailAdapter(this);
        mStoredetailRv.setAdapter(mDetailAdapter);
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        //时间选择器设置
        selectedDate = Calendar.getInstance();//系统当前时间
        startDate = Calendar.getInstance();
        // Calendar months count from zero, so the earliest pickable day is 1 February 1990.
        startDate.set(1990, 1, 1);

        endDate = Calendar.getInstance();
        // Copies only today's year, month and day onto a fresh instance to give the last pickable
        // day.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        //默认请求
        initData(id + "", "", "", page + "", false);


        //インターフェースのロード
        mSpringView.setType(SpringView.Type.FOLLOW);
        // The first request is already sent by this point; the listener and footer set here are
        // what make a pull-up call onLoadmore, while the disabled header means pulling down starts
        // no refresh.
        mSpringView.setListener(this);
        mSpringView.setEnableHeader(false);
        mSpringView.setEnableFooter(true);
        mSpringView.setFooter(new DefaultFooter(this));
    }

    /**
     * 设置数据
     */
    private void initView(StoreDetailBean mStoreDetailBean) {
        // Runs on every response, load-more pages included, so the header shows the latest reply;
        // Glide shows icon_logo when the logo fails to load.
        Glide.with(this).load(mStoreDetailBean.getData().getO2o().getLogo()).error(R.mipmap.icon_logo).into(mNameImg);
        mNameTv.setText(mStoreDetailBean.getData().getO2o().getCompany_name());
        mNamePheTv.setText(mStoreDetailBean.getData().getO2o().getContact() + "：" + mStoreDetailBean.getData().getO2o().getContact_mobile());
        mAddressTv.setText("地址：" + mStoreDetailBean.getData().getO2o().getComplete_address());
        // The three totals share one formatting chain: priceDecimals, then xiaoshu, then a ¥
        // prefix.
        mWholeSavleMag.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mStoreDetailBean.getData().getTotalSaleroom())));
        mMonthSavleMsg.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mStoreDetailBean.getData().getMonthSaleroom())));
        mDaySavleMsg.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mStoreDetailBean.getData().getTodaySaleroom())));
    }

    /**
     * @param id   里店铺id
     * @param star 开始时间
     * @param end  结束时候
     * @des 网络加载详情
     */
    private void initData(String id, String star, String end, String p, final boolean isLoad) {
        // Every argument travels as a string; the first load sends empty star and end, which is
        // how it asks without a range.
        basePresenter.getReqUtil().get("http://api.example/index.php/api/Facilitator_Finance/storeSalesDetails", PlatReqParam.storeSalesDetailsParam(id, star, end, p), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The shared field is replaced first, so a later onLoadmore compares page with
                // this reply's last_page.
                mStoreDetailBean = JSON.parseObject(response.body(), StoreDetailBean.class);
                // An empty first page shows the placeholder; an empty load-more page does not
                // show it over rows already listed.
                if (!isLoad && mStoreDetailBean.getData().getData().size() == 0) {
                    mNodataLl.setVisibility(View.VISIBLE);
                    mNodataMsg.setText("您还没有与门店相关的内容~");
                } else {
                    mNodataLl.setVisibility(View.GONE);
                }
                initView(mStoreDetailBean);
                // isLoad true appends this page after the rows already listed; false clears first,
                // so the first load and a search show only this page. Both paths pass the
                // response's total price and redraw the whole list.
                if (isLoad) {
                    mDataList.addAll(mStoreDetailBean.getData().getData());
                    mDetailAdapter.setData(mDataList, mStoreDetailBean.getData().getTotalPrice());
                    mDetailAdapter.notifyDataSetChanged();
                } else {
                    mDataList.clear();
                    mDataList.addAll(mStoreDetailBean.getData().getData());
                    mDetailAdapter.setData(mDataList, mStoreDetailBean.getData().getTotalPrice());
                    mDetailAdapter.notifyDataSetChanged();
                }
                // Closes the footer's loading state; it also runs after the first load and
                // searches, where no footer was pulled.
                mSpringView.onFinishFreshAndLoad();
            }
        });
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back, R.id.start_tome_rl, R.id.end_time_rl, R.id.seach_btn})
    public void onViewClicked(View view) {
        // Both dates are read once per click, before the switch; the picker callbacks capture
        // these values, so each check uses the other date as it stood when the picker opened.
        String mStartTime = mStartTomeTv.getText().toString().trim();
        String mEndTime = mEndTimeTv.getText().toString().trim();
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //开始时间被点击
            case R.id.start_tome_rl:
                // A new message dialog is made on each tap so the picker callback can show a
                // warning; its button only dismisses it.
                mTimeDialog = new BaseTimeDialog(this, new BaseTimeDialog.DialogCallBack() {
                    @Override
                    public void clickSure() {
                        mTimeDialog.dismiss();
                    }
                });

                //时间选择后回调
                pvCustomTime = new TimePickerBuilder(StoreDetailActivity.this,new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // With no end chosen, any start is taken. Otherwise a start strictly after
                        // the end is rejected and the field cleared back to its hint; a start
                        // equal to the end passes because after() is strict.
                        if (!TextUtils.isEmpty(mEndTime)){
                            if (DateUtils.getDataTime(DateUtils.getTime(date)).after(DateUtils.getDataTime(mEndTime))){
                                mTimeDialog.setMsg("开始时间不能大于结束时间，请重新选择！！！");
                                mTimeDialog.show();
                                mStartTomeTv.setText("");
                                mStartTomeTv.setHint("开始时间");
                            }else {
                                mStartTomeTv.setText(DateUtils.getTime(date));
                            }
                        }else {
                            mStartTomeTv.setText(DateUtils.getTime(date));
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(0xff333333)//确定按钮文字颜色
                        .setCancelColor(0xff999999)//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setDate(selectedDate)// 默认选中当前日期
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "", "", "")//年月日标签
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                // The picker is rebuilt on every tap, opening at today and limited to startDate
                // through endDate.
                pvCustomTime.show();
                break;
            //结束时间被点击
            case R.id.end_time_rl:
                mTimeDialog = new BaseTimeDialog(this, new BaseTimeDialog.DialogCallBack() {
                    @Override
                    public void clickSure() {
                        mTimeDialog.dismiss();
                    }
                });
                //时间选择后回调
                pvCustomTime = new TimePickerBuilder(StoreDetailActivity.this,new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Mirrors the start check: an end before the chosen start is rejected and
                        // cleared, an equal date is kept, and with no start any end is taken.
                        if (!TextUtils.isEmpty(mStartTime)){
                            if (DateUtils.getDataTime(mStartTime).after(DateUtils.getDataTime(DateUtils.getTime(date)))){
                                mTimeDialog.setMsg("结束时间不能小于开始时间，请重新选择！！！");
                                mTimeDialog.show();
                                mEndTimeTv.setText("");
                                mEndTimeTv.setHint("结束时间");
                            }else {
                                mEndTimeTv.setText(DateUtils.getTime(date));
                            }
                        }else {
                            mEndTimeTv.setText(DateUtils.getTime(date));
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(0xff333333)//确定按钮文字颜色
                        .setCancelColor(0xff999999)//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setDate(selectedDate)// 默认选中当前日期
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "", "", "")//年月日标签
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pvCustomTime.show();
                break;
            //搜索按钮被点击
            case R.id.seach_btn:
                mTimeDialog = new BaseTimeDialog(this, new BaseTimeDialog.DialogCallBack() {
                    @Override
                    public void clickSure() {
                        mTimeDialog.dismiss();
                    }
                });
                // The checks use the trimmed text read above; a cleared field shows only its hint,
                // and since getText ignores hints it counts as empty.
                if (mStartTime.equals("")){
                    mTimeDialog.setMsg("请选择开始时间");
                    mTimeDialog.show();
                }else if (mEndTime.equals("")){
                    mTimeDialog.setMsg("请选择结束时间");
                    mTimeDialog.show();
                }else {
                    // Committing page and both dates before the request lets later load-more calls
                    // continue this range from page 2; before the first search startTime and
                    // endTime stay empty, so load-more continues the unfiltered first load.
                    page = 1;
                    startTime = mStartTime;
                    endTime = mEndTime;
                    initData(id+"",mStartTime, mEndTime,"1",false);
                }
                break;
        }
    }

    //刷新
    @Override
    public void onRefresh() {

    }

    //加载
    @Override
    public void onLoadmore() {
        // last_page comes from the most recent response. Once page reaches it, the footer is
        // closed without a request.
        if (mStoreDetailBean == null) {
            // Without a response last_page is unknown, so the footer is closed and no page is
            // fetched.
            mSpringView.onFinishFreshAndLoad();
            return;
        }
        // Example: with last_page 3, pulls at page 1 and 2 fetch pages 2 and 3, and at page 3 only
        // the toast shows; page is raised before the request is sent.
        if (mStoreDetailBean.getData().getLast_page() != page) {
            page++;
            initData(id + "", startTime, endTime, page + "", true);
        } else {
            showToast("已没有更多");
            mSpringView.onFinishFreshAndLoad();
        }
    }
}
