/*
 * Shows one image under the title 分享二维码 (share QR code). The image URI comes from the launching
 * intent's ItemData string extra and is loaded into the bound img view through FrescoHelper, with
 * ic_home_vp_bg as the default image.
 */
package wd.android.wode.wdbusiness.platform.sellers;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.Bind;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

public class CodeImgActivity extends BaseActivity {

    @Bind(R.id.img)
    FrescoImageView img;

    @Override
    public int layoutResId() {
        return R.layout.activity_codeimg;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("分享二维码");
        LoadOption loadOption = new LoadOption();
        // The launching screen must put the URI under exactly this key; if the extra is missing,
        // the URI is null.
        loadOption.setUri(getIntent().getStringExtra("ItemData"));
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(img,loadOption);
    }
}
