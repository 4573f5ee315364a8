/*
 * Shows a form for a shipping address that creates a new address, or edits the one passed in the
 * intent extra "data". Province, city and area choices come from a nested list parsed once from
 * the address.json asset. All three pickers reuse one dialog and ListView and put in an
 * AddressCityAdapter built from the current provincePosition and cityPosition. Picking a higher
 * level resets the lower positions and clears their labels. Saving checks the fields in a fixed
 * order, posts either an edit with the existing id or an add, and on status 1 sets a result code
 * and finishes.
 */
package wd.android.wode.wdbusiness.business.pensonal.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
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
import wd.android.wode.wdbusiness.additional.JumpCode;
import wd.android.wode.wdbusiness.request.bean.AddressListInfo;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.DifangInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.CheckUtil;
import wd.android.wode.wdbusiness.utils.FileUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * 添加或修改地址
 */

public class AddOrEditAddressActivity extends BaseActivity {
    @Bind(R.id.sjr)
    ClearEditText sjr;
    @Bind(R.id.lxdh)
    ClearEditText lxdh;
    @Bind(R.id.szsf)
    TextView szsf;
    @Bind(R.id.szcs)
    TextView szcs;
    @Bind(R.id.szqy)
    TextView szqy;
    @Bind(R.id.szjd)
    ClearEditText szjd;
    /**
     * Created once in initDialog and shared by the province, city and area pickers; only the
     * adapter on list changes between them.
     */
    private BaseDialog addressDialog;
    private ListView list;

    /**
     * provinceList is the top level of this parsed tree, and it is the list every picker and label
     * lookup indexes into.
     */
    private DifangInfo difangInfo;
    private ArrayList<DifangInfo.Address.Province> provinceList;
    private ArrayList<DifangInfo.Address.Province.City> cityList;
    private ArrayList<DifangInfo.Address.Province.City.County> countyList;
    /**
     * Non-null means edit mode: it decides which request save sends and which result code is
     * returned.
     */
    private AddressListInfo.Result.List lList;

    private AddressCityAdapter addressCityAdapter;
    /**
     * These index into provinceList, that province's cities and that city's counties. The city and
     * area pickers build their adapters from them, so they must stay valid for the province and
     * city currently chosen.
     */
    private int provincePosition = 0;//省级选中position
    private int cityPosition = 0;//市级选中position
    private int areaPosition = 0;//区级选中position

