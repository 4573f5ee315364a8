/*
 * Lists price options, one row per PriceBean, showing its name, its port count and its price split
 * into integer and decimal parts. Row clicks go back to the caller through onItemClickLisener as
 * the row position.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.bean.FacilitatorUploadBean;

public class FacilitatorUploadAdapter extends RecyclerView.Adapter<FacilitatorUploadAdapter.ViewHolder> {
    private List<FacilitatorUploadBean.DataBean.PriceBean> data;
    private Context mContext;
    private onItemClickLisener mOnItemClickLisener;

    public FacilitatorUploadAdapter(Context context, List<FacilitatorUploadBean.DataBean.PriceBean> data, onItemClickLisener onItemClickLisener) {
        mContext = context;
        this.data = data;
        mOnItemClickLisener = onItemClickLisener;
    }

    @NonNull
    @Override
    public FacilitatorUploadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_facilitator, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FacilitatorUploadAdapter.ViewHolder holder, final int position) {

        holder.mTvLevel.setText(data.get(position).getName());
        holder.mTvPortNum.setText(data.get(position).getPort() + "个端口");
        // The formatted price is split at its first dot. If xiaoshu returned "1999.00", the
        // integer view would get "1999" and the decimal view ".00", dot included. The string must
        // contain a dot, since indexOf returns -1 otherwise and substring(0, -1) throws.
        String xiaoshu = PriceHandleTools.xiaoshu(data.get(position).getPrice());
        int i = xiaoshu.indexOf(".");
        String number = xiaoshu.substring(0, i);
        holder.mTvMoneyInteger.setText(number);
        holder.mTvMoneyDecimals.setText(xiaoshu.substring(i, xiaoshu.length()));
        holder.mLlMessage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Forwards the position captured at bind time; the listener passed to the
                // constructor must be non-null.
                mOnItemClickLisener.onItemClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvLevel;
        private TextView mTvMoneyInteger;
        private TextView mTvMoneyDecimals;
        private TextView mTvPortNum;
        private LinearLayout mLlMessage;


        public ViewHolder(View itemView) {
            super(itemView);
            mTvLevel = (TextView) itemView.findViewById(R.id.tv_level);
            mTvMoneyInteger = (TextView) itemView.findViewById(R.id.tv_money_integer);
            mTvMoneyDecimals = (TextView) itemView.findViewById(R.id.tv_money_decimals);
            mTvPortNum = (TextView) itemView.findViewById(R.id.tv_port_num);
            mLlMessage = (LinearLayout) itemView.findViewById(R.id.ll_message);
        }
    }

    /**
     * Callback the owner implements to receive the clicked row's position in the price list.
     */
    public interface onItemClickLisener {
        void onItemClick(int position);
    }
}
