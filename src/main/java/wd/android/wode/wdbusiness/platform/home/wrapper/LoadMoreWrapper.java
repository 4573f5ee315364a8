/*
 * Delegates every row to the wrapped adapter except one footer placed after its last item. The
 * wrapped adapter's change notifications are re-issued from this adapter so the list stays in
 * step. setLoadState swaps the footer's text and padding by rebinding the footer position.
 */
package wd.android.wode.wdbusiness.platform.home.wrapper;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps a list adapter and adds one footer row that shows the load state: LOADING (1) "正在加载...",
 * LOADING_COMPLETE (2) nothing. Changes of the wrapped adapter's data are passed on.
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int LOADING = 1;
    private static final int LOADING_COMPLETE = 2;
    /**
     * Any view type from the wrapped adapter equal to this value would be treated as the footer.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;

    private final RecyclerView.Adapter mAdapter;
    private int mLoadState = LOADING_COMPLETE;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Wrapped positions equal wrapper positions because the footer comes last, so range events
        // are forwarded with unchanged numbers.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            // A move is turned into a full refresh instead of a forwarded move.
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setLoadState(int loadState) {
        mLoadState = loadState;
        // getItemCount() - 1 is the footer: with 10 wrapped items it is position 10.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to n-1 go to the wrapped adapter; position n, one past its last item, is the
        // footer.
        return position == mAdapter.getItemCount() ? TYPE_FOOTER : mAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            footer.setTextColor(0xFF999999);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FootViewHolder(footer);
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            TextView footer = (TextView) holder.itemView;
            // 12 dp in pixels: at density 2.0 this is 24.
            int pad = (int) (12 * footer.getResources().getDisplayMetrics().density);
            if (mLoadState == LOADING) {
                footer.setText("正在加载...");
                footer.setPadding(0, pad, 0, pad);
            } else {
                footer.setText("");
                footer.setPadding(0, 0, 0, 0);
            }
        } else {
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The footer row is counted even when the wrapped adapter is empty, so position 0 is then
        // the footer.
        return mAdapter.getItemCount() + 1;
    }

    private static class FootViewHolder extends RecyclerView.ViewHolder {
        FootViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
