/*
 * Displays a list of strings in a RecyclerView, one inflated item_text row per string. The list
 * arrives later through setChopperBeans, which refreshes every row; until then getItemCount
 * reports zero and no row is bound.
 */
package wd.android.wode.wdbusiness.platform.sellers.qrcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;

public class ShareTextAdapter extends RecyclerView.Adapter<ShareTextAdapter.ViewHodle> {

    private List<String> chopperBeans;
    private Context mContext;

    public ShareTextAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list appear only after another
     * notifyDataSetChanged.
     */
    public void setChopperBeans(List<String> chopperBeans) {
        this.chopperBeans = chopperBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setChopperBeans call, so the count falls back to zero
        // instead of throwing.
        return chopperBeans == null ? 0 : chopperBeans.size();
    }

    @NonNull
    @Override
    public ShareTextAdapter.ViewHodle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, but with attachToRoot false because
        // the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false);
        return new ShareTextAdapter.ViewHodle(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHodle holder, int position) {
        // A string containing "0" is shown as chars 0-1, char 2, then the rest, space-separated,
        // e.g. "1a0bcd" → "1a 0 bcd". Strings without "0", or shorter than 3 characters, are shown
        // unchanged.
        if (chopperBeans.get(position).indexOf("0") != -1 && chopperBeans.get(position).length() >= 3) {
            holder.mTvMessage.setText(chopperBeans.get(position).substring(0, 2) + " " + chopperBeans.get(position).substring(2, 3) + " " + chopperBeans.get(position).substring(3  ));
        } else {
            holder.mTvMessage.setText( chopperBeans.get(position) );
        }
    }

    class ViewHodle extends RecyclerView.ViewHolder {

        private TextView mTvMessage;

        public ViewHodle(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row skips findViewById.
            mTvMessage = itemView.findViewById(R.id.tv_message);
        }
    }
}