    @Override
    public int layoutResId() {
        return R.layout.activity_add_addr;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("新增收货地址");
        // Must run before any click, because the picker cases call list.setAdapter and
        // addressDialog.show on what it creates.
        initDialog();

        /*将地址json读取为文本，再将文本转成bean，并取得省级列表*/
        final String area_str = FileUtil.readAssets(this, "address.json");
        difangInfo = JSON.parseObject(area_str, DifangInfo.class);
        provinceList = difangInfo.getAddress().getProvince();

        // getSerializableExtra returns null when the extra is absent, which puts the screen in add
        // mode.
        lList = (AddressListInfo.Result.List) getIntent().getSerializableExtra("data");

        if (lList != null) {
            sjr.setText(lList.getRealname());
            lxdh.setText(lList.getMobile());
            szsf.setText(lList.getProvince());
            szcs.setText(lList.getCity());
            szqy.setText(lList.getArea());
            szjd.setText(lList.getAddress());
            /*定位已有地址的省、市选中position*/
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceList.get(i).getName().equals(lList.getProvince())) {
                    provincePosition = i;
                    ArrayList<DifangInfo.Address.Province.City> cities = provinceList.get(i).getCity();
                    for (int j = 0; j < cities.size(); j++) {
                        if (cities.get(j).getName().equals(lList.getCity())) {
                            cityPosition = j;
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            /*默认选第一个（省、市、区）*/
            cityList = provinceList.get(0).getCity();
            countyList = cityList.get(0).getCounty();

            szsf.setText(provinceList.get(0).getName());
            szcs.setText(provinceList.get(0).getCity().get(0).getName());
            szqy.setText(provinceList.get(0).getCity().get(0).getCounty().get(0).getName());
        }
    }

    @OnClick({R.id.addr_save, R.id.szsf, R.id.szcs, R.id.szqy})/*保存、省、市、区*/
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.szsf:
                /*显示省级列表*/
                addressCityAdapter = new AddressCityAdapter(this, provinceList);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(final int position) {
                        // Example: picking row 4 sets provincePosition to 4 and resets
                        // cityPosition and areaPosition to 0. The city and area labels are
                        // emptied, so save refuses until both are picked again.
                        provincePosition = position;
                        /*换省后需重新选择市、区*/
                        cityPosition = 0;
                        areaPosition = 0;
                        szcs.setText("");
                        szqy.setText("");
                        addressDialog.dismiss();
                        szsf.setText(provinceList.get(provincePosition).getName());
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;
            case R.id.szcs:
                /*显示市级列表*/
                addressCityAdapter = new AddressCityAdapter(this, provinceList, provincePosition);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(final int position) {
                        cityPosition = position;
                        /*换市后需重新选择区*/
                        areaPosition = 0;
                        szqy.setText("");
                        addressDialog.dismiss();
                        szcs.setText(provinceList.get(provincePosition).getCity().get(cityPosition).getName());
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;
            case R.id.szqy:
                /*显示区级列表*/
                addressCityAdapter = new AddressCityAdapter(this, provinceList, provincePosition, cityPosition);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(final int position) {
                        areaPosition = position;
                        addressDialog.dismiss();
                        szqy.setText(provinceList.get(provincePosition).getCity().get(cityPosition).getCounty().get(areaPosition).getName());
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;
            case R.id.addr_save:
                /*保存收货地址（新增或修改）*/
                final String name = sjr.getText().toString();
                String mobile = lxdh.getText().toString();
                String province = szsf.getText().toString();
                String city = szcs.getText().toString();
                String area = szqy.getText().toString();
                String address = szjd.getText().toString();

                // Checks run in this order and only the first failing one shows a toast. The phone
                // format is checked only once the number is non-empty. No request is sent until
                // every check passes.
                if (name.equals("")) {
                    Toast.makeText(this, "收件人不能为空", Toast.LENGTH_SHORT).show();
                } else if (mobile.equals("")) {
                    Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show();
                } else if (!CheckUtil.checkPhone(mobile)) {
                    Toast.makeText(this, "请填写正确的联系电话", Toast.LENGTH_SHORT).show();
                } else if (province.equals("")) {
                    Toast.makeText(this, "请填写省份", Toast.LENGTH_SHORT).show();
                } else if (city.equals("")) {
                    Toast.makeText(this, "请填写城市", Toast.LENGTH_SHORT).show();
                } else if (area.equals("")) {
                    Toast.makeText(this, "请填写区域", Toast.LENGTH_SHORT).show();
                } else if (address.equals("")) {
                    Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    if (lList != null) {
                        // The edit parameters put the street address before the province, while
                        // the add parameters put it last, so each call has to keep its own
                        // builder's argument order.
                        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=shop&m=vslai_shop&p=address&stmap=mobile", ReqParam.editAddressParam("submit", lList.getId(), name, mobile, address, province, city, area), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                                // Only status 1 closes the screen with a result; any other status
                                // leaves the form open without a message.
                                if (baseInfo.getStatus() == 1) {
                                    setResult(JumpCode.EDITADDRESS_BACK);
                                    finish();
                                }
                            }
                        });
                    } else {
                        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=shop&m=vslai_shop&p=address&stmap=mobile", ReqParam.addAddressParam("submit", name, mobile, province, city, area, address), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                                if (baseInfo.getStatus() == 1) {
                                    setResult(JumpCode.ADDADDRESS_BACK);
                                    finish();
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 加载地址弹框
     */
    public void initDialog() {
        // The null check keeps a single dialog if this is called again, while the content view and
        // list are set again on each call.
        if (addressDialog == null) {
            addressDialog = new BaseDialog(this);
            addressDialog.setCanceledOnTouchOutside(true);
        }
        addressDialog.setContentView(R.layout.dialog_address_list);
        // The list can only be found after setContentView, because the dialog has no views until
        // its content is set.
        list = (ListView) addressDialog.findViewById(R.id.address_list);
    }

}
