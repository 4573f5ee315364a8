/*
 * Shows exactly two rows: row 0 displays the category logo, and row 1 holds a nested single-column
 * list of goods groups built by TypeRightListAdapter. getItemViewType maps position 0 to TYPE_1
 * and every other position to TYPE_2, and onCreateViewHolder inflates the layout that matches each
 * type. onBindViewHolder relies on that same mapping when it casts each holder. setData swaps the
 * groups and notifies, which rebinds row 1 with a fresh nested adapter; the logo stays as set in
 * the constructor.
 */
package wd.android.wode.wdbusiness.platform.type;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.GoodsReadInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.TypeNameInfo;

public class TypeRightRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Two distinct view-type ids; RecyclerView only compares them with each other.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;
    private Context mContext;
    private ArrayList<GoodsReadInfo.Data> datas;
    private TypeNameInfo.Data logo;


    public TypeRightRecyAdapter(Context mContext,TypeNameInfo.Data logo,  ArrayList<GoodsReadInfo.Data> data) {
        this.mContext = mContext;
        this.datas = data;
        this.logo=logo;


    }
    /**
     * Replaces the groups and redraws both rows; row 1 then builds a new nested adapter around the
     * new list.
     */
    public void setData(ArrayList<GoodsReadInfo.Data>datas){
        this.datas=datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_1:
                holder = new ViewHold1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_righttype1, parent, false));
                break;
            case TYPE_2:
                holder = new ViewHold2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_righttype2, parent, false));
                break;

            // getItemViewType returns only TYPE_1 or TYPE_2, so this adapter's own types never
            // reach this branch.
            default:
                Log.d("error", "viewholder is null");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 shows the category logo, position 1 the sub-category list
        if (position == 0) {
            // Position 0 is always given TYPE_1, so its holder is a ViewHold1; every other
            // position is given TYPE_2 and gets a ViewHold2.
            ViewHold1 viewHold1 = (ViewHold1) holder;
            Glide.with(mContext).load(logo.getLogo()).into(viewHold1.img);
        }else {
            RecyclerView recycler = ((ViewHold2) holder).recycler;
            recycler.setFocusableInTouchMode(false);
            recycler.requestFocus();
            // A grid with one column lays the groups out as a plain vertical list.
            recycler.setLayoutManager(new GridLayoutManager(mContext,1,GridLayoutManager.VERTICAL,false));
            // Builds a new nested adapter on each bind from the current groups, so data passed to
            // setData shows up on the next bind.
            TypeRightListAdapter typeRightListAdapter = new TypeRightListAdapter(mContext,datas);
            recycler.setAdapter(typeRightListAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows whatever the data holds; with no groups, row 1 still appears with an
        // empty nested list.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_1 : TYPE_2;
    }

    public class ViewHold1 extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHold1(View itemView) {
            super(itemView);
            img=(ImageView) itemView.findViewById(R.id.img);

            AutoUtils.auto(itemView);
        }
    }
    public class ViewHold2 extends RecyclerView.ViewHolder {
        RecyclerView recycler;

        public ViewHold2(View itemView) {
            super(itemView);
            recycler=(RecyclerView)itemView.findViewById(R.id.recycler);

            AutoUtils.auto(itemView);
        }
    }
}
