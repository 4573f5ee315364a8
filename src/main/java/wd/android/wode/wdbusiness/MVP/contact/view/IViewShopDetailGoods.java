package wd.android.wode.wdbusiness.MVP.contact.view;

import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;

/**
 * 描述  商品详情
 */

public interface IViewShopDetailGoods {
    //返回购物车状态
    int initStatus();
    //根据数据，刷新购物车
    void mouldStatus();
    //操作加入状态
    void reqAddShop(BasePlatInfo basePlatInfo);
    //返回常规商品数据
    void reqCommon(BasePlatInfo basePlatInfo);
    //品牌活动
    void reqBrand(BasePlatInfo basePlatInfo);
    //普通砍价活动
    void reqMemberKanjia(BasePlatInfo basePlatInfo);
    //拼单活动
    void reqPdPeople(BasePlatInfo basePlatInfo);
    //收藏活动
    void reqCollect(BasePlatInfo basePlatInfo);
    //推荐商品数据
    void reqRecommendGoods(BasePlatInfo basePlatInfo,boolean isSwitch);
    //回到常规商品
    void initCommonGoods();
}
