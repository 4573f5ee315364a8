/*
 * Binds the item rows of the list in PlatPypActivity. Each row shows the item's name, its logo, up
 * to two avatar images, and a formatted price with the sold count, and tapping the row opens
 * GoodDetailsActivity for that item. The backing list is held by reference and swapped with
 * setData; the caller then calls notifyDataSetChanged, as PlatPypActivity does.
 */
package wd.android.wode.wdbusiness.platform.menu.pyp;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypListInfo;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class PlatPypList1Adapter extends RecyclerView.Adapter<PlatPypList1Adapter.ViewHolder>
{
    private Context mContext;
    /**
     * The list is stored by reference, not copied, so after a notify the rows reflect changes the
     * activity made to its datas list.
     */
    private ArrayList<PlatPypListInfo.Data.Goods.data> datas;

    public PlatPypList1Adapter(Context mContext, ArrayList<PlatPypListInfo.Data.Goods.data> datas)
    {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * This only swaps the reference and does not notify the RecyclerView itself.
     */
    public void setData(ArrayList<PlatPypListInfo.Data.Goods.data> datas)
    {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_ppg_2_, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        final PlatPypListInfo.Data.Goods.data goods = datas.get(position);
        holder.name.setText(goods.getGoods_name());
        Glide.with(mContext).load(goods.getLogo()).into(holder.img);
        // Both avatar slots are cleared first because holders are recycled; without this, a row
        // with fewer avatars would keep images left over from an earlier row.
        Glide.with(mContext).load((String) null).into(holder.head1);
        Glide.with(mContext).load((String) null).into(holder.head2);
        if (goods.getAvatar()!=null)
        {
            // Only lists of exactly one or two entries are shown. An empty list, or one with three
            // or more entries, leaves both slots cleared.
            if (goods.getAvatar().size() == 2)
            {
                Glide.with(mContext).load(goods.getAvatar().get(0)).into(holder.head1);
                Glide.with(mContext).load(goods.getAvatar().get(1)).into(holder.head2);
            }
            if (goods.getAvatar().size() == 1)
            {
                Glide.with(mContext).load(goods.getAvatar().get(0)).into(holder.head1);
            }
        }
        // The price goes through priceDecimals and then xiaoshu, is shown in red enlarged text,
        // and is followed by the sold count.
        holder.marketStatus.setText(Html.fromHtml("<font color='red'><big>¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(goods.getTeam_buy_price())) + "</big></font> 已团" + goods.getSold() + "件"));

        holder.parent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The details screen receives the item name, an isp flag set to true, and the item
                // id under goodid.
                mContext.startActivity(new Intent(mContext,GoodDetailsActivity.class).putExtra("name", goods.getGoods_name()).putExtra("isp", true).putExtra("goodid",goods.getGoods_id()));
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView img;
        private TextView name;
        private TextView marketStatus;
        private CircleImageView head1;
        private CircleImageView head2;
        private RelativeLayout parent;

        public ViewHolder(View itemView)
        {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            marketStatus = (TextView) itemView.findViewById(R.id.market_status);
            head1 = (CircleImageView) itemView.findViewById(R.id.head1);
            head2 = (CircleImageView) itemView.findViewById(R.id.head2);
            parent = (RelativeLayout) itemView.findViewById(R.id.parent);
            // Applies AutoUtils layout scaling to the inflated row.
            AutoUtils.auto(itemView);
        }
    }
}
