/*
 * Collects a name, ID number, phone number, bank name and bank card number, validates them and
 * posts them to a members verification endpoint, then shows the server's outcome in a dialog.
 * Phone and ID are checked twice. onFocusChange checks each when its field loses focus, only to
 * warn and record the value, and verifyIdcardInfo checks both again from the current text at
 * submit. Both network callbacks fill the dialog's content view and show it, so initDialog must
 * have run before a submit. Closing the dialog with either button sets result 2002 and finishes
 * the activity.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.utils.CheckUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * 验证身份信息
 */
public class VerifyActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Created once and reused; content is the text view inside it that the request callbacks write
     * to.
     */
    private BaseDialog initDialog;
    private TextView content;
    @Bind(R.id.title)
    TextView titleName;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.mess)
    TextView mess;
    @Bind(R.id.layout)
    RelativeLayout titleP;
    @Bind(R.id.name)
    ClearEditText name;
    @Bind(R.id.rank_num)
    ClearEditText rankNum;
    @Bind(R.id.mobile)
    ClearEditText mobile;
    @Bind(R.id.bank_name)
    ClearEditText bankName;
    @Bind(R.id.bank_num)
    ClearEditText bankNum;
    @Bind(R.id.notarize)
    TextView notarize;
    /**
     * Last validated values. The phone and ID ones are reset to empty when validation fails, and
     * verifyIdcardInfo overwrites them on each submit.
     */
    private String nameMsg;
    private String rankNumMsg;
    private String mobileMsg;
    private String bankNameMsg;
    private String bankNumMsg;

    @Override
    public int layoutResId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        // Runs during onCreate, so the dialog and content exist before any click can start a
        // request whose callbacks need them.
        initDialog();
    }

    private void initDialog() {
        if (initDialog == null) {
            initDialog = new BaseDialog(this);
            // Tapping outside cancels the dialog without going through onClick, so in that case
            // the activity stays open with the form.
            initDialog.setCanceledOnTouchOutside(true);
        }
        initDialog.setContentView(R.layout.dialog_tx_ts1);
        content = (TextView) initDialog.findViewById(R.id.content);
        TextView toconsum = (TextView) initDialog.findViewById(R.id.toconsum);
        toconsum.setText("确认");
        toconsum.setOnClickListener(this);
        initDialog.findViewById(R.id.close).setOnClickListener(this);
    }

    private void initListener() {
        mobile.setOnFocusChangeListener(this);
        rankNum.setOnFocusChangeListener(this);
    }

    private void initView() {
        titleName.setText("验证信息");
    }

    /**
     * Back sets the same result code as the dialog buttons before finishing.
     */
    @OnClick({R.id.back, R.id.notarize, R.id.mess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                setResult(2002);
                finish();
                break;
            case R.id.notarize:
                verifyIdcardInfo();
                break;
            case R.id.mess:
                Intent messIntent = new Intent(this, PlatWebChatActivity.class);
                startActivity(messIntent);
                break;
            default:
                break;
        }
    }

    private void verifyIdcardInfo() {
        // Name, bank name and card number only need to be non-empty after trimming; a blank one
        // stops the submit with a toast before any format checks.
        nameMsg = name.getText().toString().trim();

        bankNameMsg = bankName.getText().toString().trim();
        bankNumMsg = bankNum.getText().toString().trim();
        if (nameMsg.isEmpty() || bankNameMsg.isEmpty() || bankNumMsg.isEmpty()) {
            Toast.makeText(VerifyActivity.this, "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // 手机号和身份证号在提交前按当前输入重新校验
        String mobileText = mobile.getText().toString().trim();
        String rankNumText = rankNum.getText().toString().trim();
        // An invalid value becomes the empty string, so the single isEmpty test below covers both
        // blank and malformed input.
        mobileMsg = CheckUtil.checkPhone(mobileText) ? mobileText : "";
        rankNumMsg = CheckUtil.checkIDnumber(rankNumText) ? rankNumText : "";
        if (mobileMsg.isEmpty() || rankNumMsg.isEmpty()) {
            Toast.makeText(VerifyActivity.this, "身份信息不符合", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bank name is checked above but is not one of the four posted parameters.
        HashMap<String, String> param = new HashMap<>();
        param.put("name", nameMsg);
        param.put("id_no", rankNumMsg);
        param.put("card_no", bankNumMsg);
        param.put("phone_no", mobileMsg);
        basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/members/verifyIdcardInfo", param, new OkGoUtils.CallBackAllListener() {
            @Override
            public void error(Response<String> response) throws Exception {
                content.setText("验证信息有误，请重新验证");
                content.setVisibility(View.VISIBLE);
                initDialog.show();
            }

            @Override
            public void response(Response<String> response) throws Exception {
                // A successful HTTP response may still carry a rejection; its msg is shown as is,
                // whatever the code value.
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                content.setText(basePlatInfo.getMsg());
                content.setVisibility(View.VISIBLE);
                initDialog.show();
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.mobile://验证手机号码
                if (!hasFocus) {
                    if (CheckUtil.checkPhone(mobile.getText().toString().trim())) {
                        mobileMsg = mobile.getText().toString().trim();
                    } else {
                        mobileMsg = "";
                        Toast.makeText(VerifyActivity.this, "请输入合法的手机号码", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.rank_num://验证身份证号码
                if (!hasFocus) {
                    if (CheckUtil.checkIDnumber(rankNum.getText().toString().trim())) {
                        rankNumMsg = rankNum.getText().toString().trim();
                    } else {
                        rankNumMsg = "";
                        Toast.makeText(VerifyActivity.this, "情输入合法的身份证号码", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The mess entry is shown only while the activity is started and is hidden again in
        // onStop.
        mess.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        mess.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Both dialog buttons end the same way: dismiss first, then set result 2002 and finish.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.toconsum:
                initDialog.dismiss();
                setResult(2002);
                finish();
                break;
            case R.id.close:
                initDialog.dismiss();
                setResult(2002);
                finish();
                break;
            default:
                break;
        }
    }
}
