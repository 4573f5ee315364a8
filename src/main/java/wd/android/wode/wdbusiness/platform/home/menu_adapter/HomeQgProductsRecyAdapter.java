/*
 * Binds flash-sale goods into a row of tiles that ends with one extra tile opening
 * PlatCjmsActivity. The constructor takes the whole Seckill and keeps only the goods list it
 * returns. getItemCount is that list's size plus one, and onBindViewHolder treats the position
 * equal to the size as the extra tile. Product tiles show the sale price, name and remaining
 * count, and open GoodDetailsActivity with flash-sale extras.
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
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;

public class HomeQgProductsRecyAdapter extends RecyclerView.Adapter<HomeQgProductsRecyAdapter.ViewHold> {

    private Context mContext;
    private ArrayList<PlatMainInfo.Data.Seckill.Goods> goods;

    public HomeQgProductsRecyAdapter(Context mContext, PlatMainInfo.Data.Seckill seckill) {
        this.mContext = mContext;
        // The constructor dereferences seckill, so it must not be null.
        this.goods = seckill.getGoods();
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage2_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {

        // The last position is the more tile. Other positions index goods directly.
        if (position == goods.size()) {
            // Reused holders may still carry a product's views. So this branch removes the image
            // (GONE) and blanks the text views (INVISIBLE) before showing the icon.
            holder.img.setVisibility(View.GONE);
            holder.price.setVisibility(View.INVISIBLE);
            holder.name.setVisibility(View.INVISIBLE);
            holder.count.setVisibility(View.INVISIBLE);
            holder.img_more.setVisibility(View.VISIBLE);
            holder.img_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, PlatCjmsActivity.class));
                }
            });

        } else {

            // Here the position is below goods.size(), so the index is in range. An empty list
            // never reaches this branch, because position 0 is then the more tile.
            final PlatMainInfo.Data.Seckill.Goods good = goods.get(position);

            holder.img.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.count.setVisibility(View.VISIBLE);
            holder.img_more.setVisibility(View.GONE);

            // Same image height as the other home rows: a third of the width minus 40, so 1080 / 3
            // - 40 = 320 pixels.
            int winWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, winWidth / 3 - 40);
            holder.img.setLayoutParams(layoutParams);


            //加载图片
            Glide.with(mContext).load(good.getLogo()).into(holder.img);
            //设置秒杀价格
            holder.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(good.getSec_kill_price())));
            // The sale price above goes through priceDecimals and then xiaoshu. The name comes
            // from goods_name.
            holder.name.setText(good.getGoods_name());
            // The remaining count is nums appended to fixed text, with no formatting.
            holder.count.setText("剩余"+good.getNums());

            holder.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Besides name and goods id, the details screen gets isq set to true and
                    // active as the string "1" rather than a number.
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", good.getGoods_name()).putExtra("goodid", good.getGoods_id()).putExtra("isq", true).putExtra("active","1"));
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Goods count plus the more tile.
        return goods.size() + 1;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView img, img_more;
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

            AutoUtils.auto(itemView);
        }
    }
}
