/*
 * Shows the details of one bargaining task. A caller starts it with four string extras, and
 * onCreate reads them back, sizes the header image and posts them together with the stored
 * location. The response callback fills the reward, validity period, district, attribute and
 * distance labels, draws a QR code for the task URL and loads the task image. The fetched detail
 * object is kept so that a tap on the go label can open a navigation dialog from the stored
 * position to the task's coordinates. Taps that arrive before the response has been handled are
 * ignored.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.fit_tools.qrcode.QrCreate;
import wd.android.wode.wdbusiness.request.bean.MyMissionDetailInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.PickPhotoUtil;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.CircleView;

/**
 * 菜单--砍价赚钱   我的任务
 */
public class ChopperKanMakeActivity extends BaseActivity {
    @Bind(R.id.msg_num)
    CircleView msgNum;
    @Bind(R.id.layout)
    RelativeLayout layout;
    @Bind(R.id.img_job_icon)
    ImageView imgJobIcon;
    @Bind(R.id.tv_kan_make_reward)
    TextView tvKanMakeReward;
    @Bind(R.id.tv_kan_make_time)
    TextView tvKanMakeTime;
    @Bind(R.id.tv_kan_make_address)
    TextView tvKanMakeAddress;
    @Bind(R.id.tv_kan_make_distance)
    TextView tvKanMakeDistance;
    @Bind(R.id.tv_kan_make_go)
    TextView tvKanMakeGo;
    @Bind(R.id.tv_kan_make_attribute)
    TextView tvKanMakeAttribute;
    @Bind(R.id.img_QR)
    ImageView imgQR;

    /**
     * Intent extra keys shared by startActivity and onCreate. Changing one side alone makes the
     * matching getStringExtra return null.
     */
    private static final String PARAM_TYPE = "m_type";
    private static final String PARAM_ADVER_ID = "m_adver_id";
    private static final String PARAM_ITEM_ID = "m_item_id";
    private static final String PARAM_ORDER_SN = "m_order_sn";

    private String mType, mAId, mItemId, mOrderSN;
    private SimpleDateFormat dateFormat;
    /**
     * Null until a successful detail response is handled. onClick reads it and does nothing while
     * it is still null.
     */
    private MyMissionDetailInfo.MissionDetailBean missionDetailBean;

    @Override
    public int layoutResId() {
        return R.layout.activity_chopper_kan_make;
    }

    /**
     * Launches the screen with the four values stored under the keys that onCreate reads back. A
     * null argument simply arrives as null.
     */
    public static void startActivity(Context context, String type, String aId, String itemId, String orderSN) {
        context.startActivity(new Intent(context, ChopperKanMakeActivity.class).putExtra(PARAM_TYPE, type)
                .putExtra(PARAM_ADVER_ID, aId).putExtra(PARAM_ITEM_ID, itemId).putExtra(PARAM_ORDER_SN, orderSN));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的任务详细");
        // Created before requestData because formatTimeStr, called from the response callback,
        // formats with it. The pattern gives year, month and day separated by dots.
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        mType = getIntent().getStringExtra(PARAM_TYPE);
        mAId = getIntent().getStringExtra(PARAM_ADVER_ID);
        mItemId = getIntent().getStringExtra(PARAM_ITEM_ID);
        mOrderSN = getIntent().getStringExtra(PARAM_ORDER_SN);
        requestData();
        tvKanMakeGo.setOnClickListener(this);

        WindowManager m = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        //获取设置组件属性，获取当前布局对象属性
        ViewGroup.LayoutParams params = imgJobIcon.getLayoutParams();
        //设置宽高，高为屏宽的0.8
        params.width = width;
        // The header image takes the full screen width and a height of 0.8 of that width, so a
        // 1080-pixel-wide screen gives 1080 by 864.
        params.height = (int) (width * 0.8);
        imgJobIcon.setLayoutParams(params);

    }

