/*
 * Fills a RecyclerView by inflating item_alread_rob_list rows into AlreadyRonRedViewHolder, whose
 * constructor binds the row's four views through ButterKnife. getItemCount returns a fixed 6 and
 * onBindViewHolder sets no data. The list therefore shows six rows holding only what the layout
 * itself defines.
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

public class AlreadyRonRedAdapter extends RecyclerView.Adapter<AlreadyRonRedAdapter.AlreadyRonRedViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;

    public AlreadyRonRedAdapter(Context context){
        this.mContext = context;
        // The inflater is built once from the constructor's context and reused for every row
        // created.
        mInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public AlreadyRonRedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's size params resolve against it.
        View view = mInflater.inflate(R.layout.item_alread_rob_list,parent,false);
        AlreadyRonRedViewHolder holder = new AlreadyRonRedViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AlreadyRonRedViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 6;
    }

    class AlreadyRonRedViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.head_cv)
        CircleImageView mHeadCv;
        @Bind(R.id.nick_tv)
        TextView mNickTv;
        @Bind(R.id.rob_num_tv)
        TextView mRobNumTv;
        @Bind(R.id.rob_price_tv)
        TextView mRobPriceTv;
        public AlreadyRonRedViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the lookups happen once per holder and are reused
            // whenever the holder is recycled.
            ButterKnife.bind(this,itemView);
        }
    }
}
