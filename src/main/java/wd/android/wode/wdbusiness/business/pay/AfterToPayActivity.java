/*
 * Shows the result of a payment from a boolean passed in the starting intent. Success or failure
 * picks the icon, the two text lines and the button label, and success also announces the payment
 * with a HasPay event on the default EventBus. The single button only closes the screen, whichever
 * outcome was shown.
 */
package wd.android.wode.wdbusiness.business.pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.HasPay;

public class AfterToPayActivity extends BaseActivity {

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

        initTitle("支付");

        // A missing extra counts as false, so the screen shows failure unless the caller
        // explicitly reports success.
        boolean status = getIntent().getBooleanExtra("status", false);
        if (status) {
            logo.setImageResource(R.mipmap.icon_pay_complete);
            txt1.setText("支付成功");
            txt2.setText("你的包囊已整装待发");
            complete.setText("完成");

            // 通知支付已完成
            EventBus.getDefault().post(new HasPay());

        } else {
            logo.setImageResource(R.mipmap.icon_pay_faild);
            txt1.setText("支付失败");
            txt2.setText("请点击返回重新支付");
            complete.setText("返回");
        }
    }

    @Override
    @OnClick(R.id.complete)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.complete:


                // Both outcomes leave the same way; the label set in onCreate is the only
                // difference the user sees.
                finish();
                break;

        }
    }
}
