/*
 * Binds general home products into tiles that show an image, title, sales count and market price,
 * with no extra tile, since getItemCount equals the product count. Images load through
 * FrescoHelper using one LoadOption the adapter reuses. Its uri is set to the current product's
 * thumbnail on every bind, just before loading. Tapping a tile opens GoodDetailsActivity with the
 * product's title and id.
 */
package wd.android.wode.wdbusiness.platform.home.menu_adapter;

import android.content.Context;
import android.content.Intent;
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
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.HomeInfo;

public class HomeProductsRecycAdapter extends RecyclerView.Adapter<HomeProductsRecycAdapter.ViewHold> {
    private Context mContext;
    /**
     * Built once from the constructor's context and reused to inflate every item.
     */
    private LayoutInflater inflater;
    private ArrayList<HomeInfo.Result.Product> products;
    /**
     * Shared across all binds. Each bind overwrites its uri, so the uri must be set immediately
     * before every loadFrescoImage call.
     */
    private LoadOption loadOption;

    public HomeProductsRecycAdapter(Context mContext, ArrayList<HomeInfo.Result.Product> products) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.products = products;
        loadOption = new LoadOption();
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(inflater.inflate(R.layout.item_home_products, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {

        //获取screen的宽度
        int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Image height is half the screen width minus 40 pixels. A 1080-pixel display gives 1080 /
        // 2 - 40 = 500.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,winWidth / 2 - 40);
        holder.img.setLayoutParams(layoutParams);

        final HomeInfo.Result.Product product = products.get(position);

        //填充图片
        loadOption.setUri(product.getThumb());
        // Passes ic_home_vp_bg as the default image for this load.
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(holder.img, loadOption);

        //填充内容
        holder.name.setText(product.getTitle());
        // Wraps the sales figure in fixed text. The price puts ¥ before the raw marketprice value,
        // with no PriceHandleTools formatting, unlike the group-buy and flash-sale rows.
        holder.status.setText("已售" + product.getSales() + "件");
        holder.currPrice.setText("¥" + product.getMarketprice());


        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the group-buy and flash-sale tiles, no flag extra is added here.
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name",product.getTitle()).putExtra("goodid",product.getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no extra slot here, so every position maps to a product.
        return products.size();
    }


    public class ViewHold extends RecyclerView.ViewHolder {
        private FrescoImageView img;
        private TextView name;
        private TextView status;
        private TextView currPrice;
        private RelativeLayout layout;


        public ViewHold(View itemView) {
            super(itemView);
            img = (FrescoImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            status = (TextView) itemView.findViewById(R.id.status);
            currPrice = (TextView) itemView.findViewById(R.id.curr_price);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            AutoUtils.auto(itemView);
        }
    }
}
