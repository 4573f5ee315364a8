/*
 * Shows a shop's pictures as a vertical preview, one image per row, scaled to the full screen
 * width with a height that follows the picture's aspect ratio. The first row also carries a block
 * with the shop name and address. onBindViewHolder takes the aspect ratio from one of two sources:
 * a size suffix on remote urls, or the bounds read from a local file path. Glide then loads the
 * picture at that computed size.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ViewHodler> {

    /**
     * Holds image urls or local file paths, one per row; a null list simply yields zero rows.
     */
    private List<String> datas;
    private Context mContent;
    /**
     * The address and the name below are shown only on the first row.
     */
    private String address;
    private String name;

    public PreviewAdapter(Context context, List<String> datas, String address, String name) {
        this.datas = datas;
        this.mContent = context;
        this.address = address;
        this.name = name;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_priview, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        String url = datas.get(position);
        // The presence of '?' alone selects this branch. The text after it must be two integers
        // joined by '*', or parseInt throws.
        if (url.indexOf("?") != -1) {
            // Size is encoded in the url as "...?width*height"
            int questionIndex = url.indexOf("?");
            int starIndex = url.indexOf("*");
            int last = url.length();
            int width = Integer.parseInt(url.substring(questionIndex + 1, starIndex));
            int height = Integer.parseInt(url.substring(starIndex + 1, last));
            Log.d("diaoni", width + "  :  " + height);
            // Height is scaled in integer math. For a suffix of 750*1000 on a 1080 wide screen,
            // Glide is asked for 1080 by 1080*1000/750 = 1440.
            Glide.with(mContent).load(datas.get(position)).override(UIUtils.getScreenWidth(mContent), UIUtils.getScreenWidth(mContent) * height / width).into(holder.mIvPreview);
        } else {
            // Read only the bounds of the local file to keep its aspect ratio
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(url, options);
            // A 2000 by 1500 file on a 1080 wide screen gives 1080 by 1500*1080/2000 = 810.
            // Multiplying before dividing leaves the truncation to the last step.
            Glide.with(mContent).load(datas.get(position)).override(UIUtils.getScreenWidth(mContent), options.outHeight * UIUtils.getScreenWidth(mContent) / options.outWidth).into(holder.mIvPreview);
            Log.d("cnmcnm", options.outWidth + ":" + options.outHeight);
        }
        // Both branches set visibility because holders are recycled. Without the else, a reused
        // first-row holder would keep the shop block visible on other rows.
        if (position == 0) {
            holder.mTvShop.setVisibility(View.VISIBLE);
            holder.mLlMessage.setVisibility(View.VISIBLE);
            holder.mTvShopName.setText(name);
            holder.mTvShopAddress.setText(address);
        } else {
            holder.mTvShop.setVisibility(View.GONE);
            holder.mLlMessage.setVisibility(View.GONE);
        }
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView mIvPreview;
        private TextView mTvShopName;
        private LinearLayout mLlMessage;
        private TextView mTvShop;
        private TextView mTvShopAddress;

        public ViewHodler(View itemView) {
            super(itemView);
            mIvPreview = (ImageView) itemView.findViewById(R.id.iv_preview);
            mTvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            mLlMessage = (LinearLayout) itemView.findViewById(R.id.ll_message);
            mTvShop = (TextView) itemView.findViewById(R.id.tv_shop);
            mTvShopAddress = (TextView) itemView.findViewById(R.id.tv_shop_address);
        }
    }
}
