/*
 * Shows the shipment tracking for an order. onCreate reads the order id, carrier, waybill number
 * and product image URL from the launching Intent, loads the image, and posts a tracking query
 * only when a waybill number is present. The reply is parsed into LogisticsInfo: status 0 shows a
 * failure toast, and any other status fills the header text and hands the whole result to
 * LogisticsListAdapter for the step list.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.logistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.LogisticsInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

/**
 * Describe：物流信息
 */

public class LogisticsActivity extends BaseActivity {
    @Bind(R.id.img)
    FrescoImageView goodImg;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.list)
    ListView list;

    @Override
    public int layoutResId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("物流信息");
        String id = getIntent().getStringExtra("id");
        String express = getIntent().getStringExtra("express");
        String expresssn = getIntent().getStringExtra("expresssn");
        String img = getIntent().getStringExtra("img");

        LoadOption lo = new LoadOption();
        lo.setUri(img);
        // Sets the mipmap used as the default image for the product picture.
        lo.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(goodImg, lo);

        // With no waybill number no request is sent, so the header and list keep whatever the
        // layout gives them.
        if (!TextUtils.isEmpty(expresssn)) {
            basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=express&stmap=mobile", ReqParam.checkLogisticsParam(id, "step", express, expresssn), new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) {
                    LogisticsInfo info = JSON.parseObject(response.body(), LogisticsInfo.class);
                    if (info.getStatus() == 0) {
                        Toast.makeText(getApplicationContext(), "获取物流信息失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // The signed-for status label is fixed text; the carrier and waybill
                        // number shown are read again from the Intent extras, not from the parsed
                        // reply.
                        status.setText(Html.fromHtml("<font color='black'><big>物流状态</big></font>&nbsp;<font color='green'><big>已签收</big></font><br/>承运来源：" + getIntent().getStringExtra("express") + "<br/>运单编号：" + getIntent().getStringExtra("expresssn")));
                        // A new adapter is built for each reply and takes its rows from the step
                        // list inside info.
                        list.setAdapter(new LogisticsListAdapter(LogisticsActivity.this, info));
                    }
                }
            });
        }
    }
}
