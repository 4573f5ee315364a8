/*
 * Collects an upgrade application (contact, contact method, region, detailed address, ID number,
 * front and back photos), uploads both photos and submits an order. Level, id and number arrive as
 * intent extras and are shown read-only. Region choices and picked photos come back as RxBus
 * events subscribed in onCreate. Submission runs as a chain: the look button validates the form
 * and fetches an upload token, then the first front photo is uploaded. The shared handler then
 * starts UploadImage for the back photo and finally posts the order, opening ContractActivity on
 * success.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.nanchen.compresshelper.CompressHelper;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.Qiniu;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.PicSelectBackAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.PicSelectFrontAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.ServiceUpBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.CitySelectDialog;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CityBean;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CitySelectBean;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.ImagePath;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.ImagePaths;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatQiniuTokenInfo;
import wd.android.wode.wdbusiness.utils.CommonUtils;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.ActionSheetDialog;

/**
 * 服务商升级
 */

public class ServiceUpgradeActivity extends BaseActivity implements PicSelectFrontAdapter.OnRecyclerViewItemClickListener, PicSelectBackAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.up_lever_tv)
    TextView mUpLeverTv;
    @Bind(R.id.up_id_tv)
    TextView mUpIdTv;
    @Bind(R.id.up_port_tv)
    TextView mUpPortTv;
    @Bind(R.id.contacts_et)
    EditText mContactsEt;
    @Bind(R.id.cont_sign_et)
    EditText mContSignEt;
    @Bind(R.id.company_address)
    TextView mCompanyAddress;
    @Bind(R.id.company_address_tv)
    TextView mCompanyAddressTv;
    @Bind(R.id.select_add_ll)
    RelativeLayout mSelectAddLl;
    @Bind(R.id.add_detail_et)
    EditText mAddDetailEt;
    @Bind(R.id.id_num_et)
    EditText mIdNumEt;
    @Bind(R.id.look)
    TextView mLook;
    @Bind(R.id.ry_front)
    RecyclerView mRyFront;
    @Bind(R.id.ry_back)
    RecyclerView mRyBack;
    private CitySelectDialog mCitySelectDialog;
    private CityBean mCityBean;
    /**
     * Intent extras read in onCreate; level is displayed and later passed to ContractActivity,
     * while facilitator_level is sent with the order.
     */
    private String level, id, number, facilitator_level;
    /**
     * Region ids from the latest CitySelectBean event; they stay 0 until one arrives and are sent
     * as strings with the order.
     */
    private int province, city, area;
    /**
     * Created once the token request succeeds and handed to UploadImage for the second upload.
     */
    private UploadManager uploadManager;
    private boolean isExist = false, isExistImage = false, isExistLogo = false;
    /**
     * The token response is kept so the handler can pass it on to the back-photo upload.
     */
    private PlatQiniuTokenInfo platQiniuTokenInfo;
    private double[] progressLogo, progressImage;
    private Qiniu qiniu;
    /**
     * Message codes for the handler, telling the front-photo result apart from the back-photo
     * result.
     */
    private static final int QI_NIU_UPLOAD_OK_LOGO = 8091;
    private static final int QI_NIU_UPLOAD_OK_IMAGE = 8092;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case QI_NIU_UPLOAD_OK_LOGO:
                    // logo is set here before the later order post reads it.
                    logo = msg.obj.toString();
                    UploadImage(uploadManager, platQiniuTokenInfo);
                    break;
                case QI_NIU_UPLOAD_OK_IMAGE:
                    // With both URLs stored, the order is posted.
                    image = msg.obj.toString();
                    // The form fields are read again at this moment, so edits made during the
                    // uploads are what gets sent; the region ids become strings by concatenation
                    // with "".
                    basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/o2o_Apply/FacilitatorUpOrder", PlatReqParam.facilitatoruporder(mContactsEt.getText().toString().trim(), mContSignEt.getText().toString().trim(), province + "", city + "", area + "", mAddDetailEt.getText().toString().trim(), facilitator_level, logo, image, mIdNumEt.getText().toString().trim()), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            ServiceUpBean serviceUpBean = JSON.parseObject(response.body(), ServiceUpBean.class);
                            // This API treats code 0 as the failure case and shows its message;
                            // any other code carries order_id and price for the contract screen.
                            if (serviceUpBean.getCode() == 0) {
                                showToast(serviceUpBean.getMsg());
                            } else {
                                startActivity(new Intent(ServiceUpgradeActivity.this, ContractActivity.class).putExtra("id", serviceUpBean.getData().getOrder_id()).putExtra("price", serviceUpBean.getData().getPrice()).putExtra("level", level));
                            }

                        }
                    });
                    break;
            }
        }
    };
    /**
     * URLs of the uploaded front and back photos, written only by the handler.
     */
    private String logo, image;
    /**
     * These hold the most recent batch of front and back photo paths, while the adapters keep the
     * accumulated lists.
     */
    private List<String> imagePath1;
    private List<String> imagePath2;
    private PicSelectFrontAdapter adapter;
    private PicSelectBackAdapter adapters;
    private Subscription mCitySubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_serviceupgrade;
    }

    @Override
    protected void onDestroy() {
        // Disposes of the region-selection subscription before the base teardown.
        mCitySubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("服务商升级");
        level = getIntent().getStringExtra("level");
        id = getIntent().getStringExtra("id");
        number = getIntent().getStringExtra("number");
        facilitator_level = getIntent().getStringExtra("facilitator_level");
        // initView comes after the extras are read because it displays them.
        initView();
        // Each region choice from the city dialog updates the three ids and the visible address
        // text; observeOn keeps the view update on the main thread.
        mCitySubscription = RxBus.getDefault().toObservable(CitySelectBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<CitySelectBean>() {
            @Override
            public void onNext(CitySelectBean s) {
                Log.d("CitySelectBean", JSON.toJSONString(s.getAddName()));
                Log.d("CitySelectBean", JSON.toJSONString(s.getProvince()));
                Log.d("CitySelectBean", JSON.toJSONString(s.getCity()));
                Log.d("CitySelectBean", JSON.toJSONString(s.getArea()));
                province = s.getProvince();
                city = s.getCity();
                area = s.getArea();
                mCompanyAddressTv.setText(s.getAddName());
            }
        });
        // Front-photo events, posted by onActivityResult for request codes 9010 and 9020.
        RxBus.getDefault().toObservable(ImagePath.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<ImagePath>() {
            @Override
            public void onNext(ImagePath s) {

                if (imagePath1 == null) {
                    imagePath1 = new ArrayList<>();
                }
                if (adapter == null) {
                    adapter = new PicSelectFrontAdapter(ServiceUpgradeActivity.this);
                }
                // imagePath1 is replaced by this event's batch while the adapter's list keeps
                // growing. For example, an event with [a] followed by one with [b] leaves
                // imagePath1 = [b] and adapter data [a, b]. The upload then takes b.
                imagePath1 = s.getImagePath();
                // The first batch becomes the adapter's list directly; later batches are appended
                // at the end of the existing list.
                if (CommonUtils.isEmpty(adapter.getData())) {
                    adapter.setData(imagePath1);
                    mRyFront.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    List<String> data = adapter.getData();
                    data.addAll(data.size(), imagePath1);
                    adapter.setData(data);
                    mRyFront.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Same flow for back photos (request codes 9030 and 9040), feeding imagePath2 and the back
        // adapter.
        RxBus.getDefault().toObservable(ImagePaths.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<ImagePaths>() {
            @Override
            public void onNext(ImagePaths s) {

                if (imagePath2 == null) {
                    imagePath2 = new ArrayList<>();
                }
                if (adapters == null) {
                    adapters = new PicSelectBackAdapter(ServiceUpgradeActivity.this);
                }
                imagePath2 = s.getImagePath();
                if (CommonUtils.isEmpty(adapters.getData())) {
                    adapters.setData(imagePath2);
                    mRyBack.setAdapter(adapters);
                    adapters.notifyDataSetChanged();
                } else {
                    List<String> data = adapters.getData();
                    data.addAll(data.size(), imagePath2);
                    adapters.setData(data);
                    mRyBack.setAdapter(adapters);
                    adapters.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows the extras and prepares the editable fields through UIUtils. Both photo lists get
     * single-column grids whose item clicks come back to onItemClick and onItemClicks.
     */
    private void initView() {
        mUpIdTv.setText(id);
        mUpLeverTv.setText(level);
        mUpPortTv.setText(number);
        UIUtils.editTextClick(mContactsEt);
        UIUtils.editTextClick(mContSignEt);
        UIUtils.editTextClick(mAddDetailEt);
        UIUtils.editTextClick(mIdNumEt);
        // Lists and adapters are created only if still null, so the size checks in onViewClicked
        // have lists to read.
        if (imagePath1 == null)
            imagePath1 = new ArrayList<>();
        if (imagePath2 == null)
            imagePath2 = new ArrayList<>();
        if (adapter == null)
            adapter = new PicSelectFrontAdapter(this);
        if (adapters == null)
            adapters = new PicSelectBackAdapter(this);
        // A span count of 1 lays the pictures out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRyFront.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(this);
        mRyFront.setAdapter(adapter);
        GridLayoutManager gridLayoutManagers = new GridLayoutManager(this, 1);
        mRyBack.setLayoutManager(gridLayoutManagers);
        adapters.setOnItemClickListener(this);
        mRyBack.setAdapter(adapters);
    }

    /**
     * Handles the address row and the look button; the binder's listeners route both clicks here.
     */
    @OnClick({R.id.select_add_ll, R.id.look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_add_ll://选择地址

                // Requests region data with id "0". The response arrives asynchronously and fills
                // the dialog created on the next line.
                getCity("0");
                mCitySelectDialog = new CitySelectDialog(this);
                mCitySelectDialog.show();
                break;
            case R.id.look:
                // Validation follows the form order and stops at the first empty field with a
                // toast, before any network request is made.
                if (TextUtils.isEmpty(mContactsEt.getText().toString().trim())) {
                    showToast("请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(mContSignEt.getText().toString().trim())) {
                    showToast("请填写联系方式");
                    return;
                }
                if (TextUtils.isEmpty(mCompanyAddressTv.getText().toString().trim())) {
                    showToast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(mAddDetailEt.getText().toString().trim())) {
                    showToast("请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(mIdNumEt.getText().toString().trim())) {
                    showToast("请填写身份证号");
                    return;
                }
                // Each photo list needs at least one entry because the uploads read index 0.
                if (imagePath1.size() == 0) {
                    showToast("请上传身份证正面照片");
                    return;
                }
                if (imagePath2.size() == 0) {
                    showToast("请上传身份证反面照片");
                    return;
                }

                // First step of submission: fetch an upload token. The rest of the chain proceeds
                // only inside this callback.
                basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/getQiniuToken", PlatReqParam.qiniuTokenParam("android"), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        platQiniuTokenInfo = JSON.parseObject(response.body(), PlatQiniuTokenInfo.class);
                        // Here a non-zero code is the go-ahead; with code 0 nothing further
                        // happens.
                        if (platQiniuTokenInfo.getCode() != 0) {
                            // Files above 1024*1024 = 1048576 bytes are sent in chunks of 512*1024
                            // = 524288 bytes. A 3145728-byte photo would therefore go up as six
                            // chunks.
                            Configuration config = new Configuration.Builder().chunkSize(512 * 1024)  //分片上传时，每片的大小
                                    .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                                    .connectTimeout(10)           // 链接超时（秒）
                                    .responseTimeout(60)          // 服务器响应超时（秒）
                                    .recorder(null)        // recorder分片上传时，已上传片记录器
                                    .zone(FixedZone.zone2)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                                    .urlConverter(Qiniu.serverUrls())
                                    .build();
                            uploadManager = new UploadManager(config);
                            // The object key is the formatted current time, then eight random
                            // decimal digits, then 99. A digit run of 04718256 gives the time part
                            // followed by 0471825699; UploadImage ends its key with 98 instead.
                            String strRandss = "";
                            for (int i = 0; i < 8; i++) {
                                strRandss += (String.valueOf((int) (Math.random() * 10)));
                            }
                            progressLogo = new double[imagePath1.size()];
                            // Only the first front photo is uploaded, authorised by the token
                            // string from the response.
                            uploadManager.put(imagePath1.get(0), DateUtils.stampToDateData(DateUtils.getCurrentTime() + "") + strRandss + 99, platQiniuTokenInfo.getData(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    String data = imagePath1.get(0);
                                    // A path already containing '?' is forwarded unchanged as the
                                    // logo value, without consulting the upload result.
                                    if (data.indexOf("?") != -1) {
                                        isExistLogo = true;
                                        int start = data.indexOf("?");
                                        int end = data.length();
                                        String avatarss = data;
                                        Message message = Message.obtain();
                                        message.what = QI_NIU_UPLOAD_OK_LOGO;
                                        message.obj = avatarss;
                                        handler.sendMessage(message);
                                    } else {
                                        // Otherwise a failed upload stops the chain here with a
                                        // toast, so neither the back photo nor the order is sent.
                                        if (!info.isOK()) {
                                            showToast("图片上传失败");
                                            return;
                                        }
                                        isExistLogo = false;
                                        // inJustDecodeBounds reads only the image dimensions, not
                                        // the pixels, so they can be appended to the URL; a 1080
                                        // by 1920 photo yields key?1080*1920.
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(imagePath1.get(0), options);
                                        String avatarss = "http://images.mall.example/" + key + "?" + options.outWidth + "*" + options.outHeight;
                                        // Sending through the handler puts the next step, the
                                        // back-photo upload, on the main thread's message queue.
                                        Message message = Message.obtain();
                                        message.what = QI_NIU_UPLOAD_OK_LOGO;
                                        message.obj = avatarss;
                                        handler.sendMessage(message);
                                    }

                                }

                            }, new UploadOptions(null, null, false, new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {

                                }
                            }, null));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Fetches region data for the given id and passes the list to mCitySelectDialog, which must
     * already be assigned when the response arrives.
     */
    private void getCity(String id) {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/members/region", PlatReqParam.goodsReadParam(id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mCityBean = JSON.parseObject(response.body(), CityBean.class);
                mCitySelectDialog.setData(mCityBean.getData());
            }
        });
    }

    /**
     * Front-list clicks: only the position equal to PicSelectFrontAdapter.TAKEPICTURE opens the
     * chooser; other positions do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case PicSelectFrontAdapter.TAKEPICTURE:

                // setCancelable(false) and setCanceledOnTouchOutside(false) block dismissal by the
                // back key and by touches outside the sheet.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Request code 9010 marks a camera shot for the front list
                                        // and 9020 a gallery pick capped at one photo;
                                        // onActivityResult routes on these codes.
                                        PhotoPicker.builder()
                                                .setOpenCamera(true)
                                                .start(ServiceUpgradeActivity.this, 9010);
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        PhotoPicker.builder()
                                                .setShowCamera(true)
                                                .setPhotoCount(1)
                                                .setPreviewEnabled(false)
                                                .start(ServiceUpgradeActivity.this, 9020);
                                    }
                                });
                actionSheetDialog.show();
                actionSheetDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
    }

    /**
     * Mirror of onItemClick for the back list, using PicSelectBackAdapter.TAKEPICTURE and request
     * codes 9030 and 9040.
     */
    @Override
    public void onItemClicks(View view, int position) {
        switch (position) {
            case PicSelectBackAdapter.TAKEPICTURE:

                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        PhotoPicker.builder()
                                                .setOpenCamera(true)
                                                .start(ServiceUpgradeActivity.this, 9030);
                                    }
                                })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        PhotoPicker.builder()
                                                .setShowCamera(true)
                                                .setPhotoCount(1)
                                                .setPreviewEnabled(false)
                                                .start(ServiceUpgradeActivity.this, 9040);
                                    }
                                });
                actionSheetDialog.show();
                actionSheetDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
    }

    /**
     * Turns picker results into RxBus events: front codes post ImagePath and back codes post
     * ImagePaths, and the subscribers in onCreate update the lists. Results other than RESULT_OK
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 9010) {
                ImagePath imagePath = new ImagePath();
                ArrayList<String> photos = new ArrayList<>();
                // Camera shots are compressed first, and the compressed file's path is what gets
                // posted.
                File file = new File(data.getStringExtra("CAMEAR_PATH"));
                photos.add(CompressHelper.getDefault(this).compressToFile(file).toString());
                imagePath.setImagePath(photos);
                RxBus.getDefault().post(imagePath);
            } else if (requestCode == 9020) {
                ImagePath imagePath = new ImagePath();
                // Gallery picks are posted as returned; nothing is posted if the picker gives no
                // selection list.
                if (data.getStringArrayListExtra("SELECTED_PHOTOS") != null) {
                    imagePath.setImagePath(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    RxBus.getDefault().post(imagePath);
                }
            } else if (requestCode == 9030) {
                ImagePaths imagePath = new ImagePaths();
                ArrayList<String> photos = new ArrayList<>();
                // Back-list camera shot, compressed the same way as the front one.
                File file = new File(data.getStringExtra("CAMEAR_PATH"));
                photos.add(CompressHelper.getDefault(this).compressToFile(file).toString());
                imagePath.setImagePath(photos);
                RxBus.getDefault().post(imagePath);
            } else if (requestCode == 9040) {
                ImagePaths imagePath = new ImagePaths();
                if (data.getStringArrayListExtra("SELECTED_PHOTOS") != null) {
                    imagePath.setImagePath(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    RxBus.getDefault().post(imagePath);
                }
            }
        }
    }

    //上传身份证反面照片
    public void UploadImage(final UploadManager uploadManager, PlatQiniuTokenInfo platQiniuTokenInfo) {
        // Called by the handler once the front photo's URL is stored. It uses the same key scheme
        // as the front upload but with suffix 98, and sends its result as QI_NIU_UPLOAD_OK_IMAGE.
        String strRands = "";
        for (int i = 0; i < 8; i++) {
            strRands += (String.valueOf((int) (Math.random() * 10)));
        }
        progressImage = new double[imagePath2.size()];
        // Only the first back photo is uploaded, with the token kept from the earlier request.
        uploadManager.put(imagePath2.get(0), DateUtils.stampToDateData(DateUtils.getCurrentTime() + "") + strRands + 98, platQiniuTokenInfo.getData(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                String data = imagePath2.get(0);
                // As with the front photo, a path containing '?' is passed through unchanged
                // without checking the upload result.
                if (data.indexOf("?") != -1) {
                    isExistImage = true;
                    int start = data.indexOf("?");
                    int end = data.length();
                    String avatars = data;
                    Message message = Message.obtain();
                    message.what = QI_NIU_UPLOAD_OK_IMAGE;
                    message.obj = avatars;
                    handler.sendMessage(message);
                } else {
                    // A failed upload ends the chain with a toast, and no order is posted.
                    if (!info.isOK()) {
                        showToast("图片上传失败");
                        return;
                    }
                    isExistImage = false;
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath2.get(0), option);
                    // The URL carries the decoded width and height after '?', for example
                    // key?1080*1920.
                    String avatars = "http://images.mall.example/" + key + "?" + option.outWidth + "*" + option.outHeight;
                    Log.d("avatar", avatars);
                    // The handler receives this URL as image and then posts the order.
                    Message message = Message.obtain();
                    message.what = QI_NIU_UPLOAD_OK_IMAGE;
                    message.obj = avatars;
                    handler.sendMessage(message);
                }


            }

        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
            }
        }, null));

    }
}
