/*
 * Shows financial records in a RecyclerView, one row per element of the list it holds. Rows are
 * inflated from item_financia_details, and ViewHold finds each row's views once and scales them
 * with AutoUtils. onBindViewHolder writes the order number and member id, formats the paid and
 * actual amounts through PriceHandleTools, and formats the pay time through DateUtils. setData
 * only swaps the list reference and does not notify the adapter, so the caller triggers the
 * redraw.
 */
package wd.android.wode.wdbusiness.platform.pensonal.manager.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.ManagerFinancialInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class FinanciaDetailsListAdapter extends RecyclerView.Adapter<FinanciaDetailsListAdapter.ViewHold> {
    private Context mContext;

    public FinanciaDetailsListAdapter(Context mContext, ArrayList<ManagerFinancialInfo.data.Data> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * datas is read on every count and bind, so it must be set before the RecyclerView asks for
     * items.
     */
    private ArrayList<ManagerFinancialInfo.data.Data> datas;
    public void setData(ArrayList<ManagerFinancialInfo.data.Data> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financia_details, parent, false);
        return new ViewHold(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        ManagerFinancialInfo.data.Data data = datas.get(position);
        holder.num.setText("订单编号：" + data.getOrder_sn());
        holder.user_id.setText("用户ID：" + data.getMember_id());
        // The paid amount passes through priceDecimals and then xiaoshu before the currency prefix
        // is added. The income text below uses the same chain on actual_price, with a plus sign in
        // front.
        holder.cost.setText("消费金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPay_price())));
        holder.money.setText("+¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getActual_price())));
        // The pay time goes through DateUtils.stampToDateSecond to become display text.
        holder.cost_time.setText(DateUtils.stampToDateSecond(data.getPay_time()));
    }

    @Override
    public int getItemCount() {
        // The item count is the size of the current list.
        return datas.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView num, user_id, cost, cost_time, money;

        public ViewHold(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.num);
            user_id = itemView.findViewById(R.id.user_id);
            cost = itemView.findViewById(R.id.cost);
            cost_time = itemView.findViewById(R.id.cost_time);
            money = itemView.findViewById(R.id.money);
            // AutoUtils scales the row once, when the holder is created, not on every bind.
            AutoUtils.auto(itemView);
        }
    }
}
