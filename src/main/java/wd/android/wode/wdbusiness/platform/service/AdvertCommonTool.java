/*
 * Turns a banner tap into a screen change. Each jumpToMark overload reads the type and target id
 * from one of six banner classes and hands them to CommonJump. CommonJump then starts either the
 * product detail screen or the search screen, with the id as an extra. The context given at
 * construction is the one that starts every activity.
 */
package wd.android.wode.wdbusiness.platform.service;

import android.content.Context;
import android.content.Intent;

import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMenuCommonInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypListInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatTypeGridInfo;

public class AdvertCommonTool {
    private Context mContext;
    public AdvertCommonTool(Context context){
        this.mContext = context;
    }
    /**
     * All overloads differ only in the banner class they accept; each forwards type and target id
     * unchanged.
     */
    public void jumpToMark(PlatMainInfo.Data.Banner b) {
        int bType = b.getType();
        int bMarkId = b.getTarget_id();
        CommonJump(bType,bMarkId);
    }
    public void jumpToMark(PlatMenuCommonInfo.Data.Banner b) {
        int bType = b.getType();
        int bMarkId = b.getTarget_id();
        CommonJump(bType,bMarkId);
    }

    public void jumpToMark(PlatPypListInfo.Data.Banner b) {
        int bType = b.getType();
        int bMarkId = b.getTarget_id();
        CommonJump(bType,bMarkId);
    }
    public void jumpToMark(PlatPinpaiListInfo.Data.Banner b) {
        int bType = b.getType();
        int bMarkId = b.getTarget_id();
        CommonJump(bType,bMarkId);
    }
    public void jumpToMark(PlatTypeGridInfo.Data.Banner b) {
        int bType = b.getType();
        int bMarkId = b.getTarget_id();
        CommonJump(bType,bMarkId);
    }
    public void jumpToMark(PlatSyInfo.Data.banner b) {
        int bType = b.getType();
        int bMarkId = b.getTarget_id();
        CommonJump(bType,bMarkId);
    }
    /**
     * The type picks the screen and the extra key. Type 0 opens product details with goodid, 1
     * searches by category_id, 2 by brand_id, 3 by brand_id with search_type "brand", and 4 opens
     * product details with goodid and ispp set to true. Each type is tested in its own if, but the
     * values are distinct, so at most one activity starts; any other type starts nothing.
     */
    private void CommonJump(int type,int id){
        if(type == 0){
            //商品进商品详情
            mContext.startActivity(new Intent(mContext,GoodDetailsActivity.class).putExtra("goodid",id));
        }
        if(type == 1){
            //商品分类
            mContext.startActivity(new Intent(mContext,PlatSearchActivity.class).putExtra("category_id",id));
        }
        if(type==2){
            //品牌搜索
            mContext.startActivity(new Intent(mContext,PlatSearchActivity.class).putExtra("brand_id",id));
        }
        if(type==3){
            //商家搜索
            mContext.startActivity(new Intent(mContext,PlatSearchActivity.class).putExtra("search_type","brand").putExtra("brand_id",id));
        }
        if(type==4){
            //品牌商品进商品详情
            mContext.startActivity(new Intent(mContext,GoodDetailsActivity.class).putExtra("goodid",id).putExtra("ispp",true));
        }
    }
}
