package wd.android.wode.wdbusiness.platform.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.details.adapter.GoodDetailEstimateAdapter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatEstimateMoreInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMsgUnReadInfo;
import wd.android.wode.wdbusiness.widget.CircleView;

/**
 * Lists every comment for the goods id passed as the "goods_id" string extra, and can show an
 * unread-message badge.
 */
public class EstimateMoreActivity extends SwipeBackActivity implements OkGoUtils.CallBackListener {

    @Bind(R.id.list)
    ListView list;
    @Bind({R.id.title})
    TextView title;
    @Bind({R.id.msg_num})
    CircleView msgNum;


    @Override
    public int layoutResId() {
        return R.layout.activity_estimate_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound fields are used right after super.onCreate, so binding must already have happened
        // inside it.
        title.setText("更多评论");
        // The comment reply goes to this anonymous callback, not to the activity's own response(),
        // which parses unread-message info instead.
        basePresenter.getReqUtil().post("http://api.example/index.php/api/members/goodCommentList", PlatReqParam.commentListParam(getIntent().getStringExtra("goods_id")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                PlatEstimateMoreInfo platEstimateMoreInfo = JSON.parseObject(response.body(), PlatEstimateMoreInfo.class);
                list.setAdapter(new GoodDetailEstimateAdapter(EstimateMoreActivity.this, platEstimateMoreInfo.getData().getData(), 0));
            }
        });
    }

    /**
     * The badge is changed only when the code is neither 0 nor 2; for those codes it keeps
     * whatever state it already has.
     */
    @Override
    public void response(Response<String> response) throws Exception {
        PlatMsgUnReadInfo msgUnReadInfo = JSON.parseObject(response.body(), PlatMsgUnReadInfo.class);
        if (msgUnReadInfo.getCode() != 0 && msgUnReadInfo.getCode() != 2) {
            msgNum.setVisibility(View.VISIBLE);
            msgNum.setBackgroundColor(getResources().getColor(R.color.color_e60012));
            // The parentheses add the two counts before the string join, so 3 and 4 show "7", not
            // "34".
            msgNum.setText("" + (msgUnReadInfo.getData().getActivityMessage() + msgUnReadInfo.getData().getSystemMessage()));
        }
    }

    @OnClick({R.id.back, R.id.mess})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids other than back and mess fall through with no action.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mess:
                startActivity(new Intent(this, PlatWebChatActivity.class));
                break;
        }
    }
}
