/*
 * Shows how much one record can withdraw and leads on to the password screen that performs the
 * withdrawal. onCreate reads the "id" and "type" extras, loads the amount, and subscribes to RxBus
 * strings so that a "consume_withdraw" event reloads it. onResume also reloads, so opening the
 * screen sends the request twice, once from onCreate and once from onResume. Each response sets
 * the amount text and decides whether the withdraw button is enabled. The bus subscription is
 * released in onDestroy.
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

/**
 * 提现
 */
public class OnLineWithdrawActivity extends BaseActivity {
    /**
     * Holds the most recently parsed response; each reload replaces it.
     */
    private ConsumeWithdrawBean mConsumeWithdrawBean;
    /**
     * Both values come from intent extras and are -1 when the extra is absent; id is sent as a
     * string to the request and to the next screen.
     */
    private int id,type;
    private Subscription mSubscription;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_consume_withdraw)
    TextView mTvConsumeWithdraw;

    @Override
    public int layoutResId() {
        return R.layout.activity_consume_withdraw;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("提现");
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", -1);
        initData();
        //收到 consume_withdraw 事件后刷新数据
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Other strings on the shared bus are ignored; only this exact value
                        // triggers a reload.
                        if (s.equals("consume_withdraw")) {
                            initData();
                        }
                    }
                });
    }

    /**
     * 获取提现额
     */
    private void initData() {
        // The response callback parses the body into ConsumeWithdrawBean and updates the views.
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/On_Line_Packet/getO2oKnifePrice",
                PlatReqParam.onlineprice(id + ""), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        mConsumeWithdrawBean = JSON.parseObject(response.body(), ConsumeWithdrawBean.class);
                        // A code of 0 means the server returned no amount, and its message is
                        // shown as a toast instead.
                        if (mConsumeWithdrawBean.getCode() == 0) {
                            showToast(mConsumeWithdrawBean.getMsg());
                        } else {
                            mTvMoney.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mConsumeWithdrawBean.getData().getPrice())));
                            // A price greater than 0 enables the button with the normal
                            // background. A price of 0 or less disables it and uses the gray
                            // shape, so an empty balance cannot be withdrawn.
                            if (mConsumeWithdrawBean.getData().getPrice() > 0) {
                                mTvConsumeWithdraw.setEnabled(true);
                                mTvConsumeWithdraw.setBackgroundDrawable(getResources().getDrawable(R.drawable.service_charge_shape));
                            } else {
                                mTvConsumeWithdraw.setEnabled(false);
                                mTvConsumeWithdraw.setBackgroundDrawable(getResources().getDrawable(R.drawable.service_charge_shape_gray));
                            }
                        }
                    }

                });
    }

    @OnClick({R.id.tv_consume_withdraw})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_consume_withdraw:
                // id is passed as a String extra while type stays an int, so the receiving screen
                // must read them with matching getters.
                Intent intent = new Intent(this, OnLineWithdrawPasswordActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate too, and again on return from the password screen, so the
        // amount reflects a completed withdrawal.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops bus events from reloading data into a destroyed activity.
        mSubscription.unsubscribe();
        super.onDestroy();
    }
}
