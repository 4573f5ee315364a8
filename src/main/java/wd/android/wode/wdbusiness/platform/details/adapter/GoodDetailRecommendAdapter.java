/*
 * Shows a horizontal or grid list of product history entries as picture, title and price cards.
 * Each bind sizes the picture square from the screen width, loads the thumbnail with Fresco,
 * builds a combined price string for PriceStyleUtils, and sets a click that opens
 * GoodDetailsActivity for that product.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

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
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.ProductDetailInfo;
import wd.android.wode.wdbusiness.utils.PriceStyleUtils;

public class GoodDetailRecommendAdapter extends RecyclerView.Adapter<GoodDetailRecommendAdapter.ViewHold> {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<ProductDetailInfo.Result.History> historys;
    private PriceStyleUtils priceStyleUtils;

    public GoodDetailRecommendAdapter(Context context, ArrayList<ProductDetailInfo.Result.History> historys) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.historys = historys;
        priceStyleUtils = new PriceStyleUtils();
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHold viewHold = new ViewHold(inflater.inflate(R.layout.item_gooddetail_recommend, parent, false));
        return viewHold;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // Sizes the picture from the current display width on every bind. For example, a
        // 1080-pixel-wide screen gives 1080 / 2 - 40 = 500, so each picture is 500 by 500 pixels.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int winWidth = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(winWidth / 2 - 40, winWidth / 2 - 40);
        holder.img.setLayoutParams(params);
        ProductDetailInfo.Result.History history = historys.get(position);
        LoadOption loadOption = new LoadOption();
        loadOption.setUri(history.getThumb());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(holder.img, loadOption);
        holder.name.setText(history.getTitle());
        // Joins both prices into one string and passes the length of each price part so the helper
        // can style each segment. For example, market "99" and product "59" give "¥99¥59" with
        // lengths 2 and 2.
        String value = "¥" + history.getMarketprice() + "¥" + history.getProductprice();
        holder.price.setText(priceStyleUtils.priceThrough(value, history.getMarketprice().length(), Color.RED, history.getProductprice().length()));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product title and id go to the detail screen as the "name" and "goodid"
                // extras, so a tapped card opens that product's details.
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", history.getTitle()).putExtra("goodid", history.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the history list directly, so that list must not be null.
        return historys.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        private FrescoImageView img;
        private TextView name, price;
        private RelativeLayout layout;

        public ViewHold(View v) {
            super(v);
            img = (FrescoImageView) v.findViewById(R.id.img);
            name = (TextView) v.findViewById(R.id.name);
            price = (TextView) v.findViewById(R.id.price);
            layout = (RelativeLayout) v.findViewById(R.id.layout);
            AutoUtils.auto(v);
        }
    }
}
