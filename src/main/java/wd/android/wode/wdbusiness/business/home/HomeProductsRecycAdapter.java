/*
 * Feeds the two-column product grid in the home page's last section, binding each product to an
 * image, title, sales count and market price. Unlike the other two child adapters, it shows every
 * entry of the list it is given, with no cap. HomePageRecycAdapter builds it only when the product
 * list is non-null, which getItemCount relies on.
 */
package wd.android.wode.wdbusiness.business.home;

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
import wd.android.wode.wdbusiness.business.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.HomeInfo;

public class HomeProductsRecycAdapter extends RecyclerView.Adapter<HomeProductsRecycAdapter.ViewHold> {

    private Context mContext;
    /**
     * Built once from the constructor's context and used for every row, rather than the parent's
     * context.
     */
    private LayoutInflater inflater;
    private ArrayList<HomeInfo.Result.Product> products;
    private LoadOption loadOption;

    public HomeProductsRecycAdapter(Context context, ArrayList<HomeInfo.Result.Product> result) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.products = result;
        loadOption = new LoadOption();
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(inflater.inflate(R.layout.item_home_products, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // Same sizing rule as the pd grid, half the screen width minus 40 pixels: a 720-pixel-wide
        // screen gives 360 - 40 = 320.
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int widthPixels = m.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (widthPixels / 2) - 40);
        holder.img.setLayoutParams(lp);
        final HomeInfo.Result.Product product = products.get(position);
        // The shared LoadOption is reset before each load so that each image uses its own thumb
        // and the same fallback.
        loadOption.setUri(product.getThumb());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(holder.img, loadOption);
        holder.name.setText(product.getTitle());
        // The sales count is wrapped in fixed text on both sides.
        holder.status.setText("已售" + product.getSales() + "件");
        // Only the market price is shown here, with no struck-through second price.
        holder.currPrice.setText("￥" + product.getMarketprice());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only name and goodid, without the isp or isq flag the other two adapters
                // add.
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", product.getTitle()).putExtra("goodid", product.getId()));
            }
        });
    }


    @Override
    public int getItemCount() {
        // No limit: a list of ten products gives ten items.
        return products.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        private TextView name, status, currPrice;
        private FrescoImageView img;
        private RelativeLayout layout;

        public ViewHold(View itemView) {
            super(itemView);
            img = (FrescoImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            status = (TextView) itemView.findViewById(R.id.status);
            currPrice = (TextView) itemView.findViewById(R.id.curr_price);
            layout = itemView.findViewById(R.id.layout);
            AutoUtils.auto(itemView);

        }
    }
}
