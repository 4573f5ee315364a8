/*
 * Renders each brand as a row with a countdown and a two-column grid of its logos, drawn by
 * PinPaiListAdapter. Each bind creates a fresh grid layout manager and inner adapter for the row.
 * It then restarts the countdown from the brand's end time minus the current time that came with
 * the brand data.
 */
package wd.android.wode.wdbusiness.platform.menu.pinpai;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownView;

public class PlatPinpaiAdapter extends RecyclerView.Adapter<PlatPinpaiAdapter.MyAdapter> {
    private Context mContext;
    private ArrayList<PlatPinpaiListInfo.Data.Brand> brands;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public PlatPinpaiAdapter(Context mContext, ArrayList<PlatPinpaiListInfo.Data.Brand> brands) {
        this.mContext = mContext;
        this.brands = brands;
    }


    @Override
    public MyAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAdapter(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_pinpai, parent, false));
    }

    @Override
    public void onBindViewHolder(MyAdapter holder, int position) {
        final PlatPinpaiListInfo.Data.Brand brand = brands.get(position);
        // Both are parsed from strings, and parseLong throws on null or non-numeric text.
        Long endTime = Long.parseLong(brand.getEnd_time());
        Long nowTime = Long.parseLong(brand.getTime());
        // A new layout manager and adapter are built on every bind, so a recycled row shows the
        // logos of the brand now bound rather than those of an earlier one.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        holder.recyclerView.setLayoutManager(layoutManager);
        PinPaiListAdapter adapter = new PinPaiListAdapter(mContext, brand.getData());
        holder.recyclerView.setAdapter(adapter);
        // The time difference is multiplied by 1000: end 1000 and time 400 give 600, which is
        // passed as 600000. An end time earlier than the current time gives a negative value.
        holder.countDownView.setLeftTime((endTime - nowTime) * 1000);
        // start runs on every bind, including rebinds of a recycled row.
        holder.countDownView.start();

    }

    @Override
    public int getItemCount() {
        return brands.size();
    }


    public class MyAdapter extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private CountDownView countDownView;

        public MyAdapter(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
            countDownView = (CountDownView) itemView.findViewById(R.id.countDownView);
            // AutoUtils.auto rescales the row's view sizes to the screen, once, when the holder is
            // created.
            AutoUtils.auto(itemView);
        }
    }
}
