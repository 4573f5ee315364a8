/*
 * Screen where the user rates and comments on the goods of one order, with up to three photos. On
 * creation it fetches the order's goods for the id passed in the intent and fills the list with a
 * CommentListAdapter, then registers itself as that adapter's commit and photo listener. A
 * photo-slot tap opens a dialog to choose camera or album; after permission is granted the picture
 * goes through CameraUtil, and the crop result starts a request for an upload token followed by
 * the upload. When the upload completes, the image is shown in the tapped slot and its address is
 * stored in photos. A commit posts the rating, text and all three photo addresses, then closes the
 * screen on success.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.comment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import java.util.ArrayList;
import java.util.List;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.camera.CameraUtil;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.OrderCommentInfo;
import wd.android.wode.wdbusiness.request.bean.OrderListInfo;
import wd.android.wode.wdbusiness.request.bean.QiniuTokenInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.fit_tools.Qiniu;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public class OrderCommentActivity extends BaseActivity implements CommentListAdapter.OnCommitCallBackListener,CommentListAdapter.OnTakingPhotoListener{
    private BaseDialog imgDialog;
    private CameraUtil cameraUtil;
    private ArrayList<OrderListInfo.Result.List.Goods> goods;
    @Bind(R.id.list)
    ListView list;
    private Qiniu qiniu;
    /**
     * Holds one photo address per slot, in slot order; it is sent with every commit, whichever row
     * is committed.
     */
    private ArrayList<String> photos=new ArrayList<>();
    @Override
    public int layoutResId() {
        return R.layout.activity_order_comment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("评论");
        // The order id comes from the launching intent's "orderid" extra.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=op&op=comment&stmap=mobile", ReqParam.commentParam(getIntent().getStringExtra("orderid")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> rst) throws NullPointerException {
                OrderCommentInfo orderCommentInfo= JSON.parseObject(rst.body(),OrderCommentInfo.class);
                // Any status other than 0 counts as success here; with status 0 the list stays
                // empty.
                if(orderCommentInfo.getStatus()!=0){
                    CommentListAdapter commentListAdapter=new CommentListAdapter(OrderCommentActivity.this,orderCommentInfo);
                    list.setAdapter(commentListAdapter);
                    // The listeners are set only after the adapter is attached, so a tap that
                    // comes before this line finds no listener.
                    commentListAdapter.setOnCommitCallBackListener(OrderCommentActivity.this);
                    commentListAdapter.setOnTakingPhotoListener(OrderCommentActivity.this);
                }
            }
    });

        //选择图片的dialog
        initDialog();
        // Needs the activity so it can launch the camera, album and crop screens, whose results
        // come back to onActivityResult.
        cameraUtil=new CameraUtil(this);

        // Seeds the three slots with empty strings so photos.set(0..2) works later; set on an
        // empty list would throw IndexOutOfBoundsException.
        photos.add("");
        photos.add("");
        photos.add("");
        // The uploader is set up once here; only its complete listener is replaced later, on each
        // photo tap.
        qiniu=new Qiniu();
        qiniu.initUpLoadQiNiu();
        qiniu.setOnqiniuUploadProgressListener(new Qiniu.QiniuUploadProgressListener() {
            @Override
            public void progress(double percent) {

            }
        });
    }

    @Override
    public void commit(int poition,String orderid, String goodid,float ratingConut,String description) {

        // The stars are sent as text, such as "4.0" for four stars, and the photos are sent as one
        // comma-joined string.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=op&op=comment&stmap=mobile&from_client=post", ReqParam.commentCommitParam(orderid,goodid,String.valueOf(ratingConut),description,listToArrayWithComma(photos)), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> rst) throws Exception {
               BaseInfo baseInfo=JSON.parseObject(rst.body(),BaseInfo.class);
                // Only status 1 counts as success; then the screen closes, otherwise it stays open
                // so the user can try again.
                if(baseInfo.getStatus()==1){
                    Toast.makeText(getApplicationContext(),"提交成功",Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(getApplicationContext(),"提交失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void takePhoto(final FrescoImageView view) {
        // Shows the camera/album choice; the picture itself arrives later through
        // onActivityResult.
        imgDialog.show();
        // Replaced on every tap, so a completed upload fills the slot that was tapped most
        // recently.
        qiniu.setOnQiniuUploadCompleteListener(new Qiniu.QiniuUploadCompleteListener() {
            @Override
            public void complete(String key) {
                LoadOption loadOption=new LoadOption();
                loadOption.setUri("http://images.example/"+key);
                loadOption.setDefaultImg(R.mipmap.icon_add_001);
                FrescoHelper.loadFrescoImage(view,loadOption);

                // Maps the slot's view id to its index in photos, so img1, img2 and img3 fill
                // indexes 0, 1 and 2.
                if (view.getId()==R.id.img1){
                    photos.set(0,"http://images.example/"+key);
                }
                if (view.getId()==R.id.img2){
                    photos.set(1,"http://images.example/"+key);
                }
                if (view.getId()==R.id.img3){
                    photos.set(2,"http://images.example/"+key);
                }
            }
        });
    }
    /**
     * Joins the entries with commas and no trailing comma; ["", "u", ""] gives ",u,", and an empty
     * list gives "".
     */
    private String listToArrayWithComma(ArrayList<String> photos){
        String content="";
        for(int i=0;i<photos.size();i++){
            content+=photos.get(i);
            if(i<photos.size()-1){
                content+=",";
            }
        }
        return content;
    }
    /**
     * 初始化dialog
     */
    public  void initDialog() {
        // The dialog is created only once, but its content and click handlers are set again on
        // every call.
        if(imgDialog==null){
            imgDialog =new BaseDialog(this);
            imgDialog.setCanceledOnTouchOutside(true);
        }
        imgDialog.setContentView(R.layout.dialog_headimg);
        // The activity itself handles clicks on both options; see onClick.
        imgDialog.findViewById(R.id.dialog_ll_photos).setOnClickListener(this);
        imgDialog.findViewById(R.id.dialog_ll_shoot).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dialog_ll_shoot:
                // Both options ask for storage and camera permission before going on.
                Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA ).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                               cameraUtil.openCamera();
                            }
                            @Override
                            public void onDenied(List<String> permissions) {
                                //编写拒绝获取相机和内存卡读写权限申请
                                Toast.makeText(getApplicationContext(),"你已关闭相机功能,请手动打开再使用",Toast.LENGTH_SHORT).show();
                            }
                        });

                break;
            case R.id.dialog_ll_photos:
                Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA ).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                cameraUtil.selectFromAlbum();
                            }
                            @Override
                            public void onDenied(List<String> permissions) {
                                //编写拒绝获取相机和内存卡读写权限申请
                                Toast.makeText(getApplicationContext(),"你已关闭相机功能,请手动打开再使用",Toast.LENGTH_SHORT).show();

                            }
                        });
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // A cancelled or failed camera, album or crop step does nothing, and the choice dialog
        // stays open.
        if(resultCode!=RESULT_OK){
            return;
        }
        switch (requestCode){
            //相册
            case CameraUtil.REQUEST_ALBUM:
                // Album results are read one way from API 19 (KitKat) on and another way below it.
                if (Build. VERSION. SDK_INT >=Build.VERSION_CODES.KITKAT){
                    cameraUtil.handleImageOnKitKat(data);
                }else{
                    cameraUtil.handleImageBeforeKitKat(data);
                }
                break;
            //拍照
            case CameraUtil.REQUEST_CAMERA:
                // A new photo goes to cropping; its crop result then arrives as REQUEST_CROP.
                cameraUtil.cropPhoto();
                break;
            //裁剪
            case CameraUtil.REQUEST_CROP:
                // Closes the choice dialog once the cropped picture is ready, before the upload
                // starts.
                imgDialog.dismiss();
                basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=util&m=vslai_shop&p=uploadQiniu", ReqParam.qiniuTokenParam("1"), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> rst) {

                        QiniuTokenInfo qiniuTokenInfo=JSON.parseObject(rst.body(),QiniuTokenInfo.class);
                        // Status 0 means no token; the result text is then shown to the user and
                        // nothing is uploaded.
                        if(qiniuTokenInfo.getStatus()==0){
                            Toast.makeText(getApplicationContext(),qiniuTokenInfo.getResult(),Toast.LENGTH_SHORT).show();
                        }else{
                            String token=qiniuTokenInfo.getResult();
                            // Uploads the cropped file under a key built from the current time;
                            // completion reaches the listener set in takePhoto.
                            qiniu.takeUpload(cameraUtil.getTempFile(),DateUtils.getCurrentTime()+"",token);
                        }
                    }
                });

                break;
        }
    }

}
