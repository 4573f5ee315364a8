/*
 * Reports whether a recharge succeeded. It reuses the payment-result layout, picks the success or
 * failure image and texts from the "status" intent extra, and closes when the button is tapped.
 */
package wd.android.wode.wdbusiness.platform.pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

public class PlatAfterToPayActivitys extends BaseActivity {

    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.txt1)
    TextView txt1;
    @Bind(R.id.txt2)
    TextView txt2;
    @Bind(R.id.txt_price)
    TextView txt_price;
    @Bind(R.id.complete)
    TextView complete;

    @Override
    public int layoutResId() {
        return R.layout.activity_afterpay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("充值");
        // An absent "status" defaults to false, so the failure texts show; on success txt2 is
        // cleared to an empty string.
        boolean status = getIntent().getBooleanExtra("status",false);
        if(status){
            logo.setImageResource(R.mipmap.icon_pay_complete);
            txt1.setText("充值成功");
            txt2.setText("");
            complete.setText("完成");
        }else {
            logo.setImageResource(R.mipmap.icon_pay_faild);
            txt1.setText("充值失败");
            txt2.setText("请点击返回重新充值");
            complete.setText("返回");
        }
    }

    @Override
    @OnClick({R.id.complete})
    public void onClick(View v) {
        // Whatever the status, tapping complete only finishes this activity, after the base
        // handler has run.
        super.onClick(v);
        switch (v.getId()){
            case R.id.complete:
                finish();
                break;
        }
    }
}
