/*
 * Shows the user's cart as stores (groups) with their items (children) in an expandable list,
 * keeps totals for the selected items, and sends each edit to the server. Each onResume and each
 * pull-to-refresh calls getShoppingCarList, which rebuilds the shared groups list, the children
 * map and a new adapter. The adapter reports checks, deletes and count or spec changes through the
 * callback methods here; each one edits those same structures and then calls calculate, which
 * recomputes totalCount, totalInvalid and totalPrice. The checkout, delete and move-to-favourites
 * buttons all go through select, which gathers the selected items before it opens the order screen
 * or posts to the server. A spec change opens a bottom sheet built from a fetched SKU list, and an
 * RxBus subscription fills that sheet's price and stock text whenever an ItemClickBean event
 * arrives.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.foreign_tools.sku.Sku;
import wd.android.wode.wdbusiness.foreign_tools.sku.UiData;
import wd.android.wode.wdbusiness.foreign_tools.sku.adapter.SkuAdapter;
import wd.android.wode.wdbusiness.foreign_tools.sku.listener.ShopItmeListener;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.BaseSkuModel;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.ProductModel;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTipsDialog;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ItemClickBean;
import wd.android.wode.wdbusiness.platform.orderto.CountersignOrderActivity;
import wd.android.wode.wdbusiness.request.bean.ShopSpecBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.ShopSpecUpdatBean;
import wd.android.wode.wdbusiness.utils.Func;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.utils.StatusBarUtil;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.DelSlideExpandableListView;
import wd.android.wode.wdbusiness.widget.LargeTouchCheckBox;

/**
 * Acts as the adapter's callback target for checks, deletes and count and spec changes, and as
 * SpringView's refresh listener.
 */
