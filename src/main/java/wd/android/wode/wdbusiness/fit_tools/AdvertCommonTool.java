/*
 * Turns a tapped banner from any of several screen data models into an activity launch. Each
 * overload reads the banner's type, target id and URL and passes them to CommonJump. CommonJump
 * compares the type with StaticSign constants and starts the matching detail, search or browser
 * screen, using the Context given at construction. The id or URL travels to that screen as an
 * Intent extra.
 */
package wd.android.wode.wdbusiness.fit_tools;

import android.content.Context;
import android.content.Intent;

import wd.android.wode.wdbusiness.key_tools.StaticSign;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperFramBean;
import wd.android.wode.wdbusiness.platform.search.PlatSearchActivity;
import wd.android.wode.wdbusiness.platform.web.BrowserActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanjiaListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMenuCommonInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatTypeGridInfo;

public class AdvertCommonTool {

    private Context mContext;

    public AdvertCommonTool(Context mContext) {
        this.mContext = mContext;
    }

    public void jumpToMark(PlatMainInfo.Data.Banner data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url=data.getUrl();
        CommonJump(type,targetId,url);
    }

    /**
     * Same path as the PlatMainInfo overload; only the banner model type differs.
     */
    public void jumpToMark(ChopperBean.DataBeanX.BannerBean data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url=data.getUrl();
        CommonJump(type,targetId,url);
    }

    /**
     * Named jumpToMarks rather than jumpToMark, but it reads the same three fields and takes the
     * same path.
     */
    public void jumpToMarks(ChopperFramBean.DataBeanX.BannerBean data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url=data.getUrl();
        CommonJump(type,targetId,url);
    }

    public void jumpToMark(PlatMenuCommonInfo.Data.Banner data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url=data.getUrl();
        CommonJump(type,targetId,url);
    }

    /**
     * This banner model's URL is never read: an empty string is passed, so an H5 type from here
     * opens the browser with an empty "ItemData".
     */
    public void jumpToMark(PlatPypListInfo.Data.Banner data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url="";
        CommonJump(type,targetId,url);
    }

    public void jumpToMark(PlatPinpaiListInfo.Data.Banner data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url=data.getUrl();
        CommonJump(type,targetId,url);
    }

    public void jumpToMark(PlatTypeGridInfo.Data.Banner data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url=data.getUrl();
        CommonJump(type,targetId,url);
    }

    public void jumpToMark(PlatSyInfo.Data.banner data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url=data.getUrl();
        CommonJump(type,targetId,url);
    }

    public void jumpToMark(PlatKanjiaListInfo.Data.Banner data) {
        int type = data.getType();
        int targetId=data.getTarget_id();
        String url=data.getUrl();
        CommonJump(type,targetId,url);
    }

    /**
     * Each type is tested with its own if, so a type that matches none of the six constants starts
     * nothing. The int targetId goes out as "goodid", "category_id" or "brand_id" depending on the
     * type.
     */
    private void CommonJump(int type,int targetId,String url){
        if (type==StaticSign.AD_DETAILS){
            mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("goodid", targetId));
        }
        if (type==StaticSign.AD_LIST){
            mContext.startActivity(new Intent(mContext, PlatSearchActivity.class).putExtra("category_id", targetId));
        }
        // AD_BRAND and AD_PINPAI_LIST both open the search screen with "brand_id"; the list
        // variant also adds search_type "brand".
        if (type==StaticSign.AD_BRAND){
            mContext.startActivity(new Intent(mContext, PlatSearchActivity.class).putExtra("brand_id", targetId));
        }
        if (type==StaticSign.AD_PINPAI_LIST){
            mContext.startActivity(new Intent(mContext, PlatSearchActivity.class).putExtra("search_type","brand").putExtra("brand_id",targetId));
        }
        // Differs from AD_DETAILS only by the extra "ispp" = true on the same details screen.
        if (type==StaticSign.AD_PINPAI_DETAIL){
            mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("goodid", targetId).putExtra("ispp",true));
        }
        // Only the URL is used here; targetId is ignored for web banners.
        if (type==StaticSign.AD_H5_ACTIVE){
            mContext.startActivity(new Intent(mContext, BrowserActivity.class).putExtra("ItemData",url));
        }
    }

}
