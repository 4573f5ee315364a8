/*
 * Binds saved goods items into rows of a recycler list and forwards row taps to one listener.
 * onBindData shows tv_actual_effect when is_due is 1, loads the logo, and sets the name and price.
 * It also tags the delete button, the row layout and the find text with the current item. Each tap
 * reads the item back from its tag and calls onDeleteClick, onItemClick or onFindClick on the
 * registered listener.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.bean.GoodSaveBean;

public class GoodsSaveAdapter extends BaseRecyclerViewAdapter<GoodSaveBean.DataBeanX.DataBean> {

    /**
     * Holds the same list reference given to the constructor, which is also passed to the base
     * class.
     */
    private List<GoodSaveBean.DataBeanX.DataBean> goodSaveBeanList = new ArrayList<>();

    public GoodsSaveAdapter(Context context, List<GoodSaveBean.DataBeanX.DataBean> data) {
        super(context, data, R.layout.item_goods_save_adapter);
        this.goodSaveBeanList = data;
    }

    @Override
    protected void onBindData(final RecyclerViewHolder holder, GoodSaveBean.DataBeanX.DataBean bean, final int position) {
        //图片
        ImageView iv_item_good_save_adapter = (ImageView) holder.getView(R.id.iv_item_good_save_adapter);

        TextView tv_actual_effect = (TextView) holder.getView(R.id.tv_actual_effect);

        if(bean.getIs_due()==1){
            tv_actual_effect.setVisibility(View.VISIBLE);
        }else{
            tv_actual_effect.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(bean.getLogo()).into(iv_item_good_save_adapter);
        //删除
        View view = holder.getView(R.id.tv_delete);
        // The tag is reset on every bind, so a recycled row's existing listener reports the item
        // shown now rather than the one the row was first bound to.
        view.setTag(bean);
        // A listener is attached only the first time a view is bound. Later binds reuse it through
        // the tag.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        // The position is looked up in mData at tap time instead of being taken
                        // from the bind-time position, so it stays correct after earlier rows are
                        // removed.
                        mDeleteClickListener.onDeleteClick(v, (GoodSaveBean.DataBeanX.DataBean) v.getTag(), mData.indexOf(v.getTag()));
                    }
                }
            });
        }

        //各种文字信息
        ((TextView) holder.getView(R.id.tv_goods_save_item_name)).setText(bean.getTitle());
        TextView tvPrice = (TextView) holder.getView(R.id.tv_goods_save_item_price);
        if (("" + bean.getPrice()) != null) {
            // The price is divided by 100 as a float, so 2500 becomes 25.0 before it is passed to
            // PriceHandleTools.xiaoshu.
            tvPrice.setText("" + PriceHandleTools.xiaoshu(Float.valueOf(bean.getPrice()) / 100));
        }

        LinearLayout item_layout= (LinearLayout) holder.getView(R.id.item_layout);
        item_layout.setTag(bean);
        if(!item_layout.hasOnClickListeners()){
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onItemClick(v, (GoodSaveBean.DataBeanX.DataBean) v.getTag());
                    }
                }
            });
        }

        //看相似
        TextView tv_find= (TextView) holder.getView(R.id.tv_find);
        tv_find.setTag(bean);
        if(!tv_find.hasOnClickListeners()){
            tv_find.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onFindClick(v, (GoodSaveBean.DataBeanX.DataBean) v.getTag());
                    }
                }
            });
        }
    }


    /**
     * One listener receives all three kinds of tap. While it is null, taps on delete, the row and
     * find do nothing.
     */
    private OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    /**
     * Implementers get the tapped view and its item. Only onDeleteClick also gets the item's index
     * in mData.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View v, GoodSaveBean.DataBeanX.DataBean bean, int position);
        void onFindClick(View v, GoodSaveBean.DataBeanX.DataBean bean);
        void onItemClick(View v, GoodSaveBean.DataBeanX.DataBean bean);
    }
}
