/*
 * Reads the waybill number typed into odd and, when commit is tapped, posts it with the refund id
 * from the starting Intent through the presenter's request helper. The server's message is always
 * shown as a toast, and the screen closes only when the reply code is 1. The @Bind and @OnClick
 * annotations tie the field and the commit button to this class. onClick passes every click to
 * BaseActivity before acting on its own.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

/**
 * 退货单号: sends the waybill number of the returned goods for the refund "rgId".
 */
public class PlatRefundNumAddressActivity extends BaseActivity {
    @Bind(R.id.odd)
    EditText odd;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_refund_num_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("填写退货单号");
    }

    @Override
    @OnClick({R.id.commit})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.commit:
                // Trimmed first, so input of only spaces counts as empty and is refused without
                // sending any request.
                String waybillNo = odd.getText().toString().trim();
                if (TextUtils.isEmpty(waybillNo)) {
                    showToast("运单号不能为空");
                    break;
                }
                // rgId is read as an int extra and turned into a string, so a missing extra is
                // sent as "0". The third dispatchParam argument is always an empty string.
                basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/order/dispatch",
                        PlatReqParam.dispatchParam("" + getIntent().getIntExtra("rgId", 0), waybillNo, ""), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                // On any code other than 1 the screen stays open, so the number
                                // can be corrected and sent again.
                                BasePlatInfo info = JSON.parseObject(response.body(), BasePlatInfo.class);
                                showToast(info.getMsg());
                                if (info.getCode() == 1)
                                    finish();
                            }
                        });
                break;
            default:
                break;
        }
    }
}
