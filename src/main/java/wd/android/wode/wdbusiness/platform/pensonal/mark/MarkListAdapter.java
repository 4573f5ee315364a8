/*
 * Backs a ListView of marked goods, where each row has a checkbox, a logo, a title, a price and a
 * delete control. Selection lives in a map from row position to Boolean. The caller supplies this
 * map and can read it back through getSelec. Toggling a checkbox writes to the map and redraws.
 * Deleting is handed to the SingleDelBackListener the caller sets, and tapping the row body opens
 * StandGoodDetailActivity for that item. setData replaces the list and the map together, because
 * the map is keyed by position and has to match the list.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mark;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import java.util.Map;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMarkInfo;

public class MarkListAdapter extends BaseAdapter {


    private ArrayList<PlatMarkInfo.Data.data> lists;
    /**
     * Keyed by list position. getView and the checkbox click both read the entry for a shown
     * position, so the map needs an entry for every row.
     */
    private Map<Integer, Boolean> selec;
    private LayoutInflater inflater;
    private Context mContext;


    public MarkListAdapter(Context mContext, ArrayList<PlatMarkInfo.Data.data>
            lists, Map<Integer, Boolean> selec) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.lists = lists;
        this.selec = selec;
    }


    public void setData(ArrayList<PlatMarkInfo.Data.data>
                                lists, Map<Integer, Boolean> selec) {
        this.lists = lists;
        this.selec = selec;
        // Redraws right away, so the new list and selection show without a separate call.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so ids follow the current list order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold vh;

        // A null convertView means no row is being recycled. A new row is inflated, its views are
        // found once, and they are stored in a ViewHold.
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_mark_list, parent, false);
            vh.check = (CheckBox) convertView.findViewById(R.id.check);
            vh.img = (ImageView) convertView.findViewById(R.id.img);
            vh.del = (TextView) convertView.findViewById(R.id.del);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.price = convertView.findViewById(R.id.price);
            vh.rl = convertView.findViewById(R.id.rl);

            // The holder is kept as the view's tag, so a recycled row gets its views back without
            // another findViewById.
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }

        PlatMarkInfo.Data.data list = lists.get(position);

        // The checked state is set from the map on every bind, because a recycled row would
        // otherwise keep the state of the row it showed before.
        if (selec.get(position)) {
            vh.check.setChecked(true);
        } else {
            vh.check.setChecked(false);
        }
        // With an empty logo, null is loaded, so a recycled row drops the previous item's image; a
        // failed load of a real logo shows ic_home_vp_bg.
        if (!TextUtils.isEmpty(lists.get(position).getLogo())) {
            Glide.with(mContext).load(lists.get(position).getLogo())
                    .error(R.mipmap.ic_home_vp_bg).into(vh.img);
        } else {
            Glide.with(mContext).load((String) null).into(vh.img);
        }
        vh.title.setText(list.getTitle());
        vh.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(list.getPrice())));
        // One listener per bind captures this row's position and serves all three views. The
        // clicked view's id then picks the action.
        OnClick onClick = new OnClick(position);
        vh.del.setOnClickListener(onClick);
        vh.check.setOnClickListener(onClick);
        vh.rl.setOnClickListener(onClick);


        return convertView;
    }

    /**
     * Carries the position of the row it was created for, so a click acts on that row even when
     * views are recycled.
     */
    private class OnClick implements View.OnClickListener {
        private int position;
        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.del:
                    // The adapter removes nothing itself. The listener decides what a delete
                    // means, and it must be set before any delete click.
                    singleDelBackListener.delBack(position);
                    break;
                // Flips the stored value for this position, sets the box to match, and redraws, so
                // the map and the shown boxes stay in step.
                case R.id.check:
                    if (selec.get(position)) {
                        ((CheckBox) v).setChecked(false);
                        selec.put(position, false);
                        notifyDataSetChanged();
                    } else {
                        ((CheckBox) v).setChecked(true);
                        selec.put(position, true);
                        notifyDataSetChanged();
                    }
                    break;
                // A tap on the row body passes the item's goods id, gsp id, activity type and
                // activity id to the detail screen as extras under these keys.
                case R.id.rl:
                    PlatMarkInfo.Data.data
                            list = lists.get(position);
                    mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                            .putExtra("good_id", list.getGoods_id())
                            .putExtra("gsp_id", list.getGsp_id())
                            .putExtra("type", list.getAct_type())
                            .putExtra("act_id", list.getAct_id()));
                    break;
            }
        }
    }

    private class ViewHold {
        ImageView img;

        TextView title;
        TextView price;
        TextView del;
        CheckBox check;
        RelativeLayout rl;
    }

    /**
     * Returns the adapter's own map, so the caller sees the selection as the user toggles it.
     */
    public Map<Integer, Boolean> getSelec() {
        return selec;
    }

    public interface SingleDelBackListener {
        void delBack(int position);
    }

    /**
     * Set through setOnSingleBackListener and called with the row position when a delete control
     * is clicked.
     */
    public SingleDelBackListener singleDelBackListener;

    public void setOnSingleBackListener(SingleDelBackListener singleDelBackListener) {
        this.singleDelBackListener = singleDelBackListener;
    }
}
