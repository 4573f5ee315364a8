/*
 * Feeds a RecyclerView with goods cards from whichever of two lists is set, choosing the layout
 * and binding path from the constructor type and from whether the activity list is null.
 * onCreateViewHolder, the GoodsViewHolder constructor and onBindViewHolder repeat the same test of
 * type 5 with a non-null activity list, so a holder's looked-up fields match the inflated layout
 * and the fields that bind uses. setData only stores the lists, and the caller must notify the
 * adapter afterwards. Each card's click opens StandGoodDetailActivity with the goods id, spec
 * price id, activity type and activity id.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.bean.ActivityShopDetailsBean;
import wd.android.wode.wdbusiness.platform.home.bean.RedEnveloperatioBean;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CornerTransform;

/**
 * Binds goods cards from one of two lists: activity goods from setData's first argument, or
 * recommended goods from its second. The card layout depends on the type passed to the
 * constructor; recommended goods always use the plain goods card.
 */
public class HomeContentGoodsAdapter extends RecyclerView.Adapter<HomeContentGoodsAdapter.GoodsViewHolder> {


    /**
     * Used for inflating, for every Glide request and for starting the detail screen from card
     * clicks.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * When non-null, this list is the one bound, and onBindViewHolder ignores the recommended
     * list.
     */
    private List<ActivityShopDetailsBean.DataBeanX.DataBean> mDataLists;
    /**
     * Read only when mDataLists is null.
     */
    private List<RedEnveloperatioBean.DataBeanX.RecoDataBean.DataBean> mRecoDatas;
    /**
     * Type 5 uses the selected-card layout and fields for activity goods. Type 6 also shows a
     * struck-through market price. Any other value uses the plain goods card.
     */
    private int type =0;
    /**
     * type is stored once here and has no setter in this class, so after construction the layout
     * choice varies only with whether setData passed a null activity list.
     */
    public HomeContentGoodsAdapter(Context context, int  type) {
        super();
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    /**
     * Either argument may be null. getItemCount shows items only if exactly one is non-null: for
     * example, (null, 8 items) gives 8 and (3 items, 8 items) gives 0.
     */
    public void setData(List<ActivityShopDetailsBean.DataBeanX.DataBean> dataLists,  List<RedEnveloperatioBean.DataBeanX.RecoDataBean.DataBean> recoDatas) {
        this.mDataLists = dataLists;
        this.mRecoDatas = recoDatas;
        // Serializes the whole recommended list to JSON for the debug log on every call.
        Log.d("contentadapter" ,JSON.toJSONString(recoDatas));

    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        GoodsViewHolder goodsViewHolder;
        // The GoodsViewHolder constructor runs the same test. Keep the activity list null or
        // non-null for as long as holders exist, because each holder's fields follow the layout
        // chosen when it was made.
        if (type == 5 && mDataLists != null){
            goodsViewHolder  = new GoodsViewHolder(mInflater.inflate(R.layout.item_new_strange_select, viewGroup, false));
        }else {
            goodsViewHolder = new GoodsViewHolder(mInflater.inflate(R.layout.item_home_goods, viewGroup, false));
        }

        return goodsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder goodsViewHolder,  final int i) {
        // Only mDataLists decides the branch. When it is null, getItemCount reports items only if
        // mRecoDatas is non-null, so the else branch always has a list to read.
        if (mDataLists != null ) {
            if (type == 5){
                Log.d("contentLogo", JSON.toJSONString(mDataLists));
                Log.d("contentLogoposition", i + "");
                // An is_video of 0 hides the video marker and any other value shows it. Both
                // branches set visibility because a recycled holder keeps its earlier state.
                if (mDataLists.get(i).getIs_video() == 0) {
                    goodsViewHolder.video_iv.setVisibility(View.GONE);
                } else {
                    goodsViewHolder.video_iv.setVisibility(View.VISIBLE);
                }
                // A new transformation is built on every bind, with its radius taken from
                // BitmapUtil.dip2px of 5 for this context.
                CornerTransform transformation = new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 5));
                transformation.setExceptCorner(false, false, true, true);
                Glide.with(mContext).load(mDataLists.get(i).getLogo()).bitmapTransform(transformation).into(goodsViewHolder.selected_iv);
                goodsViewHolder.select_type_tv.setText(mDataLists.get(i).getActiveType());
                // Each item's get list must have at least one element. Its first element is shown.
                goodsViewHolder.selected_get_tv.setText(mDataLists.get(i).getGet().get(0));
                UIUtils.calculateTag2(goodsViewHolder.select_type_tv, goodsViewHolder.selected_tv, mDataLists.get(i).getTitle(), 4);
                goodsViewHolder.selected_bro_num.setText("浏览量  " + mDataLists.get(i).getClick_count());
                goodsViewHolder.selected_salv_num.setText("销量  " + mDataLists.get(i).getSalesfalse());
                goodsViewHolder.selected_price_tv.setText("¥" + UIUtils.reText(mDataLists.get(i).getActivity_price()));
                // The listener captures the bound position i and reads the list only when clicked,
                // so it opens whatever item sits at that index at click time.
                goodsViewHolder.selected_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                                .putExtra("good_id", mDataLists.get(i).getGoods_id())
                                .putExtra("gsp_id", mDataLists.get(i).getGoods_spec_price_id())
                                .putExtra("type", mDataLists.get(i).getProductActivityType())
                                .putExtra("act_id", mDataLists.get(i).getAct_id()));
                    }
                });
            }else {

                // Only type 6 shows goods_price as a market price. The OR below adds the
                // strike-through bit to the paint's existing flags without clearing the others.
                if (type == 6){
                    goodsViewHolder.good_market_price_tv.setVisibility(View.VISIBLE);
                    goodsViewHolder.good_market_price_tv.setText(UIUtils.reText(mDataLists.get(i).getGoods_price()));
                    //中划线
                    goodsViewHolder.good_market_price_tv.getPaint().setFlags(goodsViewHolder.good_market_price_tv.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG );
                }else {
                    goodsViewHolder.good_market_price_tv.setVisibility(View.GONE);
                }



                // The logo is preferred, and an empty logo falls back to the cover image. getLogo
                // must not return null, since equals is called on it.
                String url = "";
                if (mDataLists.get(i).getLogo().equals("")){
                    url = mDataLists.get(i).getCover();
                }else {
                    url = mDataLists.get(i).getLogo();
                }

                // Radius 20 and margin 0 round only the left corners here, while recommended cards
                // round the top corners.
                RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(mContext, 20, 0, RoundedCornersTransformation.CornerType.LEFT);
                Glide.with(mContext).load(url).bitmapTransform(roundedCornersTransformation).into(goodsViewHolder.mGoodIv);
                goodsViewHolder.good_sign_tv.setText(mDataLists.get(i).getActiveType());
                UIUtils.calculateTag2(goodsViewHolder.good_sign_tv, goodsViewHolder.good_title_iv, mDataLists.get(i).getTitle(), 4);
                goodsViewHolder.good_price_tv.setText("¥" + UIUtils.reText(mDataLists.get(i).getActivity_price()));
                // As in the type 5 branch, only the first get entry is shown, so the list must not
                // be empty.
                goodsViewHolder.good_get_tv.setText(mDataLists.get(i).getGet().get(0));
                goodsViewHolder.good_salv_num_tv.setText("销量  " + mDataLists.get(i).getSalesfalse());
                goodsViewHolder.good_bro_num_tv.setText("浏览量  " + mDataLists.get(i).getClick_count());
                goodsViewHolder.good_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                                .putExtra("good_id", mDataLists.get(i).getGoods_id())
                                .putExtra("gsp_id", mDataLists.get(i).getGoods_spec_price_id())
                                .putExtra("type", mDataLists.get(i).getProductActivityType())
                                .putExtra("act_id", mDataLists.get(i).getAct_id()));
                    }
                });
            }

        }else {
            // Recommended goods use getPrice instead of getActivity_price and load the logo with
            // no cover fallback.
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(mContext, 20, 0, RoundedCornersTransformation.CornerType.TOP);
            Glide.with(mContext).load(mRecoDatas.get(i).getLogo()).bitmapTransform(roundedCornersTransformation).into(goodsViewHolder.mGoodIv);
            goodsViewHolder.good_sign_tv.setText(mRecoDatas.get(i).getActiveType());
            UIUtils.calculateTag2(goodsViewHolder.good_sign_tv, goodsViewHolder.good_title_iv, mRecoDatas.get(i).getTitle(), 4);
            goodsViewHolder.good_price_tv.setText("¥" + UIUtils.reText(mRecoDatas.get(i).getPrice()));
            // The first entry of get must exist here too.
            goodsViewHolder.good_get_tv.setText(mRecoDatas.get(i).getGet().get(0));
            goodsViewHolder.good_salv_num_tv.setText("销量  " + mRecoDatas.get(i).getSalesfalse());
            goodsViewHolder.good_bro_num_tv.setText("浏览量  " + mRecoDatas.get(i).getClick_count());
            goodsViewHolder.good_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                            .putExtra("good_id", mRecoDatas.get(i).getGoods_id())
                            .putExtra("gsp_id", mRecoDatas.get(i).getGoods_spec_price_id())
                            .putExtra("type", mRecoDatas.get(i).getProductActivityType())
                            .putExtra("act_id", mRecoDatas.get(i).getAct_id()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Exactly one non-null list gives its size. Both null or both non-null give 0, so passing
        // both lists shows nothing.
        if (mDataLists == null && mRecoDatas != null) {
            return mRecoDatas.size();
        } else if ((mRecoDatas == null) && mDataLists != null) {
            return mDataLists.size();
        }
        return 0;

    }

    /**
     * This is an inner class so it can read the adapter's type and lists. Only the fields of the chosen
     * layout are looked up, and the rest stay null.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout good_ll, selected_ll;
        ImageView mGoodIv,video_iv,selected_iv;
        TextView good_sign_tv,select_type_tv,good_title_iv, selected_tv,good_price_tv,selected_price_tv,good_type_tv,selected_type_tv
                ,good_get_tv,selected_get_tv,good_salv_num_tv,good_bro_num_tv,good_market_price_tv,selected_bro_num, selected_salv_num;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Reads the adapter's type and mDataLists when the holder is created, mirroring
            // onCreateViewHolder, so only ids from the inflated layout are looked up.
            if (type == 5 && mDataLists != null){
                selected_ll = itemView.findViewById(R.id.selected_ll);
                video_iv = itemView.findViewById(R.id.video_iv);
                selected_iv = itemView.findViewById(R.id.selected_iv);
                select_type_tv = itemView.findViewById(R.id.select_type_tv);
                selected_tv = itemView.findViewById(R.id.selected_tv);
                selected_bro_num = itemView.findViewById(R.id.selected_bro_num);
                selected_salv_num = itemView.findViewById(R.id.selected_salv_num);
                selected_price_tv = itemView.findViewById(R.id.selected_price_tv);
                selected_type_tv = itemView.findViewById(R.id.selected_type_tv);
                selected_get_tv = itemView.findViewById(R.id.selected_get_tv);
            }else {
                good_ll =  itemView.findViewById(R.id.good_ll);
                mGoodIv = itemView.findViewById(R.id.good_iv);
                good_sign_tv = itemView.findViewById(R.id.good_sign_tv);
                good_title_iv = itemView.findViewById(R.id.good_title_iv);
                good_price_tv = itemView.findViewById(R.id.good_price_tv);
                good_type_tv = itemView.findViewById(R.id.good_type_tv);
                good_get_tv = itemView.findViewById(R.id.good_get_tv);
                good_salv_num_tv = itemView.findViewById(R.id.good_salv_num_tv);
                good_bro_num_tv = itemView.findViewById(R.id.good_bro_num_tv);
                good_market_price_tv = itemView.findViewById(R.id.good_market_price_tv);
            }

        }
    }
}
