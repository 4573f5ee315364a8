/*
 * Shows the manager's merchant summary. onCreate fetches the nickname, logo, sales total and
 * amount received, and fills the bound views with them. onClick routes taps on the info, finance
 * detail, QR code and back views. A QR code tap fetches an invite payload and hands it, under the
 * "qrcode" argument, to a dialog fragment created in onCreate and reused on every tap.
 */
package wd.android.wode.wdbusiness.platform.pensonal.manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.platform.sellers.qrcode.RecommendQrCodeDialogFragments;
import wd.android.wode.wdbusiness.request.gysa.bean.ManageMainInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.o2oManageInviteBean;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class MerchantActivity extends SwipeBackActivity implements View.OnClickListener {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.merchant_head)
    CircleImageView merchantHead;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.income)
    TextView income;
    /**
     * Created in onCreate and reused for each QR code tap.
     */
    private RecommendQrCodeDialogFragments recommendQrCodeDialogFragment;//二维码对话框
    /**
     * Holds the latest invite response; each QR code tap overwrites it.
     */
    private o2oManageInviteBean o2oManageInviteBean;

    @Override
    public int layoutResId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (recommendQrCodeDialogFragment == null)
            recommendQrCodeDialogFragment = new RecommendQrCodeDialogFragments();
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/O2o_Manage/index", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                ManageMainInfo manageMainInfo = JSON.parseObject(response.body(), ManageMainInfo.class);
                // Code 0 means failure here: the server message is shown and the views stay
                // unfilled. Any other code is rendered.
                if (manageMainInfo.getCode() == 0) {
                    Toast.makeText(MerchantActivity.this, manageMainInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The nickname and the member line share one TextView, split by a newline.
                    name.setText("昵称：" + manageMainInfo.getData().getNickname() + "\n商家会员");
                    Glide.with(MerchantActivity.this).load(manageMainInfo.getData().getLogo()).into(merchantHead);
                    // Each price passes through priceDecimals and then xiaoshu, and is drawn in
                    // red above its label, split by an HTML line break.
                    amount.setText(Html.fromHtml("<font color='red'>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(manageMainInfo.getData().getPrice_total())) + "</font><br/>销售总额"));
                    income.setText(Html.fromHtml("<font color='red'>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(manageMainInfo.getData().getActual_price())) + "</font><br/>实际到账"));
                }
            }
        });
    }

    @OnClick({R.id.info, R.id.finance_detail, R.id.qrcode,R.id.back})
    @Override
    public void onClick(View v) {
        // The base handler runs before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:

                finish();
                break;
            case R.id.info:
                startActivity(new Intent(this,MerchantInfoActivity.class));
                break;
            case R.id.finance_detail:
                startActivity(new Intent(this, FinancialDetailsActivity.class));
                break;
            case R.id.qrcode:
                // The dialog opens only after the invite response returns with a nonzero code;
                // with code 0 the tap shows nothing.
                basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/O2O_Manage/invite", new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        // The field shares its name with its class. In a .class literal Java reads
                        // the name as the type, so this parses into o2oManageInviteBean.
                        o2oManageInviteBean = JSON.parseObject(response.body(), o2oManageInviteBean.class);
                        if (o2oManageInviteBean.getCode() != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("qrcode", o2oManageInviteBean.getData());
                            recommendQrCodeDialogFragment.setArguments(bundle);
                            recommendQrCodeDialogFragment.show(getSupportFragmentManager(), null);
                        }
                    }
                });
                break;
        }
    }
}
