/*
 * Screen for entering a return address and waybill number. onClick handles the commit button and
 * both images. On commit it checks the address first and then the waybill number, showing a toast
 * for the first one that is empty.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

/**
 * Describe：退货单号与地址
 */
public class RefundNumAddressActivity extends BaseActivity{
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.odd)
    EditText odd;
    @Bind(R.id.img1)
    FrescoImageView img1;
    @Bind(R.id.img2)
    FrescoImageView img2;
    @Override
    public int layoutResId() {
        return R.layout.activity_refund_num_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("退款地址与单号");

    }

    @Override
    @OnClick({R.id.commit, R.id.img1, R.id.img2})
    public void onClick(View v) {
        // super.onClick runs first for every click, so BaseActivity's handling applies before the
        // id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.commit:
                String addressText = address.getText().toString();
                String oddText = odd.getText().toString();
                // Only one toast shows per click; e.g. with both fields empty, only the address
                // message appears.
                if (TextUtils.isEmpty(addressText)){
                    Toast.makeText(this,"地址不能为空",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(oddText)){
                    Toast.makeText(this,"运单号不能为空",Toast.LENGTH_SHORT).show();
                }

                break;
            // Clicks on img1 and img2 land here and get only the base handling.
            default:
                break;
        }
    }
}
