/*
 * Profile editing screen. onCreate starts a GET for the member's data and fills the form in its
 * callback. It also parses address.json from assets into a province and city list and prepares one
 * shared dialog. Province and city clicks load that dialog with an AddressCityAdapter and write
 * the chosen name back. The birthday click opens a DatePicker. change_mobil opens
 * ModifyPhoneBindActivity for a result. notarize checks that every field is filled and posts them
 * all. provincePosition is shared by the province and city flows, and the sYear, sMorth and sDay
 * fields are shared by the picker and the submit.
 */
package wd.android.wode.wdbusiness.business.pensonal;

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
import wd.android.wode.wdbusiness.business.pensonal.address.AddressCityAdapter;
import wd.android.wode.wdbusiness.request.bean.DifangInfo;
import wd.android.wode.wdbusiness.request.bean.MyInfoInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.FileUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * Description: 我的资料
 */
public class MyBasicsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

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

    /**
     * One dialog serves both the province list and the city list; only the adapter set on list
     * changes between them.
     */
    private BaseDialog addressDialog;
    private ListView list;
    /**
     * Parsed from assets in onCreate; provincePosition and cityPosition index into this list and
     * each province's getCity() list.
     */
    private ArrayList<DifangInfo.Address.Province> provinceList;
    private AddressCityAdapter addressCityAdapter;
    private DifangInfo difangInfo;
    /**
     * Set by a province pick, or found again from the province text when the city dialog opens. If
     * no name matches, it keeps its previous value, which starts at 0.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;

    /**
     * Request code for the phone-change screen; onActivityResult acts only when it sees this code.
     */
    private static final int MOBILE = 1;


    @Override
    public int layoutResId() {
        return R.layout.activity_mybasics;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的资料");


        //请求数据
        basePresenter.getReqUtil().get("https://shop.mall-app.example/app/index.php?i=1604&c=entry&do=member&m=vslai_shop&p=info&stmap=mobile", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> s) {
                //获取到的数据
                MyInfoInfo myInfoInfo = JSON.parseObject(s.body(), MyInfoInfo.class);
                MyInfoInfo.Result.Member member = myInfoInfo.getResult().getMember();
                name.setText(member.getNickname());
                mobilNum.setText(member.getMobile());
                weicat.setText(member.getWeixin());
                mobile.setText(member.getMobile());
                ali.setText(member.getAlipay());
                aliName.setText(member.getAlipayname());
                province.setText(member.getProvince());
                city.setText(member.getCity());
                birthday.setText(member.getBirthday());
                // Gender "1" checks man; any other value checks woman.
                if (member.getGender().equals("1")) {
                    man.setChecked(true);
                } else {
                    woman.setChecked(true);
                }

            }
        });

        // onCheckedChanged is empty, so the chosen gender is read only at submit time through
        // man.isChecked().
        man.setOnCheckedChangeListener(this);
        woman.setOnCheckedChangeListener(this);


        //默认的省份信息
        String area_str = FileUtil.readAssets(this, "address.json");
        // The address data is parsed once per creation, and initDialog must run before any
        // province or city click because those clicks use addressDialog and list.
        difangInfo = JSON.parseObject(area_str, DifangInfo.class);
        provinceList = difangInfo.getAddress().getProvince();
        initDialog();

    }

    /**
     * 上传生日的信息
     */
    private String sYear = "";
    private String sMorth = "";
    private String sDay = "";


    @OnClick({R.id.change_mobil, R.id.province, R.id.city, R.id.birthday, R.id.notarize})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.change_mobil:
                // The new number comes back through onActivityResult under request code MOBILE.
                startActivityForResult(new Intent(this, ModifyPhoneBindActivity.class), MOBILE);
                break;
            //省份
            case R.id.province:
                // Each opening builds a fresh adapter over all provinces; its callback receives a
                // province index.
                addressCityAdapter = new AddressCityAdapter(this, provinceList);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(int position) {//传递过来的是省份的position
                        provincePosition = position;
                        addressDialog.dismiss();
                        province.setText(provinceList.get(provincePosition).getName());
                        // The city text is reset because the earlier city belonged to the previous
                        // province.
                        city.setText("请选择城市");
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;

            //城市
            case R.id.city:
                // Finds the index again by matching names, because the province text may have come
                // from the server and not from the dialog.
                for (int i = 0; i < provinceList.size(); i++) {
                    if (provinceList.get(i).getName().equals(province.getText().toString())) {
                        provincePosition = i;
                        break;
                    }
                }
                // The three-argument adapter lists the cities of the province at provincePosition,
                // and its callback receives an index into that province's getCity() list.
                addressCityAdapter = new AddressCityAdapter(this, provinceList, provincePosition);
                addressCityAdapter.setOnCallBackListener(new AddressCityAdapter.CallBack() {
                    @Override
                    public void back(int position) {//传递过来的是城市的position
                        cityPosition = position;
                        addressDialog.dismiss();
                        // The name is looked up through both positions, so provincePosition must
                        // still point at the province whose cities were shown.
                        city.setText(provinceList.get(provincePosition).getCity().get(cityPosition).getName());
                    }
                });
                list.setAdapter(addressCityAdapter);
                addressDialog.show();
                break;


            //生日
            case R.id.birthday:
                onYearMonthDayPicker();
                break;

            case R.id.notarize:
                // All values are read first. The checks then run in order: name, WeChat, mobile,
                // Alipay account, Alipay name, birthday, province, city. The first empty one shows
                // a toast and ends the switch.
                String sName = name.getText().toString();
                String sWeicat = weicat.getText().toString();
                String sMobile = mobile.getText().toString();
                String sAli = ali.getText().toString();
                String sAliName = aliName.getText().toString();
                String sProvince = province.getText().toString();
                String sCity = city.getText().toString();
                String sBirthday = birthday.getText().toString();

                if (TextUtils.isEmpty(sName)) {
                    Toast.makeText(this.getApplicationContext(), "请填写姓名", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(sWeicat)) {
                    Toast.makeText(this.getApplicationContext(), "请填写微信用户名", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(sMobile)) {
                    Toast.makeText(this.getApplicationContext(), "请填写手机号", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(sAli)) {
                    Toast.makeText(this.getApplicationContext(), "请填写支付宝账号", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(sAliName)) {
                    Toast.makeText(this.getApplicationContext(), "请填写支付宝账号姓名", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(sBirthday)) {
                    Toast.makeText(this.getApplicationContext(), "请填写生日", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(sProvince)) {
                    Toast.makeText(this.getApplicationContext(), "请填写省份", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(sCity)) {
                    Toast.makeText(this.getApplicationContext(), "请填写城市", Toast.LENGTH_SHORT).show();
                    break;
                }
                // When the birthday came from the server rather than the picker, sYear is still
                // empty and the parts come from the text. For example, "1990-05-12" gives 1990, 05
                // and 12, while text that does not split into exactly three parts leaves all three
                // empty.
                if (TextUtils.isEmpty(sYear)) {
                    String[] parts = sBirthday.split("-");
                    if (parts.length == 3) {
                        sYear = parts[0];
                        sMorth = parts[1];
                        sDay = parts[2];
                    }
                }


                // Gender is sent as "1" when man is checked and "2" otherwise; the editable mobile
                // field supplies the number. The reply is not read.
                basePresenter.getReqUtil().post("https://shop.mall-app.example/app/index.php?i=1604&c=entry&do=member&m=vslai_shop&p=info&stmap=mobile", ReqParam.myInfoChangeParam(sName, sMobile, sWeicat, man.isChecked() ? "1" : "2", sYear, sMorth, sDay, sProvince, sAli, sCity, sAliName), new OkGoUtils.CallBackListener() {

                    @Override
                    public void response(Response<String> s) {


                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs only for a successful phone change, and the new number is written to both the
        // display view and the editable field.
        if (requestCode == MOBILE && resultCode == RESULT_OK) {
            mobilNum.setText(data.getStringExtra("mobile"));
            mobile.setText(data.getStringExtra("mobile"));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    public void onYearMonthDayPicker() {

        // The picker allows 1900-01-01 through 2100-12-31 and starts at 2017-01-01; a pick writes
        // "year-month-day" into birthday and stores the three parts for the submit.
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
                birthday.setText(year + "-" + month + "-" + day);
                sYear = year;
                sMorth = month;
                sDay = day;
            }
        });

        // While the wheels turn, the title shows the date being built: the wheel that moved gives
        // its new value and the other two come from the picker's current selection.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int i, String s) {
                picker.setTitleText(s + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int i, String s) {
                picker.setTitleText(picker.getSelectedYear() + "-" + s + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int i, String s) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + s);
            }
        });

        picker.show();
    }

    /**
     * The null check creates the dialog only once, but the content view is set and list is looked
     * up again on every call.
     */
    public void initDialog() {
        if (addressDialog == null) {
            addressDialog = new BaseDialog(this);
            addressDialog.setCanceledOnTouchOutside(true);
        }
        addressDialog.setContentView(R.layout.dialog_address_list);
        // list can only be found after setContentView, since it lives in dialog_address_list.
        list = (ListView) addressDialog.findViewById(R.id.address_list);
    }
}
