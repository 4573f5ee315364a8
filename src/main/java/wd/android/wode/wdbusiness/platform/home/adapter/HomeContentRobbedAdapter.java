/*
 * Feeds a RecyclerView with one row per kill item from KillBean, followed by a single footer row.
 * The footer uses the same layout as the bargaining adapter's footer. getItemCount adds one slot
 * for the footer, and getItemViewType marks the last position as that footer. onBindViewHolder
 * fills item rows with image, label, title, current price and struck-through market price, and
 * each item opens StandGoodDetailActivity when tapped. The footer image turns the summary's jump
 * parameters into an IntentBean and passes it, with the jump type, to IntentControl.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class HomeContentRobbedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Item rows only; body positions index this list directly.
     */
    private List<HomeIndexCacheBean.DataBeanXXXX.KillBean.DataBeanXX> killData;
    /**
     * Summary object read only by the footer, for its image and its jump target.
     */
    private HomeIndexCacheBean.DataBeanXXXX.KillBean kill;
    private static final int body = 1;
    private static final int foot = 2;
    private IntentControl mIntentControl;

    public HomeContentRobbedAdapter(Context context, List<HomeIndexCacheBean.DataBeanXXXX.KillBean.DataBeanXX> killData, HomeIndexCacheBean.DataBeanXXXX.KillBean kill) {
        this.mContext = context;
        this.killData = killData;
        this.kill = kill;
        mInflater = LayoutInflater.from(context);
        mIntentControl = new IntentControl(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types give null, but getItemViewType returns only body or foot.
        return viewType == body ? new RobbViewHolder(mInflater.inflate(R.layout.item_home_robbed, parent, false)) : viewType == foot ? new FootRobbViewHolder(mInflater.inflate(R.layout.item_foot_red_packet, parent, false)) : null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RobbViewHolder) {
            // This index is safe because the footer always takes the last position, past the end
            // of killData.
            final HomeIndexCacheBean.DataBeanXXXX.KillBean.DataBeanXX killBean = killData.get(position);
            Glide.with(mContext).load(killBean.getLogo()).into(((RobbViewHolder) holder).mRobbedImg);
            ((RobbViewHolder) holder).mRobbedTypeTv.setText(killBean.getLabel());
            UIUtils.calculateTag2(((RobbViewHolder) holder).mRobbedTypeTv, ((RobbViewHolder) holder).mRobbedTitleTv, killBean.getTitle(), 4);
            ((RobbViewHolder) holder).mRobbedPriceTv.setText("¥" + UIUtils.reText(killBean.getPrice()));
            ((RobbViewHolder) holder).mRobbedPriceTvEst.setText("¥" + UIUtils.reText(killBean.getMarket_price()));
            ((RobbViewHolder) holder).mRobbedPriceTvEst.getPaint().setFlags(((RobbViewHolder) holder).mRobbedPriceTvEst.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((RobbViewHolder) holder).mRobbedLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes good_id, gsp_id, type and act_id from the tapped item, each as
                    // returned by its getter with no conversion.
                    mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class).putExtra("good_id", killBean.getGoods_id()).putExtra("gsp_id", killBean.getGoods_spec_price_id()).putExtra("type", killBean.getType()).putExtra("act_id", killBean.getAct_id()));
                }
            });
        }

        if (holder instanceof FootRobbViewHolder) {
            ImageView footIv = ((FootRobbViewHolder) holder).mFootIv;
            // The footer image and its click target come from kill, not from killData.
            Glide.with(mContext).load(kill.getMore_logo()).into(footIv);
            footIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentBean intentBean = new IntentBean();
                    // When there is no param object, only the jump type reaches IntentControl,
                    // together with a newly built IntentBean.
                    if (kill.getMore_jump_model().getParam() != null) {
                        setIntentMoreRedData(intentBean, kill.getMore_jump_model().getParam());
                    }
                    mIntentControl.inTentActivity(kill.getMore_jump_model().getType(), intentBean);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, including no footer. Two items give a count of 3.
        return killData == null ? 0 : killData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 2 items the count is 3, so position 2 is foot and
        // positions 0 and 1 are body.
        return position + 1 == getItemCount() ? foot : body;
    }

    /**
     * Holds one kill row, whose fields are filled by ButterKnife.bind in the constructor.
     */
    class RobbViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.robbed_img)
        ImageView mRobbedImg;
        @Bind(R.id.robbed_type_tv)
        TextView mRobbedTypeTv;
        @Bind(R.id.robbed_title_tv)
        TextView mRobbedTitleTv;
        @Bind(R.id.robbed_price_tv)
        TextView mRobbedPriceTv;
        @Bind(R.id.robbed_price_tv_est)
        TextView mRobbedPriceTvEst;
        @Bind(R.id.robbed_ll)
        LinearLayout mRobbedLl;
        @Bind(R.id.fen_v)
        View mFenV;

        public RobbViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer row. The adapter uses only mFootIv.
     */
    class FootRobbViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.foot_iv)
        ImageView mFootIv;
        @Bind(R.id.foot_tv)
        TextView mFootTv;

        public FootRobbViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置“更多”点击跳转内容
     */
    private void setIntentMoreRedData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.KillBean.MoreJumpModelBeanX.ParamBeanXXXX paramBean) {
        // Copies all eleven jump parameters one by one from the kill summary's param object into
        // the IntentBean.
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
