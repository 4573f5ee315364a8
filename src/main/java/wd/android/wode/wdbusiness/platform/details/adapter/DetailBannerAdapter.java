/*
 * Feeds a ViewPager with one page per URL, turning index 0 into a video player when type is 2.
 * setData supplies the list and getCount follows it. instantiateItem builds a fresh view for each
 * page, adds it to the container and returns that view as the page key, which isViewFromObject and
 * destroyItem rely on. The latest video player is kept so getJzVideoPlayerStandard can hand it to
 * the caller.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;

import java.util.List;

public class DetailBannerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> imgUrls;
    int type = 0;
    String videoImage = "";
    JZVideoPlayerStandard jzVideoPlayerStandard;

    public DetailBannerAdapter(Context context, int type,String videoImage) {
        this.mContext = context;
        this.type = type;
        this.videoImage = videoImage;
    }

    /**
     * clear empties the list object passed in earlier; a null argument then leaves that emptied
     * list in place so getCount becomes 0, while a non-null argument replaces the reference. The
     * pager is not notified here.
     */
    public void setData(List<String> resIds) {
        if (imgUrls != null) {
            imgUrls.clear();
        }

        if (resIds != null) {
            imgUrls = resIds;
        }
    }

    @Override
    public int getCount() {
        return imgUrls == null ? 0 : imgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own views, since instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The modulo keeps the index inside the list: with 3 URLs, position 4 maps to index 1.
        // getCount is 0 for an empty or null list, so the pager does not reach this call then.
        String url = imgUrls.get(position % imgUrls.size());
        View itemView;
        if (type == 2) {//如果是视频类型
            // Only index 0 becomes a video: with 3 URLs and type 2, index 0 is the player and
            // indexes 1 and 2 are images.
            if (position % imgUrls.size() == 0) {
                // Each creation of page 0 replaces the stored player, so getJzVideoPlayerStandard
                // returns the most recent one.
                jzVideoPlayerStandard = new JZVideoPlayerStandard(mContext);
                jzVideoPlayerStandard.setUp(url, 0, "");
                // The thumbnail is loaded only when videoImage is non-empty; otherwise the player
                // keeps its default thumbnail.
                if (!TextUtils.isEmpty(videoImage)) {
                    Glide.with(mContext).load(videoImage).into(jzVideoPlayerStandard.thumbImageView);
                }
                container.addView(jzVideoPlayerStandard);
                itemView = jzVideoPlayerStandard;
            } else {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(mContext)
                        .load(url).into(imageView);
                container.addView(imageView);
                itemView = imageView;
                imageView.setTag(position);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }

        } else {
            ImageView imageView = new ImageView(mContext);
            Log.e("---url---", "---url---" + url);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext)
                    .load(url).into(imageView);
            container.addView(imageView);
            itemView = imageView;
            // The tag stores the adapter position on the image view.
            imageView.setTag(position);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }


        return itemView;
    }

    private BannerListener bannerListener;

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public interface BannerListener {
        /**
         * Callback for a banner tap, carrying the page position.
         */
        void bannerClick(int position);
    }

    public JZVideoPlayerStandard getJzVideoPlayerStandard() {
        return jzVideoPlayerStandard;
    }
}
