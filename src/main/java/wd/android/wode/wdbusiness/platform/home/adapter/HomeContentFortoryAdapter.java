/*
 * Shows one block of home-page goods followed by a single "more" footer. getItemViewType marks the
 * last position as the footer and all earlier ones as goods rows, and onCreateViewHolder and
 * onBindViewHolder branch on that marking. Goods rows open StandGoodDetailActivity with the item's
 * ids. The footer's image routes through IntentControl using the block's jump model, copying its
 * parameters into an IntentBean first when they are present. Both holders get their views from
 * ButterKnife.bind.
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
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class HomeContentFortoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<HomeIndexCacheBean.DataBeanXXXX.PlantBean.DataBeanXXX> dataBean;
    private HomeIndexCacheBean.DataBeanXXXX.PlantBean plantBean;
    /**
     * These view-type codes are the only values getItemViewType returns.
     */
    private static final int body = 1;
    private static final int foot = 2;
    private IntentControl mIntentControl;

    public HomeContentFortoryAdapter( Context context , List<HomeIndexCacheBean.DataBeanXXXX.PlantBean.DataBeanXXX>
            dataBean , HomeIndexCacheBean.DataBeanXXXX.PlantBean plantBean ) {
        mContext = context;
        this.dataBean = dataBean;
        this.plantBean = plantBean;
        mInflater = LayoutInflater.from( context );
        mIntentControl = new IntentControl( context );//路由事件处理
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer: 3 items give 4 positions, 0–2 goods and 3 footer. A null
        // list gives 0, so not even the footer shows.
        return dataBean == null ? 0 : dataBean.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent , int viewType ) {
        // Any other viewType yields null, which cannot happen here because getItemViewType only
        // returns body or foot.
        return viewType == body ? new FortoryViewHolder( mInflater.inflate( R.layout.item_home_red_pack , parent , false ) ) :
                viewType == foot ? new FootFortoryViewHolder( mInflater.inflate( R.layout.item_foot_red_packet , parent , false ) ) : null;
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder , final int position ) {

        if ( holder instanceof FortoryViewHolder ) {
            // Safe to index directly because the footer is always the last position, so goods
            // positions run from 0 to size − 1.
            final HomeIndexCacheBean.DataBeanXXXX.PlantBean.DataBeanXXX platData = dataBean.get( position );
            Glide.with( mContext ).load( platData.getLogo() ).into( ( (FortoryViewHolder) holder ).mRedImg );
            ( (FortoryViewHolder) holder ).mRedTypeTv.setText( platData.getLabel() );
            // The label is set first so UIUtils.calculateTag2 can lay out the title around the
            // tag, with 4 passed as its last argument.
            UIUtils.calculateTag2( ( (FortoryViewHolder) holder ).mRedTypeTv , ( (FortoryViewHolder) holder )
                            .mRedTitleTv ,
                    platData.getTitle() , 4 );
            ( (FortoryViewHolder) holder ).mRedPriceTv.setText( "¥" + UIUtils.reText( platData.getPrice() ) );

            ( (FortoryViewHolder) holder ).mRedLl.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    // Sends the same four extra keys as the other goods adapters, taking the
                    // activity type from the item's getType.
                    mContext.startActivity( new Intent( mContext , StandGoodDetailActivity.class )
                            .putExtra( "good_id" , platData.getGoods_id() )
                            .putExtra( "gsp_id" , platData.getGoods_spec_price_id() )
                            .putExtra( "type" , platData.getType() )
                            .putExtra( "act_id" , platData.getAct_id() ) );
                }
            } );
        }
        // A separate check, not an else; a holder is only ever one of the two types, so only one
        // block runs.
        if ( holder instanceof FootFortoryViewHolder ) {
            ImageView footIv = ( (FootFortoryViewHolder) holder ).mFootIv;
            Glide.with( mContext ).load( plantBean.getMore_logo() ).into( footIv );
            footIv.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    IntentBean intentBean = new IntentBean();
                    // Without parameters the route still runs, with an empty IntentBean.
                    if ( plantBean.getMore_jump_model().getParam() != null ) {
                        setIntentMoreRedData( intentBean , plantBean.getMore_jump_model().getParam() );
                    }
                    // The destination depends only on the jump model's type; the bean just carries
                    // data for it.
                    mIntentControl.inTentActivity( plantBean.getMore_jump_model().getType() , intentBean );
                }
            } );
        }
    }

    @Override
    public int getItemViewType( int position ) {
        // The last position is the footer, e.g. with count 4, position 3 gives foot and 0–2 give
        // body.
        if ( position + 1 == getItemCount() ) {
            return foot;
        } else {
            return body;
        }
    }

    /**
     * 描述 更多红包页面 数据填充
     *
     * @params [intentBean, param]
     * @return void
     */
    private void setIntentMoreRedData( IntentBean intentBean ,
                                       HomeIndexCacheBean.DataBeanXXXX.PlantBean.MoreJumpModelBeanXX.ParamBeanXXXXXXXX param ) {
        // Copies eleven parameter fields one to one onto the bean that IntentControl receives.
        intentBean.setId( param.getId() );
        intentBean.setBargaining_goods_id( param.getBargaining_goods_id() );
        intentBean.setChanel( param.getChanel() );
        intentBean.setMember_id( param.getMember_id() );
        intentBean.setSponsor_id( param.getSponsor_id() );
        intentBean.setType( param.getType() );
        intentBean.setOrder_status( param.getOrder_status() );
        intentBean.setOrder_type( param.getOrder_type() );
        intentBean.setAct_id( param.getAct_id() );
        intentBean.setProductActivityType( param.getProductActivityType() );
        intentBean.setGoods_spec_price_id( param.getGoods_spec_price_id() );
    }

    /**
     * The footer row; its caption view is bound but not filled in this adapter.
     */
    class FootFortoryViewHolder extends RecyclerView.ViewHolder {

        @Bind( R.id.foot_iv )
        ImageView mFootIv;
        @Bind( R.id.foot_tv )
        TextView mFootTv;

        public FootFortoryViewHolder( View itemView ) {
            super( itemView );
            ButterKnife.bind( this , itemView );
        }
    }

    /**
     * The goods row; the divider view is bound but not changed during binding.
     */
    class FortoryViewHolder extends RecyclerView.ViewHolder {
        @Bind( R.id.red_type_tv )
        TextView mRedTypeTv;
        @Bind( R.id.red_img )
        ImageView mRedImg;
        @Bind( R.id.red_title_tv )
        TextView mRedTitleTv;
        @Bind( R.id.red_price_tv )
        TextView mRedPriceTv;
        @Bind( R.id.red_ll )
        LinearLayout mRedLl;
        @Bind( R.id.fen_v )
        View mFenV;

        public FortoryViewHolder( View itemView ) {
            super( itemView );
            ButterKnife.bind( this , itemView );
        }
    }

}
