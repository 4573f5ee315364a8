/*
 * Collects three groups of merchant photos, shows each group in a three-column grid, uploads them
 * to Qiniu and then saves their URLs to the server. Paths reach the grids from three RxBus event
 * types and from a PicBean restored from SPUtil. Tapping a grid's add cell opens an action sheet
 * that starts PhotoPicker with a request code for that grid and source. Preview and submit both
 * require every group to be non-empty and at least six detail photos, and submit also needs the
 * agreement box to have been checked. Submit fetches a token, then a Handler chains three stages:
 * the first group's first photo, the second group's first photo, then all detail photos in
 * parallel. The update is posted once the count of detail URLs matches the number of detail
 * photos.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.Qiniu;
import wd.android.wode.wdbusiness.fit_tools.camera.CameraUtil;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.menu.merchant.UploadDialog;
import wd.android.wode.wdbusiness.platform.menu.merchant.activity.PreviewActivity;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.MorePicSelectsAdapter;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.PicSelectAdapter;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.PicSelectsAdapter;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.ImagePath;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.ImagePaths;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.MoreImagePath;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.PicBean;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatQiniuTokenInfo;
import wd.android.wode.wdbusiness.utils.CommonUtils;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.ActionSheetDialog;

/**
 * Each grid adapter reports clicks through its own listener interface, so the business grid
 * arrives in onItemClick, the storefront grid in onItemClicks and the detail grid in
 * onMoreItemClick.
 */
