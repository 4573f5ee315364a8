/*
 * Screen showing a facilitator's port counts, service charge, identity, referrer and a nested
 * ranking list. initView puts placeholder values in place first, then initData fetches the account
 * JSON and fills every view from the parsed bean. The fetch runs again on each onResume and
 * whenever a "port_accredit" string arrives on the RxBus. The parsed bean is kept in a field that
 * the click handler reads to pass the id to the port purchase screen and to check remaining ports
 * before opening the grant screen.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.bean.FacilitatorBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;

public class FacilitatorActivity extends BaseActivity {

    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.tv_total_port_num)
    TextView mTvTotal;
    @Bind(R.id.tv_residue_port_num)
    TextView mTvResidue;
    @Bind(R.id.tv_service_charge)
    TextView mTvCharge;
    @Bind(R.id.tv_facilitator_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_facilitator_ranking_phone)
    TextView mTvRankingPhone;
    @Bind(R.id.ry_facilitator)
    RecyclerView mRyFacilitator;
    @Bind(R.id.tv_facilitator_type)
    TextView mTvFacilitatorType;
    @Bind(R.id.doubt_iv)
    ImageView mDoubtIv;

    /**
     * Stays null until the first response parses, and the click handlers check for that. It is
     * replaced on every reload.
     */
    private FacilitatorBean facilitatorBean;
    /**
     * Held so onDestroy can unsubscribe; otherwise the bus would keep calling initData on a
     * destroyed activity.
     */
    private Subscription busSubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_facilitator;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("服务商");
        initView();
        initData();
        // Reload once ports have been granted elsewhere
        busSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String o) {
                        // Only this exact string triggers a reload; any other String on the bus is
                        // ignored.
                        if (o.equals("port_accredit")) {
                            initData();
                        }
                    }
                });
    }

    /**
     * Runs from onCreate, onResume and the bus event, so a cold start requests twice: once in
     * onCreate and once in the onResume that follows.
     */
    private void initData() {
        basePresenter.getReqUtil().get("https://www.shop.example/index.php/api/Facilitator_Finance/index", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The bean is stored before the code check, so later clicks see the newest
                // response even when the views below are not updated.
                facilitatorBean = JSON.parseObject(response.body(), FacilitatorBean.class);
                // The views are filled only when the response code is non-zero; with a zero code
                // the screen keeps its previous or placeholder values.
                if (facilitatorBean.getCode() != 0) {
                    // Without an avatar URL the logo set in initView stays in place.
                    if (!TextUtils.isEmpty(facilitatorBean.getData().getAvatar()))
                        Glide.with(FacilitatorActivity.this).load(facilitatorBean.getData().getAvatar()).into(mIvHead);
                    // The number goes on top and the label beneath it, for example a port_number
                    // of 12 shows "12" over the total-ports label.
                    circulationValue(mTvTotal, facilitatorBean.getData().getPort_number() + "", "总端口数");
                    circulationValue(mTvResidue, facilitatorBean.getData().getRemain() + "", "剩余端口数");
                    circulationValue(mTvCharge, "¥" + facilitatorBean.getData().getService_charge(), "服务费");
                    // The display name wins; when it is empty the mobile number is used instead,
                    // for example mobile 138... with id 5 gives "138... (ID:5)".
                    if (!TextUtils.isEmpty(facilitatorBean.getData().getName()))
                        mTvPhone.setText(facilitatorBean.getData().getName() + " (ID:" + facilitatorBean.getData().getId() + ")");
                    else
                        mTvPhone.setText(facilitatorBean.getData().getMobile() + " (ID:" + facilitatorBean.getData().getId() + ")");
                    mTvRankingPhone.setText("推荐人: " + facilitatorBean.getData().getAgent_name() + " " + facilitatorBean.getData().getAgent_mobile());
                    mTvFacilitatorType.setText(facilitatorBean.getData().getFacilitator_name());
                    // A new adapter is built on each successful load, so the ranking list is
                    // rebuilt from the latest bean and no old adapter state carries over.
                    FacilitatorRecycleAdapter facilitatorAdapter = new FacilitatorRecycleAdapter(FacilitatorActivity.this);
                    facilitatorAdapter.setData(facilitatorBean);
                    mRyFacilitator.setAdapter(facilitatorAdapter);
                }
            }
        });

    }

    /**
     * Joins the two strings with an HTML line break and renders the result through Html.fromHtml,
     * so value1 shows as a first line and value2 under it. Characters that HTML treats specially
     * in either string are interpreted, not shown as typed.
     */
    private void circulationValue(TextView textView, String value1, String value2) {

        textView.setText(Html.fromHtml(value1 + "<br/>" + value2));
    }

    /**
     * Must run before initData and before any click, since it sets the layout manager the recycler
     * needs and creates the dialog onClick uses.
     */
    private void initView() {
        mIvHead.setImageResource(R.mipmap.icon_login_logo);
        circulationValue(mTvTotal, "0", "总端口数");
        circulationValue(mTvResidue, "0", "剩余端口数");
        circulationValue(mTvCharge, "¥0.0", "服务费");
        mRyFacilitator.setLayoutManager(new LinearLayoutManager(this));
        baseCheapDialog = new BaseCheapDialog(FacilitatorActivity.this);
    }

    /**
     * The annotation names the same four ids that the generated binder wires up; any id added to
     * the switch needs adding here too.
     */
    @OnClick({R.id.doubt_iv, R.id.tv_port_buy, R.id.tv_port_accredit, R.id.tv_service_charge_withdraw})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.doubt_iv:
                DetailInstructionActivity.show(this, "", "https://www.shop.example/index.php/api/Facilitator_Finance/getFacilitatorExplain");
                break;
            case R.id.tv_service_charge_withdraw:
                startActivity(new Intent(this, ServiceChargeActivity.class));
                break;
            case R.id.tv_port_buy:
                // Until a response has parsed there is no id to pass, so the click does nothing.
                if (facilitatorBean == null) break;
                startActivity(new Intent(this, BuyPortActivity.class).putExtra("id", facilitatorBean.getData().getId()));
                break;
            case R.id.tv_port_accredit:
                if (facilitatorBean == null) break;
                // With zero remaining ports a two-button dialog opens instead: the left button
                // only closes it, and the right button closes it and opens the purchase screen.
                if (facilitatorBean.getData().getRemain() == 0) {
                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseCheapDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseCheapDialog.dismiss();
                            // This path starts BuyPortActivity without the "id" extra that the
                            // tv_port_buy path adds.
                            startActivity(new Intent(FacilitatorActivity.this, BuyPortActivity.class));
                        }
                    }, "端口数不足~", "确定", "购买端口");
                    baseCheapDialog.show();
                } else {
                    // Any remaining count other than zero goes straight to the grant screen.
                    startActivity(new Intent(this, PortAccreditActivity.class));
                }
                break;
        }
    }

    /**
     * Created in initView and reused for every low-ports prompt.
     */
    private BaseCheapDialog baseCheapDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so counts changed on the
        // purchase or grant screens appear on return.
        initData();
    }

    @Override
    protected void onDestroy() {
        // The subscription is set unconditionally in onCreate, so it is always non-null here.
        busSubscription.unsubscribe();
        super.onDestroy();
    }
}
