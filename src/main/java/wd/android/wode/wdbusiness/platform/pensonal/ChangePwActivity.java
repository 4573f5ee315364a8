/*
 * Changes the user's password. A click on take reads the three password fields and checks them in
 * a fixed order, showing a toast for the first rule that fails. Only when every check passes does
 * it post the old and new password to the changePassword endpoint. The reply is parsed as
 * BasePlatInfo, its message is always shown, and code 1 closes the screen.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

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
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.utils.CheckUtil;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

public class ChangePwActivity extends BaseActivity {
	@Bind(R.id.curr)
	ClearEditText curr;
	@Bind(R.id.present)
	ClearEditText present;
	@Bind(R.id.present_)
	ClearEditText present_;
	@Bind(R.id.msg_num)
	CircleView msgNum;

	@Override
	public int layoutResId() {
		return R.layout.activity_changepw;
	}
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPlatTitle("修改密码");
		mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
		msgUnRead.getMsg(basePresenter,msgNum);
	}
	@Override
	@OnClick(R.id.take)
	public void onClick(View v) {
		// super.onClick runs first so BaseActivity's shared click handling still applies before
		// the take case.
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.take:
				String currPw =  curr.getText().toString();
				String pre =  present.getText().toString();
				String pre_ =  present_.getText().toString();
				// Checks run top to bottom and stop at the first failure, so one click shows one
				// toast. For example, an empty old password together with mismatched new ones
				// reports only the old password.
				if(TextUtils.isEmpty(currPw))
				{
					Toast.makeText(this,"请填写旧密码",Toast.LENGTH_SHORT).show();
				}
				else if(TextUtils.isEmpty(pre))
				{
					Toast.makeText(this,"请填写新密码",Toast.LENGTH_SHORT).show();
				}
				else if(TextUtils.isEmpty(pre_))
				{
					Toast.makeText(this,"请填写确认新密码",Toast.LENGTH_SHORT).show();
				}
				else if(!pre.equals(pre_))
				{
					Toast.makeText(this,"前后密码不一致，请核对",Toast.LENGTH_SHORT).show();
				}
				else if(CheckUtil.hasCrossScriptRisk(pre) || pre.length()<6 || pre.length()>16)
				{
					Toast.makeText(this,"密码只能使用数字或字母且为6-16位",Toast.LENGTH_SHORT).show();
				}
				else if(CheckUtil.hasCrossScriptRisk(pre_) || pre_.length()<6 || pre_.length()>16)
				{
					Toast.makeText(this,"密码只能使用数字或字母且为6-16位",Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Only currPw and pre are sent; pre_ serves only to confirm the entry.
					basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/members/changePassword", PlatReqParam.changeParam(currPw,pre ), new OkGoUtils.CallBackListener() {
						@Override
						public void response(Response<String> response) throws Exception {
							BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
							Toast.makeText(ChangePwActivity.this,basePlatInfo.getMsg(),Toast.LENGTH_SHORT).show();
							// Any code other than 1 keeps the screen open with the fields as
							// typed, so the user can retry.
							if(basePlatInfo.getCode() == 1)
							{
								finish();
							}
						}
					});
				}
				break;
		}
	}
}
