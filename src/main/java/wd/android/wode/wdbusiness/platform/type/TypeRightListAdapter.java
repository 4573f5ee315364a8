/*
 * Shows one row per goods group, made of the group name above a nested three-column grid of that
 * group's children. On each bind the row's nested RecyclerView gets a fresh grid layout manager
 * and a new TypeRightListListAdapter for the group's child list. Because of this, a recycled row
 * never keeps the previous group's tiles.
 */
package wd.android.wode.wdbusiness.platform.type;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.GoodsReadInfo;

public class TypeRightListAdapter  extends RecyclerView.Adapter<TypeRightListAdapter.ViewHolder>{
    private Context mContext;
    private ArrayList<GoodsReadInfo.Data> datas;


    /**
     * Keeps the caller's list by reference; there is no setter, so new data arrives by building a
     * new adapter.
     */
    public TypeRightListAdapter(Context mContext,ArrayList<GoodsReadInfo.Data> datas){
        this.mContext=mContext;
        this.datas=datas;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_righttype2_list,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsReadInfo.Data data = datas.get(position);
        holder.name.setText(data.getName());
        RecyclerView recycler = holder.recycler;
        // The focus settings are reapplied on every bind, before the layout manager and adapter
        // are attached.
        recycler.setFocusableInTouchMode(false);
        recycler.requestFocus();
        // Three columns, vertical, not reversed: seven children fill rows of 3, 3 and 1.
        recycler.setLayoutManager(new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false));
        // The nested adapter also receives the nested RecyclerView itself along with the group's
        // children.
        TypeRightListListAdapter typeRightListListAdapter = new TypeRightListListAdapter(mContext,recycler,data.getChild());
        recycler.setAdapter(typeRightListListAdapter);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private RecyclerView recycler;
        public ViewHolder(View itemView) {
            super(itemView);
            name=(TextView)itemView.findViewById(R.id.name);
            recycler=(RecyclerView) itemView.findViewById(R.id.recycler);

            AutoUtils.auto(itemView);
        }
    }
}
