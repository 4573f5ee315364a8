/*
 * Shows a list of strings, one per row, in the ranking_message_item layout. The list is given to
 * the constructor and read on each bind and count.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RankingBean;

public class JoinRankingMessageAdapter extends RecyclerView.Adapter<JoinRankingMessageAdapter.ViewHolder> {

    private Context mContext;
    private List<String> explainArrBeans;
    private RankingBean rankingBean;
    private String[] string;
    private List<String> strings = new ArrayList<>();
    /**
     * Keeps the list reference passed in, so later changes to it appear after a notify.
     */
    public JoinRankingMessageAdapter(Context mContext, List<String> explainArrBeans) {
        this.mContext = mContext;
        this.explainArrBeans = explainArrBeans;
    }

    @Override
    public JoinRankingMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_message_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JoinRankingMessageAdapter.ViewHolder holder, int position) {
        holder.tv_ranking_message.setText(explainArrBeans.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return explainArrBeans.size();
    }

    /**
     * Static holder that caches the single message TextView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_ranking_message;

        ViewHolder(View view) {
            super(view);
            tv_ranking_message = (TextView) view.findViewById(R.id.tv_ranking_message);
        }
    }
}
