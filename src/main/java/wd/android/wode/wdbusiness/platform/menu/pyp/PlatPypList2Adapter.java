package wd.android.wode.wdbusiness.platform.menu.pyp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid of the third row of PlatPypListAdapter. Its caller hands it no goods, so it has no cells.
 */
public class PlatPypList2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context mContext;

    public PlatPypList2Adapter(Context mContext)
    {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new RecyclerView.ViewHolder(new View(mContext))
        {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
    }

    @Override
    public int getItemCount()
    {
        return 0;
    }
}
