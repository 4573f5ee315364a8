/*
 * Shows one image per brand in a RecyclerView, sized from the screen width, and opens a brand
 * search for the tapped brand. Each bind creates a fresh click listener holding that position, and
 * the listener reads the brand from the list only when clicked.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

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
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;

public class SyPinpaiAdapter extends RecyclerView.Adapter<SyPinpaiAdapter.ViewHold> {
    private Context mContext;
    private ArrayList<PlatSyInfo.Data.brand> brands;
    private int[] imgs = {R.mipmap.icon_sy_1, R.mipmap.icon_sy_2, R.mipmap.icon_sy_3, R.mipmap.icon_sy_4, R.mipmap.icon_sy_5, R.mipmap.icon_sy_6, R.mipmap.icon_sy_7, R.mipmap.icon_sy_8};

    public SyPinpaiAdapter(Context context, ArrayList<PlatSyInfo.Data.brand> brands) {
        this.mContext = context;
        this.brands = brands;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // Width is read on every bind. Example: a 1080-pixel display gives 1080/4-10 = 260 wide
        // and 1080/7-10 = 144 high, since integer division yields 154 before the 10 is taken off.
        int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(winWidth / 4 - 10, winWidth / 7 - 10);
        holder.img.setLayoutParams(params);
        Glide.with(mContext).load(brands.get(position).getAd()).into(holder.img);
        // A new listener per bind keeps the stored position in step with the row the holder now
        // shows.
        holder.img.setOnClickListener(new OnClick(position));
    }

    @Override
    public int getItemCount() {
        // One row per brand; an empty list shows nothing.
        return brands.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHold(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            // Lets AutoUtils adapt the inflated item's sizes to the screen.
            AutoUtils.auto(itemView);
        }
    }

    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int posi) {
            this.position = posi;
        }

        /**
         * Starts PlatSearchNewActivity in brand mode with an empty search title, "searchuser" set
         * to "id", and the tapped brand's id as "brand_id".
         */
        @Override
        public void onClick(View view) {
            //品牌尚概览
            mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class).putExtra("searchtitle", "").putExtra("searchuser", "id").putExtra("search_type", "brand").putExtra("brand_id", brands.get(position).getId()));
        }
    }
}
