/*
 * Lets a seller change the store's avatar and background image. Tapping either image remembers
 * that view and opens a dialog whose two entries report back to this activity's onClick. When the
 * Qiniu helper reports an uploaded key, the completion callback posts the image URL to the server.
 * On a nonzero status it loads the image into the remembered view and records the URL in logo or
 * bg. onCreate calls initDialog right after the base setup, because onClick shows imgDialog and
 * needs it built first.
 */
package wd.android.wode.wdbusiness.business.sellers.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.LoginInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.fit_tools.Qiniu;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * 店铺设置页面
 */
public class SellerStoreSettingActivity extends BaseActivity {
    @Bind(R.id.name)
    ClearEditText name;
    @Bind(R.id.head)
    FrescoImageView head;
    @Bind(R.id.store_bg)
    FrescoImageView storeBg;
    @Bind(R.id.describe)
    EditText describe;
    private BaseDialog imgDialog;
    /**
     * img holds the image view tapped last, and the upload callback reads it, so a second tap
     * before an upload completes sends that result to the newer view.
     */
    private FrescoImageView img;
    private LoginInfo loginInfo;
    private Qiniu qiniu;
    /**
     * These hold the full URLs of the uploaded avatar and background, and stay empty until the
     * matching upload succeeds.
     */
    private String logo = "", bg = "";


    @Override
    public int layoutResId() {
        return R.layout.activity_seller_store_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("小店设置");
        initDialog();

        //初始图片上传七牛云
        qiniu = new Qiniu();
        qiniu.initUpLoadQiNiu();
        qiniu.setOnQiniuUploadCompleteListener(new Qiniu.QiniuUploadCompleteListener() {
            @Override
            public void complete(final String key) {
                basePresenter.getReqUtil().post("http://shop.example/app/index.php?i=1604&c=entry&do=member&m=vslai_shop&p=modif_avatar&type=0&stmap=mobile", ReqParam.avatarParam("http://images.example/" + key), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                        // Only a nonzero status is treated as success, so the view and the URL
                        // fields change only in that case.
                        if(baseInfo.getStatus()!=0){
                            LoadOption loadOption = new LoadOption();
                            loadOption.setUri("http://images.example/" + key);
                            loadOption.setDefaultImg(R.mipmap.icon_add_001);
                            FrescoHelper.loadFrescoImage(img, loadOption);

                            // The tapped view's id decides which field takes the URL: a tap on
                            // head fills logo, and a tap on store_bg fills bg.
                            if (img.getId() == R.id.head) {
                                logo = "http://images.example/" + key;
                            }
                            if (img.getId() == R.id.store_bg) {
                                bg = "http://images.example/" + key;
                            }
                        }

                    }
                });
            }
        });
    }

    @OnClick({R.id.head, R.id.store_bg, R.id.commit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The commit id also reaches this switch but matches no case, so only the base class's
        // onClick handles it.
        switch (v.getId()) {
            case R.id.head:
                img = (FrescoImageView) v;
                imgDialog.show();
                break;
            case R.id.store_bg:
                img = (FrescoImageView) v;
                imgDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
        }
    }



    public void initDialog() {
        // The null check keeps repeat calls from building a second dialog, though the content view
        // and both listeners are set again on every call.
        if (imgDialog == null) {
            imgDialog = new BaseDialog(this);

            imgDialog.setCanceledOnTouchOutside(true);
        }
        imgDialog.setContentView(R.layout.dialog_headimg);
        // Both dialog entries send their clicks to this activity's onClick.
        imgDialog.findViewById(R.id.dialog_ll_photos).setOnClickListener(this);
        imgDialog.findViewById(R.id.dialog_ll_shoot).setOnClickListener(this);
    }
}
