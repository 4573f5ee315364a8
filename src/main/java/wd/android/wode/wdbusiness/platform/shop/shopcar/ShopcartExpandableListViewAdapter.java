/*
 * Binds shopping-cart data to a two-level expandable list: each group is a store row with a
 * select-all checkbox, and its items come from a map keyed by the group's id as a string. setData
 * swaps in the collections and refreshes the list, which then calls the count and lookup methods
 * and the two view builders. The view builders reuse tagged holders and rebind values and click
 * listeners on every call. The adapter keeps no selection or count logic of its own: checkbox taps
 * write the bean's selected flag and then go to CheckInterface, while quantity, spec, detail and
 * delete taps are forwarded with their positions to ModifyCountInterface and DeleteInterface,
 * which must be set before the user can tap.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.widget.LargeTouchCheckBox;

public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Read only in getChildView: a value of 0 disables the item checkbox for items whose
     * lose-efficacy flag is 0, and any other value leaves that checkbox enabled.
     */
    private int type;
    private Context context;
    private List<ShopCarBean.DataBeanX.GroupBean> groups;
    /**
     * Keys are each group's getId() turned into a string with + "", so a group id of 12 is looked
     * up under "12"; every group needs an entry here, because the count and lookup methods call
     * size() or get() on the returned list directly.
     */
    private Map<String, List<ShopCarBean.DataBeanX.GroupBean.ChildBean>> children;

    public ShopcartExpandableListViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given collections by reference, without copying, then calls notifyDataSetChanged
     * so the list asks again for counts and views.
     */
    public void setData(List<ShopCarBean.DataBeanX.GroupBean> groups,
                        Map<String, List<ShopCarBean.DataBeanX.GroupBean.ChildBean>> children, int type) {
        if (this.groups != null && this.groups.size() > 0) {
            groups.clear();
        }
        if (this.children != null && this.children.size() > 0) {
            children.clear();
        }
        this.groups = groups;
        this.children = children;
        this.type = type;

        notifyDataSetChanged();
    }

    /**
     * The click listeners call these without a null check, so each must be set before its related
     * view can be tapped.
     */
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private DeleteInterface deleteInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setDeleteInterface(DeleteInterface deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Builds the same string key that the children map uses, so the group's own id is what
        // links it to its items.
        String groupId = groups.get(groupPosition).getId() + "";
        return children.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<ShopCarBean.DataBeanX.GroupBean.ChildBean> child = children.get(groups.get(groupPosition).getId() + "");
        return child.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groups.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses the item's goods_id as its id; because hasStableIds returns false, the list does
        // not rely on these ids staying stable across data changes.
        return children.get(groups.get(groupPosition).getId() + "").get(childPosition).getGoods_id();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        // On first use the group layout is inflated and its views are cached in a holder stored as
        // the tag; recycled rows just read the tag back and skip findViewById.
        GroupHolder groupHolder = null;
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = View.inflate(context, R.layout.shopcar_group_item, null);
            groupHolder.cb_checkStoreAll = (LargeTouchCheckBox) convertView.findViewById(R.id.cb_checkStoreAll);
            groupHolder.tv_storeName = (TextView) convertView.findViewById(R.id.tv_storeName);
            groupHolder.riv_store = (ImageView) convertView.findViewById(R.id.riv_store);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        final ShopCarBean.DataBeanX.GroupBean group = (ShopCarBean.DataBeanX.GroupBean) getGroup(groupPosition);
        if (group != null) {
            groupHolder.tv_storeName.setText(group.getName());
            // The listener is set again on every bind because a recycled row would otherwise keep
            // a closure over the group and position it showed before.
            groupHolder.cb_checkStoreAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    group.setSelected(((CheckBox) v).isChecked());
                    checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露组checkBox的回调接口
                }
            });
            // setChecked does not trigger an OnClickListener, so restoring the stored state on a
            // recycled row does not call checkGroup.
            groupHolder.cb_checkStoreAll.setChecked(group.isSelected());
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        ChildHolder childHolder = null;
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = View.inflate(context, R.layout.shopcar_child_item, null);
            childHolder.forward_layout = (LinearLayout) convertView.findViewById(R.id.forward_layout);
            childHolder.llt_shop_child = (LinearLayout) convertView.findViewById(R.id.llt_shop_child);
            childHolder.cb_product = (LargeTouchCheckBox) convertView.findViewById(R.id.cb_product);
            childHolder.iv_shopcar_product = (ImageView) convertView.findViewById(R.id.iv_shopcar_product);
            childHolder.tv_delete = (TextView) convertView.findViewById(R.id.delete_action);
            childHolder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            childHolder.tv_product_price = (TextView) convertView.findViewById(R.id.tv_product_price);
            childHolder.tv_increase = (TextView) convertView.findViewById(R.id.tv_add);
            childHolder.tv_decrease = (TextView) convertView.findViewById(R.id.tv_reduce);
            childHolder.tv_product_number = (TextView) convertView.findViewById(R.id.tv_product_number);
            childHolder.tv_shop_child_specifications = (TextView) convertView.findViewById(R.id.tv_shop_child_specifications);
            childHolder.tv_actual_effect = (TextView) convertView.findViewById(R.id.tv_actual_effect);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        final ShopCarBean.DataBeanX.GroupBean.ChildBean product = (ShopCarBean.DataBeanX.GroupBean.ChildBean) getChild(groupPosition, childPosition);
        Log.e("product", product.toString());
        if (product != null) {
            childHolder.tv_product_name.setText(product.getTitle());
            // The price is read as a float and divided by 100 before formatting, so a goods_price
            // of 1999 becomes 19.99 and is shown after the ¥ sign.
            childHolder.tv_product_price.setText("¥" + PriceHandleTools.xiaoshu(Float.valueOf(product.getGoods_price()) / 100));
            childHolder.tv_product_number.setText(product.getGoods_total() + "");

            // Lose-efficacy flag 0 shows the tv_actual_effect label, and the checkbox is enabled
            // only when type is not 0; any other flag hides the label and always enables the
            // checkbox.
            if (product.getIs_lose_efficacy() == 0) {//判断是否失效
                if (type == 0) {
                    childHolder.cb_product.setChecked(product.isSelected());
                    childHolder.cb_product.setEnabled(false);
                    childHolder.tv_actual_effect.setVisibility(View.VISIBLE);
                } else {
                    childHolder.cb_product.setChecked(product.isSelected());
                    childHolder.cb_product.setEnabled(true);
                    childHolder.tv_actual_effect.setVisibility(View.VISIBLE);
                }
            } else {
                childHolder.cb_product.setChecked(product.isSelected());
                childHolder.cb_product.setEnabled(true);
                childHolder.tv_actual_effect.setVisibility(View.GONE);
            }

            // The spec text is shown only when key_name is non-empty and not the string "0"; both
            // other cases hide it, so a recycled row never shows an earlier item's spec.
            if (!TextUtils.isEmpty(product.getKey_name())) {
                if (!product.getKey_name().equals("0")) {
                    childHolder.tv_shop_child_specifications.setText(product.getKey_name());
                    childHolder.tv_shop_child_specifications.setVisibility(View.VISIBLE);
                } else {
                    childHolder.tv_shop_child_specifications.setVisibility(View.GONE);

                }

            } else {
                childHolder.tv_shop_child_specifications.setVisibility(View.GONE);
            }

            // Glide loads the logo into the reused ImageView, which replaces whatever image the
            // recycled row held.
            Glide.with(context).load(product.getLogo()).into(childHolder.iv_shopcar_product);
            childHolder.iv_shopcar_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("-----iv_shopcar----", "-----iv_shopcar----");
                    modifyCountInterface.shopCarGotoDetail(groupPosition, childPosition);
                }
            });
            // An effectively final copy of the holder, so the anonymous listeners below can reach
            // this row's views.
            final ChildHolder holder = childHolder;
            childHolder.cb_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean's flag is written before the callback so that checkChild sees the
                    // new selection state.
                    product.setSelected(((CheckBox) v).isChecked());
                    holder.cb_product.setChecked(((CheckBox) v).isChecked());
                    checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());// 暴露子条目checkBox的回调接口

                }
            });
            childHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 删除单个子item
                    // The item is looked up again in the map when the click happens, and only its
                    // goods_id and positions reach deleteShoppingCar.
                    ShopCarBean.DataBeanX.GroupBean.ChildBean childBean = children.get(groups.get(groupPosition).getId() + "").get(childPosition);
                    deleteShoppingCar(childBean.getGoods_id() + "", groupPosition, childPosition);
                }
            });
            childHolder.tv_shop_child_specifications.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Spec selection opens only for prom_type 0 or 3 with a usable key_name, which
                    // is the same non-empty and not "0" test as above; the host gets the spec,
                    // price and number views so it can update them in place.
                    if ((product.getProm_type() == 0 || product.getProm_type() == 3)
                            && !TextUtils.isEmpty(product.getKey_name()) && !product.getKey_name().equals("0"))//只要是正品才能选择规格 并且规格属性不能为空值
                        modifyCountInterface.selectSpec(holder.tv_shop_child_specifications,
                                holder.tv_product_price,
                                holder.tv_product_number,
                                groupPosition,
                                childPosition,
                                holder.cb_product.isChecked());
                }
            });
        }
        // These two listeners are set outside the null check, so every child row gets them; the
        // holder copy lets the listeners read the number view and the current checkbox state at
        // click time.
        final ChildHolder holder = childHolder;
        childHolder.tv_increase.setOnClickListener(new View.OnClickListener() {// 增加按钮
            @Override
            public void onClick(View v) {
                // The current checkbox state is passed so the host can tell whether the quantity
                // change affects a selected item, along with the number view so it can rewrite the
                // count shown.
                modifyCountInterface.doIncrease(groupPosition, childPosition, holder.tv_product_number, holder.cb_product.isChecked());
            }
        });
        childHolder.tv_decrease.setOnClickListener(new View.OnClickListener() {// 减少按钮
            @Override
            public void onClick(View v) {
                Log.e("---商品减少--", "---商品减少--");
                modifyCountInterface.doDecrease(groupPosition, childPosition, holder.tv_product_number, holder.cb_product.isChecked());

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false stops the list's own child-click handling; all interaction goes through
        // the listeners on the views inside each row.
        return false;
    }

    /**
     * 删除方法 删除shopCar 中的内容
     *
     * @param shoppingCarId 商品id
     */
    public void deleteShoppingCar(String shoppingCarId, int groupPosition, int childPosition) {
        // Only the two positions reach the delete callback, so the host removes the item from its
        // own data and then calls setData again.
        deleteInterface.delete(groupPosition, childPosition);

    }

    /**
     * Caches the group row's views; only the checkbox and store name are bound in getGroupView.
     */
    private class GroupHolder {
        LargeTouchCheckBox cb_checkStoreAll;
        ImageView riv_store;
        TextView tv_storeName;
    }

    /**
     * Caches the item row's views so that a recycled row can be rebound without new lookups.
     */
    private class ChildHolder {
        private LinearLayout llt_shop_child;//商品布局
        TextView tv_product_name;
        ImageView iv_shopcar_product;
        TextView tv_decrease;
        TextView tv_delete;
        TextView tv_product_price;
        TextView tv_product_number;
        LargeTouchCheckBox cb_product;
        TextView tv_increase;
        LinearLayout forward_layout;//触发滑动布局
        TextView tv_shop_child_specifications;
        TextView tv_actual_effect;
    }

    // 自定义接口，用于回调按钮点击事件
    public interface CheckInterface {
        /**
         * @param groupPosition
         * @param isChecked     true：选中； false:未选中
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * @param groupPosition
         * @param childPosition
         * @param isChecked     true：选中； false:未选中
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 商品增加或者减少的接口 descripiton：同上
     */
    public interface ModifyCountInterface {

        /**
         * Each method gets the positions of the tapped item, and the view-taking methods also get
         * the row's views so the host can update them without rebinding the list.
         */
        void doIncrease(int groupPosition, int childPosition, View numberview, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View numberview, boolean isChecked);

        void selectSpec(View specVew, View priceView, View numberView, int groupPosition, int childPosition, boolean isChecked);

        void shopCarGotoDetail(int groupPosition, int childPosition);

    }

    /**
     * 删除接口 descripton：同上
     */
    public interface DeleteInterface {
        /**
         * Called from deleteShoppingCar with the group and child positions of the tapped delete
         * action.
         */
        void delete(int groupPosition, int childPosition);
    }
}
