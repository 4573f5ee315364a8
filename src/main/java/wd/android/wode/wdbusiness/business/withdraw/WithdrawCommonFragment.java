/*
 * Shows one withdrawal channel, chosen by the status argument, with its account text, notice and
 * available commission, and submits a withdrawal when takeit is tapped. The fragment needs
 * arguments holding an int status and a serializable WithDrawInfo before its view is created.
 * Tapping accounts opens MyBasicsActivity. When that screen returns, the host activity, which must
 * be a WithdrawActivity, is asked to reload the info.
 */
package wd.android.wode.wdbusiness.business.withdraw;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.additional.JumpCode;
import wd.android.wode.wdbusiness.business.pensonal.MyBasicsActivity;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.WithDrawInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class WithdrawCommonFragment extends BaseFragment {
    @Bind(R.id.accounts)
    TextView accounts;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.takeit)
    TextView takeit;

    /**
     * Channel code read from the arguments, and also sent as a string in the withdrawal request.
     */
    private int status;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_withdraw;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        status = getArguments().getInt("status");
        WithDrawInfo withDrawInfo = (WithDrawInfo) getArguments().getSerializable("withDrawInfo");
        // The three ifs are independent. Status 2 leaves the account text empty, status 1 shows
        // the member nickname and status 0 the alipay field, each with its own icon and notice.
        int resourceId = 0;
        String txt = "";
        //status 0 支付宝、1 微信、2 银联
        if (status == 2) {
            resourceId = R.mipmap.icon_yinlian_remain;
            // 未开启
            txt = "";
            notice.setVisibility(View.VISIBLE);
            notice.setText("*注意:银行卡提现暂没开放,开放时间敬请期待");
        }
        if (status == 1) {
            resourceId = R.mipmap.icon_weicat_remain;
            txt = withDrawInfo.getResult().getMember().getNickname();
            notice.setVisibility(View.VISIBLE);
            notice.setText("*注意:微信提现必须要关注绑定示例公众号:demo_account");
            // For status 1, takeit is enabled here only when the member's is_wechat flag is true;
            // none of these branches disables it.
            if (withDrawInfo.getResult().getMember().is_wechat()) {
                takeit.setEnabled(true);
            }
        }
        if (status == 0) {
            resourceId = R.mipmap.icon_ali_remain;
            txt = withDrawInfo.getResult().getMember().getAlipay();
            notice.setVisibility(View.VISIBLE);
            notice.setText("*注意:支付宝提现暂没开放,开放时间敬请期待");
        }
        Drawable imgOff = getResources().getDrawable(resourceId);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // minimum size first.
        imgOff.setBounds(0, 0, imgOff.getMinimumWidth(), imgOff.getMinimumHeight());
        accounts.setCompoundDrawables(imgOff, null, null, null);
        accounts.setText(txt);
        money.setText(withDrawInfo.getResult().getCommission_ok());
    }

    @Override
    @OnClick({R.id.accounts, R.id.takeit})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.takeit:
                // The channel code is the only value passed to withdrawalParam; for example,
                // status 1 is sent as "1".
                basePresenter.getReqUtil().post("http://www.store.example/app/index.php?i=1604&c=entry&do=plugin&m=vslai_shop&p=commission&method=apply&stmap=mobile", ReqParam.withdrawalParam("" + status), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                        // A status of 0 means failure. Any other value reports success, returns
                        // JumpCode.FROM_WITHDRAW to the host activity and closes it.
                        if (baseInfo.getStatus() == 0) {
                            Toast.makeText(getActivity(), "提现失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "提现成功", Toast.LENGTH_SHORT).show();
                            getActivity().setResult(JumpCode.FROM_WITHDRAW);
                            getActivity().finish();
                        }

                    }
                });
                break;
            case R.id.accounts:
                startActivityForResult(new Intent(getActivity(), MyBasicsActivity.class), 0);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the accounts screen. The host reloads whatever the resultCode is, and
        // the cast requires the fragment to be inside a WithdrawActivity.
        switch (requestCode) {
            case 0:
                ((WithdrawActivity) getActivity()).reqInfo();
                break;
        }
    }

}
