/*
 * Collects user feedback. Through the binder's watcher, every change in the content box updates a
 * character counter. A click on commit posts the content and the optional contact to the feedback
 * endpoint when content is not empty. Clicking add does nothing. The reply's message is shown as a
 * toast whatever its code, and the screen stays open.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

/**
 * Implements TextWatcher, but the binder attaches its own watcher, which calls only onTextChanged.
 */
public class ContactActivity extends BaseActivity implements TextWatcher {
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.count)
    TextView textCount;
    @Bind(R.id.contact)
    ClearEditText contact;
    @Bind(R.id.msg_num)
    CircleView msgNum;

    @Override
    public int layoutResId() {
        return R.layout.activity_contact;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlatTitle("意见反馈");
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
        msgUnRead.getMsg(basePresenter,msgNum);
    }

    @Override
    @OnClick({R.id.add,R.id.commit})
    public void onClick(View v) {
        // Lets BaseActivity handle its shared views before the switch on this screen's ids.
        super.onClick(v);
        switch (v.getId())
        {
            // Clicks on add are accepted and ignored.
            case R.id.add:
                break;
            case R.id.commit:
                String contentS = content.getText().toString();
                String contactS = contact.getText().toString();
                // The picture parameter is always sent as an empty string.
                String pic = "";
                // Only content is required; an empty content box stops here with a toast and no
                // request is sent.
                if(TextUtils.isEmpty(contentS ))
                {
                    Toast.makeText(this,"内容不能为空",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/members/feedback", PlatReqParam.platFeedbackParam(contentS,contactS,pic ), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            // Both branches show the server message the same way, so success and
                            // failure look alike, and neither clears the form nor closes the
                            // screen.
                            if(basePlatInfo.getCode() == 0)
                            {
                                Toast.makeText(ContactActivity.this,basePlatInfo.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                Toast.makeText(ContactActivity.this,basePlatInfo.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Left empty; the binder's watcher never calls it.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    @OnTextChanged({R.id.content})
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the content box's current length rather than the count argument, so pastes and
        // deletions show the true total. For example, 12 characters shows "12/150". The 150 is
        // only displayed here, not enforced.
        textCount.setText(content.getText().length()+"/150");
    }

    /**
     * Left empty; the binder's watcher never calls it.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
