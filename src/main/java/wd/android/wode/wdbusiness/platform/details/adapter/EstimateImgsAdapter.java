/*
 * Shows one square thumbnail per EstimateImgsInfo entry in a RecyclerView, loading each entry's
 * pic with Glide. Each holder finds its ImageView once and lets AutoUtils scale the row. On every
 * bind the image is sized to a quarter of the display width minus 20 pixels before its picture is
 * loaded.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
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
import wd.android.wode.wdbusiness.request.gysa.bean.EstimateImgsInfo;

public class EstimateImgsAdapter extends RecyclerView.Adapter<EstimateImgsAdapter.Adapter> {
    private Context mContext;
    private ArrayList<EstimateImgsInfo> estimateImgsInfos;

    public EstimateImgsAdapter(Context mContext, ArrayList<EstimateImgsInfo> estimateImgsInfos) {
        this.mContext = mContext;
        this.estimateImgsInfos = estimateImgsInfos;
    }

    @Override
    public EstimateImgsAdapter.Adapter onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Adapter(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gooddetails_estimate, parent, false));
    }

    @Override
    public void onBindViewHolder(EstimateImgsAdapter.Adapter holder, int position) {
        // The display width is read on every bind rather than cached, so each row uses the current
        // default display width.
        int winWidth = ((WindowManager) mContext
                .getSystemService(mContext.WINDOW_SERVICE)).
                getDefaultDisplay().getWidth();
        // The square side is winWidth / 4 - 20 with integer division: a 1080-pixel-wide display
        // gives 270 - 20 = 250 pixels per side.
        LinearLayout.LayoutParams param = new LinearLayout.
                LayoutParams(winWidth / 4 - 20, winWidth / 4 - 20);

        holder.img.setLayoutParams(param);

        Glide.with(mContext).
                load(estimateImgsInfos.get(position).getPic()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        // The count follows the list held by reference, so changes the caller makes to it show up
        // after the adapter is notified.
        return estimateImgsInfos.size();
    }

    public class Adapter extends RecyclerView.ViewHolder {
        private ImageView img;

        /**
         * findViewById runs once per holder here, so onBindViewHolder only reuses img;
         * AutoUtils.auto rescales the row's views when it is created.
         */
        public Adapter(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            AutoUtils.auto(itemView);
        }
    }
}
