/*
 * Shows one shop's details. It reads the shop id, a distance and a position array from the intent,
 * sizes the header image to the screen and posts the id to fetch the details. The callback fills
 * the name and address labels, loads the image and renders the HTML description. It also saves the
 * coordinate and address strings that the go label later passes to the navigation dialog. The more
 * icon opens a drop-down menu leading to the main screen or to chat, and the search icon opens the
 * search screen.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.DetailsBean;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.HtmlHttpImageGetter;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.PickPhotoUtil;

/**
 * 砍价==》砍价，消费详情
 */

public class ConsumeMsgActivity extends BaseActivity {
    @Bind(R.id.tv_toGo)
    TextView tvToGo;
    @Bind(R.id.img_title)
    ImageView imgTitle;
    @Bind(R.id.img_consume_msg)
    TextView imgMsg;
    @Bind(R.id.tv_page_msg)
    TextView tvPageMsg;
    @Bind(R.id.select_more_iv)
    ImageView mSelectMoreIv;
    @Bind(R.id.stand_search_iv)
    ImageView mStandSearchIv;
    @Bind(R.id.toolbar_rl)
    RelativeLayout mToolbarRl;
    @Bind(R.id.shop_name_tv)
    TextView mShopNameTv;
    @Bind(R.id.add_iv)
    ImageView mAddIv;
    @Bind(R.id.add_name_tv)
    TextView mAddNameTv;

    /**
     * Shop id from the "o2oid" extra, or -1 when it is absent. It is the only value sent in the
     * details request.
     */
    private int o2oid;
    private int distance;
    /**
     * Position array passed in under "MDOUBLES". It is null if the starter did not supply one and
     * is handed unchanged to the navigation dialog.
     */
    private double[] mdoubles;
    private double[] doubles;
    private String image;
    /**
     * Coordinate and address strings saved from the details response. They stay null until the
     * response arrives, which the go label checks before using them.
     */
    private String longitude;
    private String latitude;
    private String complete_address;

    @Override
    public int layoutResId() {
        return R.layout.activity_consume_msg;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("店铺详细");
        WindowManager m = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        //获取设置组件属性，获取当前布局对象属性
        ViewGroup.LayoutParams params = imgTitle.getLayoutParams();
        //设置宽高，高为屏宽的0.8
        params.width = width;
        // The header image takes the full screen width and 0.8 of it as height, so a 720-pixel
        // width gives 576.
        params.height = (int) (width * 0.8);
        imgTitle.setLayoutParams(params);
        o2oid = getIntent().getIntExtra("o2oid", -1);
        distance = getIntent().getIntExtra("distance", -1);
        mdoubles = getIntent().getDoubleArrayExtra("MDOUBLES");
        reqDetails();
        tvToGo.setOnClickListener(this);
        mSelectMoreIv.setOnClickListener(this);
        mStandSearchIv.setOnClickListener(this);

    }

    private void reqDetails() {
        // Posts only the shop id. The callback fills the views and stores what the go label needs.
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/o2o/getDetails", PlatReqParam.DetailsParam(o2oid),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        DetailsBean detailsBean = JSON.parseObject(response.body(), DetailsBean.class);
                        // A code of 0 shows the server's message, but the lines below still read
                        // getData() either way.
                        if (detailsBean.getCode() == 0) {
                            Toast.makeText(ConsumeMsgActivity.this, detailsBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        image = detailsBean.getData().getImage();
                        tvPageMsg.setText(detailsBean.getData().getCompany_name());
                        mShopNameTv.setText(detailsBean.getData().getCompany_name());
                        latitude = detailsBean.getData().getLatitude();
                        longitude = detailsBean.getData().getLongitude();
                        complete_address = detailsBean.getData().getComplete_address();
                        mAddNameTv.setText(detailsBean.getData().getComplete_address());
                        // Glide shows the icon_logo mipmap when the image cannot be loaded.
                        Glide.with(ConsumeMsgActivity.this).load(image).error(R.mipmap.icon_logo).into(imgTitle);
                        // The description is HTML. Html.fromHtml asks the HtmlHttpImageGetter
                        // built on imgMsg for a drawable for each image tag. A null description
                        // leaves the text view as it was.
                        if (detailsBean.getData().getDetail() != null) {
                            imgMsg.setText(Html.fromHtml(detailsBean.getData().getDetail(), new HtmlHttpImageGetter(imgMsg), null));
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.select_more_iv:
                // Each tap inflates a fresh popup. Being focusable and outside-touchable lets a
                // tap elsewhere close it, and it drops down under the more icon, aligned to the
                // end.
                View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_basecontent, null);
                PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                popWnd.showAsDropDown(mSelectMoreIv, 0, 0, Gravity.END);
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msgNumTv = (TextView) contentView.findViewById(R.id.msg_num_tv);

                // Home and messages both open PlatMainActivity and differ only in the "from"
                // extra. Each entry dismisses the popup before starting its screen.
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        startActivity(new Intent(ConsumeMsgActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        startActivity(new Intent(ConsumeMsgActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                    }
                });

                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        startActivity(new Intent(ConsumeMsgActivity.this, PlatWebChatActivity.class));
                    }
                });

                break;
            case R.id.tv_toGo://跳到地图导航
                // Nothing happens before the response has filled both coordinates.
                if (longitude == null || latitude == null) {
                    break;
                }
                // Double.valueOf throws NumberFormatException if either stored string is not
                // numeric. This array holds longitude first, and it is passed ahead of mdoubles.
                doubles = new double[]{Double.valueOf(longitude), Double.valueOf(latitude)};
                PickPhotoUtil.promptDialog(this,doubles ,mdoubles,complete_address);
                break;
            case R.id.stand_search_iv://搜索
                // Opens the search screen with an empty "init" extra.
                startActivity(new Intent(ConsumeMsgActivity.this, PlatSearchContentActivity.class).putExtra("init", ""));
                break;

        }
    }

}
