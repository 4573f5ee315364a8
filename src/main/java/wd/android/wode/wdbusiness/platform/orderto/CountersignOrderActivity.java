/*
 * Confirms an order for goods that arrive either from the cart (a list of groups in the "shop"
 * extra) or as one buy-now group (the "groupBean" extra), shows the item count and price total,
 * loads the user's default delivery address, and submits the order. onCreate picks the source,
 * which sets isShop and the adapter, and fills the totals. onResume and the address picker's
 * result both call address(), which sets the addressId that the next button requires. The next
 * button either builds comma-joined id strings plus per-shop notes for createOrder, or posts a
 * single-item purchase; on success both paths open PayOrderActivity and finish. The note list
 * objects is shared by onClick, createOrder and the response callbacks, and the callbacks clear
 * it.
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
import android.view.ViewGroup;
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
import wd.android.wode.wdbusiness.platform.pay.PayOrderActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderKanActivity;
import wd.android.wode.wdbusiness.platform.pensonal.address.AddressActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.AddOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanToOrderInfo;
import wd.android.wode.wdbusiness.utils.ButtonUtils;

public class CountersignOrderActivity extends BaseActivity {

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
    /**
     * Groups shown by the adapter; onClick replaces this with the adapter's current data before
     * submitting.
     */
    private ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.ll_address)
    LinearLayout mLlAddress;
    @Bind(R.id.tv_no_address)
    TextView mTvNoAddress;
    /**
     * Id of the chosen default address, "" while none is known; the next button refuses to submit
     * while it is empty.
     */
    private String addressId = "";
    @Bind(R.id.lk_search)
    ImageView lkSearch;
    /**
     * Holds whichever adapter onCreate set last; onClick reads the order data back from it.
     */
    private PlatOrderToGoodsAdapters platOrderToGoodsAdapter;
    /**
     * Per-shop note entries that are serialized as JSON for order creation and cleared after every
     * server reply.
     */
    private ArrayList<NoteBean> objects;
    private HashMap<Integer, String> map;
    /**
     * True only on the cart path; onClick uses it to choose between createOrder and the
     * single-item purchase request.
     */
    private boolean isShop = false;

    public void setGoodListInfos(ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos) {
        this.goodListInfos = goodListInfos;
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_counter_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int count = 0;
        float zhongjia = 0;
        // The cart path logs the received list as JSON before anything else reads it.
        goodListInfos = (ArrayList<ShopCarBean.DataBeanX.GroupBean>) getIntent().getSerializableExtra("shop");
        Log.d("ceshi", JSON.toJSONString(goodListInfos));
        ShopCarBean.DataBeanX.GroupBean goodListInfo = (ShopCarBean.DataBeanX.GroupBean) getIntent()
                .getSerializableExtra("groupBean");
        list.setLayoutManager(new LinearLayoutManager(this));
        // Cart path: only children marked selected count. Prices are summed in hundredths and
        // divided by 100 at the end; for example, one selected child priced 1250 with quantity 2
        // adds 2500, which gives a total of 25.0.
        if (goodListInfos != null) {
            isShop = true;
            platOrderToGoodsAdapter = new PlatOrderToGoodsAdapters(this, goodListInfos, false);
            list.setAdapter(platOrderToGoodsAdapter);
            for (int i = 0; i < goodListInfos.size(); i++) {
                for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                    ShopCarBean.DataBeanX.GroupBean.ChildBean child = goodListInfos.get(i).getChild().get(j);
                    if (child.isSelected()) {
                        count += child.getGoods_total();
                        zhongjia += (float) (child.getGoods_price() * child.getGoods_total());
                    }
                }
            }
            zhongjia = zhongjia / 100.0F;
        }


        // Buy-now path. If both extras were present, this block runs second and overrides isShop,
        // the adapter and the totals. The list is wrapped so the adapter and onClick can treat it
        // like the cart data.
        if (goodListInfo != null) {
            isShop = false;
            goodListInfos = new ArrayList<>();
            goodListInfos.add(goodListInfo);
            platOrderToGoodsAdapter = new PlatOrderToGoodsAdapters(this, goodListInfos, true);
            list.setAdapter(platOrderToGoodsAdapter);
            // The adapter calls back when its data changes, and the totals are recomputed from the
            // first child only, because this path carries a single item.
            platOrderToGoodsAdapter.setOnDataBackListener(new PlatOrderToGoodsAdapters.DataBackListener() {
                @Override
                public void data(ArrayList<ShopCarBean.DataBeanX.GroupBean> children) {
                    // Reassigns the list the field already holds; the labels below read its first
                    // group's first child, so that child must exist.
                    setGoodListInfos(goodListInfos);
                    platOrderToGoodsAdapter.notifyDataSetChanged();
                    ShopCarBean.DataBeanX.GroupBean.ChildBean info = goodListInfos.get(0).getChild()
                            .get(0);
                    // The unit price goes through priceDecimals before it is multiplied by the
                    // quantity, unlike the cart path, which divides the summed product by 100.
                    String totalPrice = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(info.getGoods_price()) * info
                            .getGoods_total());
                    amount.setText(Html.fromHtml("共" + info.getGoods_total() + "件商品"));
                    amountMoney.setText(Html.fromHtml("小计：<font color='red'>¥" + totalPrice + "</font>"));
                    subtotal.setText("¥" + totalPrice);
                    tvTotal.setText(Html.fromHtml("<font color='black'>需付款：</font>¥" + totalPrice));
                }
            });


            // The initial totals use the same first-child formula as the listener above, so the
            // labels match before and after any adapter change.
            count = goodListInfo.getChild().get(0).getGoods_total();
            zhongjia = PriceHandleTools.priceDecimals(goodListInfo.getChild().get(0).getGoods_price()) * count;
        }
        // Both paths fill the same four labels. When neither extra is present, count stays 0 and
        // the total is formatted from 0.
        String zs = PriceHandleTools.xiaoshu(zhongjia);
        amount.setText(Html.fromHtml("共" + count + "件商品"));
        amountMoney.setText(Html.fromHtml("小计：<font color='red'>¥" + zs + "</font>"));
        subtotal.setText("¥" + zs);
        tvTotal.setText(Html.fromHtml("<font color='black'>需付款：</font>¥" + zs));
        // Created once; the next button clears it and appends to it.
        if (objects == null) {
            objects = new ArrayList<NoteBean>();
        }


        // Attaches the popup-menu click handler to lkSearch; the views must already be bound at
        // this point.
        initListener();

    }


    @Override
    protected void onResume() {
        // Reloads the address each time the screen returns to the foreground, so changes made on
        // other screens appear here.
        super.onResume();
        address();
    }

    /**
     * Fetches the user's address list and updates the address views and addressId from the parsed
     * PlatAddressInfo.
     */
    private void address() {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/ucenter/myAddress", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {

                PlatAddressInfo platAddressInfo = JSON.parseObject(response.body(), PlatAddressInfo
                        .class);
                // Codes 0 and 2 are treated as not signed in: the server message goes into the
                // no-address view and a toast, and the login screen starts. addressId is left
                // unchanged.
                if (platAddressInfo.getCode() == 0 || platAddressInfo.getCode() == 2) {
                    mTvNoAddress.setVisibility(View.VISIBLE);
                    mTvName.setVisibility(View.GONE);
                    mLlAddress.setVisibility(View.GONE);
                    mTvNoAddress.setText(platAddressInfo.getMsg());
                    showToast(platAddressInfo.getMsg());
                    startActivity(new Intent(CountersignOrderActivity.this, LoginActivity.class));
                } else {
                    ArrayList<PlatAddressInfo.data> data = platAddressInfo.getData();
                    // An empty list resets addressId to "", which blocks submission until an
                    // address is added.
                    if (data.size() == 0) {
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
                        PlatAddressInfo.data data1;
                        // Each entry whose is_default equals "1" overwrites the labels and
                        // addressId, so the last such entry wins. If no entry is marked, the views
                        // are made visible but addressId keeps its earlier value.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getIs_default().equals("1")) {
                                data1 = data.get(i);
                                mTvName.setText(data1.getConsignee() + "   " + data1.getMobile());
                                mTvAddress.setText(data1.getProvince() + data1.getCity() + data1
                                        .getArea() + data1
                                        .getAddress());
                                addressId = data1.getId() + "";
                            }
                        }
                    }


                }
            }
        });
    }

    public static final int TYPE_PT = 0;
    public static final int TYPE_MS = 1;
    public static final int TYPE_PD = 2;
    public static final int TYPE_PP = 3;

    /**
     * One handler for the three bound views; the base class handles the click first, then the view
     * id selects the action.
     */
    @OnClick({R.id.next, R.id.rl_address, R.id.iv_back})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_address:
                // The address picker opens only when checkLoginStatus returns false. Its result
                // comes back through onActivityResult with request code JumpCode.TO_LIST.
                if (!checkLoginStatus()) {
                    Intent intent = new Intent(CountersignOrderActivity.this, AddressActivity
                            .class);
                    intent.putExtra("activityType", "1");
                    startActivityForResult(intent, JumpCode.TO_LIST);
                }
                break;
            case R.id.next:
                // ButtonUtils.isFastDoubleClick adds a second guard against repeated submits on
                // top of the binder's debounce.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Rereads the data from the adapter so that edits made in the list, such as
                    // notes, are included in the order.
                    goodListInfos = platOrderToGoodsAdapter.getDataList();
                    if (addressId.equals("")) {
                        Toast.makeText(CountersignOrderActivity.this, "请添加收货地址", Toast.LENGTH_SHORT).show();
                    } else {
                        if (isShop) {
                            // Cleared before rebuilding so repeated taps do not pile up notes. The
                            // loop builds one note per group, with bis_id taken from the group's
                            // first child and a null note sent as "".
                            objects.clear();
                            if (goodListInfos != null) {
                                if (goodListInfos.size() > 0) {

                                    for (int i = 0; i < goodListInfos.size(); i++) {

                                        NoteBean noteBean = new NoteBean();
                                        if (goodListInfos.get(i).getChild().get(0) != null) {
                                            noteBean.setBis_id(goodListInfos.get(i).getChild()
                                                    .get(0).getBis_id());
                                            if (goodListInfos.get(i).getNote() != null) {
                                                noteBean.setUser_note(goodListInfos.get(i)
                                                        .getNote());
                                            } else {
                                                noteBean.setUser_note("");
                                            }
                                            objects.add(noteBean);
                                        }
                                    }
                                }
                            }


                            // These three loops walk every child in the adapter data, with no
                            // isSelected check, in the same group-then-child order, so position k
                            // in each list refers to the same child.
                            ArrayList<Integer> goodIdList = new ArrayList<Integer>();
                            for (int i = 0; i < goodListInfos.size(); i++) {
                                for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                                    goodIdList.add(goodListInfos.get(i).getChild().get(j)
                                            .getGoods_id());
                                }
                            }
                            ArrayList<Integer> bisIdList = new ArrayList<Integer>();
                            for (int i = 0; i < goodListInfos.size(); i++) {
                                for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                                    bisIdList.add(goodListInfos.get(i).getChild().get(j)
                                            .getBis_id());
                                }
                            }
                            ArrayList<Integer> idList = new ArrayList<Integer>();
                            for (int i = 0; i < goodListInfos.size(); i++) {
                                for (int j = 0; j < goodListInfos.get(i).getChild().size(); j++) {
                                    idList.add(goodListInfos.get(i).getChild().get(j).getId());
                                }
                            }

                            // Joins the ids with commas and no trailing comma; for example, ids 4,
                            // 7 and 9 give "4,7,9", and an empty list gives "".
                            StringBuilder idSb = new StringBuilder();
                            for (int i = 0; i < idList.size(); i++) {
                                if (i != idList.size() - 1) {
                                    idSb.append(String.valueOf(idList.get(i)) + ",");
                                } else {
                                    idSb.append(idList.get(i));
                                }
                            }

                            // goodIdList always has the same length as idList, because both walk
                            // every child, so comparing against idList's size puts the last comma
                            // in the same place.
                            StringBuilder goodIdSb = new StringBuilder();
                            for (int i = 0; i < goodIdList.size(); i++) {
                                if (i != idList.size() - 1) {
                                    goodIdSb.append(String.valueOf(goodIdList.get(i)) + ",");
                                } else {
                                    goodIdSb.append(goodIdList.get(i));
                                }
                            }

                            StringBuilder bisIdSb = new StringBuilder();
                            for (int i = 0; i < bisIdList.size(); i++) {
                                if (i != bisIdList.size() - 1) {
                                    bisIdSb.append(String.valueOf(bisIdList.get(i)) + ",");
                                } else {
                                    bisIdSb.append(bisIdList.get(i));
                                }
                            }

                            // The per-shop notes go separately through objects, which createOrder
                            // serializes; the last argument here is "".
                            createOrder(goodIdSb.toString(), bisIdSb.toString(), idSb.toString()
                                    , "");

                        } else {
                            //立即购买传入id bis_id  user_note 商品数量 商品规格id prom_id
                            NoteBean noteBean = new NoteBean();
                            noteBean.setBis_id(goodListInfos.get(0).getChild()
                                    .get(0).getBis_id());
                            if (goodListInfos.get(0).getNote() != null) {
                                noteBean.setUser_note(goodListInfos.get(0)
                                        .getNote());
                            } else {
                                noteBean.setUser_note("");
                            }
                            objects.add(noteBean);
                            if (objects != null) {
                                if (objects.size() > 0) {
                                    String object = JSON.toJSONString(objects);
                                }
                            }


                            // Every order field comes from the single child, with numeric values
                            // turned into strings by String.valueOf.
                            String prom_type = String.valueOf(goodListInfos.get(0).getChild()
                                    .get(0).getProm_type());
                            String goods_id = String.valueOf(goodListInfos.get(0).getChild()
                                    .get(0).getGoods_id());
                            String goods_total = String.valueOf(goodListInfos.get(0).getChild
                                    ().get(0)
                                    .getGoods_total());
                            String goods_spec_price_id = String.valueOf(goodListInfos.get(0)
                                    .getChild()
                                    .get(0).getGoods_spec_price_id());
                            String bis_id = String.valueOf(goodListInfos.get(0).getChild()
                                    .get(0).getBis_id());
                            String prom_id = String.valueOf(goodListInfos.get(0).getChild()
                                    .get(0).getProm_id());

                            String good_name = goodListInfos.get(0).getChild()
                                    .get(0).getTitle();
                            String spec_key_name = goodListInfos.get(0).getChild()
                                    .get(0).getKey_name();
                            String market_price = String.valueOf(goodListInfos.get(0).getChild()
                                    .get(0).getMarket_price());
                            String goods_sn = goodListInfos.get(0).getChild()
                                    .get(0).getGoods_sn();
                            String spec_key = goodListInfos.get(0).getChild()
                                    .get(0).getSpec_key();
                            // The note is taken straight from the group and may be null here,
                            // unlike the NoteBean above, which turns null into "".
                            basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/purchase", PlatReqParam
                                            .purchaseOrderParams(goods_id, addressId, "", "", "",
                                                    goodListInfos.get(0).getNote(),
                                                    goods_total, goods_spec_price_id,
                                                    bis_id, prom_type, "", prom_id, good_name,
                                                    spec_key_name
                                                    , market_price, goods_sn, spec_key),
                                    new OkGoUtils.CallBackListener() {
                                        @Override
                                        public void response(Response<String> response) throws
                                                Exception {
                                            AddOrderInfo addOrderInfo = JSON.parseObject(response
                                                    .body(), AddOrderInfo.class);

                                            // Code 0 means the order was not created: the server
                                            // message is shown and the user stays on this screen.
                                            // Any other code opens payment with type "0" and
                                            // closes this screen.
                                            if (addOrderInfo.getCode() == 0) {
                                                objects.clear();
                                                Toast.makeText(getApplicationContext(),
                                                        addOrderInfo.getMsg(),
                                                        Toast.LENGTH_SHORT).show();

                                            } else {
                                                startActivity(new Intent(CountersignOrderActivity.this, PayOrderActivity.class)
                                                        .putExtra("orderid", addOrderInfo.getData().getOrder_sn())
                                                        .putExtra("parentId", addOrderInfo.getData().getParent_sn())
                                                        .putExtra("type", 0 + "")
                                                        .putExtra("finish_status", 1)
                                                        .putExtra("orderId", addOrderInfo.getData().getOrder_id()));
                                                objects.clear();
                                                CountersignOrderActivity.this.finish();
                                            }
                                        }
                                    });
                        }
                        // Runs as soon as the request is sent, before any response arrives, so on
                        // the buy-now path it logs the note that was just added.
                        Log.d("user_note", JSON.toJSONString(objects));

                    }
                }
                break;
            case R.id.iv_back:
                CountersignOrderActivity.this.finish();
                break;
        }
    }


    /**
     * Posts the cart order. Notes are sent as the JSON array in s1, or as "" when objects is
     * empty; the comma-joined id strings built in onClick are sent alongside them.
     */
    private void createOrder(String goodIdSb, String bisIdSb, String idSb, String user_note) {

        String s = addressId + "," + ly.getText().toString() + "," + goodIdSb;
        Log.d("cnm", goodIdSb + "   " + bisIdSb + "  " + idSb);
        String s1 = "";
        if (objects != null) {
            if (objects.size() > 0) {
                s1 = JSON.toJSONString(objects);
            }
        }
        Log.d("cnm", s1);
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/createOrder", PlatReqParam
                        .toOrderParams(addressId, "", "", "",
                                "", s1, goodIdSb, "submit_order",
                                bisIdSb, idSb),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        AddOrderInfo addOrderInfo = JSON.parseObject(response.body(),
                                AddOrderInfo.class);
                        // Code 0 is a failure that shows the server message and keeps the screen
                        // open. Otherwise, a parent_sn of "0" means a single order, paid by
                        // order_sn with type "0". Any other parent_sn is a combined order, paid by
                        // parent_sn with type "1"; for example, parent_sn "P12" gives orderid
                        // "P12" and type "1".
                        if (addOrderInfo.getCode() == 0) {
                            objects.clear();
                            Toast.makeText(getApplicationContext(), addOrderInfo.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            AddOrderInfo.Data data = addOrderInfo.getData();
                            String type;
                            String orderid;
                            if (data.getParent_sn().equals("0")) {
                                orderid = data.getOrder_sn();
                                type = 0 + "";
                            } else {
                                orderid = data.getParent_sn();
                                type = 1 + "";
                            }
                            objects.clear();
                            CountersignOrderActivity.this.startActivity(new Intent(CountersignOrderActivity.this, PayOrderActivity.class)
                                    .putExtra("orderid", orderid)
                                    .putExtra("parentId", addOrderInfo.getData().getParent_sn())
                                    .putExtra("type", type)
                                    .putExtra("finish_status", 1)
                                    .putExtra("orderId", addOrderInfo.getData().getOrder_id()));

                            // Finishing after the payment screen starts removes this screen from
                            // the back stack, so the order cannot be submitted again from it.
                            finish();
                        }
                    }
                });
    }

    /**
     * Posts addressId and the goods id string to a separate order endpoint. Code 0 shows a fixed
     * failure toast; any other code opens PlatPayOrderKanActivity with the returned id and
     * finishes.
     */
    private void createKanOrder(String goodIdSb) {
        String s = addressId + "," + ly.getText().toString() + "," + goodIdSb;
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/diamond/generateOrder", PlatReqParam
                        .toOrderKanParam(addressId, goodIdSb),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        PlatKanToOrderInfo platKanToOrderInfo = JSON.parseObject(response
                                .body(), PlatKanToOrderInfo.class);
                        if (platKanToOrderInfo.getCode() == 0) {
                            Toast.makeText(getApplicationContext(), "服务器返回异常，下单失败",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(CountersignOrderActivity.this,
                                    PlatPayOrderKanActivity.class).putExtra("orderid",
                                    platKanToOrderInfo.getData().getId()));
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's request code is handled, and the address is reloaded only when
        // it returns JumpCode.LIST_BACK; other result codes keep the current address.
        switch (requestCode) {
            case JumpCode.TO_LIST:
                if (resultCode == JumpCode.LIST_BACK) {
                    address();
                }
                break;
        }
    }

    private void initListener() {

        // Each tap inflates a new popup; because it is focusable and outside-touchable, a tap
        // outside dismisses it.
        lkSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = LayoutInflater.from(CountersignOrderActivity.this).inflate(R.layout
                        .popupwindow_basecontent, null);
                final PopupWindow popWnd = new PopupWindow(contentView, ViewGroup
                        .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                popWnd.showAsDropDown(lkSearch, 0, 0, Gravity.START | Gravity.END);
                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id
                        .llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id
                        .llt_customer_service);
                final TextView view = (TextView) contentView.findViewById(R.id.msg_num_tv);

                // Each menu entry dismisses the popup before it starts the next screen.
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();

                        // The home and message entries open the same PlatMainActivity and differ
                        // only in the "from" extra.
                        startActivity(new Intent(CountersignOrderActivity
                                .this, PlatMainActivity
                                .class).putExtra("from",
                                "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();

                        startActivity(new Intent(CountersignOrderActivity.this,
                                PlatMainActivity
                                        .class).putExtra("from", "message"));
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWnd.dismiss();
                        // The customer-service entry starts the chat screen with no extras.
                        startActivity(new Intent(CountersignOrderActivity.this,
                                PlatWebChatActivity.class));
                    }
                });
            }
        });

    }
}
