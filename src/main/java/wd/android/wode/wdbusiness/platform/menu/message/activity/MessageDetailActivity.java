/*
 * On create, sets the title and sends one GET request. The reply body is parsed with fastjson into
 * MessageDetailBean, and on success the three bound text views are filled from its data.
 */
package wd.android.wode.wdbusiness.platform.menu.message.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.bean.MessageDetailBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * 消息详情: title, time and text of the push message whose id callers send as "id".
 */
public class MessageDetailActivity extends BaseActivity {

    @Bind(R.id.msg_detail_name)
    TextView mName;
    @Bind(R.id.msg_detail_time)
    TextView mTime;
    @Bind(R.id.msg_detail_content)
    TextView mContent;

    @Override
    public int layoutResId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("消息详情");
        // The "id" extra becomes request parameters through PlatReqParam.promotionTitle. If the
        // extra is missing, getStringExtra returns null and that null is passed on as is.
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/push/read",
                PlatReqParam.promotionTitle(getIntent().getStringExtra("id")), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        MessageDetailBean bean = JSON.parseObject(response.body(), MessageDetailBean.class);
                        // The code is checked first, so a code of 0 ends here with the msg toast
                        // even when data is present. A null data also stops here, before any
                        // getData() call could throw.
                        if (bean.getCode() == 0 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        mName.setText(bean.getData().getTitle());
                        // create_time goes through String.valueOf because stampToDateSecond takes
                        // a String.
                        mTime.setText(DateUtils.stampToDateSecond(String.valueOf(bean.getData().getCreate_time())));
                        mContent.setText(bean.getData().getContent());
                    }
                });
    }
}