public class ShopCarFragment extends BaseFragment implements ShopcartExpandableListViewAdapter.CheckInterface,
        ShopcartExpandableListViewAdapter.DeleteInterface, ShopcartExpandableListViewAdapter.ModifyCountInterface,
        SpringView.OnFreshListener {


    @Bind(R.id.tv_edit)
    TextView tvEdit;
    /**
     * A new adapter replaces this one on every load and on every edit toggle; the callbacks read
     * items through it, so their positions refer to the adapter that is currently shown.
     */
    private ShopcartExpandableListViewAdapter selva;
    /**
     * Holds one store per list row, in server order. It stays null until the first successful
     * load, and only doCheckAll checks it for null.
     */
    private List<ShopCarBean.DataBeanX.GroupBean> groups;
    /**
     * Maps a store id turned to text (store 12 gives "12") to that store's items. Every lookup
     * builds its key as id + "", so any change to the key format must be made everywhere at once.
     */
    private Map<String, List<ShopCarBean.DataBeanX.GroupBean.ChildBean>> children;
    @Bind(R.id.exListView)
    DelSlideExpandableListView exListView;
    @Bind(R.id.all_chekbox)
    LargeTouchCheckBox allChekbox;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_move_shopcar)
    TextView tvMoveShopcar;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv_go_to_pay)
    TextView tvGoToPay;
    @Bind(R.id.ll_shoppingCar_bottom)
    LinearLayout llShoppingCarBottom;
    @Bind(R.id.activity_main)
    RelativeLayout activityMain;
    @Bind(R.id.rlt_shop_car)
    RelativeLayout rltShopCar;
    @Bind(R.id.recy_shop_car)
    RecyclerView recyShopCar;

    private ArrayList<ShopCarBean.DataBeanX.GroupBean> mData = new ArrayList<>();
    /**
     * The total is in hundredths of the shown price; calculate divides it by 100 for display, so
     * 3499 shows as 34.99 before formatting.
     */
    private int totalPrice = 0;
    /**
     * Counts selected item lines, not quantities; a line with quantity 5 still adds 1.
     */
    private int totalCount = 0;
    /**
     * Counts selected items whose is_lose_efficacy is not 1; delete and move-to-favourites include
     * these in their counts.
     */
    private int totalInvalid = 0;
    /**
     * The quantity chosen in the spec sheet; it is reset to 1 each time a sheet opens.
     */
    private int selectNum = 1;
    private ShopCarRecomAdapter shopCarRecomAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * A single model reused by every spec sheet; rebuiltSkuData clears it and refills it from each
     * fetched SKU response.
     */
    private ProductModel skuDataBase;
    private int standSelectNum;
    private UiData mUiData;
    /**
     * Collects the attribute-member ids picked in the sheet when OK is pressed; getSelectedId
     * joins them, and the list is cleared again after matching.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The OK handler fills these from the spec_price row that matches the selection, and the
     * update callback reads them when the server replies.
     */
    String specKeyname = "";
    private String specId;
    int specPrice = 0;
    int specCount = 0;
    /**
     * These point into the spec sheet that is currently open. showBottomSheetDialog assigns them,
     * and the RxBus handler writes to them, so a sheet must have been built before an
     * ItemClickBean event arrives.
     */
    private TextView mTvPrice;
    private TextView tvAttributeMsg;
    private TextView tvStoreCount;
    private TextView tvAttribute;
    @Bind(R.id.view_shop_car_status)
    View viewShopCarStatus;
    @Bind(R.id.rlt_empty_shop)
    RelativeLayout rltEmptyShop;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_shop_car;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart every time the fragment resumes, so returning from the order screen
        // shows the server's state and leaves edit mode.
        getShoppingCarList();
    }

    //商品id
    private int mGoods_id;
    //活动id
    private int mProm_id;
    //活动类型
    private int mProm_type;
    @Bind(R.id.spring_shop_car_fragment)
    SpringView springShopCarFragment;
    @Bind(R.id.tv_empty_shop)
    TextView tvEmptyShop;
    /**
     * The stock of the spec picked most recently, as sent in the RxBus event; tv_add stops at this
     * number and treats 0 as no stock.
     */
    private int mStoreCountCall;
    /**
     * Kept so that onDestroyView can unsubscribe from RxBus.
     */
    private Subscription mItemClickSubscription;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Events are observed on the main thread because the handler writes straight into
        // TextViews.
        mItemClickSubscription = RxBus.getDefault().toObservable(ItemClickBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ItemClickBean>() {
                    @Override
                    public void onNext(ItemClickBean itemClickBean) {
                        mGoods_id = itemClickBean.getGoods_id();
                        mProm_id = itemClickBean.getProm_id();
                        mProm_type = itemClickBean.getProm_type();
                        // Price, stock and chosen attribute text go into the views of the open
                        // sheet; the ids above are only kept in fields.
                        mTvPrice.setText("¥" + UIUtils.reText(itemClickBean.getPrice()));
                        mStoreCountCall = itemClickBean.getStoreCount();
                        tvStoreCount.setText("库存：" + mStoreCountCall);
                        tvAttribute.setText("已选属性：");
                        tvAttributeMsg.setText(itemClickBean.getKeyName());
                    }
                });

        // initView must run before any spec sheet opens, because it creates mUiData and
        // skuDataBase, which every sheet reuses.
        initView();
        initData();
        initListener();

    }

    private void initView() {
        // Only the header is enabled, so only a pull-down refresh reaches onRefresh.
        springShopCarFragment.setType(SpringView.Type.FOLLOW);
        springShopCarFragment.setListener(this);
        springShopCarFragment.setEnableHeader(true);
        springShopCarFragment.setEnableFooter(false);
        springShopCarFragment.setHeader(new DefaultHeader(getActivity()));
        springShopCarFragment.setFooter(new DefaultFooter(getActivity()));

        // Sizes the spacer view to the status-bar height so the content starts below the status
        // bar.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(getActivity()));

        viewShopCarStatus.setLayoutParams(rlp);

        this.linearLayoutManager = new LinearLayoutManager(getActivity());
        this.shopCarRecomAdapter = new ShopCarRecomAdapter(getActivity());
        recyShopCar.setLayoutManager(linearLayoutManager);
        recyShopCar.setAdapter(shopCarRecomAdapter);
        // Nested scrolling is turned off so the recommendation list scrolls together with its
        // outer container; making it unfocusable keeps it from taking focus and jumping the scroll
        // position.
        recyShopCar.setNestedScrollingEnabled(false);
        recyShopCar.setFocusable(false);
        mUiData = new UiData();
        skuDataBase = new ProductModel();
    }

    private void initData() {

    }

    private void initListener() {

        // The mode is read from the button's own text: while it reads 编辑 the cart is not in edit
        // mode.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果当前状态是非编辑状态
                if (tvEdit.getText().toString().equals("编辑")) {
                    tvEdit.setText("完成");
                    tvTotal.setVisibility(View.GONE);
                    tvTotalPrice.setVisibility(View.GONE);
                    tvGoToPay.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvMoveShopcar.setVisibility(View.VISIBLE);

                    // Edit mode gets a new adapter in mode 1, which receives the same groups and
                    // children, so a selection made before the toggle is still there.
                    selva = new ShopcartExpandableListViewAdapter(getActivity());
                    selva.setData(groups, children, 1);
                    selva.setCheckInterface(ShopCarFragment.this);
                    selva.setModifyCountInterface(ShopCarFragment.this);
                    selva.setDeleteInterface(ShopCarFragment.this);
                    exListView.setAdapter(selva);

                    // Every group is expanded after the new adapter is set, so all items stay
                    // visible.
                    for (int i = 0; i < selva.getGroupCount(); i++) {
                        exListView.expandGroup(i);
                    }

                } else {
                    tvEdit.setText("编辑");
                    tvTotal.setVisibility(View.VISIBLE);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                    tvGoToPay.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                    tvMoveShopcar.setVisibility(View.GONE);

                    selva = new ShopcartExpandableListViewAdapter(getActivity());
                    // Normal mode uses mode 0, the same mode that getShoppingCarList uses.
                    selva.setData(groups, children, 0);
                    selva.setCheckInterface(ShopCarFragment.this);
                    selva.setModifyCountInterface(ShopCarFragment.this);
                    selva.setDeleteInterface(ShopCarFragment.this);
                    exListView.setAdapter(selva);

                    for (int i = 0; i < selva.getGroupCount(); i++) {
                        exListView.expandGroup(i);
                    }
                }
            }
        });

        allChekbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doCheckAll reads the box's state after the click has toggled it.
                doCheckAll();
            }
        });

        tvGoToPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // totalCount counts only valid selected items, so a selection made up only of
                // invalid items still gets this prompt.
                if (totalCount == 0) {
                    Toast.makeText(getActivity(), "请选择要支付的商品", Toast.LENGTH_LONG).show();
                } else {
                    select(1);
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deleting covers invalid items too. The message counts both kinds, so 2 valid
                // items plus 1 invalid item reads 3.
                if (totalCount == 0 && totalInvalid == 0) {
                    Toast.makeText(getActivity(), "请选择要删除的商品", Toast.LENGTH_LONG).show();
                } else {

                    BaseTipsDialog baseTipsDialog = new BaseTipsDialog(getActivity(), 1);
                    baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseTipsDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            // The right-hand button confirms the action; select(2) collects the
                            // selected ids and deletes them on the server.
                            select(2);
                            baseTipsDialog.dismiss();
                        }
                    }, "", "确定删除这" + (totalCount + totalInvalid) + "种商品吗？", "取消", "确定");
                    baseTipsDialog.show();
                }
            }
        });

        tvMoveShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same test as delete, so invalid items can also be moved to favourites.
                if (totalCount == 0 && totalInvalid == 0) {
                    Toast.makeText(getActivity(), "请选择要移除的商品", Toast.LENGTH_LONG).show();
                } else {

                    BaseTipsDialog baseTipsDialog = new BaseTipsDialog(getActivity(), 1);
                    baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseTipsDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            // select(3) posts the selected ids to the favourites endpoint; the
                            // items are only removed locally once the server reports success.
                            select(3);
                            baseTipsDialog.dismiss();
                        }
                    }, "", "当前选中的" + (totalCount + totalInvalid) + "种商品收藏成功后，将从购物车删除，请您确认", "取消", "移入收藏");
                    baseTipsDialog.show();
                }
            }
        });

        tvEmptyShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-cart link opens the main activity with "from" set to
                // "collect_list_shop".
                getActivity().startActivity(new Intent(getActivity(), PlatMainActivity.class).putExtra("from", "collect_list_shop"));
            }
        });


    }

    public void getShoppingCarList() {

        // Resets the bottom bar to normal mode before the request, so a reload always leaves edit
        // mode.
        tvEdit.setText("编辑");
        tvTotal.setVisibility(View.VISIBLE);
        tvTotalPrice.setVisibility(View.VISIBLE);
        tvGoToPay.setVisibility(View.VISIBLE);
        tvDelete.setVisibility(View.GONE);
        tvMoveShopcar.setVisibility(View.GONE);

        // Every branch of the reply ends the SpringView refresh animation through
        // onFinishFreshAndLoad.
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/cart", false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                ShopCarBean shopCarBean = JSON.parseObject(response.body(), ShopCarBean.class);
                // A body that does not parse into a ShopCarBean shows the empty view; the list
                // from earlier stays in the adapter.
                if (shopCarBean == null) {
                    rltEmptyShop.setVisibility(View.VISIBLE);
                    springShopCarFragment.onFinishFreshAndLoad();
                } else if (shopCarBean.getCode() != 1) {
                    springShopCarFragment.onFinishFreshAndLoad();
                    rltEmptyShop.setVisibility(View.VISIBLE);
                } else if (shopCarBean.getData() != null) {
                    ArrayList<ShopCarBean.DataBeanX.GroupBean> groupList = shopCarBean.getData().getList();
                    // A missing list is handled like an empty one, so the size check below can
                    // rely on a non-null list.
                    if (groupList == null) {
                        rltEmptyShop.setVisibility(View.VISIBLE);
                        groupList = new ArrayList<>();
                    }
                    if (groupList.size() == 0) {
                        rltEmptyShop.setVisibility(View.VISIBLE);
                    } else {
                        rltEmptyShop.setVisibility(View.GONE);
                    }
                    // New containers replace the earlier ones, so items that are gone on the
                    // server no longer appear.
                    groups = new ArrayList<>();
                    children = new HashMap<>();
                    if (groups.size() > 0) {
                        groups.clear();
                    }
                    if (children.size() > 0) {
                        children.clear();
                    }
                    // Because groups is still empty at this point, calculate sets all three totals
                    // to 0, so the bottom bar starts from zero on each load.
                    allChekbox.setChecked(false);//  拖到数据后 ，清空之前记录的全选状态
                    calculate();

                    int length = groupList.size();
                    for (int i = 0; i < length; i++) {
                        // A new GroupBean copies only the id and name from the server group; the
                        // item list is taken directly from the server group.
                        ShopCarBean.DataBeanX.GroupBean store = new ShopCarBean.DataBeanX.GroupBean();
                        store.setId(groupList.get(i).getId());
                        store.setName(groupList.get(i).getName());
                        // A store with no items ends the loop, so that store and every store after
                        // it are left out: for stores A, B (empty) and C, only A is shown.
                        if (groupList.get(i).getChild() == null || groupList.get(i).getChild().size() == 0) {
                            break;
                        }
                        List<ShopCarBean.DataBeanX.GroupBean.ChildBean> productList = groupList.get(i).getChild();
                        groups.add(store);

                        // The key uses the same id + "" form that every other lookup in this class
                        // uses.
                        children.put(store.getId() + "", productList);
                    }

                    // Wiring the new adapter to this fragment is what routes its check, count,
                    // spec and delete callbacks back here.
                    selva = new ShopcartExpandableListViewAdapter(getActivity());
                    selva.setData(groups, children, 0);
                    selva.setCheckInterface(ShopCarFragment.this);
                    selva.setModifyCountInterface(ShopCarFragment.this);
                    selva.setDeleteInterface(ShopCarFragment.this);
                    exListView.setAdapter(selva);

                    for (int i = 0; i < selva.getGroupCount(); i++) {
                        exListView.expandGroup(i);
                    }

                    // Recommendations are only replaced when the server sends a non-empty list;
                    // otherwise the previous ones stay.
                    if (shopCarBean.getData().getRecommend() != null) {
                        if (shopCarBean.getData().getRecommend().size() > 0) {
                            shopCarRecomAdapter.setData(shopCarBean.getData().getRecommend());
                        }
                    }
                    springShopCarFragment.onFinishFreshAndLoad();
                } else {
                    // A success code without a data object is treated as an empty cart.
                    springShopCarFragment.onFinishFreshAndLoad();
                    rltEmptyShop.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 选择商品状态
     */
    protected void select(int flags) {
        // flags picks the action: 1 goes to checkout, 2 deletes and 3 moves to favourites. Every
        // selected item is gathered per store, and their ids are joined into one string.
        ArrayList<ShopCarBean.DataBeanX.GroupBean> seletedGroups = new ArrayList<>();
        Map<String, List<ShopCarBean.DataBeanX.GroupBean.ChildBean>> seleteChild = new HashMap<>();
        // 遍历所有组，将组中各个商品信息提出来，放入一个单独的队列中
        String seletedPid = null;
        // seletedPid becomes the selected cart-item ids joined by commas (items 5 and 9 give
        // "5,9"); it stays null when nothing qualifies.
        String seletedPnum = null;
        ShopCarBean.DataBeanX.GroupBean group = null;
        List<ShopCarBean.DataBeanX.GroupBean.ChildBean> childs = null;
        for (int i = 0; i < groups.size(); i++) {
            group = groups.get(i);

            List<ShopCarBean.DataBeanX.GroupBean.ChildBean> Products = new ArrayList<>();

            childs = children.get(group.getId() + "");

            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isSelected()) {
                    // Checkout only takes items whose is_lose_efficacy is not 0; delete and move
                    // take every selected item, including invalid ones.
                    if (flags == 1) {
                        if (childs.get(j).getIs_lose_efficacy() != 0) {
                            Products.add(childs.get(j));
                            if (seletedPid == null) {
                                seletedPid = childs.get(j).getId() + "";
                                seletedPnum = childs.get(j).getCount() + "";

                            } else {
                                seletedPid = seletedPid + "," + childs.get(j).getId();
                                seletedPnum = seletedPnum + "," + childs.get(j).getCount();
                            }

                        }
                    } else {
                        Products.add(childs.get(j));
                        if (seletedPid == null) {
                            seletedPid = childs.get(j).getId() + "";
                            seletedPnum = childs.get(j).getCount() + "";
                        } else {
                            seletedPid = seletedPid + "," + childs.get(j).getId();
                            seletedPnum = seletedPnum + "," + childs.get(j).getCount();
                        }
                    }

                }
            }
            // 如果店铺下的商品有选择中的商品
            if (Products != null && Products.size() > 0) {
                // This replaces the child list on the same GroupBean that groups holds; the
                // children map still holds the full list, and every other method here reads items
                // through that map.
                group.setChild(Products);
                seletedGroups.add(group);
            }

            seleteChild.put(group.getId() + "", Products);
        }

        Log.e("---seletedPid---", "---seletedPid---" + seletedPid);

        switch (flags) {
            case 1:
                if (seletedGroups != null && seletedGroups.size() > 0) {
                    // The order screen receives only the stores that have qualifying items, each
                    // holding only those items, under "shop".
                    Intent intent = new Intent(getActivity(), CountersignOrderActivity.class);
                    intent.putExtra("shop", seletedGroups);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请至少选择一件商品", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // The buttons only call select after checking that something is selected, so
                // seletedPid is set on these paths.
                deleteShoppingCar(seletedPid);
                break;
            case 3:
                moveToSave(seletedPid);
                break;
        }

    }

    /**
     * 移入收藏
     */
    private void moveToSave(String id) {
        // The server uses code 0 for failure and sends its message; any other code removes the
        // selected items locally through doDelete.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/cartFocus", PlatReqParam.shopMoveToSave(id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                if (basePlatInfo.getCode() == 0) {
                    Toast.makeText(getActivity(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    doDelete();
                    Toast.makeText(getActivity(), "移入成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 删除操作
     */
    protected void doDelete() {
        // Runs after the server has accepted a delete or move. It drops the selected items from
        // the lists held in children, and drops every store whose own flag is set.
        List<ShopCarBean.DataBeanX.GroupBean> toBeDeleteGroups = new ArrayList<>(); // 待删除的组元素集合
        for (int i = 0; i < groups.size(); i++) {
            ShopCarBean.DataBeanX.GroupBean group = groups.get(i);
            // A store is only removed when its group flag is set, so a store whose items were all
            // removed but whose flag is off stays as an empty group.
            if (group.isSelected()) {
                toBeDeleteGroups.add(group);
            }
            List<ShopCarBean.DataBeanX.GroupBean.ChildBean> toBeDeleteProducts = new ArrayList<>(); // 待删除的子元素集合

            List<ShopCarBean.DataBeanX.GroupBean.ChildBean> childs = children.get(group.getId() + "");

            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isSelected()) {
                    toBeDeleteProducts.add(childs.get(j));
                }
            }
            // The removal works on the list stored in the children map, so the adapter sees the
            // change through that same list.
            childs.removeAll(toBeDeleteProducts);
        }

        groups.removeAll(toBeDeleteGroups);

        // The adapter is set again and each group is expanded so that the rows show the shrunken
        // lists.
        selva.notifyDataSetChanged();
        exListView.setAdapter(selva);
        for (int i = 0; i < selva.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
        // The removed items are no longer counted, so the totals and the checkout count drop.
        calculate();
    }

    /**
     * 复选框接口
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Copies the store's new state onto every one of its items, then sets the select-all box
        // to match isAllCheck.
        ShopCarBean.DataBeanX.GroupBean group = groups.get(groupPosition);
        List<ShopCarBean.DataBeanX.GroupBean.ChildBean> childs = children.get(group.getId() + "");
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setSelected(isChecked);
        }
        if (isAllCheck())
            allChekbox.setChecked(true);
        else
            allChekbox.setChecked(false);
        selva.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosiTion, boolean isChecked) {
        // The clicked child is part of the loop, so its stored state counts too. For example,
        // checking the last of three items when the other two are already checked makes them all
        // match, and the store is checked.
        boolean allChildSameState = true; // 判断改组下面的所有子元素是否是同一种状态
        ShopCarBean.DataBeanX.GroupBean group = groups.get(groupPosition);
        List<ShopCarBean.DataBeanX.GroupBean.ChildBean> childs = children.get(group.getId() + "");

        for (int i = 0; i < childs.size(); i++) {
            // 不选全中
            if (childs.get(i).isSelected() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            group.setSelected(isChecked);// 如果子元素状态相同，那么对应的组元素也设为这种状态
        } else {
            group.setSelected(false);
        }

        if (isAllCheck())
            allChekbox.setChecked(true);
        else
            allChekbox.setChecked(false);
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * True only when every store's flag is set; an empty groups list also returns true.
     */
    private boolean isAllCheck() {

        for (ShopCarBean.DataBeanX.GroupBean group : groups) {
            if (!group.isSelected())
                return false;
        }

        return true;
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        // Does nothing when there are no stores. Otherwise it copies the box's state to every
        // store and every item, invalid ones included, and calculate then counts those under
        // totalInvalid.
        if (groups != null && groups.size() > 0) {

            for (int i = 0; i < groups.size(); i++) {
                groups.get(i).setSelected(allChekbox.isChecked());
                ShopCarBean.DataBeanX.GroupBean group = groups.get(i);
                List<ShopCarBean.DataBeanX.GroupBean.ChildBean> childs = children.get(group.getId() + "");
                for (int j = 0; j < childs.size(); j++) {
                    childs.get(j).setSelected(allChekbox.isChecked());
                }
            }
            selva.notifyDataSetChanged();
            calculate();
        }
    }

    /**
     * 统计操作 1.先清空全局计数器<br>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作 3.给底部的textView进行数据填充
     */
    private void calculate() {
        // All three totals are cleared first, so each call recounts from the current selection.
        totalCount = 0;
        totalPrice = 0;
        totalInvalid = 0;
        for (int i = 0; i < groups.size(); i++) {
            ShopCarBean.DataBeanX.GroupBean group = groups.get(i);
            List<ShopCarBean.DataBeanX.GroupBean.ChildBean> childs = children.get(group.getId() + "");
            for (int j = 0; j < childs.size(); j++) {
                ShopCarBean.DataBeanX.GroupBean.ChildBean product = childs.get(j);
                if (product.isSelected()) {
                    // Only items with is_lose_efficacy equal to 1 add to the count and the price
                    // (price times quantity). For example, 1250 × 2 plus 999 × 1 gives totalPrice
                    // 3499 and totalCount 2; any other value of the flag counts as invalid.
                    if (product.getIs_lose_efficacy() == 1) {
                        totalCount++;
                        totalPrice += product.getGoods_price() * product.getGoods_total() ;
                        Log.e("num",product.getGoods_total()+"no");
                        Log.e("num",childs.get(j).getGoods_total()+"child");
                    } else {
                        totalInvalid++;
                    }
                }

            }
        }
        // The float division turns hundredths into the shown unit (3499 gives 34.99f), and
        // PriceHandleTools.xiaoshu formats the result.
        tvTotalPrice.setText("¥" + PriceHandleTools.xiaoshu((float) totalPrice / 100));
        // The checkout button shows the number of valid lines, not the total quantity.
        tvGoToPay.setText("结算(" + totalCount + ")");
    }

    /**
     * 删除单个商品
     */
    @Override
    public void delete(final int groupPosition, final int childPosition) {
        // Asks for confirmation first; nothing is sent unless the right-hand button is pressed.
        BaseTipsDialog baseTipsDialog = new BaseTipsDialog(getActivity(), 1);
        baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
            @Override
            public void clickLeft() {
                baseTipsDialog.dismiss();
            }

            @Override
            public void clickRight() {
                // The item's id is looked up when the button is pressed, from the groups and
                // children as they are at that moment.
                String id = (children.get(groups.get(groupPosition).getId() + "").get(childPosition).getId()) + "";
                basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/delete", PlatReqParam.cartDelParam(id), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                        if (basePlatInfo.getCode() == 0) {
                            Toast.makeText(getActivity(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // The check uses the map's list size, which was taken before anything
                            // is removed.
                            if (children.get(groups.get(groupPosition).getId() + "").size() == 1) { // 如果仅仅只有一个子元素，那么删除一个子元素后，连带着将父元素也删除
                                groups.remove(groupPosition);
                            } else {
                                children.get(groups.get(groupPosition).getId() + "").remove(childPosition);
                            }

                            selva.notifyDataSetChanged();
                            // The adapter is set again and each group expanded, as in doDelete, so
                            // that the changed rows are shown.
                            exListView.setAdapter(selva);
                            for (int i = 0; i < selva.getGroupCount(); i++) {
                                exListView.expandGroup(i);
                            }

                            calculate();
                            Log.e("qqq", children.toString());
                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                // The dialog closes as soon as the request is sent, without waiting for the reply.
                baseTipsDialog.dismiss();
            }
        }, "", "确定删除商品吗？", "取消", "确定");
        baseTipsDialog.show();
    }

    public void deleteShoppingCar(String id) {
        // The bulk delete path used by select(2). On success doDelete removes whatever is selected
        // at the time the reply arrives, so it depends on the selection not changing while the
        // request is pending.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/delete", PlatReqParam.cartDelParam(id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                if (basePlatInfo.getCode() == 0) {
                    Toast.makeText(getActivity(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    doDelete();
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) { // 增加
        // The item is read from the adapter currently shown. The server is updated first, and the
        // local count, row text and totals change only on success, so a failure leaves the
        // quantity as it was: 3 posts 4, and 4 is stored only if the server accepts it.
        final ShopCarBean.DataBeanX.GroupBean.ChildBean product = (ShopCarBean.DataBeanX.GroupBean.ChildBean) selva.getChild(groupPosition, childPosition);
        int currentCount = product.getGoods_total();
        currentCount++;
        final int finalCurrentCount = currentCount;
        // The update sends the cart-item id, the new quantity and the item's spec price id.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/update", PlatReqParam.shopcarUpdateCount("" + product.getId(), "" + currentCount, "" + product.getGoods_spec_price_id()), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                if (basePlatInfo.getCode() == 0) {
                    Toast.makeText(getActivity(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    product.setGoods_total(finalCurrentCount);
                    ((TextView) showCountView).setText(finalCurrentCount + "");
                    selva.notifyDataSetChanged();
                    calculate();
                }
            }
        });

    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) { // 删减
        final ShopCarBean.DataBeanX.GroupBean.ChildBean product = (ShopCarBean.DataBeanX.GroupBean.ChildBean) selva.getChild(groupPosition, childPosition);
        int currentCount = product.getGoods_total();
        // The quantity never goes below 1 here; at 1 the method returns without sending a request.
        if (currentCount == 1)
            return;
        currentCount--;
        final int finalCurrentCount = currentCount;
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/update", PlatReqParam.shopcarUpdateCount("" + product.getId(), "" + currentCount, "" + product.getGoods_spec_price_id()), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                if (basePlatInfo.getCode() == 0) {
                    Toast.makeText(getActivity(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    product.setGoods_total(finalCurrentCount);
                    ((TextView) showCountView).setText(finalCurrentCount + "");
                    selva.notifyDataSetChanged();
                    calculate();
                }
            }
        });
    }

    @Override
    public void selectSpec(final View spec, final View price, final View number, final int groupPosition, final int childPosition, boolean isChecked) {
        // Fetches the SKU data for the item's goods id and promotion type. On code 1 it tags each
        // spec item with its spec's index, rebuilds skuDataBase and opens the sheet; otherwise it
        // shows the server's message if there is one.
        final ShopCarBean.DataBeanX.GroupBean.ChildBean product = (ShopCarBean.DataBeanX.GroupBean.ChildBean) selva.getChild(groupPosition, childPosition);
        //获取规格
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/getSku", PlatReqParam.getShopCarSpec("" + product.getGoods_id() + "", "" + product.getProm_type() + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                ShopSpecBean shopSpecBean = JSON.parseObject(response.body(), ShopSpecBean.class);
                if (shopSpecBean.getCode() == 1) {

                    List<ShopSpecBean.DataBean.SpecBean> spec1 = shopSpecBean.getData().getSpec();

                    for (int i = 0; i < spec1.size(); i++) {
                        for (int j = 0; j < spec1.get(i).getSpec_item().size(); j++) {
                            // Every item of the spec at index i is tagged with i, so the items of
                            // the second spec get 1; rebuiltSkuData passes this index into each
                            // attribute member.
                            spec1.get(i).getSpec_item().get(j).setGroudid(i);
                        }
                        // The formatted JSON is only used for logging.
                        String chopStr = Func.formaterJson(JSON.toJSONString(spec1.get(i).getSpec_item()), "");
                        Log.v("biao", chopStr);
                    }

                    rebuiltSkuData(shopSpecBean);
                    showBottomSheetDialog(skuDataBase, product.getLogo(), shopSpecBean, product, spec, price, number);
                } else {
                    if (!TextUtils.isEmpty(shopSpecBean.getMsg()))
                        showToast(shopSpecBean.getMsg());
                }

            }
        });
    }

    @Override
    public void shopCarGotoDetail(int groupPosition, int childPosition) {
            // Opens the detail screen with the goods id, the spec price id, the promotion type and
            // the promotion id of this cart item.
            final ShopCarBean.DataBeanX.GroupBean.ChildBean product = (ShopCarBean.DataBeanX.GroupBean.ChildBean) selva.getChild(groupPosition, childPosition);
            getActivity().startActivity(new Intent(getActivity(), StandGoodDetailActivity.class).putExtra("good_id",product.getGoods_id()).putExtra("gsp_id",product.getGoods_spec_price_id()).putExtra("type",product.getProm_type()).putExtra("act_id",product.getProm_id()));
    }

    private ProductModel rebuiltSkuData(ShopSpecBean standData) {
        // Clearing first keeps specs and stock left over from an earlier sheet out of this one.
        skuDataBase.getAttributes().clear();
        skuDataBase.getProductStocks().clear();
        List<ShopSpecBean.DataBean.SpecBean> spec = standData.getData().getSpec();
        List<ShopSpecBean.DataBean.SpecPriceBean> spec_price = standData.getData().getSpec_price();

        //重新组装规格
        for (int i = 0; i < spec.size(); i++) {
            // Each spec becomes an AttributesEntity named after spec_name, with one member per
            // spec item (group index, item id, item text) in server order.
            List<ShopSpecBean.DataBean.SpecBean.SpecItemBean> specData = spec.get(i).getSpec_item();

            ProductModel.AttributesEntity skuGroupPosi = new ProductModel.AttributesEntity();
            //添加规格项
            for (int j = 0; j < specData.size(); j++) {
                skuGroupPosi.getAttributeMembers().add(j, new ProductModel.AttributesEntity.AttributeMembersEntity(specData.get(j).getGroudid(), specData.get(j).getId(), specData.get(j).getItem()));
            }


            skuGroupPosi.setName(spec.get(i).getSpec_name());

            skuDataBase.getAttributes().add(i, skuGroupPosi);
        }

        //规格商品详情（价格，库存等）
        for (int h = 0; h < spec_price.size(); h++) {
            // Each spec_price row is stored under its key, together with its price, stock, id and
            // key name.
            String key = spec_price.get(h).getKey();
            int price = spec_price.get(h).getPrice();
            int store_count = spec_price.get(h).getStore_count();
            int id = spec_price.get(h).getId();
            String key_name = spec_price.get(h).getKey_name();
            skuDataBase.getProductStocks().put(key, new BaseSkuModel(price, store_count, id, key_name));
        }
        Log.d("standSpec", Func.formaterJson(JSON.toJSONString(skuDataBase), ""));

        return skuDataBase;
    }

    private void showBottomSheetDialog(final ProductModel productModel, final String logo, final ShopSpecBean standData,
                                       final ShopCarBean.DataBeanX.GroupBean.ChildBean product, View spec, View price, View number) {
        // Each sheet starts at quantity 1, whatever was chosen in a previous sheet.
        selectNum = 1;
        standSelectNum = 1;
        Log.d("productModel", Func.formaterJson(JSON.toJSONString(productModel.getAttributes()), ""));
        Log.e("------time1-----", "------time1-----" + System.currentTimeMillis());
        // mUiData is shared by all sheets, so the picks and adapters of the last sheet are cleared
        // before this one is built.
        mUiData.getSelectedEntities().clear();
        mUiData.getAdapters().clear();
        View view = this.getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        LinearLayout llList = (LinearLayout) view.findViewById(R.id.ll_list);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        ImageView close_iv = (ImageView) view.findViewById(R.id.close_iv);
        // These fields are assigned before the sheet is shown, because the RxBus handler writes
        // into them as soon as a spec item is picked.
        mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvStoreCount = (TextView) view.findViewById(R.id.tv_store_count);
        tvAttributeMsg = (TextView) view.findViewById(R.id.tv_attribute_msg);
        tvAttribute = (TextView) view.findViewById(R.id.tv_attribute);

        TextView tv_reduce = (TextView) view.findViewById(R.id.tv_reduce);
        final TextView tv_product_number = (TextView) view.findViewById(R.id.tv_product_number);
        TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        Button okBtn = (Button) view.findViewById(R.id.ok_btn);

        Glide.with(this)
                .load(logo)
                .into(img);

        close_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mUiData.getBottomSheetDialog() != null) {
                    mUiData.getBottomSheetDialog().dismiss();
                }
            }

        });

        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Changing the quantity requires a pick for every attribute; the quantity cannot
                // go below 1.
                if (mUiData.getSelectedEntities().size() < productModel.getAttributes().size()) {
                    showToast("请选择全部属性");
                } else {
                    if (selectNum == 1) {
                        showToast("商品数量不能小于1");
                    } else {
                        selectNum--;

                        tv_product_number.setText(selectNum + "");
                    }
                }
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUiData.getSelectedEntities().size() < productModel.getAttributes().size()) {
                    showToast("请选择全部属性");
                } else {
                    // The upper limit is the stock from the latest RxBus event: with stock 3 the
                    // quantity stops at 3, and a stock of 0 blocks any increase.
                    if (mStoreCountCall != 0 && selectNum < mStoreCountCall) {
                        selectNum++;
                        tv_product_number.setText(selectNum + "");
                    } else {
                        showToast("库存不足");
                    }
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("selectedItemSize", mUiData.getSelectedEntities().size() + "");
                if (mUiData.getSelectedEntities().size() < productModel.getAttributes().size()) {
                    showToast("请选择全部属性");
                } else {
                    // The picked member ids are added in the order of mUiData's selected entities,
                    // and getSelectedId joins them in that order.
                    for (int i = 0; i < mUiData.getSelectedEntities().size(); i++) {
                        Log.d("selectId", mUiData.getSelectedEntities().get(i).getAttributeMemberId() + "");
                        list.add(String.valueOf(mUiData.getSelectedEntities().get(i).getAttributeMemberId()));
                    }
                    for (int n = 0; n < standData.getData().getSpec_price().size(); n++) {
                        String key = standData.getData().getSpec_price().get(n).getKey();
                        // A row matches when its key equals the picked ids joined by "_": picking
                        // 3 and then 17 looks for "3_17", so a key listed in another order does
                        // not match.
                        if (key.equals(getSelectedId())) {
                            specId = String.valueOf(standData.getData().getSpec_price().get(n).getId());
                            specKeyname = standData.getData().getSpec_price().get(n).getKey_name();
                            specPrice = standData.getData().getSpec_price().get(n).getPrice();
                            specCount = standData.getData().getSpec_price().get(n).getStore_count();
                        }
                    }


                    // Clearing the list means the next press of OK starts from an empty list.
                    list.clear();

                    showToast(specId + "数量：" + selectNum);

                    // Sends the spec id, the cart-item id and the quantity. On success the
                    // callback updates the bean, the three row views the adapter passed in, and
                    // the totals.
                    basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/cart/update", PlatReqParam.shopcarUpdateSpec("" + specId, "" + product.getId(), "" + selectNum), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            ShopSpecUpdatBean shopSpecUpdatBean = JSON.parseObject(response.body(), ShopSpecUpdatBean.class);
                            if (shopSpecUpdatBean.getCode() == 1) {
                                // The spec text is only replaced when a key name was found.
                                if (!TextUtils.isEmpty(specKeyname)) {
                                    product.setKey_name(specKeyname);
                                    ((TextView) spec).setText(specKeyname);
                                }

                                // An int turned to text is never empty, so the price and the
                                // quantity are always written back on success.
                                if (!TextUtils.isEmpty(specPrice + "")) {
                                    product.setGoods_price(specPrice);
                                    ((TextView) price).setText("¥" + PriceHandleTools.xiaoshu((float) product.getGoods_price() / 100));
                                }

                                if (!TextUtils.isEmpty(selectNum + "")) {
                                    product.setGoods_total(selectNum);
                                    ((TextView) number).setText("" + selectNum);
                                }
                                selva.notifyDataSetChanged();
                                calculate();
                            } else {
                                Toast.makeText(getActivity(), shopSpecUpdatBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            // The sheet closes after the reply whether it succeeded or failed.
                            mUiData.getBottomSheetDialog().dismiss();

                        }
                    });

                }
            }
        });


        // Builds one titled grid per attribute. mUiData's adapters are added in the same order as
        // the attributes.
        for (int i = 0; i < productModel.getAttributes().size(); i++) {
            View viewList = this.getLayoutInflater().inflate(R.layout.bottom_sheet_group, null);
            TextView tvTitle = (TextView) viewList.findViewById(R.id.tv_title);
            RecyclerView recyclerViewBottom = (RecyclerView) viewList.findViewById(R.id.recycler_bottom);
            tvTitle.setText(productModel.getAttributes().get(i).getName());
            SkuAdapter skuAdapter = new SkuAdapter(productModel.getAttributes().get(i).getAttributeMembers(), getActivity());
            mUiData.getAdapters().add(skuAdapter);
            GridLayoutManager gridLayoutManager;
            // A first member name longer than 20 bytes gets a single column, otherwise four. With
            // Android's UTF-8 default, seven Chinese characters take 21 bytes and so get one
            // column.
            if (productModel.getAttributes().get(i).getAttributeMembers().get(0).getName().getBytes().length > 20) {
                gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            } else {
                gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            }


            recyclerViewBottom.setLayoutManager(gridLayoutManager);
            recyclerViewBottom.setAdapter(skuAdapter);
            llList.addView(viewList);
        }

        // The result map built by Sku.skuCollectionData is looked up below by attribute-member id
        // as text.
        mUiData.setResult(Sku.skuCollectionData(productModel.getProductStocks()));

        for (String key : mUiData.getResult().keySet()) {
            Log.d("SKUResult", "key = " + key + " value = " + mUiData.getResult().get(key));
        }
        // Click listeners are attached from a task on the app's scheduled executor with no delay,
        // rather than directly in this method; each ShopItmeListener gets mUiData, its adapter and
        // the spec_price rows.
        App.getInstance().getScheduledExecutorService().schedule(new Runnable() {
            @Override
            public void run() {
                for (SkuAdapter adapter : mUiData.getAdapters()) {
                    List<ShopSpecBean.DataBean.SpecPriceBean> spec_price = standData.getData().getSpec_price();
                    ShopItmeListener listener = new ShopItmeListener(mUiData, adapter, null, standData.getData().getSpec_price());
                    adapter.setOnClickListener(listener);
                }
            }
        }, 0, TimeUnit.MILLISECONDS);


        // Before the sheet is shown, each member with no result entry, or with stock of 0 or less,
        // gets status 2.
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            Log.d("adapterSize", mUiData.getAdapters().size() + "");
            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                if (mUiData.getResult().get(entity.getAttributeMemberId() + "") == null) {
                    entity.setStatus(2);
                } else {
                    if (mUiData.getResult().get(entity.getAttributeMemberId() + "").getStock() <= 0) {
                        entity.setStatus(2);
                    }
                }
            }
        }


        // A new dialog is made for every sheet and stored in mUiData, so that the close button and
        // OK can dismiss it.
        mUiData.setBottomSheetDialog(new BottomSheetDialog(getActivity()));
        mUiData.getBottomSheetDialog().setContentView(view);
        // After setContentView the view's parent is the dialog's sheet container, which is what
        // BottomSheetBehavior.from needs.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // measure(0, 0) passes unspecified specs, so the content's natural height becomes the peek
        // height and the sheet opens fully.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
        // The sheet container is pinned to the top, centred horizontally, inside its
        // CoordinatorLayout.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);

        mUiData.getBottomSheetDialog().show();
    }

    /**
     * Joins the picked ids with "_" and cuts at the last "_": ["3", "17"] becomes "3_17_" and then
     * "3_17".
     */
    private String getSelectedId() {
        String str;
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {
            str = list.get(j);
            stringBuilder.append(str + "_");
        }

        return stringBuilder.subSequence(0, stringBuilder.lastIndexOf("_")).toString();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound right after the superclass creates the root view, so the @Bind fields
        // are ready by onViewCreated.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null. Unsubscribing stops RxBus events from writing
        // into the views of a sheet that is gone.
        ButterKnife.unbind(this);
        mItemClickSubscription.unsubscribe();
    }

    @Override
    public void onRefresh() {
        // A pull-down refresh reloads the whole cart, as onResume does.
        getShoppingCarList();
    }

    /**
     * Left empty; the footer is disabled in initView.
     */
    @Override
    public void onLoadmore() {

    }
}
