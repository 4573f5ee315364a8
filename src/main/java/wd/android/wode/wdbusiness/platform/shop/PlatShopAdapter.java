/*
 * Lists shop groups in a ListView. Each row holds a title, a group checkbox and a nested
 * MyListview of that group's children, driven by a new PlatShopListAdapter on every bind.
 * Selection stays in sync in both directions on the data objects: ticking a group sets every child
 * to the same state, and any child change marks the group selected only when all its children are.
 * Quantity updates from child rows go out through onSubAddListener, and selection changes go out
 * through onCheckListener with the group position. Both listeners are called without null checks,
 * so both must be set before the user interacts.
 */
package wd.android.wode.wdbusiness.platform.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatShopChildInfo;
import wd.android.wode.wdbusiness.widget.MyListview;

public class PlatShopAdapter extends BaseAdapter {
    /**
     * Holds only the adapter of the most recently bound row, because each getView call overwrites
     * it.
     */
    private PlatShopListAdapter platShopListAdapter;
    private Context mContext;
    /**
     * Caller's list, not copied; getCount and getView require it to be non-null.
     */
    private ArrayList<PlatShopChildInfo> datas;
    public OnSubAddListener onSubAddListener;
    public OnParentCheckListener onCheckListener;

    public PlatShopAdapter(Context content, ArrayList<PlatShopChildInfo> datas) {
        this.mContext = content;
        this.datas = datas;
    }

    public void setData(ArrayList<PlatShopChildInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        CheckBox check;
        MyListview list;
        TextView title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a fresh row is inflated and has its views cached; a recycled row reuses the
        // ViewHolder stored in its tag.
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_shop, parent, false);
            vh.list = (MyListview) convertView.findViewById(R.id.list);
            vh.check = (CheckBox) convertView.findViewById(R.id.check);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(vh);
            // Scales the row's dimensions once, at inflation, so recycled rows are not scaled
            // again.
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        //保存当前节点数据
        final PlatShopChildInfo data = datas.get(position);
        // Final copy of the row index for the anonymous listeners below.
        final int groupPos = position;
        vh.title.setText(data.getName());
        // A new child adapter on each bind keeps the nested list showing this row's children, even
        // when the row view is recycled.
        platShopListAdapter = new PlatShopListAdapter(mContext, data.getChild());
        vh.list.setAdapter(platShopListAdapter);
        platShopListAdapter.setOnSubAddListener(new PlatShopListAdapter.OnSubAddListener() {
            @Override
            public void update(String num, String gId) {
                onSubAddListener.update(num, gId);
            }
        });
        platShopListAdapter.setOnCheckListener(new PlatShopListAdapter.OnChildCheckListener() {
            @Override
            public void check(int position, boolean isCheck) {
                //子节点全部选中后父节点也被选中
                boolean allSub = true;
                // ANDs the children's states and stops at the first unselected one. For example,
                // true, false, true gives false and stops at the second child. An empty list
                // leaves allSub true, which selects the group.
                ArrayList<PlatShopChildInfo.Child> child = data.getChild();
                for (PlatShopChildInfo.Child c : child) {
                    allSub &= c.isSelected();
                    if (!allSub) {
                        break;
                    }
                }
                data.setSelected(allSub);
                // Redraws every row so the group checkbox shows the recomputed state.
                notifyDataSetChanged();
                // Report this group's position, not the child adapter's position parameter.
                onCheckListener.check(groupPos, isCheck);
            }
        });
        // Restores the checkbox from the data, because a recycled row may still show another
        // group's state.
        vh.check.setChecked(datas.get(position).isSelected());
        vh.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the stored flag, not from the checkbox, so the data stays the
                // source of truth.
                boolean newState = !data.isSelected();
                data.setSelected(newState);
                //对子节点进行全选或者全不选
                ArrayList<PlatShopChildInfo.Child> child = data.getChild();
                // Without a child list the group flag still flips, but no listener call or redraw
                // follows.
                if (child != null) {
                    for (int j = 0; j < child.size(); j++) {
                        child.get(j).setSelected(newState);
                    }
                    onCheckListener.check(position, newState);
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    public void setOnSubAddListener(OnSubAddListener listener) {
        this.onSubAddListener = listener;
    }

    public void setOnParentCheckListener(OnParentCheckListener listener) {
        this.onCheckListener = listener;
    }

    /**
     * Receives the group index and its new selection state after either a group tick or a child
     * change.
     */
    public interface OnParentCheckListener {
        void check(int groupPosition, boolean isSelected);
    }

    public interface OnSubAddListener {
        void update(String num, String cartId);
    }

}
