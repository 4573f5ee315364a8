/*
 * Screen for changing the bound mobile number: the user types a number, requests an SMS code,
 * enters it and submits. onClick dispatches on the view id. Both the code request and the submit
 * check that the number is non-empty and passes CheckUtil.checkPhone. A failed check shows a toast
 * and stops there. After a successful bind the activity returns RESULT_OK with the new number in a
 * "mobile" extra and finishes.
 */
package wd.android.wode.wdbusiness.business.pensonal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.CheckUtil;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * @描述 修改绑定手机的Activity
 */

public class ModifyPhoneBindActivity extends BaseActivity {
    /**
     * These fields are filled by the generated ModifyPhoneBindActivity$$ViewBinder, so the ids
     * here must match the ones it looks up.
     */
    @Bind(R.id.mobil_num)
    ClearEditText mobilNum;
    @Bind(R.id.code)
    ClearEditText code;

    @Override
    public int layoutResId() {
        return R.layout.activity_modify_phonebind;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("修改绑定手机");

    }

    @OnClick({R.id.cancel, R.id.btn_code,R.id.modify})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_code:
                String cMobile = mobilNum.getText().toString();
                // A break inside these checks leaves the whole switch, so no request is sent.
                if (TextUtils.isEmpty(cMobile)){
                    Toast.makeText(this,"请填写手机号码",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!CheckUtil.checkPhone(cMobile)){
                    Toast.makeText(this,"请填写正确的手机号码",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Asks the server to send a code to cMobile with the "bindmobilecode" type; the
                // reply only decides which toast appears.
                basePresenter.getReqUtil().post("https://www.shop-api.example/index.php/api/members/changeMobile", ReqParam.bindCodeParam("bindmobilecode", cMobile),new OkGoUtils.CallBackListener(){
                    @Override
                    public void response(Response<String> s) {

                        BaseInfo baseInfo = JSON.parseObject(s.body(), BaseInfo.class);
                        // A status of 0 means failure; any other value counts as success.
                        if(baseInfo.getStatus()==0){
                            Toast.makeText(ModifyPhoneBindActivity.this,"验证码发送失败",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(ModifyPhoneBindActivity.this,"验证码发送成功，请注意查收",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;
            case R.id.modify:
                // On submit, the checks run in order: empty number, bad number format, empty code.
                // Only the first check that fails shows its toast.
                String mMobile = mobilNum.getText().toString();
                String mCode = code.getText().toString();
                if (TextUtils.isEmpty(mMobile)){
                    Toast.makeText(this,"请填写手机号码",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!CheckUtil.checkPhone(mMobile)){
                    Toast.makeText(this,"请填写正确的手机号码",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(mCode)){
                    Toast.makeText(this,"请填写短信验证码",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Sends the number and the code the user typed; the screen stays open until the
                // reply arrives.
                basePresenter.getReqUtil().post("https://shop.mall-app.example/app/index.php?c=entry&p=editmobile&do=member&m=vslai_shop", ReqParam.bindMobileParam(mMobile,mCode),new OkGoUtils.CallBackListener(){
                    @Override
                    public void response(Response<String> s) {

                        BaseInfo baseInfo = JSON.parseObject(s.body(), BaseInfo.class);
                        if(baseInfo.getStatus()==0){
                            Toast.makeText(ModifyPhoneBindActivity.this,"绑定手机号失败",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(ModifyPhoneBindActivity.this,"绑定成功",Toast.LENGTH_SHORT).show();
                            // MyBasicsActivity reads this "mobile" extra in onActivityResult to
                            // refresh both of its number views.
                            setResult(RESULT_OK, new Intent().putExtra("mobile", mMobile));
                            // setResult must come before finish so that the result reaches the
                            // caller.
                            finish();
                        }

                    }
                });
                break;


        }
    }
}
