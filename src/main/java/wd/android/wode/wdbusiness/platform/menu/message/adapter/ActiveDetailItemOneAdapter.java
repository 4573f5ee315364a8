/*
 * Shows one image per jump_param entry and starts navigation when an image is clicked. Each bind
 * sizes the image view from the value returned by BitmapUtil.getScreenWith and loads the image URL
 * with Glide. A click copies the entry's param fields, when present, and its url into an
 * IntentBean. It then passes that bean, together with the entry's type converted with
 * Integer.valueOf, to the single IntentControl created in the constructor.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionIndexBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.widget.XCRoundRectImageView;

public class ActiveDetailItemOneAdapter extends RecyclerView.Adapter<ActiveDetailItemOneAdapter.DetailItemOneViewHolder> {
    private BaseActivity mba;
    private Context mContext;
    private IntentControl mIntentControl;
    private List<PromotionIndexBean.DataBeanX.JumpParamBean> jump_param;

    public ActiveDetailItemOneAdapter(BaseActivity ba, Context context, List<PromotionIndexBean.DataBeanX.JumpParamBean> jump_param) {
        this.mba = ba;
        this.mContext = context;
        this.jump_param = jump_param;
        // A single IntentControl, created once here, is shared by the click handlers of every row.
        mIntentControl = new IntentControl(mba, mContext);
    }

    @NonNull
    @Override
    public DetailItemOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_detail_item_one, parent, false);
        return new DetailItemOneViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailItemOneViewHolder holder, final int position) {
        // W is the value from BitmapUtil.getScreenWith. Example: W = 1080 gives a view width of
        // 1080, a maximum width of 1080 and a maximum height of 3240.
        int screenWith = BitmapUtil.getScreenWith(mContext);
        ViewGroup.LayoutParams layoutParams = holder.mDetailImgIv.getLayoutParams();
        layoutParams.width = screenWith;
        // The height is left as wrap_content, so the loaded image sets the row height within the
        // 3W cap below.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.mDetailImgIv.setLayoutParams(layoutParams);
        holder.mDetailImgIv.setMaxWidth(screenWith);
        holder.mDetailImgIv.setMaxHeight(screenWith * 3);
        // override sets Glide's target size to W by 3W, which matches the maximum width and height
        // set just above.
        Glide.with(mContext).load(jump_param.get(position).getShop_image())
                .override(screenWith, screenWith * 3)
                .into(holder.mDetailImgIv);
        // A new bean is created on each bind and captured by the listener, so repeated clicks on
        // the same row reuse and overwrite this one object.
        final IntentBean intentBean = new IntentBean();
        holder.mDetailImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When param is null, only the url is copied, and the bean's other fields keep
                // whatever values a new IntentBean starts with.
                if (jump_param.get(position).getParam() != null) {
                    intentBean.setId(jump_param.get(position).getParam().getId());
                    intentBean.setBargaining_goods_id(jump_param.get(position).getParam().getBargaining_goods_id());
                    intentBean.setChanel(jump_param.get(position).getParam().getChanel());
                    intentBean.setMember_id(jump_param.get(position).getParam().getMember_id());
                    intentBean.setSponsor_id(jump_param.get(position).getParam().getSponsor_id());
                    intentBean.setType(jump_param.get(position).getParam().getType());
                    intentBean.setOrder_type(jump_param.get(position).getParam().getOrder_type());
                    intentBean.setOrder_status(jump_param.get(position).getParam().getOrder_statu());
                    intentBean.setAct_id(jump_param.get(position).getParam().getAct_id());
                    intentBean.setProductActivityType(jump_param.get(position).getParam().getProductActivityType());
                    intentBean.setGoods_spec_price_id(jump_param.get(position).getParam().getGoods_spec_price_id());
                }
                // position is the final parameter captured at bind time, so every read in this
                // handler uses the index the row had when it was bound.
                Log.d("intentBeanUrl", jump_param.get(position).getUrl());
                intentBean.setUrl(jump_param.get(position).getUrl());
                // The entry's type, converted with Integer.valueOf, is passed together with the
                // filled bean, and IntentControl uses these to decide the destination.
                mIntentControl.inTentActivity(Integer.valueOf(jump_param.get(position).getType()), intentBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null jump_param yields zero rows instead of a size call on null.
        return jump_param == null ? 0 : jump_param.size();
    }

    class DetailItemOneViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.detail_img_iv)
        XCRoundRectImageView mDetailImgIv;

        public DetailItemOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
