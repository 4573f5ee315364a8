/*
 * Binds bargain products into a row of tiles and appends one extra tile after the last product.
 * getItemCount reports the list size plus one. onBindViewHolder treats the position equal to that
 * size as the extra "more" tile and reads the product at every other index. Both the more tile and
 * each product tile start PlatKanPriceActivity with no extras. The list given to the constructor
 * is kept by reference, so the adapter must be notified whenever it changes.
 */
package wd.android.wode.wdbusiness.platform.home.menu_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;

public class HomeKanProductsRecyAdapter extends RecyclerView.Adapter<HomeKanProductsRecyAdapter.ViewHold> {

    private Context mContext;
    /**
     * Products shown in order. An empty list still yields one slot, and that slot is the more tile
     * because position 0 equals size 0.
     */
    private ArrayList<PlatMainInfo.Data.Knife> knifes;

    public HomeKanProductsRecyAdapter(Context mContext, ArrayList<PlatMainInfo.Data.Knife> knifes) {
        this.mContext = mContext;
        this.knifes = knifes;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Product tiles and the more tile share one layout, so a single view type is enough and
        // binding switches between them through visibility.
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage2_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {

        // The last slot is the more tile. Every other position indexes knifes directly.
        if (position == knifes.size()) {
            //更多按钮的数据
            holder.img.setVisibility(View.GONE);
            // RecyclerView reuses holders, so each branch sets the visibility of every view.
            // Otherwise a holder last used for a product would keep its image and text beside the
            // more icon. INVISIBLE keeps the text slots' space while GONE removes the image.
            holder.price.setVisibility(View.INVISIBLE);
            holder.name.setVisibility(View.INVISIBLE);
            holder.count.setVisibility(View.INVISIBLE);
            holder.img_more.setVisibility(View.VISIBLE);
            holder.img_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, PlatKanPriceActivity.class));
                }
            });

        }else {
            holder.img.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.count.setVisibility(View.VISIBLE);
            holder.img_more.setVisibility(View.GONE);
            //图片数据

            final PlatMainInfo.Data.Knife knife = knifes.get(position);

            // Image height is a third of the display width minus 40 pixels, recomputed on every
            // bind. A 1080-pixel-wide display gives 1080 / 3 - 40 = 320.
            int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, winWidth / 3 - 40);
            holder.img.setLayoutParams(layoutParams);

            //加载图片
            Glide.with(mContext).load(knife.getLogo()).into(holder.img);
            //设置砍价价格
            holder.price.setText("¥"+PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(knife.getPrice())));
            // The price line above runs the price through priceDecimals and then xiaoshu, and
            // prefixes the result with ¥.
            holder.name.setText(knife.getTitle());


            // The whole product tile is tappable, but it opens the same bargain screen as the more
            // tile and passes nothing about this product.
            holder.click.setOnClickListener(new View.OnClickListener() {
                //跳转到砍价
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, PlatKanPriceActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the product count, which reserves the final position for the more tile.
        return knifes.size()+1;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView img;
        private ImageView img_more;
        private TextView name;
        private ProgressBar pb;
        private TextView count;
        private TextView price;
        private RelativeLayout click;

        public ViewHold(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            img_more = (ImageView) itemView.findViewById(R.id.img_more);
            name = (TextView) itemView.findViewById(R.id.name);
            pb = (ProgressBar) itemView.findViewById(R.id.pb);
            count = (TextView) itemView.findViewById(R.id.count);
            price = (TextView) itemView.findViewById(R.id.price);
            click = (RelativeLayout) itemView.findViewById(R.id.click);
            // Lets the AutoLayout library adapt the inflated item's sizes to the screen, after
            // every child view has been found.
            AutoUtils.auto(itemView);
        }
    }

}
