/*
 * Shows a list of strings, one per row, in the item_packet_explain layout.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;

public class ExplainAdapter extends RecyclerView.Adapter<ExplainAdapter.ExplainViewHolder> {
    private List<String> explain;
    private Context mContext;

    public ExplainAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the adapter.
     */
    public void setExplain(List<String> explain) {
        this.explain = explain;
    }

    @NonNull
    @Override
    public ExplainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_packet_explain, parent, false);
        return new ExplainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExplainViewHolder holder, int position) {
        // Binding only sets text, because each row is a single TextView.
        holder.explain_tv.setText(explain.get(position));
    }

    @Override
    public int getItemCount() {
        // Shows no rows while the list is null.
        return explain == null ? 0 : explain.size();
    }

    /**
     * Holds the single explanation TextView.
     */
    class ExplainViewHolder extends RecyclerView.ViewHolder {
        private TextView explain_tv;

        public ExplainViewHolder(View itemView) {
            super(itemView);
            explain_tv = itemView.findViewById(R.id.explain_tv);
        }
    }
}
