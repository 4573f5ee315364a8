/*
 * Binds a list of zero-price bargain goods to RecyclerView rows, showing image, title, price and
 * sponsor and stock counts, and turns taps into callbacks. onCreateViewHolder inflates one row
 * layout, the ViewHolder caches its views plus the go button's original text, and onBindViewHolder
 * fills them from datas at each position. The go button's state is recomputed on every bind
 * because recycled holders keep whatever the previous item set. Taps on the go button go to
 * mMemberEventListener and taps on the whole row go to mToGoodsDetailListener, so both must be set
 * before rows are tapped.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.content.Context;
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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanjiaListInfo;

public class PlatKanjiaCommonGoodsAdapter extends RecyclerView.Adapter<PlatKanjiaCommonGoodsAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Backing list for the rows; it must be non-null because getItemCount and onBindViewHolder
     * read it directly.
     */
    private  ArrayList<PlatKanjiaListInfo.Data.data> datas;
    public MemberEventListener mMemberEventListener;
    public ToGoodsDetailListener mToGoodsDetailListener;
    /**
     * Passed unchanged to toGoodsDetail on every row tap.
     */
    private int channel;
    /**
     * Replaces the list reference only; the RecyclerView is not notified, so rows change only
     * after a notify call.
     */
    public void  setDatas(ArrayList<PlatKanjiaListInfo.Data.data> datas){
        this.datas = datas;
    }
    public PlatKanjiaCommonGoodsAdapter(Context mContext, ArrayList<PlatKanjiaListInfo.Data.data> datas, int channel) {
        this.mContext = mContext;
        this.datas = datas;
        this.channel=channel;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_goods_item_kanjia,parent,false));
    }

    @Override
    public void onBindViewHolder(PlatKanjiaCommonGoodsAdapter.ViewHolder holder, int position) {
        // Final so the click listeners below capture this position's item; rebinding the holder
        // installs new listeners for the new item.
        final  PlatKanjiaListInfo.Data.data data = datas.get(position);
        Glide.with(mContext).load(data.getLogo()
         ).into(holder.img);
        holder.name.setText(data.getTitle());
        holder.hint.setText(Html.fromHtml("抢完"+data.getDiamond_knife()+"个红包，免费获得"));
        holder.price.setText("¥"+PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
        // Html.fromHtml turns the font tag into a span so the remaining stock number shows in red.
        holder.count.setText(Html.fromHtml("已发起"+data.getSponsor_count()+"次0元购，剩余"+"<font color ='red'>"+data.getStore_count()+"</font>次"));
        // Both branches set enabled state, text and badge, since a recycled holder may still show
        // a previous sold-out item. Example: stock 0 disables the button and shows the sold-out
        // image; stock 3 re-enables it and restores goText.
        if (data.getStore_count()==0){
            holder.go.setText("该产品已被抢光");
            holder.go.setEnabled(false);
            holder.imgQiangguang.setVisibility(View.VISIBLE);
        }else {
            holder.go.setEnabled(true);
            holder.go.setText(holder.goText);
            holder.imgQiangguang.setVisibility(View.INVISIBLE);
        }
        // Runs after the stock check so it overrides it: with sponsor 1 and stock 3 the button is
        // disabled with the already-sponsored text while the sold-out image stays hidden.
        if (data.getSponsor() == 1){
            holder.go.setEnabled(false);
            holder.go.setText("已发起过0元购");
        }
        holder.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id as a String; this throws if no MemberEventListener was set.
                mMemberEventListener.memberEvent(data.getId()+"");
            }
        });
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mToGoodsDetailListener.toGoodsDetail(data.getTitle(),data.getId(),channel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView out;
        private TextView name;
        private TextView price;
        private TextView hint;
        private TextView m_price;
        private TextView go;
        private TextView count;
        private RelativeLayout parent;
        private ImageView imgQiangguang;
        /**
         * Button text as inflated from the layout, kept so onBindViewHolder can restore it after a
         * sold-out or already-sponsored item replaced it.
         */
        private CharSequence goText;
        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            imgQiangguang = (ImageView) itemView.findViewById(R.id.img_qiangguang);
            out = (TextView) itemView.findViewById(R.id.out);
            name = (TextView) itemView.findViewById(R.id.name);
            price = (TextView) itemView.findViewById(R.id.price);
            hint = (TextView) itemView.findViewById(R.id.hint);
            m_price = (TextView) itemView.findViewById(R.id.m_price);
            go = (TextView) itemView.findViewById(R.id.go);
            goText = go.getText();
            count = (TextView) itemView.findViewById(R.id.count);
            parent = (RelativeLayout) itemView.findViewById(R.id.parent);
            AutoUtils.auto(itemView);
        }
    }


    /**
     * member事件
     */
    public interface MemberEventListener{
        public void memberEvent(String number);
    }
    public void setOnMemberEventListener(MemberEventListener mMemberEventListener){
        this.mMemberEventListener=mMemberEventListener;
    }

    /**
     * 切换到商品详情
     */
    public interface ToGoodsDetailListener{
        public void toGoodsDetail(String title, int goodId,int channel);
    }
    public void setOnToGoodsDetailListener(ToGoodsDetailListener mToGoodsDetailListener){
        this.mToGoodsDetailListener=mToGoodsDetailListener;
    }

}
