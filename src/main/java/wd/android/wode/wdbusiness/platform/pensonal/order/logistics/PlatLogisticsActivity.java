/*
 * Shows the tracking status and history for one shipment. onCreate reads the waybill number from
 * the "num" intent extra and sends a request only when that number is non-empty. The callback
 * parses the JSON body into PlatLogisticsInfo. When the code is 0 it shows a failure toast and
 * stops; otherwise it fills the status header and gives the parsed object to LogisticsListAdapter
 * for the history list.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.logistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatLogisticsInfo;

public class PlatLogisticsActivity extends BaseActivity {
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.status)
    TextView status;

    public int layoutResId() {
        return R.layout.activity_logistics;
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("物流信息");
        // A missing or empty number leaves the screen with only its title, because no request is
        // sent.
        final String num = getIntent().getStringExtra("num");
        if (!TextUtils.isEmpty(num)) {
            this.basePresenter.getReqUtil().post("http://shop.example/index.php/api/order/kuaidi", PlatReqParam.checkLogisticsParam(num), new OkGoUtils.CallBackListener() {
                public void response(Response<String> response) {
                    PlatLogisticsInfo platLogisticsInfo = JSON.parseObject(response.body(), PlatLogisticsInfo.class);
                    if (platLogisticsInfo.getCode() == 0) {
                        Toast.makeText(PlatLogisticsActivity.this.getApplicationContext(), "获取物流信息失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The check flag "0" or "1" is replaced by a display label; any other value is
                    // shown as it was received.
                    String state = platLogisticsInfo.getData().getIscheck();
                    if (state.equals("0")) {
                        state = "待签收";
                    }

                    if (state.equals("1")) {
                        state = "已签收";
                    }
                    // Every inserted value passes through htmlEncode before Html.fromHtml, so
                    // characters such as < or & show as text. The carrier name comes from the
                    // "shipping_name" intent extra, not from the response, and String.valueOf
                    // turns a null into "null".
                    PlatLogisticsActivity.this.status.setText( Html.fromHtml("<font color='black'><big>物流状态</big></font>&nbsp;<font color='red'><big>" + TextUtils.htmlEncode(state) + "</big></font><br/>承运来源：" + TextUtils.htmlEncode(String.valueOf(PlatLogisticsActivity.this.getIntent().getStringExtra("shipping_name"))) + "<br/>运单编号：" + TextUtils.htmlEncode(String.valueOf(platLogisticsInfo.getData().getNu()))) );

                    // The adapter is created only after a response that passed the code check, so
                    // the list stays empty after a failure.
                    PlatLogisticsActivity.this.list.setAdapter(new LogisticsListAdapter(PlatLogisticsActivity.this, platLogisticsInfo));
                }
            });
        }
    }
}
