/*
 * Shows the shopping cart: it fetches cart groups from the server, lists them through
 * PlatShopAdapter and totals the selected items, and from there the user can delete selected items
 * or move on to order confirmation. reqInfo runs on every resume and whenever the fragment is
 * shown again. Its callback copies selection flags from the old list onto the new one
 * (compareData, compareChild) and then replaces mData. mData is the shared state: adapter
 * callbacks, the check-all box, delete and pay all read it, and statisticalMagnitude recomputes
 * count and the payment label from it. The edit/finish pair switches the bottom bar between pay
 * mode (payment, toPay) and delete mode (del).
 */
package wd.android.wode.wdbusiness.platform.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.ShopRefresh;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.orderto.PlatCountersignOrderActivity;
import wd.android.wode.wdbusiness.platform.scan.CommonScanActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatShopChildInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatShopInfo;
import wd.android.wode.wdbusiness.utils.StatusBarUtil;

/**
 * Implements the adapter's callbacks so group checks and quantity edits come back here, and the
 * checked-change listener for the check-all box.
 */
public class PlatShopFragment extends BaseFragment implements PlatShopAdapter.OnParentCheckListener, PlatShopAdapter.OnSubAddListener, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.to_pay)
    TextView toPay;
    @Bind(R.id.del)
    TextView del;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.finish)
    TextView finish;
    @Bind(R.id.edit)
    TextView edit;
    @Bind(R.id.payment)
    TextView payment;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.all_check)
    CheckBox allCheck;
    @Bind(R.id.something)
    RelativeLayout something;
    @Bind(R.id.top_view)
    View top_view;
    @Bind(R.id.img_voice)
    ImageView imgVoice;
    @Bind(R.id.empty)
    LinearLayout empty;

    @Bind(R.id.view_shop_fragment_status)
    View viewShopFragmentStatus;
    private PlatShopAdapter platShopAdapter;
    /**
     * Last parsed cart response; the delete handler reads item ids from its data list.
     */
    private PlatShopInfo platShopInfo;
    /**
     * Starts empty so the adapter and statisticalMagnitude can run before the first response
     * arrives; each successful response replaces it with the new list.
     */
    private ArrayList<PlatShopChildInfo> mData = new ArrayList<>();

    /**
     * Sum of goods_total over selected items, set by statisticalMagnitude; to_pay only proceeds
     * when it is nonzero.
     */
    private int count;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_plat_shop;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //动态设置状态栏高度
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(getActivity()));
        // Sizes the spacer view to the status bar height so the title bar sits below it.
        viewShopFragmentStatus.setLayoutParams(rlp);

        title.setText("购物车");
        imgVoice.setVisibility(View.GONE);
        // The guard avoids a second register call if the view is recreated before onDestroy, since
        // EventBus throws when one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter starts with the empty mData list; later lists reach it through setData.
        platShopAdapter = new PlatShopAdapter(getActivity(), mData);
        list.setAdapter(platShopAdapter);
        platShopAdapter.setOnParentCheckListener(this);
        platShopAdapter.setOnSubAddListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing false keeps the user's selections across the reload.
        reqInfo(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding the fragment does not call onResume, so the cart is reloaded here when
        // it becomes visible.
        if (!hidden){
            reqInfo(false);
        }
    }

    /**
     * Sets every group flag and every item flag to the same value. An empty cart does nothing, not
     * even a redraw.
     */
    private void resetAll(boolean check) {
        if (mData.size() != 0) {
            for (int i = 0; i < mData.size(); i++) {
                PlatShopChildInfo info = mData.get(i);
                info.setSelected(check);
                ArrayList<PlatShopChildInfo.Child> infoChild = info.getChild();
                for (int j = 0; j < infoChild.size(); j++) {
                    infoChild.get(j).setSelected(check);
                }
            }
            platShopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求数据
     */
    private void reqInfo(final boolean isRefresh) {
        // When isRefresh is true (after a delete), compareData is skipped and the new list keeps
        // its flags exactly as parsed.
        basePresenter.getReqUtil().
                get("http://www.shop.example/index.php/api/cart", false, new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        platShopInfo = JSON.parseObject(response.body(), PlatShopInfo.class);
                        // Only a nonzero code updates the screen; on zero the view, mData and the
                        // totals are left unchanged.
                        if (platShopInfo.getCode() != 0) {
                            ArrayList<PlatShopChildInfo> datas = platShopInfo.getData();
                            Log.e("---datas----", "---datas----" + datas.size());
                            // An empty cart hides the list area and both mode toggles and shows
                            // the empty placeholder.
                            if (datas.size() == 0) {
                                empty.setVisibility(View.VISIBLE);
                                something.setVisibility(View.GONE);
                                finish.setVisibility(View.GONE);
                                edit.setVisibility(View.GONE);
                            } else {
                                something.setVisibility(View.VISIBLE);
                                empty.setVisibility(View.GONE);
                                // Coming back from an empty cart, both toggles are hidden, so edit
                                // is shown first. The next check then shows finish instead when
                                // del is visible, so delete mode survives a reload.
                                if (finish.getVisibility() == View.GONE && edit.getVisibility() == View.GONE) {
                                    edit.setVisibility(View.VISIBLE);
                                }
                                if (del.getVisibility() == View.GONE) {
                                    edit.setVisibility(View.VISIBLE);
                                } else {
                                    finish.setVisibility(View.VISIBLE);
                                }

                                if (isRefresh) {
                                    platShopAdapter.setData(datas);
                                    platShopAdapter.notifyDataSetChanged();
                                } else {
                                    // compareData must run before mData is replaced, since it
                                    // reads the old list's flags.
                                    compareData(mData, datas);
                                    platShopAdapter.setData(datas);
                                    platShopAdapter.notifyDataSetChanged();
                                }

                            }
                            // mData is replaced even when the list is empty, so the total falls to
                            // zero.
                            mData = datas;
                            statisticalMagnitude();
                        }
                    }
                });
    }

    /**
     * Matches groups by id. A selected old group selects every child of the matching new group,
     * including newly added items. Otherwise the flags are copied item by item. New groups with no
     * match keep their parsed flags. An empty or null old list leaves all new flags untouched.
     */
    private void compareData(List<PlatShopChildInfo> mData, ArrayList<PlatShopChildInfo> datas) {
        Log.e("---mData----", "---mData----");
        if (mData == null || mData.size() == 0) {
            return;
        }
        Log.e("---mData----", "---mData----111");
        for (PlatShopChildInfo newData : datas) {
            for (PlatShopChildInfo oldData : mData) {
                if (oldData.getId() == newData.getId()) {
                    newData.setSelected(oldData.isSelected());
                    if (oldData.isSelected()) {
                        for (PlatShopChildInfo.Child child : newData.getChild()) {
                            child.setSelected(true);
                        }
                    } else {
                        compareChild(oldData.getChild(), newData.getChild());
                    }
                }
            }
        }
    }

    /**
     * Each new item is first cleared and then takes the flag of the old item with the same
     * goods_id, so items new to the group start unselected. If the old list is null, the new flags
     * stay as parsed.
     */
    private void compareChild(ArrayList<PlatShopChildInfo.Child> oldChildren, ArrayList<PlatShopChildInfo.Child> newChildren) {
        if (oldChildren == null) return;
        for (PlatShopChildInfo.Child newchild : newChildren) {
            newchild.setSelected(false);
            for (PlatShopChildInfo.Child oldChild : oldChildren) {
                if (oldChild.getGoods_id() == newchild.getGoods_id())
                    newchild.setSelected(oldChild.isSelected());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopRefresh event) {
    }

    @OnCheckedChanged(R.id.all_check)
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sets every flag to the box's state, then recomputes the total from mData.
        resetAll(isChecked);
        platShopAdapter.notifyDataSetChanged();
        statisticalMagnitude();
    }

    @Override
    @OnClick({R.id.finish, R.id.del, R.id.search, R.id.scan, R.id.edit, R.id.to_pay, R.id.stroll, R.id.personal_center})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                // Returns to pay mode: shows the total and the pay button and hides delete.
                finish.setVisibility(View.GONE);
                edit.setVisibility(View.VISIBLE);
                payment.setVisibility(View.VISIBLE);
                toPay.setVisibility(View.VISIBLE);
                del.setVisibility(View.GONE);
                break;
            case R.id.del:
                // Collects the ids of selected items into a comma list. For example, ids 7 and 9
                // give "7,9," and then "7,9" after the trim. Selection is read from mData, and ids
                // come from the same positions in platShopInfo's data. A failed lookup is printed
                // and that item is skipped.
                String ids = "";
                for (int i = 0; i < mData.size(); i++) {
                    PlatShopChildInfo info = mData.get(i);
                    for (int j = 0; j < info.getChild().size(); j++) {
                        if (info.getChild().get(j).isSelected()) {
                            try {
                                ids += platShopInfo.getData().get(i).getChild().get(j).getId();
                                ids += ",";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // nothing selected, nothing to delete
                if (ids.isEmpty()) {
                    break;
                }
                // Drops the trailing comma; safe here because the empty case has already returned.
                ids = ids.substring(0, ids.length() - 1);
                basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/cart/delete", PlatReqParam.cartDelParam(ids), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                        // On a nonzero code, the cart reloads without restoring selections and the
                        // bar stays in delete mode.
                        if (basePlatInfo.getCode() != 0) {
                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                            reqInfo(true);
                            finish.setVisibility(View.VISIBLE);
                            edit.setVisibility(View.GONE);
                            payment.setVisibility(View.GONE);
                            toPay.setVisibility(View.GONE);
                            del.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.search:
                startActivity(new Intent(getActivity(), PlatSearchContentActivity.class));
                break;
            case R.id.scan:
                startActivity(new Intent(getActivity(), CommonScanActivity.class));
                break;
            case R.id.edit:
                // Enters delete mode: hides the total and the pay button and shows delete.
                finish.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
                payment.setVisibility(View.GONE);
                toPay.setVisibility(View.GONE);
                del.setVisibility(View.VISIBLE);
                break;
            case R.id.to_pay:
                // count zero means nothing is selected, so nothing happens. Otherwise unselected
                // items are removed from each group of mData in place, so the in-memory cart holds
                // only selected items until the next reqInfo. A group with none selected stays,
                // with an empty child list.
                if (count != 0) {
                    for (int i = 0; i < mData.size(); i++) {
                        ArrayList<PlatShopChildInfo.Child> children = mData.get(i).getChild();
                        Iterator<PlatShopChildInfo.Child> iterator = children.listIterator();
                        while (iterator.hasNext()) {
                            PlatShopChildInfo.Child child = iterator.next();
                            if (!child.isSelected()) {
                                iterator.remove();
                            }
                        }
                    }
                    // Passes the pruned list under the key "shop", with request code 0.
                    Intent intent = new Intent(getActivity(), PlatCountersignOrderActivity.class).putExtra("shop", mData);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.stroll:
                ((PlatMainActivity)getActivity()).showCurrentFragment(0);
                ((PlatMainActivity)getActivity()).setTab(0);
                 break;
            case R.id.personal_center:
                ((PlatMainActivity)getActivity()).showCurrentFragment(3);
                ((PlatMainActivity)getActivity()).setTab(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void check(int position, boolean isCheck) {
        statisticalMagnitude();
    }

    @Override
    public void update(String count, String cartId) {
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/cart/update", PlatReqParam.cartUpdateParam(cartId, count), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                if (basePlatInfo.getCode() == 0) {
                    Toast.makeText(getActivity(), "操作异常", Toast.LENGTH_SHORT).show();
                } else {
                    statisticalMagnitude();
                }
            }
        });
    }

    /**
     * Rebuilds count and the payment label from the selected items.
     */
    private void statisticalMagnitude() {
        ArrayList<PlatShopChildInfo> data = mData;
        count = 0;
        float totalprice = 0;

        for (int i = 0; i < data.size(); i++) {
            ArrayList<PlatShopChildInfo.Child> children = data.get(i).getChild();
            for (int j = 0; j < children.size(); j++) {
                PlatShopChildInfo.Child child = children.get(j);
                if (child.isSelected()) {
                    // goods_price is parsed as a float and divided by 100. For example, "1250"
                    // with goods_total 2 adds 12.5 × 2 = 25.0 to the total and 2 to count. A
                    // non-numeric price throws NumberFormatException.
                    totalprice += (Float.valueOf(child.getGoods_price()) / 100) * child.getGoods_total();
                    count += child.getGoods_total();
                }
            }
        }
        payment.setText("合计：¥" + PriceHandleTools.xiaoshu(totalprice));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are null until this bind runs on the view inflated by the base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView.
        ButterKnife.unbind(this);
    }
}
