/*
 * Each public method copies fields of one PlatGoodDetailsInfo into a fresh GroupBean holding a
 * single ChildBean, then starts an order confirmation activity through the BaseActivity given at
 * construction. Nothing is kept between calls except that activity. The String quantity taken by
 * three of the methods goes through Integer.parseInt, so a value such as "" or "2 " throws
 * NumberFormatException before any activity starts.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.content.Intent;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.platform.orderto.PlatCountersignOrderActivity;
import wd.android.wode.wdbusiness.platform.orderto.PlatCountersignOrderKanActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;

/**
 * Builds a one-item shop group (ShopCarBean GroupBean, as the confirmation screens read it) from goods
 * details and opens an order confirmation screen. The variants differ in price source, quantity, target activity and extras.
 */
public class PlatGoodOrderToTool {
    /**
     * Used both as the Context of each Intent and to start it.
     */
    private BaseActivity mBaseActivity;

    public PlatGoodOrderToTool(BaseActivity mBaseActivity) {
        this.mBaseActivity = mBaseActivity;
    }

    /**
     * 组合订单信息
     *
     * @param mPlatGoodDetailsInfo
     */

    public void toCountersignOrder(PlatGoodDetailsInfo mPlatGoodDetailsInfo, String styleCount, int goodsNature) {
        // Regular purchase: unit price from getPrice(), count set to the stock figure, goods_total
        // to the parsed quantity (e.g. styleCount "3" gives 3), and an empty pdId extra.
        ShopCarBean.DataBeanX.GroupBean platShopChildInfo = new ShopCarBean.DataBeanX.GroupBean();
        platShopChildInfo.setName(mPlatGoodDetailsInfo.getData().getBrand());//赋值 商品所属商家名字
        platShopChildInfo.setChild(new ArrayList<>());
        platShopChildInfo.getChild().add(new ShopCarBean.DataBeanX.GroupBean.ChildBean());
        platShopChildInfo.getChild().get(0).setGoods_id(mPlatGoodDetailsInfo.getData().getId());//赋值 商品ID
        platShopChildInfo.getChild().get(0).setTitle(mPlatGoodDetailsInfo.getData().getTitle());//赋值 商品名称
        platShopChildInfo.getChild().get(0).setGoods_price(mPlatGoodDetailsInfo.getData().getPrice());//赋值 商品单价
        platShopChildInfo.getChild().get(0).setBis_id(mPlatGoodDetailsInfo.getData().getMerchant_id());//赋值 商家ID
        platShopChildInfo.getChild().get(0).setCount(mPlatGoodDetailsInfo.getData().getStore_count());//赋值 商品库存
        platShopChildInfo.getChild().get(0).setLogo(mPlatGoodDetailsInfo.getData().getLogo());//赋值 商品LOGO
        platShopChildInfo.getChild().get(0).setGoods_total(Integer.parseInt(styleCount));//赋值 商品数量
        // GroupBean can only be put as an extra because it is Serializable or Parcelable; the
        // receiving screen reads it back under the key goodListInfo.
        mBaseActivity.startActivity(new Intent(mBaseActivity, PlatCountersignOrderActivity.class)
                .putExtra("goodListInfo", platShopChildInfo)//明细订单信息
                .putExtra("pdId", "")
                .putExtra("goods_type", goodsNature));//赋值 商品的购买类型
    }

