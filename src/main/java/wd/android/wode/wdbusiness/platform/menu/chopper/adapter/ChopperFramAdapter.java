/*
 * Binds a list of bargain activity items to rows that show the title, a gift message chosen by
 * knife type, stock, logo, distance and an action button. The button's text, colours and enabled
 * state follow the item's type_status. A tap on the action area or on the whole row reports the
 * view, the position and the current type_status to ChopperToClickListener, if one is set.
 * setChopperFramBeans replaces the whole list, logs it as formatted JSON and rebinds every row.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperFramBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.ChopperToClickListener;
import wd.android.wode.wdbusiness.utils.Func;

/**
 * 砍价活动 做盐的adapter
 */

public class ChopperFramAdapter extends RecyclerView.Adapter<ChopperFramAdapter.ChopperListViewHodle> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<ChopperFramBean.DataBeanX.DataBean> chopperBeans;

    /**
     * Optional; when it is null, taps on a row do nothing.
     */
    private ChopperToClickListener chopperToClickListener;

    public void setChopperToClickListener(ChopperToClickListener chopperToClickListener) {
        this.chopperToClickListener = chopperToClickListener;
    }

    public ChopperFramAdapter(Context context, List<ChopperFramBean.DataBeanX.DataBean> chopperBeans) {
        this.chopperBeans = chopperBeans;
        this.mContext = context;
    }

    public void setChopperFramBeans(List<ChopperFramBean.DataBeanX.DataBean> chopperBeans) {
        this.chopperBeans = chopperBeans;
        // The whole new list is serialised to JSON on each replacement, only for this log line.
        Log.e("biabiao", Func.formaterJson(JSON.toJSONString(chopperBeans), ""));
        // Rebinds every visible row, because no finer change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chopperBeans == null ? 0 : chopperBeans.size();
    }

    @NonNull
    @Override
    public ChopperListViewHodle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView adds the row view itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_chopper, parent, false);
        return new ChopperListViewHodle(view);
    }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ChopperListViewHodle holder, final int position) {

        // Holders are recycled, so visibility and the enabled state are reset on every bind before
        // the branches below set them.
        holder.tvChopperMsg.setVisibility(View.VISIBLE);
        holder.lltMake.setVisibility(View.VISIBLE);
        holder.lltMake.setEnabled(true);
        // The title, stock, logo and distance are set on every bind, so nothing from a recycled
        // holder's earlier item remains in them.
        holder.title.setText(chopperBeans.get(position).getTitle());

        // Knife 1, 2 and 3 each get their own message. Any other value hides the message.
        if (chopperBeans.get(position).getKnife() == 2) {
            //金砍刀
            holder.tvChopperMsg.setText(Html.fromHtml("<font color='red'>完成赠送" + chopperBeans.get(position).getKnife_num() + "把金砍刀</font>"));
        } else if (chopperBeans.get(position).getKnife() == 1) {
            //银砍刀
            holder.tvChopperMsg.setText(Html.fromHtml("<font color='red'>完成赠送" + chopperBeans.get(position).getKnife_num() + "把银砍刀</font>"));
        } else if (chopperBeans.get(position).getKnife() == 3) {
            // For knife 3 the count is formatted through both PriceHandleTools helpers before it
            // is shown.
            //宝刀
            holder.tvChopperMsg.setText(Html.fromHtml("<font color='red'>完成赠送" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(chopperBeans.get(position).getKnife_num())) + "把宝刀</font>"));
        } else {
            // The reset at the top of the method makes the message visible again when this holder
            // is reused for knife 1, 2 or 3.
            holder.tvChopperMsg.setVisibility(View.GONE);
        }
        holder.number.setText("库存：" + chopperBeans.get(position).getQuantity());
        // Glide loads the logo asynchronously and shows icon_logo if the load fails.
        Glide.with(mContext).load(chopperBeans.get(position).getLogo()).error(R.mipmap.icon_logo).into(holder.icon);
        // Distance is in metres: values under 1000 are shown in m, -1 means locating failed, and
        // all other values are shown in km. -1 is excluded here because it is also under 1000. For
        // example, 850 gives "距我:850m" and -1 gives "距我:定位失败".
        if (chopperBeans.get(position).getDistance() < 1000 && chopperBeans.get(position).getDistance() != -1) {
            holder.distance.setText("距我:" + chopperBeans.get(position).getDistance() + "m");
        } else if (chopperBeans.get(position).getDistance() == -1) {
            holder.distance.setText("距我:定位失败");
        } else if (chopperBeans.get(position).getDistance() != -1 && chopperBeans.get(position).getDistance() < 1000) {
            holder.distance.setText("距我:" + chopperBeans.get(position).getDistance() + "m");
        } else {
            // Float division gives kilometres with no rounding, for example 2500 becomes 2.5 and
            // 1234 becomes 1.234.
            float i = chopperBeans.get(position).getDistance() / 1000f;
            holder.distance.setText("距我:" + i + "km");
        }
        // Short local name for the action button that the status cases style.
        TextView tvToMake = holder.tvToMake;
        // Reset on every bind because a recycled holder may carry state from its earlier item.
        holder.tvToMake.setVisibility(View.VISIBLE);
        // Statuses 0, 3 and 4 show the claimed count, and statuses 1 and 2 show tvAlready instead.
        // A status outside 0 to 4 leaves both views and the button as the last binding of this
        // holder set them.
        switch (chopperBeans.get(position).getType_status()) {
            case 0://还没砍价
                holder.tvAlready.setVisibility(View.GONE);
                holder.tvAlreadyNum.setVisibility(View.VISIBLE);

                tvToMake.setBackgroundResource(R.drawable.chopper_witer);
                tvToMake.setTextColor(mContext.getResources().getColor(R.color.black));
                tvToMake.setText("立即领取");

                // Puts the sales volume in red on a second line between "已领取" and "份".
                holder.tvAlreadyNum.setText(Html.fromHtml("已领取<br><font color='red'>" + chopperBeans.get(position).getSales_volume() + "</font>份"));
                break;
            case 1://已砍完
                // Disabling lltMake stops taps on the action area only. The row root stays
                // clickable, so the listener can still receive status 1 from it.
                holder.lltMake.setEnabled(false);
                holder.tvAlready.setVisibility(View.VISIBLE);
                holder.tvAlreadyNum.setVisibility(View.GONE);

                tvToMake.setBackgroundResource(R.drawable.chopper_gray);
                tvToMake.setTextColor(Color.WHITE);
                tvToMake.setText("不能再次领取");
                break;
            case 2:
                holder.tvAlready.setVisibility(View.VISIBLE);
                holder.tvAlreadyNum.setVisibility(View.GONE);

                // Status 2 is the only one with the green background and the text "去使用".
                tvToMake.setBackgroundResource(R.drawable.chopper_green);
                tvToMake.setTextColor(Color.WHITE);
                tvToMake.setText("去使用");
                break;
            case 3://继续完成
                holder.tvAlready.setVisibility(View.GONE);
                holder.tvAlreadyNum.setVisibility(View.VISIBLE);

                tvToMake.setBackgroundResource(R.drawable.chopper_witer);
                tvToMake.setTextColor(mContext.getResources().getColor(R.color.black));
                tvToMake.setText("继续完成");
                holder.tvAlreadyNum.setText(Html.fromHtml("已领取<br><font color='red'>" + chopperBeans.get(position).getSales_volume() + "</font>份"));
                break;
            case 4://不合要求
                holder.tvAlready.setVisibility(View.GONE);
                holder.tvAlreadyNum.setVisibility(View.VISIBLE);

                tvToMake.setBackgroundResource(R.drawable.chopper_gray);
                // Status 4 uses the gray background like status 1, but with gray text and the
                // claimed count still shown.
                tvToMake.setTextColor(mContext.getResources().getColor(R.color.actionsheet_gray));
                tvToMake.setText("不合要求");

                holder.tvAlreadyNum.setText(Html.fromHtml("已领取<br><font color='red'>" + chopperBeans.get(position).getSales_volume() + "</font>份"));
                break;
        }

        // Both listeners report the same arguments; the view argument lets the receiver tell the
        // action area from the whole row.
        holder.lltMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chopperToClickListener != null) {
                    // The position is captured at bind time, while type_status is read from the
                    // current list when the tap happens.
                    chopperToClickListener.onClick(view, position, chopperBeans.get(position).getType_status());
                }
            }
        });

        holder.rlltRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chopperToClickListener != null) {
                    chopperToClickListener.onClick(view, position, chopperBeans.get(position).getType_status());
                }
            }
        });
    }

    /**
     * Caches the row's child views once, so onBindViewHolder does not look them up on every bind.
     */
    class ChopperListViewHodle extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView number;
        private TextView distance;
        private TextView tvConsume;
        private LinearLayout lltMake;
        private TextView tvAlready;
        private TextView tvAlreadyNum;
        private TextView tvToMake;
        private TextView tvChopperMsg;
        private RelativeLayout rlltRoot;

        public ChopperListViewHodle(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_chopper);
            title = itemView.findViewById(R.id.tv_chopper_title);
            number = itemView.findViewById(R.id.tv_chopper_number);
            distance = itemView.findViewById(R.id.tv_chopper_distance);
            tvConsume = itemView.findViewById(R.id.tv_chopper_consume);
            lltMake = itemView.findViewById(R.id.llt_chopper_make);
            tvAlready = itemView.findViewById(R.id.tv_chopper_already);
            tvAlreadyNum = itemView.findViewById(R.id.tv_chopper_already_num);
            tvToMake = itemView.findViewById(R.id.tv_chopper_toMake);
            tvChopperMsg = itemView.findViewById(R.id.tv_chopper_msg);
            rlltRoot = itemView.findViewById(R.id.rllt_root);
        }
    }
}
