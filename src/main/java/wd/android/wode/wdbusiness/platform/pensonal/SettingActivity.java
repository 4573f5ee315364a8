/*
 * Shows the account settings screen: the avatar, nickname and mobile number, an unread-message
 * badge, and entries that open the address, password, contact and about screens or log out.
 * Changing the avatar is a chain that shares the imgDialog, cameraUtil and qiniu fields. The
 * picker dialog's options return images through onActivityResult, which requests an upload token
 * and hands the file to qiniu. The completion listener installed in onCreate then posts the new
 * URL and refreshes the view. Logout asks for confirmation, calls the server, and on success
 * clears stored credentials and closes the screen.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.Qiniu;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;
import wd.android.wode.wdbusiness.fit_tools.camera.CameraUtil;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatQiniuTokenInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

public class SettingActivity extends BaseActivity {


    @Override
    public int layoutResId() {
        return R.layout.activity_mine_setting;
    }

    @Bind(R.id.head)
    ImageView head;

    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.msg_num)
    CircleView msgNum;

    /**
     * Reused for the exit prompt; every exit click resets its title, message and both buttons
     * before showing it.
     */
    private BaseDialog baseDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlatTitle("设置");
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
        if (baseDialog == null) {
            baseDialog = new BaseDialog(this);
        }
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(this);
        }
        //消息
        msgUnRead.getMsg(basePresenter, msgNum);

        UserInfoTools.getAvatar();
        Glide.with(this)
                .load(UserInfoTools.getAvatar())
                .error(R.mipmap.icon_login_logo)
                .into(head);
        // The nickname is rendered black and enlarged on the first line, and the mobile number
        // follows after a line break.
        name.setText(Html.fromHtml("<font color='black'><big>" + UserInfoTools.getNickname() + "</big></font>" + "<br/>账户：" + UserInfoTools.getMobile()));

        // initDialog must run before any change_head click, because onClick shows imgDialog
        // without a null check.
        initDialog();
        // qiniu is created and its listeners installed here, so uploads started later from
        // onActivityResult report back to the completion handler below.
        qiniu = new Qiniu();
        qiniu.initUpLoadQiNiu();
        qiniu.setOnqiniuUploadProgressListener(new Qiniu.QiniuUploadProgressListener() {
            @Override
            public void progress(double p) {
            }
        });
        qiniu.setOnQiniuUploadCompleteListener(new Qiniu.QiniuUploadCompleteListener() {
            @Override
            public void complete(String key) {
                // The key from the finished upload is appended to a fixed media host, so a key k
                // gives the URL host/k that is sent to the server and shown.
                final String url = "http://media.store.example/" + key;
                basePresenter.getReqUtil().post("http://www.store.example/index.php/api/members/changeAvatar",
                        PlatReqParam.avatarParam(url), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> data) {
                                BasePlatInfo info = JSON.parseObject(data.body(), BasePlatInfo.class);
                                // A code of 0 is reported as failure. Any other code counts as
                                // success, and only then is the image reloaded and the URL stored
                                // through UserInfoTools.
                                if (info.getCode() == 0) {
                                    Toast.makeText(SettingActivity.this, "修改头像失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SettingActivity.this, "修改头像成功", Toast.LENGTH_SHORT).show();
                                    Glide.with(SettingActivity.this)
                                            .load(url).error(R.mipmap.icon_default_head).into(head);
                                    UserInfoTools.setAvatar(url);
                                }
                            }
                        });
            }
        });
    }

    @Override
    @OnClick({R.id.address, R.id.safety, R.id.mine, R.id.about, R.id.exit, R.id.change_head})
    public void onClick(View v) {
        super.onClick(v);
        Intent it;
        // Handles both the six views bound for this activity and the two options inside the picker
        // dialog, which initDialog registers with this activity as their listener.
        switch (v.getId()) {
            case R.id.address:
                // activityType is sent as the string "1", not as a number.
                it = new Intent(this, AddressActivity.class).putExtra("activityType", "1");
                startActivity(it);
                break;
            case R.id.safety:
                it = new Intent(this, ChangePwActivity.class);
                startActivity(it);
                break;
            case R.id.mine:
                it = new Intent(this, ContactActivity.class);
                startActivity(it);
                break;
            case R.id.about:
                it = new Intent(this, AboutUsActivity.class);
                startActivity(it);
                break;
            case R.id.exit:
                baseDialog.setTitle("提示");
                baseDialog.setMessage("确定退出吗?");
                // Button1 only closes the dialog; button2 closes it and then starts the logout
                // request.
                baseDialog.setButton1("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        baseDialog.dismiss();
                    }
                });
                baseDialog.setButton2("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        baseDialog.dismiss();
                        LoginOut();
                    }
                });
                baseDialog.show();
                break;
            //更换头像
            case R.id.change_head:
                imgDialog.show();
                break;
            // The camera option returns with request code 9010, which onActivityResult handles by
            // uploading the file named in the result.
            case R.id.dialog_ll_shoot:
                PhotoPicker.builder()
                        .setOpenCamera(true)
                        .start(this, 9010);
                break;

            case R.id.dialog_ll_photos:
                // The album opens only after both storage and camera permissions are granted; a
                // denial shows a toast and nothing else happens.
                Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                cameraUtil.selectFromAlbum();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                Toast.makeText(getApplicationContext(), "你已关闭相机功能,请手动打开再使用", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                break;
        }
    }


    private BaseDialog imgDialog;
    private CameraUtil cameraUtil;

    /**
     * Creates imgDialog once and reuses it; the content view and option listeners are set on every
     * call, so calling again rebuilds the options and re-registers this activity.
     */
    public void initDialog() {
        if (imgDialog == null) {
            imgDialog = new BaseDialog(this);
            imgDialog.setCanceledOnTouchOutside(true);
        }
        imgDialog.setContentView(R.layout.dialog_headimg);
        imgDialog.findViewById(R.id.dialog_ll_photos).setOnClickListener(this);
        imgDialog.findViewById(R.id.dialog_ll_shoot).setOnClickListener(this);
    }

    private void LoginOut() {
        basePresenter.getReqUtil().post("http://www.store.example/index.php/api/members/logout", null, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> data) {
                BasePlatInfo basePlatInfo = JSON.parseObject(data.body(), BasePlatInfo.class);
                // A code of 0 shows the server's message and leaves the stored login untouched.
                if (basePlatInfo.getCode() == 0) {
                    Toast.makeText(SettingActivity.this, basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // Credentials are cleared by storing empty strings, so these keys stay present
                    // with empty values.
                    SPUtil.put("LoginInfo", "");
                    SPUtil.put("password", "");
                    SPUtil.put("token", "");
                    // The RxBus event lets other subscribers react to the logout before the push
                    // alias is deleted with sequence 0 and this screen closes.
                    RxBus.getDefault().post("loginoutUpdata");
                    JPushInterface.deleteAlias(SettingActivity.this, 0);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CameraUtil.REQUEST_ALBUM:
                // The API level decides which CameraUtil handler reads the album result intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    cameraUtil.handleImageOnKitKat(data);
                } else {
                    cameraUtil.handleImageBeforeKitKat(data);
                }
                break;
            case CameraUtil.REQUEST_CROP:
                // The picker dialog is closed whether or not the crop succeeded; a cancelled crop
                // stops before any network request.
                imgDialog.dismiss();
                if (resultCode != RESULT_OK) {
                    break;
                }
                // A token is fetched first because qiniu.takeUpload needs it as its third
                // argument.
                basePresenter.getReqUtil().post("http://www.store.example/index.php/api/members/getQiniuToken",
                        PlatReqParam.qiniuTokenParam("android"), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> data) {
                                PlatQiniuTokenInfo plat =
                                        JSON.parseObject(data.body(), PlatQiniuTokenInfo.class);
                                // As with the other responses, a code of 0 means no upload starts;
                                // otherwise the cropped temp file from cameraUtil is uploaded.
                                if (plat.getCode() != 0) {
                                    qiniu.takeUpload(cameraUtil.getTempFile(),
                                            "" + DateUtils.getCurrentTime(), plat.getData());
                                }
                            }
                        });
                break;

            case 9010:
                imgDialog.dismiss();
                // no result intent when the camera was cancelled
                if (data == null) {
                    break;
                }
                basePresenter.getReqUtil().post("http://www.store.example/index.php/api/members/getQiniuToken",
                        PlatReqParam.qiniuTokenParam("android"), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                PlatQiniuTokenInfo plat =
                                        JSON.parseObject(response.body(), PlatQiniuTokenInfo.class);
                                if (plat.getCode() != 0) {
                                    // The photo path is read from the "CAMEAR_PATH" extra of the
                                    // result intent, which is captured as the final parameter data
                                    // for use inside this callback.
                                    qiniu.takeUpload(new File(data.getStringExtra("CAMEAR_PATH")),
                                            "" + DateUtils.getCurrentTime(), plat.getData());
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Created in onCreate and shared by both upload branches in onActivityResult.
     */
    private Qiniu qiniu;

}
