/*
 * Binds a list of PlatSyInfo items into square cards, each showing a logo, title, price and
 * quantity limit, plus an apply button. The button's look and state come from the status string
 * given to the constructor, which holds for the whole list. For status "0" they also depend on
 * each item's applyed flag. Taps on the button go to TryToUseListener, and taps on the image or
 * title go to DetailsListener with the item's applyed value; both listeners receive the position
 * from binding.
 */
package wd.android.wode.wdbusiness;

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

import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;

public class PlatSyItemAdapter extends RecyclerView.Adapter<PlatSyItemAdapter.ViewHold> {
    public TryToUseListener tryToUseListener;
    public DetailsListener detailsListener;
    /**
     * Held by reference: setData only swaps it and does not notify, so the caller must call a
     * notify method afterwards for the rows to redraw. Must not be null, since getItemCount reads
     * its size.
     */
    private ArrayList<PlatSyInfo.Data.data> datas;
    private Context mContext;
    /**
     * Expected values are "0", "1" and "-1". Any other value matches no branch, so the button
     * keeps whatever state the recycled view last had.
     */
    private String status;

    public interface TryToUseListener {
        void toUse(int position);
    }
    public interface DetailsListener {
        void toDetails(int position,String isapply);
    }

    public PlatSyItemAdapter(Context mContext, ArrayList<PlatSyInfo.Data.data> datas,String status) {
        this.mContext = mContext;
        this.status = status;
        this.datas = datas;
    }

    public void setData(ArrayList<PlatSyInfo.Data.data> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_sy_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHold holder, final int position) {
        //获取当前手机的屏幕宽度
        int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Each image is square at half the screen width minus 10 px; on a 1080 px wide screen that
        // is 530 × 530.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(winWidth / 2 - 10, winWidth / 2 - 10);
        holder.img.setLayoutParams(params);
        final PlatSyInfo.Data.data data1 = datas.get(position);
        Glide.with(mContext).load(data1.getLogo()).error(R.mipmap.ic_home_vp_bg).into(holder.img);
        holder.title.setText(data1.getTitle());
        // The price passes through PriceHandleTools before the ¥ sign is prepended.
        holder.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data1.getPrice())));
        holder.limit.setText("限量：" + data1.getTotal() + "件");



        if (status.equals("0")) {
            holder.apply.setBackgroundResource(R.drawable.shape_bg_red_littlecircel);
            // Only an applyed value of "0" leaves the button enabled, offering a free application;
            // any other value shows it as already applied.
            if (data1.getApplyed().equals("0")) {
                holder.apply.setText("免费申请");
                holder.apply.setEnabled(true);
            } else{
                holder.apply.setText("已申请");
                holder.apply.setEnabled(false);
            }
        }
        if (status.equals("1")){
            holder.apply.setBackgroundResource(R.drawable.shape_frame_white_bg_littlecircle);
            holder.apply.setTextColor(Color.BLACK);
            holder.apply.setText("即将开始");
            holder.apply.setEnabled(false);
        }
        if (status.equals("-1")){
            holder.apply.setBackgroundResource(R.drawable.shape_frame_white_bg_littlecircle);
            holder.apply.setTextColor(Color.BLACK);
            holder.apply.setText("已结束");
            holder.apply.setEnabled(false);
        }


        // A disabled view does not fire click listeners, so toUse is reached only when status is
        // "0" and the item's applyed is "0". The listener must be set before then, or the tap
        // throws a NullPointerException.
        holder.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryToUseListener.toUse(position);
            }
        });

        // The image and the title both open details and pass the item's applyed value along;
        // detailsListener must be set beforehand.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsListener.toDetails(position,data1.getApplyed());
            }
        });

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsListener.toDetails(position,data1.getApplyed());
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnTryToUseListener(TryToUseListener listener) {
        tryToUseListener = listener;
    }

    public void setOnDetailsListener(DetailsListener listener) {
        detailsListener = listener;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView title;
        private TextView limit;
        private TextView apply;
        private TextView price;

        public ViewHold(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            limit = (TextView) itemView.findViewById(R.id.limit);
            apply = (TextView) itemView.findViewById(R.id.apply);
            price = (TextView) itemView.findViewById(R.id.price);

            // AutoLayout rescales the item's view dimensions to the screen once, when the holder
            // is created.
            AutoUtils.auto(itemView);

        }
    }
}
