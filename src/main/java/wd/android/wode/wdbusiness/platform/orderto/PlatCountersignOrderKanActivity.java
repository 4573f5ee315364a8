/*
 * Shows an order confirmation screen for either a list of cart groups or a single item passed in
 * the intent, and fills in the item count and price totals. It loads the default delivery address
 * and, on "next", submits the order to one of three endpoints before opening a payment screen.
 * onCreate fills the list and totals and decides isShop. onResume and a returning address-picker
 * result both call address(), which sets addressId. onClick then reads addressId, goodListInfos
 * and isShop to choose and build the request.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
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
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderKanActivity;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.platform.pensonal.coupon.center.CouponCenterActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.AddOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanToOrderInfo;
import wd.android.wode.wdbusiness.widget.MyListview;

public class PlatCountersignOrderKanActivity extends BaseActivity {//确认订单

    public static final int TYPE_PT = 0;
    public static final int TYPE_MS = 1;
    public static final int TYPE_PD = 2;
    public static final int TYPE_PP = 3;
    /**
     * Id of the default address from the last address() reply; it stays empty when none is found,
     * and onClick refuses to submit while it is empty.
     */
    private String addressId = "";

    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.list)
    MyListview list;
    @Bind(R.id.ly)
    EditText ly;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.subtotal)
    TextView subtotal;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    /**
     * Groups of goods shown and ordered: either set through setGoodListInfos before onCreate runs,
     * or built from the single "goodListInfo" intent extra.
     */
    private ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos;
    /**
     * True for the cart path (goodListInfos set from outside), false for a single intent item;
     * onClick uses it to pick createOrder.
     */
    private boolean isShop = false;

    /**
     * Replaces only this reference; adapters already built keep the list they were given.
     */
    public void setGoodListInfos(ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos) {
        this.goodListInfos = goodListInfos;
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_countersign_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("确认订单页");
        ShopCarBean.DataBeanX.GroupBean goodListInfo = (ShopCarBean.DataBeanX.GroupBean) getIntent().getSerializableExtra("goodListInfo");
        int count = 0;
        float total = 0;
        // Cart case: count sums goods_total and total sums goods_price × goods_total over every
        // child of every group, then divides by 100; e.g. one child priced 1250 with goods_total 2
        // gives count 2 and total 2500 / 100 = 25.0.
        if (goodListInfos != null) {
            isShop = true;
            final PlatOrderToGoodsAdapter platOrderToGoodsAdapter = new PlatOrderToGoodsAdapter(this, goodListInfos, false);
            list.setAdapter(platOrderToGoodsAdapter);

            for (int i = 0; i < goodListInfos.size(); i++) {
                for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                    ShopCarBean.DataBeanX.GroupBean.ChildBean bean = goodListInfos.get(i).getChild().get(j);
                    count += bean.getGoods_total();
                    total += bean.getGoods_price() * bean.getGoods_total();
                }
            }
            total = total / 100;
        }
        // The single-item case runs after the cart branch and overrides it, wrapping the item in a
        // one-element list and reading only its first child; its adapter gets flag true.
        if (goodListInfo != null) {
            isShop = false;
            goodListInfos = new ArrayList<>();
            goodListInfos.add(goodListInfo);
            final PlatOrderToGoodsAdapter platOrderToGoodsAdapter = new PlatOrderToGoodsAdapter(this, goodListInfos, true);
            list.setAdapter(platOrderToGoodsAdapter);
            // When the item adapter reports a change, the first child's price and quantity are
            // read again and the three price views are redrawn with the same formatting used at
            // the end of onCreate.
            platOrderToGoodsAdapter.setOnDataBackListener(new PlatOrderToGoodsAdapter.DataBackListener() {
                @Override
                public void data(ArrayList<ShopCarBean.DataBeanX.GroupBean> groupBeen) {
                    setGoodListInfos(goodListInfos);
                    platOrderToGoodsAdapter.notifyDataSetChanged();
                    ShopCarBean.DataBeanX.GroupBean.ChildBean bean = goodListInfos.get(0).getChild().get(0);
                    float total = PriceHandleTools.priceDecimals(bean.getGoods_price()) * bean.getGoods_total();
                    String str = PriceHandleTools.xiaoshu(total);
                    amount.setText(Html.fromHtml("共<font color='black'>" + bean.getGoods_total() + "</font>件商品 合计：<font color='red'>¥" + str + "</font>"));
                    subtotal.setText("¥" + str);
                    tvTotal.setText(Html.fromHtml("<font color='red'>只需付：¥" + str + "元</font>"));
                }
            });
            count = goodListInfo.getChild().get(0).getGoods_total();
            // Here the price goes through PriceHandleTools.priceDecimals instead of the division
            // by 100 used in the cart branch.
            total = PriceHandleTools.priceDecimals(goodListInfo.getChild().get(0).getGoods_price()) * count;
        }

        // With neither input present, count and total stay 0 and the views show those zeros.
        String str = PriceHandleTools.xiaoshu(total);

        amount.setText(Html.fromHtml("共<font color='black'>" + count + "</font>件商品 合计：<font color='red'>¥" + str + "</font>"));
        subtotal.setText("¥" + str);
        tvTotal.setText(Html.fromHtml("<font color='red'>只需付：¥" + str + "元</font>"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the shown address and addressId are refreshed each time the
        // screen comes back.
        address();
    }

    //获取地址信息
    private void address() {
        basePresenter.getReqUtil().get("http://www.store.example/index.php/api/ucenter/myAddress", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatAddressInfo platAddressInfo = com.alibaba.fastjson.JSON.parseObject(response.body(), PlatAddressInfo.class);
                // Cleared before the reply is checked, so a failing or address-less reply leaves
                // nothing to submit with.
                addressId = "";
                // Codes 0 and 2 are handled alike: the text shows a failure and the login screen
                // opens.
                if (platAddressInfo.getCode() == 0 || platAddressInfo.getCode() == 2) {
                    address.setText("收货地址获取异常");
                    startActivity(new Intent(PlatCountersignOrderKanActivity.this, LoginActivity.class));
                    return;
                }
                ArrayList<PlatAddressInfo.data> data = platAddressInfo.getData();
                if (data.size() == 0) {
                    address.setText("请填写收货地址");
                    return;
                }
                // Each entry with is_default "1" overwrites the text and addressId, so with
                // several marked the last one wins; with none, addressId stays empty.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIs_default().equals("1")) {
                        PlatAddressInfo.data address1 = data.get(i);
                        address.setText(address1.getConsignee() + "(" + address1.getMobile() + ")\n" + address1.getProvince() + "." + address1.getCity() + "." + address1.getArea() + "." + address1.getAddress());
                        addressId = address1.getId() + "";
                    }
                }
            }
        });
    }


    /**
     * One handler for the three ids that the view binder routes here.
     */
    @OnClick({R.id.next, R.id.address, R.id.discount_coupon})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.next:
                if (addressId.equals("")) {
                    Toast.makeText(this, "请添加收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                String goodsIdStr = "";
                for (int i = 0; i < goodListInfos.size(); i++) {
                    for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                        goodsIdStr+=goodListInfos.get(i).getChild().get(j).getGoods_id();
                        if (i < goodListInfos.size() - 1) {
                            goodsIdStr += ",";
                        }
                    }
                }
                String bis_id = "";
                // Joins each child's bis_id in group order, adding a comma after a child unless it
                // belongs to the last group; two groups with one child each, bis_id 7 and 9, give
                // "7,9".
                for (int i = 0; i < goodListInfos.size(); i++) {
                    for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                        bis_id+=goodListInfos.get(i).getChild().get(j).getBis_id();
                        if (i < goodListInfos.size() - 1) {
                            bis_id += ",";
                        }
                    }
                }
                // Cart orders go to createOrder with the first group's id; the return keeps the
                // "kan" paths below from running.
                if (isShop) {
                    createOrder(goodListInfos.get(0).getId() + "", bis_id);
                    return;
                }
                // Single-item orders branch on the "kan" extra: "kan" and "zuan" post the same
                // parameters to different endpoints and open the payment screen with type "kanjia"
                // or "zuanshi"; any other value sends nothing.
                if (getIntent().getStringExtra("kan").equals("kan")) {
                    basePresenter.getReqUtil().post("http://www.store.example/index.php/api/bargaining/generateOrder", PlatReqParam.toOrderKanParam(addressId, goodListInfos.get(0).getId() + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            PlatKanToOrderInfo platKanToOrderInfo = JSON.parseObject(response.body(), PlatKanToOrderInfo.class);
                            // Code 0 shows the server's message and keeps the user on this screen.
                            if (platKanToOrderInfo.getCode() == 0) {
                                Toast.makeText(getApplicationContext(), platKanToOrderInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // On success the new order id is handed to the payment screen and this
                            // screen closes so it is not returned to.
                            startActivity(new Intent(PlatCountersignOrderKanActivity.this, PlatPayOrderKanActivity.class).putExtra("orderid", platKanToOrderInfo.getData().getId() + "").putExtra("type", "kanjia"));
                            finish();
                        }
                    });
                }
                if (getIntent().getStringExtra("kan").equals("zuan")) {
                    basePresenter.getReqUtil().post("http://www.store.example/index.php/api/diamond/generateOrder", PlatReqParam.toOrderKanParam(addressId, goodListInfos.get(0).getId() + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            PlatKanToOrderInfo platKanToOrderInfo = JSON.parseObject(response.body(), PlatKanToOrderInfo.class);
                            if (platKanToOrderInfo.getCode() == 0) {
                                Toast.makeText(getApplicationContext(), platKanToOrderInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            startActivity(new Intent(PlatCountersignOrderKanActivity.this, PlatPayOrderKanActivity.class).putExtra("orderid", platKanToOrderInfo.getData().getId() + "").putExtra("type", "zuanshi"));
                            finish();
                        }
                    });
                }
                break;
            case R.id.address:
                // Does not open the address picker when checkLoginStatus returns true.
                if (checkLoginStatus()) return;
                // The result comes back through onActivityResult under JumpCode.TO_LIST.
                startActivityForResult(new Intent(this, AddressActivity.class), JumpCode.TO_LIST);
                break;
            case R.id.discount_coupon:
                startActivity(new Intent(this, CouponCenterActivity.class));
                break;
        }
    }

    /**
     * Posts the cart order with addressId, the message typed in ly, the goods id and bis_id,
     * passing empty strings for the other toOrderParam arguments and "submit_order" as the action.
     */
    private void createOrder(String goodsId, String bis_id) {

        String amount = this.addressId + "," + ly.getText().toString() + "," + goodsId;
        basePresenter.getReqUtil().post("http://www.store.example/index.php/api/cart/createOrder", PlatReqParam.toOrderParam(this.addressId, "", "", "", "", ly.getText().toString(), goodsId, "submit_order",bis_id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                AddOrderInfo addOrderInfo = com.alibaba.fastjson.JSON.parseObject(response.body(), AddOrderInfo.class);
                // Code 0 shows a failure toast and stays here; any other code is read as success.
                if (addOrderInfo.getCode() == 0) {
                    Toast.makeText(getApplicationContext(), "服务器返回异常，下单失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                AddOrderInfo.Data data = addOrderInfo.getData();

                String orderid;
                String type;
                // When parent_sn is "0" the order_sn is sent with type "0"; otherwise parent_sn
                // itself is sent with type "1", so the payment screen always gets one id and a
                // type.
                if (data.getParent_sn().equals("0")) {
                    orderid = data.getOrder_sn();
                    type = "0";
                } else {
                    orderid = data.getParent_sn();
                    type = "1";
                }
                startActivity(new Intent(PlatCountersignOrderKanActivity.this, PlatPayOrderActivity.class).putExtra("orderid", orderid).putExtra("type", type));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case JumpCode.TO_LIST:
                // Reloads the address only when the picker returns LIST_BACK; other result codes
                // leave the shown address unchanged.
                if (resultCode==JumpCode.LIST_BACK) address();
                break;
        }
    }
}
