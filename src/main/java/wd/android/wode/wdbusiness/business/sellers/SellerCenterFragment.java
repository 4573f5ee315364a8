/*
 * Builds the seller center screen. After the view is created it posts a request for the member's
 * commission summary, parses the JSON into SellerCenterInfo and renders avatar, nickname, level,
 * join time and amounts as HTML-styled text. The parsed response and its member are kept in fields
 * so onClick can check them before opening the withdraw screen. Other clicks open related screens,
 * and the QR entry first fetches a share message and opens it in BrowserActivity. Pull-to-refresh
 * and a return from the withdraw screen both rerun the same request.
 */
package wd.android.wode.wdbusiness.business.sellers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.additional.JumpCode;
import wd.android.wode.wdbusiness.platform.web.BrowserActivity;
import wd.android.wode.wdbusiness.business.sellers.details.SellerDetailsActivity;
import wd.android.wode.wdbusiness.business.sellers.myteam.SellerMyTeamActivity;
import wd.android.wode.wdbusiness.business.sellers.order.SellerOrdersActivity;
import wd.android.wode.wdbusiness.business.sellers.store.SellerStoreSettingActivity;
import wd.android.wode.wdbusiness.business.withdraw.WithdrawActivity;
import wd.android.wode.wdbusiness.request.bean.CodeImgInfo;
import wd.android.wode.wdbusiness.request.bean.SellerCenterInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class SellerCenterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.head_img)
    FrescoImageView headImg;
    @Bind(R.id.user_status)
    TextView userStatus;
    @Bind(R.id.balance)
    TextView balance;
    @Bind(R.id.integral)
    TextView integral;
    @Bind(R.id.aggregate)
    TextView aggregate;
    @Bind(R.id.distribution_order)
    TextView distributionOrder;
    @Bind(R.id.commission_detail)
    TextView commissionDetail;
    @Bind(R.id.distribution_center)
    TextView distributionCenter;
    @Bind(R.id.my_team)
    TextView myTeam;
    @Bind(R.id.rq_code)
    TextView rqCode;
    @Bind(R.id.shop_setting)
    TextView shopSetting;

    /**
     * Created once in onViewCreated and reused for every avatar load, so reqInfo must not run
     * before it exists.
     */
    private LoadOption loadOption;
    /**
     * Last parsed summary: null until the first response, and replaced by each reload even when
     * its status is 0.
     */
    private SellerCenterInfo sellerCenterInfo;
    /**
     * Member of the last response whose status was nonzero; a later status-0 response does not
     * reset it, which is why onClick also checks sellerCenterInfo's status.
     */
    private SellerCenterInfo.Result.Member member;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_center;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadOption is created before reqInfo because the response callback writes into it.
        loadOption = new LoadOption();
        reqInfo();
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    private void reqInfo() {
        // The body is posted with ReqParam.homeParam("1604"), and the callback fills the views
        // only when the parsed status is nonzero.
        basePresenter.getReqUtil().post("http://api.example/app/index.php?c=entry&p=commission&m=vslai_shop&do=plugin&stmap=mobile", ReqParam.homeParam("1604"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                sellerCenterInfo = JSON.parseObject(response.body(), SellerCenterInfo.class);
                if (sellerCenterInfo.getStatus() != 0) {
                    member = sellerCenterInfo.getResult().getMember();
                    SellerCenterInfo.Result.Set set = sellerCenterInfo.getResult().getSet();

                    // The circle flag and default image are set again on each response, because
                    // the same option object carries over between reloads.
                    loadOption.setCircle(true);
                    loadOption.setUri(member.getAvatar());
                    loadOption.setDefaultImg(R.mipmap.icon_default_head);
                    FrescoHelper.loadFrescoImage(headImg, loadOption);
                    // userStatus joins the nickname, the level name in yellow and the join time,
                    // which DateUtils.stampToDate converts from member.getCreatetime().
                    userStatus.setText(Html.fromHtml(member.getNickname() + "<font color='yellow'>[" + set.getLevelname() + "]</font><br/>加入时间:" + DateUtils.stampToDate(member.getCreatetime())));
                    balance.setText(Html.fromHtml("<font color='black'>" + member.getTotal_all() + "<font/><br/>累计佣金"));
                    integral.setText(Html.fromHtml("<font color='black'>" + member.getCommission_ok() + "</font><br/>可提现佣金"));
                    distributionCenter.setText(Html.fromHtml("<font color='black'>分销佣金</font><br/>" + member.getCommission_total()));
                    distributionOrder.setText(Html.fromHtml("<font color='black'>分销订单</font><br/>" + member.getOrdercount0()));
                    commissionDetail.setText(Html.fromHtml("<font color='black'>佣金明细</font><br/>佣金明细"));
                    myTeam.setText(Html.fromHtml("<font color='black'>我的团队</font><br/>" + member.getAgentcount() + "人"));
                    rqCode.setText(Html.fromHtml("<font color='black'>二维码</font><br/>推广二维码"));
                    shopSetting.setText(Html.fromHtml("<font color='black'>小店设置</font><br/>设置我的小店"));
                    // pricecount comes from the result rather than the member, and is shown in red
                    // under its title.
                    aggregate.setText(Html.fromHtml("<font color='black'>订单总计</font><br/><font color='red'>" + sellerCenterInfo.getResult().getPricecount() + "<font/>"));
                }
            }
        });
    }

    @OnClick({R.id.discount, R.id.distribution_center, R.id.distribution_order, R.id.commission_detail,
            R.id.my_team, R.id.rq_code, R.id.shop_setting})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.discount:
                // Withdrawing needs a loaded summary: before the first response member is null,
                // and a latest response with status 0 also stops here without a message.
                if (member == null || sellerCenterInfo.getStatus() == 0) {
                    return;
                }
                // commission_ok is parsed as a float: for example, "0.50" is below 1 and shows the
                // toast, while "12.00" moves on to the settle check.
                if (Float.parseFloat(member.getCommission_ok()) < 1) {
                    Toast.makeText(getActivity(), "1元以上方可申请提现!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Even with enough commission, a result whose cansettle flag is false shows the
                // same toast and stops.
                if (!sellerCenterInfo.getResult().isCansettle()) {
                    Toast.makeText(getActivity(), "1元以上方可申请提现!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Request code TO_WITHDRAW is what onActivityResult matches to reload the summary once
                // the withdraw screen returns.
                startActivityForResult(new Intent(getActivity(), WithdrawActivity.class), JumpCode.TO_WITHDRAW);
                break;
            case R.id.distribution_center:
                startActivity(new Intent(getActivity(), SellerBrokerageActivity.class));
                break;
            case R.id.distribution_order:
                startActivity(new Intent(getActivity(), SellerOrdersActivity.class));
                break;
            case R.id.commission_detail:
                startActivity(new Intent(getActivity(), SellerDetailsActivity.class));
                break;
            case R.id.my_team:
                startActivity(new Intent(getActivity(), SellerMyTeamActivity.class));
                break;
            case R.id.rq_code:
                // The QR entry makes its own GET, and the browser opens only when that response's
                // status is nonzero, with result.msg passed under the "data" extra.
                basePresenter.getReqUtil().get("http://api.example/app/index.php?i=1604&c=entry&method=shares&p=commission&m=vslai_shop&do=plugin&stmap=mobile", new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        CodeImgInfo codeImgInfo = JSON.parseObject(response.body(), CodeImgInfo.class);
                        if (codeImgInfo.getStatus() != 0)
                            startActivity(new Intent(getActivity(), BrowserActivity.class).putExtra("data", codeImgInfo.getResult().getMsg()));
                    }
                });
                break;
            case R.id.shop_setting:
                startActivity(new Intent(getActivity(), SellerStoreSettingActivity.class));
                break;
        }

    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once rather than when data arrives; reqInfo then reloads the
        // views when its response comes back.
        swipeRefreshLayout.setRefreshing(false);
        reqInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the withdraw request (TO_WITHDRAW) triggers a reload, and it does so for any
            // resultCode.
            case JumpCode.TO_WITHDRAW:
                reqInfo();
                break;

        }
    }
}
