/*
 * Binds a list of logistics entries to rows built in code rather than from a layout file. Each row
 * is a vertical LinearLayout holding a status line and a smaller time line, filled per position
 * from the list, which is held by reference.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.platform.menu.message.bean.MessageLogistBean;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * The entries of one logistics message group: status and carrier, then the time; unread entries
 * in red.
 */
public class OrderLogisticsAdapter extends RecyclerView.Adapter<OrderLogisticsAdapter.ViewHolder> {
    private BaseFragment mFragment;
    private Context mContext;
    private List<MessageLogistBean.DataBeanX.DataBean> mData;

    public OrderLogisticsAdapter(BaseFragment fragment, Context context, List<MessageLogistBean.DataBeanX.DataBean> data) {
        this.mFragment = fragment;
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Padding is given in dp and turned into pixels with the screen density. With density 3.0,
        // pad is 30 px, giving 30 px left and right and 15 px top and bottom.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (10 * density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        // MATCH_PARENT width makes each row span the list. The holder's two TextViews are attached
        // after the holder is built, because its constructor only takes the row.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(row);
        holder.status = new TextView(mContext);
        holder.status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.addView(holder.status);
        holder.time = new TextView(mContext);
        holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        holder.time.setTextColor(0xFF999999);
        row.addView(holder.time);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageLogistBean.DataBeanX.DataBean data = mData.get(position);
        // The status is order_status, two spaces, then shipping_name. Entries whose is_read is 0
        // get the first colour, and all others get the second.
        holder.status.setText(data.getOrder_status() + "  " + data.getShipping_name());
        holder.status.setTextColor(data.getIs_read() == 0 ? 0xFFF3303A : 0xFF333333);
        holder.time.setText(DateUtils.stampToDateSecond(String.valueOf(data.getCreate_time())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. The list is not copied, so after changing it the caller
        // must call a notify method for the rows to update.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView status;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
