/*
 * Shows a shared QR code image: onCreate reads an image URI from the "data" intent extra and has
 * Fresco load it into the bound img view, with a default drawable set on the same load option.
 */
package wd.android.wode.wdbusiness.business.sellers;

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
        // The URI is taken as-is from the caller's "data" string extra.
        loadOption.setUri(getIntent().getStringExtra("data"));
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        // img must already have been assigned by the ViewBinder's bind when this runs, since the
        // load targets that field.
        FrescoHelper.loadFrescoImage(img, loadOption);
    }
}
