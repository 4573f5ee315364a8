/*
 * Shows an order confirmation screen for goods passed in the starting Intent, with the item count
 * and total, the user's default delivery address and an order note, then submits the order and
 * opens a payment screen. `onCreate` runs in one of two modes: a `shop` extra holding a list of
 * groups sets `isShop` true, and a `groupBean` extra holding one group sets it false. `address()`
 * runs on every resume and after the address picker returns, and fills `addressId`, which
 * `onClick` requires before it submits anything. In shop mode the goods and merchant ids of every
 * child are joined into comma lists and sent through `createOrder`. Otherwise the `kan` extra
 * chooses one of two order endpoints for the single good. On a successful response the matching
 * payment activity opens and this one finishes.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.key_tools.JumpCode;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.pay.PayOrderKanActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.AddOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanToOrderInfo;

public class CountersignOrderKanActivity extends BaseActivity {
    public static final int TYPE_MS = 1;
    public static final int TYPE_PD = 2;
    public static final int TYPE_PP = 3;
    public static final int TYPE_PT = 0;

    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.ly)
    EditText ly;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.amount_money)
    TextView amountMoney;
    @Bind(R.id.subtotal)
    TextView subtotal;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.lk_search)
    ImageView lkSearch;

    /**
     * Filled in shop mode with one `NoteBean` per group, holding the first child's `bis_id` and
     * the group's note, or an empty note when it has none.
     */
    private ArrayList<NoteBean> objects;
    private HashMap<Integer, String> map;
    /**
     * The groups being ordered: set from the Intent in `onCreate`, then replaced with the
     * adapter's current list when `next` is tapped.
     */
    private ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos;

    public void setGoodListInfos(ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos) {
        this.goodListInfos = goodListInfos;
    }

    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.ll_address)
    LinearLayout mLlAddress;
    @Bind(R.id.tv_no_address)
    TextView mTvNoAddress;

    /**
     * An empty string means no delivery address is chosen, and `onClick` refuses to submit while
     * it is empty.
     */
    private String addressId = "";
    private PlatOrderToGoodsAdapters platOrderToGoodsAdapter;
    /**
     * The `groupBean` branch in `onCreate` runs after the `shop` branch, so if both extras are
     * present this ends up false.
     */
    private boolean isShop =false;

    @Override
    public int layoutResId() {
        return R.layout.activity_counter_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is an unchecked cast; the value is null when the Intent has no `shop` extra.
        goodListInfos = (ArrayList<ShopCarBean.DataBeanX.GroupBean>) getIntent().getSerializableExtra("shop");
        Log.d("ceshi",JSON.toJSONString(goodListInfos));
        ShopCarBean.DataBeanX.GroupBean groupBean = (ShopCarBean.DataBeanX.GroupBean) getIntent().getSerializableExtra("groupBean");
        // `zhijiasun` accumulates the total price shown in the summary labels and `totalNumber`
        // the item count.
        float zhijiasun = 0;
        int totalNumber = 0;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(linearLayoutManager );
        if (goodListInfos != null) {
            isShop = true;
            platOrderToGoodsAdapter = new PlatOrderToGoodsAdapters(this, goodListInfos,false);
            list.setAdapter(platOrderToGoodsAdapter);

            // Only selected children count toward the totals. For example, selected children at
            // price 1250 × 2 and 300 × 1 sum to 2800, which the division by 100 below turns into
            // 28.0.
            for (int i = 0; i < goodListInfos.size(); i++) {
                for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                    ShopCarBean.DataBeanX.GroupBean.ChildBean childBean = goodListInfos.get(i).getChild().get(j);
                    if (childBean.isSelected()) {
                        totalNumber += childBean.getGoods_total();
                        float price= childBean.getGoods_price()*childBean.getGoods_total();
                        zhijiasun+=price;
                    }
                }
            }
            zhijiasun = zhijiasun/100;
        }
        // Single-group mode wraps the one group in a new list so the same adapter type can show
        // it.
        if (groupBean != null) {
            isShop = false;
            goodListInfos = new ArrayList<>();
            goodListInfos.add(groupBean);
            platOrderToGoodsAdapter = new PlatOrderToGoodsAdapters(this, goodListInfos,true);
            // 设置中间的数据更新
            platOrderToGoodsAdapter.setOnDataBackListener(new PlatOrderToGoodsAdapters.DataBackListener() {

                // Recomputes the four summary texts from the first child of the first group in
                // `goodListInfos`, using the same formatting as the end of `onCreate`.
                @Override
                public void data(ArrayList<ShopCarBean.DataBeanX.GroupBean> children) {
                    setGoodListInfos(goodListInfos);
                    platOrderToGoodsAdapter.notifyDataSetChanged();
                    ShopCarBean.DataBeanX.GroupBean.ChildBean childBean = goodListInfos.get(0).getChild().get(0);
                    float s = PriceHandleTools.priceDecimals(childBean.getGoods_price());
                    String zongjia = PriceHandleTools.xiaoshu(s * childBean.getGoods_total());
                    amount.setText(Html.fromHtml("共" + childBean.getGoods_total() + "件商品"));
                    amountMoney.setText(Html.fromHtml("小计：" + "<font color='red'>" + "\u00A5" + zongjia + "</font>"));
                    subtotal.setText("\u00A5" + zongjia);
                    tvTotal.setText(Html.fromHtml("<font color='black'>" + "需付款：" + "</font>" + "\u00A5" + zongjia));
                }
            });
            list.setAdapter(platOrderToGoodsAdapter);
            // Only the first child is priced here. The price goes through `priceDecimals` before
            // it is multiplied by the quantity; the shop branch instead divides by 100.
            totalNumber = groupBean.getChild().get(0).getGoods_total();
            float zs = PriceHandleTools.priceDecimals(groupBean.getChild().get(0).getGoods_price());
            zhijiasun = zs*totalNumber;
        }
        String zs = PriceHandleTools.xiaoshu(zhijiasun);
        amount.setText(Html.fromHtml("共" + totalNumber + "件商品"));
        amountMoney.setText(Html.fromHtml("小计：" + "<font color='red'>" + "\u00A5" + zs + "</font>"));
        subtotal.setText("\u00A5" + zs);
        tvTotal.setText(Html.fromHtml("<font color='black'>" + "需付款：" + "</font>" + "\u00A5" + zs));
        // `objects` is created lazily here because `onClick` appends to it in shop mode.
        if (objects == null) {
            objects = new ArrayList<>();
        }
        // Called after `super.onCreate`, where `lkSearch` is used, so it must already be bound by
        // then.
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the address after the user comes back from another
        // screen.
        address();
    }

    /**
     * Fetches the user's address list. Response code 0 or 2 shows the message and opens
     * `LoginActivity`. An empty list shows a prompt and clears `addressId`. Otherwise the entry
     * whose `is_default` equals "1" fills the name, address and `addressId`. If several entries
     * are marked, the last one wins. If none is marked, the views are made visible with their
     * previous text and `addressId` keeps its earlier value.
     */
    private void address() {
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/ucenter/myAddress", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatAddressInfo platAddressInfo = JSON.parseObject(response.body(), PlatAddressInfo.class);
                if (platAddressInfo.getCode() == 0 || platAddressInfo.getCode() == 2) {
                    mTvNoAddress.setVisibility(View.VISIBLE);
                    mTvName.setVisibility(View.GONE);
                    mLlAddress.setVisibility(View.GONE);
                    mTvNoAddress.setText(platAddressInfo.getMsg());
                    showToast(platAddressInfo.getMsg());
                    startActivity(new Intent(CountersignOrderKanActivity.this, LoginActivity.class));
                } else {
                    ArrayList<PlatAddressInfo.data> list = platAddressInfo.getData();

                    if (list.size() == 0) {
                        mTvNoAddress.setVisibility(View.VISIBLE);
                        mTvName.setVisibility(View.GONE);
                        mLlAddress.setVisibility(View.GONE);
                        mTvNoAddress.setText("请添加收货地址");
                        addressId = "";
                        showToast("请添加收货地址");
                    } else {
                        mTvNoAddress.setVisibility(View.GONE);
                        mTvName.setVisibility(View.VISIBLE);
                        mLlAddress.setVisibility(View.VISIBLE);
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getIs_default().equals("1")) {
                                PlatAddressInfo.data l = list.get(i);
                                mTvName.setText(l.getConsignee() + "   " + l.getMobile());
                                mTvAddress.setText(l.getProvince() + l.getCity() + l.getArea() + l.getAddress());
                                // Concatenating with an empty string turns the id into the
                                // `String` form that `addressId` holds.
                                addressId = l.getId() + "";
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles the three views bound in the `ViewBinder`, dispatching on view id after the base
     * class has seen the click.
     */
    @OnClick({R.id.next, R.id.rl_address, R.id.iv_back})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                if (!checkLoginStatus()) {
                    // `TO_LIST` as the request code makes `onActivityResult` reload the address
                    // when the picker returns `LIST_BACK`.
                    startActivityForResult(new Intent(this, AddressActivity.class).putExtra("activityType", "1"), JumpCode.TO_LIST);
                }
                break;
            case R.id.next:
                // Taking the adapter's current list picks up edits made in the list, such as group
                // notes, before the request is built.
                goodListInfos=platOrderToGoodsAdapter.getDataList();
                if (addressId.equals("")) {
                    Toast.makeText(this, "请添加收货地址", Toast.LENGTH_SHORT).show();
                } else {
                    if(isShop) {
                        // One note entry per group, skipped when the group's first child is null.
                        if (goodListInfos != null && goodListInfos.size() > 0) {
                            for (int i = 0; i < goodListInfos.size(); i++) {
                                NoteBean noteBean = new NoteBean();
                                if (goodListInfos.get(i).getChild().get(0) != null) {
                                    noteBean.setBis_id(goodListInfos.get(i).getChild().get(0).getBis_id());
                                    if (goodListInfos.get(i).getNote() != null) {
                                        noteBean.setUser_note(goodListInfos.get(i).getNote());
                                    } else {
                                        noteBean.setUser_note("");
                                    }
                                    objects.add(noteBean);
                                }
                            }
                        }
                        //商品ID
                        ArrayList<Integer> goods_id = new ArrayList<>();
                        // The goods, merchant and row id lists each take one entry per child,
                        // selected or not, in the same group-then-child order, so index k refers
                        // to the same child in all three.
                        for (int i = 0; i < goodListInfos.size(); i++) {
                            for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                                goods_id.add(goodListInfos.get(i).getChild().get(j).getGoods_id());
                            }
                        }
                        //商户id
                        ArrayList<Integer> bis_ids = new ArrayList<>();
                        for (int i = 0; i < goodListInfos.size(); i++) {
                            for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                                bis_ids.add(goodListInfos.get(i).getChild().get(j).getBis_id());
                            }
                        }
                        //id
                        ArrayList<Integer> id = new ArrayList<>();
                        for (int i = 0; i < goodListInfos.size(); i++) {
                            for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                                id.add(goodListInfos.get(i).getChild().get(j).getId());
                            }
                        }

                        // Joins the ids with commas and no trailing comma, e.g. [5, 8, 9] becomes
                        // "5,8,9"; an empty list gives "".
                        StringBuilder id_bufbuilder = new StringBuilder();
                        for (int i = 0; i < id.size(); i++) {
                            if (i != id.size() - 1) {
                                id_bufbuilder.append(String.valueOf(id.get(i)) + ",");
                            } else {
                                id_bufbuilder.append(id.get(i));
                            }
                        }

                        // `goods_id` and `id` have the same size because both hold one entry per
                        // child, so testing against `id.size() - 1` still marks the last goods id,
                        // e.g. [12, 40] becomes "12,40".
                        StringBuilder goods_bufbuilder = new StringBuilder();
                        for (int i = 0; i < goods_id.size(); i++) {
                            if (i != id.size() - 1) {
                                goods_bufbuilder.append(String.valueOf(goods_id.get(i)) + ",");
                            } else {
                                goods_bufbuilder.append(goods_id.get(i));
                            }
                        }

                        // Same joining for merchant ids: a repeated merchant appears once per
                        // child, e.g. "3,3,7".
                        StringBuilder bis_bufbuilder = new StringBuilder();
                        for (int i = 0; i < bis_ids.size(); i++) {
                            if (i != bis_ids.size() - 1) {
                                bis_bufbuilder.append(String.valueOf(bis_ids.get(i)) + ",");
                            } else {
                                bis_bufbuilder.append(bis_ids.get(i));
                            }
                        }
                        // Only the goods and merchant id strings are passed; `createOrder` reads
                        // the address and note itself.
                        createOrder(goods_bufbuilder.toString(),bis_bufbuilder.toString());
                    }else{
                        // The `kan` extra selects the endpoint: "kan" posts to the bargaining
                        // order endpoint and pays with type "kanjia", "zuan" posts to the diamond
                        // one with type "zuanshi". Any other value sends nothing. Only the goods
                        // id of the first child of the first group is sent.
                        if(getIntent().getStringExtra("kan").equals("kan")){
                            basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/bargaining/generateOrder", PlatReqParam.toOrderKanParam(addressId, goodListInfos.get(0).getChild().get(0).getGoods_id() + ""), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) {
                                    PlatKanToOrderInfo platKanToOrderInfo = JSON.parseObject(response.body(), PlatKanToOrderInfo.class);
                                    // Code 0 means the order was not created, and the server's
                                    // message is shown.
                                    if (platKanToOrderInfo.getCode() == 0) {
                                        Toast.makeText(getApplicationContext(), platKanToOrderInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The new order's id is passed as a string. Finishing this
                                        // activity keeps Back from returning to an already
                                        // submitted confirmation.
                                        startActivity(new Intent(CountersignOrderKanActivity.this, PayOrderKanActivity.class).putExtra("orderid", platKanToOrderInfo.getData().getId()+"").putExtra("type","kanjia"));
                                        finish();
                                    }
                                }
                            });
                        }
                        if(getIntent().getStringExtra("kan").equals("zuan")){
                            basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/diamond/generateOrder", PlatReqParam.toOrderKanParam(addressId, goodListInfos.get(0).getChild().get(0).getGoods_id() + ""), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) {
                                    PlatKanToOrderInfo platKanToOrderInfo = JSON.parseObject(response.body(), PlatKanToOrderInfo.class);
                                    if (platKanToOrderInfo.getCode() == 0) {
                                        Toast.makeText(getApplicationContext(), platKanToOrderInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        startActivity(new Intent(CountersignOrderKanActivity.this, PayOrderKanActivity.class).putExtra("orderid", platKanToOrderInfo.getData().getId()+"").putExtra("type","zuanshi"));
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the cart order with the address, the note typed into `ly`, the joined goods ids, the
     * action "submit_order" and the joined merchant ids, leaving the other parameters empty. Code
     * 0 shows a failure toast. Otherwise, a `parent_sn` of "0" sends `order_sn` with type "0` to
     * the payment screen, and any other value sends `parent_sn` itself with type "1".
     */
    private void createOrder(String goods_ids,String bis_id) {
        String s = addressId + "," + ly.getText().toString() + "," + goods_ids;
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/cart/createOrder", PlatReqParam.toOrderParam(addressId, "", "" + "", "", "", ly.getText().toString(), goods_ids, "submit_order",bis_id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                AddOrderInfo addOrderInfo = JSON.parseObject(response.body(), AddOrderInfo.class);
                if (addOrderInfo.getCode() == 0) {
                    Toast.makeText(getApplicationContext(), "服务器返回异常，下单失败", Toast.LENGTH_SHORT).show();
                } else {
                    AddOrderInfo.Data data = addOrderInfo.getData();
                    String orderid;
                    String type;
                    if(data.getParent_sn().equals("0")){
                        orderid=  data.getOrder_sn();
                        type="0";
                    }else{
                        orderid= data.getParent_sn();
                        type="1";
                    }
                    startActivity(new Intent(CountersignOrderKanActivity.this, PlatPayOrderActivity.class).putExtra("orderid", orderid).putExtra("type",type));
                    finish();
                }
            }
        });
    }


    /**
     * Posts to the diamond order endpoint with the given goods id and address. On a nonzero code
     * it opens `PayOrderKanActivity` with the raw `getId()` value as `orderid` and no `type`
     * extra, then finishes.
     */
    private void createKanOrder(String goods_ids) {
        String s = addressId + "," + ly.getText().toString() + "," + goods_ids;
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/diamond/generateOrder", PlatReqParam.toOrderKanParam(addressId, goods_ids), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatKanToOrderInfo platKanToOrderInfo = JSON.parseObject(response.body(), PlatKanToOrderInfo.class);
                if (platKanToOrderInfo.getCode() == 0) {
                    Toast.makeText(getApplicationContext(), "服务器返回异常，下单失败", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(CountersignOrderKanActivity.this, PayOrderKanActivity.class).putExtra("orderid", platKanToOrderInfo.getData().getId()));
                    finish();
                }
            }
        });
    }

    /**
     * Only the address picker's request code is handled, and the address reloads only when the
     * picker returns `LIST_BACK`.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case JumpCode.TO_LIST:
                if (resultCode == JumpCode.LIST_BACK) {
                    address();
                }
                break;
        }
    }

    /**
     * Opens a small menu under `lkSearch` on every tap, inflating a new popup each time. Its three
     * entries close the popup and then open the home section, the message section or the web chat.
     */
    private void initListener() {
        lkSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = LayoutInflater.from(CountersignOrderKanActivity.this).inflate(R.layout.popupwindow_basecontent, null);
                // The `true` argument makes the popup focusable; together with
                // `setOutsideTouchable`, a tap outside it closes it.
                PopupWindow popWnd = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                popWnd.showAsDropDown(lkSearch, 0, 0, Gravity.START | Gravity.END);
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msg_num_tv = (TextView) contentView.findViewById(R.id.msg_num_tv);
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // The `from` extra value "curprice" here and "message" below is how the
                        // two entries open different sections of `PlatMainActivity`.
                        startActivity(new Intent(CountersignOrderKanActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(CountersignOrderKanActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(CountersignOrderKanActivity.this, PlatWebChatActivity.class));
                    }
                });
            }
        });
    }
}
