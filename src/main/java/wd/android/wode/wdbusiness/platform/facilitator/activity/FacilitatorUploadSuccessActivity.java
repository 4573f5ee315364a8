/*
 * Shows the payment details of one facilitator upgrade order. onCreate reads the order id from the
 * launching intent, then initData waits 500 ms and requests the pay details for that order. A
 * response with code 0 only shows its message as a toast; any other code fills the type, price and
 * remark text views. Of the two click views, one posts an RxBus event and returns to the platform
 * main screen, and the other opens a dialog that can lead to the customer chat screen.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.facilitator.bean.FacilitatorUploadSuccessBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.RxBus;

public class FacilitatorUploadSuccessActivity extends BaseActivity {
    @Bind(R.id.tv_consume_money)
    TextView mTvMoney;
    @Bind(R.id.tv_consume_type)
    TextView mTvConsumeType;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    /**
     * Read from the "order_id" extra, which is null when the launching intent lacks it; used only
     * as the request parameter.
     */
    private String order_id;
    private int type;
    private String price;
    /**
     * Kept in a field so the dialog callbacks can dismiss it; each tap on the facilitator view
     * replaces it with a new dialog.
     */
    private BaseCheapDialog baseCheapDialog;

    @Override
    public int layoutResId() {
        return R.layout.activity_upload_facilitator_success;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the toolbar title to "payment details".
        setToolbarTitle("支付详情");
        order_id = getIntent().getStringExtra("order_id");
        initData();

    }

    private void initData() {
        // The Handler is created in onCreate, so it posts to the main thread; the request starts
        // 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/Facilitator_Up/getPayDetails",
                        PlatReqParam.getpaydetails(order_id), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                FacilitatorUploadSuccessBean facilitatorUploadSuccessBean = JSON.parseObject(response.body(), FacilitatorUploadSuccessBean.class);

                                // Code 0 counts as failure: only the message is shown and the text
                                // views keep their layout text. Any other code reads getData(), so
                                // the response must then carry a data object.
                                if (facilitatorUploadSuccessBean.getCode() == 0) {
                                    showToast(facilitatorUploadSuccessBean.getMsg());
                                } else {
                                    mTvConsumeType.setText(facilitatorUploadSuccessBean.getData().getType());
                                    // The price goes through PriceHandleTools.xiaoshu before it is
                                    // shown.
                                    mTvMoney.setText(PriceHandleTools.xiaoshu(facilitatorUploadSuccessBean.getData().getPrice()));
                                    mTvRemark.setText(facilitatorUploadSuccessBean.getData().getText());

                                }
                            }
                        });
            }
        }, 500);
    }

    @Override
    @OnClick({R.id.tv_member_center, R.id.tv_facilitator})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_member_center:
                //会员中心
                RxBus.getDefault().post("merfrom");
                startActivity(new Intent(FacilitatorUploadSuccessActivity.this, PlatMainActivity.class).putExtra("from", "merchart"));
                finish();
                break;
            case R.id.tv_facilitator:
                baseCheapDialog = new BaseCheapDialog(FacilitatorUploadSuccessActivity.this);
                // setMsg takes the callback, the message, then the left and right button texts.
                // Left only dismisses; right dismisses and opens PlatWebChatActivity while this
                // screen stays open.
                baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                    @Override
                    public void clickLeft() {
                        baseCheapDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        baseCheapDialog.dismiss();
                        startActivity(new Intent(FacilitatorUploadSuccessActivity.this, PlatWebChatActivity.class));
                    }
                }, "服务商升级申请审核中，如有疑问可联系客服", "确定", "联系客服");
                baseCheapDialog.show();
                break;
        }
    }

}
