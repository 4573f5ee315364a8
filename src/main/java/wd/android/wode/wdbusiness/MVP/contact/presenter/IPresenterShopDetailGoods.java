/*
 * Presenter contract for the goods detail screen. Each request method takes string parameters as a
 * map, and setShareUrl builds a link that shareUrl later returns.
 */
package wd.android.wode.wdbusiness.MVP.contact.presenter;

import java.util.Map;

/**
 * 描述  接口
 */

public interface IPresenterShopDetailGoods {
    //商品详情常规
    void detailCommonReq(Map<String, String> map);

    //商品详情品牌
    void detailBrandReq(Map<String, String> map);

    //商品详情砍价
    void detailMmberKanjiaReq(Map<String, String> map);

    //商品详情拼单
    void pdPeople(Map<String, String> map);
    //商品详情  收藏
    void collectReq(Map<String, String> map);
    //商品详情 添加购物车
    void addShopReq(Map<String, String> map);
    //商品详情 猜你喜欢
    void recommendGoodsReq(Map<String, String> map,boolean isMore);

    /**
     * Call this before shareUrl so the returned link matches this type and id.
     */
    void setShareUrl(int type,int goodsId,String mobile);
    String shareUrl();

}
