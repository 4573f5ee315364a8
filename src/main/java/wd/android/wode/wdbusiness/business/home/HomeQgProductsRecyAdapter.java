/*
 * Feeds the three-column grid in the home page's qg section, binding each goods entry to an image,
 * two prices, a title, a remaining-stock line and a progress bar. It receives the result's
 * goodslist from HomePageRecycAdapter, which builds a new instance on each bind, and it shows at
 * most the first three entries. Tapping an item opens GoodDetailsActivity with an isq flag set to
 * true.
 */
package wd.android.wode.wdbusiness.business.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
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
import wd.android.wode.wdbusiness.utils.PriceStyleUtils;

public class HomeQgProductsRecyAdapter extends RecyclerView.Adapter<HomeQgProductsRecyAdapter.ViewHold> {

    private Context mContext;
    private LoadOption loadOption;
    private PriceStyleUtils priceStyleUtils;
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private ArrayList<HomeInfo.Result.Goodslist> goodslist;

    public HomeQgProductsRecyAdapter(Context context, ArrayList<HomeInfo.Result.Goodslist> result) {
        this.mContext = context;
        loadOption = new LoadOption();
        priceStyleUtils=new PriceStyleUtils();
        goodslist = result;
    }

    @Override
    public HomeQgProductsRecyAdapter.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeQgProductsRecyAdapter.ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage2_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomeQgProductsRecyAdapter.ViewHold holder, int position) {

        // Safe to index by position because getItemCount never reports more than the list size.
        final HomeInfo.Result.Goodslist goods = goodslist.get(position);

        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int widthPixels = m.getDefaultDisplay().getWidth();
        // Height is a third of the screen width minus 40 pixels, matching three columns: a
        // 1080-pixel-wide screen gives 360 - 40 = 320.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (widthPixels / 3) - 40);
        holder.img.setLayoutParams(lp);
        loadOption.setUri(goods.getThumb());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);

        FrescoHelper.loadFrescoImage(holder.img, loadOption);
        // Here the market price is the plain price and the product price is struck through, while
        // the pd grid strikes through its market price.
        holder.price.setText("￥" + goods.getMarketprice());
        holder.price_.setText("￥" + goods.getProductprice());

        // setFlags overwrites all paint flags, which is why anti-aliasing is set again right after
        // it.
        holder.price_.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price_.getPaint().setAntiAlias(true);
        holder.name.setText(goods.getTitle());
        // The remaining total and its unit are appended straight after the fixed prefix, with no
        // separator.
        holder.count.setText("剩余" + goods.getTotal() + goods.getUnit());
        // total must parse as an int, or NumberFormatException is thrown during binding. The
        // arithmetic is integer: total 255 gives (1000 - 255) / 10 = 74, total 0 gives 100, and a
        // total above 1000 gives a negative value.
        holder.pb.setProgress((1000 - Integer.parseInt(goods.getTotal())) / 10);
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", goods.getTitle()).putExtra("goodid", goods.getId()).putExtra("isq", true));
            }
        });
    }


    @Override
    public int getItemCount() {
        // At most three items, fewer when goodslist holds fewer entries.
        return Math.min(3, goodslist.size());
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        private FrescoImageView img;
        private TextView name, count, price, price_;
        private ProgressBar pb;
        private RelativeLayout click;

        public ViewHold(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            pb = itemView.findViewById(R.id.pb);
            count = itemView.findViewById(R.id.count);
            price = itemView.findViewById(R.id.price);
            price_ = itemView.findViewById(R.id.price_);

            click = itemView.findViewById(R.id.click);
            AutoUtils.auto(itemView);

        }
    }
}