@SuppressLint("ValidFragment")
public class UploadPhotoFragment extends BaseFragment implements PicSelectAdapter.OnRecyclerViewItemClickListener,
        PicSelectsAdapter.OnRecyclerViewItemClickListener, MorePicSelectsAdapter.OnRecyclerViewItemClickListener {

    /**
     * Filled by the ViewBinder before initView runs and nulled again on unbind.
     */
    @Bind(R.id.ry_business)
    RecyclerView mRyBusiness;
    @Bind(R.id.ry_storefront)
    RecyclerView mRyStoreFront;
    @Bind(R.id.ry_shop_detail)
    RecyclerView mRyShopDetail;
    @Bind(R.id.check_port)
    CheckBox mCheckPort;
    /**
     * One adapter per grid. Whichever comes first, an RxBus event or initView, creates it, and the
     * other reuses it.
     */
    private PicSelectAdapter adapter;
    private PicSelectsAdapter adapters;
    private MorePicSelectsAdapter moreAdapter;

    /**
     * Becomes 1 when the agreement box is checked. Unchecking does not change it, so after one
     * check submit stops showing the agreement dialog.
     */
    private int select;
    /**
     * The lists the validation checks read. Each holds the list from the latest event for its
     * group, or the list built in initView. After an append, the adapter's list can be longer than
     * this one.
     */
    private List<String> imagePath1;
    private List<String> imagePath2;
    private List<String> imagePath3;

    private CameraUtil cameraUtil;
    /**
     * Receives chickNext once the server accepts the saved photo URLs.
     */
    private PicCallBack mPicCallBack;
    /**
     * Ended together in onDestroy so events stop reaching this fragment.
     */
    private Subscription mImagePathSubscription, mImagePathsSubscription, mMoreImagePathSubscription;


    @SuppressLint("ValidFragment")
    public UploadPhotoFragment(PicCallBack picCallBack,int code) {
        // The callback is kept for the end of a successful submit. code is only stored here.
        mPicCallBack = picCallBack;
        this.code = code;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_upload_photo;
    }

    /**
     * Starts empty so initView can call its getters when nothing was restored. onCreate replaces
     * it when the saved string deserializes.
     */
    private PicBean picBean = new PicBean();
    private BaseCheapDialog baseCheapDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subscribed in onCreate, before the view exists. Each event is handled on the main
        // thread.
        mImagePathSubscription = RxBus.getDefault().toObservable(ImagePath.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ImagePath>() {
                    @Override
                    public void onNext(ImagePath imagePath) {
                        if (imagePath1 == null) {
                            imagePath1 = new ArrayList<>();
                        }
                        if (adapter == null) {
                            adapter = new PicSelectAdapter(getActivity());
                        }
                        // The event's list replaces imagePath1, so the list created just above is
                        // discarded whenever an event arrives.
                        imagePath1 = imagePath.getImagePath();
                        // An empty adapter takes the event's list as its data. Otherwise the new
                        // paths are appended to the adapter's current list. Example: the adapter
                        // holds [a] and the event carries [b, c]; the grid then shows [a, b, c],
                        // while imagePath1 is [b, c].
                        if(CommonUtils.isEmpty(adapter.getData())){
                            adapter.setData(imagePath1);
                            // Setting the adapter again and notifying redraws the whole business
                            // grid.
                            mRyBusiness.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }else {
                            List<String> data = adapter.getData();
                            data.addAll(data.size(),imagePath1);
                            adapter.setData(data);
                            mRyBusiness.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    }
                });

        // The same replace-or-append handling as the business grid, applied to the storefront grid
        // and imagePath2.
        mImagePathsSubscription = RxBus.getDefault().toObservable(ImagePaths.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ImagePaths>() {
                    @Override
                    public void onNext(ImagePaths imagePaths) {
                        if (imagePath2 == null) {
                            imagePath2 = new ArrayList<>();
                        }
                        if (adapters == null) {
                            adapters = new PicSelectsAdapter(getActivity());
                        }
                        imagePath2 = imagePaths.getImagePath();
                        if(CommonUtils.isEmpty(adapters.getData())){
                            adapters.setData(imagePath2);
                            mRyStoreFront.setAdapter(adapters);
                            adapters.notifyDataSetChanged();
                        }else {
                            List<String> data = adapters.getData();
                            data.addAll(data.size(),imagePath2);
                            adapters.setData(data);
                            mRyStoreFront.setAdapter(adapters);
                            adapters.notifyDataSetChanged();
                        }
                    }
                });

        // The same handling for the detail grid and imagePath3. The detail adapter's list, not
        // imagePath3, is what preview, submit and UploadMore use.
        mMoreImagePathSubscription = RxBus.getDefault().toObservable(MoreImagePath.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<MoreImagePath>() {
                    @Override
                    public void onNext(MoreImagePath imagePaths) {
                        if (imagePath3 == null) {
                            imagePath3 = new ArrayList<>();
                        }
                        if (moreAdapter == null) {
                            moreAdapter = new MorePicSelectsAdapter(getActivity());
                        }
                        imagePath3 = imagePaths.getImagePath();
                        if(CommonUtils.isEmpty(moreAdapter.getData())){
                            moreAdapter.setData(imagePath3);
                            mRyShopDetail.setAdapter(moreAdapter);
                            moreAdapter.notifyDataSetChanged();
                        }else {
                            List<String> data = moreAdapter.getData();
                            data.addAll(data.size(),imagePath3);
                            moreAdapter.setData(data);
                            mRyShopDetail.setAdapter(moreAdapter);
                            moreAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // The saved PicBean pre-fills the grids. An IOException or ClassNotFoundException is only
        // printed, which leaves picBean empty.
        String picBeanStr = (String) SPUtil.get("picBean", "");
        // Any other exception from deserialization, such as a ClassCastException, is not caught
        // here.
        try {
            picBean=deSerialization(picBeanStr);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView uses the bound RecyclerViews and CheckBox, so it runs only once the view
        // exists.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends all three RxBus subscriptions; each was created in onCreate.
        mImagePathSubscription.unsubscribe();
        mImagePathsSubscription.unsubscribe();
        mMoreImagePathSubscription.unsubscribe();
    }

/**
 * Copied from the restored PicBean and passed to the preview screen.
 */
private String company_address;
    private String company_name;
    /**
     * Makes sure every list and adapter exists, since RxBus events may already have created some,
     * and gives each grid three columns and this fragment as click listener. It then appends the
     * saved logo, storefront image and detail paths. Appending means a saved detail list is added
     * after any paths that events have already delivered.
     */
    private void initView() {

        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(this);
        }

        if(imagePath1==null){
            imagePath1=new ArrayList<>();
        }
        if(imagePath2==null){
            imagePath2=new ArrayList<>();
        }
        if(imagePath3==null){
            imagePath3=new ArrayList<>();
        }
        if(stringArrayList==null){
            stringArrayList=new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new PicSelectAdapter(getActivity());
        }

        if (adapters == null) {
            adapters = new PicSelectsAdapter(getActivity());
        }

        if (moreAdapter == null) {
            moreAdapter = new MorePicSelectsAdapter(getActivity());
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRyBusiness.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(this);
        mRyBusiness.setAdapter(adapter);


        GridLayoutManager gridLayoutManagers = new GridLayoutManager(getActivity(), 3);
        mRyStoreFront.setLayoutManager(gridLayoutManagers);
        adapters.setOnItemClickListener(this);
        mRyStoreFront.setAdapter(adapters);

        GridLayoutManager moreGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRyShopDetail.setLayoutManager(moreGridLayoutManager);
        moreAdapter.setOnItemClickListener(this);
        mRyShopDetail.setAdapter(moreAdapter);

        // The detail grid may change size as photos are added, and its own nested scrolling is
        // switched off.
        mRyShopDetail.setHasFixedSize(false);
        mRyShopDetail.setNestedScrollingEnabled(false);


        mCheckPort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checking is recorded; see select.
                if (b == true) {
                    select = 1;
                }
            }
        });
        // The adapter receives imagePath1 itself as data, so later appends through either
        // reference change the same list.
        if(!TextUtils.isEmpty(picBean.getLogo())){
            imagePath1.add(picBean.getLogo());
            adapter.setData(imagePath1);
            mRyBusiness.setAdapter(adapter);
        }
        if(!TextUtils.isEmpty(picBean.getImage())){
            imagePath2.add(picBean.getImage());
            adapters.setData(imagePath2);
            mRyStoreFront.setAdapter(adapters);
        }
        if(picBean.getDetail()!=null){

            // A null detail list is skipped; an empty one adds nothing but still replaces the
            // adapter.
            imagePath3.addAll(picBean.getDetail());
            moreAdapter.setData(imagePath3);
            mRyShopDetail.setAdapter(moreAdapter);
        }
        // Read even when nothing was restored, in which case they are whatever the empty PicBean
        // returns.
        company_address=picBean.getCompany_address();
        company_name=picBean.getCompany_name();
    }

    @Override
    public void onItemClick(View view, int position) {

        switch (position) {
            case PicSelectAdapter.TAKEPICTURE:
                // The sheet cannot be dismissed by back or an outside tap; one of its items must
                // be chosen.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity())
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem(
                                "\u62cd\u7167",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Opens the camera. PhotoPicker starts from the host
                                        // activity, so the activity receives the result under code
                                        // 9010.
                                        PhotoPicker.builder()
                                                .setOpenCamera(true)
                                                .start(getActivity(), 9010);
                                    }
                                })
                        .addSheetItem(
                                "\u4ece\u76f8\u518c\u9009\u62e9",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Opens the picker for a single photo without preview,
                                        // with a camera tile, under code 9020.
                                        PhotoPicker.builder()
                                                .setShowCamera(true)
                                                .setPhotoCount(1)
                                                .setPreviewEnabled(false)
                                                .start(getActivity(), 9020);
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
    public void onItemClicks(View view, int position) {

        switch (position) {
            case PicSelectsAdapter.TAKEPICTURE:
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity())
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem(
                                "\u62cd\u7167",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        PhotoPicker.builder()
                                                .setOpenCamera(true)
                                                .start(getActivity(), 9030);
                                    }
                                })
                        .addSheetItem(
                                "\u4ece\u76f8\u518c\u9009\u62e9",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        PhotoPicker.builder()
                                                .setShowCamera(true)
                                                .setPhotoCount(1)
                                                .setPreviewEnabled(false)
                                                .start(getActivity(), 9040);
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
    public void onMoreItemClick(View view, int position) {

        switch (position) {
            case MorePicSelectsAdapter.TAKEPICTURE:
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity())
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem(
                                "\u62cd\u7167",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        PhotoPicker.builder()
                                                .setOpenCamera(true)
                                                .start(getActivity(), 9050);
                                    }
                                })
                        .addSheetItem(
                                "\u4ece\u76f8\u518c\u9009\u62e9",
                                ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        PhotoPicker.builder()
                                                .setShowCamera(true)
                                                .setPhotoCount(100)
                                                .setPreviewEnabled(false)
                                                .start(getActivity(), 9060);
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

    @OnClick({R.id.tv_submit, R.id.tv_preview, R.id.tv_agree, R.id.tv_protocol})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both links open the same agreement page in DetailInstructionActivity with an empty
            // title.
            case R.id.tv_agree:
                DetailInstructionActivity.show(getActivity(), "", "http://www.merchant-api.example/index.php/api/o2o_apply/protocol");
                break;

            case R.id.tv_protocol:
                DetailInstructionActivity.show(getActivity(), "", "http://www.merchant-api.example/index.php/api/o2o_apply/protocol");
                break;

            case R.id.tv_preview:
                // The checks run in order and stop at the first failure, each with its own toast.
                if (imagePath1.size() == 0) {
                    showToast("\u8bf7\u4e0a\u4f20\u8425\u4e1a\u6267\u7167\u7167\u7247");
                    return;
                }
                if (imagePath2.size() == 0) {
                    showToast("\u8bf7\u4e0a\u4f20\u95e8\u5934\u7167\u7247");
                    return;
                }
                if (imagePath3.size() == 0) {
                    showToast("\u8bf7\u4e0a\u4f20\u5546\u94fa\u8be6\u60c5\u7167\u7247");
                    return;
                }

                // Counts the adapter's list, which can be longer than imagePath3 after appends.
                // Example: two events of three detail photos each leave imagePath3 at 3 but the
                // adapter at 6, which passes.
                if (moreAdapter.getData().size() < 6) {
                    showToast("\u81f3\u5c11\u4e0a\u4f206\u5f20\u5546\u94fa\u8be6\u60c5\u7167\u7247");
                    return;
                }
                // The preview gets the storefront and detail photos only, plus the restored
                // company address and name.
                ArrayList<String> photos = new ArrayList<>();
                photos.addAll(adapters.getData());
                photos.addAll(moreAdapter.getData());
                getActivity().startActivity(new Intent(getActivity(), PreviewActivity.class)
                        .putExtra("preview", photos).putExtra("address",company_address)
                        .putExtra("name",company_name));
                break;
            case R.id.tv_submit:

                // Submit repeats the preview checks before looking at the agreement.
                if (imagePath1.size() == 0) {
                    showToast("\u8bf7\u4e0a\u4f20\u8425\u4e1a\u6267\u7167\u7167\u7247");
                    return;
                }
                if (imagePath2.size() == 0) {
                    showToast("\u8bf7\u4e0a\u4f20\u95e8\u5934\u7167\u7247");
                    return;
                }
                if (imagePath3.size() == 0) {
                    showToast("\u8bf7\u4e0a\u4f20\u5546\u94fa\u8be6\u60c5\u7167\u7247");
                    return;
                }

                if (moreAdapter.getData().size() < 6) {
                    showToast("\u81f3\u5c11\u4e0a\u4f206\u5f20\u5546\u94fa\u8be6\u60c5\u7167\u7247");
                    return;
                }

                if (select == 1) {
                    // Fetch an upload token, then upload the logo, the storefront image and the detail images in turn
                    basePresenter.getReqUtil().post("http://www.merchant-api.example/index.php/api/members/getQiniuToken", PlatReqParam.qiniuTokenParam("android"), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            // getData() is the upload token, used for every put in all three
                            // stages.
                            platQiniuTokenInfo = JSON.parseObject(response.body(), PlatQiniuTokenInfo.class);
                            // The upload chain starts only when the response code is non-zero.
                            if (platQiniuTokenInfo.getCode() != 0) {
                                // photo is a snapshot of the detail list. Its size is the number
                                // of completions the handler waits for before posting the update;
                                // results of an earlier submit are dropped.
                                photo = new ArrayList<>();
                                stringArrayList.clear();
                                photo.addAll(moreAdapter.getData());
                                LinkedHashMap<String, String> imageMap = new LinkedHashMap<>();
                                for (int i = 0; i < photo.size(); i++) {
                                    imageMap.put(photo.get(i), "" + i);
                                }

                                // Files above 1 MB are sent in 512 KB chunks, with 10 s connect
                                // and 60 s response timeouts, no resume recorder, a fixed zone and
                                // server URLs from Qiniu.serverUrls(). One UploadManager per
                                // submit is stored in the field so the handler can pass it to the
                                // later stages.
                                Configuration config = new Configuration.Builder().
                                        chunkSize(512 * 1024)
                                        .putThreshhold(1024 * 1024)
                                        .connectTimeout(10)
                                        .responseTimeout(60)
                                        .recorder(null)
                                        .zone(FixedZone.zone2)
                                        .urlConverter(Qiniu.serverUrls())
                                        .build();

                                uploadManager = new UploadManager(config);
                                // Each key is DateUtils' string for the current time, then 8
                                // random digits, then a fixed suffix. Example: digits 04718253
                                // give the time string followed by "0471825399". The storefront
                                // image uses suffix 98 and each detail photo its index.
                                String strRandss = "";
                                for (int j = 0; j < 8; j++) {
                                    strRandss += (int) (Math.random() * 10);
                                }
                                // Sized to the whole first group, but only slot 0 is written,
                                // because only the first path is uploaded.
                                progressLogo=new double[imagePath1.size()];


                                // Only the first path of the business group is uploaded. Its
                                // result comes back through QI_NIU_UPLOAD_OK_LOGO, which starts
                                // the storefront stage.
                                uploadManager.put(imagePath1.get(0), DateUtils.stampToDateData("" + DateUtils.getCurrentTime())
                                        + strRandss + 99, platQiniuTokenInfo.getData(), new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                        String avatarss = imagePath1.get(0);
                                        // A path that already contains "?" is a remote image carrying its size, so it is kept as is
                                        if (avatarss.indexOf("?") != -1) {
                                            isExistLogo = true;
                                            int mm = avatarss.indexOf("?");
                                            int oo = avatarss.length();
                                            Log.d("key", "http://img.merchant-cdn.example/" + key);
                                            Message message = Message.obtain();
                                            message.what = QI_NIU_UPLOAD_OK_LOGO;
                                            message.obj = avatarss;
                                            handler.sendMessage(message);
                                        } else {
                                            // A failed local upload shows a toast and posts no
                                            // message, so the storefront and detail stages never
                                            // start.
                                            if (!info.isOK()) {
                                                showToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                                                return;
                                            }
                                            isExistLogo = false;
                                            // inJustDecodeBounds reads only the width and height,
                                            // without decoding pixels. Example: a 1080 by 1920
                                            // file gives the CDN base, the key and "?1080*1920".
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            options.inJustDecodeBounds = true;
                                            BitmapFactory.decodeFile(imagePath1.get(0), options);
                                            avatarss = "http://img.merchant-cdn.example/" + key + "?" + options.outWidth + "*" + options.outHeight;
                                            Message message = Message.obtain();
                                            message.what = QI_NIU_UPLOAD_OK_LOGO;
                                            message.obj = avatarss;
                                            handler.sendMessage(message);
                                        }
                                    }
                                }, new UploadOptions(null, null, false,
                                        new UpProgressHandler() {
                                            @Override
                                            public void progress(String key, double percent) {


                                                String url = imagePath1.get(0);
                                                progressLogo[0] = percent;
                                                uploadDialog.setLogo(progressLogo);

                                                Log.d("progress", JSON.toJSONString(progressLogo));
                                            }
                                        }, null));


                                // The dialog lists every path from all three adapters in grid
                                // order. progressImage and progess are assigned only when their
                                // stages start, so here they hold whatever an earlier submit left,
                                // or null.
                                ArrayList<String> uploadList=new ArrayList<>();
                                uploadList.addAll(adapter.getData());
                                uploadList.addAll(adapters.getData());
                                uploadList.addAll(moreAdapter.getData());
                                uploadDialog=new UploadDialog(getActivity(), new UploadDialog.DialogCallBack() {
                                    @Override
                                    public void clickDissmiss() {
                                        uploadDialog.dismiss();
                                    }
                                },uploadList);
                                uploadDialog.setLogo(progressLogo);
                                uploadDialog.setImage(progressImage);
                                uploadDialog.setMore(progess);
                                uploadDialog.show();
                            }
                        }
                    });

                } else {

                    // Without the agreement checked, a dialog shows a message: its left button
                    // dismisses it and its right button opens PlatWebChatActivity.
                    baseCheapDialog=new BaseCheapDialog(getActivity());
                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack()
                            {
                                @Override
                                public void clickLeft() {

                                    baseCheapDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {

                                    getActivity().startActivity(new Intent(getActivity(),PlatWebChatActivity.class));

                                }
                            },
                            "\u8bf7\u4ed4\u7ec6\u9605\u8bfb\u5e76\u540c\u610f\u300a\u5546\u5bb6\u5165\u9a7b\u534f\u8bae\u300b\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d~","\u786e\u5b9a","\u8054\u7cfb\u5ba2\u670d");
                    baseCheapDialog.show();
                }
                break;
        }

    }

    private String arrayList;
    private String avatar;
    private String avatars;
    private String avatarss;
    private UpCompletionHandler completionHandle;
    /**
     * The token response is kept so the handler can hand it to UploadImage and UploadMore.
     */
    private PlatQiniuTokenInfo platQiniuTokenInfo;
    private Configuration config;
    private UploadManager uploadManager;
    /**
     * The snapshot of detail paths taken at submit. Its size decides when the update is posted.
     */
    private ArrayList<String> photo;
    /**
     * One progress slot per detail photo, allocated by UploadMore.
     */
    private double[] progess;
    private Qiniu qiniu;
    /**
     * The URLs from the first two stages, sent with the detail URLs in the update request.
     */
    private String logo;
    private double[] progressLogo;
    private String image;
    private double[] progressImage;
    /**
     * Increments only for detail completions handled while isExist is false, and is read only by
     * the log lines.
     */
    private int uploadTaskCount;
    private UploadDialog uploadDialog;



    /**
     * Detail URLs in the order their uploads complete, not in grid order, because all detail
     * uploads run at once.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Distinct message codes for the three upload stages.
     */
    private static final int QI_NIU_UPLOAD_OK = 8090;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case QI_NIU_UPLOAD_OK:
                    // isExist holds the value set by whichever detail callback ran last, not by
                    // the one that sent this message.
                    if (!isExist) {
                        uploadTaskCount++;
                    }
                    stringArrayList.add(msg.obj.toString());

                    Log.d("uploadTaskCount", JSON.toJSONString(stringArrayList));
                    Log.d("uploadTaskCount", photo.size() + "photo");
                    Log.d("uploadTaskCount", uploadTaskCount + "photo");
                    Log.d("uploadTaskCount", stringArrayList.size() + "photo");

                    // Example: with six detail photos, the sixth message triggers the post. If a
                    // detail upload fails and sends no message, the sizes never match and no
                    // update is sent.
                    if (photo.size() == stringArrayList.size()) {
                        Log.d("uploadTaskCount", "" + uploadTaskCount);
                        Log.d("uploadTaskCount", "\u8fdb\u5165\u4e86");
                        Log.d("uploadTaskCount", JSON.toJSONString(stringArrayList));
                        // Sends the detail URLs as a JSON array, together with the logo URL, the
                        // image URL and "1".
                        basePresenter.getReqUtil().post("http://www.merchant-api.example/index.php/api/o2o_apply/update", PlatReqParam.savePhoto(JSON.toJSONString(stringArrayList),logo,image,"1"), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {

                                BasePlatInfo basePlatInfo=JSON.parseObject(response.body(),BasePlatInfo.class);

                                // Code 0 shows the server's message and leaves the upload dialog
                                // open. Any other code closes it and hands control to the
                                // callback.
                                if(basePlatInfo.getCode()==0){
                                    showToast(basePlatInfo.getMsg());
                                }else {

                                    uploadDialog.dismiss();
                                    mPicCallBack.chickNext();
                                }

                            }
                        });
                    }
                    break;

                case QI_NIU_UPLOAD_OK_LOGO:
                    logo = msg.obj.toString();
                    Log.d("uploadTaskCount", logo + "logo");

                    // Starts the storefront stage with the same manager and token.
                    UploadImage(uploadManager,platQiniuTokenInfo);
                    break;

                case QI_NIU_UPLOAD_OK_IMAGE:
                    image = msg.obj.toString();
                    Log.d("uploadTaskCount", image + "image");
                    // Starts the detail stage once the storefront URL is stored.
                    UploadMore(uploadManager,platQiniuTokenInfo);
                    break;
            }
        }
    };
    /**
     * Each flag is set by its stage's completion callback; only isExist is read, in the handler.
     */
    private boolean isExist = false;
    private boolean isExistImage = false;
    private boolean isExistLogo = false;


    /**
     * Restores the PicBean stored as a URL-encoded serialized string.
     */
    private PicBean deSerialization(String serialized) throws IOException,
            ClassNotFoundException {
        long startTime = System.currentTimeMillis();
        // ISO-8859-1 maps each character from U+0000 to U+00FF to the one byte of the same value.
        // The decoded string therefore gives back the serialized bytes as long as it holds only
        // such characters.
        String redStr = URLDecoder.decode(serialized, "UTF-8");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(
                byteArrayInputStream);
        // Throws ClassCastException if the stored object is not a PicBean.
        PicBean picBean = (PicBean) objectInputStream
                .readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        // The timing is only logged.
        long endTime = System.currentTimeMillis();
        Log.d("serial", "\u53cd\u5e8f\u5217\u5316\u8017\u65f6\u4e3a:" + (endTime - startTime));
        return picBean;
    }
    private static final int QI_NIU_UPLOAD_OK_LOGO = 8091;
    private static final int QI_NIU_UPLOAD_OK_IMAGE = 8092;


    /**
     * The second stage has the same shape as the logo upload. The key suffix is 98 and success
     * posts QI_NIU_UPLOAD_OK_IMAGE, which starts UploadMore.
     */
    public void UploadImage(final UploadManager uploadManager, final PlatQiniuTokenInfo platQiniuTokenInfo) {
        String strRands = "";
        for (int j = 0; j < 8; j++) {
            strRands += (int) (Math.random() * 10);
        }
        progressImage=new double[imagePath2.size()];
        // Only the first storefront path is uploaded; the rest of imagePath2 is ignored.
        uploadManager.put(imagePath2.get(0), DateUtils.stampToDateData("" + DateUtils.getCurrentTime())
                + strRands + 98, platQiniuTokenInfo.getData(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                String avatars = imagePath2.get(0);
                // A path containing "?" is forwarded unchanged, and the upload's result is not
                // checked.
                if (avatars.indexOf("?") != -1) {
                    isExistImage = true;
                    int mm = avatars.indexOf("?");
                    int oo = avatars.length();

                    Log.d("key", "http://img.merchant-cdn.example/" + key);
                    Message message = Message.obtain();
                    message.what = QI_NIU_UPLOAD_OK_IMAGE;
                    message.obj = avatars;
                    handler.sendMessage(message);
                } else {
                    // A failure here ends the chain, so no detail photo is uploaded and the update
                    // is never posted.
                    if (!info.isOK()) {
                        showToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                        return;
                    }
                    isExistImage = false;
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath2.get(0), option);
                    avatars = "http://img.merchant-cdn.example/" + key + "?" + option.outWidth + "*" + option.outHeight;

                    Log.d("avatar", avatars);
                    Message message = Message.obtain();
                    message.what = QI_NIU_UPLOAD_OK_IMAGE;
                    message.obj = avatars;
                    handler.sendMessage(message);
                }
            }
        }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {

                        String url = imagePath2.get(0);
                        // Only slot 0 exists in practice, since just one storefront file is
                        // uploaded.
                        progressImage[0]=percent;
                        uploadDialog.setImage(progressImage);
                        Log.d("progress", JSON.toJSONString(progressImage));
                    }
                }, null));
    }


    /**
     * Starts every detail upload in the loop without waiting, so completions arrive in any order.
     * Each one posts QI_NIU_UPLOAD_OK, and the handler counts them against photo.size().
     */
    public void UploadMore(final UploadManager uploadManager, final PlatQiniuTokenInfo platQiniuTokenInfo) {
        // Reads the adapter's list at this moment; the callbacks read it again by index when they
        // fire.
        progess=new double[moreAdapter.getData().size()];
            for (int i = 0; i < moreAdapter.getData().size(); i++) {
                final int finalI = i;
                final BitmapFactory.Options optionss = new BitmapFactory.Options();
                optionss.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(moreAdapter.getData().get(finalI), optionss);
                String strRand = "";
                for (int j = 0; j < 8; j++) {
                    strRand += (int) (Math.random() * 10);
                }

                // Suffix i keeps keys apart within one submit even if the random digits repeat.
                uploadManager.put(moreAdapter.getData().get(i), DateUtils.stampToDateData("" + DateUtils.getCurrentTime())
                        + strRand + i, platQiniuTokenInfo.getData(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // The path is read by index when the upload completes, so a list changed
                        // in the meantime yields whatever path is now at finalI.
                        String avatar = moreAdapter.getData().get(finalI);
                        if (avatar.indexOf("?") != -1) {
                            isExist = true;
                            int mm = avatar.indexOf("?");
                            int oo = avatar.length();

                            Log.d("key", "http://img.merchant-cdn.example/" + key);
                            Message message = Message.obtain();
                            message.what = QI_NIU_UPLOAD_OK;
                            message.obj = avatar;
                            handler.sendMessage(message);
                        } else {
                            // A failed detail upload posts nothing, which keeps the collected
                            // count below photo.size().
                            if (!info.isOK()) {
                                showToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                                return;
                            }
                            isExist = false;
                            BitmapFactory.Options optionss = new BitmapFactory.Options();
                            optionss.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(moreAdapter.getData().get(finalI), optionss);
                            avatar = "http://img.merchant-cdn.example/" + key + "?" + optionss.outWidth + "*" + optionss.outHeight;

                            Message message = Message.obtain();
                            message.what = QI_NIU_UPLOAD_OK;
                            message.obj = avatar;
                            handler.sendMessage(message);
                        }
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {

                                String url = moreAdapter.getData().get(finalI);
                                // Each upload writes only its own slot, so the dialog sees all
                                // detail uploads' progress in one array.
                                progess[finalI]=percent;
                                uploadDialog.setMore(progess);
                                Log.d("progress", JSON.toJSONString(progess));
                            }
                        }, null));

            }
        }

    /**
     * Implemented by the host, which is told to move on after a successful save.
     */
    public interface PicCallBack {
        void chickNext();
    }
    private int code;
}
