/*
 * Shows at most the first five bargain entries in a RecyclerView, each with avatar, price, the two
 * residue values, phone text and rank. The list comes in through the constructor or
 * setKanJIaDatas, which replaces it and redraws everything. An enabled red-envelope button reports
 * the entry id and type to a HelpToKanListener set from outside. The rows themselves have no click
 * action.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanjiaListInfo;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class KanJiaListAdapter extends RecyclerView.Adapter<KanJiaListAdapter.KanJiaViewHodler> {
    private List<PlatKanjiaListInfo.Data.Top> datas;
    private Context mContent;
    /**
     * Must be set with setOnHelpToKanListener before an enabled button is tapped, as the click
     * calls it without a check.
     */
    public HelpToKanListener mHelpToKanListener;

    /**
     * The list is stored as given, so the caller and the adapter hold the same list object.
     */
    public KanJiaListAdapter(Context context, List<PlatKanjiaListInfo.Data.Top> datas) {
        this.datas = datas;
        this.mContent = context;
    }

    public void setKanJIaDatas(List<PlatKanjiaListInfo.Data.Top> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Caps the rows at five: a list of 8 shows 5 rows, a list of 3 shows 3, and a null list
        // shows none.
        return datas == null ? 0 : Math.min(datas.size(), 5);
    }

    @NonNull
    @Override
    public KanJiaViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_kanjialist, parent, false);
        return new KanJiaViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KanJiaViewHodler holder, int position) {
        if (datas.size() != 0) {
            // Only positions 0 to 4 are filled in; getItemCount shows no more than five rows.
            if (position < 5) {
                Glide.with(mContent).load(datas.get(position).getAvatar()).error(R.mipmap.icon_login_logo).into(holder.imgIcon);
                // The price goes through priceDecimals and then xiaoshu before the yen sign is put
                // in front. The next row joins the knife residue count and the formatted price
                // residue with a line break between them.
                holder.tvMoney.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(datas.get(position).getPrice())));
                holder.tvNumber.setText(datas.get(position).getBargaining_knife_residue() + "次\n¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(datas.get(position).getBargaining_price_residue())));
                holder.tvPhone.setText(datas.get(position).getMobile());
                // A non-zero is_cut shows the grey, disabled 已帮拆 state. Because the holder may be
                // recycled from an enabled row, the disabled state is what stops the old listener
                // from firing.
                if (datas.get(position).getIs_cut() != 0) {
                    holder.tvKanOk.setBackground(mContent.getResources().getDrawable(R.drawable.gradual_change_gray_shape));
                    holder.tvKanOk.setEnabled(false);
                    holder.tvKanOk.setText("已帮拆");
                } else {
                    holder.tvKanOk.setBackground(mContent.getResources().getDrawable(R.drawable.gradual_change_btn_shape));
                    holder.tvKanOk.setText("拆红包");
                    holder.tvKanOk.setEnabled(true);
                    // The listener keeps this bind's position, so a tap sends that entry's id as
                    // text, for example "57", together with its type.
                    holder.tvKanOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mHelpToKanListener.helpToKan(datas.get(position).getId() + "", datas.get(position).getType());
                        }
                    });
                }
                // Ranks 1, 2 and 3 hide the number and show a medal image, and every other rank
                // shows the number as text. Each branch sets both views' visibility to undo a
                // recycled row's earlier state.
                if (datas.get(position).getRank() == 1) {
                    holder.tvPosition.setVisibility(View.GONE);
                    holder.ivPosition.setVisibility(View.VISIBLE);
                    holder.ivPosition.setImageResource(R.mipmap.position_one);
                } else if (datas.get(position).getRank() == 2) {
                    holder.tvPosition.setVisibility(View.GONE);
                    holder.ivPosition.setVisibility(View.VISIBLE);
                    holder.ivPosition.setImageResource(R.mipmap.position_two);
                } else if (datas.get(position).getRank() == 3) {
                    holder.tvPosition.setVisibility(View.GONE);
                    holder.ivPosition.setVisibility(View.VISIBLE);
                    holder.ivPosition.setImageResource(R.mipmap.position_three);
                } else {
                    holder.tvPosition.setVisibility(View.VISIBLE);
                    holder.ivPosition.setVisibility(View.GONE);
                    holder.tvPosition.setText(datas.get(position).getRank() + "");
                }
            }
        }
    }

    /**
     * Holds the row views, looked up once when the holder is made.
     */
    class KanJiaViewHodler extends RecyclerView.ViewHolder {
        public CircleImageView imgIcon;
        public TextView tvPhone, tvNumber, tvMoney, tvKanOk, tvPosition;
        public ImageView ivPosition;

        public KanJiaViewHodler(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_kanjiaIcon);
            tvPhone = itemView.findViewById(R.id.tsv_kanjiaPhone);
            tvNumber = itemView.findViewById(R.id.tsv_kanjiaNum);
            tvMoney = itemView.findViewById(R.id.tsv_kanjiaMoney);
            tvKanOk = itemView.findViewById(R.id.tsv_kanjiaOk);
            tvPosition = itemView.findViewById(R.id.tv_position);
            ivPosition = itemView.findViewById(R.id.iv_position);
        }
    }

    /**
     * Has the same shape as KanJiaActivityAdapter's interface but is a separate type, so a caller
     * implements each one on its own.
     */
    public interface HelpToKanListener {
        void helpToKan(String bk, int type);
    }

    public void setOnHelpToKanListener(HelpToKanListener mHelpToKanListener) {
        this.mHelpToKanListener = mHelpToKanListener;
    }
}
