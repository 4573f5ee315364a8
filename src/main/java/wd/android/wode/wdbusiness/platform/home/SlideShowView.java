/*
 * Keeps the last banners it was given and hands BannerPager only their image strings; a tap's
 * index is looked up in those banners, so both lists must keep one order.
 */
package wd.android.wode.wdbusiness.platform.home;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.fit_tools.AdvertCommonTool;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.widget.BannerPager;

/**
 * Banner of the platform home list: shows each banner's image, and a tap opens its target
 * through AdvertCommonTool.
 */
public class SlideShowView extends BannerPager {
    private final List<PlatMainInfo.Data.Banner> mBanners = new ArrayList<>();

    public SlideShowView(Context context) {
        super(context);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrls(List<PlatMainInfo.Data.Banner> banners) {
        // Clearing first makes each call replace the banners rather than append: after [A,B] and
        // then [C], a tap at index 0 opens C.
        mBanners.clear();
        mBanners.addAll(banners);
        List<String> urls = new ArrayList<>();
        for (PlatMainInfo.Data.Banner banner : banners) {
            urls.add(banner.getImage());
        }
        setImages(urls);
    }

    @Override
    protected void onImageClick(int index) {
        // An index outside mBanners throws IndexOutOfBoundsException.
        new AdvertCommonTool(getContext()).jumpToMark(mBanners.get(index));
    }
}