    /**
     * 砍价组合订单信息
     *
     * @param mPlatGoodDetailsInfo
     */
    public void toCountersignOrderKan(PlatGoodDetailsInfo mPlatGoodDetailsInfo, int goodsNature) {
        // Bargaining purchase: both the group id and the child goods_id take the bargaining
        // sponsor id, not the goods id, and the price is the sponsor's remaining bargaining price,
        // so getBargaining_sponsor() must be non-null.
        ShopCarBean.DataBeanX.GroupBean platShopChildInfo = new ShopCarBean.DataBeanX.GroupBean();
        platShopChildInfo.setName(mPlatGoodDetailsInfo.getData().getBrand());//赋值 商品所属商家名字
        platShopChildInfo.setId(mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getId());//赋值 砍价发起ID
        platShopChildInfo.setChild(new ArrayList<>());
        platShopChildInfo.getChild().add(new ShopCarBean.DataBeanX.GroupBean.ChildBean());
        platShopChildInfo.getChild().get(0).setGoods_id(mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getId());//赋值 砍价发起ID
        platShopChildInfo.getChild().get(0).setTitle(mPlatGoodDetailsInfo.getData().getTitle());//赋值 商品名称
        platShopChildInfo.getChild().get(0).setGoods_price(mPlatGoodDetailsInfo.getData().getBargaining_sponsor().getBargaining_price_residue());//赋值 商品单价
        platShopChildInfo.getChild().get(0).setBis_id(mPlatGoodDetailsInfo.getData().getMerchant_id());//赋值 商家ID
        // Count and quantity are both fixed at 1 here instead of coming from stock and a
        // caller-given quantity.
        platShopChildInfo.getChild().get(0).setCount(1);
        platShopChildInfo.getChild().get(0).setLogo(mPlatGoodDetailsInfo.getData().getLogo());//赋值 商品LOGO
        platShopChildInfo.getChild().get(0).setGoods_total(1);//赋值 商品数量
        mBaseActivity.startActivity(new Intent(mBaseActivity, PlatCountersignOrderKanActivity.class)
                .putExtra("goodListInfo", platShopChildInfo)//明细订单信息
                .putExtra("pdId", "")
                .putExtra("goods_type", goodsNature)//赋值 商品的购买类型
                .putExtra("kan", "kan"));
    }

    /**
     * 钻石组合订单信息
     *
     * @param mPlatGoodDetailsInfo
     */
    public void toCountersignOrderJewel(PlatGoodDetailsInfo mPlatGoodDetailsInfo, int goodsNature) {
        // Goes to the same screen as the bargaining path, but the group id is the goods id, the
        // price is the regular price, and no shop name or merchant id is set on the bean.
        ShopCarBean.DataBeanX.GroupBean platShopChildInfo = new ShopCarBean.DataBeanX.GroupBean();
        platShopChildInfo.setId(mPlatGoodDetailsInfo.getData().getId());//赋值 商品ID
        platShopChildInfo.setChild(new ArrayList<>());
        platShopChildInfo.getChild().add(new ShopCarBean.DataBeanX.GroupBean.ChildBean());
        platShopChildInfo.getChild().get(0).setGoods_id(mPlatGoodDetailsInfo.getData().getId());//赋值 商品ID
        platShopChildInfo.getChild().get(0).setTitle(mPlatGoodDetailsInfo.getData().getTitle());//赋值 商品名称
        platShopChildInfo.getChild().get(0).setGoods_price(mPlatGoodDetailsInfo.getData().getPrice());//赋值 商品单价
        platShopChildInfo.getChild().get(0).setCount(1);
        platShopChildInfo.getChild().get(0).setLogo(mPlatGoodDetailsInfo.getData().getLogo());//赋值 商品LOGO
        platShopChildInfo.getChild().get(0).setGoods_total(1);//赋值 商品数量
        mBaseActivity.startActivity(new Intent(mBaseActivity, PlatCountersignOrderKanActivity.class)
                .putExtra("goodListInfo", platShopChildInfo)//明细订单信息
                .putExtra("pdId", "")
                .putExtra("goods_type", goodsNature)//赋值 商品的购买类型
                .putExtra("kan", "zuan"));
    }

