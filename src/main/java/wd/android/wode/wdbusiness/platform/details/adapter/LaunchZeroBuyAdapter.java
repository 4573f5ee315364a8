/*
 * Supplies RecyclerView rows inflated from the zero-price purchase item layout. Each holder's
 * avatar, nickname, remaining count, remaining price and action views are bound by ButterKnife
 * when the holder is created.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class LaunchZeroBuyAdapter extends RecyclerView.Adapter<LaunchZeroBuyAdapter.LaunchZeroBuyViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;

    public LaunchZeroBuyAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public LaunchZeroBuyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_launch_zero_buy, parent, false);
        return new LaunchZeroBuyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LaunchZeroBuyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is a fixed six and does not depend on any data.
        return 6;
    }

    class LaunchZeroBuyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.head_cv)
        CircleImageView mHeadCv;
        @Bind(R.id.nick_tv)
        TextView mNickTv;
        @Bind(R.id.residue_num_tv)
        TextView mResidueNumTv;
        @Bind(R.id.residue_price_tv)
        TextView mResiduePriceTv;
        @Bind(R.id.dismantl_rob_tv)
        TextView mDismantlRobTv;


        public LaunchZeroBuyViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView when each holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
