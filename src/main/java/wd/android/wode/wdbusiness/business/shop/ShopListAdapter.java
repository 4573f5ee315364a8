/*
 * Backs a list of goods rows, each showing an image, a title, two prices, a count, a checkbox and
 * minus/plus buttons. Row data comes from the lists array, and each row's checked state comes from
 * the selec map keyed by position. Both are held by reference and can be swapped through the
 * setters. The adapter never changes either one: toggling a checkbox or tapping minus/plus only
 * reports to OnCheckListener or OnSubAddListener, and that listener's owner has to update the data
 * and refresh the list.
 */
package wd.android.wode.wdbusiness.business.shop;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.GoodListInfo;

public class ShopListAdapter extends BaseAdapter {
    private ArrayList<GoodListInfo> lists;
    /**
     * Holds the checked flag for each row position; getView reads it for every shown position, so
     * each position needs a non-null entry.
     */
    private Map<Integer, Boolean> selec;
    private LayoutInflater inflater;
    public OnSubAddListener onSubAddListener;
    public OnCheckListener onCheckListener;
    /**
     * A single load option is reused for every row; getView overwrites its URI and default image
     * before each load.
     */
    private LoadOption loadOption;

    /**
     * Receives the row position and the checkbox's new state whenever the user toggles a row.
     */
    public interface OnCheckListener {
        void check(int position, boolean flag);
    }

    public void setOnSubAddListener(OnSubAddListener onSubAddListener) {
        this.onSubAddListener = onSubAddListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * The list and the map are kept as given, so changes the caller makes to them show up at the
     * next redraw.
     */
    public ShopListAdapter(Context mContext, ArrayList<GoodListInfo> lists, Map<Integer, Boolean> selec) {
        this.inflater = LayoutInflater.from(mContext);
        this.lists = lists;
        this.selec = selec;
        loadOption = new LoadOption();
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHold viewHold;
        // Views are inflated and looked up once per new row and cached in a ViewHold tag; recycled
        // rows reuse those cached references.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = inflater.inflate(R.layout.item_shop_goods, viewGroup, false);
            viewHold.check = (CheckBox) convertView.findViewById(R.id.check);
            viewHold.content = (TextView) convertView.findViewById(R.id.content);
            viewHold.curr_pri = (TextView) convertView.findViewById(R.id.curr_pri);
            viewHold.pri = (TextView) convertView.findViewById(R.id.pri);
            viewHold.sub = (TextView) convertView.findViewById(R.id.sub);
            viewHold.add = (TextView) convertView.findViewById(R.id.add);
            viewHold.count = (TextView) convertView.findViewById(R.id.count);
            viewHold.img = (FrescoImageView) convertView.findViewById(R.id.img);
            convertView.setTag(viewHold);
            AutoUtils.auto(convertView);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        GoodListInfo list = lists.get(position);
        // The old listener is detached before setChecked; otherwise restoring a recycled row's
        // state would fire the previous row's callback with a stale position.
        viewHold.check.setOnCheckedChangeListener(null);
        if (selec.get(position)) {
            viewHold.check.setChecked(true);
        } else {
            viewHold.check.setChecked(false);
        }
        loadOption.setUri(list.getThumb());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(viewHold.img, loadOption);
        viewHold.content.setText(list.getTitle());
        viewHold.curr_pri.setText(list.getMarketprice());
        viewHold.pri.setText(list.getProductprice());
        viewHold.count.setText(list.getTotal());
        // setFlags replaces all paint flags, so it also drops anti-aliasing, which is why that
        // flag is set again on the next line.
        viewHold.pri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 抗锯齿
        viewHold.pri.getPaint().setAntiAlias(true);
        // A new click handler captures this position, because a recycled view's previous handler
        // still points at an older row.
        Onclick click = new Onclick(position);
        viewHold.sub.setOnClickListener(click);
        viewHold.add.setOnClickListener(click);
        viewHold.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A check listener has to be set before the user can toggle any row.
                onCheckListener.check(position, isChecked);
            }
        });
        return convertView;
    }

    /**
     * Turns a minus or plus tap into a requested new count for the row's item; any other view id
     * is ignored.
     */
    private class Onclick implements View.OnClickListener {
        private int position;

        public Onclick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add:
                    // The total string must be numeric for parseInt; a total of "3" sends "4"
                    // together with the item's id and goodsid.
                    onSubAddListener.update(String.valueOf(Integer.parseInt(lists.get(position).getTotal()) + 1), lists.get(position).getId(), lists.get(position).getGoodsid());

                    break;
                case R.id.sub:
                    // A total of "3" sends "2"; the listener receives whatever the subtraction
                    // yields, so "0" becomes "-1".
                    onSubAddListener.update(String.valueOf(Integer.parseInt(lists.get(position).getTotal()) - 1), lists.get(position).getId(), lists.get(position).getGoodsid());
                    break;

                default:
                    break;
            }
        }
    }

    private class ViewHold {
        CheckBox check;
        FrescoImageView img;
        TextView content;
        TextView curr_pri;
        TextView pri;
        TextView sub;
        TextView add;
        TextView count;
    }

    /**
     * Replacing the map or the list does not redraw anything; the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setSelec(Map<Integer, Boolean> selec) {
        this.selec = selec;
    }

    public void setLists(ArrayList<GoodListInfo> lists) {
        this.lists = lists;
    }

    public Map<Integer, Boolean> getSelec() {
        return selec;
    }

    public interface OnSubAddListener {
        /**
         * nums is the requested new count as a decimal string; id and goodsid are taken from the
         * row's item.
         */
        void update(String nums, String id, String goodsid);
    }

}
