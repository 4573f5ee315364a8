/*
 * Fills the inner grid of one service section, where each entry shows a name and an amount string.
 * Amounts containing a yuan sign are parsed and reformatted with PriceHandleTools, and all others
 * are shown as given. ServiceDetailAdapter creates one of these adapters per section row.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.bean.ServiceDetailBean;

public class ServiceArrDetalAdapter extends RecyclerView.Adapter<ServiceArrDetalAdapter.ServiceArrDetailHolder> {
    private Context mContext;
    private List<ServiceDetailBean.DataBean.ArrBeanX.ArrBean> arrBean;
    private int TAG;

    public ServiceArrDetalAdapter(Context context, int tag) {
        mContext = context;
        TAG = tag;
    }

    /**
     * No refresh is triggered, so the data must be set before the adapter is attached.
     */
    public void setData(List<ServiceDetailBean.DataBean.ArrBeanX.ArrBean> arrBean) {
        this.arrBean = arrBean;
    }


    @NonNull
    @Override
    public ServiceArrDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arr_detail, parent, false);
        return new ServiceArrDetalAdapter.ServiceArrDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceArrDetailHolder holder, int position) {
        holder.port_name_tv.setText(arrBean.get(position).getName());
        // "¥12.5" loses its sign to become "12.5", parses to 12.5, and is shown as "¥" plus
        // formatDecimal(12.5). After stripping, the rest must parse as a double. Whole amounts
        // such as "¥12" are reformatted too.
        if (arrBean.get(position).getNum().indexOf("¥") != -1) {
            String arrNumNew = arrBean.get(position).getNum().replace("¥", "");
            Double priceDouble = Double.valueOf(arrNumNew);
            Log.d("priceDouble", String.format("%.2f", priceDouble) + "");
            holder.port_num_tv.setText("¥"+PriceHandleTools.formatDecimal(priceDouble));
        }else{
            holder.port_num_tv.setText(arrBean.get(position).getNum());
        }
    }

    @Override
    public int getItemCount() {
        // Null until setData is called, which gives zero rows.
        return arrBean == null ? 0 : arrBean.size();
    }

    public class ServiceArrDetailHolder extends RecyclerView.ViewHolder {
        //平台服务数据整体样式
        private TextView port_name_tv;
        private TextView port_num_tv;

        public ServiceArrDetailHolder(View itemView) {
            super(itemView);
            port_name_tv = (TextView) itemView.findViewById(R.id.port_name_tv);
            port_num_tv = (TextView) itemView.findViewById(R.id.port_num_tv);
        }
    }
}
