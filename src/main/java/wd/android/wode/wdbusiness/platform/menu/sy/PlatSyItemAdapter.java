/*
 * Binds a list of trial items to RecyclerView rows, showing image, title, price and quantity
 * limit, and styles the apply button from one status string shared by the whole list. The list and
 * status are given at construction. Clicks go to two listeners set from outside: the apply button
 * calls toUse with the position, and the image and title call toDetails with the position and the
 * item's applyed flag. Both listeners must be set before the user can click, because the handlers
 * call them directly.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;

public class PlatSyItemAdapter extends RecyclerView.Adapter<PlatSyItemAdapter.ViewHold>{
    private Context mContext;
    private ArrayList<PlatSyInfo.Data.data> datas;
    /**
     * Compared against "0", "1" and "-1" in onBindViewHolder; any other value leaves the apply
     * button styled as the layout inflated it.
     */
    private String status;
    public   PlatSyItemAdapter(Context mContext, ArrayList<PlatSyInfo.Data.data> data, String status){
        this.mContext = mContext;
        this.status = status;
        this.datas = data;
    }
    /**
     * Replaces the list reference only; the caller must notify the adapter before rows redraw.
     */
    public void setData(ArrayList<PlatSyInfo.Data.data> data){
        this.datas = data;
    }
    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_sy_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {
        // Sizes the image as a square of half the screen width minus 10 pixels, recomputed on
        // every bind; a 1080 pixel wide screen gives 530 by 530.
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width/2-10,width/2-10);
        holder.img.setLayoutParams(param);
        final PlatSyInfo.Data.data da = datas.get(position);
        // Shows a fixed drawable instead when the logo fails to load.
        Glide.with(mContext).load(da.getLogo()).error(R.mipmap.ic_home_vp_bg).into(holder.img);
        holder.title.setText(da.getTitle());
        // The price arrives in hundredths: 1999 becomes 19.99 and is shown as "19.99" after the
        // yen sign.
        holder.price.setText("￥"+PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(da.getPrice())));
        holder.limit.setText("限量："+da.getTotal()+"件");
        // Status "0" keeps the red style; applyed "0" gives an enabled free-apply button, and any
        // other value gives a disabled already-applied label.
        if(status.equals("0")) {
            holder.apply.setBackgroundResource(R.drawable.shape_bg_red_littlecircel);
            if(da.getApplyed().equals("0")){
                holder.apply.setText("免费申请");
                holder.apply.setEnabled(true);
            }else{
                holder.apply.setText("已申请");
                holder.apply.setEnabled(false);
            }

        }if(status.equals("1")) {
            holder.apply.setBackgroundResource(R.drawable.shape_frame_white_bg_littlecircle);
            holder.apply.setTextColor(Color.BLACK);
            holder.apply.setText("即将开始");
            holder.apply.setEnabled(false);
        }
        if(status.equals("-1")) {
            holder.apply.setBackgroundResource(R.drawable.shape_frame_white_bg_littlecircle);
            holder.apply.setTextColor(Color.BLACK);
            holder.apply.setText("已结束");
            holder.apply.setEnabled(false);
        }
        // Each handler captures the position from this bind, and a disabled button delivers no
        // clicks, so toUse fires only for open items not yet applied.
        holder.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryToUseListener.toUse(position);
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's applyed flag along, so the details screen can tell whether
                // this item was already applied for.
                detailsListener.toDetails(position,da.getApplyed());
            }
        });
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsListener.toDetails(position,da.getApplyed());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the row's views once per holder; AutoUtils.auto rescales the inflated layout to the
     * screen.
     */
    public class ViewHold extends RecyclerView.ViewHolder{
        private ImageView img;
        private TextView title,limit,apply,price;
        public ViewHold(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.img);
            title = (TextView) v.findViewById(R.id.title);
            limit = (TextView) v.findViewById(R.id.limit);
            apply = (TextView) v.findViewById(R.id.apply);
            price = (TextView) v.findViewById(R.id.price);
            AutoUtils.auto(v);
        }
    }
    public TryToUseListener tryToUseListener;
    public interface TryToUseListener{
        void toUse(int pos);
    }
    public void setOnTryToUseListener(TryToUseListener listener){
        this.tryToUseListener = listener;
    }
    public DetailsListener detailsListener;
    public interface DetailsListener {
        void toDetails(int pos,String applyed);
    }
    public void setOnDetailsListener(DetailsListener listener){
        this.detailsListener = listener;
    }
}
