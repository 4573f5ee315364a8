/*
 * Shows one brand's logos as image tiles inside the grid that PlatPinpaiBarAdapter creates for
 * each brand. Each tile is sized from the screen width and loads its logo with Glide. Tapping a
 * tile opens PlatSearchNewActivity filtered to that entry's brand id.
 */
package wd.android.wode.wdbusiness.platform.home.menu_adapter;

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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;

public class PlatPinpaiBarListAdapter extends RecyclerView.Adapter<PlatPinpaiBarListAdapter.ViewHold> {

    private Context mContext;
    /**
     * Entries of a single brand, kept by reference. The item count equals its size.
     */
    private ArrayList<PlatMainInfo.Data.Brand.data> datas;

    public PlatPinpaiBarListAdapter(Context mContext, ArrayList<PlatMainInfo.Data.Brand.data> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_pinpai_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {

         final PlatMainInfo.Data.Brand.data data1 = datas.get(position);

        int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Width is half the screen and height a fifth of it plus 10 pixels. A 1080-pixel display
        // gives 540 by 226.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(winWidth/2,winWidth/5+10);
        holder.img.setLayoutParams(layoutParams);


        //加载图片
        Glide.with(mContext).load(data1.getLogo()).error(R.mipmap.ic_home_vp_bg).into(holder.img);


        // If the logo fails to load, Glide shows ic_home_vp_bg. Only the image reacts to taps.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search gets an empty title, searchuser "id", search_type "brand" and this
                // entry's id as brand_id.
                mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class).putExtra("searchtitle","").putExtra("searchuser","id").putExtra("search_type","brand").putExtra("brand_id",data1.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One tile per entry, with no extra tile.
        return datas.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHold(View itemView) {
            super(itemView);
            // This holder makes no AutoUtils.auto call, so the tile size comes from the layout and
            // from the params set at bind time.
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

}
