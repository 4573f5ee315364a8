/*
 * Shows one row per PlatShopChildInfo.Child, with logo, title, formatted price, quantity and a
 * selection checkbox. getView inflates a row or reuses one through the ViewHolder kept in its tag,
 * binds the child at that position and attaches new click listeners. The add and subtract buttons
 * change goods_total on the shared Child in place, report the new count and the child's id through
 * OnSubAddListener, then redraw. The checkbox flips the child's selected flag and reports through
 * OnChildCheckListener, and tapping the row opens GoodDetailsActivity. Both listeners must be set
 * before the user taps a row, because the handlers call them directly.
 */
package wd.android.wode.wdbusiness.platform.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatShopChildInfo;

public class PlatShopListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PlatShopChildInfo.Child> children = new ArrayList<>();

    /**
     * The caller's list is stored by reference, so edits made by the click handlers change the
     * caller's Child objects.
     */
    public PlatShopListAdapter(Context context, ArrayList<PlatShopChildInfo.Child> list) {
        mContext = context;
        this.children = list;
    }

    /**
     * Swaps the backing list and redraws. A null list leaves the adapter showing zero rows.
     */
    public void setData(ArrayList<PlatShopChildInfo.Child> list) {
        this.children = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Both branches reduce to this: 0 for a null list, otherwise the list size.
        return children != null ? children.size() : (children == null ? 0 : children.size());
    }

    @Override
    public Object getItem(int position) {
        return children.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids describe slots rather than particular items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Views are looked up only when a row is first inflated. Recycled rows reuse the holder
        // from the tag, and AutoUtils.auto is applied once per inflated view.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_shop_list, parent, false);
            vh.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
            vh.check = (CheckBox) convertView.findViewById(R.id.check);
            vh.img = (ImageView) convertView.findViewById(R.id.img);
            vh.name = (TextView) convertView.findViewById(R.id.name);
            vh.price = (TextView) convertView.findViewById(R.id.price);
            vh.sub = (TextView) convertView.findViewById(R.id.sub);
            vh.add = (TextView) convertView.findViewById(R.id.add);
            vh.count = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final PlatShopChildInfo.Child child = children.get(position);
        Glide.with(mContext).load(child.getLogo()).into(vh.img);
        vh.name.setText(child.getTitle());
        // The price text is a yen sign followed by goods_price, passed first through
        // PriceHandleTools.priceDecimals and then through xiaoshu.
        vh.price.setText("¥" + PriceHandleTools.xiaoshu((PriceHandleTools.priceDecimals(child.getGoods_price()))));
        vh.count.setText(child.getGoods_total() + "");
        // The checked state is set from the model on every bind, because a recycled row still
        // shows the previous item's state.
        vh.check.setChecked(child.isSelected());


        // New listeners are attached on each bind and capture the current position, so a recycled
        // row acts on the item it now shows.
        vh.add.setOnClickListener(new OnClick(position));
        vh.sub.setOnClickListener(new OnClick(position));
        final ViewHolder finalVh = vh;
        vh.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself when onClick runs. The model flag is
                // flipped to match, and the listener gets the box's new state.
                child.setSelected(!child.isSelected());
                onCheckListener.check(position, finalVh.check.isChecked());
            }
        });
        vh.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int prom_id;
                // prom_type decides the id and the flag extra. Type 0 sends goods_id with no flag,
                // while types 1, 2 and 3 send prom_id with isq, isp or ispp set to true. Any other
                // type starts nothing.
                if (child.getProm_type() == 0) {
                    prom_id = child.getGoods_id();
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", child.getTitle()).putExtra("goodid",prom_id));
                }
                if (child.getProm_type() == 1) {
                    prom_id = child.getProm_id();
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", child.getTitle()).putExtra("isq", true).putExtra("goodid", prom_id));
                }
                if (child.getProm_type() == 2) {
                    prom_id = child.getProm_id();
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", child.getTitle()).putExtra("isp", true).putExtra("goodid", prom_id));
                }
                if (child.getProm_type() == 3) {
                    prom_id = child.getProm_id();
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", child.getTitle()).putExtra("ispp", true).putExtra("goodid", prom_id));
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        RelativeLayout rl;
        CheckBox check;
        ImageView img;
        TextView name;
        TextView price;
        TextView sub;
        TextView add;
        TextView count;
    }

    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            PlatShopChildInfo.Child curChild = children.get(position);
            switch (v.getId()) {
                case R.id.add:
                    // Adding has no upper bound. For example, a total of 3 becomes 4, and update
                    // receives "4" together with the child's id as text.
                    int count = children.get(position).getGoods_total();
                    children.get(position).setGoods_total(++count);
                    onSubAddListener.update(String.valueOf(curChild.getGoods_total()), curChild.getId() + "");
                    notifyDataSetChanged();
                    break;
                case R.id.sub:
                    // Subtracting stops at 1: a total of 2 becomes 1, and 1 stays 1. update is
                    // still called and receives the unchanged count.
                    if (curChild.getGoods_total() > 1) {
                        curChild.setGoods_total(curChild.getGoods_total() - 1);
                    }
                    onSubAddListener.update(String.valueOf(curChild.getGoods_total()), curChild.getId() + "");
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Receives each quantity change made by the add and subtract buttons.
     */
    public OnSubAddListener onSubAddListener;
    public void setOnSubAddListener(OnSubAddListener onSubAddListener) {
        this.onSubAddListener = onSubAddListener;
    }

    public interface OnSubAddListener {
        void update(String count, String passCartId);
    }

    /**
     * Receives each checkbox toggle as the row position and the new checked state.
     */
    public OnChildCheckListener onCheckListener;

    public void setOnCheckListener(OnChildCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnChildCheckListener {
        void check(int position, boolean isCheck);
    }
}
