/*
 * Runs a camera barcode/QR scanner and routes each decoded URL by asking the server what kind of
 * code it is. initView hands the preview, crop views and the scan mode read in onCreate to a
 * ScanManager, which reports back through scanResult or scanError; onResume and onPause forward to
 * that manager, so initView must run first. A decoded URL is posted for checking: payment codes
 * open Scan2PayActivity, other recognized codes are fetched by requestData, mall links register
 * the saved account, and anything else shows a message. A gallery image can be picked instead and
 * is handed to the same ScanManager.
 */
package wd.android.wode.wdbusiness.platform.scan;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.zxing.Result;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.Scan2PayActivity;
import wd.android.wode.wdbusiness.platform.scan.decode.Utils;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.CommonScanBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.LogUtils;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SystemUtility;

public final class CommonScanActivity extends BaseActivity implements ScanListener, View.OnClickListener {

    static final String TAG = CommonScanActivity.class.getSimpleName();

    SurfaceView scanPreview = null;
    View scanContainer;
    View scanCropView;
    ImageView scanLine;

    ScanManager scanManager;

    @Bind(R.id.scan_image)
    ImageView scan_image;
    @Bind(R.id.scan_hint)
    TextView scan_hint;

    TextView qrcode_g_gallery, qrcode_ic_back;
    TextView iv_light;

    /**
     * Scan mode flags from the launching intent; defaults to ALL_MODE (0x300, barcode and QR code)
     * when the extra is absent.
     */
    private int scanMode;

    /**
     * Server URL built in scanResult for recognized non-payment codes; requestData reads it, so it
     * must be set before that call.
     */
    private String mUrl;

