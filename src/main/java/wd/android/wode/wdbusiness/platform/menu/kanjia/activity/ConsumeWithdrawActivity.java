/*
 * Shows the withdrawable amount for the id passed in and lets the user start a withdrawal for it.
 * The id arrives as an int extra. initData fetches the price for that id and sets the amount text
 * and the button state from the reply. The fetch runs on create, on every resume, and whenever the
 * string "consume_withdraw" is posted on the app's RxBus; the bus subscription lasts from onCreate
 * to onDestroy. Tapping the button opens the password screen with the id.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.ConsumeWithdrawBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;

public class ConsumeWithdrawActivity extends BaseActivity {

    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_consume_withdraw)
    TextView mTvConsumeWithdraw;
    /**
     * Holds -1 when the extra is absent, and that value is still sent in the request.
     */
    private int id;
    private ConsumeWithdrawBean mConsumeWithdrawBean;
    private Subscription mSubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_consume_withdraw;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("提现");
        id = getIntent().getIntExtra("id",-1);
        initData();
        // Listens for string events on the bus so another screen can ask for a refresh; events are
        // delivered on the main thread, where the handler starts the fetch.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>(){
                    @Override
                    public void onNext(String s) {
                        if (s.equals("consume_withdraw")) {
                            initData();
                        }
                    }
                });
    }

    private void initData() {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/O2o_Bargain/getO2oKnifePrice",
                PlatReqParam.getO2oKnifePrice("" + id), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        mConsumeWithdrawBean = JSON.parseObject(response.body(),ConsumeWithdrawBean.class);
                        // A code of 0 marks a failed reply: only its message is shown, and the
                        // amount and the button keep their previous state.
                        if (mConsumeWithdrawBean.getCode() == 0) {
                            showToast(mConsumeWithdrawBean.getMsg());
                        }else {
                            mTvMoney.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mConsumeWithdrawBean.getData().getPrice())));
                            // The button is usable only for a positive price; for example, a price
                            // of 0 disables it and swaps in the gray background.
                            if (mConsumeWithdrawBean.getData().getPrice() > 0) {
                                mTvConsumeWithdraw.setEnabled(true);
                                mTvConsumeWithdraw.setBackgroundDrawable(getResources().getDrawable(R.drawable.service_charge_shape));
                            }else {
                                mTvConsumeWithdraw.setEnabled(false);
                                mTvConsumeWithdraw.setBackgroundDrawable(getResources().getDrawable(R.drawable.service_charge_shape_gray));
                            }
                        }
                    }
                });
    }

    @Override
    @OnClick(R.id.tv_consume_withdraw)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_consume_withdraw:
                // The id leaves as a String extra although it arrived as an int, so the password
                // screen has to read it with getStringExtra.
                startActivity(new Intent(this,ConsumeWithdrawPasswordActivity.class).putExtra("id",""+id));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back to the foreground, for example after the
        // password screen closes, so the amount is reloaded.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Ends the bus subscription so later events no longer reach this destroyed activity.
        mSubscription.unsubscribe();
        super.onDestroy();
    }
}