    private void requestData() {
        // Sends the four intent values plus the location text saved under "location", or "-1,-1"
        // when nothing has been saved.
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/Advertisers/MyTaskDetails",
                PlatReqParam.myTaskDetail(mType, mAId, mItemId, mOrderSN, (String) SPUtil.get("location", "-1,-1")),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        MyMissionDetailInfo info = JSON.parseObject(response.body(), MyMissionDetailInfo.class);
                        // A code of 0 is treated as a failure and only shows a toast. Every other
                        // code is taken as success and fills the views.
                        if (info.getCode() == 0)
                            Toast.makeText(ChopperKanMakeActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                        else {
                            missionDetailBean = info.getData();
                            tvKanMakeReward.setText(formatRewareStr(missionDetailBean.getKnife_num(), missionDetailBean.getKnife()));
                            tvKanMakeTime.setText(formatTimeStr(missionDetailBean.getStart_time(), missionDetailBean.getEnd_time()));
                            tvKanMakeAddress.setText(missionDetailBean.getDistrict());
                            tvKanMakeAttribute.setText(missionDetailBean.getAttr_name());

                            // -1 hides the distance label. Any other value shows it, in metres
                            // below 1000 and in kilometres otherwise, so 640 reads "640m" and 2500
                            // is divided by 1000f into "2.5km".
                            if(missionDetailBean.getDistance()==-1){
                                tvKanMakeDistance.setVisibility(View.GONE);
                            }
                            //设置距离显示
                            if (missionDetailBean.getDistance() < 1000 && missionDetailBean.getDistance()!=-1) {
                                tvKanMakeDistance.setVisibility(View.VISIBLE);
                                tvKanMakeDistance.setText("距我："+missionDetailBean.getDistance() + "m");
                            } else if (missionDetailBean.getDistance() != -1) {
                                tvKanMakeDistance.setVisibility(View.VISIBLE);
                                tvKanMakeDistance.setText("距我："+(missionDetailBean.getDistance() / 1000f) + "km");
                            }
                            // Decodes the logo resource and hands it to QrCreate together with the
                            // task URL. The bitmap that comes back is shown in imgQR.
                            Bitmap logobitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.share_icon_logo);
                            imgQR.setImageBitmap(QrCreate.getInstance(getApplicationContext()).createCode(missionDetailBean.getUrl(),logobitmap));
                            //图片加载
                            Glide.with(ChopperKanMakeActivity.this).load(missionDetailBean.getImage()).into(imgJobIcon);
                        }
                    }
                });
    }

    //格式化完成赠送字符串
    private String formatRewareStr(int knife_num, int knife) {
        // Builds the reward text from the knife type. Types 1 and 2 append the plain count and a
        // silver or gold knife label. Type 3 first runs the count through PriceHandleTools. Any
        // other type appends nothing and returns "". For example, knife 2 with knife_num 5 gives
        // the count part "5把".
        StringBuilder builder = new StringBuilder();
        if (knife == 1) {
            builder.append("完成赠送");
            builder.append(knife_num + "把");
            builder.append("银砍刀");
        } else if (knife == 2) {
            builder.append("完成赠送");
            builder.append(knife_num + "把");
            builder.append("金砍刀");
        } else if (knife == 3) {
            builder.append("完成赠送");
            builder.append(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(knife_num)) + "把");
            builder.append("宝刀");
        }
        return builder.toString();
    }

    //格式化时间字符串
    private String formatTimeStr(int start_time, int end_time) {
        StringBuilder build = new StringBuilder();
        build.append("有效时间：");
        // Start and end are in seconds. Multiplying by 1000L does the arithmetic in long, whereas
        // an int product of 1500000000 and 1000 would overflow.
        build.append(dateFormat.format(new Date(start_time * 1000L)));
        build.append("-");
        build.append(dateFormat.format(new Date(end_time * 1000L)));
        return build.toString();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_kan_make_go:
                // Until the response has set missionDetailBean there is no destination, so the tap
                // is ignored.
                if (missionDetailBean == null)
                    break;
                //跳到地图导航
                String[] split = ((String) SPUtil.get("location", "-1,-1")).split(",");
                // The stored location is two comma-separated numbers. The default "-1,-1" parses
                // to {-1.0, -1.0}, and text without a comma makes split[1] throw
                // ArrayIndexOutOfBoundsException.
                double[] mDoubles =new double[]{Double.parseDouble(split[0]),Double.parseDouble(split[1])};
                // Passes the current position first, then the task's latitude and longitude in
                // that order, then the unit name.
                PickPhotoUtil.promptDialog(this,mDoubles,
                        new double[]{missionDetailBean.getLatitude(),missionDetailBean.getLongitude()},missionDetailBean.getUnit_name());
                break;
        }
    }

}
