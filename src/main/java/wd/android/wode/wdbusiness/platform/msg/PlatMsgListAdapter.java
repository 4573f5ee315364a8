/*
 * Builds each row in code instead of from a layout. onCreateViewHolder makes a vertical
 * LinearLayout and adds three TextViews through newText, and onBindViewHolder fills them from the
 * entry at the row's position. The list passed to the constructor is kept as is, and a null list
 * shows no rows.
 */
package wd.android.wode.wdbusiness.platform.msg;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.request.gysa.bean.PlatMsgListInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * Rows of a message list: title, content and the time it was sent.
 */
public class PlatMsgListAdapter extends RecyclerView.Adapter<PlatMsgListAdapter.ViewHolder> {
    private Activity mActivity;
    private List<PlatMsgListInfo.Data.data> datas;

    public PlatMsgListAdapter(Activity activity, List<PlatMsgListInfo.Data.data> datas) {
        this.mActivity = activity;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = mActivity.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(mActivity);
        row.setOrientation(LinearLayout.VERTICAL);
        // This is 12 dp in pixels: at density 2.0 the padding is 24 px on every side. The cast
        // drops any fraction, so at density 1.33 the value 15.96 becomes 15.
        int pad = (int) (12 * density);
        row.setPadding(pad, pad, pad, pad);
        // Full width and wrapped height, so each row spans the list and grows with its text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(row);
        // The order of these calls sets the order of lines in the row. Sizes are in sp and go 15,
        // 13, 12, with the colors going from dark to light gray.
        holder.title = newText(row, 15, 0xFF333333);
        holder.content = newText(row, 13, 0xFF666666);
        holder.time = newText(row, 12, 0xFF999999);
        return holder;
    }

    /**
     * Adds the new TextView to the row before returning it, so the caller only needs to keep the
     * reference.
     */
    private TextView newText(LinearLayout row, int sp, int color) {
        TextView text = new TextView(mActivity);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(color);
        row.addView(text);
        return text;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlatMsgListInfo.Data.data data = datas.get(position);
        holder.title.setText(data.getTitle());
        holder.content.setText(data.getContent());
        // create_time is turned into display text by DateUtils.stampToDateSecond, and the format
        // is whatever that method produces.
        holder.time.setText(DateUtils.stampToDateSecond(data.getCreate_time()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing on size().
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
