/*
 * Fills a RecyclerView with product tiles taken from the detail response's history list. Each tile
 * has a square image about half the screen wide, a title, and one price string built from the
 * market price and the product price, which PriceStyleUtils styles. Tapping a tile starts
 * GoodDetailsActivity for that product. The holder looks up the child views once when it is
 * created, while sizing, image loading and the click listener are all set again on every bind.
 */
package wd.android.wode.wdbusiness.business.details.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.ProductDetailInfo;
import wd.android.wode.wdbusiness.utils.PriceStyleUtils;

public class GoodDetailRecommendAdapter extends RecyclerView.Adapter<GoodDetailRecommendAdapter.ViewHold> {
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<ProductDetailInfo.Result.History> historys;
    /**
     * A single instance is shared by every bind.
     */
    private PriceStyleUtils priceStyleUtils;

    public GoodDetailRecommendAdapter(Context mContext, ArrayList<ProductDetailInfo.Result.History> historys) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.historys = historys;
        priceStyleUtils = new PriceStyleUtils();
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(inflater.inflate(R.layout.item_gooddetail_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // Reads the screen width in pixels on every bind, so the tile size follows the current
        // display.
        int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Each side is half the width minus 40; for example, a 1080 px wide screen gives 500 x 500
        // images.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(winWidth / 2 - 40, winWidth / 2 - 40);
        holder.img.setLayoutParams(params);
        // Declared final so the click listener can capture this row's product.
        final ProductDetailInfo.Result.History history = historys.get(position);
        LoadOption loadOption = new LoadOption();
        loadOption.setUri(history.getThumb());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(holder.img, loadOption);
        holder.name.setText(history.getTitle());
        // Joins the two prices as, for example, "￥99￥59" for a market price of 99 and a product
        // price of 59. A null price would appear here as the text "null" and then throw at
        // length() on the next line.
        String price = "￥" + history.getMarketprice() + "￥" + history.getProductprice();
        // The two price lengths are passed along with the color, so priceThrough gets the length
        // of each part of the joined string.
        holder.price.setText(priceStyleUtils.priceThrough(price, history.getMarketprice().length(), Color.RED, history.getProductprice().length()));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives the title under "name" and the product id under
                // "goodid".
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", history.getTitle()).putExtra("goodid", history.getId()));
            }
        });
    }


    @Override
    public int getItemCount() {
        return historys.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private FrescoImageView img;
        private TextView name;
        private TextView price;
        private RelativeLayout layout;

        public ViewHold(View itemView) {
            super(itemView);
            img = (FrescoImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            price = (TextView) itemView.findViewById(R.id.price);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            // Called once per holder, so recycled holders are not adjusted again.
            AutoUtils.auto(itemView);
        }
    }
}
