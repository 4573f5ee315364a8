/*
 * Shows one merchant's profile. On create it sets the title, requests the merchant record through
 * the base presenter's request helper, and parses the JSON body with fastjson. It then copies the
 * record's fields into the bound TextViews and loads the logo into the ImageView with Glide. The
 * fields are used right after super.onCreate, so they must already be bound by then. Tapping the
 * back view finishes the activity.
 */
package wd.android.wode.wdbusiness.platform.pensonal.manager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.ManagerO2oListInfo;

public class MerchantInfoActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These fields must stay non-private, because the ViewBinder in this package assigns them
     * directly. Each id must exist in activity_merchant_info, or binding fails.
     */
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.company_name)
    TextView companyName;
    @Bind(R.id.business_category)
    TextView businessCategory;
    @Bind(R.id.brand_business)
    TextView brandBusiness;
    @Bind(R.id.company_address)
    TextView companyAddress;
    @Bind(R.id.linkman_contacts)
    TextView linkmanContacts;
    @Bind(R.id.contact_information)
    TextView contactInformation;
    @Bind(R.id.sur_name)
    TextView surName;
    @Bind(R.id.sur_contact)
    TextView surContact;
    /**
     * platformBucklePoint shows the commission scaled down by 10000.
     */
    @Bind(R.id.platform_buckle_point)
    TextView platformBucklePoint;
    @Bind(R.id.payment_term)
    TextView paymentTerm;
    @Bind(R.id.yyzz)
    ImageView yyzz;

    @Override
    public int layoutResId() {
        return R.layout.activity_merchant_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleName.setText("商家资料");
        // All view updates happen inside this callback. A reply whose code is 0 only shows its
        // message as a toast. Any other code is treated as success, and the views are filled from
        // data.
        basePresenter.getReqUtil().get("http://www.store.example/index.php/api/O2O_Manage/o2oList", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                ManagerO2oListInfo managerO2oListInfo = JSON.parseObject(response.body(), ManagerO2oListInfo.class);
                if (managerO2oListInfo.getCode() == 0) {
                    Toast.makeText(MerchantInfoActivity.this, managerO2oListInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    ManagerO2oListInfo.DataBean data = managerO2oListInfo.getData();
                    companyName.setText(data.getCompany_name());
                    businessCategory.setText(data.getBusiness_category());
                    brandBusiness.setText(data.getBusiness_brand());
                    companyAddress.setText(data.getCompany_address());
                    linkmanContacts.setText(data.getContact());
                    contactInformation.setText(data.getContact_mobile());
                    surName.setText(data.getAgent_realname());
                    surContact.setText(data.getAgent_mobile());
                    // The commission is divided by 10000 before being turned into text; for
                    // example, a commission of 50000 becomes 5.
                    platformBucklePoint.setText(String.valueOf(data.getCommission()/ 10000));
                    // Loads the logo URL into yyzz, with the load tied to this activity.
                    Glide.with(MerchantInfoActivity.this).load(data.getLogo()).into(yyzz);
                }
            }
        });

    }

    /**
     * The binder attaches its own listener to the back view and calls this method from it.
     * super.onClick runs first; then an id of back finishes the activity.
     */
    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
