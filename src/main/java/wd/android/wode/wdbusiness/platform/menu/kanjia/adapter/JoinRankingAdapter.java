/*
 * Renders the how-to-join-the-ranking list with three row layouts. Position 0 is the header,
 * position 1 is the center row, and every later position is a foot row. Each row takes its title
 * or tip from explainArrBeans at the same position, and its state from joinRankingBean. The header
 * reacts to the member level, the center to is_cut, and the foot shows today's credit along with
 * sign-in and recharge buttons. Sign-in is handed to the OnItemClickListener, while the other
 * buttons start activities directly.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.member.JewelMemberActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.MianshenRechangeActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.JoinRankingBean;

public class JoinRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private JoinRankingBean joinRankingBean;
    private List<JoinRankingBean.DataBean.HowJoinRankingBean.TextArrBean> explainArrBeans;
    /**
     * The view types are 0 for foot, 1 for header and 2 for center.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_HEADER = 0 + 1;
    private static final int TYPE_CENTER = 0 + 2;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so a list of n items has at most one header and one
        // center row, followed by n-2 foot rows.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == 1) {
            return TYPE_CENTER;
        }
        return TYPE_NORMAL;
    }



    public JoinRankingAdapter(Context context, List<JoinRankingBean.DataBean.HowJoinRankingBean.TextArrBean> explainArrBeans, JoinRankingBean joinRankingBean) {
        mContext = context;
        this.explainArrBeans = explainArrBeans;
        this.joinRankingBean = joinRankingBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // The header and center rows share the item_head layout but use different holder classes,
       // so onBindViewHolder can tell them apart. Inflating with a null parent means the root's
       // layout_ attributes are not applied.
       return  viewType == TYPE_HEADER ? new MyHeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head, null, false)) :
                viewType == TYPE_CENTER ? new MyCenterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head, null, false)) :
                new FootHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot, null, false));
    }

    /**
     * May be null. The sign-in click checks it before calling.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, a title "T" and a today_credit formatted as 5.00 give "T¥5.00".
        if (holder instanceof FootHolder) {
            ((FootHolder) holder).tvMessage.setText(explainArrBeans.get(position).getTitle() + "¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(joinRankingBean.getData().getToday_credit())));
            // The sign button is hidden only when is_sign_in is 1, and the same flag applies to
            // every foot row.
            if (joinRankingBean.getData().getIs_sign_in() == 1) {
                ((FootHolder) holder).tvSign.setVisibility(View.GONE);
            }
            ((FootHolder) holder).tvSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //签到
                    if (onItemClickListener != null) {
                        // Reports the bound position to the listener, which handles the actual
                        // sign-in.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            ((FootHolder) holder).tvRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //充值
                    mContext.startActivity(new Intent(mContext, MianshenRechangeActivity.class));
                }
            });

        }
        if (holder instanceof MyHeadHolder) {
            ((MyHeadHolder) holder).tvMessage.setText(explainArrBeans.get(position).getTitle());
            // At level 0 the hint is hidden and the button opens JewelMemberActivity. At level 1
            // the button is hidden and the entry's tip is shown. Other levels change nothing.
            if (joinRankingBean.getData().getLevel() == 0) {
                ((MyHeadHolder) holder).tvHowMessage.setVisibility(View.GONE);
                ((MyHeadHolder) holder).tvJoin.setText("钻石会员");
                ((MyHeadHolder) holder).tvJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, JewelMemberActivity.class));
                    }
                });
            } else if (joinRankingBean.getData().getLevel() == 1) {
                ((MyHeadHolder) holder).tvJoin.setVisibility(View.GONE);
                ((MyHeadHolder) holder).tvHowMessage.setText(explainArrBeans.get(position).getTip());
            }
        }
        if (holder instanceof MyCenterHolder) {
            ((MyCenterHolder) holder).tvMessage.setText(explainArrBeans.get(position).getTitle());
            // When is_cut is 0, the button opens PlatKanPriceActivity. When it is 1, the tip
            // replaces the button.
            if (joinRankingBean.getData().getIs_cut() == 0) {
                ((MyCenterHolder) holder).tvHowMessage.setVisibility(View.GONE);
                ((MyCenterHolder) holder).tvJoin.setText("发起0元购");
                ((MyCenterHolder) holder).tvJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, PlatKanPriceActivity.class));
                    }
                });
            } else if (joinRankingBean.getData().getIs_cut() == 1) {
                ((MyCenterHolder) holder).tvJoin.setVisibility(View.GONE);
                ((MyCenterHolder) holder).tvHowMessage.setText(explainArrBeans.get(position).getTip());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes only from explainArrBeans, which must be non-null.
        return explainArrBeans.size();
    }


    /**
     * Returns the sign-in listener, or null if none is set.
     */
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Sets the listener that the foot rows' sign button calls.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the header row's title, hint and join button.
     */
    class MyHeadHolder extends RecyclerView.ViewHolder {
        private TextView tvMessage;
        private TextView tvHowMessage, tvJoin;

        public MyHeadHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvHowMessage = itemView.findViewById(R.id.tv_how_message);
            tvJoin = itemView.findViewById(R.id.tv_join);
        }
    }
    /**
     * Has the same views as the header holder. The separate class lets onBindViewHolder tell the
     * center row apart.
     */
    class MyCenterHolder extends RecyclerView.ViewHolder {
        private TextView tvMessage;
        private TextView tvHowMessage, tvJoin;

        public MyCenterHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvHowMessage = itemView.findViewById(R.id.tv_how_message);
            tvJoin = itemView.findViewById(R.id.tv_join);
        }
    }

    /**
     * Holds the foot row's credit text and its recharge and sign buttons.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tvMessage;
        private TextView tvRecharge;
        private TextView tvSign;

        public FootHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvRecharge = itemView.findViewById(R.id.tv_recharge);
            tvSign = itemView.findViewById(R.id.tv_sign);
        }
    }

    /**
     * Called when a foot row's sign button is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
