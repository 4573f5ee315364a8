/*
 * Lets the user review the good whose id arrives in the intent, with a star rating, text, a
 * checkbox sent as 1 or 0, and optional photos. Photos picked by camera or gallery return through
 * onActivityResult and travel as ImagePath events over RxBus. The subscription from initRx appends
 * them to the grid adapter. Submitting validates the rating and text, fetches an upload token and
 * uploads every adapter image. Each upload's completion sends its URL to handler, which posts the
 * comment once the count of URLs equals the snapshot of photos. The toolbar arrow and the back key
 * both go through a confirm dialog.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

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
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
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
import wd.android.wode.wdbusiness.fit_tools.camera.CameraUtil;
import wd.android.wode.wdbusiness.platform.comment.adapter.CommentSelectAdapter;
import wd.android.wode.wdbusiness.platform.comment.bean.MakeCommentBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.ImagePath;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatQiniuTokenInfo;
import wd.android.wode.wdbusiness.utils.CommonUtils;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.ActionSheetDialog;
import wd.android.wode.wdbusiness.widget.RatingBar;

/**
 * 发布评论
 */

public class MakeCommentActivity extends BaseActivity implements CommentSelectAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.ry_comment)
    RecyclerView mRyComment;
    @Bind(R.id.tv_comment_rules)
    TextView mTvCommentRules;
    @Bind(R.id.check)
    CheckBox mCheck;
    @Bind(R.id.star)
    RatingBar mRb;
    @Bind(R.id.et_message)
    EditText mEtMessage;
    @Bind(R.id.img)
    ImageView mIvHead;
    private BaseCheapDialog baseCheapDialog;
    private CameraUtil cameraUtil;
    /**
     * Holds the list from the latest ImagePath event and is replaced on each event, while the
     * adapter's own list accumulates.
     */
    private List<String> imagePath1;
    private CommentSelectAdapter adapter;
    private Qiniu qiniu;
    private UploadManager uploadManager;
    /**
     * Parsed token response; its data is passed to every put call of the same submit.
     */
    private PlatQiniuTokenInfo platQiniuTokenInfo;
    /**
     * Starts at 5 and follows the RatingBar listener. It is sent as text in the comment request.
     */
    private float rating = 5;
    private int uploadTaskCount;
    /**
     * URLs of finished uploads in completion order. The list is cleared at each submit, and its
     * size is compared with photo's size in handler.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Set from the "goodId" extra in onCreate, or -1 when the extra is absent. It is sent as a
     * string in both the shop request and the comment request.
     */
    private int goodId;
    /**
     * Snapshot of the adapter's paths taken at submit; its size is the number of upload results
     * handler waits for.
     */
    private ArrayList<Object> photo;//所有需要上传的图片
    /**
     * The what value handler acts on. Each upload completion sends it with the image URL as obj.
     */
    private final static int QI_NIU_UPLOAD_OK = 8090;
    private static final int QI_NIU_UPLOAD_OK_LOGO=8091;
    private Subscription rxSubscription;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case QI_NIU_UPLOAD_OK:
                    uploadTaskCount++;
                    // Example: with three photos, the first two messages only add URLs. The third
                    // makes both sizes 3 and triggers the post.
                    stringArrayList.add(msg.obj.toString());
                    if (photo.size() == stringArrayList.size()) {
                        // Image URLs go as a JSON array string, the checkbox as "1" or "0", and
                        // the good id and rating as strings.
                        basePresenter.getReqUtil().post("http://shop.example/index.php/api/members/addGoodsComment", PlatReqParam.addCommentParam("" + goodId,
                            mEtMessage.getText().toString().trim(), "" + rating, JSON.toJSONString(stringArrayList), mCheck.isChecked() ? "1" : "0"), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) throws Exception {
                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                    // Codes 0 and 2 only show the server message and keep the page
                                    // open. Any other code shows the message and closes the page.
                                    if (basePlatInfo.getCode() == 0||basePlatInfo.getCode()==2) {
                                        showToast(basePlatInfo.getMsg());
                                    } else {
                                        showToast(basePlatInfo.getMsg());
                                        finish();
                                    }

                                }
                            });
                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public int layoutResId() {
        return R.layout.activity_make_comment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("发表评论");
        // Read before initData, which puts goodId into its request.
        goodId = getIntent().getIntExtra("goodId", -1);
        toolbarTitles.setTextColor(getResources().getColor(R.color.color_F3303A));
        setTitles("发布");
        initData();
        // The toolbar arrow asks for confirmation. The left button closes the page; the right
        // button only dismisses the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseCheapDialog = new BaseCheapDialog(MakeCommentActivity.this);
                baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                    @Override
                    public void clickLeft() {
                        baseCheapDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void clickRight() {
                        baseCheapDialog.dismiss();
                    }
                }, "确认取消发布吗?", "确认取消", "继续发布");
                baseCheapDialog.show();
            }
        });
        // initView creates stringArrayList and the adapter and sets the grid layout manager;
        // initRx then subscribes for picked images.
        initView();
        initRx();
    }

    /**
     * Loads shop info for the good. On code 0 only the message is shown. Otherwise the first data
     * entry's logo goes into mIvHead, with the app icon shown if loading fails.
     */
    private void initData() {
        basePresenter.getReqUtil().get("http://shop.example/index.php/api/order/getEvaluateShop", PlatReqParam.readGoodsComment("" + goodId), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                MakeCommentBean makeCommentBean = JSON.parseObject(response.body(), MakeCommentBean.class);
                if (makeCommentBean.getCode() == 0) {
                    showToast(makeCommentBean.getMsg());
                } else {
                    Glide.with(MakeCommentActivity.this)
                            .load(makeCommentBean.getData().get(0).getLogo())
                            .error(R.mipmap.icon_logo)
                            .into(mIvHead);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the RxBus subscription made in initRx, so later ImagePath posts no longer reach
        // this activity.
        rxSubscription.unsubscribe();
        super.onDestroy();
    }

    private void initRx() {
        // Events are posted from onActivityResult. observeOn the main thread lets onNext update
        // the adapter and the RecyclerView.
        rxSubscription = RxBus.getDefault().toObservable(ImagePath.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ImagePath>() {
                    @Override
                    public void onNext(ImagePath imagePath) {
                        if (imagePath1 == null) {
                            imagePath1 = new ArrayList<>();
                        }
                        if (adapter == null) {
                            adapter = new CommentSelectAdapter(MakeCommentActivity.this);
                        }
                        imagePath1 = imagePath.getImagePath();
                        // If the adapter is empty, the event's list becomes the adapter data
                        // directly. Otherwise the new paths are appended after the existing ones;
                        // for example, 2 shown plus 3 picked gives 5.
                        if (CommonUtils.isEmpty(adapter.getData())) {
                            adapter.setData(imagePath1);
                            mRyComment.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            List<String> data = adapter.getData();
                            data.addAll(data.size(), imagePath1);
                            adapter.setData(data);
                            mRyComment.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initView() {
        // Each helper is created only when it is still null.
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(MakeCommentActivity.this);
        }
        if (imagePath1 == null) {
            imagePath1 = new ArrayList<>();
        }
        if(stringArrayList==null){
            stringArrayList = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new CommentSelectAdapter(MakeCommentActivity.this);
        }
        // Four images per row in the picked-photo grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRyComment.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(this);
        mRyComment.setAdapter(adapter);
        // Keeps rating in step with the stars; onClick rejects a submit when rating is 0 or less.
        mRb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                rating = ratingCount;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shows the same confirm dialog as the toolbar arrow. The key is not passed to super, and
        // finish() is called from the dialog's left button.
        if (keyCode == event.KEYCODE_BACK) {
            baseCheapDialog = new BaseCheapDialog(MakeCommentActivity.this);
            baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                @Override
                public void clickLeft() {
                    baseCheapDialog.dismiss();
                    finish();
                }

                @Override
                public void clickRight() {
                    baseCheapDialog.dismiss();
                }
            }, "确认取消发布吗?", "确认取消", "继续发布");
            baseCheapDialog.show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case CommentSelectAdapter.TAKEPICTURE:
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The camera capture returns with request code 9010, which
                                // onActivityResult handles.
                                PhotoPicker.builder()
                                        .setOpenCamera(true)
                                        .start(MakeCommentActivity.this, 9010);
                            }
                        })
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The gallery pick returns with request code 9020 and
                                        // allows up to 6 photos per pick, with preview turned off.
                                        PhotoPicker.builder()
                                                .setShowCamera(true)
                                                .setPhotoCount(6)
                                                .setPreviewEnabled(false)
                                                .start(MakeCommentActivity.this, 9020);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 9010) {//拍照
                ImagePath imagePath = new ImagePath();
                ArrayList<String> photos = new ArrayList<>();
                // The captured file is compressed first, and the compressed file's path is the one
                // shown in the grid and later uploaded.
                File file = CompressHelper.getDefault(this).compressToFile(new File(data.getStringExtra("CAMEAR_PATH")));
                photos.add(file.toString());
                imagePath.setImagePath(photos);
                // Posting to RxBus hands the path list to the initRx subscriber, which appends it
                // to the grid.
                RxBus.getDefault().post(imagePath);
            } else if (requestCode == 9020) {//从相册选择
                ImagePath imagePath = new ImagePath();
                // A null selection list posts nothing.
                if(data.getStringArrayListExtra("SELECTED_PHOTOS")!=null){
                    imagePath.setImagePath(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    RxBus.getDefault().post(imagePath);
                }
            }
        }
    }

    @Override
    @OnClick({ R.id.ll_comment,R.id.toolbar_titles})
    public void onClick(View view) {
        // super.onClick runs first, then this activity handles its own two ids.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.toolbar_titles:
                // Both checks return early with a toast, before any network call is made.
                if (rating<=0){
                    showToast("请先评论星级");
                    return;
                }
                if (TextUtils.isEmpty(mEtMessage.getText().toString().trim())) {
                    showToast("请先输入评论内容");
                    return;
                }
                // When the adapter has data, the images are uploaded first and handler posts the
                // comment. Otherwise the comment is sent directly with an empty image string.
                if (adapter.getData() != null) {
                    basePresenter.getReqUtil().post("http://shop.example/index.php/api/members/getQiniuToken", PlatReqParam.qiniuTokenParam("android"), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            platQiniuTokenInfo = JSON.parseObject(response.body(), PlatQiniuTokenInfo.class);
                            // A code of 0 from the token request ends the submit without any
                            // upload or comment request.
                            if (platQiniuTokenInfo.getCode() == 0) {

                            } else {
                                // Files above the 1 MB threshold are sent in 512 KB chunks. No
                                // recorder is set, so uploaded chunks are not recorded.
                                Configuration config = new Configuration.Builder()
                                        .chunkSize(512 * 1024)        //分片上传时，每片的大小
                                        .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                                        .connectTimeout(10)           // 链接超时
                                        .responseTimeout(60)          // 服务器响应超时
                                        .recorder(null)        // recorder分片上传时，已上传片记录器
                                        .zone(FixedZone.zone2)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                                        .urlConverter(Qiniu.serverUrls())
                                        .build();
                                // A new UploadManager with this config is built on each submit.
                                uploadManager = new UploadManager(config);

                                String nums = "";
                                for (int i = 0; i < 8; i++) {
                                    nums += (int) (Math.random() * 10);
                                }

                                // photo is a fresh copy and stringArrayList is emptied, so URLs
                                // from an earlier submit do not count toward this one.
                                photo = new ArrayList<>();
                                stringArrayList.clear();

                                photo.addAll(adapter.getData());

                                // One upload per image. index is final so that the callback reads
                                // the same path after the loop has moved on.
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    final int index = i;

                                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                                    // 通过这个bitmapOptions可以获取bitmap的大小
                                    //true的话不会加载到内存里 false的话会加载到内存里面
                                    bitmapOptions.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(adapter.getData().get(index), bitmapOptions);


                                    String numsString = "";
                                    for (int a = 0; a < 8; a++) {
                                        numsString += (int) (Math.random() * 10);
                                    }

                                    // The key is the formatted current time, then eight random
                                    // digits, then the index. For example, index 2 gives the time
                                    // text, eight digits, then 2.
                                    uploadManager.put(adapter.getData().get(i), DateUtils.stampToDateData(DateUtils.getCurrentTime() + "") + numsString + i + "",
                                            platQiniuTokenInfo.getData(), new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                                    // A failed upload shows a toast and sends no
                                                    // message. The count in handler then stays below
                                                    // photo's size, and the comment is not posted for
                                                    // this submit.
                                                    if (!info.isOK()) {
                                                        showToast("图片上传失败");
                                                        return;
                                                    }
                                                    // Only the bounds are decoded, so the width and
                                                    // height are read without loading the pixels.
                                                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                                                    // 通过这个bitmapOptions可以获取bitmap的大小
                                                    //true的话不会加载到内存里 false的话会加载到内存里面
                                                    bitmapOptions.inJustDecodeBounds = true;
                                                    BitmapFactory.decodeFile(adapter.getData().get(index), bitmapOptions);

                                                    // Example: a 640 by 480 image yields the base
                                                    // address and key followed by ?640*480.
                                                    String qiniuImg = "http://images.example/" + key + "?" + bitmapOptions.outWidth + "*" + bitmapOptions.outHeight;

                                                    // ui线程更新界面
                                                    Message message = Message.obtain();
                                                    // The message carries the URL to handler on the main
                                                    // thread.
                                                    message.what = QI_NIU_UPLOAD_OK;
                                                    message.obj = qiniuImg;
                                                    handler.sendMessage(message);
                                                }
                                            }, new UploadOptions(null, null, false,
                                            new UpProgressHandler() {
                                                @Override
                                                public void progress(String key, double percent) {
                                                }
                                            }, null));

                                }
                            }
                        }
                    });
                } else {
                    // With no images, the image argument is an empty string rather than a JSON
                    // array.
                    basePresenter.getReqUtil().post("http://shop.example/index.php/api/members/addGoodsComment", PlatReqParam.addCommentParam("" + goodId,
                            mEtMessage.getText().toString().trim(), "" + rating, "", mCheck.isChecked() ? "1" : "0"), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) throws Exception {
                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                    // Same result handling as in handler: codes 0 and 2 keep the
                                    // page open, and any other code finishes the page.
                                    if (basePlatInfo.getCode() == 0||basePlatInfo.getCode()==2) {
                                        showToast(basePlatInfo.getMsg());
                                    } else {
                                        showToast(basePlatInfo.getMsg());
                                        finish();
                                    }
                                }
                            });
                }
                break;
            case R.id.ll_comment:
                // Opens the comment text endpoint in DetailInstructionActivity, passing an empty
                // string as the first text argument.
                DetailInstructionActivity.show(this, "", "http://shop.example/index.php/api/members/CommentTxt");
                break;
            default:
                break;
        }
    }
}
