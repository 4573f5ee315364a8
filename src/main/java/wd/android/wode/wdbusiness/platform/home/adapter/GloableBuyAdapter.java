/*
 * Shows a horizontal strip of discounted goods in one of two row layouts, fixed for the adapter's
 * lifetime by the type given to the constructor. That type, not RecyclerView's viewType, decides
 * the layout onCreateViewHolder inflates, the views NewStrangeViewHolder looks up, and the fields
 * onBindViewHolder fills. Rows come from one of two lists supplied together through setRecoData,
 * and getItemCount only counts rows when exactly one of them is non-null. Tapping a row opens
 * StandGoodDetailActivity with the goods, spec-price, activity-type and act ids of the row's bean.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.bean.ActivityHeadBean;
import wd.android.wode.wdbusiness.platform.home.bean.FoodStreetInfoBean;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class GloableBuyAdapter extends RecyclerView.Adapter<GloableBuyAdapter.NewStrangeViewHolder> {

    /**
     * The two row sources are meant to be used one at a time: passing both lists, or neither,
     * gives zero rows.
     */
    private List<ActivityHeadBean.DataBean.RecoDataBean> mRecoData;
    private List<FoodStreetInfoBean.DataBeanX.SelectedBean.SelectedDataBean> mSelected_data;

    private Context context;
    /**
     * Set once in the constructor and never changed, so every row of one adapter shares a single
     * layout.
     */
    private int type;
    public static final int ITEM_GLOABL_BUY = 1;//全球好特卖
    public static final int ITEM_JIU_PRICE = 2;//9.9专场

    /**
     * A type other than ITEM_GLOABL_BUY or ITEM_JIU_PRICE still builds rows, but with the
     * nine-price layout and no views bound.
     */
    public GloableBuyAdapter( Context context , int type ) {
        this.type = type;
        this.context = context;
    }

    /**
     * Only the references are stored and no refresh is triggered, so the caller must notify the
     * adapter afterwards; click handlers read these fields when tapped, so a later call also
     * changes what already-bound rows open.
     */
    public void setRecoData( List<ActivityHeadBean.DataBean.RecoDataBean> recoData ,
                             List<FoodStreetInfoBean.DataBeanX.SelectedBean.SelectedDataBean> selected_data ) {
        this.mRecoData = recoData;
        this.mSelected_data = selected_data;
    }

    @NonNull
    @Override
    public NewStrangeViewHolder onCreateViewHolder( @NonNull ViewGroup parent , int viewType ) {
        NewStrangeViewHolder holder = null;
        // The viewType argument is ignored; the adapter-wide type picks the layout instead.
        switch ( type ) {
            case ITEM_GLOABL_BUY:
                holder = new NewStrangeViewHolder(
                        LayoutInflater.from( context ).inflate( R.layout.item_gloable_buy , parent , false ) );
                break;
            case ITEM_JIU_PRICE:
                holder = new NewStrangeViewHolder(
                        LayoutInflater.from( context ).inflate( R.layout.item_nine_price , parent , false ) );
                break;
            // The holder constructor's own default branch finds no views, so rows made here stay
            // unbound.
            default:
                holder = new NewStrangeViewHolder(
                        LayoutInflater.from( context ).inflate( R.layout.item_nine_price , parent , false ) );
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder( @NonNull NewStrangeViewHolder holder , final int position ) {
        switch ( type ) {
            case ITEM_GLOABL_BUY:
                // Binds from whichever single list is set; with both set or both null nothing is
                // bound, which matches getItemCount returning 0 in those cases.
                if ( mRecoData != null && mSelected_data == null ) {
                    Glide.with( context )
                            .load( mRecoData.get( position ).getLogo() )
                            .into( holder.iv_item_gloable );
                    // The activity price is shown without the "¥" prefix that the original price
                    // below gets.
                    holder.tv_item_gloable_price.setText( PriceHandleTools.xiaoshu( PriceHandleTools.priceDecimals( mRecoData.get( position )
                            .getActivity_price() ) ) );
                    holder.tv_item_gloable_orprice.setVisibility( View.VISIBLE );
                    holder.tv_item_gloable_orprice.setText( "¥" + PriceHandleTools.xiaoshu( PriceHandleTools.priceDecimals( mRecoData.get( position )
                            .getMarket_price() ) ) );
                    // Strike-through is added to the paint's existing flags, which are kept.
                    holder.tv_item_gloable_orprice.getPaint().setFlags( holder.tv_item_gloable_orprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
                    holder.tv_item_gloable_type.setText( mRecoData.get( position ).getActiveType() );
                    // Passes the tag view, the title view, the title text and 4 to
                    // UIUtils.calculateTag2, which lays out the title next to the type tag.
                    UIUtils.calculateTag2( holder.tv_item_gloable_type ,
                            holder.tv_item_gloable_title ,
                            mRecoData.get( position ).getTitle() ,
                            4 );

                    // The listener captures the bind-time position but reads mRecoData only when
                    // tapped, so it relies on the list still holding a bean at that index.
                    holder.ll_item_gloable.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View view ) {
                            ActivityHeadBean.DataBean.RecoDataBean recoDataBean = mRecoData
                                    .get( position );
                            // The detail screen receives four extras under the keys "good_id",
                            // "gsp_id", "type" and "act_id"; the other two branches send the same
                            // keys.
                            context.startActivity( new Intent( context , StandGoodDetailActivity.class )
                                    .putExtra( "good_id" , recoDataBean.getGoods_id() )
                                    .putExtra( "gsp_id" , recoDataBean.getGoods_spec_price_id() )
                                    .putExtra( "type" , recoDataBean.getProductActivityType() )
                                    .putExtra( "act_id" , recoDataBean.getAct_id() ) );
                        }
                    } );
                } else if ( mRecoData == null && mSelected_data != null ) {
                    // Same binding as above, but sourced from the selected list, and the original
                    // price is hidden.
                    Glide.with( context )
                            .load( mSelected_data.get( position ).getLogo() )
                            .into( holder.iv_item_gloable );
                    holder.tv_item_gloable_price.setText( PriceHandleTools.xiaoshu( PriceHandleTools.priceDecimals( mSelected_data.get( position )
                            .getActivity_price() ) ) );
                    // The original-price text is still set and struck through below even though
                    // the view is gone.
                    holder.tv_item_gloable_orprice.setVisibility( View.GONE );
                    holder.tv_item_gloable_orprice.setText( "¥" + PriceHandleTools.xiaoshu( PriceHandleTools.priceDecimals( mSelected_data.get( position )
                            .getMarket_price() ) ) );
                    holder.tv_item_gloable_orprice.getPaint().setFlags( holder.tv_item_gloable_orprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
                    holder.tv_item_gloable_type.setText( mSelected_data.get( position ).getActiveType() );
                    UIUtils.calculateTag2( holder.tv_item_gloable_type ,
                            holder.tv_item_gloable_title ,
                            mSelected_data.get( position ).getTitle() ,
                            4 );
                    holder.ll_item_gloable.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View view ) {
                            FoodStreetInfoBean.DataBeanX.SelectedBean.SelectedDataBean
                                    selectedDataBean = mSelected_data
                                    .get( position );
                            context.startActivity( new Intent( context , StandGoodDetailActivity.class )
                                    .putExtra( "good_id" , selectedDataBean.getGoods_id() )
                                    .putExtra( "gsp_id" , selectedDataBean.getGoods_spec_price_id() )
                                    .putExtra( "type" , selectedDataBean.getProductActivityType() )
                                    .putExtra( "act_id" , selectedDataBean.getAct_id() ) );
                        }
                    } );
                }

                break;
            case ITEM_JIU_PRICE:

                // The nine-price layout always reads mRecoData, whatever was passed as the
                // selected list.
                Glide.with( context ).load( mRecoData.get( position ).getLogo() ).into( holder.nine_img_iv );
                holder.tv_item_nine_title.setText( mRecoData.get( position ).getTitle() );
                // Both prices carry the "¥" prefix here, and the original price gets the same
                // additive strike-through as in the other layout.
                holder.tv_item_nine_price.setText( "¥" + PriceHandleTools.xiaoshu( PriceHandleTools.priceDecimals( mRecoData.get( position )
                        .getActivity_price() ) ) );
                holder.tv_item_nine_orprice.setText( "¥" + PriceHandleTools.xiaoshu( PriceHandleTools.priceDecimals( mRecoData.get( position )
                        .getMarket_price() ) ) );
                holder.tv_item_nine_orprice.getPaint().setFlags( holder.tv_item_nine_orprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );

                holder.rlt_item_nine.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View view ) {
                        ActivityHeadBean.DataBean.RecoDataBean recoDataBean = mRecoData
                                .get( position );
                        context.startActivity( new Intent( context , StandGoodDetailActivity.class )
                                .putExtra( "good_id" , recoDataBean.getGoods_id() )
                                .putExtra( "gsp_id" , recoDataBean.getGoods_spec_price_id() )
                                .putExtra( "type" , recoDataBean.getProductActivityType() )
                                .putExtra( "act_id" , recoDataBean.getAct_id() ) );
                    }
                } );
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        int count = 0;

        // For example, a 6-item reco list with a null selected list gives 6 rows; a non-null
        // selected list of 4 with a null reco list gives 4.
        if ( mSelected_data == null && mRecoData != null ) {
            count = mRecoData.size();
        } else if ( mRecoData == null && mSelected_data != null ) {
            count = mSelected_data.size();
        }
        return count;
    }

    /**
     * An inner class so its constructor can read the adapter's type; only the view group for that
     * type is looked up, and the other group's fields stay null.
     */
    public class NewStrangeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_gloable;
        ImageView iv_item_gloable;
        TextView tv_item_gloable_type;
        TextView tv_item_gloable_title;
        TextView tv_item_gloable_price;
        TextView tv_item_gloable_orprice;

        RelativeLayout rlt_item_nine;
        ImageView nine_img_iv;
        TextView tv_item_nine_title;
        TextView tv_item_nine_price;
        TextView tv_item_nine_gobuy;
        TextView tv_item_nine_orprice;

        public NewStrangeViewHolder( View itemView ) {
            super( itemView );
            // These branches must mirror the layouts inflated in onCreateViewHolder, or
            // findViewById returns null for the views that binding then uses.
            switch ( type ) {
                case ITEM_GLOABL_BUY:
                    ll_item_gloable = itemView.findViewById( R.id.ll_item_gloable );
                    iv_item_gloable = itemView.findViewById( R.id.iv_item_gloable );
                    tv_item_gloable_type = itemView.findViewById( R.id.tv_item_gloable_type );
                    tv_item_gloable_title = itemView.findViewById( R.id.tv_item_gloable_title );
                    tv_item_gloable_price = itemView.findViewById( R.id.tv_item_gloable_price );
                    tv_item_gloable_orprice = itemView.findViewById( R.id.tv_item_gloable_orprice );

                    break;
                case ITEM_JIU_PRICE:
                    rlt_item_nine = itemView.findViewById( R.id.rlt_item_nine );
                    nine_img_iv = itemView.findViewById( R.id.nine_img_iv );
                    tv_item_nine_title = itemView.findViewById( R.id.tv_item_nine_title );
                    tv_item_nine_price = itemView.findViewById( R.id.tv_item_nine_price );
                    tv_item_nine_gobuy = itemView.findViewById( R.id.tv_item_nine_gobuy );
                    tv_item_nine_orprice = itemView.findViewById( R.id.tv_item_nine_orprice );
                    break;
                default:
                    break;
            }
        }
    }
}
