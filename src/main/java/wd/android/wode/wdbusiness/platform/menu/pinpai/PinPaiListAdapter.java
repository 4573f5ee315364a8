/*
 * Shows each logo entry of a brand as an image tile sized from the screen width. Tapping a tile
 * opens PlatSearchNewActivity filtered by that entry's id. The list passed in is held by reference
 * and read by index when binding and when counting, so changes to it appear only after the adapter
 * is notified.
 */
package wd.android.wode.wdbusiness.platform.menu.pinpai;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;

public class PinPaiListAdapter extends RecyclerView.Adapter<PinPaiListAdapter.ViewHold> {
    private Context mContext;
    private ArrayList<PlatPinpaiListInfo.Data.Brand.data> datas;

    public PinPaiListAdapter(Context mContext, ArrayList<PlatPinpaiListInfo.Data.Brand.data> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_pinpai_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        final PlatPinpaiListInfo.Data.Brand.data item = datas.get(position);
        // The tile size is recomputed from the display width on every bind. For a 1080-pixel-wide
        // screen the tile is 1080/2 = 540 wide and 1080/5 + 10 = 226 high, so two tiles fill a row
        // of the two-column grid that PlatPinpaiAdapter sets up.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / 2, width / 5 + 10);
        holder.img.setLayoutParams(layoutParams);


        // When the logo fails to load, the placeholder image is shown instead.
        Glide.with(mContext).load(item.getLogo()).error(R.mipmap.ic_home_vp_bg).into(holder.img);
        // item is final so the listener captures the entry for this position; each bind replaces
        // the previous listener, so a recycled tile opens its current entry.
        holder.img.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The search screen gets an empty title, search type "brand" and the
                        // entry's id as brand_id.
                        mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class)
                                .putExtra("searchtitle", "")
                                .putExtra("searchuser", "id")
                                .putExtra("search_type", "brand")
                                .putExtra("brand_id", item.getId()));
                    }
                });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the looked-up views so that binding does not search the item layout again.
     */
    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView img;
        private LinearLayout ll;

        public ViewHold(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
        }
    }
}
