/*
 * Shows a fixed sequence of four rows, each with its own layout. getItemViewType maps positions 0
 * to 3 onto TYPE_1 through TYPE_4, and onCreateViewHolder inflates item_plat_lingquan_1 through
 * item_plat_lingquan_4 for those types, each into its own holder class. The holders keep only the
 * inflated view, and the row count is fixed at four.
 */
package wd.android.wode.wdbusiness.platform.menu.lingquan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.wode.wdbusiness.R;

/**
 * 领券列表
 */
public class PlatLingquanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;


    public PlatLingquanListAdapter(Context context) {
        mContext = context;

    }

    //用于返回不同的item类型
    public static final int TYPE_1 = 0xFF01;
    /**
     * These constants run from 0xFF01 to 0xFF04 in order. Each must stay distinct so that the
     * switch in onCreateViewHolder picks exactly one layout per type.
     */
    public static final int TYPE_2 = 0xFF02;
    public static final int TYPE_3 = 0xFF03;
    public static final int TYPE_4 = 0xFF04;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_1:
                viewHolder = new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_lingquan_1, parent, false));
                break;
            case TYPE_2:
                viewHolder = new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_lingquan_2, parent, false));
                break;
            case TYPE_3:
                viewHolder = new ViewHolder3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_lingquan_3, parent, false));
                break;
            case TYPE_4:
                viewHolder = new ViewHolder4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_lingquan_4, parent, false));
                break;
            // Never reached through this adapter's own getItemViewType, which yields only TYPE_1
            // to TYPE_4. Any other type would fall through to here and return a null holder.
            default:
                Log.d("error", "viewholder is null");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    private class ViewHolder1 extends RecyclerView.ViewHolder {
        public ViewHolder1(View itemView) {
            super(itemView);
        }
    }

    private class ViewHolder2 extends RecyclerView.ViewHolder {
        public ViewHolder2(View itemView) {
            super(itemView);
        }
    }

    private class ViewHolder3 extends RecyclerView.ViewHolder {
        public ViewHolder3(View itemView) {
            super(itemView);
        }
    }

    private class ViewHolder4 extends RecyclerView.ViewHolder {
        public ViewHolder4(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Four rows, matching the four positions that getItemViewType distinguishes.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = TYPE_1;
        } else if (position == 1) {
            type = TYPE_2;
        } else if (position == 2) {
            type = TYPE_3;
        } else {
            // The else branch takes position 3 and anything above it. With getItemCount fixed at
            // 4, that is only position 3.
            type = TYPE_4;
        }
        return type;
    }


}
