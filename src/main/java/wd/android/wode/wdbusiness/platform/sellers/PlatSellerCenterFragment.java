/*
 * Main screen of the seller distribution area. onViewCreated fills the header from UserInfoTools
 * (avatar through Glide, nickname and identity) and hooks up pull-to-refresh. reqInfo then fetches
 * commission totals as JSON and rewrites the header and the tiles with HTML-styled text. reqInfo
 * runs on every onResume, on each pull-to-refresh, and when the screen started with request code
 * 16 returns. Taps on the tiles open the matching detail activities through onClick.
 */
package wd.android.wode.wdbusiness.platform.sellers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;
import wd.android.wode.wdbusiness.platform.money.ToTakeCommissActivity;
import wd.android.wode.wdbusiness.platform.money.WaitToTakeCommissActivity;
import wd.android.wode.wdbusiness.platform.sellers.details.PlatSellerDetailsActivity;
import wd.android.wode.wdbusiness.platform.sellers.myteam.PlatSellerMyTeamActivity;
import wd.android.wode.wdbusiness.platform.sellers.order.PlatSellerOrdersActivity;
import wd.android.wode.wdbusiness.platform.sellers.qrcode.RecommendQrCodeDialogFragment;
import wd.android.wode.wdbusiness.platform.sellers.withdraw.PlatSellerOutActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatFxzxMainInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.CircleImageView;

/**
 * 分销主页
 */
public class PlatSellerCenterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.user_status)
    TextView userStatus;
    @Bind(R.id.balance)
    TextView balance;
    @Bind(R.id.integral)
    TextView integral;
    @Bind(R.id.back)
    TextView back;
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
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Display name of the user's identity, set in onViewCreated and read later by reqInfo's
     * callback; onViewCreated runs before onResume, so it is set before the first request.
     */
    private String identity;
    /**
     * Last parsed response, replaced on every reqInfo call.
     */
    private PlatFxzxMainInfo platFxzxMainInfo;
    /**
     * Created in onViewCreated; the null check keeps one instance when the view is recreated.
     */
    private RecommendQrCodeDialogFragment recommendQrCodeDialogFragment;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_center;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to icon_login_logo when the avatar fails to load.
        Glide.with(this).load(UserInfoTools.getAvatar()).error(R.mipmap.icon_login_logo).into(headImg);
        // An empty identity shows as 普通会员 (ordinary member); getIdentity must not return null, or
        // the equals call fails.
        identity = UserInfoTools.getIdentity().equals("") ? "普通会员" : UserInfoTools.getIdentity();
        // Plain-text placeholder; a successful reqInfo response replaces it with the HTML version.
        userStatus.setText("用户名：" + UserInfoTools.getNickname() + "\n用户类型：" + identity);
        swipeRefreshLayout.setOnRefreshListener(this);
        if (recommendQrCodeDialogFragment == null) {
            recommendQrCodeDialogFragment = new RecommendQrCodeDialogFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reqInfo();
    }

    private void reqInfo() {
        String url = "http://www.seller-b.example/index.php/api/commission";
        basePresenter.getReqUtil().get(url, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platFxzxMainInfo = JSON.parseObject(response.body(), PlatFxzxMainInfo.class);
                // A nonzero code is treated as success; with code 0 the header and tiles keep
                // their previous text.
                if (platFxzxMainInfo.getCode() != 0) {
                    PlatFxzxMainInfo.Data data = platFxzxMainInfo.getData();
                    // An empty create time yields an empty join date; otherwise
                    // DateUtils.stampToDateD formats the stamp.
                    String time = UserInfoTools.getCreate_time().equals("") ? "" : DateUtils.stampToDateD(UserInfoTools.getCreate_time());
                    // The identity is shown in yellow brackets; with nickname nick and identity
                    // 普通会员 the line reads nick[普通会员], then a line break, 加入时间: and the date.
                    String type = "<font color='yellow'>[" + identity + "]</font>";
                    userStatus.setText(Html.fromHtml(UserInfoTools.getNickname() + type + "<br/>加入时间:" + time));
                    // Amounts pass through priceDecimals and then xiaoshu before display; on these
                    // two tiles the black value sits above a fixed caption.
                    balance.setText(Html.fromHtml("<font color='black'>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getCommission())) + "</font><br/>累计佣金"));
                    integral.setText(Html.fromHtml("<font color='black'>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getCommission_may())) + "</font><br/>可提现佣金"));
                    // On the tiles from here on the order is reversed: a black label on top and
                    // the value or caption underneath.
                    distributionCenter.setText(Html.fromHtml("<font color='black'>分销佣金</font><br/>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getOrder_commission()))));
                    distributionOrder.setText(Html.fromHtml("<font color='black'>分销订单</font><br/>" + data.getOrder_total()));
                    commissionDetail.setText(Html.fromHtml("<font color='black'>佣金明细</font><br/>" + "佣金明细"));
                    myTeam.setText(Html.fromHtml("<font color='black'>我的团队</font><br/>" + data.getTeam() + "人"));
                    rqCode.setText(Html.fromHtml("<font color='black'>二维码</font><br/>" + "分享二维码"));
                    shopSetting.setText(Html.fromHtml("<font color='black'>小店设置</font><br/>" + "设置我的小店"));
                    aggregate.setText(Html.fromHtml("<font color='black'>订单总计</font><br/>" + "<font color='red'>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getOrder_price())) + "<font/>"));
                }
            }
        });
    }

    /**
     * Every id listed here is also wired by the view binder; ids with no case below, such as
     * shop_setting and distribution_center, reach only super.onClick.
     */
    @OnClick({R.id.discount, R.id.balance, R.id.integral, R.id.back, R.id.distribution_order, R.id.commission_detail, R.id.my_team, R.id.shop_setting, R.id.distribution_center, R.id.rq_code})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // back closes the hosting activity rather than only this fragment.
                getActivity().finish();
                break;
            case R.id.discount:
                // Request code 16 ties this launch to the reload in onActivityResult.
                startActivityForResult(new Intent(getActivity(), PlatSellerOutActivity.class), 16);
                break;
            case R.id.balance:
                startActivity(new Intent(getActivity(), WaitToTakeCommissActivity.class));
                break;
            case R.id.integral:
                startActivity(new Intent(getActivity(), ToTakeCommissActivity.class));
                break;
            case R.id.distribution_order:
                startActivity(new Intent(getActivity(), PlatSellerOrdersActivity.class));
                break;
            case R.id.commission_detail:
                startActivity(new Intent(getActivity(), PlatSellerDetailsActivity.class));
                break;
            case R.id.my_team:
                startActivity(new Intent(getActivity(), PlatSellerMyTeamActivity.class));
                break;
            case R.id.rq_code:
                startActivity(new Intent(getActivity(), RecommendQrCodeDialogFragment.class));
                break;

        }
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once instead of after the response, because the callback never
        // touches the refresh state.
        swipeRefreshLayout.setRefreshing(false);
        reqInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result from the code-16 screen, including a cancel, triggers a reload.
            case 16:
                reqInfo();
                break;
        }
    }
}
