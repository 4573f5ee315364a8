/*
 * Shows the current user's store: on creation it reads the saved login JSON, posts the user id to
 * the store endpoint and fills the logo, name and goods count from the reply. The code view
 * requests a share page and opens it in BrowserActivity. The search view opens the search dialog
 * tagged with "from" = "mystore", which SearchDialogFragment reads to pick the store search
 * parameters.
 */
package wd.android.wode.wdbusiness.business;

import wd.android.wode.wdbusiness.platform.web.BrowserActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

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
import wd.android.wode.wdbusiness.request.bean.LoginInfo;
import wd.android.wode.wdbusiness.request.bean.MyStoreInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.MyListview;

/**
 * 描述：我的店铺
 */

public class MyStoreActivity extends BaseActivity {
    @Bind(R.id.bg)
    FrescoImageView bg;
    @Bind(R.id.head)
    FrescoImageView head;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.goods_count)
    TextView goods_count;
    @Bind(R.id.collect)
    TextView collect;
    @Bind(R.id.code)
    TextView code;
    @Bind(R.id.goods_list)
    MyListview goodsList;

    private SearchDialogFragment searchDialogFragment;

    @Override
    public int layoutResId() {
        return R.layout.activity_mystore;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login record is kept as a JSON string under "LoginInfo"; its nested result info id
        // identifies the store owner in the request.
        String toJson = (String) SPUtil.get("LoginInfo", "");
        LoginInfo loginInfo = JSON.parseObject(toJson, LoginInfo.class);
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?&c=entry&do=plugin&m=vslai_shop&p=commission&method=myshop&stmap=mobile", ReqParam.myStoreParam(loginInfo.getResult().getInfo().getId()), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                MyStoreInfo myStoreInfo = JSON.parseObject(response.body(), MyStoreInfo.class);
                // A status of 0 marks a failed lookup and leaves the views as laid out; any other
                // status fills them from result.shop.
                if (myStoreInfo.getStatus() != 0) {
                    MyStoreInfo.Result.Shop shop = myStoreInfo.getResult().getShop();
                    LoadOption loadOption = new LoadOption();
                    // The logo is cropped to a circle, with icon_default_head as the default
                    // image.
                    loadOption.setCircle(true);
                    loadOption.setUri(shop.getLogo());
                    loadOption.setDefaultImg(R.mipmap.icon_default_head);
                    FrescoHelper.loadFrescoImage(head, loadOption);
                    name.setText(shop.getName());
                    // The count sits above a second line reading 全部商品, e.g. 12 becomes "12\n全部商品".
                    goods_count.setText(myStoreInfo.getResult().getGoodscount() + "\n全部商品");
                }
            }
        });
        // One dialog instance is created here and reused for every search tap.
        searchDialogFragment = new SearchDialogFragment();
    }

    @OnClick({R.id.code, R.id.search})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.code:
                // The reply body is passed unchanged as the "data" extra, so BrowserActivity
                // decides how to render it.
                basePresenter.getReqUtil().get("http://shop.example/app/index.php?i=1604&c=entry&method=shares&p=commission&m=vslai_shop&do=plugin&stmap=mobile", new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        //创建连接WebView
                        startActivity(new Intent(MyStoreActivity.this, BrowserActivity.class)
                                .putExtra("data", response.body()));
                    }
                });
                break;
            case R.id.search:
                Bundle bundle = new Bundle();
                // SearchDialogFragment reads this key in afterTextChanged; "mystore" selects the
                // store search parameters.
                bundle.putString("from","mystore");
                searchDialogFragment.setArguments(bundle);
                searchDialogFragment.show(getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }
}
