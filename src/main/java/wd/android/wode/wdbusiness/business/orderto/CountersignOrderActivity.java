/*
 * Shows an order confirmation screen. It fetches the address list and shows the default entry,
 * lists the goods passed in the intent, and totals their quantity and price. Goods arrive either
 * as a list under "shop" or as a single item under "goodListInfo". For a single item, add and sub
 * clicks come back through the adapter's listener and refresh the totals. Tapping next packs the
 * current goods into a JSON order and posts it; a non-zero status opens the payment screen with
 * the returned order id.
 */
package wd.android.wode.wdbusiness.business.orderto;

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

import java.math.BigDecimal;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.pay.PayOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.business.pensonal.coupon.center.CouponCenterActivity;
import wd.android.wode.wdbusiness.request.bean.AddressListInfo;
import wd.android.wode.wdbusiness.request.bean.ChangeBuyCountInfo;
import wd.android.wode.wdbusiness.request.bean.GoodListInfo;
import wd.android.wode.wdbusiness.request.bean.ToOrderInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.widget.MyListview;

public class CountersignOrderActivity extends BaseActivity {

    @Bind(R.id.list)
    MyListview list;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.ly)
    EditText ly;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.subtotal)
    TextView subtotal;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    /**
     * Id of the default address. Only the address-list response sets it, and it is sent as
     * addressid when the order is created; it stays null until that response arrives.
     */
    private String addressId;
    /**
     * Goods being ordered. The single-item list replaces it when goodListInfo is present, and the
     * adapter callback replaces it after each quantity change.
     */
    private ArrayList<GoodListInfo> goodListInfos;

    /**
     * Called from the adapter callback so that the next tap builds the order from the updated
     * list.
     */
    public void setGoodListInfos(ArrayList<GoodListInfo> goodListInfos) {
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

        // The address request is asynchronous, so the totals below are computed and shown before
        // any address appears.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=shop&m=vslai_shop&p=address&stmap=mobile", ReqParam.addressListParam("", "display", "1"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                AddressListInfo addressListInfo1 = JSON.parseObject(response.body(), AddressListInfo.class);
                // Only a non-zero status is treated as success, the same as the order response
                // check further down.
                if (addressListInfo1.getStatus() != 0) {
                    ArrayList<AddressListInfo.Result.List> address_list_data = addressListInfo1.getResult().getList();
                    for (int i = 0; i < address_list_data.size(); i++) {
                        // There is no break, so if several entries are marked default the last one
                        // sets the text and addressId; if none is marked, addressId stays null.
                        if (address_list_data.get(i).getIsdefault().equals("1")) {
                            AddressListInfo.Result.List list = address_list_data.get(i);
                            address.setText(list.getRealname() + "(" + list.getMobile() + ")" + "\n" + list.getProvince() + "." + list.getCity() + "." + list.getArea() + "." + list.getAddress());
                            addressId = list.getId();
                        }
                    }
                }
            }
        });
        // Either extra may be absent. When both are present, the single-item branch replaces the
        // list, its adapter and its totals.
        goodListInfos = (ArrayList<GoodListInfo>) getIntent().getSerializableExtra("shop");
        GoodListInfo goodListInfo = (GoodListInfo) getIntent().getSerializableExtra("goodListInfo");

        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        if (goodListInfos != null) {
            final OrderToGoodsListAdapter orderToGoodsListAdapter = new OrderToGoodsListAdapter(this, goodListInfos, false);
            list.setAdapter(orderToGoodsListAdapter);

            // In this branch the quantity comes from getTotal, multiplied by the trimmed market
            // price. For example, totals "2" and "3" at prices 10.50 and 4 give count 5 and total
            // 33.00.
            for (int i = 0; i < goodListInfos.size(); i++) {
                count += Integer.parseInt(goodListInfos.get(i).getTotal());
                BigDecimal markPrice = new BigDecimal(goodListInfos.get(i).getMarketprice().trim());
                total = total.add(markPrice.multiply(BigDecimal.valueOf(Integer.parseInt(goodListInfos.get(i).getTotal()))));
            }
        }
        if (goodListInfo != null) {
            goodListInfos = new ArrayList<GoodListInfo>();
            goodListInfos.add(goodListInfo);

            final OrderToGoodsListAdapter orderToGoodsListAdapter = new OrderToGoodsListAdapter(this, goodListInfos, true);
            list.setAdapter(orderToGoodsListAdapter);
            orderToGoodsListAdapter.setOnDataBackListener(new OrderToGoodsListAdapter.DataBackListener() {
                @Override
                public void data(ArrayList<GoodListInfo> datas) {
                    setGoodListInfos(datas);
                    orderToGoodsListAdapter.notifyDataSetChanged();
                    GoodListInfo info = datas.get(0);
                    // For example, price "12.5" and count "3" give a subtotal of 37.5.
                    BigDecimal subtotal = new BigDecimal(info.getMarketprice().trim()).multiply(BigDecimal.valueOf(Integer.parseInt(info.getCount())));
                    amount.setText(Html.fromHtml("共<font color='black'>" + info.getCount()
                            + "</font>件商品 合计：<font color='red'>" + "￥" + subtotal + "</font>"));

                    // The local subtotal hides the field of the same name, so the TextView is
                    // reached through the outer instance.
                    CountersignOrderActivity.this.subtotal.setText("￥" + subtotal);
                    tvTotal.setText(Html.fromHtml("<font color='red'>只需付：￥" + subtotal + "元</font>"));
                }
            });
            // This branch reads the quantity from getCount, while the list branch reads getTotal.
            count = Integer.parseInt(goodListInfo.getCount());
            BigDecimal markPrice = new BigDecimal(goodListInfo.getMarketprice().trim());
            total = markPrice.multiply(BigDecimal.valueOf(count));
        }

        // If neither extra is present, a count of 0 and a total of 0 are shown.
        amount.setText(Html.fromHtml("共<font color='black'>" + count
                + "</font>件商品 合计：<font color='red'>" + "￥" + total + "</font>"));

        subtotal.setText("￥" + total);
        tvTotal.setText(Html.fromHtml("<font color='red'>只需付：￥" + total + "元</font>"));
    }

    @OnClick({R.id.next, R.id.address, R.id.discount_coupon})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.next:
                // Each entry is "goodsid,0,count", entries separated by "|"
                String goods = "";
                // For example, goods ids 7 and 9 with counts 2 and 1 produce "7,0,2|9,0,1".
                for (int i = 0; i < goodListInfos.size(); i++) {
                    goods += goodListInfos.get(i).getGoodsid() + ",0," + goodListInfos.get(i).getCount();
                    if (i != goodListInfos.size() - 1) {
                        goods += "|";
                    }
                }


                ChangeBuyCountInfo changeBuyCountInfo = new ChangeBuyCountInfo();
                changeBuyCountInfo.setSupplier_uid("0");
                changeBuyCountInfo.setGoods(goods);
                changeBuyCountInfo.setGdid("0");
                changeBuyCountInfo.setDiydata("");
                changeBuyCountInfo.setDispatchtype("0");

                String cartids = "";
                // With more than one item, the item ids are joined by commas as cartids, id is "0"
                // and fromcart is "1". A single item sends its goodsid as id, fromcart "0" and
                // empty cartids.
                if (goodListInfos.size() > 1) {
                    for (int i = 0; i < goodListInfos.size(); i++) {
                        cartids += goodListInfos.get(i).getId();
                        if (i != goodListInfos.size() - 1) {
                            cartids += ",";
                        }
                    }
                    changeBuyCountInfo.setId("0");
                    changeBuyCountInfo.setFromcart("1");
                } else {
                    changeBuyCountInfo.setId(goodListInfos.get(0).getGoodsid());
                    changeBuyCountInfo.setFromcart("0");
                }
                changeBuyCountInfo.setCartids(cartids);

                changeBuyCountInfo.setRemark("");
                changeBuyCountInfo.setDeduct("");
                changeBuyCountInfo.setYunbi("0");
                // This later call overwrites the empty deduct set above, so "0" is what gets sent.
                changeBuyCountInfo.setDeduct("0");
                changeBuyCountInfo.setAddressid(addressId);
                changeBuyCountInfo.setCouponid("");

                // The single order object is wrapped in a list, so the order string is a JSON
                // array.
                ArrayList<ChangeBuyCountInfo> changeBuyCountInfos = new ArrayList<ChangeBuyCountInfo>();
                changeBuyCountInfos.add(changeBuyCountInfo);
                final String order = JSON.toJSONString(changeBuyCountInfos);

                String pdId = "";
                String is_pd = "";
                // pdId passes through unchanged, while any non-empty is_pd extra is reduced to
                // "1". Both stay empty strings otherwise.
                if (!getIntent().getStringExtra("pdId").equals("")) {
                    pdId = getIntent().getStringExtra("pdId");
                }
                if (!getIntent().getStringExtra("is_pd").equals("")) {
                    is_pd = "1";
                }
                basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=confirm&stmap=mobile", ReqParam.toOrderParam(order, "create", is_pd, pdId), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        ToOrderInfo toOrderInfo = JSON.parseObject(response.body(), ToOrderInfo.class);
                        // Status 0 shows a failure toast; any other status opens PayOrderActivity
                        // with the returned orderid.
                        if (toOrderInfo.getStatus() == 0) {
                            Toast.makeText(getApplicationContext(), "服务器返回异常，下单失败", Toast.LENGTH_SHORT).show();
                        } else
                            startActivity(new Intent(CountersignOrderActivity.this, PayOrderActivity.class).putExtra("orderid", toOrderInfo.getResult().getOrderid()));
                    }
                });
                break;
            case R.id.address:
                // These screens are opened with plain startActivity, so no result is requested
                // back from them.
                startActivity(new Intent(this, AddressActivity.class));
                break;
            case R.id.discount_coupon:
                startActivity(new Intent(this, CouponCenterActivity.class));
                break;
        }
    }
}
