/*
 * Lets the user rate and review each goods item of one order, attaching up to three uploaded
 * photos per item. onCreate builds the list adapter from whichever order extra was passed and
 * gives each row three empty photo slots in photos. Tapping a row's image calls takePhoto, which
 * opens a dialog to shoot or pick a picture. onActivityResult then fetches an upload token and
 * hands the file to the Qiniu helper, whose completion listener loads the image into the tapped
 * view and stores its URL in that row's slot. commit later posts one row's rating, text, anonymity
 * flag and comma-joined photo URLs.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.comment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.Qiniu;
import wd.android.wode.wdbusiness.fit_tools.camera.CameraUtil;
import wd.android.wode.wdbusiness.request.bean.OrderListInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderDetailsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatQiniuTokenInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public class PlatOrderCommentActivity extends BaseActivity implements CommentListAdapter.OnCommitCallBackListener, CommentListAdapter.OnTakingPhotoListener {

    /**
     * Filled by PlatOrderCommentActivity$$ViewBinder.bind; the adapter's rows are shown in this
     * list.
     */
    @Bind(R.id.list)ListView list;

    private CommentListAdapter commentListAdapter;
    private ArrayList<OrderListInfo.Result.List.Goods> goods;
    /**
     * Set when the screen is opened with the "order" extra; when it is null, listDatas from the
     * "orders" extra supplies the rows instead.
     */
    private PlatOrderListInfo.data.Data listData;
    private PlatOrderDetailsInfo.data.orderInfo listDatas;

    private BaseDialog imgDialog;
    private CameraUtil cameraUtil;
    private Qiniu qiniu;
    // Each goods row's three photo slots, by the row's position in the list.
    private ArrayList<ArrayList<String>> photos= new ArrayList<>();

    @Override
    public int layoutResId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("评论");
        listData = (PlatOrderListInfo.data.Data) getIntent().getSerializableExtra("order");
        listDatas = (PlatOrderDetailsInfo.data.orderInfo) getIntent().getSerializableExtra("orders");
        // Without the "order" extra the rows come from the detail's goods list, otherwise from the
        // entry's order goods; the adapter receives null for the source not used.
        if (listData==null){
            commentListAdapter=new CommentListAdapter(PlatOrderCommentActivity.this,null,listDatas.getGoods_list());
        }else {
            commentListAdapter=new CommentListAdapter(PlatOrderCommentActivity.this,listData.getOrder_goods(),null);
        }
        list.setAdapter(commentListAdapter);
        commentListAdapter.setOnCommitCallBackListener(this);
        commentListAdapter.setOnTakingPhotoListener(this);

        initDialog();
        cameraUtil = new CameraUtil(this);
        // The slots are created after the adapter exists, so there is one per row; each starts as
        // three empty strings, so a row with no photos commits as ",,".
        for (int i = 0; i < commentListAdapter.getCount(); i++) {
            photos.add(new ArrayList<>(Arrays.asList("", "", "")));
        }
        qiniu = new Qiniu();
        qiniu.initUpLoadQiNiu();
        // The progress callback is left empty, so no upload progress is shown.
        qiniu.setOnqiniuUploadProgressListener(new Qiniu.QiniuUploadProgressListener() {
            @Override
            public void progress(double percent) {

            }
        });

    }

    @Override
    public void commit(int poition,String anonymity,String goodid, float ratingConut, String descript) {
        // Sends the good id, description, rating as text (4.5f becomes "4.5"), anonymity flag and
        // that row's three slots joined by commas, with the row chosen by its position.
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/members/addGoodsComment", PlatReqParam.addCommentParam(goodid, descript,String.valueOf(ratingConut), listToArrayWithComma(photos.get(poition)), anonymity), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                // Codes 0 and 2 show the failure toast and keep the screen open; any other code
                // shows the success toast and finishes the activity, so a single row's comment
                // closes the whole screen.
                if(basePlatInfo.getCode() == 0||basePlatInfo.getCode()==2){
                    Toast.makeText(getApplicationContext(),"提交失败",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getApplicationContext(),"提交成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    @Override
    public void takePhoto(final ImageView view) {
        imgDialog.show();
        // The row's slot list is looked up now, from the tapped view's position in the list, and
        // captured for the upload callback.
        final ArrayList<String> rowPhotos = photos.get(list.getPositionForView(view));
        // Each call replaces the one completion listener, so a finished upload always goes to the
        // image tapped most recently.
        qiniu.setOnQiniuUploadCompleteListener(new Qiniu.QiniuUploadCompleteListener() {
            @Override
            public void complete(String key) {
                Glide.with(PlatOrderCommentActivity.this).load("http://img.example/"+key).into(view);
                // The view id picks the slot: img1, img2 and img3 fill indexes 0, 1 and 2, while
                // any other id only gets the image loaded.
                if (view.getId()==R.id.img1){
                    rowPhotos.set(0,"http://img.example/"+key);
                }
                if (view.getId()==R.id.img2){
                    rowPhotos.set(1,"http://img.example/"+key);
                }
                if (view.getId()==R.id.img3){
                    rowPhotos.set(2,"http://img.example/"+key);
                }
            }
        });
    }

    /**
     * Joins without a trailing comma: ["a","","c"] gives "a,,c", and an empty list gives an empty
     * string.
     */
    private String listToArrayWithComma(ArrayList<String> photos) {
        String content = "";
        for (int i = 0; i < photos.size(); i++) {
            content += photos.get(i);
            if (i < photos.size() - 1) {
                content += ",";
            }
        }
        return content;
    }

    public void initDialog() {
        // The dialog is created once and reused; the content view and both click listeners are set
        // again on each call, and both route to this activity's onClick.
        if (imgDialog == null) {
            imgDialog = new BaseDialog(this);
            imgDialog.setCanceledOnTouchOutside(true);
        }
        imgDialog.setContentView(R.layout.dialog_headimg);
        imgDialog.findViewById(R.id.dialog_ll_photos).setOnClickListener(this);
        imgDialog.findViewById(R.id.dialog_ll_shoot).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Request code 9010 brings the picker's result back to the matching case in
            // onActivityResult.
            case R.id.dialog_ll_shoot:
                //打开相机
                PhotoPicker.builder()
                        .setOpenCamera(true)
                        .start(this, 9010);
                break;
            case R.id.dialog_ll_photos:
                //打开相册
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                cameraUtil.selectFromAlbum();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                Toast.makeText(getApplicationContext(), "你已关闭相机功能," +
                                        "请手动打开再使用", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns here, so the choice dialog stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Album and camera results are passed to CameraUtil; only the REQUEST_CROP and 9010
            // cases start an upload.
            case CameraUtil.REQUEST_ALBUM:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    cameraUtil.handleImageOnKitKat(data);
                } else {
                    cameraUtil.handleImageBeforeKitKat(data);
                }
                break;
            case CameraUtil.REQUEST_CAMERA:
                cameraUtil.cropPhoto();
                break;
            case CameraUtil.REQUEST_CROP:
                imgDialog.dismiss();

                //相册或拍照选择照片后获取七牛token
                basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/members/getQiniuToken", PlatReqParam.qiniuTokenParam("android"), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        PlatQiniuTokenInfo qiniuTokenInfo = JSON.parseObject(response.body(),PlatQiniuTokenInfo.class);
                        // Code 0 shows the server's message and uploads nothing; any other code
                        // carries the token in data.
                        if (qiniuTokenInfo.getCode()==0){
                            Toast.makeText(getApplicationContext(), qiniuTokenInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }else {
                            qiniu.takeUpload(cameraUtil.getTempFile(), "" + DateUtils.getCurrentTime(),qiniuTokenInfo.getData());
                        }
                    }
                });

                break;
            case 9010://相机
                imgDialog.dismiss();

                //相机拍照后，获取七牛token
                basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/members/getQiniuToken", PlatReqParam.qiniuTokenParam("android"), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        PlatQiniuTokenInfo platQiniuTokenInfo = JSON.parseObject(response.body(),PlatQiniuTokenInfo.class);
                        if(platQiniuTokenInfo.getCode() != 0){
                            qiniu.takeUpload(new File(data.getStringExtra("CAMEAR_PATH")), "" + DateUtils.getCurrentTime(),platQiniuTokenInfo.getData());
                        }
                    }
                });

                break;
        }
    }
}
