/*
 * Displays ranking entries in a RecyclerView, with one row for each element of the list passed to
 * the constructor. Each row inflates ranking_item and fills two text views with the entry's title
 * and text. The list is kept by reference, so the row count follows its current size.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RankingBean;

/**
 * 排行榜
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {

        private Context mContext;

        private RankingBean rankingBean;

        /**
         * Entries to show. This must not be null, because getItemCount calls size() on it
         * directly.
         */
        private List<RankingBean.DataBean.WordArrBean> word_arr;

        public RankingAdapter(Context context, List<RankingBean.DataBean.WordArrBean> word_arr) {
            this.mContext = context;
            this.word_arr = word_arr;
        }

        @Override
        public RankingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_item,
                null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RankingAdapter.ViewHolder holder, final int position) {
            String s = word_arr.get(position).getTitle();
            holder.mTvMessageOne.setText(s);
            // Replaces each literal four-character sequence backslash, r, backslash, n with a real
            // line break. For example, stored text line1\r\nline2 is shown as two lines, line1 and
            // line2.
            holder.mTvMessageTwo.setText(
                word_arr.get(position).getText().replace("\\r\\n", "\n"));
        }

        @Override
        public int getItemCount() {
            return word_arr.size();
        }


        static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvMessageOne;
            public TextView mTvMessageTwo;

            ViewHolder(View view) {
                super(view);
                mTvMessageOne = (TextView) view.findViewById(R.id.tv_message_one);
                mTvMessageTwo = (TextView) view.findViewById(R.id.tv_message_two);
            }
        }
    }