    /**
     * 秒杀商品组合订单信息
     *
     * @param mPlatGoodDetailsInfo
     */
    public void toCountersignOrderMs(PlatGoodDetailsInfo mPlatGoodDetailsInfo, String styleCount, int goodsNature) {
        // Same as the regular toCountersignOrder except that the unit price comes from
        // getSeckillInfo(), which must be non-null.
        ShopCarBean.DataBeanX.GroupBean platShopChildInfo = new ShopCarBean.DataBeanX.GroupBean();
        platShopChildInfo.setName(mPlatGoodDetailsInfo.getData().getBrand());//赋值 商品所属商家名字
        platShopChildInfo.setChild(new ArrayList<>());
        platShopChildInfo.getChild().add(new ShopCarBean.DataBeanX.GroupBean.ChildBean());
        platShopChildInfo.getChild().get(0).setGoods_id(mPlatGoodDetailsInfo.getData().getId());//赋值 商品ID
        platShopChildInfo.getChild().get(0).setTitle(mPlatGoodDetailsInfo.getData().getTitle());//赋值 商品名称
        platShopChildInfo.getChild().get(0).setGoods_price(mPlatGoodDetailsInfo.getData().getSeckillInfo().getSec_kill_price());//赋值 商品单价
        platShopChildInfo.getChild().get(0).setBis_id(mPlatGoodDetailsInfo.getData().getMerchant_id());//赋值 商家ID
        platShopChildInfo.getChild().get(0).setCount(mPlatGoodDetailsInfo.getData().getStore_count());//赋值 商品库存
        platShopChildInfo.getChild().get(0).setLogo(mPlatGoodDetailsInfo.getData().getLogo());//赋值 商品LOGO
        platShopChildInfo.getChild().get(0).setGoods_total(Integer.parseInt(styleCount));//赋值 商品数量
        mBaseActivity.startActivity(new Intent(mBaseActivity, PlatCountersignOrderActivity.class)
                .putExtra("goodListInfo", platShopChildInfo)//明细订单信息
                .putExtra("pdId", "")
                .putExtra("goods_type", goodsNature));//赋值 商品的购买类型
    }

    /**
     * 拼单页面组合订单信息
     *
     * @param mPlatGoodDetailsInfo
     */

    public void toCountersignOrder(PlatGoodDetailsInfo mPlatGoodDetailsInfo, String styleCount, int goodsNature, String pdId, String is_pd) {
        // Group-buy overload: unit price from getTeambuyInfo(), which must be non-null, and unlike
        // the other methods it forwards the caller's pdId and is_pd extras instead of an empty
        // pdId.
        ShopCarBean.DataBeanX.GroupBean platShopChildInfo = new ShopCarBean.DataBeanX.GroupBean();
        platShopChildInfo.setName(mPlatGoodDetailsInfo.getData().getBrand());//赋值 商品所属商家名字
        platShopChildInfo.setChild(new ArrayList<>());
        platShopChildInfo.getChild().add(new ShopCarBean.DataBeanX.GroupBean.ChildBean());
        platShopChildInfo.getChild().get(0).setGoods_id(mPlatGoodDetailsInfo.getData().getId());//赋值 商品ID
        platShopChildInfo.getChild().get(0).setTitle(mPlatGoodDetailsInfo.getData().getTitle());//赋值 商品名称
        platShopChildInfo.getChild().get(0).setGoods_price(mPlatGoodDetailsInfo.getData().getTeambuyInfo().getTeam_buy_price());//赋值 商品单价
        platShopChildInfo.getChild().get(0).setBis_id(mPlatGoodDetailsInfo.getData().getMerchant_id());//赋值 商家ID
        platShopChildInfo.getChild().get(0).setCount(mPlatGoodDetailsInfo.getData().getStore_count());//赋值 商品库存
        platShopChildInfo.getChild().get(0).setLogo(mPlatGoodDetailsInfo.getData().getLogo());//赋值 商品LOGO
        platShopChildInfo.getChild().get(0).setGoods_total(Integer.parseInt(styleCount));//赋值 商品数量
        mBaseActivity.startActivity(new Intent(mBaseActivity, PlatCountersignOrderActivity.class)
                .putExtra("goodListInfo", platShopChildInfo)//明细订单信息
                .putExtra("pdId", pdId)
                .putExtra("is_pd", is_pd)
                .putExtra("goods_type", goodsNature));//赋值 商品的购买类型
    }
}
