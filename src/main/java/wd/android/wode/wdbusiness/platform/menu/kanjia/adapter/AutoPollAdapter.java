/*
 * Feeds an endlessly scrolling ticker from one GetRollBean. getItemCount reports
 * Integer.MAX_VALUE, and each position wraps onto the data list by modulo, so the same messages
 * repeat in order. Each row is the entry's mobile followed by its describe template. Marker
 * characters in the template are replaced by red HTML price text, chosen by the entry's type.
 * Prices are formatted with PriceHandleTools.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.GetRollBean;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {

    private final Context mContext;

    /**
     * Its data list must be non-empty, because an empty list makes the modulo in onBindViewHolder
     * divide by zero.
     */
    GetRollBean rollBean;

    public AutoPollAdapter(Context context, GetRollBean rollBean) {
        this.mContext = context;
        this.rollBean = rollBean;
    }

    @NonNull
    @Override
    public AutoPollAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_poll,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoPollAdapter.ViewHolder holder, int position) {
        // Wraps the position onto the data. For example, with 5 entries, position 12 shows entry
        // 2.
        GetRollBean.DataBean dataBean = rollBean.getData().get(position %
                rollBean.getData().size());
        // Clearing first keeps a recycled row from showing the previous message when the template
        // lacks its marker or the type is not 0, 1 or 2.
        holder.mTvMessage.setText("");

        // For type 2, the first "$" is replaced by the red knife_price. For example, "a$b" becomes
        // mobile + "a" + red price + "b".
        if (dataBean.getType() == 2) {
            //在 $ 处插入红色的砍价金额
            if (dataBean.getDescribe().indexOf("$") != -1) {
                int start = dataBean.getDescribe().indexOf("$");
                holder.mTvMessage.setText(Html.fromHtml(dataBean.getMobile() +
                        dataBean.getDescribe().substring(0, start) +
                        "<font color = 'red'>" +
                        PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(dataBean.getKnife_price())) +
                        "</font>" +
                        dataBean.getDescribe().substring(start + 1, dataBean.getDescribe().length())));
            }

        } else if (dataBean.getType() == 1) {
            //¥ 之前的部分标红
            if (dataBean.getDescribe().indexOf("¥") != -1) {
                // For type 1, the text before the first "¥" is shown in red and the "¥" itself is
                // dropped.
                int start = dataBean.getDescribe().indexOf("¥");
                holder.mTvMessage.setText(Html.fromHtml(dataBean.getMobile() +
                        "<font color = 'red'>" + dataBean.getDescribe().substring(0, start) + "</font>" +
                        dataBean.getDescribe().substring(start + 1, dataBean.getDescribe().length())));
            }
        } else if (dataBean.getType() == 0) {
            //在 ? 和 / 处分别插入红色的价格和砍后价格
            if (dataBean.getDescribe().indexOf("?") != -1) {
                // For type 0, the first "?" is replaced by the red price and the first "/" by the
                // red bargaining_price. The template must contain "/" after "?", or the substrings
                // throw.
                int start = dataBean.getDescribe().indexOf("?");
                int index = dataBean.getDescribe().indexOf("/");
                holder.mTvMessage.setText(Html.fromHtml(dataBean.getMobile() +
                        dataBean.getDescribe().substring(0, start) +
                        "<font color = 'red'>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(dataBean.getPrice())) + "</font>" +
                        dataBean.getDescribe().substring(start + 1, index) +
                        "<font color = 'red'>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(dataBean.getBargaining_price())) + "</font>" +
                        dataBean.getDescribe().substring(index + 1, dataBean.getDescribe().length())));
                // Logs the three plain text segments around the markers.
                Log.d("cnmcnm", dataBean.getDescribe().substring(0, start) + "  " +
                        dataBean.getDescribe().substring(start + 1, index) + "  " +
                        dataBean.getDescribe().substring(index + 1, dataBean.getDescribe().length()));
            }
        }
    }

    @Override
    public int getItemCount() {

        // A very large count makes the list appear endless; real items come from the modulo in
        // onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvMessage;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvMessage = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }
}
