package wd.android.wode.wdbusiness.platform.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.utils.SystemUtility;

/**
 * 更换设备: login answered code 4 (the account signs in on a new device). An SMS code sent to
 * "phone" binds this device to the account.
 */
public class ChangeFacilityActivity extends BaseActivity {

    @Bind(R.id.facility_phone)
    TextView mPhone;
    @Bind(R.id.facility_code)
    EditText mCode;
    private String phone;

    @Override
    public int layoutResId() {
        return R.layout.activity_change_facility;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("更换设备");
        phone = getIntent().getStringExtra("phone");
        mPhone.setText(phone);
    }

    @OnClick({R.id.facility_get_code, R.id.facility_confirm})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.facility_get_code:
                basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/sendsms", PlatReqParam.facilitySMS(phone), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        showToast(JSON.parseObject(response.body(), BasePlatInfo.class).getMsg());
                    }
                });
                break;
            case R.id.facility_confirm:
                String code = mCode.getText().toString().trim();
                if (code.equals("")) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/members/device",
                        PlatReqParam.facility(phone, code, SystemUtility.getUniqueId(this)), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                BasePlatInfo info = JSON.parseObject(response.body(), BasePlatInfo.class);
                                showToast(info.getMsg());
                                if (info.getCode() != 0) {
                                    finish();
                                }
                            }
                        });
                break;
        }
    }
}
