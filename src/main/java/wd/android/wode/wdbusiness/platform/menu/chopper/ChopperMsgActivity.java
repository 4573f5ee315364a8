/*
 * Shows the details of items fetched from the server: a ViewPager with one image per item, tabbed
 * by item name, and text fields that switch to whichever item is paged to. The id extra picks the
 * first item shown. setChopperMsg copies that item's status, id, template id and order number into
 * fields that the action button reads. Depending on that status, the button creates an order and
 * opens the questionnaire, opens a spec bottom sheet, or opens the use screen. In the sheet the
 * user picks one member per attribute group; the joined member ids are matched to a spec_price
 * key, and submitResult creates an order if none exists and claims the task. The bus strings
 * chopper_fram and get_success make the activity reload its data, and all subscriptions are
 * released in onDestroy.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.foreign_tools.sku.Sku;
import wd.android.wode.wdbusiness.foreign_tools.sku.UiData;
import wd.android.wode.wdbusiness.foreign_tools.sku.adapter.SkuAdapter;
import wd.android.wode.wdbusiness.foreign_tools.sku.listener.ItemClickListener;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.BaseSkuModel;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.ProductModel;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperMsgBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperOrder;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ItemClickBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.AttributeListener;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.HtmlHttpImageGetter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.Func;
import wd.android.wode.wdbusiness.utils.PickPhotoUtil;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public class ChopperMsgActivity extends BaseActivity implements AttributeListener {
    @Bind(R.id.chopper_pager)
    ViewPager chopperPager;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.tv_kan_make_time)
    TextView tvKanMakeTime;
    @Bind(R.id.tv_kan_make_address)
    TextView tvKanMakeAddress;
    @Bind(R.id.tv_kan_make_distance)
    TextView tvKanMakeDistance;
    @Bind(R.id.tv_kan_make_go)
    TextView tvKanMakeGo;
    @Bind(R.id.tv_toGo)
    TextView tvToGo;
    @Bind(R.id.tv_pager_msg)
    TextView tvPagerMsg;
    @Bind(R.id.tv_kandao)
    TextView tvKandao;
    @Bind(R.id.tv_chopper_msg)
    TextView tvChopperMsg;
    private List<ImageView> mImageList;//存放图片的List
    private ImageView mImageView;//ViewPager里的ImageView
    private String[] NAMES;//指示器的图片的说明文字
    private LinearLayout.LayoutParams params;//线性布局参数
    /**
     * Index of the item whose id matches id, used as the pager's starting page.
     */
    int index;//进入界面时设置当前图片
    /**
     * An empty string means the shown item has no order yet; createAttributeOrder and submitResult
     * branch on it.
     */
    private String order_sn;
    private List<ChopperMsgBean.DataBean> data;
    /**
     * Index into data of the item currently shown. Every action in onClick and the order methods
     * read data.get(newPosition).
     */
    private int newPosition;
    /**
     * Starts as the id extra (-1 when absent) and is then replaced by the shown item's id in
     * setChopperMsg, so a reload reselects the same item.
     */
    private int id;
    private int type;
    private int filtrate_template_id;
    private int advertisers_id;
    private int tag;
    /**
     * Status of the shown item. It drives both the button label in initTvGo and the branch taken
     * in onClick.
     */
    private int type_status;
    /**
     * Id of the spec_price entry whose key matched the bottom-sheet selection; passed to
     * submitResult.
     */
    private String specId;
    //计算Dialog图片、标题、库存
    private TextView tvAttributeMsg;
    private TextView tvStoreCount;
    private TextView tvAttribute;
    private int selectedItemSize;
    /**
     * A single model that rebuiltData refills in place for the shown item and that
     * showBottomSheetDialog renders.
     */
    private ProductModel skuDataBase;
    /**
     * Index the sku model was built from; the bottom sheet reads the logo, name and spec_price
     * from this index.
     */
    private int skuPosition;
    /**
     * Success dialog shown after a task claim. Its close and confirm buttons are routed to
     * onClick.
     */
    private BaseDialog initDialog;
    private SelectAttributeDialog selectAttributeDialog;
    private SelectAttributeSkuDialog selectAttributeSkuDialog;
    /**
     * User location read from SPUtil as two numbers in stored order. It is sent with the details
     * request and with the navigation prompt.
     */
    private double[] locations = new double[2];
    /**
     * Scratch list of selected member ids: filled when OK is pressed, joined by getSelectedId,
     * then cleared.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Holds the bottom sheet dialog, its adapters, the selected members and the stock map from
     * Sku.skuCollectionData.
     */
    private UiData mUiData;
    private Subscription mFramSubscription, mSuccessSubscription, mItemClickSubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_chopper_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Int extras that are missing fall back to -1.
        id = getIntent().getIntExtra("id", -1);
        advertisers_id = getIntent().getIntExtra("advertisers_id", -1);
        filtrate_template_id = getIntent().getIntExtra("filtrate_template_id", -1);
        type = getIntent().getIntExtra("type", -1);
        tag = getIntent().getIntExtra("tag", -1);
        order_sn = getIntent().getStringExtra("order_sn");
        // The stored value is split on the comma. With the default "-1,-1", both coordinates
        // become -1.0.
        String location = (String) SPUtil.get("location", "-1,-1");
        String[] splits = location.split(",");
        locations[0] = Double.valueOf(splits[0]);
        locations[1] = Double.valueOf(splits[1]);
        initTitle("项目详细");
        // Hides the standard back button and shows back_def, so title-bar back goes through
        // onClick, which posts chopper_fram before finishing.
        findViewById(R.id.back).setVisibility(View.GONE);
        findViewById(R.id.back_def).setVisibility(View.VISIBLE);
        findViewById(R.id.back_def).setOnClickListener(this);
        initData();
        initDialog();
        // Sizes the pager to the screen width and 0.8 of that as height; a 1080-pixel-wide display
        // gives 1080 by 864.
        android.view.WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = m.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = chopperPager.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.8);
        chopperPager.setLayoutParams(layoutParams);
        // Uses the field's current value; until an item has been shown this is the default 0.
        initTvGo(type_status);
        skuDataBase = new ProductModel();
        mUiData = new UiData();
        // Reloads the details whenever chopper_fram is posted on the bus.
        mFramSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s.equals("chopper_fram")) {
                            initData();
                        }
                    }
                });
        // get_success is posted by submitResult after a successful claim, so a claim both updates
        // the button locally and reloads the list.
        mSuccessSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s.equals("get_success")) {
                            initData();
                        }
                    }
                });
        // Updates the sheet's stock and selected-attribute labels from the clicked member's data.
        mItemClickSubscription = RxBus.getDefault().toObservable(ItemClickBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ItemClickBean>() {
                    @Override
                    public void onNext(ItemClickBean itemClickBean) {
                        tvStoreCount.setText("库存：" + itemClickBean.getStoreCount());
                        tvAttribute.setText("已选属性：");
                        tvAttributeMsg.setText(itemClickBean.getKeyName());
                    }
                });
    }

    private void initData() {
        // Posts the advertiser id, type and location, and handles the response in the callback.
        // data is set only there, so every method that reads data depends on this response having
        // arrived.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Use_Items/itemsDetails", PlatReqParam.itemsDetailsParam("" + advertisers_id, "" + type, locations), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                ChopperMsgBean chopperMsgBean = JSON.parseObject(response.body(), ChopperMsgBean.class);
                data = chopperMsgBean.getData();
                // Stamps every member of spec group j with j, so rebuiltData can give each
                // AttributeMembersEntity its group index.
                for (int i = 0; i < data.size(); i++) {
                    for (int j = 0; j < data.get(i).getSpec().size(); j++) {
                        for (int h = 0; h < data.get(i).getSpec().get(j).getData().size(); h++) {
                            data.get(i).getSpec().get(j).getData().get(h).setGroudid(j);
                        }
                    }
                    Log.v("biao", Func.formaterJson(JSON.toJSONString(data.get(i).getSpec()), ""));
                }
                // Each response rebuilds the image list, adapter and listeners from scratch.
                initControl();
                inEvent();
                Log.v("biaoinitData", Func.formaterJson(JSON.toJSONString(chopperMsgBean), ""));
            }
        });
    }

    private void initControl() {
        // A fresh list, so a reload does not append pages to the old images.
        mImageList = new ArrayList<>();
        tvToGo.setOnClickListener(this);
        tvKanMakeGo.setOnClickListener(this);
        selectAttributeDialog = new SelectAttributeDialog();
        selectAttributeDialog.setAttributeListener(this);
    }

    private void inEvent() {
        // Images and names are collected in data order, so page i, tab i and data item i refer to
        // the same item.
        String[] ImageIds = new String[data.size()];
        NAMES = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            ImageIds[i] = data.get(i).getImage();
            NAMES[i] = data.get(i).getName();
            // If several items match, the last one wins. If none match, setChopperMsg is not
            // called here and the pager starts at the previous index.
            if (data.get(i).getId() == id) {
                setChopperMsg(i);
                newPosition = i;
                index = i;
            }
        }
        for (String ImageId : ImageIds) {
            mImageView = new ImageView(this);
            //实现填满整个图片控件
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Failed loads show the app logo instead.
            Glide.with(this).load(ImageId).error(R.mipmap.icon_logo).into(mImageView);
            mImageList.add(mImageView);
        }
        //并入ViewPager的设置
        ChopperMsgPager chopperMsgPager = new ChopperMsgPager();
        chopperPager.setAdapter(chopperMsgPager);
        chopperPager.setCurrentItem(index);
        chopperPager.setOnPageChangeListener(new MyListener());
        // The TabLayout's first child is the strip that holds the tab views; its middle divider
        // draws chopper_tab between tabs.
        LinearLayout linearLayout = (LinearLayout) tabs.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.chopper_tab));
        // Called after the adapter is set, so tab titles come from getPageTitle.
        tabs.setupWithViewPager(chopperPager);
        // With the limit equal to the page count, every page stays attached to the pager.
        chopperPager.setOffscreenPageLimit(NAMES.length);
        Log.e("ceshi", type + "  newPosition:  " + newPosition + "mImageList:" + NAMES.length);
    }

    private void initTvGo(int type_status) {
        // Each handled status sets its label. Only 4 disables the button, and values outside 0 to
        // 4 leave the label and enabled state unchanged.
        switch (type_status) {
            case 0:
                tvToGo.setText("立即领取");
                tvToGo.setEnabled(true);
                break;
            case 1:
                tvToGo.setText("不能再次领取");
                tvToGo.setEnabled(true);
                break;
            case 2:
                tvToGo.setText("去使用");
                tvToGo.setEnabled(true);
                break;
            case 3:
                tvToGo.setText("继续完成");
                tvToGo.setEnabled(true);
                break;
            case 4:
                tvToGo.setText("不合要求");
                tvToGo.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Pages are the prebuilt ImageViews in mImageList, one per name. The view itself is the page
     * key, and isViewFromObject compares by identity.
     */
    private class ChopperMsgPager extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return NAMES[position];//设置指示器图片的说明文字
        }

        @Override
        public int getCount() {
            return NAMES.length;//说明要展现的数据数量,定义为ImageId数组值总个数
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mImageList.get(position % mImageList.size()));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the view at position and returns that same view, which destroyItem later
            // removes from the container.
            container.addView(mImageList.get(position));
            return mImageList.get(position % mImageList.size());
        }
    }

    private class MyListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
                // Within 0 to NAMES.length-1 the modulo leaves the position unchanged. The page
                // index is used directly as the data index because pages and data share their
                // order.
                newPosition = position % NAMES.length;
                setChopperMsg(newPosition);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_kan_make_go:
                // Coordinates arrive as strings. A toast is shown only when both are empty;
                // otherwise they are parsed in longitude, latitude order for the navigation
                // prompt.
                String latitude = data.get(newPosition).getLatitude();
                String longitude = data.get(newPosition).getLongitude();
                if (latitude.equals("") && longitude.equals("")) {
                    Toast.makeText(this, "商家位置异常", Toast.LENGTH_SHORT).show();
                } else {
                    double[] doubles = {Double.valueOf(longitude), Double.valueOf(latitude)};
                    PickPhotoUtil.promptDialog(this, doubles, locations, data.get(newPosition).getName());
                }
                break;
            case R.id.tv_toGo:
                // Status 0 claims, 1 only shows a toast, 2 opens the use screen, and 3 reopens the
                // questionnaire with the current order and finishes this screen. Status 4 has no
                // branch, and initTvGo disables the button in that case.
                switch (type_status) {
                    case 0:
                        //立即领取
                        createAttributeOrder();
                        break;
                    case 1:
                        //不能再次领取
                        showToast("您已领取任务，每个店铺只能领取一次");
                        break;
                    case 2:
                        toKanMake();
                        break;
                    case 3:
                        //3 继续完成
                        startActivity(new Intent(this, QuestionnaireActivity.class).putExtra("advertisers_id", advertisers_id).putExtra("filtrate_template_id", filtrate_template_id).putExtra("type", type).putExtra("order_sn", order_sn).putExtra("position", newPosition).putExtra("id", id));
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            // Closing the success dialog reloads the details before dismissing it.
            case R.id.close:
                initData();
                initDialog.dismiss();
                break;
            // Posts chopper_fram so subscribers reload, finishes, then falls into the next case to
            // dismiss the success dialog as well.
            case R.id.back_def:
                RxBus.getDefault().post("chopper_fram");
                finish();
                // falls through to dismiss the dialog
            case R.id.tsv_tixian:
                initDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * A positive template id with no order creates an order and opens the questionnaire. Every
     * other case opens the spec bottom sheet built from skuDataBase.
     */
    private void createAttributeOrder() {
        // A one-element array lets the anonymous callback write the order number.
        final String[] newOrderSn = {""};
        if (filtrate_template_id > 0) {
            if (order_sn.equals("")) {
                basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Advertisers/createOrder", PlatReqParam.OrderParam(data.get(newPosition).getPrice(), data.get(newPosition).getAdvertiser_id(),
                        data.get(newPosition).getId(), data.get(newPosition).getType(),
                        data.get(newPosition).getFiltrate_template_id()), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        ChopperOrder chopperOrder = JSON.parseObject(response.body(), ChopperOrder.class);
                        // A code of 0 shows the server message, but the flow still goes on to read
                        // the order number and start the questionnaire.
                        if (chopperOrder.getCode() == 0) {
                            Toast.makeText(ChopperMsgActivity.this, chopperOrder.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        newOrderSn[0] = chopperOrder.getData().getOrder_sn();
                        chopperOrder.getData().getItems_id();
                        startActivity(new Intent(ChopperMsgActivity.this, QuestionnaireActivity.class).putExtra("advertisers_id", data.get(newPosition).getAdvertiser_id())
                                .putExtra("filtrate_template_id", data.get(newPosition).getFiltrate_template_id()).putExtra("type", data.get(newPosition).getType()).putExtra("order_sn", newOrderSn[0]).putExtra("position", newPosition).putExtra("id", data.get(newPosition).getId()));
                    }
                });
            } else {
                showBottomSheetDialog(skuDataBase);
            }
        } else {
            showBottomSheetDialog(skuDataBase);
        }
    }

    @Override
    public void submitReceive(String spec_id) {
    }

    /**
     * Claims the task for the chosen spec. With no order, it creates one and then sends getTheTask
     * with the new order number. With an order, it sends getTheTask with the shown item's order
     * number directly.
     */
    private void submitResult(final String specId) {
        Log.d("specId", specId);
        final String[] newOrderSn = {""};
        if (order_sn.equals("")) {
            basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Advertisers/createOrder", PlatReqParam.OrderParam(data.get(newPosition).getPrice(), data.get(newPosition).getAdvertiser_id(),
                    data.get(newPosition).getId(), data.get(newPosition).getType(),
                    data.get(newPosition).getFiltrate_template_id()), new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    ChopperOrder chopperOrder = JSON.parseObject(response.body(), ChopperOrder.class);
                    if (chopperOrder.getCode() == 0) {
                        Toast.makeText(ChopperMsgActivity.this, chopperOrder.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    newOrderSn[0] = chopperOrder.getData().getOrder_sn();
                    basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Advertisers/getTheTask", PlatReqParam.taskParam(newOrderSn[0], specId, data.get(newPosition).getType() + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            JSONObject json = new JSONObject(response.body());
                            String msg = (String) json.get("msg");
                            // Any code other than 1 only shows msg and leaves the button, sheet
                            // and order number unchanged.
                            if (json.getInt("code") != 1) {
                                showToast(msg);
                                return;
                            }
                            initDialog.show();
                            RxBus.getDefault().post("get_success");
                            // Setting status 2 here makes the next press open the use screen
                            // without waiting for the reload triggered by get_success.
                            type_status = 2;
                            tvToGo.setText("去使用");
                            order_sn = newOrderSn[0];
                            mUiData.getBottomSheetDialog().dismiss();
                        }
                    });
                }
            });
        } else {
            // Uses the order number stored on the item, which setChopperMsg also copied into
            // order_sn.
            basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Advertisers/getTheTask", PlatReqParam.taskParam(data.get(newPosition).getOrder_sn(), specId, data.get(newPosition).getType() + ""), new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    JSONObject json = new JSONObject(response.body());
                    String msg = (String) json.get("msg");
                    if (json.getInt("code") != 1) {
                        showToast(msg);
                        return;
                    }
                    initDialog.show();
                    RxBus.getDefault().post("get_success");
                    type_status = 2;
                    tvToGo.setText("去使用");
                    mUiData.getBottomSheetDialog().dismiss();
                    order_sn = data.get(newPosition).getOrder_sn();
                }
            });
        }
    }

    private void toKanMake() {
        //2 去使用
        ChopperKanMakeActivity.startActivity(this, type + "", advertisers_id + "", id + "", order_sn);
    }

    private void initDialog() {
        // The null check lets repeated calls reuse one dialog, while the content and click
        // handlers are set again on each call.
        if (initDialog == null) {
            initDialog = new BaseDialog(this);
            initDialog.setCanceledOnTouchOutside(false);
        }
        initDialog.setContentView(R.layout.dialog_tx_ts5);
        // Hides the llt_tixian block and shows the confirm text and the message instead.
        initDialog.findViewById(R.id.llt_tixian).setVisibility(View.GONE);
        TextView tsv_tixian = (TextView) initDialog.findViewById(R.id.tsv_tixian);
        TextView tv_chakan_msg = (TextView) initDialog.findViewById(R.id.tv_chakan_msg);
        tsv_tixian.setVisibility(View.VISIBLE);
        tv_chakan_msg.setVisibility(View.VISIBLE);
        tsv_tixian.setText("确定");
        tsv_tixian.setOnClickListener(this);
        initDialog.findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * Makes item newPosition current: it rebuilds the sku model, fills the text views, and copies
     * status, id, template id and order number into the fields onClick reads.
     */
    private void setChopperMsg(int newPosition) {
        skuPosition = newPosition;
        rebuiltData(newPosition);
        tvPagerMsg.setText(NAMES[newPosition]);
        tvKanMakeTime.setText("有效时间：" + DateUtils.stampToDate(data.get(newPosition).getStart_time()) + "~" + DateUtils.stampToDate(data.get(newPosition).getEnd_time()));
        tvKanMakeAddress.setText(data.get(newPosition).getDistrict());
        type_status = data.get(newPosition).getType_status();
        id = data.get(newPosition).getId();
        initTvGo(data.get(newPosition).getType_status());
        filtrate_template_id = data.get(newPosition).getFiltrate_template_id();
        order_sn = data.get(newPosition).getOrder_sn();
        // -1 means locating failed. Below 1000 is shown in metres, anything else in kilometres;
        // for example, 2350 becomes 2.35km.
        if (data.get(newPosition).getDistance() < 1000 && data.get(newPosition).getDistance() != -1) {
            tvKanMakeDistance.setText("距我:" + data.get(newPosition).getDistance() + "m");
        } else if (data.get(newPosition).getDistance() == -1) {
            tvKanMakeDistance.setText("距我:定位失败");
        } else {
            float i = data.get(newPosition).getDistance() / 1000f;
            tvKanMakeDistance.setText("距我:" + i + "km");
        }
        // Types 1 and 2 print the count as it is. Any other type formats the count through
        // PriceHandleTools first.
        if (data.get(newPosition).getKnife() == 1) {
            tvKandao.setText("完成赠送" + data.get(newPosition).getKnife_num() + "把银砍刀");
        } else if (data.get(newPosition).getKnife() == 2) {
            tvKandao.setText("完成赠送" + data.get(newPosition).getKnife_num() + "把金砍刀");
        } else {
            tvKandao.setText("完成赠送" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.get(newPosition).getKnife_num())) + "把宝刀");
        }
        // Renders the details as HTML with images fetched by HtmlHttpImageGetter. Null details
        // leave the previous item's text in place.
        if (data.get(newPosition).getDetails() != null) {
            tvChopperMsg.setText(Html.fromHtml(data.get(newPosition).getDetails(), new HtmlHttpImageGetter(tvChopperMsg), null));
        }
    }

    /**
     * Clears and refills skuDataBase in place: one AttributesEntity per spec group with members of
     * group index, id and label. It then builds a stock map keyed by each spec_price key, holding
     * price, stock, id and key name.
     */
    private ProductModel rebuiltData(int position) {
        Log.d("biaospec", "" + position);
        skuDataBase.getAttributes().clear();
        skuDataBase.getProductStocks().clear();
        List<ChopperMsgBean.DataBean.SpecBean> spec = data.get(position).getSpec();
        List<ChopperMsgBean.DataBean.SpecPriceBean> spec_price = data.get(position).getSpec_price();
        for (int i = 0; i < spec.size(); i++) {
            List<ChopperMsgBean.DataBean.dataBean> specData = spec.get(i).getData();
            ProductModel.AttributesEntity skuGroupPosi = new ProductModel.AttributesEntity();
            for (int j = 0; j < specData.size(); j++) {
                skuGroupPosi.getAttributeMembers().add(j, new ProductModel.AttributesEntity.AttributeMembersEntity(specData.get(j).getGroudid(), specData.get(j).getId(), specData.get(j).getItem()));
            }
            skuGroupPosi.setName(spec.get(i).getName());
            skuDataBase.getAttributes().add(i, skuGroupPosi);
        }
        Log.d("biaospec", Func.formaterJson(JSON.toJSONString(skuDataBase), ""));
        for (int h = 0; h < spec_price.size(); h++) {
            String key = spec_price.get(h).getKey();
            int price = spec_price.get(h).getPrice();
            int store_count = spec_price.get(h).getStore_count();
            int id = spec_price.get(h).getId();
            String key_name = spec_price.get(h).getKey_name();
            skuDataBase.getProductStocks().put(key, new BaseSkuModel(price, store_count, id, key_name));
        }
        Log.d("biaospecprice", Func.formaterJson(JSON.toJSONString(skuDataBase), ""));
        return skuDataBase;
    }

    /**
     * Joins list with underscores and drops the last one; for example, ["12","35"] gives "12_35",
     * which is compared with spec_price keys.
     */
    private String getSelectedId() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {
            String str = list.get(j);
            stringBuilder.append(str + "_");
        }
        Log.d("specStr", stringBuilder.subSequence(0, stringBuilder.lastIndexOf("_")).toString());
        return (stringBuilder.subSequence(0, stringBuilder.lastIndexOf("_"))).toString();
    }

    /**
     * Rebuilds the sheet on every call. It clears earlier selections and adapters, adds a titled
     * four-column grid per attribute group, and computes stock per member from the product stocks.
     * It then wires one ItemClickListener per adapter and marks out-of-stock members before
     * showing the sheet.
     */
    private void showBottomSheetDialog(final ProductModel productModel) {
        Log.d("productModel", Func.formaterJson(JSON.toJSONString(productModel.getAttributes()), ""));
        mUiData.getSelectedEntities().clear();
        mUiData.getAdapters().clear();
        View view = this.getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        LinearLayout llList = (LinearLayout) view.findViewById(R.id.ll_list);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvStoreCount = (TextView) view.findViewById(R.id.tv_store_count);
        tvAttributeMsg = (TextView) view.findViewById(R.id.tv_attribute_msg);
        tvAttribute = (TextView) view.findViewById(R.id.tv_attribute);
        Button okBtn = (Button) view.findViewById(R.id.ok_btn);
        Glide.with(this).load(data.get(skuPosition).getLogo()).into(img);
        tvPrice.setText(data.get(skuPosition).getName());
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("selectedItemSize", "" + mUiData.getSelectedEntities().size());
                // OK requires at least one selection per group. A key matches only if it lists the
                // same member ids in the same order as the selection list.
                if (mUiData.getSelectedEntities().size() < productModel.getAttributes().size()) {
                    showToast("请选择全部属性");
                } else {
                    for (int i = 0; i < mUiData.getSelectedEntities().size(); i++) {
                        Log.d("selectId", "" + mUiData.getSelectedEntities().get(i).getAttributeMemberId());
                        list.add(String.valueOf(mUiData.getSelectedEntities().get(i).getAttributeMemberId()));
                    }
                    for (int n = 0; n < data.get(skuPosition).getSpec_price().size(); n++) {
                        String key = data.get(skuPosition).getSpec_price().get(n).getKey();
                        if (key.equals(getSelectedId())) {
                            specId = String.valueOf(data.get(skuPosition).getSpec_price().get(n).getId());
                        }
                    }
                    // The list is cleared before submitting so the next press starts empty.
                    list.clear();
                    submitResult(specId);
                }
            }
        });
        for (int i = 0; i < productModel.getAttributes().size(); i++) {
            View viewList = this.getLayoutInflater().inflate(R.layout.bottom_sheet_group, null);
            TextView tvTitle = (TextView) viewList.findViewById(R.id.tv_title);
            RecyclerView recyclerViewBottom = (RecyclerView) viewList.findViewById(R.id.recycler_bottom);
            tvTitle.setText(productModel.getAttributes().get(i).getName());
            SkuAdapter skuAdapter = new SkuAdapter(productModel.getAttributes().get(i).getAttributeMembers(), this);
            mUiData.getAdapters().add(skuAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            recyclerViewBottom.setLayoutManager(gridLayoutManager);
            recyclerViewBottom.setAdapter(skuAdapter);
            llList.addView(viewList);
        }
        mUiData.setResult(Sku.skuCollectionData(productModel.getProductStocks()));
        for (String key : mUiData.getResult().keySet()) {
            Log.d("SKUResult", "key = " + key + " value = " + mUiData.getResult().get(key));
        }
        for (SkuAdapter adapter : mUiData.getAdapters()) {
            ItemClickListener listener = new ItemClickListener(mUiData, adapter, data.get(skuPosition).getSpec_price(), null);
            adapter.setOnClickListener(listener);
        }
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            Log.d("adapterSize", "" + mUiData.getAdapters().size());
            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                // Each member is looked up by its own id. A missing entry or a stock of 0 or less
                // marks it status 2.
                if (mUiData.getResult().get(entity.getAttributeMemberId() + "") == null || mUiData.getResult().get(entity.getAttributeMemberId() + "").getStock() <= 0) {
                    entity.setStatus(2);
                }
            }
        }
        mUiData.setBottomSheetDialog(new BottomSheetDialog(this));
        mUiData.getBottomSheetDialog().setContentView(view);
        // The content's parent is the view that BottomSheetBehavior controls. measure(0, 0)
        // measures with unspecified size, so the peek height is the content's full height and the
        // whole sheet shows at once.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
        mUiData.getBottomSheetDialog().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all three bus subscriptions so later events no longer reach this activity's
        // views.
        mFramSubscription.unsubscribe();
        mSuccessSubscription.unsubscribe();
        mItemClickSubscription.unsubscribe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back mirrors back_def: it posts chopper_fram and finishes. super.onKeyDown is
        // skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxBus.getDefault().post("chopper_fram");
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
