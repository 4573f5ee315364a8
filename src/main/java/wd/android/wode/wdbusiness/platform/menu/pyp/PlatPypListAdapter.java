/*
 * Adapter with three fixed rows. Row 0 uses a slide-show layout, row 1 a layout holding a nested
 * list, and row 2 a layout holding a nested two-column grid filled by PlatPypList2Adapter.
 * getItemViewType maps each position to one of the type constants, onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder casts the holder on the assumption that this mapping
 * holds.
 */
package wd.android.wode.wdbusiness.platform.menu.pyp;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;
import wd.android.wode.wdbusiness.widget.SlideShowView;

public class PlatPypListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * These are distinct values that tell the three row kinds apart. getItemViewType returns them
     * and onCreateViewHolder switches on them.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;
    public static final int TYPE_3 = 0xff03;
    private Context mContext;
    private ArrayList<PlatSyInfo.Data.data> datas;

    public PlatPypListAdapter(Context mContext, ArrayList<PlatSyInfo.Data.data> datas)
    {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;
        switch (viewType)
        {
            case TYPE_1:
                holder = new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_ppg_1, parent, false));
                break;
            case TYPE_2:
                holder = new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_ppg_2, parent, false));
                break;
            case TYPE_3:
                holder = new ViewHolder3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_ppg_3, parent, false));
                break;
            // getItemViewType produces only the three constants, so this adapter does not reach
            // this branch by itself.
            default:
                Log.d("error", "viewholder is null");
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The casts depend on getItemViewType: position 1 is always TYPE_2, so its holder is a
        // ViewHolder2. Beyond the cast, nothing is configured at that position.
        if (position == 1)
        {
            RecyclerView recy = ((ViewHolder2) holder).recycler;
        }
        if (position == 2)
        {
            RecyclerView recy = ((ViewHolder3) holder).recycler;
            // A new layout manager and a new PlatPypList2Adapter are set each time row 2 is bound,
            // for example when it scrolls back into view.
            recy.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
            recy.setAdapter(new PlatPypList2Adapter(mContext));
        }
    }

    @Override
    public int getItemCount()
    {
        // The count is fixed at 3 whatever datas holds, which matches the three positions handled
        // in onBindViewHolder.
        return 3;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position 0 maps to TYPE_1 and position 1 to TYPE_2; any other position, which with a
        // count of 3 can only be 2, maps to TYPE_3.
        return position == 0 ? TYPE_1 : position == 1 ? TYPE_2 : TYPE_3;
    }

    private class ViewHolder1 extends RecyclerView.ViewHolder
    {
        private SlideShowView slideShowView;

        public ViewHolder1(View itemView)
        {
            super(itemView);
            slideShowView = (SlideShowView) itemView.findViewById(R.id.slideShowView);
            AutoUtils.auto(itemView);
        }
    }

    private class ViewHolder2 extends RecyclerView.ViewHolder
    {
        /**
         * Both nested-list holders look up the id recycler inside their own inflated layout.
         */
        private RecyclerView recycler;

        public ViewHolder2(View itemView)
        {
            super(itemView);
            recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
            AutoUtils.auto(itemView);
        }
    }

    private class ViewHolder3 extends RecyclerView.ViewHolder
    {
        private RecyclerView recycler;

        public ViewHolder3(View itemView)
        {
            super(itemView);
            recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
            AutoUtils.auto(itemView);
        }
    }
}
