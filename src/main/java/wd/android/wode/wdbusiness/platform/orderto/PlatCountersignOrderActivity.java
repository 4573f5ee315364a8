/*
 * Shows the order-confirmation screen, builds the order from goods passed in the starting Intent,
 * and submits it. onCreate reads either a cart list under "shop" or a single item under
 * "goodListInfo". It fills the goods list and the count and price labels, and sets isShop to
 * choose the submit path. onResume fetches the address list each time and stores the default
 * entry's id in addressId, which the next button needs before it sends anything. On submit, goods
 * and business ids are joined into comma strings and posted either through createOrder or to the
 * purchase endpoint; success opens a payment activity and finishes this one.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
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
import wd.android.wode.wdbusiness.platform.pay.PayOrderActivity;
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
import wd.android.wode.wdbusiness.utils.ButtonUtils;
import wd.android.wode.wdbusiness.widget.MyListview;

public class PlatCountersignOrderActivity extends BaseActivity {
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
     * Empty means there is no usable delivery address. onClick refuses to submit until address()
     * fills this in.
     */
    private String addressId = "";
    /**
     * True for a cart order from the "shop" extra and false for a single item. In onClick it
     * chooses createOrder or the purchase request.
     */
    private boolean isShop = false;

    /**
     * Groups of goods, each holding child items. onClick reads ids from every child, and the
     * single-item path relies on this holding one group whose first child is the item.
     */
    private ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos;

    /**
     * Called from the adapter callback in onCreate, which passes the list this field already
     * holds.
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
        // Both extras are read. When both are present, the goodListInfo block runs second and
        // replaces the list and isShop.
        goodListInfos = (ArrayList<ShopCarBean.DataBeanX.GroupBean>) getIntent().getSerializableExtra("shop");
        ShopCarBean.DataBeanX.GroupBean goodListInfo = (ShopCarBean.DataBeanX.GroupBean) getIntent().getSerializableExtra("goodListInfo");
        int count = 0;
        float total = 0;
        if (goodListInfos != null) {
            isShop = true;
            PlatOrderToGoodsAdapter platOrderToGoodsAdapter = new PlatOrderToGoodsAdapter(this, goodListInfos, false);
            list.setAdapter(platOrderToGoodsAdapter);
            // Only children marked selected add to count and total. For example, a selected child
            // with goods_price 1250 and goods_total 2 adds 2 to count and 2500 to total.
            for (int i = 0; i < goodListInfos.size(); i++) {
                for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                    ShopCarBean.DataBeanX.GroupBean.ChildBean child = goodListInfos.get(i).getChild().get(j);
                    if (child.isSelected()) {
                        count += child.getGoods_total();
                        total += child.getGoods_price() * child.getGoods_total();
                    }
                }
            }
            // The summed prices are divided by 100 here, so 2500 becomes 25.0 before formatting.
            // The single-item path uses PriceHandleTools.priceDecimals instead.
            total = total / 100;
        }
        if (goodListInfo != null) {
            isShop = false;
            goodListInfos = new ArrayList<>();
            goodListInfos.add(goodListInfo);
            PlatOrderToGoodsAdapter platOrderToGoodsAdapter = new PlatOrderToGoodsAdapter(this, goodListInfos, true);
            list.setAdapter(platOrderToGoodsAdapter);
            // When the adapter reports a change, the labels are recomputed from the first child of
            // the first group, which is the only item in this path. The children argument is not
            // read.
            platOrderToGoodsAdapter.setOnDataBackListener(new PlatOrderToGoodsAdapter.DataBackListener() {
                @Override
                public void data(ArrayList<ShopCarBean.DataBeanX.GroupBean> children) {
                    setGoodListInfos(goodListInfos);
                    platOrderToGoodsAdapter.notifyDataSetChanged();

                    ShopCarBean.DataBeanX.GroupBean.ChildBean info = goodListInfos.get(0).getChild().get(0);
                    String totalPrice = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(info.getGoods_price()) * info.getGoods_total());
                    amount.setText(Html.fromHtml("共<font color='black'>" + info.getGoods_total() + "</font>件商品 合计：<font color='red'>¥" + totalPrice + "</font>"));
                    subtotal.setText("¥" + totalPrice);
                    tvTotal.setText(Html.fromHtml("<font color='red'>只需付：¥" + totalPrice + "元</font>"));
                }
            });
            // Overwrites count and total from the single item, so any cart total computed above
            // does not carry over.
            count = goodListInfo.getChild().get(0).getGoods_total();
            total = PriceHandleTools.priceDecimals(goodListInfo.getChild().get(0).getGoods_price()) * count;
        }
        // Both paths meet here, so all three price labels show the same formatted total. With
        // neither extra present, count and total stay 0.
        String zs = PriceHandleTools.xiaoshu(total);
        amount.setText(Html.fromHtml("共<font color='black'>" + count + "</font>件商品 合计：<font color='red'>¥" + zs + "</font>"));
        subtotal.setText("¥" + zs);
        tvTotal.setText(Html.fromHtml("<font color='red'>只需付：¥" + zs + "元</font>"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume keeps the shown address current after returning from other
        // screens.
        address();
    }

    /**
     * 地址
     */
    private void address() {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/ucenter/myAddress", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatAddressInfo platAddressInfo = JSON.parseObject(response.body(), PlatAddressInfo.class);
                // Codes 0 and 2 are handled as a login problem: the label shows an error and the
                // login screen opens, while addressId keeps its prior value.
                if (platAddressInfo.getCode() == 0 || platAddressInfo.getCode() == 2) {
                    address.setText("收货地址获取异常");
                    startActivity(new Intent(PlatCountersignOrderActivity.this, LoginActivity.class));
                } else {
                    ArrayList<PlatAddressInfo.data> list = platAddressInfo.getData();
                    // An empty list resets addressId, so the next button refuses to submit.
                    if (list.size() == 0) {
                        address.setText("请填写收货地址");
                        addressId = "";
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            // Only an entry whose is_default equals "1" sets the label and
                            // addressId. If several entries match, the last one wins.
                            if (list.get(i).getIs_default().equals("1")) {
                                PlatAddressInfo.data l = list.get(i);
                                address.setText(l.getConsignee() + "(" +
                                        l.getMobile() + ")\n" + l.getProvince() + "." + l.getCity() + "." + l.getArea() + "." + l.getAddress());
                                addressId = l.getId() + "";
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.address, R.id.discount_coupon, R.id.next})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.address:
                // Opens the address list only when checkLoginStatus returns false. A LIST_BACK
                // result then triggers a reload in onActivityResult.
                if (!checkLoginStatus())
                    startActivityForResult(new Intent(this, AddressActivity.class), JumpCode.TO_LIST);
                break;
            case R.id.discount_coupon:
                startActivity(new Intent(this, CouponCenterActivity.class));
                break;
            case R.id.next:
                // The ButtonUtils check skips rapid repeat taps before any validation or request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (addressId.equals("")) {
                        Toast.makeText(this, "请添加收货地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String goodsId = "";
                    // Joins the goods_id of every child across all groups, selected or not. A
                    // comma follows each id except the last child of the last group, so groups
                    // [[a,b],[c]] give "a,b,c".
                    for (int i = 0; i < goodListInfos.size(); i++) {
                        for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                            goodsId += goodListInfos.get(i).getChild().get(j).getGoods_id();
                            if (i < goodListInfos.size() - 1 || j < goodListInfos.get(i).getChild().size() - 1) {
                                goodsId += ",";
                            }
                        }
                    }
                    String bis_id = "";
                    // Performs the same join for bis_id, so the two strings line up position by
                    // position with the goods ids.
                    for (int i = 0; i < goodListInfos.size(); i++) {
                        for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                            bis_id += goodListInfos.get(i).getChild().get(j).getBis_id();
                            if (i < goodListInfos.size() - 1 || j < goodListInfos.get(i).getChild().size() - 1) {
                                bis_id += ",";
                            }
                        }
                    }
                    if (isShop) {
                        createOrder(goodsId, bis_id);
                    } else {
                        String note = ly.getText().toString();
                        // The purchase request takes goods_type from the Intent (-1 when absent),
                        // the quantity from the first child, and the pdId extra. It then pays the
                        // returned order_sn with type "0".
                        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/purchase",
                                PlatReqParam.purchaseOrderParam(addressId, "", "", "", note, goodsId, bis_id, getIntent().getIntExtra("goods_type", -1) + "", "", goodListInfos.get(0).getChild().get(0).getGoods_total() + "", getIntent().getStringExtra("pdId")), new OkGoUtils.CallBackListener() {
                                    @Override
                                    public void response(Response<String> response) throws Exception {
                                        AddOrderInfo addOrderInfo = JSON.parseObject(response.body(), AddOrderInfo.class);
                                        // A code of 0 shows the server's message and keeps this
                                        // screen open.
                                        if (addOrderInfo.getCode() == 0) {
                                            Toast.makeText(getApplicationContext(), addOrderInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            startActivity(new Intent(PlatCountersignOrderActivity.this, PayOrderActivity.class).putExtra("orderid", addOrderInfo.getData().getOrder_sn())
                                                    .putExtra("parentId", addOrderInfo.getData().getParent_sn())
                                                    .putExtra("type", "0"));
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
     * 非立即购买的  立即下单
     */
    private void createOrder(String goodsId, String bis_id) {
        String s = addressId + "," + ly.getText().toString() + "," + goodsId;
        Log.d("cnm", goodsId + "   " + bis_id);
        // Sends the note typed in ly together with the joined ids and the fixed submit_order
        // action.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/createOrder",
                PlatReqParam.toOrderParam(addressId, "", "", "", "", ly.getText().toString(), goodsId, "submit_order", bis_id),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        AddOrderInfo addOrderInfo = JSON.parseObject(response.body(), AddOrderInfo.class);
                        if (addOrderInfo.getCode() == 0) {
                            Toast.makeText(getApplicationContext(), "服务器返回异常，下单失败", Toast.LENGTH_SHORT).show();
                        } else {
                            AddOrderInfo.Data data = addOrderInfo.getData();
                            String orderid,type;
                            // A parent_sn of "0" routes payment to order_sn with type "0". Any
                            // other value pays the parent order with type "1"; for example,
                            // parent_sn "P9" yields orderid "P9" and type "1".
                            if(data.getParent_sn().equals("0")){
                                orderid=data.getOrder_sn();
                                type="0";
                            }else{
                                orderid=data.getParent_sn();
                                type="1";
                            }
                            startActivity(new Intent(PlatCountersignOrderActivity.this, PlatPayOrderActivity.class).putExtra("orderid", orderid)
                                    .putExtra("parentId", addOrderInfo.getData().getParent_sn())
                                    .putExtra("type", type));
                            // Finishing removes the confirmation screen, so back navigation from
                            // payment does not return to it.
                            finish();
                        }
                    }
                });
    }


    /**
     * 砍价下单
     */
    private void createKanOrder(String goodsId) {
        String s = addressId + "," + ly.getText().toString() + "," + goodsId;
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/diamond/generateOrder",
                PlatReqParam.toOrderKanParam(addressId, goodsId),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        PlatKanToOrderInfo platKanToOrderInfo = JSON.parseObject(response.body(), PlatKanToOrderInfo.class);
                        if (platKanToOrderInfo.getCode() == 0) {
                            Toast.makeText(getApplicationContext(), "服务器返回异常，下单失败", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(PlatCountersignOrderActivity.this, PlatPayOrderKanActivity.class).putExtra("orderid", platKanToOrderInfo.getData().getId()));
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case JumpCode.TO_LIST:
                // Only a LIST_BACK result from the address list reloads the address here.
                if (resultCode == JumpCode.LIST_BACK) {
                    address();
                }
                break;
        }
    }

    public static final int TYPE_PT = 0;
    public static final int TYPE_PP = 3;
    public static final int TYPE_PD = 2;
    public static final int TYPE_MS = 1;


}
