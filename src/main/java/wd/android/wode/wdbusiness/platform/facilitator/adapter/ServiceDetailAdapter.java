/*
 * Shows service sections, each a title over a two-column grid of that section's entries. On every
 * bind, the row's nested RecyclerView gets a new GridLayoutManager and a new
 * ServiceArrDetalAdapter filled with that section's entries. The nested rows are therefore rebuilt
 * whenever an outer row is bound again. The outer list comes from setData.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.bean.ServiceDetailBean;

public class ServiceDetailAdapter extends RecyclerView.Adapter<ServiceDetailAdapter.ServiceDetailHolder> {

    /**
     * Sections to show. This is null until setData is called, which gives zero rows.
     */
    List<ServiceDetailBean.DataBean.ArrBeanX> mArrList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Passed unchanged into every inner adapter.
     */
    private int tag;

    public ServiceDetailAdapter(Context context, int tag) {
        mContext = context;
        this.tag = tag;
        mInflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    /**
     * Stores the reference without refreshing, so the caller must notify the list.
     */
    public void setData(List<ServiceDetailBean.DataBean.ArrBeanX> arrList) {
        this.mArrList = arrList;
    }

    @NonNull
    @Override
    public ServiceDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_service, parent, false);
        return new ServiceDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceDetailHolder holder, int position) {
        //标题
        holder.name_tv.setText(mArrList.get(position).getTitle());

        //列表样式
        int spanCount = 2;
        // Two columns per section.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        holder.service_rv.setLayoutManager(gridLayoutManager);

        // Each row gets its own inner adapter, given its data before it is attached.
        ServiceArrDetalAdapter arrAdapter = new ServiceArrDetalAdapter(mContext, tag);
        arrAdapter.setData(mArrList.get(position).getArr());
        holder.service_rv.setAdapter(arrAdapter);
        // Logs each section's entries as JSON with fastjson on every bind.
        Log.d("arrBean", JSON.toJSONString(mArrList.get(position).getArr()));
    }

    @Override
    public int getItemCount() {
        return mArrList == null ? 0 : mArrList.size();
    }

    public class ServiceDetailHolder extends RecyclerView.ViewHolder {
        //平台服务数据整体样式
        private TextView name_tv;
        private RecyclerView service_rv;

        public ServiceDetailHolder(View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            service_rv = (RecyclerView) itemView.findViewById(R.id.service_rv);
        }
    }
}
