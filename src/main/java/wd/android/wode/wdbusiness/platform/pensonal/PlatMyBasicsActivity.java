/*
 * Shows and edits the user's profile: nickname, phone, account fields, sex, province/city and
 * birthday. onCreate loads the area list from an asset JSON and builds two dialogs. Each onResume
 * fetches the current profile, fills the views, and recovers the province/city ids (sf, cs) and
 * list positions from the stored names. The province, city and birthday views open pickers that
 * update the text and this shared id/position state. The notarize button validates the form, may
 * ask for confirmation through a second dialog, then posts everything through memberEdit, with all
 * buttons going through the single onClick switch.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressCityAdapter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.AreaIdInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPersonalInfo;
import wd.android.wode.wdbusiness.utils.FileUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * The man/woman radio buttons register this activity as their checked listener. The submitted sex
 * value is read from man.isChecked() inside memberEdit.
 */
public class PlatMyBasicsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.name)
    ClearEditText name;
    @Bind(R.id.mobil_num)
    TextView mobilNum;
    @Bind(R.id.weicat)
    ClearEditText weicat;
    @Bind(R.id.mobile)
    ClearEditText mobile;
    @Bind(R.id.ali)
    ClearEditText ali;
    @Bind(R.id.ali_name)
    ClearEditText aliName;
    @Bind(R.id.man)
    RadioButton man;
    @Bind(R.id.woman)
    RadioButton woman;
    @Bind(R.id.province)
    TextView province;
    @Bind(R.id.city)
    TextView city;
    @Bind(R.id.birthday)
    TextView birthday;
    @Bind(R.id.msg_num)
    CircleView msgNum;

    /**
     * addressDialog is shared by the province and city pickers: its single ListView (list) gets a
     * fresh AddressCityAdapter each time one of them opens. initInfoDialog is the confirmation
     * shown when the aliName value has changed.
     */
    private BaseDialog addressDialog;
    private BaseDialog initInfoDialog;
    private ListView list;
    private AddressCityAdapter addressCityAdapter;
    private AreaIdInfo areaIdInfo;
    /**
     * Province entries parsed from the area asset. Each has an id, a name and a child list of
     * cities; provincePosition indexes this list and cityPosition indexes the chosen province's
     * children.
     */
    private ArrayList<AreaIdInfo.parent> parents;
    private int provincePosition = 0;//当前选择的省
    private int cityPosition = 0;//当前选择的城市

    private String sYear = "";
    private String sMorth = "";
    private String sDay = "";
    private PlatPersonalInfo platPersonalInfo;
    /**
     * sf and cs hold the selected province and city ids as strings, which memberEdit sends to the
     * server; an empty string means none is chosen.
     */
    private String sf = "";
    private String cs = "";

    @Override
    public int layoutResId() {
        return R.layout.activity_mybasics;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的资料");
        man.setOnCheckedChangeListener(this);
        woman.setOnCheckedChangeListener(this);
        String area_str = FileUtil.readAssets(this, "area_id.json");
        areaIdInfo = JSON.parseObject(area_str, AreaIdInfo.class);
        parents = areaIdInfo.getParent();
        initDialog();
        initInfoDialog();
    }

    protected void platMsg() {
        msgUnRead.getMsg(basePresenter, msgNum);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reqInfo();
    }

    private void reqInfo() {
        basePresenter.getReqUtil().get("https://www.app.example/index.php/api/members/info", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> s) {
                // A nonzero code is treated as success here, the same convention memberEdit uses.
                // On code 0 nothing is filled in and the views keep their previous text.
                platPersonalInfo = JSON.parseObject(s.body(), PlatPersonalInfo.class);
                if (platPersonalInfo.getCode() != 0) {
                    PlatPersonalInfo.Data data = platPersonalInfo.getData();
                    name.setText(data.getNickname());
                    mobilNum.setText(data.getMobile());
                    weicat.setText(data.getWechat());
                    mobile.setText(data.getMobile());
                    ali.setText(data.getAlipay());
                    aliName.setText(data.getAlipay_name());
                    // A born value of "" or "-" means no birthday is stored, so the placeholder
                    // prompt is shown instead.
                    if (data.getBorn().equals("") || data.getBorn().equals("-")) {
                        birthday.setText("填写生日");
                    } else {
                        birthday.setText(data.getBorn());
                    }
                    // City is only set together with a non-empty province; otherwise both keep
                    // their current text.
                    if (!TextUtils.isEmpty(data.getProvince())) {
                        province.setText(data.getProvince());
                        city.setText(data.getCity());
                    }

                    // Sex 1 checks man; any other value, including 0, checks woman.
                    if (data.getSex() == 1) {
                        man.setChecked(true);
                    } else {
                        woman.setChecked(true);
                    }
                    platMsg();
                    // Restore the selected province/city positions and ids from the saved names
                    for (int i = 0; i < parents.size(); i++) {
                        // Matching is by exact name. If the saved province isn't found, sf, cs and
                        // both positions keep their earlier values; if the province matches but
                        // the city doesn't, cs and cityPosition keep theirs. E.g. a saved province
                        // at index 2 sets provincePosition to 2, and a city at index 4 of its
                        // children sets cityPosition to 4.
                        if (parents.get(i).getName().equals(data.getProvince())) {
                            sf = "" + parents.get(i).getId();
                            provincePosition = i;
                            for (int j = 0; j < parents.get(i).getChild().size(); j++) {
                                if (parents.get(i).getChild().get(j).getName().equals(data.getCity())) {
                                    cs = "" + parents.get(i).getChild().get(j).getId();
                                    cityPosition = j;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    @OnClick({R.id.change_mobil, R.id.notarize, R.id.province, R.id.city, R.id.birthday})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.change_mobil:
                startActivity(new Intent(this, PlatModifyPhoneBindActivity.class));
                break;
            case R.id.province:
                // The two-argument adapter lists provinces, and the callback receives the picked
                // index into parents.
                addressCityAdapter = new AddressCityAdapter(this, parents);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(int position) {
                        // Choosing a province invalidates the old city. cs is cleared,
                        // cityPosition is reset to 0, and the city text becomes a prompt until a
                        // city is picked.
                        provincePosition = position;
                        addressDialog.dismiss();
                        province.setText(parents.get(provincePosition).getName());
                        city.setText("请选择城市");
                        sf = "" + parents.get(provincePosition).getId();
                        cs = "";
                        cityPosition = 0;
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;
            case R.id.city:
                // Passing provincePosition makes the adapter list that province's cities, so the
                // callback's position indexes parents.get(provincePosition).getChild().
                addressCityAdapter = new AddressCityAdapter(this, parents, provincePosition);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(int position) {
                        cityPosition = position;
                        addressDialog.dismiss();
                        city.setText(parents.get(provincePosition).getChild().get(cityPosition).getName());
                        cs = "" + parents.get(provincePosition).getChild().get(cityPosition).getId();
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;
            case R.id.birthday:
                onYearMonthDayPicker();
                break;
            // Reached from initInfoDialog's cancel button; nothing is submitted.
            case R.id.cancel:
                if (initInfoDialog.isShowing()) {
                    initInfoDialog.dismiss();
                }
                break;
            case R.id.notarize:
                String sName = name.getText().toString();
                String sWeicat = weicat.getText().toString();
                String sMobile = mobile.getText().toString();
                String sAli = ali.getText().toString();
                String sAliName = aliName.getText().toString();
                String sProvince = province.getText().toString();
                String sCity = city.getText().toString();
                String sBir = birthday.getText().toString();
                // Checks run in the order name, mobile, weicat, ali, aliName. The first empty
                // field shows its toast and returns without submitting.
                if (TextUtils.isEmpty(sName)) {
                    Toast.makeText(getApplicationContext(), "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(sMobile)) {
                    Toast.makeText(getApplicationContext(), "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(sWeicat)) {
                    Toast.makeText(getApplicationContext(), "请填写微信用户名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(sAli)) {
                    Toast.makeText(getApplicationContext(), "请填写支付宝账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(sAliName)) {
                    Toast.makeText(getApplicationContext(), "请填写支付宝账号姓名", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A changed Alipay name has to be confirmed in a dialog first
                if (platPersonalInfo == null || platPersonalInfo.getData() == null
                        || !sAliName.equals(platPersonalInfo.getData().getAlipay_name())) {
                    initInfoDialog.show();
                } else {
                    // aliName equals the loaded value, so the form is posted without confirmation.
                    memberEdit(sName, sWeicat, sAli, sAliName);
                }
                break;
            // Reached from initInfoDialog's go button after the user confirms. Only name and
            // mobile are checked again before posting.
            case R.id.go:
                String sName1 = name.getText().toString();
                String sWeicat1 = weicat.getText().toString();
                String sMobile1 = mobile.getText().toString();
                String sAli1 = ali.getText().toString();
                String sAliName1 = aliName.getText().toString();
                String sProvince1 = province.getText().toString();
                String sCity1 = city.getText().toString();
                String sBir1 = birthday.getText().toString();
                if (TextUtils.isEmpty(sName1)) {
                    Toast.makeText(getApplicationContext(), "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(sMobile1)) {
                    Toast.makeText(getApplicationContext(), "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                memberEdit(sName1, sWeicat1, sAli1, sAliName1);
                break;
        }
    }

    private void memberEdit(String sName, String sWeicat, String sAli, String sAliName) {
        // The nickname string fills two parameters and the sex is "1" when man is checked, "2"
        // otherwise. sf and cs carry the area ids, and the birthday is taken from the view's text.
        basePresenter.getReqUtil().post("https://www.app.example/index.php/api/members/edit",
                PlatReqParam.myInfoChangeParam(sName, sName,
                        "", man.isChecked() ? "1" : "2",
                        sWeicat,
                        sAli,
                        sAliName, sf, cs, "", birthday.getText().toString()),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> s) {
                        BasePlatInfo basePlatInfo = JSON.parseObject(s.body(), BasePlatInfo.class);
                        // Code 0 is the failure case: the server message is shown and the screen
                        // stays open. Any other code shows a success toast and closes the
                        // activity.
                        if (basePlatInfo.getCode() == 0) {
                            Toast.makeText(PlatMyBasicsActivity.this, basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PlatMyBasicsActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public void onYearMonthDayPicker() {
        // The wheels span 1900-01-01 to 2100-12-31, with 2017-01-01 preselected regardless of the
        // current birthday text.
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2100, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(2017, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's strings with dashes, e.g. year "1990", month "05", day "07"
                // gives "1990-05-07". This text is what memberEdit later sends.
                birthday.setText(year + "-" + month + "-" + day);
                sYear = year;
                sMorth = month;
                sDay = day;
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // While wheeling, the title previews the date by combining the wheel that moved
                // with the other two current selections.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * The dialog is created only once, but the content view is set and list looked up on every
     * call, so list always belongs to the current content.
     */
    public void initDialog() {
        if (addressDialog == null) {
            addressDialog = new BaseDialog(this);
            addressDialog.setCanceledOnTouchOutside(true);
        }
        addressDialog.setContentView(R.layout.dialog_address_list);
        list = (ListView) addressDialog.findViewById(R.id.address_list);
    }


    public void initInfoDialog() {
        if (initInfoDialog == null) {
            initInfoDialog = new BaseDialog(this);
            initInfoDialog.setCanceledOnTouchOutside(true);
        }
        initInfoDialog.setContentView(R.layout.dialog_tx_ts7);
        // Both buttons route to this activity's onClick, which handles them in its R.id.go and
        // R.id.cancel cases.
        initInfoDialog.findViewById(R.id.go).setOnClickListener(this);
        initInfoDialog.findViewById(R.id.cancel).setOnClickListener(this);
    }

}
