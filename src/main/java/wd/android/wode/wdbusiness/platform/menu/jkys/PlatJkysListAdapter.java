/*
 * Supplies a fixed list of seven rows, each with its own layout. getItemViewType maps positions 0
 * to 6 onto TYPE_1 through TYPE_7, and onCreateViewHolder switches on that type to inflate the
 * matching item_plat_jkys layout into one of seven holder classes. getItemCount fixes the length
 * at seven. The RecyclerView asks for the view type before it creates a holder, so a row that is
 * added or reordered must be changed in getItemViewType, in onCreateViewHolder and in the count
 * together.
 */
package wd.android.wode.wdbusiness.platform.menu.jkys;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.wode.wdbusiness.R;

public class PlatJkysListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are view type ids. onCreateViewHolder switches on these exact values, so each must
     * stay distinct and must match a case there.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;
    public static final int TYPE_3 = 0xff03;
    public static final int TYPE_4 = 0xff04;
    public static final int TYPE_5 = 0xff05;
    public static final int TYPE_6 = 0xff06;
    public static final int TYPE_7 = 0xff07;

    private Context mContext;


    public PlatJkysListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null when viewType matches none of the seven cases, because the default
        // branch only logs.
        RecyclerView.ViewHolder viewholder = null;
        switch (viewType) {
            case TYPE_1:
                // Inflating with attachToRoot set to false lets the RecyclerView attach the item
                // view itself while it still gets the parent's layout params.
                viewholder = new ViewHolder1(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_plat_jkys_1, parent, false));
                break;
            case TYPE_2:
                viewholder = new ViewHolder2(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_plat_jkys_2, parent, false));
                break;
            case TYPE_3:
                viewholder = new ViewHolder3(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_plat_jkys_3, parent, false));
                break;
            case TYPE_4:
                viewholder = new ViewHolder4(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_plat_jkys_4, parent, false));
                break;
            case TYPE_5:
                viewholder = new ViewHolder5(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_plat_jkys_5, parent, false));
                break;
            case TYPE_6:
                viewholder = new ViewHolder6(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_plat_jkys_6, parent, false));
                break;
            case TYPE_7:
                viewholder = new ViewHolder7(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_plat_jkys_7, parent, false));
                break;
            default:
                Log.d("error", "viewholder is null");
                break;
        }
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at seven, one row per view type, so positions run from 0 to 6.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // The chained ternaries map position n to TYPE_(n+1). For example, position 3 gives
        // TYPE_4, and any position above 5 falls through to TYPE_7.
        return position == 0 ? TYPE_1 :
                position == 1 ? TYPE_2 :
                        position == 2 ? TYPE_3 :
                                position == 3 ? TYPE_4 :
                                        position == 4 ? TYPE_5 :
                                                position == 5 ? TYPE_6 : TYPE_7;
    }

    /**
     * Holder for TYPE_1 rows. Like the other six holders, it keeps no child views, only the item
     * view that the superclass stores.
     */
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

    private class ViewHolder5 extends RecyclerView.ViewHolder {

        public ViewHolder5(View itemView) {
            super(itemView);
        }

    }

    private class ViewHolder6 extends RecyclerView.ViewHolder {

        public ViewHolder6(View itemView) {
            super(itemView);
        }

    }

    private class ViewHolder7 extends RecyclerView.ViewHolder {

        public ViewHolder7(View itemView) {
            super(itemView);
        }

    }
}
