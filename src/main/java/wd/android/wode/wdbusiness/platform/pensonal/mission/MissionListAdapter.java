/*
 * Shows a user's missions in a RecyclerView, one row per mission bean, with title, image,
 * attribute, reward line and validity period. The status string given at construction is shared by
 * every row. It decides whether a row shows an action button, which opens one of two chopper
 * screens, or a finished or failed badge. The owning list screen replaces the rows with setNewData
 * for the first page and appends later pages with addData.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mission;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.menu.chopper.ChopperKanMakeActivity;
import wd.android.wode.wdbusiness.platform.menu.chopper.ChopperMsgActivity;
import wd.android.wode.wdbusiness.request.bean.MisssionInfo;

public class MissionListAdapter extends RecyclerView.Adapter<MissionListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This may be null until the first setNewData, and getItemCount treats null as zero rows. The
     * list is kept by reference, and addData appends into it.
     */
    private List<MisssionInfo.MissionListData.MissionBean> mData;
    /**
     * This is the same for every row, so all rows take the same branch in onBindViewHolder. The
     * expected values are "0" to "3".
     */
    private String mOrderStatus;
    private final SimpleDateFormat dateFormat;

    public MissionListAdapter(Context context, List<MisssionInfo.MissionListData.MissionBean> data,String orderStatus) {
        mContext=context;
        mData=data;
        mOrderStatus=orderStatus;
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_mission,parent,false);

        ViewHolder viewHolder=new ViewHolder(view);
        // Fills the holder's annotated view fields before the holder is handed out; without this
        // the fields stay null and binding a row fails.
        ButterKnife.bind(viewHolder,view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MisssionInfo.MissionListData.MissionBean missionBean = mData.get(position);

        holder.tvTitle.setText(missionBean.getTitle());
        Glide.with(mContext).load(missionBean.getImage()).into(holder.imgLeft);
        holder.tvAttr.setText(missionBean.getAttr_name());
        holder.tvTime.setText(formatTimeStr(missionBean.getStart_time(),missionBean.getEnd_time()));
        holder.tvReward.setText(formatRewareStr(missionBean.getKnife_num(),missionBean.getKnife()));


        // Status 0 shows a button that opens the chopper make screen with the mission's type,
        // advertiser id and id as strings, plus its order number. Statuses 1 and 2 hide the button
        // and show the finished or failed icon instead. Any other status leaves both views as the
        // layout set them.
        if ("0".equals(mOrderStatus)){
            holder.btnUse.setVisibility(View.VISIBLE);
            holder.imgStatus.setVisibility(View.GONE);
            holder.btnUse.setText("去使用");
            holder.btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChopperKanMakeActivity.startActivity(mContext,""+missionBean.getType(),""+missionBean.getAdvertiser_id(),""+missionBean.getId(),missionBean.getOrder_sn());
                }
            });

        }else if ("1".equals(mOrderStatus)){
            holder.btnUse.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.icon_mission_finish);
        }else if ("2".equals(mOrderStatus)){
            holder.btnUse.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.icon_mission_failed);
        }else if ("3".equals(mOrderStatus)){
            holder.btnUse.setVisibility(View.VISIBLE);
            holder.imgStatus.setVisibility(View.GONE);
            holder.btnUse.setText("继续完成");
            holder.btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mContext.startActivity(new Intent(mContext, ChopperMsgActivity.class)
                            .putExtra("id",missionBean.getId())
                            .putExtra("advertisers_id",missionBean.getAdvertiser_id())
                            .putExtra("filtrate_template_id",missionBean.getFiltrate_template_id())
                            .putExtra("position",0)
                            .putExtra("type",missionBean.getType())
                            .putExtra("order_sn",missionBean.getOrder_sn())
                    );
                }
            });
        }

    }

    /**
     * 格式化任务奖励字符串
     */
    private String formatRewareStr(int knife_num, int knife) {
        // Knife 1 and 2 print the count as an integer, and knife 3 passes it through
        // PriceHandleTools first. For example, knife 1 with knife_num 3 gives 完成赠送3把银砍刀. Any other
        // knife value yields an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (knife==1){
            stringBuilder.append("完成赠送");
            stringBuilder.append(knife_num+"把");
            stringBuilder.append("银砍刀");
        }else if (knife==2){
            stringBuilder.append("完成赠送");
            stringBuilder.append((knife_num)+"把");
            stringBuilder.append("金砍刀");
        }else if (knife==3){
            stringBuilder.append("完成赠送");
            stringBuilder.append(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(knife_num)) +"把");
            stringBuilder.append("宝刀");
        }

        return stringBuilder.toString();
    }

    /**
     * 格式化有效时间为字符串
     */
    private String formatTimeStr(int start_time, int end_time) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("有效时间：");
        // Times arrive as seconds since the epoch. Widening to long before multiplying by 1000
        // keeps a value like 1600000000 from overflowing int into a wrong date.
        stringBuilder.append(dateFormat.format(new Date(((long)start_time)*1000)));
        stringBuilder.append("-");
        stringBuilder.append(dateFormat.format(new Date(((long)end_time)*1000)));

        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mData==null?0:mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_content)
        ImageView imgLeft;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_attr)
        TextView tvAttr;
        @Bind(R.id.tv_reward)
        TextView tvReward;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.btn_use)
        Button btnUse;
        @Bind(R.id.img_status)
        ImageView imgStatus;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    public void setNewData(List<MisssionInfo.MissionListData.MissionBean> data) {
        mData=data;
        notifyDataSetChanged();
    }

    public void addData(List<MisssionInfo.MissionListData.MissionBean> data) {
        // The old size is read before appending so the notice covers just the new range; for
        // example, 10 existing rows plus 10 new ones notifies positions 10 to 19. This requires
        // that a list was already set.
        int startPos=mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(startPos,data.size());
    }
}
