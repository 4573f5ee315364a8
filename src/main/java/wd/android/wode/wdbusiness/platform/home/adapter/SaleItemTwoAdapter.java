/*
 * Supplies a RecyclerView with rows inflated from item_sale_two, each held by a holder whose image
 * field ButterKnife fills when the holder is built. The row count comes from the image list passed
 * to the constructor, which the adapter keeps by reference, so later changes to that list change
 * the count.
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

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;

public class SaleItemTwoAdapter extends RecyclerView.Adapter<SaleItemTwoAdapter.SaleItemViewHolder> {
    private List<HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean> img;
    private LayoutInflater mInflater;
    private Context mContext;
    public SaleItemTwoAdapter(Context context, List<HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean> img){
        mContext=context;
        this.img = img;
        mInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public SaleItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving attachment to the RecyclerView itself.
        View view= mInflater.inflate(R.layout.item_sale_two,parent,false);
        SaleItemViewHolder holder=new SaleItemViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SaleItemViewHolder holder, int position) {

    }



    @Override
    public int getItemCount() {
        // A null list or one with fewer than five entries gives no rows; otherwise four entries
        // are held back, so a list of seven images yields three rows.
        if(img==null|| img.size()<5){
            return 0;
        }else {
            return img.size()-4;
        }

    }
    class  SaleItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.sale_two_img)
        ImageView mSaleTwoImg;
        public SaleItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
