/*
 * Generic adapter that inflates the same layout for every row and hands each bean, with its holder
 * and position, to onBindData. setData and removeItem both redraw the whole list.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter of one row layout over a list of beans; subclasses fill each row in onBindData.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    /**
     * The list passed in is stored as given, not copied, so removeItem also removes from the
     * caller's list.
     */
    protected List<T> mData;
    private int mLayoutId;

    public BaseRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mData = data;
        mLayoutId = layoutId;
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // A null list, a negative position or a position past the end is ignored without any
        // error.
        if (mData != null && position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so this is not reached when mData is null.
        onBindData(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    protected abstract void onBindData(RecyclerViewHolder holder, T bean, int position);
}
