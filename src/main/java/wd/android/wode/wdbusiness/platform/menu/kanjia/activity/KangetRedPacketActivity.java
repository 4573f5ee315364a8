/*
 * Shows a red packet from a bargaining action and a paged list of the people who helped with it.
 * The packet arrives whole as a serializable intent extra. initView fills the header texts,
 * avatar, taken count and countdown from its sponsor data, then sets up the list. initHelpKnife
 * posts the id extra and a page number and either replaces or appends the returned helpers;
 * SpringView's pull-down and pull-up drive it through the shared page counter. Leaving by the back
 * view or the back key posts an RxBus event chosen by classname so the calling screen reloads.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.menu.chopper.ChopperActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.RedPacketAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RedPacketKanBean;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.PlatWithdrawActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpPeopleKnifeInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewRed;

public class KangetRedPacketActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    TextView mIvBack;
    @Bind(R.id.title_rl)
    RelativeLayout mTitleRl;
    @Bind(R.id.get_money)
    TextView mGetMoney;
    @Bind(R.id.buy_tv)
    TextView mBuyTv;
    @Bind(R.id.blessings)
    TextView mBlessings;
    @Bind(R.id.money_tv)
    TextView mMoneyTv;
    @Bind(R.id.money_ll)
    LinearLayout mMoneyLl;
    @Bind(R.id.who_packet_tv)
    TextView mWhoPacketTv;
    @Bind(R.id.head)
    CircleImageView mHead;
    @Bind(R.id.rob_packet_tv)
    TextView mRobPacketTv;
    @Bind(R.id.count_down_tv)
    TextView mCountDownTv;
    @Bind(R.id.packet_list_rv)
    RecyclerView mPacketListRv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.tib_tv)
    TextView mTibTv;
    @Bind(R.id.downview)
    CountDownViewRed mDownview;
    private RedPacketKanBean mRedPacketKanBean;
    private RedPacketAdapter mPacketAdapter;
    /**
     * Read from the intent: 0, 1 or 2 pick the buy label and the target screen; any other value,
     * including the -1 default, sets neither.
     */
    private int type;
    private String id;

    /**
     * Last page requested, counted from 1; refresh resets it and load-more advances it.
     */
    private int page = 1;
    private RedPacketKanBean mRedPacketKanBean1;
    private PlatHelpPeopleKnifeInfo mHelpPeopleKnifeInfo;
    private ArrayList<PlatHelpPeopleKnifeInfo.Data.data> mDataList;
    /**
     * Names the launching screen and selects which refresh event is posted on exit.
     */
    private String classname;
    /**
     * Used only to parse the two time strings back into dates for the countdown.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    @Override
    public int layoutResId() {
        return R.layout.activity_kan_get_redpacket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();

        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The pull animation is ended at once, before the reload request returns.
                mSpringview.onFinishFreshAndLoad();
                page = 1;
                initHelpKnife(id, 1 + "",false);
            }

            @Override
            public void onLoadmore() {

                // Until a first page has arrived there is no last_page to compare with, so
                // load-more only stops the animation.
                if (mHelpPeopleKnifeInfo == null) {
                    mSpringview.onFinishFreshAndLoad();
                    return;
                }
                if (mHelpPeopleKnifeInfo.getData().getLast_page() != page) {//还没到最后一页时加载下一页

                    // Example: with last_page 3 and page 2, page moves to 3 and that page is
                    // appended; at page 3 the else branch shows the no-more toast instead.
                    page++;
                    initHelpKnife(id, "" + page,true);
                } else {
                    showToast("已没有更多");
                    mSpringview.onFinishFreshAndLoad();
                }
            }
        });
        mSpringview.setHeader(new DefaultHeader(this));//设置下拉刷新的头部
        mSpringview.setFooter(new DefaultFooter(this));//设置上拉加载的底部
        initHelpKnife(id, page + "",false);
    }

    private void initView() {
        mRedPacketKanBean = (RedPacketKanBean) getIntent().getSerializableExtra("redPacketKanBean");
        type = getIntent().getIntExtra("type", -1);
        id = getIntent().getStringExtra("id");
        classname = getIntent().getStringExtra("classname");
        // Types 1 and 2 share the free-order label and type 0 gets the zero-price label; other
        // values keep the layout's text.
        if (type == 1) {
            mBuyTv.setText("我也要免单");
        }
        if (type == 0) {
            mBuyTv.setText("我也要0元购");
        }else if (type==2){
            mBuyTv.setText("我也要免单");
        }
        // The list is created once and kept for the activity's life; initHelpKnife clears or
        // extends it and hands the same instance to the adapter.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mPacketListRv.setHasFixedSize(false);
        mPacketListRv.setNestedScrollingEnabled(false);
        // A one-column vertical grid, so the helpers show as a single list; nested scrolling is
        // off so the list moves with its scrolling parent.
        mPacketListRv.setLayoutManager(new GridLayoutManager(mPacketListRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
        mPacketAdapter = new RedPacketAdapter(this);
        mPacketListRv.setAdapter(mPacketAdapter);
        // Everything below reads the sponsor block of the intent's packet, so that extra must be
        // present.
        mMoneyTv.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mRedPacketKanBean.getData().getSponsor().getCommission())));
        mTibTv.setText(mRedPacketKanBean.getData().getSponsor().getTip());
        Glide.with(this).load(mRedPacketKanBean.getData().getSponsor().getAvatar()).error(R.mipmap.icon_logo).into(mHead);
        mWhoPacketTv.setText(mRedPacketKanBean.getData().getSponsor().getMobile() + "的红包");
        // The taken count is the total minus the remainder; for example, 10 in total with 4 left
        // shows 已抢6/10.
        int bargaining_redPacket = mRedPacketKanBean.getData().getSponsor().getBargaining_knife() - mRedPacketKanBean.getData().getSponsor().getBargaining_knife_residue();

        mRobPacketTv.setText("已抢" + bargaining_redPacket + "/" + mRedPacketKanBean.getData().getSponsor().getBargaining_knife());

        // Only a packet whose is_perpetual is 0 shows the countdown text and view.
        if (mRedPacketKanBean.getData().getSponsor().getIs_perpetual() == 0) {
            mCountDownTv.setVisibility(View.VISIBLE);
            mDownview.setVisibility(View.VISIBLE);
        } else {
            mCountDownTv.setVisibility(View.GONE);
            mDownview.setVisibility(View.GONE);
        }


        Date d1 = null;
        Date d2 = null;

        // Both times come from the packet data, so the countdown does not depend on the device
        // clock.
        long now1 = mRedPacketKanBean.getData().getSponsor().getTime();//当前时间
        long end1 = mRedPacketKanBean.getData().getSponsor().getEnd_time();//结束时间
        String now =Long.toString(now1);
        String end = Long.toString(end1);
        String endTime = DateUtils.stampToDate(end);
        String nowTime = DateUtils.stampToDate(now);
        Log.e("nowTime",nowTime+":"+endTime);
        // The stamps are formatted by DateUtils and parsed back with df, so the result is only as
        // exact as that seconds-level pattern.
        try {
            d1 = df.parse(endTime);
            d2 = df.parse(nowTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Remaining time in milliseconds; for example, an end one hour after the current time
        // gives 3600000.
        long diff = d1.getTime() - d2.getTime();

        mDownview.setLeftTime(diff,1);
        mDownview.start();
    }

    /**
     * The id and page parameters hide the fields of the same names, and page travels as a String.
     * When isLoad is true the reply's helpers are appended to mDataList; when false the list is
     * cleared first. Both paths then refresh the whole adapter and stop the SpringView animation.
     */
    private void initHelpKnife(String id, String page, final boolean isLoad) {
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/bargaining/helpKnife",
                PlatReqParam.takeKanParam(id, page), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        // The parsed reply is kept in the field so onLoadmore can read last_page
                        // from it.
                        mHelpPeopleKnifeInfo = JSON.parseObject(response.body(), PlatHelpPeopleKnifeInfo.class);
                        mHelpPeopleKnifeInfo.getData().getData();
                        if (isLoad) {
                            mDataList.addAll(mHelpPeopleKnifeInfo.getData().getData());
                            mPacketAdapter.setDataList(mDataList);
                            mPacketAdapter.notifyDataSetChanged();
                        } else {
                            mDataList.clear();
                            mDataList.addAll(mHelpPeopleKnifeInfo.getData().getData());
                            mPacketAdapter.setDataList(mDataList);
                            mPacketAdapter.notifyDataSetChanged();
                        }
                        mSpringview.onFinishFreshAndLoad();
                    }
                });
    }

    /**
     * One handler for the three bound click views, told apart by id.
     */
    @OnClick({R.id.iv_back, R.id.get_money, R.id.buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // classname picks the refresh event posted before finishing; a value that matches
                // none posts nothing but still finishes.
                if (classname.equals("kanlist")){
                    RxBus.getDefault().post("redKanListUpdata");
                }else if (classname.equals("o2o")){
                    RxBus.getDefault().post("redO2oUpdata");
                }else if (classname.equals("kanPrice")){
                    RxBus.getDefault().post("redKanPriceUpdata");
                }else if (classname.equals("good")){
                    RxBus.getDefault().post("redGoodUpdata");
                }
                finish();
                break;
            case R.id.get_money:
                startActivity(new Intent(this,PlatWithdrawActivity.class));
                break;
            case R.id.buy_tv:
                // The type picks the screen to start; this activity stays open underneath it.
                if (type==1){
                    startActivity(new Intent(this,ChopperActivity.class));
                }else if (type==0){
                    startActivity(new Intent(this,PlatKanPriceActivity.class));
                }else if (type==2){
                    startActivity(new Intent(this,PlatMainActivity.class).putExtra("from","collect_list_shop"));
                }
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the back view's logic, so both exits post the same refresh event;
        // after finish it returns false without calling the superclass.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            if (classname.equals("kanlist")){
                RxBus.getDefault().post("redKanListUpdata");
            }else if (classname.equals("o2o")){
                RxBus.getDefault().post("redO2oUpdata");
            }else if (classname.equals("kanPrice")){
                RxBus.getDefault().post("redKanPriceUpdata");
            }else if (classname.equals("good")){
                RxBus.getDefault().post("redGoodUpdata");
            }
            finish();
            return false;
        }else {
            // Other keys keep the default behaviour.
            return super.onKeyDown(keyCode, event);
        }
    }

}
