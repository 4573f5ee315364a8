/*
 * Lists red-packet rows, one for each item of a list supplied through setDataList after
 * construction. For each row, Glide loads the avatar (falling back to icon_logo on error), the
 * mobile field is shown as the name, member_commission is formatted through PriceHandleTools
 * behind a "抢到¥" prefix, and create_time is turned into display text by DateUtils. setDataList
 * does not notify the RecyclerView, so callers refresh it after setting or changing the list.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpPeopleKnifeInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class RedPacketAdapter extends RecyclerView.Adapter<RedPacketAdapter.RePacketViewHolder> {
    private Context mContext;
    /**
     * Stays null until setDataList is called. It is held by reference, so later edits to the
     * caller's list show up on the next bind.
     */
    private ArrayList<PlatHelpPeopleKnifeInfo.Data.data> mDataList;

    public RedPacketAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataList(ArrayList<PlatHelpPeopleKnifeInfo.Data.data> dataList) {
        this.mDataList = dataList;
    }

    @NonNull
    @Override
    public RePacketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_packet, parent, false);
        return new RePacketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RePacketViewHolder holder, int position) {
        Glide.with(mContext).load(mDataList.get(position).getAvatar())
                .error(R.mipmap.icon_logo)
                .into(holder.head);
        holder.name_tv.setText(mDataList.get(position).getMobile());
        holder.rob_price_tv.setText("抢到¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mDataList.get(position).getMember_commission())));
        // String concatenation turns create_time, whatever its numeric type, into text before it
        // is handed to stampToTime.
        holder.time.setText(DateUtils.stampToTime(""+mDataList.get(position).getCreate_time()));
    }

    @Override
    public int getItemCount() {
        // An unset list reports zero rows instead of failing, so the adapter can be attached
        // before data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }

    class RePacketViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView head;   // 头像
        private TextView name_tv;
        private TextView time;
        private TextView rob_price_tv;

        public RePacketViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            name_tv = itemView.findViewById(R.id.name_tv);
            time = itemView.findViewById(R.id.time);
            rob_price_tv = itemView.findViewById(R.id.rob_price_tv);
        }
    }
}
