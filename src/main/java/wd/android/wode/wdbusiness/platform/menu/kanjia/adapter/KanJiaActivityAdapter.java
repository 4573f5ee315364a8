/*
 * Shows a ranked list of bargain entries in a RecyclerView, one row per entry with avatar, price,
 * the two residue values, phone text and rank. Data and the current user's info come in through
 * the constructor or setDatas, which replaces both and redraws the whole list. Each row's
 * red-envelope button reports the entry id and type to a HelpToKanListener set from outside.
 * Tapping the row itself opens a detail screen chosen by the entry's type. The phone text color
 * marks whether a row's member id matches the current user.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.content.Intent;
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
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.O2oCutPriceDetailActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanJiaMoreInfo;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class KanJiaActivityAdapter extends RecyclerView.Adapter<KanJiaActivityAdapter.KanJiaActivityViewHodler> {
    private List<PlatKanJiaMoreInfo.DataBeanX.DataBean> data;
    private Context mContext;
    /**
     * Set through setOnHelpToKanListener, and it must be set before any enabled button is tapped,
     * since the click calls it without a check.
     */
    public HelpToKanListener mHelpToKanListener;

    /**
     * May be null, and then rows keep whatever phone text color the layout or an earlier bind left
     * on the recycled view.
     */
    public PlatKanJiaMoreInfo.UserBean.UserMsgDataBean userMsgDataBean;

    public KanJiaActivityAdapter(Context context, List<PlatKanJiaMoreInfo.DataBeanX.DataBean> datas, PlatKanJiaMoreInfo.UserBean.UserMsgDataBean userMsgDataBean) {
        this.data = datas;
        this.mContext = context;
        this.userMsgDataBean = userMsgDataBean;
    }

    /**
     * Leaves the list null, so getItemCount reports zero and nothing is bound until setDatas
     * supplies data.
     */
    public KanJiaActivityAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps in new data and user info together and redraws every row; a null list simply empties
     * the view.
     */
    public void setDatas(List<PlatKanJiaMoreInfo.DataBeanX.DataBean> datas, PlatKanJiaMoreInfo.UserBean.UserMsgDataBean userMsgDataBean) {
        this.data = datas;
        this.userMsgDataBean = userMsgDataBean;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public KanJiaActivityViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_kanjiaactivity, parent, false);
        return new KanJiaActivityViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KanJiaActivityViewHodler holder, int position) {
        if (data.size() != 0) {
            PlatKanJiaMoreInfo.DataBeanX.DataBean bean = data.get(position);
            //头像
            Glide.with(mContext).load(data.get(position).getAvatar()).error(R.mipmap.icon_login_logo).into(holder.imgIcon);
            //现价
            holder.tvMoney.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.get(position).getPrice())));
            //剩余次数与金额
            holder.tvNumber.setText(data.get(position).getBargaining_knife_residue() + "次\n¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.get(position).getBargaining_price_residue())));
            holder.tvPhone.setText(data.get(position).getMobile());
            //是否已拆红包
            if (data.get(position).getIs_cut() != 0) {
                // A non-zero is_cut greys out and disables the button; disabling is also what
                // keeps a listener left from an earlier bind of this recycled holder from firing.
                holder.tvKanOk.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_circular));
                holder.tvKanOk.setEnabled(false);
                holder.tvKanOk.setText("已拆");
            } else {
                holder.tvKanOk.setBackground(mContext.getResources().getDrawable(R.drawable.gradual_chage_btn_shape));
                holder.tvKanOk.setText("拆红包");
                holder.tvKanOk.setEnabled(true);
                // The listener captures this bind's position and sends the entry id as a string
                // with its type, so id 57 with type 2 becomes helpToKan("57", 2).
                holder.tvKanOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHelpToKanListener.helpToKan(data.get(position).getId() + "", data.get(position).getType());
                    }
                });
            }
            //排名
            if (data.get(position).getRank() == 1) {
                holder.tvPosition.setVisibility(View.GONE);
                holder.ivPosition.setVisibility(View.VISIBLE);
                holder.ivPosition.setImageResource(R.mipmap.position_one);
            } else if (data.get(position).getRank() == 2) {
                holder.tvPosition.setVisibility(View.GONE);
                holder.ivPosition.setVisibility(View.VISIBLE);
                holder.ivPosition.setImageResource(R.mipmap.position_two);
            } else if (data.get(position).getRank() == 3) {
                holder.tvPosition.setVisibility(View.GONE);
                holder.ivPosition.setVisibility(View.VISIBLE);
                holder.ivPosition.setImageResource(R.mipmap.position_three);
            } else {
                holder.tvPosition.setVisibility(View.VISIBLE);
                holder.ivPosition.setVisibility(View.GONE);
                holder.tvPosition.setText(data.get(position).getRank() + "");
            }
            if (userMsgDataBean != null) {
                // Member ids are compared directly, so the current user's own row gets the
                // highlight color and every other row the normal text color.
                if (userMsgDataBean.getMember_id() == data.get(position).getMember_id()) {
                    holder.tvPhone.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
                } else {
                    holder.tvPhone.setTextColor(mContext.getResources().getColor(R.color.zxsercice_text_color));
                }
            }
            // The target screen depends on type: 1 and 2 open the cut-price detail screen with
            // that same type passed along, and any other value opens the goods detail screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.get(position).getType() == 1) {
                        String kanType;
                        // kantype is "0" when the row's member id equals the value stored under
                        // memberId, with -1 passed as the lookup default, and "1" otherwise; a
                        // stored 42 and a row id of 42 give "0", while a row id of 43 gives "1".
                        if (data.get(position).getMember_id() == ((int) SPUtil.get("memberId", -1))) {
                            kanType = "0";
                        } else {
                            kanType = "1";
                        }
                        mContext.startActivity(new Intent(mContext, O2oCutPriceDetailActivity.class).putExtra("goodid", data.get(position).getBargaining_id())
                                .putExtra("bk", data.get(position).getId()).putExtra("iskj", true).putExtra("kantype", kanType)
                                .putExtra("mobile", data.get(position).getMobile()).putExtra("logo", data.get(position).getAvatar()).putExtra("type", 1));
                    } else if (data.get(position).getType() == 2) {
                        String kanType;
                        if (data.get(position).getMember_id() == ((int) SPUtil.get("memberId", -1))) {
                            kanType = "0";
                        } else {
                            kanType = "1";
                        }
                        mContext.startActivity(new Intent(mContext, O2oCutPriceDetailActivity.class).putExtra("goodid", data.get(position).getBargaining_id())
                                .putExtra("bk", data.get(position).getId()).putExtra("iskj", true).putExtra("kantype", kanType)
                                .putExtra("mobile", data.get(position).getMobile()).putExtra("logo", data.get(position).getAvatar()).putExtra("type", 2));
                    } else {
                        // This branch passes the member id as the ck string instead of a kantype,
                        // and adds no type extra.
                        mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("goodid", data.get(position).getBargaining_id())
                                .putExtra("bk", data.get(position).getId()).putExtra("iskj", true).putExtra("ck", data.get(position).getMember_id() + "").putExtra("mobile", data.get(position).getMobile()).putExtra("logo", data.get(position).getAvatar()));
                    }
                }
            });
        }
    }

    /**
     * Looks up the row views once per holder, so binding only sets their content.
     */
    class KanJiaActivityViewHodler extends RecyclerView.ViewHolder {
        public CircleImageView imgIcon;
        public TextView tvPhone, tvNumber, tvMoney, tvKanOk, tvPosition,tvTaskMsg;
        public ImageView ivPosition;

        public KanJiaActivityViewHodler(View itemView) {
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
     * Receives the entry id as a string, plus its type, when an enabled button in a row is tapped.
     */
    public interface HelpToKanListener {
        void helpToKan(String bk, int type);
    }

    public void setOnHelpToKanListener(HelpToKanListener mHelpToKanListener) {
        this.mHelpToKanListener = mHelpToKanListener;
    }

}
