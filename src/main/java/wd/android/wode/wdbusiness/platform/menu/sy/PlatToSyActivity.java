/*
 * Confirms a free-trial application. The item arrives as a serialized "listData" extra, and its
 * logo, title, price and id fill the page; each onResume reloads the user's addresses to pick the
 * default one. Submitting posts the item id with the chosen address id and closes the page on
 * success. addressId links the two requests: each address load resets it, and the submit refuses
 * to run while it is empty.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;

/**
 * 申请试用
 */

public class PlatToSyActivity extends BaseActivity {
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.title_content)
    TextView title_content;
    @Bind(R.id.price)
    TextView price;
    /**
     * Null when the activity starts without a "listData" extra; the page then stays unfilled and
     * goodId stays empty.
     */
    private PlatSyInfo.Data.data listDatas;
    private PlatGoodDetailsInfo.Data DetailData;
    //收货地址id
    private String addressId = "";
    //商品id
    private String goodId = "";

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_tosy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("确认信息");
        listDatas = (PlatSyInfo.Data.data) getIntent().getSerializableExtra("listData");
        if (listDatas != null) {
            Glide.with(this).load(listDatas.getLogo()).into(img);
            title_content.setText(listDatas.getTitle());
            price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(listDatas.getPrice())));
            // Turns the numeric id into the string form the request parameters take.
            goodId = "" + listDatas.getId();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes the address after the user returns from
        // AddressActivity.
        address();
    }

    @Override
    @OnClick({R.id.address, R.id.sure})
    public void onClick(View v) {
        // BaseActivity's handler runs first, so any ids it handles keep working alongside the two
        // below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.address:
                // The chosen address is not returned here; it shows up through the reload in
                // onResume.
                startActivity(new Intent(this, AddressActivity.class).putExtra("activityType","1"));
                break;
            case R.id.sure:
                // Blocks the request until address() has found a default address.
                if (TextUtils.isEmpty(addressId)) {
                    Toast.makeText(this, "请输入用户地址信息", Toast.LENGTH_SHORT).show();
                } else {
                    basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/free_goods/save", PlatReqParam.platJoinTryParam("" + goodId, addressId), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            // A code of 0 means failure: the server's message is shown and the
                            // page stays open. Any other code counts as success, shows a toast and
                            // finishes the activity.
                            if (basePlatInfo.getCode() == 0) {
                                Toast.makeText(PlatToSyActivity.this, basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PlatToSyActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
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

    private void address() {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/ucenter/myAddress", new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) {
                PlatAddressInfo platAddressInfo = JSON.parseObject(response.body(), PlatAddressInfo.class);
                // Cleared before the response is read, so an id from an earlier load can't outlive
                // an error or a changed address list.
                addressId = "";
                // Code 0 means failure here as well, and addressId stays empty.
                if (platAddressInfo.getCode() == 0) {
                    address.setText("收货地址获取异常");
                } else {
                    ArrayList<PlatAddressInfo.data> list = platAddressInfo.getData();
                    // An empty list leaves addressId empty and only prompts for an address.
                    if (list.size() == 0) {
                        address.setText("请填写收货地址");
                    } else {
                        // Only an entry with is_default "1" is used. With several such entries the
                        // last one wins; with none, the label keeps its previous value and
                        // addressId stays empty.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getIs_default().equals("1")) {
                                PlatAddressInfo.data l = list.get(i);
                                // Builds two lines: "consignee(mobile)", then province, city, area
                                // and street joined by dots.
                                address.setText(l.getConsignee() + "(" + l.getMobile() + ")\n" + l.getProvince() + "." + l.getCity() + "." + l.getArea() + "." + l.getAddress());
                                addressId = "" + l.getId();
                            }
                        }
                    }
                }

            }
        });
    }
}
