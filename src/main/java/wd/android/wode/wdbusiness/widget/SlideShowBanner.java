/*
 * Shows a list of banner beans as images and turns a tap on one into a navigation. setImageUrls
 * keeps the beans in mBanners and passes their image urls, in the same order, to setImages, so the
 * index given to onImageClick finds the matching bean. onImageClick copies that bean's parameters
 * into an IntentBean and hands it, with the bean's type, to IntentControl.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.platform.home.bean.BannerShowJumpBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;

/**
 * Banner of an activity page: shows each banner's image, and a tap opens the banner's jump
 * (its type, url and parameters) through IntentControl.
 */
public class SlideShowBanner extends BannerPager {
    /**
     * Beans from the last setImageUrls call, indexed like the image urls.
     */
    private final List<BannerShowJumpBean.BannerBean> mBanners = new ArrayList<>();

    public SlideShowBanner(Context context) {
        super(context);
    }

    public SlideShowBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrls(ArrayList<BannerShowJumpBean.BannerBean> banners) {
        // Clearing first makes each call replace the earlier banners instead of appending, which
        // keeps the indexes in step with the new images.
        mBanners.clear();
        mBanners.addAll(banners);
        List<String> urls = new ArrayList<>();
        for (BannerShowJumpBean.BannerBean banner : banners) {
            urls.add(banner.getImage());
        }
        setImages(urls);
    }

    @Override
    protected void onImageClick(int index) {
        // An index outside the stored list makes List.get throw IndexOutOfBoundsException.
        BannerShowJumpBean.BannerBean banner = mBanners.get(index);
        IntentBean intentBean = new IntentBean();
        BannerShowJumpBean.ParamBean param = banner.getParam();
        // Without a param bean only the url is set on the IntentBean.
        if (param != null) {
            intentBean.setId(param.getId());
            intentBean.setMessageType(param.getMessageType());
            intentBean.setChanel(param.getChanel());
            intentBean.setSponsor_id(param.getSponsor_id());
            intentBean.setMember_id(param.getMember_id());
            intentBean.setType(param.getType());
            intentBean.setBargaining_goods_id(param.getBargaining_goods_id());
            intentBean.setOrder_status(param.getOrder_statu());
            intentBean.setOrder_type(param.getOrder_type());
            intentBean.setProductActivityType(param.getProductActivityType());
            intentBean.setAct_id(param.getAct_id());
            intentBean.setGoods_spec_price_id(param.getGoods_spec_price_id());
        }
        intentBean.setUrl(banner.getUrl());
        new IntentControl(getContext()).inTentActivity(banner.getType(), intentBean);
    }
}
