/*
 * Shows a grid of images, one per GridBean, and turns a tap into navigation through IntentControl.
 * onBindViewHolder loads each item's img_3x image with Glide and attaches a click listener. When
 * the item's jump model has a param, the listener copies that param's fields into an IntentBean
 * through setIntentHandGridData. It then passes the jump model's type and the bean to
 * IntentControl.inTentActivity. The list is given once to the constructor and never replaced.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class HomeContentRecommAdapter extends RecyclerView.Adapter<HomeContentRecommAdapter.ListRecommViewHolder> {

    private Context mContext;
    private List<HomeIndexCacheBean.DataBeanXXXX.GridBean> grid;
    /**
     * Built once from the constructor context and shared by every item's click handler.
     */
    private IntentControl mIntentControl;
    public HomeContentRecommAdapter(Context context,  List<HomeIndexCacheBean.DataBeanXXXX.GridBean> grid) {
        super();
        this.mContext = context;
        this.grid = grid;
        mIntentControl = new IntentControl(context);
        // Logs only the first item's image URL, so getImage must be non-null for that item.
        if (grid != null && !grid.isEmpty()) {
            Log.d("grid", grid.get(0).getImage().getImg_3x());
        }
    }

    @NonNull
    @Override
    public ListRecommViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_content_recomm_child, viewGroup, false);

        return new ListRecommViewHolder(view);
    }




    @Override
    public void onBindViewHolder(@NonNull ListRecommViewHolder listRecommViewHolder, final int i) {
        Glide.with(mContext).load(grid.get(i).getImage().getImg_3x()).into(listRecommViewHolder.mRecommIv);
        // A fresh bean is made for each bind. Without a param it reaches inTentActivity empty, and
        // repeated clicks fill the same bean again.
        final  IntentBean intentBean = new IntentBean();
        listRecommViewHolder.mRecommIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (grid.get(i).getJump_model().getParam() != null){
                    setIntentHandGridData(intentBean, grid.get(i).getJump_model());
                }
                // Runs whether or not the bean was filled, so getJump_model must be non-null for
                // every clicked item.
                mIntentControl.inTentActivity(grid.get(i).getJump_model().getType(), intentBean);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null grid counts as empty.
        return  grid == null ? 0 : grid.size();

    }

    class ListRecommViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.recomm_iv)
        ImageView mRecommIv;

        public ListRecommViewHolder(View itemView) {
            super(itemView);
            // Fills mRecommIv before onBindViewHolder reads it.
            ButterKnife.bind(this,itemView);
        }
    }

    private void setIntentHandGridData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.GridBean.JumpModelBeanXXXXXXX jump_modelGrid) {
        intentBean.setId(jump_modelGrid.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelGrid.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelGrid.getParam().getChanel());
        intentBean.setMember_id(jump_modelGrid.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelGrid.getParam().getSponsor_id());
        intentBean.setType(jump_modelGrid.getParam().getType());
        intentBean.setOrder_status(jump_modelGrid.getParam().getOrder_statu());
        intentBean.setOrder_type(jump_modelGrid.getParam().getOrder_type());

        // productActivityType and goods_spec_price_id are converted only when present, so missing
        // ones stay unset in the bean.
        if (jump_modelGrid.getParam().getProductActivityType() != null){
            Integer productActivityType = Integer.valueOf(jump_modelGrid.getParam().getProductActivityType());
            intentBean.setProductActivityType(productActivityType);
        }

        // Unlike the two fields around it, act_id is converted with no null check, so every param
        // must carry one.
        Integer actId = Integer.valueOf(jump_modelGrid.getParam().getAct_id());
        if (jump_modelGrid.getParam().getGoods_spec_price_id() != null){
            intentBean.setGoods_spec_price_id(Integer.valueOf(jump_modelGrid.getParam().getGoods_spec_price_id()));
        }
        intentBean.setAct_id(actId);
    }
}
