/*
 * Adapts a list of items, each with a thumbnail, title and two prices, to ListView rows that carry
 * a check box and a delete label. Check state lives in a map keyed by row position and seeded to
 * false in the constructor, so it survives row recycling. Each getView detaches the old check
 * listener, restores the box from the map, then attaches a listener that writes back to it. The
 * hosting screen reads that map through getSelec to find checked rows, and receives single-row
 * deletes through the listener set with setOnSingleBackListener.
 */
package wd.android.wode.wdbusiness.business.pensonal.mark;

import android.content.Context;
import android.graphics.Color;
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
import java.util.HashMap;
import java.util.Map;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.MarkInfo;
import wd.android.wode.wdbusiness.utils.PriceStyleUtils;

public class MarkListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<MarkInfo.Result.List> lists;

    private PriceStyleUtils priceStyleUtils;
    private LayoutInflater inflater;

    /**
     * Checked state per row position, seeded once from the list's size; getView unboxes the value
     * for every position it shows, so each index from 0 to size-1 must have an entry or the
     * unboxing throws.
     */
    private Map<Integer, Boolean> selec = new HashMap<>();

    public MarkListAdapter(Context context, ArrayList<MarkInfo.Result.List> lists) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.lists = lists;
        priceStyleUtils = new PriceStyleUtils();
        // One false entry per row, so every row starts unchecked; for an empty list the map stays
        // empty.
        for (int i = 0; i < lists.size(); i++)
            selec.put(i, false);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHold vh;

        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder stored in their tag.
        if (view == null) {
            vh = new ViewHold();

            view = inflater.inflate(R.layout.item_mark_list, viewGroup, false);

            vh.check = (CheckBox) view.findViewById(R.id.check);
            vh.img = (FrescoImageView) view.findViewById(R.id.img);
            vh.del = (TextView) view.findViewById(R.id.del);
            vh.title = (TextView) view.findViewById(R.id.title);
            vh.price = (TextView) view.findViewById(R.id.price);

            view.setTag(vh);
            // Runs only for a newly inflated row, so a recycled row is not scaled a second time.
            AutoUtils.auto(view);

        } else vh = (ViewHold) view.getTag();

        MarkInfo.Result.List list = lists.get(i);

        // A recycled row still carries the listener of its previous position; clearing it first
        // stops the setChecked below from writing this row's state into that other position's
        // entry.
        vh.check.setOnCheckedChangeListener(null);
        if (selec.get(i))
            vh.check.setChecked(true);
        else
            vh.check.setChecked(false);
        LoadOption option = new LoadOption();
        option.setUri(list.getThumb());
        option.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(vh.img, option);

        vh.title.setText(list.getTitle());

        // Puts both prices in one string, e.g. market 99 and product 59 give ￥99￥59; priceThrough
        // gets that string with both price lengths and returns the styled text shown in the price
        // view.
        String pricer = "￥" + list.getMarketprice() + "￥" + list.getProductprice();
        CharSequence cs = priceStyleUtils.priceThrough(pricer, list.getMarketprice().length(), Color.RED, list.getProductprice().length());
        vh.price.setText(cs);

        // A new listener per bind captures this row's position i and hands it to
        // singleDelBackListener, which must be set before any delete label is clicked.
        vh.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleDelBackListener.delBack(i);
            }
        });

        // Attached only after the box is restored, so the restore does not fire it; later user
        // toggles store the new state under position i.
        vh.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                selec.put(i, b);
            }
        });

        return view;
    }

    /**
     * Returns the map field itself, so callers see the current selections and any change they make
     * alters the adapter's state.
     */
    public Map<Integer, Boolean> getSelec() {
        return selec;
    }

    /**
     * Holds a row's child views in the row's tag so recycled rows skip the findViewById calls.
     */
    private class ViewHold {
        CheckBox check;
        FrescoImageView img;
        TextView del;
        TextView title;
        TextView price;
    }

    /**
     * Receives the position of the row whose delete label was clicked; assigned through
     * setOnSingleBackListener.
     */
    public SingleDelBackListener singleDelBackListener;

    public void setOnSingleBackListener(SingleDelBackListener singleDelBackListener) {
        this.singleDelBackListener = singleDelBackListener;
    }

    public interface SingleDelBackListener {
        void delBack(int postion);
    }
}
