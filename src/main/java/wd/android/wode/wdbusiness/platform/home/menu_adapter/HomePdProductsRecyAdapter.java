/*
 * Binds group-buy products into a row of tiles that ends with one extra tile opening
 * PlatPypActivity. getItemCount returns the list size plus one. onBindViewHolder returns early on
 * an empty list, treats the position equal to the size as the extra tile, and otherwise reads the
 * product at that index. Tapping a product tile opens GoodDetailsActivity with the product's
 * title, its goods id and an isp flag set to true.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.pyp.PlatPypActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;

public class HomePdProductsRecyAdapter extends RecyclerView.Adapter<HomePdProductsRecyAdapter.ViewHold> {

    private Context mContext;
    /**
     * Kept by reference. Its size decides both the item count and which position becomes the more
     * tile.
     */
    private ArrayList<PlatMainInfo.Data.Teambuy> teambuys;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public HomePdProductsRecyAdapter(Context mContext, ArrayList<PlatMainInfo.Data.Teambuy> teambuys) {
        this.mContext = mContext;
        this.teambuys = teambuys;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Product tiles and the more tile use the same layout, and binding switches between them
        // through visibility.
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_pd_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {

        // This check runs before the position test, so an empty list leaves even the single slot
        // blank. The bargain and flash-sale rows test for the more tile first.
        if (teambuys.size() == 0) {
            return;
        }

        // The last position is the more tile. Other positions index teambuys directly.
        if (position == teambuys.size()) {
            // Hides the product views on the reused holder so that only the more icon shows. The
            // image is GONE, while the name and price are INVISIBLE and keep their space.
            holder.img.setVisibility(View.GONE);
            holder.name.setVisibility(View.INVISIBLE);
            holder.price.setVisibility(View.INVISIBLE);
            holder.name.setVisibility(View.INVISIBLE);
            holder.img_more.setVisibility(View.VISIBLE);
            holder.img_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, PlatPypActivity.class));
                }
            });

        } else {

            // Positions run from 0 to size, and size was handled above, so this index always falls
            // inside the list.
            final PlatMainInfo.Data.Teambuy teambuy = teambuys.get(position);
            holder.img.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.img_more.setVisibility(View.GONE);

            // Image height is a third of the screen width minus 40 pixels. A 720-pixel display
            // gives 720 / 3 - 40 = 200.
            int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, winWidth / 3 - 40);
            holder.img.setLayoutParams(layoutParams);

            //加载图片
            Glide.with(mContext).load(teambuy.getLogo()).error(R.mipmap.ic_home_vp_bg).into(holder.img);
            //设置开团价格
            holder.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(teambuy.getTeam_buy_price())));
            // The price above is team_buy_price run through priceDecimals and then xiaoshu,
            // prefixed with ¥. If the image fails to load, Glide shows ic_home_vp_bg instead.
            holder.name.setText(teambuy.getTitle());


            // The listener captures this bind's teambuy, so a recycled holder gets a fresh
            // listener that points at its current product.
            holder.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", teambuy.getTitle()).putExtra("goodid", teambuy.getGoods_id()).putExtra("isp", true));
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Product count plus the more tile, so an empty list still reports one slot.
        return teambuys.size() + 1;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        /**
         * img holds the product picture and img_more the more icon. Each bind makes exactly one of
         * them visible.
         */
        private ImageView img, img_more;
        private TextView name;
        private TextView price;
        private RelativeLayout click;


        public ViewHold(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            img_more = (ImageView) itemView.findViewById(R.id.img_more);
            name = (TextView) itemView.findViewById(R.id.name);
            price = (TextView) itemView.findViewById(R.id.price);
            click = (RelativeLayout) itemView.findViewById(R.id.click);

            AutoUtils.auto(itemView);
        }
    }
}
