/*
 * Binds a list of ChopperBean.DataBeanX.DataBean entries into item_choppers rows. Each row shows
 * the sales count, a distance text, the title, an image loaded through Glide, and a remark when
 * one is present. setChopperBeans hands in the list and redraws everything; until it is called,
 * getItemCount reports zero rows. Clicks on the row root and on the consume button both go to one
 * ChopperToClickListener, which is set from outside.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.ChopperToClickListener;

public class ChopperListAdapter extends RecyclerView.Adapter<ChopperListAdapter.ChopperListViewHodle> {
    /**
     * Backing list, kept by reference as passed in. It is null until setChopperBeans is called.
     */
    private List<ChopperBean.DataBeanX.DataBean> chopperBeans;
    /**
     * Used both to inflate rows and as the Glide context for image loads.
     */
    private Context mContext;

    /**
     * The field is read on each click, so a listener set after rows are bound still receives their
     * clicks. If it stays null, clicks do nothing.
     */
    public void setChopperToClickListener(ChopperToClickListener chopperToClickListener) {
        this.chopperToClickListener = chopperToClickListener;
    }

    private ChopperToClickListener chopperToClickListener; // 去看看点击事件

    public ChopperListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Calls notifyDataSetChanged so every visible row rebinds against the new list. Passing null
     * empties the list.
     */
    public void setChopperBeans(List<ChopperBean.DataBeanX.DataBean> chopperBeans) {
        this.chopperBeans = chopperBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached before data
        // arrives.
        return chopperBeans == null ? 0 : chopperBeans.size();
    }

    @NonNull
    @Override
    public ChopperListViewHodle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choppers, parent, false);
        return new ChopperListViewHodle(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ChopperListViewHodle holder, final int position) {
        // Set visible on every bind because holders are recycled between positions.
        holder.tvConsume.setVisibility(View.VISIBLE);
        holder.number.setText("已消费" + chopperBeans.get(position).getSales_volume() + "次"); // 销售量

        // Distance is read in meters, with -1 meaning location failed. For example, 850 prints
        // "距我:850m", -1 takes the failure text, and 1234 goes to the kilometre branch.
        if (chopperBeans.get(position).getDistance() < 1000&&chopperBeans.get(position).getDistance() != -1) {
            holder.distance.setText("距我:" + chopperBeans.get(position).getDistance() + "m");
        } else {
            if (chopperBeans.get(position).getDistance() == -1) {
                holder.distance.setText("距我:定位失败");
            } else {
                // The "##0.00" pattern keeps two decimals and at least one integer digit. For
                // example, 1234 becomes 1.234f and prints "1.23km".
                DecimalFormat fnum = new DecimalFormat("##0.00");
                holder.distance.setText("距我:" + fnum.format(chopperBeans.get(position).getDistance() / 1000f) + "km");
            }
        }

        holder.title.setText(chopperBeans.get(position).getTitle());
        // The load runs asynchronously into the icon. Glide replaces any earlier request on a
        // recycled ImageView.
        Glide.with(mContext).load(chopperBeans.get(position).getImage()).into(holder.icon);

        // position is captured at bind time. Both the button and the row report status -1, so
        // callers must tell them apart by v.
        holder.tvConsume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chopperToClickListener != null) {
                    chopperToClickListener.onClick(v, position, -1);
                }
            }
        });

        // The whole row reports the same arguments as the consume button.
        holder.rlltRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chopperToClickListener != null) {
                    chopperToClickListener.onClick(v, position, -1);
                }
            }
        });

        // The remark is shown only when the message is non-empty. Otherwise it is set to GONE so a
        // recycled row does not keep an earlier remark.
        if (!TextUtils.isEmpty(chopperBeans.get(position).getMsg())) {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText(chopperBeans.get(position).getMsg());
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }

    }


    /**
     * Looks up the child views once when a row is created, so later binds do not repeat
     * findViewById.
     */
    class ChopperListViewHodle extends RecyclerView.ViewHolder {
        private TextView tvRemark;
        private ImageView icon;
        private LinearLayout lltMake;
        private TextView title;
        private TextView number;
        private TextView distance;
        private TextView tvConsume;
        private TextView tvAlready;
        private TextView tvAlreadyNum;
        private TextView tvToMake;
        private TextView tvChopperMsg;
        private RelativeLayout rlltRoot;

        public ChopperListViewHodle(View itemView) {
            super(itemView);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            icon = (ImageView) itemView.findViewById(R.id.img_chopper);
            title = (TextView) itemView.findViewById(R.id.tv_chopper_title);
            number = (TextView) itemView.findViewById(R.id.tv_chopper_number);
            distance = (TextView) itemView.findViewById(R.id.tv_chopper_distance);
            tvConsume = (TextView) itemView.findViewById(R.id.tv_chopper_consume);

            lltMake = (LinearLayout) itemView.findViewById(R.id.llt_chopper_make);
            tvAlready = (TextView) itemView.findViewById(R.id.tv_chopper_already);
            tvAlreadyNum = (TextView) itemView.findViewById(R.id.tv_chopper_already_num);
            tvToMake = (TextView) itemView.findViewById(R.id.tv_chopper_toMake);
            tvChopperMsg = (TextView) itemView.findViewById(R.id.tv_chopper_msg);
            rlltRoot = (RelativeLayout) itemView.findViewById(R.id.rllt_root);
        }
    }
}
