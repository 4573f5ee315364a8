/*
 * Lists port types by name. When one is tapped, the adapter hands that entry's name, type and
 * count to a callback. The list is given to the constructor and read by position on each bind and
 * click, so it must be non-null and stay in place.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.bean.PortAccreditBean;

public class PortTypeAdapter extends RecyclerView.Adapter<PortTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<PortAccreditBean.DataBean.DataArrBean> data;
    /**
     * Receiver of taps. It must be set by the time a row is tapped.
     */
    private CallBack callBack;

    public PortTypeAdapter(Context context, CallBack callBack, List<PortAccreditBean.DataBean.DataArrBean> data) {
        mContext = context;
        this.callBack = callBack;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mTvPortType.setText(data.get(position).getName());
        // The click reads the entry at the bound position when tapped, not when bound.
        holder.mTvPortType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.itemOnclick(data.get(position).getName(), data.get(position).getType(), data.get(position).getNum());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvPortType;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvPortType = (TextView) itemView.findViewById(R.id.tv_port_type);
        }
    }

    public interface CallBack {
        void itemOnclick(String name, int type, int num);
    }

    /**
     * Replaces the callback only with a non-null one, so a null argument keeps the current
     * callback.
     */
    public void CallBack(CallBack callBack) {
        if (callBack != null) {
            this.callBack = callBack;
        }
    }
}
