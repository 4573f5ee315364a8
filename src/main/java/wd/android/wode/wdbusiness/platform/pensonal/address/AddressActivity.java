/*
 * Shows the user's saved delivery addresses and acts on the adapter's row callbacks: setting an
 * address as default, deleting it after a confirmation dialog, or opening AddAddressActivity to
 * edit it. The list is fetched when the screen is created, whenever it resumes, and after
 * returning from the add or edit screen. Each fetch replaces list and rebuilds the adapter, and
 * the positions passed by the callbacks index into the list from the latest fetch.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.utils.ButtonUtils;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public class AddressActivity extends BaseActivity implements AddressAdapter.CheckCallBackListener, AddressAdapter.DelCallBackListener, AddressAdapter.EditCallBackListener {
    @Bind(R.id.iv_no_address)
    ImageView mIvNoAddress;
    @Bind(R.id.tv_no_address)
    TextView mTvNoAddress;
    private AddressAdapter addressAdapter;
    /**
     * Addresses from the latest fetch; callback positions index into it, so it must match what the
     * adapter shows.
     */
    private ArrayList<PlatAddressInfo.data> list;
    @Bind(R.id.ry_address)
    RecyclerView addrList;
    private AddressListAdapter addressListAdapter;
    private BaseDialog hintDialog;

    @Override
    public int layoutResId() {
        return R.layout.activity_address_new;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("收货地址");
        reqAddressList();
        initDialog();
    }

    /**
     * A non-empty reply hides the empty-state views and sets a new layout manager and adapter
     * built from the list and the activityType extra. An empty reply shows the empty-state image
     * and text instead. All three callback listeners are registered on each new adapter.
     */
    private void reqAddressList() {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/ucenter/myAddress", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatAddressInfo platAddressInfo = JSON.parseObject(response.body(), PlatAddressInfo.class);
                list = platAddressInfo.getData();
                if (list.size() > 0) {
                    mIvNoAddress.setVisibility(View.GONE);
                    mTvNoAddress.setVisibility(View.GONE);
                    addrList.setVisibility(View.VISIBLE);
                    addrList.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
                    addressAdapter = new AddressAdapter(AddressActivity.this,list,getIntent().getStringExtra("activityType"));
                    addressAdapter.setData(list);
                    addrList.setAdapter(addressAdapter);
                    addressAdapter.setOnCheckCallBackListener(AddressActivity.this);
                    addressAdapter.setOnDelCallBackListener(AddressActivity.this);
                    addressAdapter.setOnEditCallBackListener(AddressActivity.this);
                } else {
                    addrList.setVisibility(View.GONE);
                    mIvNoAddress.setVisibility(View.VISIBLE);
                    mTvNoAddress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    @OnClick(R.id.add)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add:
                // A tap that ButtonUtils reports as a fast double click is ignored, so one tap
                // opens one add screen.
                if (!ButtonUtils.isFastDoubleClick()) {
                    startActivityForResult(new Intent(AddressActivity.this, AddAddressActivity.class), JumpCode.LIST_ADDRESS_TO_ADD);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes trigger a reload whatever the result code. onResume, which runs after
        // this on return, reloads as well.
        switch (requestCode) {
            case JumpCode.LIST_ADDRESS_TO_ADD://添加
                reqAddressList();
                break;
            case JumpCode.LIST_ADDRESS_TO_EDIT://编辑
                reqAddressList();
                break;
        }
    }

    /**
     * The dialog is created once and reused; del replaces its content and listeners on every call.
     */
    public void initDialog() {
        if (hintDialog == null) {
            hintDialog = new BaseDialog(this);
            hintDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void callBack(int position) {
        // Sets the tapped address as default. A reply code of 0 shows the server message, and any
        // other code returns LIST_BACK to the caller and closes this screen.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/setDefaultAddress", PlatReqParam.defaultAddressParam(list.get(position).getId() + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                if (basePlatInfo.getCode() == 0) {
                    Toast.makeText(getApplicationContext(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    setResult(JumpCode.LIST_BACK);
                    finish();
                }
            }
        });
    }

    @Override
    public void del(final int position) {
        // Resetting the content view and rebinding both buttons on every call ties the ok button
        // to the position of this call.
        hintDialog.setContentView(R.layout.dialog_hint);
        hintDialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/delAddress", PlatReqParam.delAddressParam(list.get(position).getId() + ""), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                        // Code 0 counts as failure and keeps the dialog open. On any other code
                        // the dialog closes and the list is fetched again, so the removed row
                        // disappears.
                        if (basePlatInfo.getCode() == 0) {
                            Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
                        } else {
                            hintDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                            reqAddressList();
                        }
                    }
                });
            }
        });
        hintDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        });
        hintDialog.show();
    }

    @Override
    public void edit(int position) {
        // The row's address goes in the ItemData extra, which AddAddressActivity reads to open in
        // edit mode with delete available.
        startActivityForResult(new Intent(AddressActivity.this, AddAddressActivity.class).putExtra("ItemData", list.get(position)), JumpCode.LIST_ADDRESS_TO_EDIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the front, including right after the first request
        // from onCreate, so changes made on other screens show up.
        reqAddressList();
    }
}
