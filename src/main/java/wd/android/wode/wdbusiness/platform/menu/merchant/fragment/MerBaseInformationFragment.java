/*
 * Drives the first step of a merchant application form. The user enters company, category, region,
 * contact and payment-account data and can fill in the current position from the Baidu location
 * client; the Next button checks the fields and posts them. The constructor's code picks the mode:
 * 3 or 6 prefill the form through editInformation and submit to the update endpoint, while any
 * other value submits to the save endpoint. Category and region lists come from server requests
 * and are shown in dialogs; a region choice comes back as an RxBus CitySelectBean event that sets
 * province, city and area. On a successful response InforCallBack.clickNext is invoked, and a
 * serialized PicBean is written through SPUtil beforehand.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lzy.okgo.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.ChooseDialog;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.CitySelectDialog;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.ColleagePickerAdapter;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.CustomDialogFragment;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.DialogAdapter;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CityBean;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CitySelectBean;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.EditInformationBean;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.O2oCategoryBean;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.PicBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.utils.UIUtils;

/**
 * 商家入驻（基本信息）
 */
@SuppressLint("ValidFragment")
public class MerBaseInformationFragment extends BaseFragment {
    @Bind(R.id.unit_name_et)
    EditText mUnitNameEt;
    @Bind(R.id.iv_to_right)
    ImageView mIvToRight;
    @Bind(R.id.mana_mark)
    TextView mManaMark;
    @Bind(R.id.management_title_tv)
    TextView mManagementTitleTv;
    @Bind(R.id.management_tv)
    TextView mManagementTv;
    @Bind(R.id.points_tv)
    TextView mPointsTv;
    @Bind(R.id.busin_brand_et)
    EditText mBusinBrandEt;
    @Bind(R.id.company_mark)
    TextView mCompanyMark;
    @Bind(R.id.company_address)
    TextView mCompanyAddress;
    @Bind(R.id.company_address_tv)
    TextView mCompanyAddressTv;
    @Bind(R.id.add_detail_et)
    EditText mAddDetailEt;
    @Bind(R.id.contacts_et)
    EditText mContactsEt;
    @Bind(R.id.cont_sign_et)
    EditText mContSignEt;
    @Bind(R.id.receivables_mark)
    TextView mReceivablesMark;
    @Bind(R.id.receivable_titile_tv)
    TextView mReceivableTitileTv;
    @Bind(R.id.receivable_tv)
    TextView mReceivableTv;
    @Bind(R.id.airpay_et)
    EditText mAirpayEt;
    @Bind(R.id.airpay_name_et)
    EditText mAirpayNameEt;
    @Bind(R.id.airpay_msg)
    TextView mAirpayMsg;
    @Bind(R.id.airpay_ll)
    LinearLayout mAirpayLl;
    @Bind(R.id.location_ll)
    LinearLayout mLocationLl;
    @Bind(R.id.address_mark)
    TextView mAddressMark;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.address_tv)
    TextView mAddressTv;
    @Bind(R.id.lon_tv)
    TextView mLonTv;
    @Bind(R.id.lat_tv)
    TextView mLatTv;
    @Bind(R.id.next_btn)
    TextView mNextBtn;

    /**
     * Numeric ids sent with the form as strings. They stay 0 until the category picker, the region
     * event or the edit load sets them, so an unset id is sent as "0"; the Next checks look at the
     * visible texts, not at these ids.
     */
    private int category_id;
    private int province;
    private int city;
    private int area;
    /**
     * Called only from saveOrUpdataInformation when the server reports code 1.
     */
    private InforCallBack mInforCallBack;

    private int code;//3、6：修改已有申请

    private ChooseDialog mChooseDialog;
    /**
     * Last category response; picker positions index into its data list, so it must correspond to
     * the names most recently loaded into the adapter.
     */
    private O2oCategoryBean mO2oCategoryBean;
    /**
     * Built on the first category tap and reused afterwards, so later taps only refresh the
     * adapter data and show it again.
     */
    private CustomDialogFragment mCustomDialogFragment;
    private ColleagePickerAdapter mColleagePickerAdapter;
    private EditInformationBean mEditInformationBean;
    private CitySelectDialog mCitySelectDialog;
    private CityBean mCityBean;

    /**
     * Created in onViewCreated, started by the location row, and stopped either once an address
     * arrives or in onDestroyView.
     */
    private LocationClient mLocationClient = null;//百度定位
    private LocationClientOption mOption = new LocationClientOption();
    /**
     * Carries the company name and address plus image fields that only the edit load fills; it is
     * the object serialized on Next.
     */
    private PicBean mPicBean;
    /**
     * Kept so onDestroyView can unsubscribe; otherwise region events could keep writing into views
     * that unbind has nulled.
     */
    private Subscription mCitySubscription;

    /**
     * Accepts only GPS, network or offline fixes; for those it writes longitude and latitude, and
     * also the address text when one is present. With a 1000 ms scan span this runs about once a
     * second while the client is started.
     */
    private BDAbstractLocationListener mMerLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                // 获取纬度信息
                double latitude = location.getLatitude();
                // 获取经度信息
                double longitude = location.getLongitude();

                location.getRadius();
                Log.e("merAddress", latitude + "");
                Log.e("merAddress", longitude + "");

                // Doubles are turned into text by concatenation, so 116.404 becomes "116.404";
                // these strings are read back and submitted unchanged on Next.
                mLonTv.setText(longitude + "");
                mLatTv.setText(latitude + "");

                String result = location.getAddrStr();
                if (!TextUtils.isEmpty(result)) {
                    Log.d("merAddress", result);
                    String country = location.getCountry();
                    // replace removes every occurrence of the country name, so an address "中国北京市…"
                    // with country "中国" is shown as "北京市…".
                    Log.d("merAddress", result.replace(country, ""));
                    mAddressTv.setText(result.replace(country, ""));
                }
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                showToast("定位失败，请检查运营商网络或者WiFi网络是否正常开启");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                showToast("网络异常,请检查手机网络是否通畅");
            } else {
                showToast("服务端网络定位失败");
            }
            // Stopping waits for a non-empty address, so fixes that carry coordinates but no
            // address keep the client polling and keep updating the coordinate texts.
            if (!TextUtils.isEmpty(location.getAddrStr())) {
                mLocationClient.stop();
            }
        }
    };

    @SuppressLint("ValidFragment")
    public MerBaseInformationFragment(InforCallBack inforCallBack, int code) {
        mInforCallBack = inforCallBack;
        this.code = code;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_merbaseinformation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views were bound in onCreateView, which runs before this, so every @Bind field is usable
        // from here on.
        super.onViewCreated(view, savedInstanceState);
        mPicBean = new PicBean();
        UIUtils.editTextClick(mAirpayEt);
        UIUtils.editTextClick(mContactsEt);
        UIUtils.editTextClick(mAddDetailEt);
        UIUtils.editTextClick(mAirpayNameEt);
        UIUtils.editTextClick(mBusinBrandEt);
        UIUtils.editTextClick(mContSignEt);
        UIUtils.editTextClick(mUnitNameEt);

        // The selected position indexes mO2oCategoryBean's data in the same order getCatrgory used
        // to build the name list; a commission of 5 is shown as "5%", and the item's id becomes
        // category_id.
        mColleagePickerAdapter = new ColleagePickerAdapter(getActivity(), new ColleagePickerAdapter.OnColleageSelectedListener() {
            @Override
            public void onItemSelected(String colleage, int position) {
                mManagementTv.setText(mO2oCategoryBean.getData().get(position).getName());
                mPointsTv.setText(mO2oCategoryBean.getData().get(position).getCommission() + "%");
                category_id = mO2oCategoryBean.getData().get(position).getId();
            }
        });

        //百度定位
        mLocationClient = new LocationClient(getActivity());
        //注册监听函数
        mLocationClient.registerLocationListener(mMerLocationListener);

        //设置定位模式：高精度
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置返回经纬度坐标类型：
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        mOption.setCoorType("bd09ll");

        //设置发起定位请求的间隔，单位ms
        mOption.setScanSpan(1000);

        //设置使用gps
        mOption.setOpenGps(true);

        //设置需要地址信息
        mOption.setIsNeedAddress(true);

        //设置当GPS有效时按照1S/1次频率输出GPS结果
        mOption.setLocationNotify(true);

        //设置在stop的时候杀死定位服务进程
        mOption.setIgnoreKillProcess(false);

        //设置收集Crash信息
        mOption.SetIgnoreCacheException(false);

        //WiFi缓存有效期，首次启动定位时超出有效期会重新扫描WiFi，然后定位
        mOption.setWifiCacheTimeOut(5 * 60 * 1000);

        //设置不允许模拟GPS结果
        mOption.setEnableSimulateGps(false);

        // The options must be applied before start is called from onViewClicked, or the client
        // would run with its defaults.
        mLocationClient.setLocOption(mOption);

        // The edit load is asynchronous, so prefilled values can arrive after the user has already
        // begun typing and will overwrite those views.
        if (code == 3 || code == 6) {
            editInformation();//修改信息
        }

        // Delivered on the main thread because onNext writes to a TextView.
        mCitySubscription = RxBus.getDefault().toObservable(CitySelectBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<CitySelectBean>() {
                    @Override
                    public void onNext(CitySelectBean citySelectBean) {
                        Log.d("CitySelectBean", JSON.toJSONString(citySelectBean.getAddName()));
                        Log.d("CitySelectBean", JSON.toJSONString(citySelectBean.getProvince()));
                        Log.d("CitySelectBean", JSON.toJSONString(citySelectBean.getCity()));
                        Log.d("CitySelectBean", JSON.toJSONString(citySelectBean.getArea()));

                        // A region event replaces any ids loaded in edit mode; the displayed text
                        // and the ids are updated together.
                        province = citySelectBean.getProvince();
                        city = citySelectBean.getCity();
                        area = citySelectBean.getArea();
                        mCompanyAddressTv.setText(citySelectBean.getAddName());

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the root view; binding right after it makes the fields available
        // before onViewCreated runs.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Event sources are shut down first because the RxBus and location callbacks write into
        // views that ButterKnife.unbind later sets to null.
        mCitySubscription.unsubscribe();
        mLocationClient.stop();
        mLocationClient.unRegisterLocationListener(mMerLocationListener);
        super.onDestroyView();
        // After this every bound field is null, so no callback may touch the views from here on.
        ButterKnife.unbind(this);
    }

    /**
     * The annotation and the binder's debounced listeners both lead here; the view id selects the
     * action.
     */
    @OnClick({R.id.company_address_tv, R.id.management_tv, R.id.receivable_tv, R.id.location_ll, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_address_tv://单位地址选择
                // The region request is sent before the dialog is created, while the response
                // callback writes into mCitySelectDialog; the dialog field is assigned right after
                // the request is issued.
                getCity("0");
                mCitySelectDialog = new CitySelectDialog(getActivity());
                mCitySelectDialog.show();
                break;
            case R.id.management_tv://经营类目选择
                // Every tap fetches the categories again; the picker dialog is shown only from the
                // response callback.
                getCatrgory();
                break;
            case R.id.receivable_tv://收款方式

                // Only the account option changes state: it sets the label and reveals the account
                // input row. The close callback just dismisses the dialog.
                mChooseDialog = new ChooseDialog(getActivity(), new ChooseDialog.DialogCallBack() {
                    @Override
                    public void clickMoney() {

                    }

                    @Override
                    public void clickAlipay() {//支付宝支付
                        mReceivableTv.setText("支付宝");
                        mAirpayLl.setVisibility(View.VISIBLE);
                        mChooseDialog.dismiss();
                    }

                    @Override
                    public void chickClose() {
                        mChooseDialog.dismiss();
                    }
                }, "选择收款方式", 1);

                mChooseDialog.show();
                break;
            case R.id.location_ll://当前位置
                // Results arrive in mMerLocationListener; tapping again restarts the client after
                // it has stopped.
                mLocationClient.start();
                break;
            case R.id.next_btn://下一步
                // Checks run in screen order and stop at the first empty field, so one tap shows
                // at most one toast; the detailed address field is read below but not checked.
                if (UIUtils.isEmptyEditText(mUnitNameEt)) {
                    showToast("请输入单位名称");
                    break;
                }
                if (UIUtils.isEmptyTextView(mManagementTv)) {
                    showToast("请选择经营类目");
                    break;
                }
                // mPointsTv is filled only by the category picker or the edit load, so this check
                // effectively requires a category as well.
                if (UIUtils.isEmptyTextView(mPointsTv)) {
                    showToast("请填写扣点");
                    break;
                }
                if (UIUtils.isEmptyEditText(mBusinBrandEt)) {
                    showToast("请输入单位经营的品牌名称");
                    break;
                }
                if (UIUtils.isEmptyTextView(mCompanyAddressTv)) {
                    showToast("请选择地址");
                    break;
                }
                if (UIUtils.isEmptyEditText(mContactsEt)) {
                    showToast("请输入联系人");
                    break;
                }
                if (UIUtils.isEmptyEditText(mContSignEt)) {
                    showToast("请输入联系方式");
                    break;
                }
                if (UIUtils.isEmptyTextView(mReceivableTv)) {
                    showToast("请选择收款方式");
                    break;
                }
                if (UIUtils.isEmptyEditText(mAirpayEt)) {
                    showToast("请输入支付宝账户");
                    break;
                }
                if (UIUtils.isEmptyEditText(mAirpayNameEt)) {
                    showToast("请输入支付宝真实姓名");
                    break;
                }
                // Requires an address from a location fix or from the edit load.
                if (UIUtils.isEmptyTextView(mAddressTv)) {
                    showToast("请点击获取当前所在位置");
                    break;
                }

                // All inputs are trimmed, so text made only of spaces is sent as an empty string.
                String companyName = mUnitNameEt.getText().toString().trim();
                String businessBrand = mBusinBrandEt.getText().toString().trim();
                String companyAddress = mAddDetailEt.getText().toString().trim();
                String contact = mContactsEt.getText().toString().trim();
                String contactModile = mContSignEt.getText().toString().trim();
                String airpay = mAirpayEt.getText().toString().trim();
                String airpayName = mAirpayNameEt.getText().toString().trim();
                String completeAddress = mAddressTv.getText().toString().trim();
                String longitude = mLonTv.getText().toString().trim();
                String latitude = mLatTv.getText().toString().trim();

                // Only name and address are refreshed here; the image fields keep whatever the
                // edit load put there, or their initial values for a new application.
                mPicBean.setCompany_name(companyName);
                mPicBean.setCompany_address(companyAddress);
                Log.d("picBean", JSON.toJSONString(mPicBean));
                try {
                    // Storing happens before the request, so the serialized bean is saved even if
                    // the server later rejects the form.
                    SPUtil.put("picBean", serialize(mPicBean));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Both branches send the same arguments with type "0"; only the endpoint differs,
                // and the choice uses the same code test as onViewCreated.
                if (code == 3 || code == 6) {
                    //保存o2o商家申请 -修改
                    saveOrUpdataInformation("http://www.merchant-api.example/index.php/api/o2o_apply/update", companyName, category_id + "", province + "",
                            city + "", area + "", companyAddress, contact, contactModile, latitude, longitude, airpay,
                            airpayName, "0", businessBrand, completeAddress);
                } else {
                    //保存o2o商家申请 -新增
                    saveOrUpdataInformation("http://www.merchant-api.example/index.php/api/o2o_apply/save", companyName, category_id + "", province + "",
                            city + "", area + "", companyAddress, contact, contactModile, latitude, longitude, airpay,
                            airpayName, "0", businessBrand, completeAddress);
                }

                break;
        }
    }

    private void editInformation() {
        // Fetches the existing application with no parameters. The parsed response sets the four
        // ids, fills the views through setViewValue, and copies the image and company fields into
        // mPicBean.
        basePresenter.getReqUtil().get("http://www.merchant-api.example/index.php/api/o2o_apply/edit", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mEditInformationBean = JSON.parseObject(response.body(), EditInformationBean.class);
                category_id = mEditInformationBean.getData().getCategory_id();
                province = mEditInformationBean.getData().getProvince();
                city = mEditInformationBean.getData().getCity();
                area = mEditInformationBean.getData().getArea();

                setViewValue(mEditInformationBean.getData());
                mPicBean.setLogo(mEditInformationBean.getData().getLogo());
                mPicBean.setImage(mEditInformationBean.getData().getImage());
                mPicBean.setCompany_name(mEditInformationBean.getData().getCompany_name());
                mPicBean.setCompany_address(mEditInformationBean.getData().getCompany_address());
                mPicBean.setDetail(mEditInformationBean.getData().getDetail_image());
                Log.d("picBean", JSON.toJSONString(mPicBean));
            }
        });
    }

    /**
     * Builds the name list in server order so that picker positions line up with
     * mO2oCategoryBean's data list.
     */
    private void getCatrgory() {
        basePresenter.getReqUtil().get("http://www.merchant-api.example/index.php/api/o2o_apply/getCategory", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mO2oCategoryBean = JSON.parseObject(response.body(), O2oCategoryBean.class);
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < mO2oCategoryBean.getData().size(); i++) {
                    nameList.add(mO2oCategoryBean.getData().get(i).getName());
                }
                // The adapter gets the new names before the dialog is shown, so a reused dialog
                // displays the fresh list.
                mColleagePickerAdapter.setData(nameList);
                showCategory(mColleagePickerAdapter);
            }
        });
    }

    private void saveOrUpdataInformation(String url, String company_name, String category_id, String province, String city, String area, String company_address,
                                         String contact, String contact_mobile, String latitude, String longitude, String alipay, String alipay_name,
                                         String type, String business_brand, String complete_address) {
        // Posts the form built by PlatReqParam.saveO2o; the response body is parsed as
        // BasePlatInfo.
        basePresenter.getReqUtil().post(url,
                PlatReqParam.saveO2o(company_name, category_id, province, city, area, company_address,
                        contact, contact_mobile, latitude, longitude, alipay, alipay_name,
                        type, business_brand, complete_address), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                        // Code 1 counts as success and moves the flow on; any other code shows the
                        // server's message and leaves the user on this form.
                        if (basePlatInfo.getCode() == 1) {
                            mInforCallBack.clickNext();
                        } else {
                            showToast(basePlatInfo.getMsg());
                        }
                    }
                });
    }


    private void showCategory(DialogAdapter adapter) {
        // The dialog is built once with the adapter it was first given; later calls only show it
        // again under the tag "top".
        if (mCustomDialogFragment == null) {
            mCustomDialogFragment = new CustomDialogFragment.Builder(getActivity())
                    .setLayout(R.layout.layout_colleage)
                    .setAdapter(adapter)
                    .setOnBottom(true)
                    .build();
            mCustomDialogFragment.show(getActivity().getSupportFragmentManager(), "top");

        } else {
            mCustomDialogFragment.show(getActivity().getSupportFragmentManager(), "top");

        }
    }


    /**
     * Implemented by the host screen; clickNext is its signal that this step was saved.
     */
    public interface InforCallBack {
        void clickNext();
    }

    /**
     * Loads the region list for the given id and passes its data to the region dialog.
     */
    private void getCity(String id) {//获取地址
        basePresenter.getReqUtil().get("http://www.merchant-api.example/index.php/api/members/region", PlatReqParam.goodsReadParam(id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mCityBean = JSON.parseObject(response.body(), CityBean.class);
                mCitySelectDialog.setData(mCityBean.getData());
            }
        });
    }

    /**
     * Fills the form from a loaded application. The region text is the province, city and area
     * names joined with no separator, and a commission of 8 is shown as "8%".
     */
    private void setViewValue(EditInformationBean.DataBean data) {
        mUnitNameEt.setText(data.getCompany_name());
        mManagementTv.setText(data.getBusiness_category());
        mPointsTv.setText(data.getCommission() + "%");
        mBusinBrandEt.setText(data.getBusiness_brand());
        mCompanyAddressTv.setText(data.getProvinceName() + data.getCityName() + data.getAreaName());
        mAddDetailEt.setText(data.getCompany_address());
        mContactsEt.setText(data.getContact());
        mContSignEt.setText(data.getContact_mobile());
        mAirpayEt.setText(data.getAlipay());
        mAirpayNameEt.setText(data.getAlipay_name());
        // A non-empty account marks the payment method and shows the account row; otherwise the
        // row is hidden, so Next will then ask for a payment method.
        if (!TextUtils.isEmpty(data.getAlipay())) {
            mReceivableTv.setText("支付宝");
            mAirpayLl.setVisibility(View.VISIBLE);
        } else {
            mAirpayLl.setVisibility(View.GONE);
        }
        mAddressTv.setText(data.getComplete_address());
        mLonTv.setText(data.getLongitude());
        mLatTv.setText(data.getLatitude());
    }

    //序列化
    private String serialize(PicBean picBean) throws IOException {
        long start = System.currentTimeMillis();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(picBean);
        // ISO-8859-1 maps each byte to exactly one char, so the binary stream survives as a
        // String. URL-encoding then makes it plain text: byte 0xAC becomes char U+00AC and is
        // written as "%C2%AC".
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");

        objectOutputStream.close();
        byteArrayOutputStream.close();
        Log.d("serial", "serialize str =" + serStr);
        // The measured duration is only logged.
        long end = System.currentTimeMillis();
        Log.d("serial", "序列化耗时为:" + (end - start));
        return serStr;
    }
}
