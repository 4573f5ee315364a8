/*
 * Shows banners' thumbs and opens the link of a tapped banner in BrowserActivity. setImageUrls
 * stores the beans and passes their thumb urls, in the same order, to setImages, so onImageClick
 * can map an index back to its bean.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.platform.web.BrowserActivity;
import wd.android.wode.wdbusiness.request.bean.HomeInfo;

/**
 * Banner of the goods lists: shows each banner's thumb, and a tap opens its link, if it has one,
 * in the browser screen.
 */
public class SlideShowView extends BannerPager {
    private final List<HomeInfo.Result.Banner> mBanners = new ArrayList<>();

    public SlideShowView(Context context) {
        super(context);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrls(ArrayList<HomeInfo.Result.Banner> banners) {
        // Clearing first replaces the earlier banners instead of appending to them.
        mBanners.clear();
        mBanners.addAll(banners);
        List<String> urls = new ArrayList<>();
        for (HomeInfo.Result.Banner banner : banners) {
            urls.add(banner.getThumb());
        }
        setImages(urls);
    }

    @Override
    protected void onImageClick(int index) {
        String link = mBanners.get(index).getLink();
        // TextUtils.isEmpty is true for both null and "", so a tap on a banner without a link does
        // nothing.
        if (!TextUtils.isEmpty(link)) {
            getContext().startActivity(new Intent(getContext(), BrowserActivity.class).putExtra("ItemData", link));
        }
    }
}
