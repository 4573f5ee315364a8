/*
 * Screen for requesting a refund on an order. onCreate loads any existing refund for the Intent's
 * orderid, pre-fills type, reason, note, amount and image, then builds a popup listing three
 * refund kinds. Picking a kind sets the type text and shows or hides the amount row, and commit
 * checks reason and amount before posting the request. On a status 1 reply it posts a
 * RefundRefresh event carrying the Intent's status extra and closes; otherwise it shows a failure
 * toast.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import java.util.ArrayList;
import java.util.List;

import lib.lhh.fiv.library.FrescoImageView;

import org.greenrobot.eventbus.EventBus;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.RefundRefresh;
import wd.android.wode.wdbusiness.request.bean.RefundReasonCommitInfo;
import wd.android.wode.wdbusiness.request.bean.RefundReasonInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * Describe：填写退款理由界面
 */

public class RefundReasonActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.reason)
    ClearEditText reason;
    @Bind(R.id.content)
    ClearEditText content;
    @Bind(R.id.input_je)
    ClearEditText inputJe;
    @Bind(R.id.tkje)
    RelativeLayout tkje;
    @Bind(R.id.img)
    FrescoImageView img;


    /**
     * Popup for choosing the refund kind; its rows come from getData, whose index order matches
     * rtype 0, 1 and 2.
     */
    private ListPopupWindow listPopupWindow;
    @Override
    public int layoutResId() {
        return R.layout.activity_refund_reason;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("申请退款");

        // The load is started before the popup exists; its reply only touches the bound views and
        // getData, not the popup.
        refundReason();

        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter(this,android.R.layout.simple_list_item_1,getData()));
        listPopupWindow.setOnItemClickListener(this);

    }
    /**
     * Builds a new list on each call. Positions 0, 1 and 2 serve both as popup rows and as the
     * index for a stored rtype, so this order must stay fixed.
     */
    private List<String> getData(){
        List<String> data = new ArrayList<>();
        data.add("退款(仅退款不退货)");
        data.add("退货退款");
        data.add("换货");
        return data;
    }

    @Override
    @OnClick({R.id.commit, R.id.type})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.type:
                // Places the popup relative to the clicked type view.
                listPopupWindow.setAnchorView(v);//指定锚点
                listPopupWindow.show();
                break;
            case R.id.commit:
                String r = reason.getText().toString();
                String con = content.getText().toString();
                String je = inputJe.getText().toString();
                if (TextUtils.isEmpty(r)){
                    Toast.makeText(this,"亲,请填写原因",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(je) && !type.getText().toString().equals("换货")){
                    Toast.makeText(this,"亲,请填写退款金额",Toast.LENGTH_SHORT).show();
                }else{
                    // The note may be empty; only the reason and, for non-exchange kinds, the
                    // amount are checked.
                    refundReasonCommit(r,con,je);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 退款信息
     */
    private void refundReason() {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=api&m=vslai_shop&p=order_op_api&stmap=mobile", ReqParam.refundReasonParam("refund", getIntent().getStringExtra("orderid")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                RefundReasonInfo rri = JSON.parseObject(response.body(), RefundReasonInfo.class);
                // Any nonzero status counts as success here; with status 0 or no refund record the
                // form stays as laid out.
                if (rri.getStatus()!=0){

                    RefundReasonInfo.Result.Refund refund = rri.getResult().getRefund();
                    if (refund !=null){
                        // rtype is a string index into getData; e.g. "1" selects 退货退款. A
                        // non-numeric value makes parseInt throw, and a number outside 0..2 throws
                        // from get.
                        type.setText(getData().get(Integer.parseInt(refund.getRtype())));
                        reason.setText(refund.getReason());
                        content.setText(refund.getContent());
                        inputJe.setText(refund.getPrice());
                        // These three checks mirror onItemClick: kinds 0 and 1 show the amount row
                        // and kind 2 hides it.
                        if (refund.getRtype().equals("0")){
                            tkje.setVisibility(View.VISIBLE);
                        }
                        if (refund.getRtype().equals("1")){
                            tkje.setVisibility(View.VISIBLE);
                        }
                        if (refund.getRtype().equals("2")){
                            tkje.setVisibility(View.GONE);
                        }
                        LoadOption lo = new LoadOption();
                        lo.setUri(refund.getImages());
                        // The add icon is the default image for the stored image URI.
                        lo.setDefaultImg(R.mipmap.icon_add_001);
                        FrescoHelper.loadFrescoImage(img, lo);
                    }
                }
            }
        });
    }

    /**
     * 请求退款
     * @param reasons
     * @param _content
     * @param _price
     */
    private void refundReasonCommit(String reasons,String _content,String _price) {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=op&stmap=mobile", ReqParam.refundReasonCommitParam("refund", getIntent().getStringExtra("orderid"),"",
                reasons,_content,_price), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                RefundReasonCommitInfo rrci = JSON.parseObject(response.body(), RefundReasonCommitInfo.class);
                // Only status 1 counts as success, unlike the load reply, where any nonzero status
                // passes.
                if (rrci.getStatus()==1){
                    Toast.makeText(RefundReasonActivity.this,"提交退款成功",Toast.LENGTH_SHORT).show();
                    RefundRefresh r = new RefundRefresh();
                    r.setStatus(getIntent().getStringExtra("status"));
                    // The event goes out before finish, and it carries the Intent's status extra
                    // unchanged.
                    EventBus.getDefault().post(r);
                    RefundReasonActivity.this.finish();
                }else {
                    Toast.makeText(RefundReasonActivity.this,"提交退款失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Positions match getData; e.g. picking position 2 hides the amount row, and its text then
     * lets commit skip the amount check.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position){
            case 0:
                tkje.setVisibility(View.VISIBLE);
                break;
            case 1:
                tkje.setVisibility(View.VISIBLE);
                break;
            case 2:
                tkje.setVisibility(View.GONE);
                break;
        }
        listPopupWindow.dismiss();
        // Sets the type text that the commit check compares against.
        type.setText(getData().get(position));
    }
}
