/*
 * Lets a user file an after-sales request for the order given by the intent extras orderid,
 * goods_id and order_type. The user picks a request type through radio buttons, which set
 * reasonType, and through a popup list, which sets the label and the amount row's visibility. The
 * user also types a description and amount and attaches up to three photos through a camera/album
 * dialog; the results arrive in onActivityResult and are kept in the file array. Commit uploads
 * the kept photos one at a time to Qiniu, fetching a token before each, and chains through the
 * completion listener until every photo is sent. It then posts the form with the comma-joined
 * photo URLs.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.refund;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.Qiniu;
import wd.android.wode.wdbusiness.fit_tools.camera.CameraUtil;
import wd.android.wode.wdbusiness.request.bean.RefundReasonInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatQiniuTokenInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * 申请售后
 */
public class PlatRefundReasonActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.input_je)
    ClearEditText inputJe;
    @Bind(R.id.tkje)
    RelativeLayout tkje;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    /**
     * Popup listing the three labels from getData(); it is anchored to the tapped type view each
     * time it is shown.
     */
    private ListPopupWindow listPopupWindow;
    private int position = -1;
    private CameraUtil cameraUtil;
    /**
     * Picture-source dialog shared by all three image slots; its two rows route their clicks back
     * into onClick.
     */
    private BaseDialog imgDialog;
    /**
     * Set together with filePosition by an image-slot click and read when the crop result arrives,
     * so the photo lands in the slot tapped last.
     */
    private ImageView refundImg;
    /**
     * One pending file per image slot, index 0 to 2; a null entry means that slot has no photo
     * yet.
     */
    private File[] file = new File[3];
    private int filePosition = -1;
    private Qiniu qiniu;
    /**
     * Reset to 0 on commit and advanced by the completion listener after each finished upload.
     */
    private int currPosition = -1;//当前正在上传的位置
    /**
     * Number of non-null slots in file; the upload chain sends file[0] through file[addFileCount -
     * 1].
     */
    private int addFileCount = 0;
    /**
     * Comma-separated uploaded photo URLs sent with the request; rebuilt from empty on every
     * commit.
     */
    private String fileNwPath = "";
    /**
     * Value sent as the request type; the radio listeners set it to "1", "2" or "0".
     */
    private String reasonType = "1";//退货原因类型
    @Bind(R.id.radio1)
    RadioButton radio1;
    @Bind(R.id.radio2)
    RadioButton radio2;
    @Bind(R.id.radio3)
    RadioButton radio3;

    @Override
    public int layoutResId() {
        return R.layout.activity_refund_reason;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("申请售后");
        initDialog();
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(this);
        }
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(this);
        }
        // onItemClick reads getData() again to set the label, so list index i and the shown text
        // refer to the same entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getData());
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(this);
        //初始化七牛上传
        qiniu = new Qiniu();
        qiniu.initUpLoadQiNiu();
        qiniu.setOnqiniuUploadProgressListener(new Qiniu.QiniuUploadProgressListener() {
            @Override
            public void progress(double percent) {

            }
        });

        // Runs after each photo upload. It appends the returned key as a URL, advances
        // currPosition, then uploads the next file or submits the form. With two photos, slot 0
        // gives "url0" and currPosition becomes 1; since 2 > 1, a comma is added and slot 1 is
        // uploaded. That gives "url0,url1" and currPosition 2, so the form is sent.
        qiniu.setOnQiniuUploadCompleteListener(new Qiniu.QiniuUploadCompleteListener() {
            @Override
            public void complete(String key) {
                fileNwPath += "http://bucket.example/" + key;

                currPosition++;
                try {

                    if (addFileCount > currPosition) {
                        fileNwPath += ",";
                        reqQniu(currPosition);//再次上传
                    } else {
                        // Description and amount are read at this moment, so edits made while
                        // uploads run are included.
                        refundReasonCommit("", content.getText().toString(), inputJe.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Checking radio1 from code does not fire its click listener, so the default reasonType of
        // "1" is what keeps the two in step.
        radio1.setChecked(true);
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonType = "1";
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonType = "2";
            }
        });
        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third radio maps to "0", not "3".
                reasonType = "0";
            }
        });
    }

    private List<String> getData() {
        List<String> data = new ArrayList<>();
        data.add("退款(仅退款不退货)");
        data.add("退货退款");
        data.add("换货");
        return data;
    }

    /**
     * Handles the ButterKnife-bound views and also the picture dialog's two rows, which initDialog
     * registers with this activity as their click listener.
     */
    @Override
    @OnClick({R.id.commit, R.id.type, R.id.img1, R.id.img2, R.id.img3})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.commit:
                String cContent = content.getText().toString();
                String cJe = inputJe.getText().toString();
                // The chain starts at slot 0 with an empty URL list. With no photos attached,
                // addFileCount is 0 and the form is sent at once with an empty fileNwPath.
                currPosition = 0;//从零开始
                fileNwPath = "";
                try {
                    if (addFileCount > currPosition) {
                        reqQniu(currPosition);
                    } else {

                        refundReasonCommit("", cContent, cJe);//提交
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.type:
                listPopupWindow.setAnchorView(v);
                listPopupWindow.show();
                break;
            case R.id.img1:
                imgDialog.show();
                // Records which view and which file slot the next cropped photo belongs to.
                refundImg = img1;
                filePosition = 0;
                break;
            case R.id.img2:
                imgDialog.show();
                refundImg = img2;
                filePosition = 1;

                break;
            case R.id.img3:
                imgDialog.show();
                refundImg = img3;
                filePosition = 2;

                break;
            case R.id.dialog_ll_shoot:
                // Both dialog rows request storage and camera permission together; on refusal only
                // a toast is shown and nothing opens.
                Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                cameraUtil.openCamera();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                Toast.makeText(getApplicationContext(), "你已关闭相机功能,请手动打开再使用", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.dialog_ll_photos:
                Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                cameraUtil.selectFromAlbum();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                Toast.makeText(getApplicationContext(), "你已关闭相机功能,请手动打开再使用", Toast.LENGTH_SHORT).show();
                            }
                        });

                break;
        }
    }

    /**
     * 退货接口调用
     */
    private void refundReason() {
        basePresenter.getReqUtil().post("http://shop.example/index.php/api/order/returnGoods", ReqParam.refundReasonParam("refund", getIntent().getStringExtra("orderid")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                RefundReasonInfo reasonInfo = JSON.parseObject(response.body(), RefundReasonInfo.class);
                if (reasonInfo.getStatus() != 0) {
                    RefundReasonInfo.Result.Refund refund = reasonInfo.getResult().getRefund();
                    if (refund != null) {
                        String rtype = getData().get(Integer.parseInt(refund.getRtype()));
                        type.setText(rtype);
                        content.setText(refund.getContent());
                        inputJe.setText(refund.getPrice());

                        if (refund.getRtype().equals("0")) {
                            tkje.setVisibility(View.VISIBLE);
                        }
                        if (refund.getRtype().equals("1")) {
                            tkje.setVisibility(View.VISIBLE);
                        }
                        if (refund.getRtype().equals("2")) {
                            tkje.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Both callers pass cReason as an empty string. The goods_id extra goes through
     * getExtras().get and String.valueOf, so it is sent as text whatever type it was stored as.
     * order_type falls back to 0 when absent.
     */
    private void refundReasonCommit(String cReason, String cContent, String cJe) {
        if (TextUtils.isEmpty(reasonType)) {
            Toast.makeText(this, "请选择售后类型", Toast.LENGTH_SHORT).show();
        } else {

            basePresenter.getReqUtil().post("http://shop.example/index.php/api/order/returnGoods", PlatReqParam.recordRefundOrderParam("", reasonType, cJe,
                    cReason, cContent, getIntent().getStringExtra("orderid"), String.valueOf(getIntent().getExtras().get("goods_id")), "", fileNwPath, getIntent().getIntExtra("order_type", 0) + ""), new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) {
                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                    // A code of 0 shows the server's message and keeps this screen open; any other
                    // code counts as success, opens PlatRefundResultActivity and closes this
                    // activity.
                    if (basePlatInfo.getCode() == 0) {
                        Toast.makeText(PlatRefundReasonActivity.this, basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PlatRefundReasonActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(PlatRefundReasonActivity.this, PlatRefundResultActivity.class));
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Choices 0 and 1 show the amount row tkje and choice 2 hides it. The list choice changes only
     * the label, this row and position, not reasonType.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                tkje.setVisibility(View.VISIBLE);
                break;
            case 1:
                tkje.setVisibility(View.VISIBLE);
                break;
            case 2:
                tkje.setVisibility(View.GONE);
                break;
        }
        listPopupWindow.dismiss();
        position = i;
        type.setText(getData().get(i));
    }

    /**
     * @Title: initDialog
     * @Description: 初始化弹框
     * @return: void
     */
    public void initDialog() {
        if (imgDialog == null) {
            imgDialog = new BaseDialog(this);
            imgDialog.setCanceledOnTouchOutside(true);
        }
        // The content layout is set before the two rows are looked up, since findViewById on the
        // dialog searches that layout.
        imgDialog.setContentView(R.layout.dialog_headimg);

        imgDialog.findViewById(R.id.dialog_ll_photos).setOnClickListener(this);
        imgDialog.findViewById(R.id.dialog_ll_shoot).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks end here without touching any slot or the count.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CameraUtil.REQUEST_ALBUM: // 表示调用相册
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 4.4及以上系统使用这个方法处理照片
                    cameraUtil.handleImageOnKitKat(data);
                } else {
                    // 4.4以下系统使用这个方法处理照片
                    cameraUtil.handleImageBeforeKitKat(data);
                }
                break;
            case CameraUtil.REQUEST_CAMERA:
                // A camera shot is passed on to cropping; the photo is stored only when
                // REQUEST_CROP returns.
                cameraUtil.cropPhoto();
                break;
            case CameraUtil.REQUEST_CROP:

                imgDialog.dismiss();
                Bitmap photoBmp = null;
                // If the output URI is null, the slot's image is cleared with a null bitmap but
                // the temp file is still stored. An IOException while loading returns before
                // anything is stored.
                if (cameraUtil.getOutputUri() != null) {
                    try {
                        photoBmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), cameraUtil.getOutputUri());
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                if (refundImg != null) {
                    refundImg.setImageBitmap(photoBmp);
                }
                // 替换已选的图片时不再计数
                if (file[filePosition] == null) {
                    addFileCount++;
                }
                // The slot takes the helper's current temp file, replacing any earlier file for
                // that slot.
                file[filePosition] = cameraUtil.getTempFile();
                // Reveals the next slot as the count grows: the first photo shows img2 and the
                // second shows img3.
                if (addFileCount == 1) {
                    img2.setVisibility(View.VISIBLE);
                }
                if (addFileCount == 2) {
                    img3.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取七牛token
     */
    private void reqQniu(final int currPosition) {
        // Fetches a fresh token before each photo; currPosition here is the parameter captured by
        // the callback, not the field. A nonzero code is taken as a valid token and uploads
        // file[currPosition] under a key made from the current time. Otherwise a toast is shown
        // and the chain stops, so the form is not sent.
        basePresenter.getReqUtil().post("http://shop.example/index.php/api/members/getQiniuToken", PlatReqParam.qiniuTokenParam("android"), new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) {
                PlatQiniuTokenInfo tokenInfo = JSON.parseObject(response.body(), PlatQiniuTokenInfo.class);
                //判断七牛token是否有效
                if (tokenInfo.getCode() != 0) {
                    qiniu.takeUpload(file[currPosition], DateUtils.getCurrentTime() + "", tokenInfo.getData());
                } else {
                    Toast.makeText(PlatRefundReasonActivity.this, "图片上传失败,请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
