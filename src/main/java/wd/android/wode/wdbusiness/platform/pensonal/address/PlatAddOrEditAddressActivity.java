/*
 * Lets the user enter a consignee, phone, province, city, area and street and saves it as a new or
 * edited address through a network request. A region hierarchy read from a bundled JSON asset
 * feeds one reusable dialog list. Picking a province, city or area stores both its display name in
 * a TextView and its id in sf, cs or qy, and those ids are what get posted. Passing an existing
 * address in the "ItemData" extra switches to edit mode: the form is prefilled and its ids are
 * looked up by name. A server code of 1 finishes the screen with a result code that tells add from
 * edit.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.AreaIdInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.utils.FileUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class PlatAddOrEditAddressActivity extends BaseActivity {

    /**
     * These fields are filled by the generated view binder and set to null again by its unbind.
     */
    @Bind(R.id.sjr)
    ClearEditText sjr;
    @Bind(R.id.lxdh)
    ClearEditText lxdh;
    @Bind(R.id.msg_num)
    CircleView msgNum;
    @Bind(R.id.szsf)
    TextView szsf;
    @Bind(R.id.szcs)
    TextView szcs;
    @Bind(R.id.szqy)
    TextView szqy;
    @Bind(R.id.szjd)
    ClearEditText szjd;

    private BaseDialog addressDialog;
    private ListView list;
    /**
     * Province entries; each getChild() gives that province's cities, and each city's getChild()
     * gives its areas.
     */
    private ArrayList<AreaIdInfo.parent> parents;
    private AddressCityAdapter addressCityAdapter;
    /**
     * Indexes into parents: cityPosition is relative to the chosen province and areaPosition to
     * the chosen city, so they are only valid together.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int areaPosition = 0;
    private AreaIdInfo areaIdInfo;
    /**
     * Region ids kept as strings; an empty value means that level has no resolved id yet.
     */
    private String sf = "", cs = "", qy = "";
    /**
     * Non-null only in edit mode, and then its id is sent with the save request.
     */
    private PlatAddressInfo.data itemData;
    @Override
    public int layoutResId() {
        return R.layout.activity_add_addr;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("新增收货地址");
        initDialog();
        // The hierarchy is parsed before the edit lookup below and before any picker opens, since
        // both index into parents.
        String area_str = FileUtil.readAssets(this, "area_id.json");
        areaIdInfo = JSON.parseObject(area_str, AreaIdInfo.class);
        parents = areaIdInfo.getParent();
        itemData = (PlatAddressInfo.data) getIntent().getSerializableExtra("ItemData");
        if (itemData!=null){
            sjr.setText(itemData.getConsignee());
            lxdh.setText(itemData.getMobile());
            szsf.setText(itemData.getProvince());
            szcs.setText(itemData.getCity());
            szqy.setText(itemData.getArea());
            szjd.setText(itemData.getAddress());
            // Look up the region ids and list positions matching the address being edited
            for (int i = 0; i < parents.size(); i++) {
                // Names are matched with exact equals. A city is only searched inside the matched
                // province, and an area only inside the matched city.
                if (parents.get(i).getName().equals(itemData.getProvince())){
                    sf=parents.get(i).getId()+"";
                    provincePosition = i;
                    for (int j = 0; j < parents.get(i).getChild().size(); j++) {
                       if (parents.get(i).getChild().get(j).getName().equals(itemData.getCity())){
                           cs=parents.get(i).getChild().get(j).getId()+"";
                           cityPosition = j;
                           for (int k = 0; k < parents.get(i).getChild().get(j).getChild().size(); k++) {
                               if (parents.get(i).getChild().get(j).getChild().get(k).getName().equals(itemData.getArea())){
                                   // Only the area id is recovered here; areaPosition keeps its
                                   // default of 0.
                                   qy=parents.get(i).getChild().get(j).getChild().get(k).getId()+"";
                               }
                           }
                       }
                    }
                }
            }
        }

        platMsg();
    }

    @Override
    @OnClick({R.id.addr_save,R.id.szsf,R.id.szcs,R.id.szqy})
    public void onClick(View v) {
        // The base class handles the click first; the switch then reacts to the ids bound to this
        // method.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.szsf:
                // Each opening builds a new adapter and sets it on the same dialog list, replacing
                // the previous level's entries.
                addressCityAdapter=new AddressCityAdapter(this,parents);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(int position) {
                        provincePosition = position;
                        addressDialog.dismiss();
                        szsf.setText(parents.get(provincePosition).getName());
                        sf=parents.get(provincePosition).getId()+"";
                        // Clearing the city text forces a new city pick, because save rejects an
                        // empty city text.
                        szcs.setText("");
                        szqy.setText("");
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;
            case R.id.szcs:
                // The adapter gets provincePosition, so it lists the cities of the picked
                // province, or of the first province when none was chosen or matched.
                addressCityAdapter=new AddressCityAdapter(this,parents,provincePosition);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(int position) {
                        cityPosition = position;
                        addressDialog.dismiss();
                        szcs.setText(parents.get(provincePosition).getChild().get(cityPosition).getName());
                        cs=parents.get(provincePosition).getChild().get(cityPosition).getId()+"";
                        szqy.setText("");
                        // A new city invalidates the old area, so its text and id are both reset;
                        // the area is optional when saving.
                        qy="";
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;
            case R.id.szqy:
                addressCityAdapter=new AddressCityAdapter(this,parents,provincePosition,cityPosition);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(int position) {
                        areaPosition = position;
                        addressDialog.dismiss();

                        // Example: province 2, city 0, area 4 reads parents[2].child[0].child[4]
                        // for both the name and the id.
                        szqy.setText(parents.get(provincePosition).getChild().get(cityPosition).getChild().get(areaPosition).getName());
                        qy=parents.get(provincePosition).getChild().get(cityPosition).getChild().get(areaPosition).getId()+"";
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;
            case R.id.addr_save:
                String name=sjr.getText().toString();
                String mobile=lxdh.getText().toString();
                String province=szsf.getText().toString();
                String city=szcs.getText().toString();
                String area=szqy.getText().toString();
                String address=szjd.getText().toString();
                // A new address needs resolved province and city ids; the area id may stay empty.
                if (itemData==null){
                    if (TextUtils.isEmpty(sf) || TextUtils.isEmpty(cs)) {
                        Toast.makeText(this, "请填写完整正确的地址信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else {
                    // In edit mode, if none of the three ids resolved (no name matched and nothing
                    // was picked), the screen closes without sending anything.
                    if (TextUtils.isEmpty(sf) && TextUtils.isEmpty(cs) && TextUtils.isEmpty(qy)) {
                        finish();
                        return;
                    }
                }
                // Checks run in order, and the first empty field shows a toast and stops the save.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "收件人不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(mobile)) {
                    Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    Toast.makeText(this, "请填写省份", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    Toast.makeText(this, "请填写城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (itemData!=null){
                    // The response body is parsed as BasePlatInfo. Only code 1 sets the edit
                    // result and closes; any other code leaves the screen open with no message.
                    basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/members/editAddress", PlatReqParam.editAddressParam(itemData.getId()+"",mobile,name,sf+"",cs+"",qy+"",address,"","1"), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> responses) {
                            BasePlatInfo basePlatInfo = JSON.parseObject(responses.body(), BasePlatInfo.class);
                            if (basePlatInfo.getCode() == 1) {
                               setResult(JumpCode.EDITADDRESS_BACK);
                               finish();
                            }
                        }
                    });
                }else {
                    // This is the same flow for a new address; on success it returns the add
                    // result code instead.
                    basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/members/addAddress", PlatReqParam.addAddressParam("1",mobile,name,sf,cs,qy,address,""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> responses) {
                            BasePlatInfo basePlatInfo = JSON.parseObject(responses.body(), BasePlatInfo.class);
                            if (basePlatInfo.getCode() == 1) {
                                setResult(JumpCode.ADDADDRESS_BACK);
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * The dialog is created once, but its content view and list lookup run on every call. onCreate
     * calls this before any click, so list is ready for the pickers.
     */
    public void initDialog() {
        if (null == addressDialog) {
            addressDialog = new BaseDialog(this);
            addressDialog.setCanceledOnTouchOutside(true);
        }
        addressDialog.setContentView(R.layout.dialog_address_list);
        list=(ListView) addressDialog.findViewById(R.id.address_list);
    }

    /**
     * Loads the unread message count into the msgNum badge through the shared msgUnRead helper.
     */
    protected void platMsg() {
        msgUnRead.getMsg(basePresenter,msgNum);
    }
}
