/*
 * Fetches share data for one goods and fills three views with it. onCreate sets the title, then
 * sends a GET through the base activity's request helper with the four extras turned into strings.
 * The callback parses the body into ShareBean. On success it loads logo with Glide, sets the title
 * text, and passes url to RecommendQrCodeDialogFragments.showQrCode for the QR view.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.bean.ShareBean;
import wd.android.wode.wdbusiness.platform.sellers.qrcode.RecommendQrCodeDialogFragments;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

/**
 * 分享码: the goods' picture and title with a QR code of its share link, for the goods given by the
 * extras "id", "gsp_id", "type" and "act_id".
 */
public class GoodsShareActivity extends BaseActivity {

    /**
     * The callback looks up iv_logo, tv_goods_title and qr_img in this layout by id; if one is
     * missing, findViewById returns null and the cast or call on it fails.
     */
    @Override
    public int layoutResId() {
        return R.layout.activity_goods_share;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("分享码");
        // Each missing extra defaults to 0 and becomes the string "0"; for example, an id of 15
        // becomes "15". The arguments go to membersShare in the order id, type, gsp_id, act_id.
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/Members/share",
                PlatReqParam.membersShare("" + getIntent().getIntExtra("id", 0), "" + getIntent().getIntExtra("type", 0),
                        "" + getIntent().getIntExtra("gsp_id", 0), "" + getIntent().getIntExtra("act_id", 0)),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        ShareBean shareBean = JSON.parseObject(response.body(), ShareBean.class);
                        // A code of 0 or a null data object counts as failure: the reply's msg is
                        // shown as a toast and no view is touched.
                        if (shareBean.getCode() == 0 || shareBean.getData() == null) {
                            showToast(shareBean.getMsg());
                            return;
                        }
                        Glide.with(GoodsShareActivity.this).load(shareBean.getData().getLogo()).into((ImageView) findViewById(R.id.iv_logo));
                        ((TextView) findViewById(R.id.tv_goods_title)).setText(shareBean.getData().getTitle());
                        RecommendQrCodeDialogFragments.showQrCode((ImageView) findViewById(R.id.qr_img), shareBean.getData().getUrl());
                    }
                });
    }
}
