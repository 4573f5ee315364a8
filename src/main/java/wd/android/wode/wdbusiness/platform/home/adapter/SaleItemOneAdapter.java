/*
 * Shows up to four clearance images and, on a tap, sends the image's jump settings to
 * IntentControl, which decides where to go. The image list comes from the constructor and is kept
 * by reference. Each tap first copies the jump parameters into a new IntentBean through
 * setIntentData, then calls inTentActivity with the jump type and that bean.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;

public class SaleItemOneAdapter extends RecyclerView.Adapter<SaleItemOneAdapter.SaleItemOneVeiwHolder> {
    private Context mContext;
    private List<HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean> img;
    /**
     * Created once from the same context and shared by all rows.
     */
    private IntentControl mIntentControl;

    public SaleItemOneAdapter(Context context, List<HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean> img) {
        mContext = context;
        this.img = img;
        mIntentControl = new IntentControl(context);
    }


    @NonNull
    @Override
    public SaleItemOneVeiwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sale_one,parent,false);
        SaleItemOneVeiwHolder veiwHolder = new SaleItemOneVeiwHolder(view);
        return veiwHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SaleItemOneVeiwHolder holder, final int position) {
        // Loads the logo of the image at this position into the row with Glide.
        Glide.with(mContext).load(img.get(position).getLogo()).into(holder.mSaleOneIv);
        // The listener reads img.get(position) when the tap happens, not when the row is bound, so
        // it uses the list's contents at that moment.
        holder.mSaleOneIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBean intentBean = new IntentBean();
                // getJump_model() must not be null, but its param may be. With no param the bean
                // is left empty, and only the type passed below decides where to go.
                if(img.get(position).getJump_model().getParam()!= null) {
                    setIntentData(intentBean, img.get(position).getJump_model().getParam());
                }
                mIntentControl.inTentActivity(img.get(position).getJump_model().getType(), intentBean);
            }
        });
    }

    /**
     * For example, six images give 4 rows, two give 2, and a null list gives 0, so
     * onBindViewHolder never goes past the list.
     */
    @Override
    public int getItemCount() {
        // at most four images are shown
        return img == null ? 0 : Math.min(img.size(), 4);
    }

    class SaleItemOneVeiwHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.sale_one_iv)
        ImageView mSaleOneIv;

        public SaleItemOneVeiwHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Copies eleven param fields one to one into the bean; the bean's type comes from param,
     * separate from the jump-model type passed to inTentActivity.
     */
    private void setIntentData(IntentBean intentBean,HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean.JumpModelBeanXXXXX.ParamBeanXXXXXX param) {
        intentBean.setId(param.getId());
        intentBean.setBargaining_goods_id(param.getBargaining_goods_id());
        intentBean.setChanel(param.getChanel());
        intentBean.setMember_id(param.getMember_id());
        intentBean.setSponsor_id(param.getSponsor_id());
        intentBean.setType(param.getType());
        intentBean.setOrder_status(param.getOrder_status());
        intentBean.setOrder_type(param.getOrder_type());
        intentBean.setAct_id(param.getAct_id());
        intentBean.setProductActivityType(param.getProductActivityType());
        intentBean.setGoods_spec_price_id(param.getGoods_spec_price_id());
    }
}
