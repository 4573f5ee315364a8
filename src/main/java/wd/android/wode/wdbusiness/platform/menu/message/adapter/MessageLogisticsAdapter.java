/*
 * Lists logistics messages grouped into lists, one row per group, each with a nested list of that
 * group's orders. The header fields (time, unread marker, order status, shipping name) all come
 * from the group's first entry, so every group must be non-empty. Each bind creates a fresh
 * OrderLogisticsAdapter for the inner RecyclerView. It also resubscribes the holder to RxBus
 * String events, so an "uploadItem" post redraws the row.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.bean.MessageLogistBean;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;

public class MessageLogisticsAdapter extends RecyclerView.Adapter<MessageLogisticsAdapter.LogisticsViewHolder> {

    private BaseFragment mFragment;
    private List<List<MessageLogistBean.DataBeanX.DataBean>> mDatazList;
    private OrderLogisticsAdapter mOrderLogisticsAdapter;
    private Context context;

    public MessageLogisticsAdapter(BaseFragment bf, Context con) {
        mFragment = bf;
        context = con;
    }

    /**
     * Keeps the caller's list without notifying the adapter, and logs it as JSON, serialising the
     * whole list on every call.
     */
    public void setData(List<List<MessageLogistBean.DataBeanX.DataBean>> Data) {
        mDatazList = Data;
        Log.d("MessageLogisticsAdapter", JSON.toJSONString(Data));
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the fragment's context, not the context passed to the constructor.
        View view = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.item_message_logistics, parent, false);
        return new LogisticsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsViewHolder holder, final int position) {
        // Shows the full date from stampToDateMM, with no today or yesterday prefix.
        holder.mActiveTimeTv.setText(DateUtils.stampToDateMM(String.valueOf(mDatazList.get(position).get(0).getCreate_time())));
        // is_read 0 means unread, so the marker is shown; any other value hides it.
        if (mDatazList.get(position).get(0).getIs_read() == 0) {
            holder.mNewView.setVisibility(View.VISIBLE);
        } else {
            holder.mNewView.setVisibility(View.GONE);
        }
        holder.mOrderTypeTv.setText(mDatazList.get(position).get(0).getOrder_status());
        holder.mLogisticsNameTv.setText(mDatazList.get(position).get(0).getShipping_name());
        List<MessageLogistBean.DataBeanX.DataBean> dataBeans = mDatazList.get(position);
        // A grid with span 1 and vertical orientation lays the orders out as a single column.
        holder.mOrderRv.setLayoutManager(new GridLayoutManager(holder.mOrderRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
        // A new adapter holding this group's list, replacing any adapter left from an earlier bind
        // of the same holder.
        OrderLogisticsAdapter mOrderLogisticsAdapter = new OrderLogisticsAdapter(mFragment, context, dataBeans);
        holder.mOrderRv.setAdapter(mOrderLogisticsAdapter);
        // Each holder keeps one subscription to String events, replaced on every bind. An
        // "uploadItem" event rebinds the position captured when this bind ran.
        if (holder.mUploadSubscription != null) {
            // Without this, a recycled holder would keep its old subscription, and every rebind
            // would add another listener redrawing an old position.
            holder.mUploadSubscription.unsubscribe();
        }
        holder.mUploadSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        if (str.equals("uploadItem")) {
                            notifyItemChanged(position);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatazList == null ? 0 : mDatazList.size();
    }

    class LogisticsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.active_time_tv)
        TextView mActiveTimeTv;
        @Bind(R.id.new_view)
        TextView mNewView;
        @Bind(R.id.order_type_tv)
        TextView mOrderTypeTv;
        @Bind(R.id.logistics_name_tv)
        TextView mLogisticsNameTv;
        @Bind(R.id.logistics_ll)
        RelativeLayout mLogisticsLl;
        @Bind(R.id.order_rv)
        RecyclerView mOrderRv;
        /**
         * Null until the first bind; afterwards it holds the subscription from the latest bind.
         */
        Subscription mUploadSubscription;

        public LogisticsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