    /**
     * Request code tagging the gallery pick so onActivityResult handles only that result.
     */
    final int PHOTOREQUESTCODE = 1111;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Keeps the display on while the camera preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Fills scan_image and scan_hint through the generated binder; onResume touches
        // scan_image, so this has to come before it.
        ButterKnife.bind(this);//必须要写
        scanMode = getIntent().getIntExtra(Constant.REQUEST_SCAN_MODE, Constant.REQUEST_SCAN_MODE_ALL_MODE);
        initView();

    }

    @Override
    public int layoutResId() {
        return R.layout.activity_scan_code;
    }

    void initView() {
        scanPreview = (SurfaceView) findViewById(R.id.capture_preview);
        scanContainer = findViewById(R.id.capture_container);
        scanCropView = findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);

        qrcode_g_gallery = (TextView) findViewById(R.id.qrcode_g_gallery);
        qrcode_g_gallery.setOnClickListener(this);
        qrcode_ic_back = (TextView) findViewById(R.id.qrcode_ic_back);
        qrcode_ic_back.setOnClickListener(this);
        iv_light = (TextView) findViewById(R.id.iv_light);
        iv_light.setOnClickListener(this);

        // The activity is both the context and the ScanListener, so the manager's decoded results
        // and errors come back to scanResult and scanError.
        scanManager = new ScanManager(this, scanPreview, scanContainer, scanCropView, scanLine, scanMode, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        scanManager.onResume();
        // Hides the still image view every time scanning resumes.
        scan_image.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        scanManager.onPause();
    }

    @Override
    public void scanResult(Result rawResult, Bundle bundle) {
        // The decoded text is treated as a URL throughout and is captured final for the nested
        // callbacks.
        final String url = rawResult.getText();
        LogUtils.logInfo("ScanLog", "scan url:" + url);
        // Asks the server to classify the URL; every branch below runs inside this response
        // callback.
        basePresenter.getReqUtil().post("http://www.vendor-portal.example/index.php/api/check/checkUrl", PlatReqParam.checkUrl(url),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        CommonScanBean commonScanBean = JSON.parseObject(response.body(), CommonScanBean.class);
                        // Code 1 means the server recognized the code; this branch ends with
                        // return, so the mall and error handling below is skipped.
                        if (commonScanBean.getCode() == 1) {
                            if (commonScanBean.getData().getType() == 1) {//确定是收款二维码
                                Intent intent = new Intent(CommonScanActivity.this, Scan2PayActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                                finish();
                            } else {//如果不是，再判断是否是注册二维码或者商品二维码
                                //商品二维码或者注册二维码进行处理
                                mUrl = "http://www.vendor-portal.example/" + url.substring(url.indexOf("index.php"));
                                requestData();
                            }
                            return;
                        }
                        // Not recognized by the server: a URL containing the mall host string is
                        // taken as a mall link.
                        if(url.indexOf("mall.partner.example")!=-1){
                            try {
                                // Stores the text after app/ as openid, e.g. a URL ending in
                                // /app/abc gives abc; a URL without app/ throws
                                // ArrayIndexOutOfBoundsException, which the catch below prints.
                                SPUtil.put("openid",url.split("app/")[1]);
                                ReqParam.refreshOpenId();
                                // Registers with the mobile and password saved in SPUtil; on
                                // status 1 the activity sets JumpCode.FROM_SAN as its result code
                                // and closes, otherwise it stays open.
                                basePresenter.getReqUtil().post("https://mall.partner.example/app/index.php?c=entry&do=api&m=vslai_shop&p=register_nl_api&stmap=mobile",
                                        ReqParam.scanToParam(String.valueOf(SPUtil.get("mobile","")),String.valueOf(SPUtil.get("password",""))), new OkGoUtils.CallBackListener() {
                                            @Override
                                            public void response(Response<String> response) throws Exception {
                                                BaseInfo baseInfo = JSON.parseObject(response.body(),BaseInfo.class);
                                                if(baseInfo.getStatus()==1){
                                                    setResult(JumpCode.FROM_SAN);
                                                    finish();
                                                }
                                            }
                                        });
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            // Code 0 carries a server message to show; any other code asks for a
                            // store code and restarts scanning through reScan after 5000 ms (5 s).
                            if (commonScanBean.getCode() == 0) {
                                showToast(commonScanBean.getMsg());
                            } else {
                                Toast.makeText(getApplicationContext(), "请扫描指定店铺二维码", Toast.LENGTH_LONG).show();
                                new Handler(new Handler.Callback() {

                                    @Override
                                    public boolean handleMessage(Message msg) {
                                        scanManager.reScan();
                                        return false;
                                    }
                                }).sendEmptyMessageDelayed(0, 5000);

                            }
                        }

                    }
                });

    }

    @Override
    public void scanError(Exception e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        // Errors whose message begins with the camera prefix also hide the preview; the null check
        // keeps startsWith from failing on a message-less exception, and other errors only show
        // the toast.
        if (e.getMessage() != null && e.getMessage().startsWith("相机")) {
            scanPreview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the system image picker; the chosen image comes back through onActivityResult with the
     * given request code.
     */
    public void showPictures(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return before any lookup.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case PHOTOREQUESTCODE:
                try {
                    // 获取图片的路径：
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // Reads the file path column for the picked image's content URI; when the
                    // provider leaves that column null, Utils.getPath resolves the URI instead.
                    Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
                    if(cursor.moveToFirst()){
                        int colum_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        String photo_path = cursor.getString(colum_index);
                        if (photo_path == null) {
                                photo_path = Utils.getPath(getApplicationContext(), data.getData());
                        }
                        scanManager.scanningImage(photo_path);
                    }
                } catch (NullPointerException e) { // 如果没选择图片，点击取消按钮或直接关闭图片视图，会引起这个异常 ，将拋出的异常 ，屏蔽掉，避免导致程序停止运行。
                    e.printStackTrace();
                    Toast.makeText(this,"扫码异常",Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the light button toggles the torch through switchLight, back
        // closes the screen, gallery opens the picker tagged with PHOTOREQUESTCODE.
        int id = v.getId();
        switch (id) {
            case R.id.iv_light:
                scanManager.switchLight();
                break;
            case R.id.qrcode_ic_back:
                finish();
                break;
            case R.id.qrcode_g_gallery:
                showPictures(PHOTOREQUESTCODE);
                break;
            default:
                break;
        }
    }

    private void requestData() {
        // Sends mUrl, set just before in scanResult, with a facility header of 1 and a safe header
        // from SystemUtility; code 1 closes the scanner after a success toast, any other code
        // shows the server's message.
        OkGo.<String>get(mUrl).headers("facility", "1").headers("safe", SystemUtility.getAseString()).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                if (basePlatInfo.getCode() == 1) {
                    showToast("扫描成功");
                    CommonScanActivity.this.finish();
                } else {
                    showToast(basePlatInfo.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(CommonScanActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

        });
    }
}
