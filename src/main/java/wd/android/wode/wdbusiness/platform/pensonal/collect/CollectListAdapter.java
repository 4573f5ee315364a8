/*
 * Backs the collection ListView, where each row shows a checkbox, an image, a title, a price and a
 * delete view for one collected good. Checked state lives in the selec map keyed by row position.
 * The constructor sets every row to false, and the owning screen updates the map through
 * CheckCollectListener. Delete taps go out through CancelCollectListener with the item's id as
 * text. Both listeners are called without null checks, so they must be set before rows can be
 * tapped.
 */
package wd.android.wode.wdbusiness.platform.pensonal.collect;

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
import java.util.Map;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMyCollectInfo;

public class CollectListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<PlatMyCollectInfo.Data.data> list;
    /**
     * Holds a selection flag per row position. getView unboxes the entry for each shown position,
     * so every position below getCount needs a key.
     */
    private Map<Integer, Boolean> selec;
    public CancelCollectListener cancelCollectListener;
    public CheckCollectListener checkCollectListener;

    /**
     * Writes false into selec for positions 0 to list.size()-1, changing the caller's map. Keys at
     * or above the list size are left as they were.
     */
    public CollectListAdapter(Context context, ArrayList<PlatMyCollectInfo.Data.data> list, Map<Integer, Boolean> selec) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.selec = selec;
        for (int i = 0; i < list.size(); i++) {
            selec.put(i, false);
        }
    }

    /**
     * Replaces both references without resetting selec or notifying the list. MyCollectActivity
     * calls notifyDataSetChanged right after each call.
     */
    public void setData(ArrayList<PlatMyCollectInfo.Data.data> list, Map<Integer, Boolean> selec) {
        this.list = list;
        this.selec = selec;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        // Row views are recycled. A new holder is made only when convertView is null; otherwise
        // the holder stored in the view's tag is reused.
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_collect_list, parent, false);
            vh.check = convertView.findViewById(R.id.check);
            vh.img = convertView.findViewById(R.id.img);
            vh.del = convertView.findViewById(R.id.del);
            vh.title = convertView.findViewById(R.id.title);
            vh.price = convertView.findViewById(R.id.price);
            vh.rl = convertView.findViewById(R.id.rl);

            convertView.setTag(vh);
            AutoUtils.auto(convertView);

        } else {
            vh = (ViewHold) convertView.getTag();
        }
        final PlatMyCollectInfo.Data.data good = list.get(position);
        // The checked state is set from selec on every bind, because a recycled row would
        // otherwise keep the previous row's state.
        if (selec.get(position)) {
            vh.check.setChecked(true);
        } else {
            vh.check.setChecked(false);
        }
        // Glide cancels any earlier load bound to the same ImageView, so a recycled row does not
        // show the old image. If loading fails, the mipmap fallback is shown.
        Glide.with(mContext).load(good.getLogo()).error(R.mipmap.ic_home_vp_bg).into(vh.img);
        vh.title.setText(good.getTitle());
        vh.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(good.getPrice())));
        // Listeners are replaced on every bind so that they capture this position and good, not
        // those of the row the view was first inflated for.
        vh.del.setOnClickListener(new Onclick(position));
        vh.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled by the time its click listener runs, so
                // isChecked reports the new state.
                checkCollectListener.check(position, vh.check.isChecked());
            }
        });
        vh.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // act_type 0 opens the details without the isp extra, while 1 and 3 add isp=true;
                // 2 and any other value open nothing. The extras are keyed, so their order in each
                // branch does not matter.
                if (good.getAct_type() == 0) {
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("goodid", good.getGoods_id()).putExtra("name", good.getTitle()));
                }
                if (good.getAct_type() == 1) {
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", good.getTitle()).putExtra("goodid", good.getGoods_id()).putExtra("isp", true));
                }
                if (good.getAct_type() == 2) {
                }
                if (good.getAct_type() == 3) {
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", good.getTitle()).putExtra("isp", true).putExtra("goodid", good.getGoods_id()));
                }
            }
        });
        return convertView;
    }

    /**
     * Keeps the position it was created with. A tap on the delete view sends that row's id as text
     * together with the position.
     */
    private class Onclick implements View.OnClickListener {
        private int position;

        public Onclick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.del:
                    cancelCollectListener.cancel(list.get(position).getId() + "", position);
                    break;
            }
        }
    }

    /**
     * Caches the views of one row and is stored in the row's tag.
     */
    private class ViewHold {
        CheckBox check;
        ImageView img;
        TextView title, del, price;
        RelativeLayout rl;
    }

    /**
     * Returns the map field itself, which the owner reads to collect the checked rows.
     */
    public Map<Integer, Boolean> getSelec() {
        return selec;
    }

    public void setOnCancelCollectListener(CancelCollectListener cancelCollectListener) {
        this.cancelCollectListener = cancelCollectListener;
    }

    public interface CancelCollectListener {
        void cancel(String ids, int position);
    }

    public void setOnCheckCollectListener(CheckCollectListener checkCollectListener) {
        this.checkCollectListener = checkCollectListener;
    }

    public interface CheckCollectListener {
        void check(int position, boolean isCheck);
    }
}
