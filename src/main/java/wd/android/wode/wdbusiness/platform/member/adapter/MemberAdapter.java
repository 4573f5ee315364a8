/*
 * Builds each row in code as a padded TextView with no layout file, and binds the string at that
 * position prefixed with its 1-based number.
 */
package wd.android.wode.wdbusiness.platform.member.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.platform.member.JewelMemberActivity;

/**
 * The jewel member's benefits, one numbered line each.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    private JewelMemberActivity mActivity;
    /**
     * Stored by reference, so edits to the caller's list show up after a notify call.
     */
    private List<String> datas;

    public MemberAdapter(JewelMemberActivity activity, List<String> datas) {
        this.mActivity = activity;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts dp to pixels: at density 3.0, 16 dp gives 48 px of side padding and 6 dp gives
        // 18 px above and below.
        float density = mActivity.getResources().getDisplayMetrics().density;
        TextView line = new TextView(mActivity);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        line.setTextColor(0xFF333333);
        line.setPadding((int) (16 * density), (int) (6 * density), (int) (16 * density), (int) (6 * density));
        line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(line);
    }

    /**
     * Position 0 holding the string "A" shows "1. A".
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText((position + 1) + ". " + datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data exists.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
