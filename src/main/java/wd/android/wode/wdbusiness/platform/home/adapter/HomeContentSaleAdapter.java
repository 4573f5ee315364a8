/*
 * Shows a home sale block as exactly two rows built from one shared img list. Row 0 is a
 * two-column grid whose own adapter gets the whole list, while row 1 loads entries 4, 5 and 6 into
 * three fixed images. Tapping one of those images copies the entry's jump parameters into an
 * IntentBean and hands it with the jump type to IntentControl. setIntentData does the copying.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;

public class HomeContentSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Distinct view-type keys returned by getItemViewType and matched in onCreateViewHolder to
     * pick a layout.
     */
    public static final int TYPE_1 =0xff01;
    public static final int TYPE_2 =0xff02;
    /**
     * Never changed here, so getItemCount always reports two rows whatever the length of img.
     */
    private int size = 2;
    private Context mContext;
    private LayoutInflater mInflater;
    private IntentControl mIntentControl;
    /**
     * The list reference passed in is kept, and both rows read it. The click handlers also read it
     * at tap time, so a length check there sees the list as it is then.
     */
    private List<HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean> img;
    public HomeContentSaleAdapter(Context context, List<HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean> img) {
        mContext = context;
        this.img = img;
        mInflater = LayoutInflater.from(context);
        mIntentControl = new IntentControl(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only TYPE_1 and TYPE_2 inflate a layout; getItemViewType returns nothing else.
        if (viewType==TYPE_1)
            return new SaleViewHolder1(mInflater.inflate(R.layout.item_home_sale_one, parent, false));
        else if (viewType ==TYPE_2)
            return new SaleViewHolder2(mInflater.inflate(R.layout.item_home_sale_two_new, parent, false));
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SaleViewHolder1){
            RecyclerView recyclerView = ((SaleViewHolder1) holder).mSaleOneRv;
            // Turns off focus in touch mode and nested scrolling for the inner grid, so it does
            // not join nested scrolling with an enclosing scrolling parent.
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            recyclerView.setNestedScrollingEnabled(false);
            // Two columns, matching the span of 2 given to the holder's divider decoration.
            recyclerView.setLayoutManager(new FullyGridLayoutManager(recyclerView.getContext(), 2,GridLayoutManager.VERTICAL,false));
            // Each bind builds a new adapter over the whole img list, which replaces whatever
            // adapter the grid held before.
            recyclerView.setAdapter(new SaleItemOneAdapter(mContext,img));
        }
        if (holder instanceof SaleViewHolder2){
            ImageView img_5 = ((SaleViewHolder2) holder).img_5;
            ImageView img_6 = ((SaleViewHolder2) holder).img_6;
            ImageView img_7 = ((SaleViewHolder2) holder).img_7;
            // Loads only the images that have an entry. For example, with six entries, index 4
            // goes to img_5 and index 5 to img_6, and img_7 is left unloaded. With four or fewer
            // entries, none are loaded.
            if (img.size() == 5){
                Glide.with(mContext).load(img.get(4).getLogo()).into(img_5);
            }else if (img.size() == 6){
                Glide.with(mContext).load(img.get(4).getLogo()).into(img_5);
                Glide.with(mContext).load(img.get(5).getLogo()).into(img_6);
            }else if (img.size() > 6){
                Glide.with(mContext).load(img.get(4).getLogo()).into(img_5);
                Glide.with(mContext).load(img.get(5).getLogo()).into(img_6);
                Glide.with(mContext).load(img.get(6).getLogo()).into(img_7);
            }
            img_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as the loading above: with five entries or fewer, a tap on img_5
                    // requires index 4 and so does nothing on four or fewer.
                    if (img.size() <= 4) return;
                    IntentBean intentBean = new IntentBean();
                    // Without a param, the IntentBean stays as constructed and only the jump type
                    // selects the target.
                    if (img.get(4).getJump_model().getParam() != null)
                        setIntentData(intentBean,img.get(4).getJump_model().getParam());
                    mIntentControl.inTentActivity(img.get(4).getJump_model().getType(),intentBean);
                }
            });
            img_6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (img.size() <= 5) return;
                    IntentBean intentBean = new IntentBean();
                    if (img.get(5).getJump_model().getParam() != null)
                        setIntentData(intentBean,img.get(5).getJump_model().getParam());
                    mIntentControl.inTentActivity(img.get(5).getJump_model().getType(),intentBean);
                }
            });
            img_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (img.size() <= 6) return;
                    IntentBean intentBean = new IntentBean();
                    if (img.get(6).getJump_model().getParam() != null)
                        setIntentData(intentBean,img.get(6).getJump_model().getParam());
                    mIntentControl.inTentActivity(img.get(6).getJump_model().getType(),intentBean);
                }
            });
        }

    }
    @Override
    public int getItemViewType(int position) {
        // Position 0 and any position other than 1 give TYPE_1. With two rows, that means the grid
        // first and then the three images.
        if (position==0)
            return TYPE_1;
        else if (position==1)
            return TYPE_2;
        else
            return TYPE_1;
    }

    @Override
    public int getItemCount() {
        return size;//设置渲染的数量
    }


    class SaleViewHolder1 extends RecyclerView.ViewHolder{
        @Bind(R.id.sale_one_rv)
        RecyclerView mSaleOneRv;
        public SaleViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Added once per holder rather than in onBindViewHolder, because each
            // addItemDecoration call adds another decoration. This has to follow ButterKnife.bind,
            // which is what sets mSaleOneRv.
            mSaleOneRv.addItemDecoration(new GridDividerItemDecoration(2,mContext.getResources().getColor(R.color.Translucen)));
            AutoUtils.auto(itemView);
        }
    }
    class SaleViewHolder2 extends RecyclerView.ViewHolder{

        @Bind(R.id.img_5)
        ImageView img_5;
        @Bind(R.id.img_6)
        ImageView img_6;
        @Bind(R.id.img_7)
        ImageView img_7;
        public SaleViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            AutoUtils.auto(itemView);
        }
    }
    /**
     * Copies eleven fields from the jump parameter onto the IntentBean one by one. Callers check
     * that param is non-null first.
     */
    private void setIntentData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean.JumpModelBeanXXXXX.ParamBeanXXXXXX param) {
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
