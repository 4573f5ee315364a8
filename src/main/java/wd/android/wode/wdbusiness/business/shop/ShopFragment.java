/*
 * Shows the purchase list (进货单) and acts on the checked items. shopListData fetches the list and,
 * on a nonzero status, resets every item to checked and builds or refreshes ShopListAdapter. It
 * then calls statisticalMagnitude to write the total price and quantity. The flag map, keyed by
 * list position, is shared by the adapter callbacks, the collect, delete and checkout actions, and
 * the totals, so it must line up with shopInfo's list. Collect, delete and quantity changes post
 * to the server and reload through shopListData(true), and a ShopRefresh event or a pull to
 * refresh does the same.
 */
package wd.android.wode.wdbusiness.business.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MainActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.orderto.CountersignOrderActivity;
import wd.android.wode.wdbusiness.eventbus.ShopRefresh;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.GoodListInfo;
import wd.android.wode.wdbusiness.request.bean.ShopInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

/**
 * 进货单
 */
public class ShopFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, ShopListAdapter.OnSubAddListener, ShopListAdapter.OnCheckListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.something)
    RelativeLayout something;
    @Bind(R.id.goods)
    ListView goods;
    @Bind(R.id.to_pay)
    TextView toPay;
    @Bind(R.id.payment)
    TextView payment;
    private TextView accounts;
    /**
     * flag maps list position to checked state. It stays null until the first non-empty list
     * loads, and each load replaces it with a fresh all-true map.
     */
    private Map<Integer, Boolean> flag;
    private ShopListAdapter shopListAdapter;
    private ShopInfo shopInfo;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // addFooterView runs before shopListData can set an adapter on goods, which older ListView
        // versions require.
        View foot = LayoutInflater.from(getActivity()).inflate(R.layout.layout_shop_foot, null);
        accounts = (TextView) foot.findViewById(R.id.accounts);
        goods.addFooterView(foot);
        shopListData(false);
        // Events arrive on the main thread (ThreadMode.MAIN), so onEvent and the reload it starts
        // may touch views directly.
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopRefresh event) {
        // With no adapter yet, a full build is requested; otherwise the existing adapter is
        // refreshed in place.
        if (shopListAdapter == null) {
            shopListData(false);
        } else {
            shopListData(true);
        }
    }

    @OnCheckedChanged(R.id.all_check)
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The loop writes keys 0 to size-1 of the adapter's map, so every position present is set.
        // For example, with 3 items and isChecked false, keys 0, 1 and 2 become false.
        Map<Integer, Boolean> selec = shopListAdapter.getSelec();
        if (isChecked) {
            for (int i = 0; i < selec.size(); i++) {
                selec.put(i, true);
            }
        } else {
            for (int i = 0; i < selec.size(); i++) {
                selec.put(i, false);
            }
        }


        shopListAdapter.notifyDataSetChanged();
        statisticalMagnitude();
    }

    @OnClick({R.id.collect, R.id.del, R.id.to_pay, R.id.stroll, R.id.personal_center})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.collect:
                // Checked ids are joined with a trailing comma that the substring below strips:
                // ids 5 and 9 give "5,9," and then "5,9". With nothing checked, no request is
                // sent.
                ArrayList<GoodListInfo> listinfo = this.shopInfo.getResult().getList();
                String idss = "";
                for (int i = 0; i < listinfo.size(); i++) {
                    if (flag.get(i)) {
                        idss += (listinfo.get(i).getId() + ",");
                    }
                }
                if (!TextUtils.isEmpty(idss)) {
                    idss = idss.substring(0, idss.length() - 1);
                    basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&p=cart&do=shop&m=vslai_shop&stmap=mobile", ReqParam.moveCollectParam("tofavorite", idss), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                            // For this and the other cart requests, status 0 means failure; any
                            // other value reloads the list.
                            if (baseInfo.getStatus() == 0) {
                                Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
                                shopListData(true);
                            }
                        }
                    });
                }
                break;
            case R.id.del:
                delShop();
                break;
            case R.id.to_pay:
                //商品信息
                ArrayList<GoodListInfo> allLists = this.shopInfo.getResult().getList();
                // Only checked items are sent, in list order, as the "shop" extra, and an empty
                // list is still sent when nothing is checked.
                ArrayList<GoodListInfo> lists = new ArrayList<>();
                for (int i = 0; i < allLists.size(); i++) {
                    if (flag.get(i)) {
                        lists.add(allLists.get(i));
                    }
                }
                startActivity(new Intent(getActivity(), CountersignOrderActivity.class).putExtra("shop", lists));
                break;
            // Both stroll and personal_center require MainActivity as the host, since the cast
            // throws otherwise, and each passes the same index to showCurrentFragment and setTab.
            case R.id.stroll:
                ((MainActivity) getActivity()).showCurrentFragment(0);
                ((MainActivity) getActivity()).setTab(0);
                break;
            case R.id.personal_center:
                ((MainActivity) getActivity()).showCurrentFragment(4);
                ((MainActivity) getActivity()).setTab(4);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onViewCreated, so the bus stops calling this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //-----------------------item的多选框选中监听---------------------------------------
    @Override
    public void check(int position, boolean isCheck) {
        // The adapter reports one row's box; the shared map is updated, handed back to the
        // adapter, and the totals are recomputed.
        flag.put(position, isCheck);
        shopListAdapter.setSelec(flag);
        shopListAdapter.notifyDataSetChanged();
        statisticalMagnitude();
    }

    //--------------------修改数量回调------------------------------------------
    @Override
    public void update(String count, String id, String goodid) {
        upDateShop(count, id, goodid);
    }

    /**
     * 进货单列表数据
     */
    private void shopListData(final boolean isUpdate) {
        // Both request parameters are fixed, so every call asks for the same list; isUpdate only
        // decides whether the adapter is reused.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&p=cart&do=shop&m=vslai_shop&stmap=mobile", ReqParam.shopParam("", "1604"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                shopInfo = JSON.parseObject(response.body(), ShopInfo.class);
                // A zero status leaves the views, flag and adapter untouched, though shopInfo
                // itself has already been replaced.
                if (shopInfo.getStatus() != 0) {
                    //商品信息
                    ArrayList<GoodListInfo> list = shopInfo.getResult().getList();
                    // An empty list hides the item area but keeps the old flag and adapter, and
                    // statisticalMagnitude is not run on this path.
                    if (list.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                        something.setVisibility(View.GONE);
                    } else {
                        something.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        // A fresh all-true map means every reload, including one after a quantity
                        // change, checks every item again; for example, 4 items give keys 0 to 3,
                        // all true.
                        flag = new HashMap<>();
                        for (int i = 0; i < list.size(); i++) {
                            flag.put(i, true);
                        }
                        // Reuse needs both an update request and an existing adapter; otherwise a
                        // new adapter is built and both callbacks are attached to this fragment.
                        if (isUpdate && shopListAdapter != null) {
                            shopListAdapter.setLists(list);
                            shopListAdapter.setSelec(flag);
                            shopListAdapter.notifyDataSetChanged();
                        } else {
                            shopListAdapter = new ShopListAdapter(getActivity(), list, flag);
                            goods.setAdapter(shopListAdapter);
                            shopListAdapter.setOnSubAddListener(ShopFragment.this);
                            shopListAdapter.setOnCheckListener(ShopFragment.this);
                        }
                        //统计
                        statisticalMagnitude();
                    }
                }
            }
        });
    }

    /**
     * 删除进货单
     */
    private void delShop() {
        String ids = "";
        // Unlike collect, the comma goes before each id after the first, so no trimming is needed.
        // The loop counts flag's keys, which shopListData sets to the list's size.
        for (int i = 0; i < flag.size(); i++) {
            if (flag.get(i)) {
                if (ids.length() > 0) {
                    ids += ",";
                }
                ids += shopInfo.getResult().getList().get(i).getId();
            }
        }
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&p=cart&do=shop&m=vslai_shop&stmap=mobile", ReqParam.delShopParam("remove", ids), false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                if (baseInfo.getStatus() == 0) {
                    Toast.makeText(getActivity(), "异常，删除失败", Toast.LENGTH_SHORT).show();
                } else {
                    // A successful removal reloads the list, and every remaining item comes back
                    // checked.
                    shopListData(true);
                }

            }
        });
    }

    /**
     * 修改进货单商品数量
     */
    private void upDateShop(String count, String id, String goodid) {
        // The adapter's count, id and goodid go to the server unchanged with the updatenum action,
        // and a success reloads the list, which resets every checkbox to checked.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&p=cart&do=shop&m=vslai_shop&stmap=mobile", ReqParam.updateShopParam("updatenum", id, goodid, count), false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                if (baseInfo.getStatus() == 0) {
                    Toast.makeText(getActivity(), "修改数量失败", Toast.LENGTH_SHORT).show();
                } else {
                    shopListData(true);

                }

            }
        });

    }

    /**
     * 合计，数量统计
     */
    private void statisticalMagnitude() {
        // Sums price times quantity over checked rows. For example, rows at 12.5 with total 2 and
        // 3.0 with total 1, both checked, give 28.0 and a count of 3. getMarketprice and getTotal
        // must hold numeric strings, or Float.valueOf and Integer.parseInt throw
        // NumberFormatException.
        ArrayList<GoodListInfo> lists = this.shopInfo.getResult().getList();
        //合计
        float price = 0;
        //数量
        int count = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (flag.get(i)) {
                float prices = Float.valueOf(lists.get(i).getMarketprice());
                price += prices * Integer.parseInt(lists.get(i).getTotal());
                count = count + Integer.parseInt(lists.get(i).getTotal());

            }
        }
        // The float is shown in its default string form, so the example above prints 28.0 rather
        // than 28.00.
        payment.setText("合计：￥" + price + "\n不含运费");
        toPay.setText("结算(" + count + ")");
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once rather than when the reload finishes, so it never waits on the
        // request.
        swipeRefreshLayout.setRefreshing(false);
        shopListData(true);
    }
}
