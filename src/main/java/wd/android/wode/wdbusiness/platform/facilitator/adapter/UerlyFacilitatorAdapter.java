/*
 * Lists either stores or service providers in the same item_store row, choosing the fields to show
 * and the screen to open from the TAG passed to the constructor. With TAG 10 a row shows a company
 * image, company name and monthly price, and a tap opens StoreDetailActivity. With TAG 1 or 2 it
 * shows an avatar in the circular view, a name and the remaining port count, and a tap opens
 * ServiceDetailActivity. Both screens get the row's id and the TAG as extras.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.activity.ServiceDetailActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.StoreDetailActivity;
import wd.android.wode.wdbusiness.platform.facilitator.bean.UerlyBean;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class UerlyFacilitatorAdapter extends RecyclerView.Adapter<UerlyFacilitatorAdapter.UerlyFacilitatorViewHolder> {
    private List<UerlyBean.DataBeanX.DataBean> data;
    private Context mContext;
    /**
     * Mode flag fixed at construction: 10, 1 and 2 are the values handled; any other value binds
     * no fields and the tap listener does nothing.
     */
    private int TAG;

    public UerlyFacilitatorAdapter(Context context, int TAG) {
        mContext = context;
        this.TAG = TAG;
    }

    /**
     * Stores the list without notifying, so the caller must call notifyDataSetChanged afterwards.
     */
    public void setData(List<UerlyBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public UerlyFacilitatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store, parent, false);
        return new UerlyFacilitatorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UerlyFacilitatorViewHolder holder, int position) {
        // Store mode uses the rectangular ImageView and hides the circular one; the two provider
        // modes below do the reverse, so each bind sets both visibilities for reused rows.
        if (TAG == 10) {
            holder.title_img.setVisibility(View.VISIBLE);
            holder.title_img_cal.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(data.get(position).getImage())
                    .error(R.mipmap.icon_logo)
                    .into(holder.title_img);
            holder.name_tv.setText(data.get(position).getCompany_name());
            holder.savle_tv.setText("" + data.get(position).getMonth_price());
            // Month price comes in as a string and is parsed with Integer.parseInt, so it must be
            // a whole-number string; anything else throws NumberFormatException. The parsed value
            // then goes through priceDecimals and xiaoshu with a ¥ prefix.
            holder.savle_tv.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(Integer.parseInt(data.get(position).getMonth_price()))));
        } else if (TAG == 1) {
            holder.title_img.setVisibility(View.GONE);
            holder.title_img_cal.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(data.get(position).getAvatar())
                    .error(R.mipmap.icon_logo)
                    .into(holder.title_img_cal);
            holder.name_tv.setText(data.get(position).getName());
            // Provider modes relabel the value line to "剩余端口数" (remaining port count) and show
            // surplus_port as plain text, with no price formatting.
            holder.savle_msg_tv.setText("剩余端口数");
            holder.savle_tv.setText("" + data.get(position).getSurplus_port());
        } else if (TAG == 2) {
            holder.title_img.setVisibility(View.GONE);
            holder.title_img_cal.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(data.get(position).getAvatar())
                    .error(R.mipmap.icon_logo)
                    .into(holder.title_img_cal);
            holder.name_tv.setText(data.get(position).getName());
            holder.savle_msg_tv.setText("剩余端口数");
            holder.savle_tv.setText("" + data.get(position).getSurplus_port());
        }
        // A new listener is set on every bind, replacing the one from the row's earlier use; it
        // reads the row at the position given to this bind call.
        holder.uerltFac_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TAG is also sent as the "tag" extra, so the detail screen can tell which list it
                // was opened from.
                if (TAG == 10) {
                    mContext.startActivity(new Intent(mContext, StoreDetailActivity.class)
                            .putExtra("id", data.get(position).getId())
                            .putExtra("tag", TAG));
                } else if (TAG == 1 || TAG == 2) {
                    // Modes 1 and 2 share ServiceDetailActivity and differ only in the "tag" extra
                    // they pass.
                    mContext.startActivity(new Intent(mContext, ServiceDetailActivity.class)
                            .putExtra("id", data.get(position).getId())
                            .putExtra("tag", TAG));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the list stays empty until setData is called.
        return data == null ? 0 : data.size();
    }

    class UerlyFacilitatorViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout uerltFac_ll;
        private ImageView title_img;
        /**
         * Circular avatar view used in modes 1 and 2; title_img is used only in mode 10.
         */
        private CircleImageView title_img_cal;
        private TextView name_tv;
        private TextView savle_tv;
        private TextView savle_msg_tv;

        public UerlyFacilitatorViewHolder(View itemView) {
            super(itemView);
            uerltFac_ll = itemView.findViewById(R.id.uerltFac_ll);
            title_img = itemView.findViewById(R.id.title_img);
            title_img_cal = itemView.findViewById(R.id.title_img_cal);
            name_tv = itemView.findViewById(R.id.name_tv);
            savle_tv = itemView.findViewById(R.id.savle_tv);
            savle_msg_tv = itemView.findViewById(R.id.savle_msg_tv);
        }
    }
}
