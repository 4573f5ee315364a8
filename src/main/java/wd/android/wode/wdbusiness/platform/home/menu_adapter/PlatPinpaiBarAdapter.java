/*
 * Builds one row per brand, each holding a nested two-column grid of that brand's logos and a
 * countdown. On bind, the row gets a fresh GridLayoutManager and a PlatPinpaiBarListAdapter over
 * brand.getData(). The countdown then starts from the brand's end_time minus its time. Both
 * timestamps go through DateUtils.stampToDate to become text and are parsed back with the
 * adapter's format to get millisecond values.
 */
package wd.android.wode.wdbusiness.platform.home.menu_adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownView;

public class PlatPinpaiBarAdapter extends RecyclerView.Adapter<PlatPinpaiBarAdapter.MyAdapter> {

    private Context mContext;
    private ArrayList<PlatMainInfo.Data.Brand> brands;
    /**
     * Parsing succeeds only when the text from stampToDate fits this pattern, since both
     * timestamps are parsed with it.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public PlatPinpaiBarAdapter(Context mContext, ArrayList<PlatMainInfo.Data.Brand> brands) {
        this.mContext = mContext;
        this.brands = brands;
    }

    @Override
    public MyAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAdapter(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_pinpai, parent, false));
    }

    @Override
    public void onBindViewHolder(MyAdapter holder, int position) {

        final PlatMainInfo.Data.Brand brand = brands.get(position);

        // A new layout manager and nested adapter are set on every bind, so a recycled row always
        // shows the current brand's logos.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        holder.recyclerView.setAdapter(new PlatPinpaiBarListAdapter(mContext, brand.getData()));
        holder.recyclerView.setFocusableInTouchMode(false);
        holder.recyclerView.requestFocus();


        Date d1 = null;
        Date d2 = null;

        // String concatenation turns each timestamp into a String for stampToDate.
        String end = "" + brand.getEnd_time();
        String now = "" + brand.getTime();


        end = DateUtils.stampToDate(end);
        now = DateUtils.stampToDate(now);


        try {

            d1 = df.parse(end);
            d2 = df.parse(now);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Difference in milliseconds. If end is one hour after now, diff is 3,600,000. An end time
        // in the past gives a negative value.
        long diff = d1.getTime() - d2.getTime();


        // The countdown is set again from the current diff on every bind, then started.
        holder.countDownView.setLeftTime(diff);
        holder.countDownView.start();


    }

    @Override
    public int getItemCount() {
        // One row per brand.
        return brands.size();
    }

    public class MyAdapter extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private CountDownView countDownView;

        public MyAdapter(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
            countDownView = (CountDownView) itemView.findViewById(R.id.countDownView);
            AutoUtils.auto(itemView);
        }
    }
}
