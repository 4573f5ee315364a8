/*
 * Turns the team member list into RecyclerView rows. Each row shows the member's avatar, the
 * commission above the combined team size, and the username above the formatted creation time.
 * getItemCount and onBindViewHolder both read whichever list reference was last passed in through
 * the constructor or setData, so callers must notify the adapter after changing it.
 */
package wd.android.wode.wdbusiness.platform.sellers.myteam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMyTeamDetailsInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class MyTeamListAdapter extends RecyclerView.Adapter<MyTeamListAdapter.ViewHold> {

    private ArrayList<PlatMyTeamDetailsInfo.Data.data> list;
    private Context mContext;

    public MyTeamListAdapter(Context mContext, ArrayList<PlatMyTeamDetailsInfo.Data.data> list){
        this.list = list;
        this.mContext = mContext;
    }

    public void setData(ArrayList<PlatMyTeamDetailsInfo.Data.data> list){
        // Only swaps the reference. Nothing is redrawn until the caller calls a notify method.
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyTeamListAdapter.ViewHold(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_myteam_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {

        PlatMyTeamDetailsInfo.Data.data lList = list.get(position);
        // The default head icon is shown when the avatar fails to load.
        Glide.with(mContext).load(lList.getAvatar()).error(R.mipmap.icon_default_head).into(holder.head);

        String commission_total = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(lList.getCommission()));
        // Above 1000000000, the formatted amount is cut to its first 7 characters and "..." is
        // added so the row stays short.
        if (PriceHandleTools.priceDecimals(lList.getCommission())>1000000000){
            commission_total =PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(lList.getCommission())).substring(0,7) + "...";
        }
        // Team size is the direct plus the indirect members. For example, 3 and 2 show "5个成员".
        int teamCount = lList.getFirst_total()+lList.getSecond_total();
        // The HTML puts the "+" amount in black on the first line and the member count on the line
        // below.
        holder.member.setText(Html.fromHtml("<font color='black'>+"+commission_total+"</font><br/>"+ teamCount +"个成员"));
        holder.status.setText(Html.fromHtml("<font color='black'>"+lList.getUsername()+"&nbsp</font><br/>"+ DateUtils.stampToDateSecond(lList.getCreate_time())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder{
        private TextView status,member;
        private ImageView head;

        public ViewHold(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            status = itemView.findViewById(R.id.status);
            member = itemView.findViewById(R.id.member);
            // Scales the row's views with AutoUtils once the child views have been looked up.
            AutoUtils.auto(itemView);
        }
    }
}
