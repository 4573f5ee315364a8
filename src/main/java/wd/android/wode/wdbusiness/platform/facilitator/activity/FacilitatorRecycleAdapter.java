/*
 * Outer list adapter for the ranking section. Each outer entry of the bean's rank list becomes one
 * row holding its own vertical RecyclerView, filled by a FacilitatorAdapter with that entry's
 * inner list and the whole bean. setData must be called before the adapter is attached, since both
 * binding and counting read the bean.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.adapter.FacilitatorAdapter;
import wd.android.wode.wdbusiness.platform.facilitator.bean.FacilitatorBean;

public class FacilitatorRecycleAdapter extends RecyclerView.Adapter<FacilitatorRecycleAdapter.ViewHolder>{

    private Context mContext;

    public FacilitatorRecycleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Set once through setData; never copied or changed here.
     */
    FacilitatorBean facilitatorBean;

    public void setData(FacilitatorBean facilitatorBean) {
        this.facilitatorBean = facilitatorBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.facilitator_recycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A fresh layout manager and child adapter are set on every bind, so a recycled row always
        // shows the list for its current position.
        holder.mRyOne.setLayoutManager(new LinearLayoutManager(mContext));
        // Position indexes the outer list; with rank [[a,b],[c]] row 0 gets [a,b] and row 1 gets
        // [c].
        List<FacilitatorBean.DataBean.RankBean> rankBeans = facilitatorBean.getData().getRank().get(position);
        holder.mRyOne.setAdapter(new FacilitatorAdapter(mContext, rankBeans, facilitatorBean));
    }

    @Override
    public int getItemCount() {
        // Both branches return the outer list size, so an empty rank list gives zero rows.
        return facilitatorBean.getData().getRank().size() == 0 ? 0 : facilitatorBean.getData().getRank().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView mRyOne;
        RecyclerView mRyTwo;

        public ViewHolder(View itemView) {
            super(itemView);
            mRyOne = (RecyclerView) itemView.findViewById(R.id.ry_facilitator_one);
        }
    }
}
