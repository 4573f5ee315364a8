/*
 * Lets the user create a delivery address, or edit the one passed in as the ItemData extra, and
 * posts it to the add or edit endpoint. In edit mode onCreate fills the form and offers deletion
 * through the toolbar title. It also subscribes to region picks on the RxBus, and each pick stores
 * the province, city and area ids in fields that onClick later sends. Tapping the region row
 * fetches the top-level regions into a new CitySelectDialog, and tapping save checks the four
 * inputs before choosing which request to send. The back arrow and the back key both ask for
 * confirmation before finishing, and onDestroy ends the RxBus subscription.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.CitySelectDialog;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CityBean;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CitySelectBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.AreaIdInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.utils.FileUtil;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class AddAddressActivity extends BaseActivity {
    @Bind(R.id.tv_address_detail)
    ClearEditText mTvAddressDetail;
    @Bind(R.id.tv_name)
    ClearEditText mTvName;
    @Bind(R.id.tv_phone)
    ClearEditText mTvPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.check_promise)
    CheckBox mCheck;
    /**
     * The address being edited, read from the ItemData extra. Null means the screen adds a new
     * address, and each later branch checks it to pick between the two modes.
     */
    private PlatAddressInfo.data lList;
    private CityBean mCityBean;
    private CitySelectDialog mCitySelectDialog;
    private ListView list;
    private AddressCityAdapter addressCityAdapter;
    private BaseDialog addressDialog;
    private ArrayList<AreaIdInfo.parent> parents;
    private AreaIdInfo areaIdInfo;
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int areaPosition = 0;
    private String sf = "";
    private String cs = "";
    private String qy = "";
    /**
     * Region ids from the last CitySelectBean event. They stay 0 until a region is picked, and the
     * edit path reads 0 as keep the stored ids.
     */
    private int province;
    private int city;
    private int area;
    /**
     * Kept so onDestroy can end the RxBus subscription; otherwise the subscriber holds this
     * activity and its views after it is gone.
     */
    private Subscription mCitySubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String area_str = FileUtil.readAssets(this, "area_id.json");
        areaIdInfo = JSON.parseObject(area_str, AreaIdInfo.class);
        parents = areaIdInfo.getParent();
        lList = (PlatAddressInfo.data) getIntent().getSerializableExtra("ItemData");
        if (lList != null) {  //编辑地址
            mTvName.setText(lList.getConsignee());
            mTvPhone.setText(lList.getMobile());
            mTvAddress.setText(lList.getProvince() + lList.getCity() + lList.getArea());
            mTvAddressDetail.setText(lList.getAddress());
            setToolbarTitle("编辑收货地址");
            toolbarTitles.setTextColor(getResources().getColor(R.color.color_999999));
            setTitles("删除");
            mTvAddress.setText(lList.getProvince() + lList.getCity() + lList.getArea()); //省市区
            // Only the exact string "0" leaves the default box unchecked; any other value checks
            // it.
            if (lList.getIs_default().equals("0")) {
                mCheck.setChecked(false);
            } else {
                mCheck.setChecked(true);
            }
            // In edit mode the toolbar title text acts as a delete button, and a confirmation
            // dialog comes before the request is sent.
            toolbarTitles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseCheapDialog baseCheapDialog = new BaseCheapDialog(AddAddressActivity.this);
                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseCheapDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            // The stored id is sent as a string. A reply code of 0 shows the
                            // server message and keeps the dialog open. Any other code closes the
                            // dialog and this screen without setting a result.
                            basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/delAddress", PlatReqParam.delAddressParam(lList.getId() + ""), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) {
                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                    if (basePlatInfo.getCode() == 0) {
                                        showToast(basePlatInfo.getMsg());
                                    } else {
                                        baseCheapDialog.dismiss();
                                        finish();
                                    }
                                }
                            });
                        }
                    }, "确认删除此收货地址吗？", "取消", "确定");
                    baseCheapDialog.show();
                }
            });
        } else {  //添加地址
            setToolbarTitle("添加新地址");
        }

        // Any CitySelectBean posted on the default RxBus arrives on the main thread, so the region
        // text view can be updated directly. The three ids are kept for the save request.
        mCitySubscription = RxBus.getDefault()
                .toObservable(CitySelectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<CitySelectBean>() {
                    @Override
                    public void onNext(CitySelectBean bean) {
                        Log.d("CitySelectBean", JSON.toJSONString(bean.getAddName()));
                        Log.d("CitySelectBean", JSON.toJSONString(bean.getProvince()));
                        Log.d("CitySelectBean", JSON.toJSONString(bean.getCity()));
                        Log.d("CitySelectBean", JSON.toJSONString(bean.getArea()));
                        province = bean.getProvince();
                        city = bean.getCity();
                        area = bean.getArea();
                        mTvAddress.setText(bean.getAddName());
                    }
                });

        // The toolbar back arrow does not close the screen directly. It shows the same
        // unsaved-content prompt as the back key, and only the right button finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseCheapDialog baseCheapDialog = new BaseCheapDialog(AddAddressActivity.this);
                baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                          @Override
                                          public void clickLeft() {
                                              baseCheapDialog.dismiss();
                                          }

                                          @Override
                                          public void clickRight() {
                                              baseCheapDialog.dismiss();
                                              finish();
                                          }
                                      }, "内容未保存，确定返回么？", "取消",
                        "确定");
                baseCheapDialog.show();
            }
        });
    }

    /**
     * Receives the clicks routed by the view binder for the region row and the save button;
     * super.onClick runs first.
     */
    @OnClick({R.id.ll_address,
            R.id.tv_save,
    })
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_address://选择省市区
                // The reply fills the dialog created just below, so mCitySelectDialog must be
                // assigned by the time the response callback runs.
                getCity("0");//获取省

                // A new dialog is built on every tap, replacing the previous reference.
                mCitySelectDialog = new CitySelectDialog(this);
                mCitySelectDialog.show();
                break;
            case R.id.tv_save: //保存
                // These raw values are sent untrimmed, while the checks below test trimmed text,
                // so a name like "  Li " passes and is sent with its spaces.
                String name = mTvName.getText().toString();
                String mobile = mTvPhone.getText().toString();
                String address = mTvAddressDetail.getText().toString();
                // Checks stop at the first empty field and show its prompt, and a field of only
                // spaces counts as empty. The region check reads the text view, which is prefilled
                // in edit mode, so an edit can pass without a new pick.
                if (TextUtils.isEmpty(mTvName.getText().toString().trim())) {
                    showToast("请填写收货人姓名");
                } else if (TextUtils.isEmpty(mTvPhone.getText().toString().trim())) {
                    showToast("请填写收货人电话");
                } else if (TextUtils.isEmpty(mTvAddress.getText().toString().trim())) {
                    showToast("请选择所在地区");
                } else if (TextUtils.isEmpty(mTvAddressDetail.getText().toString().trim())) {
                    showToast("请填写详细地址");
                } else {
                    if (lList != null) {  //编辑地址
                        lList.getProvince();
                        // no new region picked: keep the stored region ids
                        if (this.province == 0) {
                            // Example: editing an address without opening the picker leaves
                            // province at 0, so the ids from lList are sent unchanged along with
                            // the edited name, phone and detail. The checkbox supplies "1" or "0"
                            // as the last argument.
                            basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/editAddress", PlatReqParam.editAddressParam(lList.getId() + "", mobile, name, lList.getProvinceId() + "", lList.getCityId() + "", lList.getAreaId() + "", address, "", mCheck.isChecked() ? "1" : "0")
                                    , new OkGoUtils.CallBackListener() {
                                        @Override
                                        public void response(Response<String> response) {
                                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                            // Here code 1 means success: the result code tells the
                                            // list screen to reload, then the screen closes. Any
                                            // other code shows the server message and keeps the
                                            // form open.
                                            if (basePlatInfo.getCode() == 1) {
                                                showToast("编辑地址成功");
                                                setResult(JumpCode.EDITADDRESS_BACK);
                                                finish();
                                            } else {
                                                showToast(basePlatInfo.getMsg());
                                            }
                                        }
                                    });
                        } else {
                            // A region was picked, so all three ids come from the last RxBus event
                            // and replace the stored ones.
                            basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/editAddress", PlatReqParam.editAddressParam(lList.getId() + "", mobile, name, province + "", city + "", area + "", address, "", mCheck.isChecked() ? "1" : "0")
                                    , new OkGoUtils.CallBackListener() {
                                        @Override
                                        public void response(Response<String> response) {
                                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                            if (basePlatInfo.getCode() == 1) {
                                                showToast("编辑地址成功");
                                                setResult(JumpCode.EDITADDRESS_BACK);
                                                finish();
                                            } else {
                                                showToast(basePlatInfo.getMsg());
                                            }
                                        }
                                    });
                        }
                    } else {  //添加地址
                        // In add mode the region text is set only by a pick, so passing the check
                        // above means province, city and area come from that pick. The default
                        // flag is the first argument here but the last one in editAddressParam.
                        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/addAddress", PlatReqParam.addAddressParam(mCheck.isChecked() ? "1" : "0", mobile, name, province + "", city + "", area + "", address, "")
                                , new OkGoUtils.CallBackListener() {
                                    @Override
                                    public void response(Response<String> response) {
                                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                        if (basePlatInfo.getCode() == 1) {
                                            showToast("添加地址成功");
                                            setResult(JumpCode.ADDADDRESS_BACK);
                                            finish();
                                        } else {
                                            showToast(basePlatInfo.getMsg());
                                        }
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * Fetches the child regions of the given parent id and hands the parsed list to
     * mCitySelectDialog. In this class it is only called with "0", for the top level.
     */
    private void getCity(final String id) {
        basePresenter.getReqUtil()
                .get("http://www.mall.example/index.php/api/members/region", PlatReqParam.goodsReadParam(id),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                mCityBean = JSON.parseObject(response.body(), CityBean.class);
                                mCitySelectDialog.setData(mCityBean.getData());
                            }
                        });
    }

    @Override
    protected void onDestroy() {
        // Ending the subscription before super.onDestroy stops later region events from reaching a
        // destroyed activity.
        mCitySubscription.unsubscribe();
        super.onDestroy();
    }

    //屏幕点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted to ask for confirmation. Super is not called for it, so the
        // screen closes only through the dialog's right button, while other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BaseCheapDialog baseCheapDialog = new BaseCheapDialog(this);
            baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                       @Override
                                       public void clickLeft() {
                                           baseCheapDialog.dismiss();
                                       }

                                       @Override
                                       public void clickRight() {
                                           baseCheapDialog.dismiss();
                                           finish();
                                       }
                                   }, "内容未保存，确定返回么？", "取消",
                    "确定");
            baseCheapDialog.show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
