/*
 * Feeds a RecyclerView with one row per bargaining item, followed by a single footer row.
 * getItemCount reserves one extra slot for the footer, and getItemViewType marks the last slot as
 * the footer. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills either
 * an item row from the list or the footer from the bargaining summary object. Tapping an item
 * opens the goods detail screen. Tapping the footer image copies the summary's jump parameters
 * into an IntentBean and passes it, with the jump type, to IntentControl.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class HomeContentRedPacketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Item rows only; positions 0 to size-1 index this list directly.
     */
    private List<HomeIndexCacheBean.DataBeanXXXX.BargainingBean.DataBean> data;
    /**
     * View type codes; getItemViewType returns only these two values.
     */
    private static final int body = 1;
    private static final int foot = 2;
    /**
     * Read only when the footer is bound, for its image and its jump target.
     */
    private HomeIndexCacheBean.DataBeanXXXX.BargainingBean bargainingData;
    private IntentControl mIntentControl;

    public HomeContentRedPacketAdapter(Context context, List<HomeIndexCacheBean.DataBeanXXXX.BargainingBean.DataBean> data, HomeIndexCacheBean.DataBeanXXXX.BargainingBean bargainingData) {
        this.mContext = context;
        this.data = data;
        this.bargainingData = bargainingData;
        mInflater = LayoutInflater.from(context);
        mIntentControl = new IntentControl(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the footer. An empty list gives just the
        // footer (count 1), and three items give a count of 4.
        return data == null ? 0 : data.size() + 1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than body or foot returns null, but getItemViewType never produces
        // another value.
        return viewType == body ? new RedPacketViewHolder(mInflater.inflate(R.layout.item_home_red_pack, parent, false)) : viewType == foot ? new FootViewHolder(mInflater.inflate(R.layout.item_foot_red_packet, parent, false)) : null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RedPacketViewHolder) {
            ImageView redImg = ((RedPacketViewHolder) holder).mRedImg;
            TextView redTypeTv = ((RedPacketViewHolder) holder).mRedTypeTv;
            TextView redPriceTv = ((RedPacketViewHolder) holder).mRedPriceTv;
            TextView redTitleTv = ((RedPacketViewHolder) holder).mRedTitleTv;
            // This index is safe because the footer always takes the last slot, so every body
            // position is below data.size().
            final HomeIndexCacheBean.DataBeanXXXX.BargainingBean.DataBean dataBean = data.get(position);
            Glide.with(mContext).load(dataBean.getLogo()).into(redImg);
            redTypeTv.setText(dataBean.getLabel());
            // The price is shown as the yuan sign followed by the text UIUtils.reText returns.
            redPriceTv.setText("¥" + UIUtils.reText(dataBean.getPrice()));
            // The title is set through UIUtils.calculateTag2 together with the label view, not
            // with setText.
            UIUtils.calculateTag2(redTypeTv, redTitleTv, dataBean.getTitle(), 4);

            ((RedPacketViewHolder) holder).mRedLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the detail screen with the goods id as an Integer extra under
                    // "goodid" and the boolean extra "iskj" set to true. The listener captures
                    // this position's dataBean, so each rebind replaces it.
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("goodid", Integer.valueOf(dataBean.getGoods_id())).putExtra("iskj", true));
                }
            });
        }

        if (holder instanceof FootViewHolder) {
            ImageView footIv = ((FootViewHolder) holder).mFootIv;
            // The footer image and its click target both come from bargainingData, not from the
            // item list.
            Glide.with(mContext).load(bargainingData.getMore_logo()).into(footIv);
            footIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentBean intentBean = new IntentBean();
                    // When the jump model has no param object, the IntentBean stays as newly built
                    // and only the jump type decides the destination.
                    if (bargainingData.getMore_jump_model().getParam() != null) {
                        setIntentMoreRedData(intentBean, bargainingData.getMore_jump_model().getParam());
                    }
                    mIntentControl.inTentActivity(bargainingData.getMore_jump_model().getType(), intentBean);
                }
            });
        }


    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 items the count is 4, so position 3 is foot and
        // positions 0 to 2 are body.
        return position + 1 == getItemCount() ? foot : body;
    }

    /**
     * Holds one bargaining row. Its fields are filled during construction by ButterKnife.bind,
     * through the matching ViewBinder.
     */
    class RedPacketViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.red_img)
        ImageView mRedImg;
        @Bind(R.id.red_type_tv)
        TextView mRedTypeTv;
        @Bind(R.id.red_title_tv)
        TextView mRedTitleTv;
        @Bind(R.id.red_price_tv)
        TextView mRedPriceTv;
        @Bind(R.id.red_ll)
        LinearLayout mRedLl;
        @Bind(R.id.fen_v)
        View mFenV;

        public RedPacketViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the single footer row. Only mFootIv is used when binding.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.foot_iv)
        ImageView mFootIv;
        @Bind(R.id.foot_tv)
        TextView mFootTv;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置红包点击跳转内容
     */
    private void setIntentMoreRedData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.BargainingBean.MoreJumpModelBean.ParamBeanX paramBean) {
        // Copies all eleven jump parameters one by one into the IntentBean. IntentControl reads
        // them together with the jump type.
        intentBean.setId(paramBean.getId());
        intentBean.setBargaining_goods_id(paramBean.getBargaining_goods_id());
        intentBean.setChanel(paramBean.getChanel());
        intentBean.setMember_id(paramBean.getMember_id());
        intentBean.setSponsor_id(paramBean.getSponsor_id());
        intentBean.setType(paramBean.getType());
        intentBean.setOrder_status(paramBean.getOrder_status());
        intentBean.setOrder_type(paramBean.getOrder_type());
        intentBean.setAct_id(paramBean.getAct_id());
        intentBean.setProductActivityType(paramBean.getProductActivityType());
        intentBean.setGoods_spec_price_id(paramBean.getGoods_spec_price_id());
    }
}
