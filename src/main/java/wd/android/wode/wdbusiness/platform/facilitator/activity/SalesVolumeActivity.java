/*
 * Shows a paged list of sales rows for the id passed in the intent, optionally filtered by a start
 * and end date the user picks. init builds the list, the pickers' date range and a footer-only
 * SpringView, then loads page 1 with no dates through initData. initData parses each reply into
 * mSalesVolumeBean and replaces or extends mDataList for the adapter. Date rows open a day-level
 * picker that refuses a start after the end or an end before the start. Search needs both dates
 * and reloads page 1, and the footer pages onward with the last searched range until last_page.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.ServiceVolumeAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.SalesVolumeBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTimeDialog;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class SalesVolumeActivity extends BaseActivity implements SpringView.OnFreshListener {

    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_titles)
    TextView mToolbarTitles;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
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
    @Bind(R.id.servicevolume_rv)
    RecyclerView mServicevolumeRv;
    @Bind(R.id.springView)
    SpringView mSpringView;
    @Bind(R.id.nodata_msg)
    TextView mNodataMsg;
    @Bind(R.id.nodata_ll)
    LinearLayout mNodataLl;
    @Bind(R.id.time_select_ll)
    LinearLayout mTimeSelectLl;


    /**
     * Rows shown by the adapter across all loaded pages. A fresh load clears and refills it, and
     * load-more appends to it. The same list instance is handed to the adapter each time.
     */
    private List<SalesVolumeBean.DataBeanX.DataBean> mDataList;
    private ServiceVolumeAdapter mVolumeAdapter;

    /**
     * The last parsed reply. It is null until the first response arrives, and onLoadmore reads
     * last_page from it, so it reflects the most recently received page.
     */
    private SalesVolumeBean mSalesVolumeBean;


    /**
     * Taken from the intent extra "id" in init and sent with every request.
     */
    private String id;

    /**
     * Message dialog. Each tap in onViewClicked builds a new one, and its confirm callback only
     * dismisses it.
     */
    private BaseTimeDialog mTimeDialog;
    /**
     * This is the page number of the last request sent. It starts at 1 and goes back to 1 on a new
     * search.
     */
    private int page = 1;


    @Override
    public int layoutResId() {
        return R.layout.activity_salesvolume;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }


    /**
     * Order matters here. The list and adapter must exist before initData, whose callback writes
     * to both. The three Calendars must be set before any picker opens.
     */
    private void init() {

        setToolbarTitle("销售额明细");

        id = getIntent().getStringExtra("id");

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        mServicevolumeRv.setLayoutManager(new GridLayoutManager(mServicevolumeRv.getContext(), 1, OrientationHelper.VERTICAL, false));
        mVolumeAdapter = new ServiceVolumeAdapter(this);
        mServicevolumeRv.setAdapter(mVolumeAdapter);

        // selectedDate is the picker's initial position, which is today as of when init runs.
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // Lower bound of the pickers' selectable range. endDate below is the upper bound.
        startDate.set(1990, 1, 1);
        endDate = Calendar.getInstance();
        // Copies today's year, month and day from selectedDate, so no date after today can be
        // picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        // First load: empty start and finish mean no date filter, the page is "1", and isLoad is
        // false, so the list is replaced.
        initData(id, "", "", page + "", false);

        // Only the footer is enabled. Pulling up fires onLoadmore, and the empty onRefresh is not
        // reached by a pull from the top.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        mSpringView.setEnableHeader(false);
        mSpringView.setEnableFooter(true);
        mSpringView.setFooter(new DefaultFooter(this));


    }

    /**
     * Requests one page and shows it in the callback. start and finish are sent as given, empty
     * for no filter, and page travels as text. With isLoad true the page is appended to mDataList;
     * with false it replaces the list. Both paths pass the whole list and the reply's total_price
     * to the adapter. The footer's loading state is finished at the end of each handled reply.
     */
    private void initData(String id, String start, String finish, String page, final boolean isLoad) {

        basePresenter.getReqUtil().get("http://backend.example/index.php/api/Facilitator_Finance/directSalesDetails", PlatReqParam.salesVolumeParam(id, start, finish, page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mSalesVolumeBean = JSON.parseObject(response.body(), SalesVolumeBean.class);
                // The empty-state panel follows the size of the first page; an empty load-more
                // page does not show it over rows already listed.
                if (!isLoad && mSalesVolumeBean.getData().getData().size() == 0) {
                    mNodataLl.setVisibility(View.VISIBLE);
                    mNodataMsg.setText("您还没有与门店相关的内容~");
                } else {
                    mNodataLl.setVisibility(View.GONE);
                }

                // Example: with 10 rows listed, a load-more page of 10 gives 20 rows. A non-load
                // reply of 10 leaves exactly those 10.
                if (isLoad) {
                    mDataList.addAll(mSalesVolumeBean.getData().getData());
                    mVolumeAdapter.setData(mDataList, mSalesVolumeBean.getData().getTotal_price());
                    mVolumeAdapter.notifyDataSetChanged();
                } else {
                    mDataList.clear();
                    mDataList.addAll(mSalesVolumeBean.getData().getData());
                    mVolumeAdapter.setData(mDataList, mSalesVolumeBean.getData().getTotal_price());
                    mVolumeAdapter.notifyDataSetChanged();

                }
                // Ends the footer's loading state that onLoadmore started.
                mSpringView.onFinishFreshAndLoad();
            }
        });

    }

    /**
     * The picker most recently opened. Each tap on a date row builds and shows a new one.
     */
    private TimePickerView pvCustomTime;

    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Range of the last accepted search. onLoadmore reads it so later pages keep that filter even
     * if the text views change afterwards. Both stay empty until a search, so load-more after the
     * first load also sends no dates.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Both date texts are read once, at tap time. The picker callbacks below compare against these
     * captured values, not against what the text views hold when a date is confirmed.
     */
    @OnClick({R.id.start_tome_rl, R.id.end_time_rl, R.id.seach_btn})
    public void onViewClicked(View view) {
        final String startTimeTv = mStartTomeTv.getText().toString().trim();
        final String endTimeTv = mEndTimeTv.getText().toString().trim();
        switch (view.getId()) {
            case R.id.start_tome_rl:
                mTimeDialog = new BaseTimeDialog(this, new BaseTimeDialog.DialogCallBack() {
                    @Override
                    public void clickSure() {
                        mTimeDialog.dismiss();
                    }
                });
                // Picker limited to year, month and day by the first three setType flags. It opens
                // at selectedDate and only allows dates from startDate to endDate.
                pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!TextUtils.isEmpty(endTimeTv)) {
                            // The chosen date is formatted with DateUtils.getTime and parsed back
                            // with getDataTime, so both sides are compared the same way. A start
                            // equal to the end is accepted, because only after() is rejected.
                            if (DateUtils.getDataTime(DateUtils.getTime(date)).after(DateUtils.getDataTime(endTimeTv))) {
                                mTimeDialog.setMsg("开始时间不能大于结束时间，请重新选择！！！");
                                mTimeDialog.show();
                                // A rejected start is cleared and its hint restored, so a search
                                // will ask for a start time again.
                                mStartTomeTv.setText("");
                                mStartTomeTv.setHint("开始时间");
                            } else {
                                mStartTomeTv.setText(DateUtils.getTime(date));
                            }
                        } else {
                            mStartTomeTv.setText(DateUtils.getTime(date));
                        }

                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定").setContentTextSize(18).setTitleSize(20)
                        .setOutSideCancelable(false) .isCyclic(false).setTitleColor(Color.BLACK).setSubmitColor(0xff333333).setCancelColor(0xff999999)
                        .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setDate(selectedDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "", "", "").isDialog(false).build();
                pvCustomTime.show();
                break;
            case R.id.end_time_rl:
                mTimeDialog = new BaseTimeDialog(this, new BaseTimeDialog.DialogCallBack() {
                    @Override
                    public void clickSure() {
                        mTimeDialog.dismiss();
                    }
                });
                pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!TextUtils.isEmpty(startTimeTv)) {
                            // Mirror of the start check: the end is refused only when the captured
                            // start lies after it, and equal values pass.
                            if (DateUtils.getDataTime(startTimeTv).after(DateUtils.getDataTime(DateUtils.getTime(date)))) {
                                mTimeDialog.setMsg("结束时间不能小于开始时间，请重新选择！！！");
                                mTimeDialog.show();
                                mEndTimeTv.setText("");
                                mEndTimeTv.setHint("结束时间");
                            } else {
                                mEndTimeTv.setText(DateUtils.getTime(date));
                            }
                        } else {
                            mEndTimeTv.setText(DateUtils.getTime(date));
                        }

                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定").setContentTextSize(18).setTitleSize(20)
                        .setOutSideCancelable(false) .isCyclic(false).setTitleColor(Color.BLACK).setSubmitColor(0xff333333).setCancelColor(0xff999999)
                        .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setDate(selectedDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "", "", "").isDialog(false).build();
                pvCustomTime.show();
                break;
            case R.id.seach_btn:
                mTimeDialog = new BaseTimeDialog(this, new BaseTimeDialog.DialogCallBack() {
                    @Override
                    public void clickSure() {
                        mTimeDialog.dismiss();
                    }
                });
                // The start is checked first, so when both dates are empty only the start message
                // appears.
                if (startTimeTv.equals("")) {
                    mTimeDialog.setMsg("请选择开始时间");
                    mTimeDialog.show();
                } else if (endTimeTv.equals("")) {
                    mTimeDialog.setMsg("请选择结束时间");
                    mTimeDialog.show();
                } else {
                    // a new search starts again from the first page
                    page = 1;
                    // Stored only after both dates pass validation, for onLoadmore to reuse.
                    startTime = startTimeTv;
                    endTime = endTimeTv;
                    // Passes the literal page "1" and isLoad false, so the new range replaces the
                    // rows already listed.
                    initData(id + "", startTimeTv, endTimeTv, "1", false);
                }
                break;
        }
    }


    /**
     * Left empty. The header is disabled in init, so a pull from the top does not lead here.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // With no reply yet, last_page is unknown, so the footer is closed and nothing is
        // requested.
        if (mSalesVolumeBean == null) {
            mSpringView.onFinishFreshAndLoad();
            return;
        }
        // The next page is requested while the current page is before last_page. Reaching the
        // last page ends the footer load.
        if (page < mSalesVolumeBean.getData().getLast_page()) {
            // page is advanced before the request is sent. Example: with last_page 3, page 1 goes
            // to 2 and then 3, and at 3 the else branch shows the no-more toast.
            page++;
            initData(id + "", startTime, endTime, page + "", true);
        } else {
            showToast("已没有更多");
            // The footer still has to be finished here, because no request runs that would finish
            // it.
            mSpringView.onFinishFreshAndLoad();
        }
    }


}
